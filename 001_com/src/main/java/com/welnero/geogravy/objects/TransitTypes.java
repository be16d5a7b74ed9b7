/*
 * Decides whether a type string belongs to a fixed set of place or feature types, backed by a
 * static map filled once when the class loads. Keys mix spelled-out words such as "Airport" and
 * "Tunnel" with short upper-case codes such as "AIRP" and "TNL", each mapped to a short code
 * string. The class's one method, containsKey, answers with exact, case-sensitive key matching and
 * never reads the mapped values, so adding a type needs only one more put in the static block.
 */
package com.welnero.geogravy.objects;

import java.util.HashMap;

/**
 * Holds only static members; the map is shared by every caller and filled once when the class is
 * first initialised.
 */
public class TransitTypes {

        // Define a static HashMap
        private static final HashMap<String, String> TRANSIT_TYPE_CODES = new HashMap<String, String>();

        /**
         * Returns true only when the exact string is a key: matching is case-sensitive with no
         * trimming, so "Airport" and "AIRP" give true but "airport" and "AIRP " give false. The
         * mapped code is never read, so which value a key carries makes no difference here. A null
         * type gives false, since HashMap accepts null lookups and no null key is stored.
         */
        public static boolean containsKey(String type){
                return  TRANSIT_TYPE_CODES.containsKey(type);
        }


