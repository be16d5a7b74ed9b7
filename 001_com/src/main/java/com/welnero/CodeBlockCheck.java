/*
 * Cross-checks, for each code point from U+0370 through U+10FFFF, a block name built from the
 * JDK's Character.UnicodeBlock against the name that CodeBlockID.getBlockID gives, and stops with
 * an exception at the first disagreement. Each code point follows one path. It takes the JDK
 * block, or a fallback range table when the JDK knows no block. Unconditional range overrides come
 * next, then three renames and a case-insensitive comparison. Only when the names match is
 * LanguageID.languageswitch called on the one-code-point string. One StringBuilder is reused
 * across all iterations and cleared before each code point is written.
 */
package com.welnero;

import com.rallavo.rtp.Token;
import com.welnero.rli.CodeBlockID;
import com.welnero.rli.LanguageID;
import com.welnero.rli.LoadUnicodeCodeblockStandard;

public class CodeBlockCheck {


    /**
     * Any mismatch or loading failure in docheck propagates out of main as an exception, so a
     * normal exit means every code point in the scanned range matched.
     */
    public static void main(String[] args) throws Exception {
        CodeBlockCheck.docheck();
    }

    /**
     * Runs the full scan in one pass. It has no return value, and the first mismatch ends it.
     */
    public static void docheck() 
            throws Exception {


        // The standard is loaded once here, before the loop and before any CodeBlockID lookup.
        LoadUnicodeCodeblockStandard lcs = new LoadUnicodeCodeblockStandard();
        lcs.loadcurrentunicodestandar();

        CodeBlockID codeblockid = new CodeBlockID();


        StringBuilder sb = new StringBuilder();
        sb.append(" ");

        LanguageID lid = new LanguageID();

        // The bounds are inclusive, so code points below U+0370 are never checked. U+10FFFF is the
        // largest value Character.UnicodeBlock.of accepts, so the loop never passes an invalid
        // code point. With the end bound far below Integer.MAX_VALUE, the increment cannot
        // overflow.
        for (int codePoint = 0x0370; codePoint <= 0x10FFFF; codePoint++) {
            Token t = new Token();
            // cp is only a copy of codePoint. Later range tests use either name, and both refer to
            // the same value.
            int cp = codePoint;
            // This returns null for a code point in a block the running JDK does not know, which
            // sends the code point through the fallback ranges below.
            Character.UnicodeBlock of = Character.UnicodeBlock.of(codePoint);

            String jblock;
            if (of == null) {
                // This placeholder survives only if none of the fallback ranges below match, and
                // it is then compared as is against the loaded name.
                jblock = "NO_block";

                // Each range here is inclusive at both ends and is tested only when the JDK gave
                // no block. The ifs have no else, so if two ranges matched, the later assignment
                // would win.
                if (codePoint >= 0x08A0 && codePoint <= 0x08FF) {
                    jblock = "Arabic_Extended_A";
                }

                if (codePoint >= 0x1AB0 && codePoint <= 0x1AFF) {
                    jblock = "Combining_Diacritical_Marks_Extended";
                }
                if (codePoint >= 0xAAE0 && codePoint <= 0xAAFF) {
                    jblock = "Meetei_Mayek_Extensions";
                }
                if (codePoint >= 0xAB30 && codePoint <= 0xAB6F) {
                    jblock = "Latin_Extended_E";
                }
                if (codePoint >= 0x1CC0 && codePoint <= 0x1CCF) {
                    jblock = "Sundanese_Supplement";
                }
                if (codePoint >= 0xA9E0 && codePoint <= 0xA9FF) {
                    jblock = "Myanmar_Extended_B";
                }

                // Coptic Epact Numbers (U+102E0–U+102FF)
                if (codePoint >= 0x102E0 && codePoint <= 0x102FF) {
                    jblock = "Coptic_Epact_Numbers";
                }
                if (codePoint >= 0x10350 && codePoint <= 0x1037F) {
                    jblock = "Old_Permic";
                }
                // Elbasan (U+10500–U+1052F)
                if (codePoint >= 0x10500 && codePoint <= 0x1052F) {
                    jblock = "Elbasan";
                }
                //Caucasian Albanian (U+10530–U+1056F)
                if (codePoint >= 0x10530 && codePoint <= 0x1056F) {
                    jblock = "Caucasian_Albanian";
                }
                //   Linear A (U+10600–U+1077F)
                if (codePoint >= 0x10600 && codePoint <= 0x1077F) {
                    jblock = "Linear_A";
                }
                // Palmyrene (U+10860–U+1087F)
                if (codePoint >= 0x10860 && codePoint <= 0x1087F) {
                    jblock = "Palmyrene";
                }
                // Nabataean (U+10880–U+108AF)
                if (codePoint >= 0x10880 && codePoint <= 0x108AF) {
                    jblock = "Nabataean";
                }

                // Hatran (U+108E0–U+108FF)
                if (codePoint >= 0x108E0 && codePoint <= 0x108FF) {
                    jblock = "Hatran";
                }
                
                //Meroitic Hieroglyphs (U+10980–U+1099F)
                if (cp >= 0x10980 && cp <= 0x1099F) {
                    jblock = "Meroitic_Hieroglyphs";
                }
                //Meroitic Cursive (U+109A0–U+109FF)
                if (cp >= 0x109A0 && cp <= 0x109FF) {
                    jblock = "Meroitic_Cursive";
                }
                // Old North Arabian (U+10A80–U+10A9F)
                if (cp >= 0x10A80 && cp <= 0x10A9F) {
                    jblock = "Old_North_Arabian";
                }

                if (cp >= 0x10AC0 && cp <= 0x10AFF) {
                    jblock = "Manichaean";
                }

                // Sora Sompeng (U+110D0–U+110FF)
                if (cp >= 0x110D0 && cp <= 0x110FF) {
                    jblock = "Sora_Sompeng";
                }

                // Chakma (U+11100–U+1114F)
                if (cp >= 0x11100 && cp <= 0x1114F) {
                    jblock = "Chakma";
                }

                //Mahajani (U+11150–U+1117F)
                if (cp >= 0x11150 && cp <= 0x1117F) {
                    jblock = "Mahajani";
                }

                // Sharada (U+11180–U+111DF)
                if (cp >= 0x11180 && cp <= 0x111DF) {
                    jblock = "Sharada";
                }

                // Sinhala Archaic Numbers (U+111E0–U+111FF)
                if (cp >= 0x111E0 && cp <= 0x111FF) {
                    jblock = "Sinhala_Archaic_Numbers";
                }

                // Khojki (U+11200–U+1124F)
                if (cp >= 0x11200 && cp <= 0x1124F) {
                    jblock = "Khojki";
                }

                //  Khudawadi (U+112B0–U+112FF)
                if (cp >= 0x112B0 && cp <= 0x112FF) {
                    jblock = "Khudawadi";
                }
                //  Grantha (U+11300–U+1137F)
                if (cp >= 0x11300 && cp <= 0x1137F) {
                    jblock = "Grantha";
                }
                //  Tirhuta (U+11480–U+114DF)
                if (cp >= 0x11480 && cp <= 0x114DF) {
                    jblock = "Tirhuta";
                }
                // Siddham (U+11580–U+115FF)
                if (cp >= 0x11580 && cp <= 0x115FF) {
                    jblock = "Siddham";
                }
                // Modi (U+11600–U+1165F)
                if (cp >= 0x11600 && cp <= 0x1165F) {
                    jblock = "Modi";
                }
                // Takri (U+11680–U+116CF)
                if (cp >= 0x11680 && cp <= 0x116CF) {
                    jblock = "Takri";
                }

                //  Warang Citi (U+118A0–U+118FF)
                if (cp >= 0x118A0 && cp <= 0x118FF) {
                    jblock = "Warang_Citi";
                }
                //  Pau Cin Hau (U+11AC0–U+11AFF)
                if (cp >= 0x11AC0 && cp <= 0x11AFF) {
                    jblock = "Pau_Cin_Hau";
                }
                //  Mro (U+16A40–U+16A6F)
                if (cp >= 0x16A40 && cp <= 0x16A6F) {
                    jblock = "Mro";
                }
                //  Bassa Vah (U+16AD0–U+16AFF)
                if (cp >= 0x16AD0 && cp <= 0x16AFF) {
                    jblock = "Bassa_Vah";
                }
                //  Pahawh Hmong (U+16B00–U+16B8F)
                if (cp >= 0x16B00 && cp <= 0x16B8F) {
                    jblock = "Pahawh_Hmong";
                }
                //  Psalter Pahlavi (U+10B80–U+10BAF)
                if (cp >= 0x10B80 && cp <= 0x10BAF) {
                    jblock = "Psalter_Pahlavi";
                }
                //  Miao (U+16F00–U+16F9F)
                if (cp >= 0x16F00 && cp <= 0x16F9F) {
                    jblock = "Miao";
                }
                //   Duployan (U+1BC00–U+1BC9F)
                if (cp >= 0x1BC00 && cp <= 0x1BC9F) {
                    jblock = "Duployan";
                }
                //  Shorthand Format Controls (U+1BCA0–U+1BCAF)
                if (cp >= 0x1BCA0 && cp <= 0x1BCAF) {
                    jblock = "Shorthand_Format_Controls";
                }
                // Arabic Mathematical Alphabetic Symbols (U+1EE00–U+1EEFF)
                if (cp >= 0x1EE00 && cp <= 0x1EEFF) {
                    jblock = "Arabic_Mathematical_Alphabetic_Symbols";
                }
                // Ornamental Dingbats (U+1F650–U+1F67F)
                if (cp >= 0x1F650 && cp <= 0x1F67F) {
                    jblock = "Ornamental_Dingbats";
                }
                // Geometric Shapes Extended (U+1F780-U+1F7FF)
                if (cp >= 0x1F780 && cp <= 0x1F7FF) {
                    jblock = "Geometric_Shapes_Extended";
                }
                // Supplemental Arrows-C (U+1F800–U+1F8FF)
                if (cp >= 0x1F800 && cp <= 0x1F8FF) {
                    jblock = "Supplemental_Arrows_C";
                }
            } else {
                // UnicodeBlock.toString gives the constant name in upper case with underscores,
                // for example GREEK for U+0370. The comparison below ignores case, so only the
                // spelling matters.
                jblock = of.toString();
            }

            // These checks run after both branches, so they also replace a name the JDK did
            // supply. For example, the JDK reports PRIVATE_USE_AREA for U+E000, and this check
            // turns it into TENGWAR.
            if (cp >= 0xE000 && cp <= 0xE07F) {
                jblock = "TENGWAR";
            }	// PUA!!!!!
            if (cp >= 0x16080 && cp <= 0x160FF) {
                jblock = "TENGWAR";
            }
            if (cp >= 0xE080 && cp <= 0xE0FF) {
                jblock = "CIRTH";
            }
            if (cp >= 0x16000 && cp <= 0x1607F) {
                jblock = "CIRTH";
            }

            if (cp >= 0xf8d0 && cp <= 0xf8ff) {
                jblock = "KLINGON";
            }
            // For a JDK that already knows these blocks, the override changes only letter case,
            // for example OSAGE to Osage, which the case-insensitive comparison treats as equal
            // anyway.
            if (cp >= 0x104B0 && cp <= 0x104FF) {
                jblock = "Osage";
            }
            if (cp >= 0x10C80 && cp <= 0x10CFF) {
                jblock = "Old_Hungarian";
            }
            if (cp >= 0x11280 && cp <= 0x112AF) {
                jblock = "Multani";
            }
            if (cp >= 0x11400 && cp <= 0x1147F) {
                jblock = "Newa";
            }
            if (cp >= 0x11700 && cp <= 0x1173F) {
                jblock = "Ahom";
            }
            if (cp >= 0x11c00 && cp <= 0x11c6f) {
                jblock = "Bhaiksuki";
            }
            if (cp >= 0x11C70 && cp <= 0x11cbf) {
                jblock = "Marchen";
            }
            if (cp >= 0x14400 && cp <= 0x1467F) {
                jblock = "Anatolian_Hieroglyphs";
            }
            if (cp >= 0x16FE0 && cp <= 0x16Fff) {
                jblock = "Ideographic_Symbols_and_Punctuation";
            }
            // The range holds 0x187FF - 0x17000 + 1 = 6144 code points, all named Tangut
            // regardless of what the JDK reported.
            if (cp >= 0x17000 && cp <= 0x187ff) {
                jblock = "Tangut";
            }
            if (cp >= 0x18800 && cp <= 0x18aff) {
                jblock = "Tangut_Components";
            }
            if (cp >= 0x1D800 && cp <= 0x1Daaf) {
                jblock = "Sutton_SignWriting";
            }
            if (cp >= 0x1E900 && cp <= 0x1E95F) {
                jblock = "Adlam";
            }
            if (cp >= 0x1C80 && cp <= 0x1C8F) {
                jblock = "Cyrillic_Extended_C";
            }
            if (cp >= 0x1C90 && cp <= 0x1CBF) {
                jblock = "Georgian_Extended";
            }
            if (cp >= 0xAB70 && cp <= 0xABBF) {
                jblock = "Cherokee_Supplement";
            }
            if (cp >= 0x10D00 && cp <= 0x10D3F) {
                jblock = "Hanifi_Rohingya";
            }

            if (cp >= 0x10F00 && cp <= 0x10F2F) {
                jblock = "Old_Sogdian";
            }
            if (cp >= 0x10F30 && cp <= 0x10F6F) {
                jblock = "Sogdian";
            }
            if (cp >= 0x10FE0 && cp <= 0x10FFF) {
                jblock = "Elymaic";
            }
            if (cp >= 0x11660 && cp <= 0x1167F) {
                jblock = "Mongolian_Supplement";
            }
            if (cp >= 0x11800 && cp <= 0x1184F) {
                jblock = "Dogra";
            }
            if (cp >= 0x119A0 && cp <= 0x119FF) {
                jblock = "Nandinagari";
            }
            if (cp >= 0x11A00 && cp <= 0x11A4F) {
                jblock = "Zanabazar_Square";
            }
            if (cp >= 0x11A50 && cp <= 0x11AAF) {
                jblock = "Soyombo";
            }
            if (cp >= 0x11D00 && cp <= 0x11D5F) {
                jblock = "Masaram_Gondi";
            }
            if (cp >= 0x11D60 && cp <= 0x11DAF) {
                jblock = "Gunjala_Gondi";
            }
            if (cp >= 0x11ee0 && cp <= 0x11eff) {
                jblock = "Makasar";
            }
            if (cp >= 0x11FC0 && cp <= 0x11FFF) {
                jblock = "Tamil_Supplement";
            }
            if (cp >= 0x12480 && cp <= 0x1254F) {
                jblock = "Early_Dynastic_Cuneiform";
            }
            if (cp >= 0x13430 && cp <= 0x1343F) {
                jblock = "EGYPTIAN_HIEROGLYPH_FORMAT_CONTROLS";
            }
            if (cp >= 0x16E40 && cp <= 0x16E9F) {
                jblock = "MEDEFAIDRIN";
            }
            if (cp >= 0x1B100 && cp <= 0x1B12F) {
                jblock = "KANA_EXTENDED_A";
            }
            if (cp >= 0x1B130 && cp <= 0x1B16F) {
                jblock = "SMALL_KANA_EXTENSION";
            }
            if (cp >= 0x1B170 && cp <= 0x1B2FF) {
                jblock = "NUSHU";
            }

            if (cp >= 0x1D2E0 && cp <= 0x1D2FF) {
                jblock = "MAYAN_NUMERALS";
            }
            if (cp >= 0x1E000 && cp <= 0x1E02F) {
                jblock = "GLAGOLITIC_SUPPLEMENT";
            }
            if (cp >= 0x1E100 && cp <= 0x1E14F) {
                jblock = "NYIAKENG_PUACHUE_HMONG";
            }
            if (cp >= 0x1E2C0 && cp <= 0x1E2FF) {
                jblock = "WANCHO";
            }
            if (cp >= 0x1EC70 && cp <= 0x1ECBF) {
                jblock = "INDIC_SIYAQ_NUMBERS";
            }
            if (cp >= 0x1ED00 && cp <= 0x1ED4F) {
                jblock = "OTTOMAN_SIYAQ_NUMBERS";
            }
            if (cp >= 0x1F900 && cp <= 0x1F9FF) {
                jblock = "SUPPLEMENTAL_SYMBOLS_AND_PICTOGRAPHS";

            }
            if (cp >= 0x1FA00 && cp <= 0x1FA6F) {
                jblock = "CHESS_SYMBOLS";

            }
            if (cp >= 0x1Fa70 && cp <= 0x1Faff) {
                jblock = "SYMBOLS_AND_PICTOGRAPHS_EXTENDED_A";
            }
            // This range also runs unconditionally, so it replaces whatever JDK name these code
            // points carry.
            if (cp >= 0x2b820 && cp <= 0x2ceaf) {
                jblock = "CJK_UNIFIED_IDEOGRAPHS_EXTENSION_E";
            }
            if (cp >= 0x2ceb0 && cp <= 0x2ebef) {
                jblock = "CJK_UNIFIED_IDEOGRAPHS_EXTENSION_F";
            }

            // Clearing the builder makes it hold exactly one code point, appended as one char or,
            // above U+FFFF, as a surrogate pair.
            sb.delete(0, sb.length());
            sb.appendCodePoint(codePoint);

            // These renames run after every range override. They cover three JDK constant names
            // whose spelling differs from the compared name by more than case. Example: U+0370
            // yields GREEK, which becomes Greek_and_Coptic.
            if (jblock.equals("GREEK")) {
                jblock = "Greek_and_Coptic";
            }
            if (jblock.equals("CYRILLIC_SUPPLEMENTARY")) {
                jblock = "Cyrillic_Supplement";
            }
            if (jblock.equals("COMBINING_MARKS_FOR_SYMBOLS")) {
                jblock = "Combining_Diacritical_Marks_for_Symbols";
            }

            // cbid is computed from the one-code-point string and used only in the languageswitch
            // call below.
            int cbid = codeblockid.idString(sb.toString());

            String blockID = codeblockid.getBlockID(codePoint);                               
            // The hex form is lowercase with no prefix; for example, U+1F900 gives "1f900", and
            // its decimal form is 129280.
            String hx = Integer.toHexString(codePoint);

            // Case is ignored, so GREEK_AND_COPTIC and Greek_and_Coptic count as a match.
            if (!jblock.equalsIgnoreCase(blockID)) {
                // The message holds the decimal code point, its hex form, a marker, the derived
                // name, the loaded name and the character itself, so one line shows both sides of
                // the mismatch.
                String message = codePoint + "  " + hx + " XXXXXX  " + jblock + "     " + blockID + "  " + sb.toString();
                // Throwing ends the whole scan, so code points after the first mismatch are not
                // checked.
                throw new Exception(message);
            }


            // This is reached only for matching code points. It passes the id, the one-code-point
            // string, the langIDs of a Token created fresh for this iteration, and true. This
            // method does not read anything back from the call.
            lid.languageswitch(cbid, sb.toString(), t.langIDs, true);
        }


    }
}
