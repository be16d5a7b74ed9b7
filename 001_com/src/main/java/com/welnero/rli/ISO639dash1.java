/*
 * Builds a fixed lookup table from a name to a two-letter language code. The static initializer
 * fills it once, when the class is first used. Keys mix language names, spelling variants and
 * aliases with Unicode block and script names and a few other labels. Non-language keys, and
 * languages given no two-letter code, map to null. Lookups are exact string matches, so case,
 * spaces and underscores must agree with the key. get returns null both for a null-valued key and
 * for an absent one, and only containsKey tells these apart.
 */
package com.welnero.rli;

import java.util.HashMap;

public class ISO639dash1
{
    /**
     * Package-private table shared by every caller: keys are names, values are two-letter codes or
     * null. When a key is put more than once, the later value replaces the earlier one, so the map
     * holds one entry per distinct key.
     */
    final static HashMap<String, String> B = new HashMap();
	
    /**
     * Runs once, during class initialization. The first read of B from another class triggers it,
     * so the table is complete before any lookup sees it. The order of the lines below matters
     * only for keys that are put more than once.
     */
    static
    {
        // Block names such as this one map to null. They stay known keys that containsKey
        // recognizes, while get yields no language code for them.
        B.put("Aegean_Numbers", null);
        B.put("Alchemical_Symbols", null);
        // Language entries map a display name to its code; for example get("Abkhazian") returns
        // "ab".
        B.put("Abkhazian", "ab");
        B.put("Afar", "aa");
        B.put("Afrikaans", "af");
        B.put("Ahom", null);
        B.put("Fulani", "ff");
        B.put("Luwian", null);
        B.put("Hmong", null);
        B.put("Zhang_Zhung", null);
        B.put("Newari", null);
        B.put("Tangut", null);
        B.put("Sutton_SignWriting", null);
        B.put("Osage", null);
        B.put("Old_Hungarian", null);
        B.put("Albanian", "sq");
        B.put("Amharic", "am");
        B.put("Ancient_Greek_Musical_Notation", null);
        B.put("Ancient_Greek_Numbers", null);
        B.put("Ancient_North_Arabian", null);
        // Repeats the key from the line above with the same null value, so the map is unchanged by
        // it.
        B.put("Ancient_North_Arabian", null);
        B.put("Ancient_Symbols", null);
        B.put("Arabic", "ar");
        B.put("Arabizi", null);
        B.put("Aramaic", null);
        B.put("Armenian", "hy");
        B.put("Arrows", null);
        B.put("Avestan", "ae");
        B.put("Awadhi", null);
        B.put("Aragonese", "an");
        B.put("Assamese", "as");
        B.put("Aymara", "ay");
        B.put("Azerbaijani", "az");
        // Second put of the same key and code; the entry stays "az" and the map size does not
        // grow.
        B.put("Azerbaijani", "az");
        B.put("Balinese", null);
        B.put("Bambara", "bm");
        B.put("Bamum", null);
        B.put("Bashkir", "ba");
        B.put("Basque", "eu");
        B.put("Bassa_Vah", null);
        B.put("Batak_Toba", null);
        B.put("Belarusian", "be");
        B.put("Bengali", "bn");
        B.put("Bhojpuri", null);
        B.put("Block_Elements", null);
        B.put("Box_Drawing", null);
        B.put("Bhutani", "dz");
        B.put("Bihari", "bh");
        B.put("Bislama", "bi");
        B.put("Bosnian", "bs");
        B.put("Braille_Patterns", null);
        B.put("Breton", "br");
        B.put("Buginese", null);
        B.put("Buhid", null);
        B.put("Byzantine_Musical_Symbols", null);
        B.put("Bulgarian", "bg");
        B.put("Carian", null);
        B.put("Caucasian_Albanian", null);
        B.put("Cebuano", null);
        // Byelorussian and Belarusian both give "be". Several keys may share one code, so the
        // table cannot be inverted into one name per code.
        B.put("Byelorussian", "be");
        B.put("Chakma", null);
        B.put("Cham", null);
        B.put("Chess_Symbols", null);
        B.put("Chechen", "ce");
        B.put("Cambodian", "km");
        B.put("Catalan", "ca");
        B.put("Cherokee", null);
        B.put("Chewa", "ny");
        B.put("Chichewa", "ny");
        // All three Chinese keys give "zh", so a lookup keeps no simplified or traditional
        // distinction.
        B.put("Chinese", "zh");
        B.put("ChineseSimplified", "zh");
        B.put("ChineseTraditional", "zh");
        B.put("Combining_Diacritical_Marks", null);
        B.put("Combining_Diacritical_Marks_Extended", null);
        B.put("Combining_Diacritical_Marks_Supplement", null);
        B.put("Combining_Diacritical_Marks_for_Symbols", null);
        B.put("Combining_Half_Marks", null);
        B.put("Common_Indic_Number_Forms", null);
        B.put("Control_Pictures", null);
        B.put("Coptic", null);
        B.put("Cornish", "kw");
        B.put("Counting_Rod_Numerals", null);
        B.put("Cuneiform", null);
        B.put("Cuneiform_Numbers_and_Punctuation", null);
        B.put("Currency_Symbols", null);
        B.put("Cypriot_Syllabary", null);
        B.put("Corsican", "co");
        B.put("Croatian", "hr");
        B.put("Czech", "cs");
        B.put("Danish", "da");
        B.put("Dari", null);
        B.put("Deseret", null);
        B.put("Dhivehi", "dv");
        B.put("Dutch", "nl");
        B.put("Dingbats", null);
        B.put("Dogri", null);
        B.put("Domino_Tiles", null);
        B.put("Dothraki", null);
        B.put("Duployan", null);
        B.put("Dwarvish", null);
        B.put("Egyptian_Hieroglyphic", null);
        B.put("Edo", null);
        B.put("English", "en");
        B.put("Esperanto", "eo");
        B.put("Estonian", "et");
        B.put("Elbasan", null);
        B.put("Elvish", null);
        B.put("Emoticons", null);
        // Labels such as this one, "NULL_input", "No_Block" and "Numeric" are further null-valued
        // keys, handled the same way as the block names.
        B.put("Empty", null);
        B.put("Enclosed_Alphanumerics", null);
        B.put("Enclosed_CJK_Letters_and_Months", null);
        B.put("Faeroese", "fo");
        B.put("Farsi", "fa");
        B.put("Fiji", "fj");
        B.put("Finnish", "fi");
        B.put("Flemish", null);
        B.put("French", "fr");
        B.put("Frisian", "fy");
        B.put("Fulfulde", null);
        B.put("Filipino", null);
        B.put("Galician", "gl");
        // "Gaelic (Scottish)" and "Scottish" keep "gd", but the bare "Gaelic" put two lines down
        // is replaced shortly after.
        B.put("Gaelic (Scottish)", "gd");
        B.put("Scottish", "gd");
        B.put("Gaelic", "gd");
        B.put("Gaelic (Manx)", "gv");
        // Overwrites the "gd" stored for "Gaelic" above, so get("Gaelic") returns "gv" while
        // "Scottish" and "Gaelic (Scottish)" still return "gd".
        B.put("Gaelic", "gv");
        B.put("Manx", "gv");
        B.put("Georgian", "ka");
        B.put("German", "de");
        B.put("Greek", "el");
        B.put("Greenlandic", "kl");
        B.put("Guarani", "gn");
        B.put("Gujarati", "gu");
        B.put("Gandhari", null);
        B.put("Geez", null);
        B.put("General_Punctuation", null);
        B.put("Geometric_Shapes", null);
        B.put("Gothic", null);
        // Keys are case-sensitive: this one is upper case while "Low_Surrogates" is mixed case,
        // and a lookup must use each exact form.
        B.put("HIGH_SURROGATES", null);
        B.put("Hanunoo", null);
        // "Haitian_Creole" and "Haitian Creole" differ only by underscore versus space. Both are
        // listed because a lookup applies no normalization.
        B.put("Haitian_Creole", "ht");
        B.put("Haitian Creole", "ht");
        B.put("Haitian", "ht");
        B.put("Hausa", "ha");
        B.put("Hawaiian", null);
        B.put("Hebrew", "he");
        B.put("Hindi", "hi");
        B.put("Hungarian", "hu");
        B.put("Ho", null);
        B.put("Ibibio", null);
        B.put("Icelandic", "is");
        B.put("Ido", "io");
        B.put("Igbo", "ig");
        B.put("Indonesian", "id");
        B.put("IPA_Extensions", null);
        B.put("Interlingua", "ia");
        B.put("Interlingue", "ie");
        B.put("Inuktitut", "iu");
        B.put("Inupiak", "ik");
        B.put("Irish", "ga");
        B.put("Italian", "it");
        B.put("Japanese", "ja");
        B.put("Javanese", "jv");
        B.put("Kannada", "kn");
        B.put("Kanuri", "kr");
        B.put("Kashmiri", "ks");
        B.put("Kazakh", "kk");
        B.put("Kinyarwanda (Ruanda)", "rw");
        B.put("Kinyarwanda", "rw");
        B.put("Ruanda", "rw");
        B.put("Kirghiz", "ky");
        B.put("Kirundi (Rundi)", "rn");
        B.put("Kirundi", "rn");
        B.put("Rundi", "rn");
        B.put("Konkani", null);
        B.put("Korean", "ko");
        B.put("Kurdish", "ku");
        B.put("Kaithi", null);
        // Khmer shares "km" with "Cambodian" above.
        B.put("Khmer", "km");
        B.put("Khoja", null);
        B.put("Kikuyu", "ki");
        B.put("Klingon", null);
        B.put("Kuanyama", "kj");
        B.put("Kurdi", "ku");
        B.put("Kyrgyz", "ky");
        B.put("Lao", "lo");
        B.put("Latin", "la");
        B.put("Latvian (Lettish)", "lv");
        B.put("Latvian", "lv");
        B.put("Lakota", null);
        // Lettish maps to "lv", the same code as "Latvian (Lettish)". Aliases are not
        // resolved through the parenthesised forms, so each alias has its own entry.
        B.put("Lettish", "lv");
        B.put("Luxembourgish", "lb");
        B.put("Limburgish (Limburger)", "li");
        B.put("Limburgish", "li");
        B.put("Limburger", "li");
        B.put("Lingala", "ln");
        B.put("Lithuanian", "lt");
        B.put("Lenape", null);
        B.put("Lepcha", null);
        B.put("Letterlike_Symbols", null);
        B.put("Limbu", null);
        B.put("Lisu", null);
        B.put("Low_Surrogates", null);
        B.put("Lycian", null);
        B.put("Mahjong_Tiles", null);
        B.put("Maithili", null);
        B.put("Mandaic", null);
        B.put("Mathematical_Alphanumeric_Symbols", null);
        B.put("Mathematical_Operators", null);
        B.put("Lydian", null);
        B.put("Meetei", null);
        B.put("Mende", null);
        B.put("Meroitic", null);
        B.put("Middle_Persian", null);
        B.put("Minoan", null);
        // Block suffixes such as "-A" keep their hyphen, while "Supplemental_Arrows_C" below uses
        // an underscore, so each must be looked up as written.
        B.put("Miscellaneous_Mathematical_Symbols-A", null);
        B.put("Miscellaneous_Mathematical_Symbols-B", null);
        B.put("Miscellaneous_Symbols", null);
        B.put("Miscellaneous_Symbols_and_Arrows", null);
        B.put("Miscellaneous_Symbols_and_Pictographs", null);
        B.put("Miscellaneous_Technical", null);
        B.put("Modifier_Tone_Letters", null);
        B.put("Mru", null);
        B.put("Musical_Symbols", null);
        B.put("Mycenaean_Greek", null);
        B.put("NKo", null);
        B.put("NULL_input", null);
        B.put("Nabataean", null);
        B.put("Navaho", "nv");
        B.put("No_Block", null);
        B.put("Northern_Thai", null);
        B.put("Number_Forms", null);
        B.put("Numeric", null);
        B.put("Nuosu", null);
        B.put("Old_Irish", null);
        B.put("Old_Permic", null);
        B.put("Old_Persian", null);
        B.put("Old_South_Arabian", null);
        B.put("Old_Turkish", null);
        B.put("Optical_Character_Recognition", null);
        B.put("Ornamental_Dingbats", null);
        B.put("Pali", "pi");
        B.put("Palmyrene", null);
        B.put("Parthian", null);
        B.put("Phags-pa", null);
        B.put("Phaistos_Disc", null);
        B.put("Phoenician", null);
        B.put("Phonetic_Extensions", null);
        B.put("Phonetic_Extensions_Supplement", null);
        B.put("Playing_Cards", null);
        B.put("Private_Use_Area", null);
        B.put("Punctuation", null);
        B.put("Rejang", null);
        B.put("Romanization", null);
        B.put("Rumi_Numerals", null);
        B.put("Runic", null);
        B.put("Samaritan", null);
        B.put("Santali", null);
        B.put("Saurashtra", null);
        B.put("Sinhala", "si");
        B.put("Small_Form_Variants", null);
        B.put("Sora", null);
        B.put("Spacing_Modifier_Letters", null);
        B.put("Specials", null);
        B.put("Superscripts_and_Subscripts", null);
        B.put("Supplemental_Arrows-A", null);
        B.put("Supplemental_Arrows-B", null);
        B.put("Supplemental_Arrows_C", null);
        B.put("Supplemental_Mathematical_Operators", null);
        B.put("Supplemental_Punctuation", null);
        B.put("Supplementary_Private_Use_Area-A", null);
        B.put("Supplementary_Private_Use_Area-B", null);
        B.put("Sylheti", null);
        B.put("Tagbanwa", null);
        B.put("Tags", null);
        B.put("Tahitian", "ty");
        B.put("Tai_Aiton", null);
        B.put("Tai_Dam", null);
        B.put("Tai_Le", null);
        B.put("Tai_Lue", null);
        B.put("Tai_Xuan_Jing_Symbols", null);
        B.put("Tedim", null);
        B.put("Transport_And_Map_Symbols", null);
        B.put("Tuareg", null);
        B.put("Ugaritic", null);
        // "Ukranian" here and "Ukrainian" further down both give "uk", so either spelling
        // resolves.
        B.put("Ukranian", "uk");
        B.put("Umbrian", null);
        B.put("Unicode_Tags", null);
        B.put("Universals", null);
        B.put("Uyghur", "ug");
        B.put("Vai", null);
        B.put("Variation_Selectors", null);
        B.put("Variation_Selectors_Supplement", null);
        B.put("Vertical_Forms", null);
        B.put("WhiteSpace", null);
        B.put("Yijing_Hexagram_Symbols", null);
        B.put("Yintale", null);
        // Lower-case key; a lookup with "Acrostics" would not find it.
        B.put("acrostics", null);
        // The trailing three-letter codes are notes only; the map stores just the two-letter
        // value.
        B.put("Macedonian", "mk");//mkd
        B.put("Malagasy", "mg");//mlg
        B.put("Malay", "ms");//may
        B.put("Malayalam", "ml");//mal
        B.put("Maltese", "mt");//mlt
        B.put("Maori", "mi");//mri
        B.put("Marathi", "mr");//mar
        B.put("Myanmar", "my");//mya
        B.put("Moldavian", "mo");//mol
        B.put("Mongolian", "mn");//mon
        B.put("Nauru", "na");//nau
        B.put("Nepali", "ne");//nep
        B.put("Norwegian", "no");//nor
        B.put("Occitan", "oc");//oci
        // Both the spaced and the underscored spellings are keyed, so get("Old Church Slavonic")
        // and get("Old_Church_Slavonic") both return "cu".
        B.put("Old Church Slavonic", "cu");//chu
        B.put("Old_Church_Slavonic", "cu");//chu
        B.put("Oriya", "or");//ori
        // The key holds the parentheses and comma verbatim, so it matches only that exact text;
        // the three lines after it give each alias its own "om" entry.
        B.put("Oromo (Afan, Galla)", "om");//orm
        B.put("Oromo", "om");
        B.put("Afan", "om");
        B.put("Galla", "om");
        B.put("Papiamentu", null);
        B.put("Pashto (Pushto)", "ps");//pus
        B.put("Pashto", "ps");
        B.put("Pushto", "ps");
        B.put("Polish", "pl");//pol
        B.put("Portuguese", "pt");//por
        B.put("Punjabi", "pa");//pan
        B.put("Quechua", "qu");//que
        // Rhaeto-Romance and Romansh both give "rm"; the hyphen is part of the key.
        B.put("Rhaeto-Romance", "rm");
        B.put("Romansh", "rm");
        B.put("Romanian", "ro");
        B.put("Russian", "ru");//rus
        // Sami and its aliases are language names with a null code, so through get they read the
        // same as the block names.
        B.put("Sami (Lappish)", null);//smi
        B.put("Sami", null);
        B.put("Lappish", null);
        B.put("Samoan", "sm");// smo
        B.put("Sangro", "sg");//sag
        B.put("Sanskrit", "sa");//san
        B.put("Serbian", "sr");//srp
        B.put("Serbo-Croatian", "sh");//hbs
        B.put("Sesotho", "st");//sot
        B.put("Setswana", "tn");//tsn
        B.put("Shona", "sn");//sna
        // Multi-word language names here are keyed with spaces, unlike the underscored block
        // names.
        B.put("Sichuan Yi", "ii");//iii
        B.put("Sindhi", "sd");//snd
        B.put("Sinhalese", "si");//sin
        B.put("Siswati", "ss");//ssw
        B.put("Slovak", "sk");//slk
        B.put("Slovenian", "sl"); //slv
        B.put("Somali", "so");//som
        B.put("Spanish", "es");//spa
        B.put("Sundanese", "su");//sun
        B.put("Swahili (Kiswahili)", "sw"); //swa
        B.put("Swahili", "sw");
        B.put("Kiswahili", "sw");
        B.put("Swedish", "sv");//swe
        B.put("Syriac", null);
        B.put("Tagalog", "tl"); //tgl
        B.put("Tajik", "tg"); //tgk
        B.put("Tamazight", null);
        B.put("Tamil", "ta"); //tam
        B.put("Tatar", "tt");//tat
        B.put("Telugu", "te");//tel
        B.put("Thai", "th");//tha
        B.put("Tibetan", "bo");//bod/tib
        B.put("Tigrinya", "ti");//tir
        B.put("Tonga", "to");//ton
        B.put("Tsonga", "ts");//tso
        B.put("Turkish", "tr");//tur
        B.put("Turkmen", "tk");//tuk
        B.put("Twi", "tw");//twi
        B.put("Uighur", "ug");//uig
        B.put("Ukrainian", "uk");//ukr
        B.put("Urdu", "ur");//urd
        B.put("Uzbek", "uz");//uzb
        B.put("Venda", "ve");
        B.put("Vietnamese", "vi");//vie
        // This key holds a non-ASCII letter. It matches only if the source is compiled with an
        // encoding that reads it as the same character a caller passes.
        B.put("Volapük", "vo");//vol
        B.put("Wallon", "wa");//wln
        B.put("Welsh", "cy");//wel/cym
        B.put("Wolof", "wo");//wol
        B.put("Xhosa", "xh");//xho
        // "Yi" is a separate null entry; because matching is exact, get("Yi") does not reach the
        // "ii" stored for "Sichuan Yi".
        B.put("Yi", null);
        B.put("Yiddish", "yi");//yid
        B.put("Yoruba", "yo");//yor
        B.put("Zulu", "zu");//zul
        // "Fijian" joins "Fiji" on "fj", and "Tongan" below joins "Tonga" on "to" in the same way.
        B.put("Fijian", "fj");//fij
        B.put("Otomi", null);
        B.put("Tongan", "to");
        B.put("Yucatec", null);
        // Block names added here also map to null, so get returns null for them exactly as for a
        // name not in the table.
        B.put("Early_Dynastic_Cuneiform", null);
        B.put("Emoji", null);
        B.put("Gondi", null);
        B.put("Indic_Siyaq_Numbers", null);
        B.put("Makasar", null);
        B.put("Mayan_Numerals", null);
        B.put("Medefaidrin", null);
        B.put("Nandinagari", null);
        B.put("Old_Sogdian", null);
        B.put("Sogdian", null);
        B.put("Ottoman_Siyaq_Numbers", null);
        B.put("Rohingya", null);
        B.put("Wancho", null);
    }
}