        static {
            //                    type, code,
            TRANSIT_TYPE_CODES.put( "Airport","3c" );
            // Keys mix spelled-out words with initial capitals and upper-case short codes; each
            // spelling that should pass must be put as its own key.
            TRANSIT_TYPE_CODES.put( "Bridge","3c" );
            TRANSIT_TYPE_CODES.put( "Military","3c" );
            // The lower-case form is needed because lookups don't fold case; with only "Military",
            // a caller passing "military" would get false.
            TRANSIT_TYPE_CODES.put( "military","3c" );
            TRANSIT_TYPE_CODES.put( "Post Office","3c" );
            TRANSIT_TYPE_CODES.put( "PSTB","3c" );
            TRANSIT_TYPE_CODES.put( "PSTC","3c" );
            TRANSIT_TYPE_CODES.put( "PSTP","3c" );
            TRANSIT_TYPE_CODES.put( "RHSE","3c" );
            TRANSIT_TYPE_CODES.put( "RSD","3c" );
            TRANSIT_TYPE_CODES.put( "AIRB","3c" );
            TRANSIT_TYPE_CODES.put( "AIRF","3c" );
            TRANSIT_TYPE_CODES.put( "AIRH","3c" );
            TRANSIT_TYPE_CODES.put( "AIRP","3c" );
            TRANSIT_TYPE_CODES.put( "AIRQ","3c" );
            TRANSIT_TYPE_CODES.put( "BDG","3c" );
            TRANSIT_TYPE_CODES.put( "BDGQ","3c" );
            TRANSIT_TYPE_CODES.put( "BP","3c" );
            TRANSIT_TYPE_CODES.put( "BTYD","3c" );
            TRANSIT_TYPE_CODES.put( "CMPO","3c" );
            TRANSIT_TYPE_CODES.put( "CMPQ","3c" );
            TRANSIT_TYPE_CODES.put( "FCL","3c" );
            // Only the lower-case "facility" is present, so "Facility" returns false, unlike
            // "Military", which has both forms.
            TRANSIT_TYPE_CODES.put( "facility","3c" );
            TRANSIT_TYPE_CODES.put( "RSRT","3c" );
            TRANSIT_TYPE_CODES.put( "RSTN","3c" );
            TRANSIT_TYPE_CODES.put( "RSTNQ","3c" );
            TRANSIT_TYPE_CODES.put( "RSTPQ","3c" );
            TRANSIT_TYPE_CODES.put( "SHSE","3c" );
            TRANSIT_TYPE_CODES.put( "SLCE","3c" );
            TRANSIT_TYPE_CODES.put( "SNTR","3c" );
            TRANSIT_TYPE_CODES.put( "SPA","3c" );
            TRANSIT_TYPE_CODES.put( "SPLY","3c" );
            TRANSIT_TYPE_CODES.put( "CMPRF","3c" );
            TRANSIT_TYPE_CODES.put( "CMTY","3c" );
            TRANSIT_TYPE_CODES.put( "COMC","3c" );
            TRANSIT_TYPE_CODES.put( "CRRL","3c" );
            TRANSIT_TYPE_CODES.put( "CSTL","3c" );
            TRANSIT_TYPE_CODES.put( "CSTM","3c" );
            TRANSIT_TYPE_CODES.put( "CTRS","3c" );
            TRANSIT_TYPE_CODES.put( "STNI","3c" );
            TRANSIT_TYPE_CODES.put( "WHRF","3c" );
            TRANSIT_TYPE_CODES.put( "AIRG","3c" );
            TRANSIT_TYPE_CODES.put( "AIRT","3c" );
            TRANSIT_TYPE_CODES.put( "AQC","3c" );
            TRANSIT_TYPE_CODES.put( "DIP","3c" );
            TRANSIT_TYPE_CODES.put( "FIRE","3c" );
            TRANSIT_TYPE_CODES.put( "FYT","3c" );
            TRANSIT_TYPE_CODES.put( "GARG","3c" );
            TRANSIT_TYPE_CODES.put( "GHAT","3c" );
            TRANSIT_TYPE_CODES.put( "GOVL","3c" );
            TRANSIT_TYPE_CODES.put( "RDCR","3c" );
            TRANSIT_TYPE_CODES.put( "RDIN","3c" );
            TRANSIT_TYPE_CODES.put( "SHOPC","3c" );
            TRANSIT_TYPE_CODES.put( "SUBS","3c" );
            TRANSIT_TYPE_CODES.put( "SUBW","3c" );
            TRANSIT_TYPE_CODES.put( "TOLL","3c" );
            TRANSIT_TYPE_CODES.put( "TRANT","3c" );
            // Keys repeated from the lines above are put again with the same value; put replaces
            // the entry in place, so the key set and every containsKey answer stay the same.
            TRANSIT_TYPE_CODES.put( "AIRG","3c" );
            TRANSIT_TYPE_CODES.put( "AIRT","3c" );
            TRANSIT_TYPE_CODES.put( "AQC","3c" );
            TRANSIT_TYPE_CODES.put( "DIP","3c" );
            TRANSIT_TYPE_CODES.put( "FIRE","3c" );
            TRANSIT_TYPE_CODES.put( "FYT","3c" );
            TRANSIT_TYPE_CODES.put( "GARG","3c" );
            TRANSIT_TYPE_CODES.put( "RDCR","3c" );
            TRANSIT_TYPE_CODES.put( "RDIN","3c" );
            TRANSIT_TYPE_CODES.put( "SCHT","3c" );
            TRANSIT_TYPE_CODES.put( "SHOPC","3c" );
            TRANSIT_TYPE_CODES.put( "STMGS","3c" );
            TRANSIT_TYPE_CODES.put( "SUBS","3c" );
            TRANSIT_TYPE_CODES.put( "SUBW","3c" );
            TRANSIT_TYPE_CODES.put( "SWT","3c" );
            TRANSIT_TYPE_CODES.put( "TOLL","3c" );
            TRANSIT_TYPE_CODES.put( "TRANT","3c" );
            TRANSIT_TYPE_CODES.put( "RKRY","3c" );
            TRANSIT_TYPE_CODES.put( "RSTP","3c" );
            TRANSIT_TYPE_CODES.put( "PIER","3c" );
            TRANSIT_TYPE_CODES.put( "FNDY","3c" );
            TRANSIT_TYPE_CODES.put( "FY","3c" );
            TRANSIT_TYPE_CODES.put( "GATE","3c" );
            TRANSIT_TYPE_CODES.put( "GHSE","3c" );
            TRANSIT_TYPE_CODES.put( "PRKGT","3c" );
            TRANSIT_TYPE_CODES.put( "PRKHQ","3c" );
            TRANSIT_TYPE_CODES.put( "LDNG","3c" );
            TRANSIT_TYPE_CODES.put( "LOCK","3c" );
            TRANSIT_TYPE_CODES.put( "LTHSE","3c" );
            TRANSIT_TYPE_CODES.put( "MAR","3c" );
            TRANSIT_TYPE_CODES.put( "MKT","3c" );

            // The codes below differ from "3c", but containsKey ignores values, so these keys pass
            // exactly like the block above.
            TRANSIT_TYPE_CODES.put( "Crossing","6c" );
            TRANSIT_TYPE_CODES.put( "Trail","6c" );
            TRANSIT_TYPE_CODES.put( "Tunnel","6a" );

            TRANSIT_TYPE_CODES.put( "PTGE","6c" );
            // Lookups don't match prefixes: "RD", "RDA" and "RDB" are separate keys, and a string
            // like "RDX" gives false even though it starts with "RD".
            TRANSIT_TYPE_CODES.put( "RD","6a" );
            TRANSIT_TYPE_CODES.put( "RDA","6b" );
            TRANSIT_TYPE_CODES.put( "RDB","6c" );
            TRANSIT_TYPE_CODES.put( "RDCUT","6c" );
            TRANSIT_TYPE_CODES.put( "RDJCT","6c" );
            TRANSIT_TYPE_CODES.put( "RJCT","6c" );
            TRANSIT_TYPE_CODES.put( "RR","6a" );
            TRANSIT_TYPE_CODES.put( "RTE","6c" );
            TRANSIT_TYPE_CODES.put( "RYD","6c" );
            TRANSIT_TYPE_CODES.put( "CSWY","6c" );
            TRANSIT_TYPE_CODES.put( "STKR","6c" );
            TRANSIT_TYPE_CODES.put( "TNL","6a" );
            TRANSIT_TYPE_CODES.put( "TNLN","6c" );
            TRANSIT_TYPE_CODES.put( "TNLRD","6c" );
            TRANSIT_TYPE_CODES.put( "TNLRR","6c" );
            TRANSIT_TYPE_CODES.put( "TNLS","6c" );
            TRANSIT_TYPE_CODES.put( "TRL","6c" );
            TRANSIT_TYPE_CODES.put( "RRQ","6c" );
            TRANSIT_TYPE_CODES.put( "CSWYQ","6c" );
            // Short keys such as "ST" match only that exact two-letter string, so a caller passing
            // "st" or "ST." gets false.
            TRANSIT_TYPE_CODES.put( "ST","6a" );
            TRANSIT_TYPE_CODES.put( "OILP","6c" );
            TRANSIT_TYPE_CODES.put( "PRMN","6b" );


        }



}
