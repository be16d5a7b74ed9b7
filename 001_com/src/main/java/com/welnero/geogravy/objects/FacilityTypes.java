/*
 * Holds a fixed, case-sensitive set of designation strings, built once in a static initializer,
 * and answers only whether a given string belongs to it. Each key maps to a short group string
 * such as "3c", "4c", "6a", "6b", "6c" or "8c", but containsKey looks only at the keys, so the
 * group value never changes the answer. GeoEntityWrapper.typeCleanup calls containsKey with each
 * candidate's designation for FACILITY entities to decide which candidates to keep.
 */
package com.welnero.geogravy.objects;

import java.util.HashMap;

public class FacilityTypes
{
    /**
     * Exact, case-sensitive HashMap membership test: "Park" and "PARK" match because both are
     * listed, while "pArk" does not. A null argument returns false, since no null key is ever put.
     * Static initialization has finished before this can run, even though the field is declared
     * below.
     */
    public static boolean containsKey(String type)
    {
        return FOM.containsKey(type);
    }
    /**
     * Key is the designation string and value the group code; nothing in this class writes to it
     * after the static block, so its content is fixed for the life of the class.
     */
    private static final HashMap<String,String> FOM = new HashMap<String,String>();
    /**
     * Runs once, when the class is first initialized, so every call to containsKey sees the
     * complete table; a key added here is accepted by FACILITY cleanup with no other change.
     */
    static
    {
        // Word-style names come first; because matching is exact, every spelling a caller may send
        // must appear as its own key, which is why lower-case and upper-case variants are listed
        // beside the capitalized ones.
        FOM.put("Airport","3c");
        FOM.put("School","3c");
        FOM.put("Bridge","3c");
        FOM.put("Building","3c");
        FOM.put("Well","3c");
        FOM.put("Military","3c");
        // Only "Military" and "military" are present, so an all-capitals "MILITARY" would not
        // match.
        FOM.put("military","3c");
        FOM.put("Mine","3c");
        FOM.put("Oilfield","3c");
        FOM.put("Park","3c");
        FOM.put("park","3c");
        FOM.put("PARK","3c");
        FOM.put("Pillar","3c");
        FOM.put("Post Office","3c");
        FOM.put("Church","3c");
        FOM.put("Cemetery","3c");
        FOM.put("Hospital","3c");
        FOM.put("Dam","3c");
        FOM.put("Levee","3c");
        FOM.put("Tower","3c");
        // Lower-case entry; it is not matched by "Manmade" or "MANMADE".
        FOM.put("manmade","3c");


        // Upper-case code entries follow, all in the "3c" group; the order of insertion has no
        // effect on lookups.
        FOM.put("MSQE","3c");
        FOM.put("MSSN","3c");
        FOM.put("MSSNQ","3c");
        FOM.put("MSTY","3c");
        FOM.put("MUS","3c");
        FOM.put("PS","3c");
        FOM.put("PSH","3c");
        FOM.put("PSTB","3c");
        FOM.put("PSTC","3c");
        FOM.put("PSTP","3c");
        FOM.put("PYR","3c");
        FOM.put("PYRS","3c");
        FOM.put("QUAY","3c");
        FOM.put("RECG","3c");
        FOM.put("RECR","3c");
        FOM.put("RHSE","3c");
        FOM.put("RLG","3c");
        FOM.put("RLGR","3c");
        FOM.put("RNCH","3c");
        FOM.put("RSD","3c");
        FOM.put("RSGNL","3c");
        FOM.put("ADMF","3c");
        FOM.put("AGRF","3c");
        FOM.put("AIRB","3c");
        FOM.put("AIRF","3c");
        FOM.put("AIRH","3c");
        FOM.put("AIRP","3c");
        FOM.put("AIRQ","3c");
        FOM.put("AMTH","3c");
        FOM.put("ANS","3c");
        FOM.put("ARCH","3c");
        FOM.put("ASTR","3c");
        FOM.put("ASYL","3c");
        FOM.put("ATHF","3c");
        FOM.put("BCN","3c");
        FOM.put("BDG","3c");
        FOM.put("BDGQ","3c");
        FOM.put("BP","3c");
        FOM.put("BRKS","3c");
        FOM.put("BRKW","3c");
        FOM.put("BSTN","3c");
        FOM.put("BTYD","3c");
        FOM.put("CARN","3c");
        FOM.put("CAVE","3c");
        FOM.put("CH","3c");
        FOM.put("CMP","3c");
        FOM.put("CMPL","3c");
        FOM.put("CMPLA","3c");
        FOM.put("CMPMN","3c");
        FOM.put("CMPO","3c");
        FOM.put("CMPQ","3c");

        FOM.put("ESTSG","3c");
        FOM.put("ESTSL","3c");
        FOM.put("ESTT","3c");
        FOM.put("ESTX","3c");
        FOM.put("FCL","3c");
        // A lower-case word placed among the codes; it is distinct from an upper-case "FACILITY"
        // string, which is not a key.
        FOM.put("facility","3c");
        FOM.put("RSRT","3c");
        FOM.put("RSTN","3c");
        FOM.put("RSTNQ","3c");
        FOM.put("RSTPQ","3c");
        FOM.put("RUIN","3c");
        FOM.put("SCHA","3c");
        FOM.put("SCHC","3c");
        FOM.put("SCHM","3c");
        FOM.put("SCHN","3c");
        FOM.put("SHPF","3c");
        FOM.put("SHRN","3c");
        FOM.put("SHSE","3c");
        FOM.put("SLCE","3c");
        FOM.put("SNTR","3c");
        FOM.put("SPA","3c");
        FOM.put("SPLY","3c");

        // Blocks are not alphabetical across the table; since HashMap ignores order, a new key can
        // go in any block, but check first for an existing key with the same spelling.
        FOM.put("CMPRF","3c");
        FOM.put("CMTY","3c");
        FOM.put("COMC","3c");
        FOM.put("CRRL","3c");
        FOM.put("CSTL","3c");
        FOM.put("CSTM","3c");
        FOM.put("CTHSE","3c");
        FOM.put("CTRA","3c");
        FOM.put("CTRCM","3c");
        FOM.put("CTRM","3c");
        FOM.put("CTRR","3c");
        FOM.put("CTRS","3c");
        FOM.put("CVNT","3c");
        // Both "DAM" here and "Dam" above are kept, since a lookup with one spelling never finds
        // the other.
        FOM.put("DAM","3c");
        FOM.put("DAMSB","3c");
        FOM.put("DARY","3c");
        FOM.put("DCKD","3c");
        FOM.put("DCKY","3c");
        FOM.put("DIKE","3c");
        FOM.put("DPOF","3c");
        FOM.put("EST","3c");
        FOM.put("ESTB","3c");
        FOM.put("ESTC","3c");
        FOM.put("ESTO","3c");
        FOM.put("ESTR","3c");

        FOM.put("SQR","3c");
        FOM.put("STBL","3c");
        FOM.put("STDM","3c");
        FOM.put("STNB","3c");
        FOM.put("STNE","3c");
        FOM.put("STNF","3c");
        FOM.put("STNI","3c");
        FOM.put("STNM","3c");
        FOM.put("STNS","3c");
        FOM.put("STNW","3c");
        FOM.put("STPS","3c");

        FOM.put("TMB","3c");
        FOM.put("TMPL","3c");
        FOM.put("TNKD","3c");
        FOM.put("TOWR","3c");
        FOM.put("TRIG","3c");
        FOM.put("TRMO","3c");
        FOM.put("USGE","3c");
        FOM.put("VETF","3c");
        FOM.put("WALL","3c");
        FOM.put("WALLA","3c");
        FOM.put("WEIR","3c");
        FOM.put("WHRF","3c");
        FOM.put("WTRW","3c");
        FOM.put("ZOO","3c");


        FOM.put("AIRG","3c");
        FOM.put("AIRT","3c");
        FOM.put("AQC","3c");
        FOM.put("FIN","3c");
        FOM.put("BAN","3c");
        FOM.put("BLDO","3c");
        FOM.put("RET","3c");
        FOM.put("DIP","3c");
        FOM.put("FIRE","3c");
        FOM.put("FYT","3c");
        FOM.put("GARG","3c");
        FOM.put("GHAT","3c");
        FOM.put("GOVL","3c");
        FOM.put("LNDF","3c");
        FOM.put("PSN","3c");
        FOM.put("RDCR","3c");
        FOM.put("RDIN","3c");
        FOM.put("SCHT","3c");
        FOM.put("SHOPC","3c");
        FOM.put("STMGS","3c");
        FOM.put("SUBS","3c");
        FOM.put("SUBW","3c");
        FOM.put("SWT","3c");
        FOM.put("TOLL","3c");
        FOM.put("TRANT","3c");
        FOM.put("WRCK","3c");
        // Keys from "WTRW" through "TRANT" repeat ones already put, with the same "3c" value;
        // HashMap.put replaces the value, so the key set and the answers of containsKey stay the
        // same.
        FOM.put("WTRW","3c");
        FOM.put("ZOO","3c");
        FOM.put("AIRG","3c");
        FOM.put("AIRT","3c");
        FOM.put("AQC","3c");
        FOM.put("BAN","3c");
        FOM.put("BLDO","3c");
        FOM.put("RET","3c");
        FOM.put("DIP","3c");
        FOM.put("FIRE","3c");
        FOM.put("FYT","3c");
        FOM.put("GARG","3c");
        FOM.put("GHAT","3c");
        FOM.put("GOVL","3c");
        FOM.put("LNDF","3c");
        FOM.put("PSN","3c");
        FOM.put("RDCR","3c");
        FOM.put("RDIN","3c");
        FOM.put("SCHT","3c");
        FOM.put("SHOPC","3c");
        FOM.put("STMGS","3c");
        FOM.put("SUBS","3c");
        FOM.put("SUBW","3c");
        FOM.put("SWT","3c");
        FOM.put("TOLL","3c");
        FOM.put("TRANT","3c");
        // New keys resume here after the repeated run.
        FOM.put("RKRY","3c");
        FOM.put("BLDG","3c");
        FOM.put("BUR","3c");
        FOM.put("RSTP","3c");
        FOM.put("SCH","3c");


        FOM.put("CSNO","3c");
        FOM.put("CTRF","3c");
        FOM.put("DAMQ","3c");
        FOM.put("STNC","3c");
        FOM.put("STNR","3c");
        FOM.put("ZNF","3c");
        FOM.put("BLDA","3c");
        FOM.put("HSPL","3c");
        FOM.put("HUT","3c");
        FOM.put("PIER","3c");
        FOM.put("MFGM","3c");
        FOM.put("MFGSG","3c");
        FOM.put("MLM","3c");
        FOM.put("MN","3c");
        FOM.put("MNDT","3c");
        FOM.put("MNNI","3c");
        FOM.put("MNSN","3c");
        FOM.put("HMSD","3c");
        FOM.put("FNDY","3c");
        FOM.put("FRM","3c");
        FOM.put("FRMQ","3c");
        FOM.put("FRMS","3c");
        FOM.put("FRMT","3c");
        FOM.put("FT","3c");
        FOM.put("FY","3c");
        FOM.put("GATE","3c");
        FOM.put("GDN","3c");
        FOM.put("GHSE","3c");
        FOM.put("GOSP","3c");
        FOM.put("GRVE","3c");
        FOM.put("HERM","3c");
        FOM.put("HLT","3c");
        FOM.put("HSE","3c");
        FOM.put("HSEC","3c");
        FOM.put("HSP","3c");
        FOM.put("HSPC","3c");
        FOM.put("HSPD","3c");
        FOM.put("HSTS","3c");
        FOM.put("HTL","3c");
        FOM.put("HUTS","3c");
        FOM.put("INSM","3c");
        FOM.put("ITTR","3c");
        FOM.put("JTY","3c");
        FOM.put("NOV","3c");
        FOM.put("NSY","3c");
        FOM.put("OBPT","3c");
        FOM.put("OBS","3c");
        FOM.put("OBSR","3c");
        FOM.put("OILJ","3c");
        FOM.put("OILQ","3c");
        FOM.put("OILR","3c");
        FOM.put("OILT","3c");
        FOM.put("OILW","3c");
        FOM.put("PAL","3c");
        FOM.put("PGDA","3c");
        FOM.put("PKLT","3c");
        FOM.put("PMPO","3c");
        FOM.put("PMPW","3c");
        FOM.put("PO","3c");
        FOM.put("PP","3c");
        FOM.put("PPQ","3c");
        FOM.put("PRKGT","3c");
        FOM.put("PRKHQ","3c");
        FOM.put("PRN","3c");
        FOM.put("PRNJ","3c");
        FOM.put("PRNQ","3c");



        FOM.put("LDNG","3c");
        FOM.put("LEPC","3c");
        FOM.put("LOCK","3c");
        FOM.put("LTHSE","3c");
        FOM.put("MAR","3c");
        FOM.put("MFG","3c");
        FOM.put("MFGB","3c");
        FOM.put("MFGC","3c");
        FOM.put("MFGCU","3c");
        FOM.put("MFGLM","3c");
        FOM.put("MFGPH","3c");
        FOM.put("MFGQ","3c");
        FOM.put("MKT","3c");
        FOM.put("ML","3c");
        FOM.put("MLO","3c");
        FOM.put("MLSG","3c");
        FOM.put("MLSGQ","3c");
        FOM.put("MLSW","3c");
        FOM.put("MLWND","3c");
        FOM.put("MLWTR","3c");
        FOM.put("MNAU","3c");
        FOM.put("MNC","3c");
        FOM.put("MNCR","3c");
        FOM.put("MNCU","3c");
        FOM.put("MNFE","3c");
        FOM.put("MNMT","3c");
        FOM.put("MNN","3c");
        FOM.put("MNPB","3c");
        FOM.put("MNPL","3c");
        FOM.put("MNQ","3c");
        FOM.put("MNQR","3c");
        FOM.put("MOLE","3c");
        // Keys from here use the "4c" group instead of "3c"; containsKey treats them exactly like
        // the earlier ones.
        FOM.put("Area","4c");
        
        FOM.put("MVA","4c");

        // "RES" and its longer variants are separate keys; a prefix of a key does not match on its
        // own.
        FOM.put("PRT","4c");
        FOM.put("RES","4c");
        FOM.put("RESA","4c");
        FOM.put("RESF","4c");
        FOM.put("RESH","4c");
        FOM.put("RESP","4c");
        FOM.put("RESV","4c");
        FOM.put("RESW","4c");
        FOM.put("RGN","4c");
        FOM.put("RGNL","4c");
        FOM.put("RNGA","4c");

        FOM.put("AGRC","4c");
        // Matches only the upper-case spelling; "Area" above covers the capitalized one.
        FOM.put("AREA","4c");
        FOM.put("BSND","4c");
        FOM.put("BTL","4c");
        FOM.put("CLG","4c");
        FOM.put("CMN","4c");
        FOM.put("FLD","4c");
        FOM.put("FLDI","4c");
        FOM.put("SALT","4c");
        FOM.put("SNOW","4c");
        FOM.put("CNS","4c");
        FOM.put("CST","4c");
        FOM.put("CTRB","4c");
        FOM.put("DEVH","4c");
        FOM.put("TRB","4c");
        FOM.put("RESN","4c");
        FOM.put("RGNE","4c");

        FOM.put("BSNP","4c");
        FOM.put("COLF","4c");
        FOM.put("GASF","4c");
        FOM.put("GRAZ","4c");
        FOM.put("GVL","4c");
        FOM.put("INDS","4c");
        FOM.put("LAND","4c");
        FOM.put("LCTY","4c");
        FOM.put("NVB","4c");
        FOM.put("OAS","4c");
        FOM.put("OILF","4c");
        FOM.put("PEAT","4c");
        FOM.put("RGNH","4c");
        // "PRK" is a separate key from the "Park" spellings above and belongs to the "4c" group.
        FOM.put("PRK","4c");
        FOM.put("MILB","4c");
        FOM.put("MNA","4c");


        // Keys in this block carry "6" groups: "6a" for "RR" and "TNL", "6c" for the rest; the
        // group letter does not affect membership.
        FOM.put("PTGE","6c");
        FOM.put("RDCUT","6c");
        FOM.put("RDJCT","6c");
        FOM.put("RJCT","6c");
        FOM.put("RR","6a");
        FOM.put("RTE","6c");
        FOM.put("RYD","6c");
        FOM.put("CSWY","6c");
        FOM.put("STKR","6c");
        FOM.put("TNL","6a");
        FOM.put("TNLN","6c");
        FOM.put("TNLRD","6c");
        FOM.put("TNLRR","6c");
        FOM.put("TNLS","6c");

        FOM.put("RRQ","6c");
        FOM.put("CSWYQ","6c");

        // "OILP" sits in "6c" while "OILF" is in "4c" and the other OIL codes in "3c", so the
        // group is set per key, not by prefix.
        FOM.put("OILP","6c");

        // The only key in the "6b" group.
        FOM.put("PRMN","6b");
    
        // Two capitalized words close the table in the "8c" group; as with the earlier words, only
        // that exact spelling matches.
        FOM.put("Reservoir","8c");
        FOM.put("Harbor","8c");
    }
}
