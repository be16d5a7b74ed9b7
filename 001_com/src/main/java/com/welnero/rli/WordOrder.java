/*
 * Maps language and Unicode block names to a basic word-order constant, and parses the six order
 * labels back into that constant. A nested enum lists the orders, and a public static map is
 * filled once by the static initializer when the class is first initialised. The map holds one
 * entry per name, with null marking names that have no order. Callers read the map directly by
 * exact, case-sensitive key, and getWOrder turns a label string into the enum. The two parts share
 * only the enum type: getWOrder never consults the map.
 */
package com.welnero.rli;

import java.util.HashMap;

/**
 * Holds only static members, so it is used without instances; the enum and the map are reached
 * through the class name. For example, WordOrder.wordOrderByLanguage.get("English") gives
 * WOrder.SVO.
 */
public class WordOrder {

	/**
	 * Nested enum types are implicitly static, so WOrder can be named as WordOrder.WOrder from
	 * outside without a WordOrder instance.
	 */
	public enum WOrder {
		/**
		 * Declaration order fixes ordinal values and the order of values(): SVO is 0 and X is 5.
		 * Inserting a constant in the middle shifts the ordinals of those after it and changes any
		 * comparison or stored ordinal built on them. X is a real sixth constant and is distinct
		 * from a missing order, which both the map and getWOrder express as null.
		 */
		SVO, VSO, SOV, VOS, OVS, X
	};
	
	// Word order keyed by language or Unicode block name; null where no word order applies
	public static final HashMap<String, WOrder> wordOrderByLanguage;
	
	static {

		// The map is created with the default capacity and grows as the entries below are put. The
		// field is final, which fixes only the reference; the map itself stays mutable, so any
		// caller that puts or removes a key changes what every other user of the class sees.
		// HashMap keeps no insertion order, so iterating it does not follow the order of these
		// lines.
		wordOrderByLanguage = new HashMap<String, WOrder>();
		
		// A key mapped to null is still present. get returns null both for such a key and for a
		// name never put, and only containsKey tells them apart: containsKey("Arrows") is true,
		// while containsKey for a name absent from this list is false.
		wordOrderByLanguage.put("Aegean_Numbers",null);
		wordOrderByLanguage.put("Ahom",WOrder.SVO);
		wordOrderByLanguage.put("Fulani",WOrder.SVO);
		wordOrderByLanguage.put("Luwian",WOrder.SVO);
		// Putting an existing key again replaces its value. With the same value, the map ends as
		// if the line appeared once; if two puts for one key differed, the later line would win.
		wordOrderByLanguage.put("Luwian",WOrder.SVO);
		wordOrderByLanguage.put("Osage",WOrder.SVO);
		wordOrderByLanguage.put("Hmong",WOrder.SVO);
		wordOrderByLanguage.put("Newari",WOrder.SVO);
		wordOrderByLanguage.put("Shona",WOrder.SVO);
		wordOrderByLanguage.put("Tangut",WOrder.SVO);
		wordOrderByLanguage.put("Xhosa",WOrder.SVO);
		wordOrderByLanguage.put("Zhang_Zhung",WOrder.SVO);
		wordOrderByLanguage.put("Old_Hungarian",WOrder.SVO);
		wordOrderByLanguage.put("Sutton_SignWriting",null);
		wordOrderByLanguage.put("Afrikaans",WOrder.SVO);
		wordOrderByLanguage.put("Albanian",WOrder.SVO);
		wordOrderByLanguage.put("Alchemical_Symbols",null);
		wordOrderByLanguage.put("Amharic",WOrder.SOV);
		wordOrderByLanguage.put("Ancient_Greek_Musical_Notation",null);
		wordOrderByLanguage.put("Ancient_Greek_Numbers",null);
		wordOrderByLanguage.put("Ancient_North_Arabian",WOrder.VSO);
		wordOrderByLanguage.put("Ancient_Symbols",null);
		// Lookups use String.equals, so keys like this one must be given with the same spaces and
		// parentheses. There is no fallback from a qualified name to the plain one, so "Arabic
		// (Syrian)" yields SVO while "Arabic" yields VSO.
		wordOrderByLanguage.put("Arabic (Egyptian)",WOrder.SVO);
		wordOrderByLanguage.put("Arabic (Gulf)",WOrder.SVO);
		wordOrderByLanguage.put("Arabic (Iraqi)",WOrder.SVO);
		wordOrderByLanguage.put("Arabic (Kuwaiti)",WOrder.SVO);
		wordOrderByLanguage.put("Arabic",WOrder.VSO);
		wordOrderByLanguage.put("Arabic (Syrian)",WOrder.SVO);
		wordOrderByLanguage.put("Arabizi",WOrder.SVO);
		wordOrderByLanguage.put("Aramaic",WOrder.VSO);
		wordOrderByLanguage.put("Armenian",WOrder.SVO);
		wordOrderByLanguage.put("Arrows",null);
		wordOrderByLanguage.put("Avestan",WOrder.SOV);
		wordOrderByLanguage.put("Awadhi",WOrder.SOV);
		wordOrderByLanguage.put("Azerbaijani",WOrder.SOV);
		wordOrderByLanguage.put("Balinese",WOrder.SVO);
		wordOrderByLanguage.put("Bambara",WOrder.SOV);
		wordOrderByLanguage.put("Bamum",WOrder.SVO);
		wordOrderByLanguage.put("Bashkir",WOrder.SOV);
		wordOrderByLanguage.put("Basque",WOrder.SOV);
		wordOrderByLanguage.put("Bassa_Vah",WOrder.SVO);
		wordOrderByLanguage.put("Batak_Karo",WOrder.SVO);
		wordOrderByLanguage.put("Batak_Toba",WOrder.VSO);
		wordOrderByLanguage.put("Belarusian",WOrder.SVO);
		wordOrderByLanguage.put("Bengali",WOrder.SOV);
		wordOrderByLanguage.put("Bhojpuri",WOrder.SOV);
		wordOrderByLanguage.put("Block_Elements",null);
		wordOrderByLanguage.put("Box_Drawing",null);
		wordOrderByLanguage.put("Bosnian",WOrder.SVO);
		wordOrderByLanguage.put("Braille_Patterns",null);
		wordOrderByLanguage.put("Breton",WOrder.SVO);
		wordOrderByLanguage.put("Buginese",WOrder.SVO);
		wordOrderByLanguage.put("Buhid",WOrder.SVO);
		wordOrderByLanguage.put("Bulgarian",WOrder.SVO);
		wordOrderByLanguage.put("Byzantine_Musical_Symbols",null);
		// X is stored as a real value, so get("Carian") returns WOrder.X, not null. Code that
		// treats only null as having no order will therefore treat this name as having one.
		wordOrderByLanguage.put("Carian",WOrder.X);
		wordOrderByLanguage.put("Catalan",WOrder.SVO);
		wordOrderByLanguage.put("Caucasian_Albanian",WOrder.SOV);
		wordOrderByLanguage.put("Cebuano",WOrder.VSO);
		wordOrderByLanguage.put("Chakma",WOrder.SOV);
		wordOrderByLanguage.put("Cham",WOrder.SVO);
		wordOrderByLanguage.put("Chechen",WOrder.SOV);
		wordOrderByLanguage.put("Chichewa",WOrder.SOV);
		wordOrderByLanguage.put("Cherokee",WOrder.SOV);
		wordOrderByLanguage.put("Chinese",WOrder.SVO);
		wordOrderByLanguage.put("ChineseSimplified",WOrder.SVO);
		wordOrderByLanguage.put("ChineseTraditional",WOrder.SVO);
		wordOrderByLanguage.put("Combining_Diacritical_Marks",null);
		wordOrderByLanguage.put("Combining_Diacritical_Marks_Extended",null);
		wordOrderByLanguage.put("Combining_Diacritical_Marks_Supplement",null);
		wordOrderByLanguage.put("Combining_Diacritical_Marks_for_Symbols",null);
		wordOrderByLanguage.put("Combining_Half_Marks",null);
		wordOrderByLanguage.put("Common_Indic_Number_Forms",null);
		wordOrderByLanguage.put("Control_Pictures",null);
		wordOrderByLanguage.put("Counting_Rod_Numerals",null);
		wordOrderByLanguage.put("Coptic",WOrder.SVO);
		wordOrderByLanguage.put("Cornish",WOrder.VSO);
		wordOrderByLanguage.put("Croatian",WOrder.SVO);
		wordOrderByLanguage.put("Cuneiform",WOrder.X);
		wordOrderByLanguage.put("Cuneiform_Numbers_and_Punctuation",WOrder.X);
		wordOrderByLanguage.put("Currency_Symbols",null);
		wordOrderByLanguage.put("Cypriot_Syllabary",WOrder.X);
		wordOrderByLanguage.put("Czech",WOrder.SVO);
		wordOrderByLanguage.put("Danish",WOrder.SVO);
		wordOrderByLanguage.put("Dari",WOrder.SOV);
		wordOrderByLanguage.put("Deseret",WOrder.SVO);
		wordOrderByLanguage.put("Dhivehi",WOrder.SOV);
		wordOrderByLanguage.put("Dingbats",null);
		wordOrderByLanguage.put("Dogri",WOrder.SOV);
		wordOrderByLanguage.put("Domino_Tiles",null);
		wordOrderByLanguage.put("Dothraki",WOrder.SVO);
		wordOrderByLanguage.put("Duployan",WOrder.X);
		wordOrderByLanguage.put("Dutch",WOrder.SOV);
		wordOrderByLanguage.put("Dwarvish",WOrder.SVO);
		wordOrderByLanguage.put("Egyptian_Hieroglyphic",WOrder.VSO);
		wordOrderByLanguage.put("Elbasan",WOrder.SVO);
		wordOrderByLanguage.put("Elvish",WOrder.SOV);
		wordOrderByLanguage.put("Emoticons",null);
		wordOrderByLanguage.put("Empty",null);
		wordOrderByLanguage.put("Enclosed_Alphanumerics",null);
		wordOrderByLanguage.put("Enclosed_CJK_Letters_and_Months",null);
		wordOrderByLanguage.put("English",WOrder.SVO);
		wordOrderByLanguage.put("Esperanto",WOrder.SVO);
		wordOrderByLanguage.put("Estonian",WOrder.SVO);
		wordOrderByLanguage.put("Farsi",WOrder.SOV);
		wordOrderByLanguage.put("Filipino",WOrder.VSO);
		wordOrderByLanguage.put("Finnish",WOrder.SVO);
		wordOrderByLanguage.put("French",WOrder.SVO);
		wordOrderByLanguage.put("Galician",WOrder.SVO);
		wordOrderByLanguage.put("Gandhari",WOrder.SOV);
		wordOrderByLanguage.put("Geez",WOrder.VSO);
		wordOrderByLanguage.put("General_Punctuation",null);
		wordOrderByLanguage.put("Geometric_Shapes",null);
		wordOrderByLanguage.put("Georgian",WOrder.SOV);
		wordOrderByLanguage.put("German",WOrder.SOV);
		wordOrderByLanguage.put("Gothic",WOrder.SOV);
		wordOrderByLanguage.put("Greek",WOrder.SVO);
		wordOrderByLanguage.put("Guarani",WOrder.SVO);
		wordOrderByLanguage.put("Gujarati",WOrder.SOV);
		// Keys are case-sensitive: only "HIGH_SURROGATES" in this capitalisation matches. A lookup
		// with "High_Surrogates" returns null, as for an absent key.
		wordOrderByLanguage.put("HIGH_SURROGATES",null);
		wordOrderByLanguage.put("Haitian_Creole",WOrder.SVO);
		wordOrderByLanguage.put("Hanunoo",WOrder.SVO);
		wordOrderByLanguage.put("Hausa",WOrder.SVO);
		wordOrderByLanguage.put("Hawaiian",WOrder.VSO);
		wordOrderByLanguage.put("Hebrew",WOrder.SVO);
		wordOrderByLanguage.put("Hindi",WOrder.SOV);
		wordOrderByLanguage.put("Ho",WOrder.SOV);
		wordOrderByLanguage.put("Hungarian",WOrder.SOV);
		wordOrderByLanguage.put("IPA_Extensions",null);
		wordOrderByLanguage.put("Icelandic",WOrder.SVO);
		wordOrderByLanguage.put("Ido",WOrder.SVO);
		wordOrderByLanguage.put("Igbo",WOrder.SVO);
		wordOrderByLanguage.put("Indonesian",WOrder.SVO);
		wordOrderByLanguage.put("Inuktitut",WOrder.SOV);
		wordOrderByLanguage.put("Irish",WOrder.VSO);
		wordOrderByLanguage.put("Italian",WOrder.SVO);
		wordOrderByLanguage.put("Corsican",WOrder.SVO);
		wordOrderByLanguage.put("Frisian",WOrder.SVO);
		wordOrderByLanguage.put("Luxembourgish",WOrder.SVO);
		wordOrderByLanguage.put("Malagasy",WOrder.SVO);
		wordOrderByLanguage.put("Gaelic",WOrder.SVO);
		wordOrderByLanguage.put("Japanese",WOrder.SOV);
		wordOrderByLanguage.put("Javanese",WOrder.SVO);
		wordOrderByLanguage.put("Kaithi",WOrder.SOV);
		wordOrderByLanguage.put("Kannada",WOrder.SOV);
		wordOrderByLanguage.put("Kashmiri",WOrder.SOV);
		wordOrderByLanguage.put("Kazakh",WOrder.SOV);
		wordOrderByLanguage.put("Khmer",WOrder.SVO);
		wordOrderByLanguage.put("Khoja",WOrder.SOV);
		wordOrderByLanguage.put("Kikuyu",WOrder.SVO);
		wordOrderByLanguage.put("Kinyarwanda",WOrder.SVO);
		wordOrderByLanguage.put("Klingon",WOrder.OVS);
		wordOrderByLanguage.put("Korean",WOrder.SOV);
		wordOrderByLanguage.put("Kuanyama",WOrder.SVO);
		wordOrderByLanguage.put("Kurdi",WOrder.SOV);
		wordOrderByLanguage.put("Kurdish",WOrder.SOV);
		wordOrderByLanguage.put("Kyrgyz",WOrder.SOV);
		wordOrderByLanguage.put("Lao",WOrder.SVO);
		wordOrderByLanguage.put("Latin",WOrder.SOV);
		wordOrderByLanguage.put("Latvian",WOrder.SVO);
		wordOrderByLanguage.put("Lenape",WOrder.SVO);
		wordOrderByLanguage.put("Lepcha",WOrder.SOV);
		wordOrderByLanguage.put("Letterlike_Symbols",null);
		wordOrderByLanguage.put("Limbu",WOrder.SOV);
		wordOrderByLanguage.put("Lisu",WOrder.SOV);
		wordOrderByLanguage.put("Lithuanian",WOrder.SVO);
		wordOrderByLanguage.put("Low_Surrogates",null);
		wordOrderByLanguage.put("Lycian",WOrder.VSO);
		wordOrderByLanguage.put("Lydian",WOrder.SOV);
		wordOrderByLanguage.put("Macedonian",WOrder.SVO);
		wordOrderByLanguage.put("Mahjong_Tiles",null);
		wordOrderByLanguage.put("Maithili",WOrder.SOV);
		wordOrderByLanguage.put("Malay",WOrder.SVO);
		wordOrderByLanguage.put("Malayalam",WOrder.SOV);
		wordOrderByLanguage.put("Maltese",WOrder.SOV);
		wordOrderByLanguage.put("Mandaic",WOrder.SVO);
		wordOrderByLanguage.put("Mandarin",WOrder.SVO);
		wordOrderByLanguage.put("Marathi",WOrder.SOV);
		wordOrderByLanguage.put("Mathematical_Alphanumeric_Symbols",null);
		wordOrderByLanguage.put("Mathematical_Operators",null);
		wordOrderByLanguage.put("Meetei",WOrder.SOV);
		wordOrderByLanguage.put("Mende",WOrder.SOV);
		wordOrderByLanguage.put("Meroitic",WOrder.SOV);
		wordOrderByLanguage.put("Middle_Persian",WOrder.SOV);
		// Names containing spaces are separate keys from any underscore form, so "Min_Bei" would
		// not find this entry and would return null.
		wordOrderByLanguage.put("Min Bei",WOrder.SOV);
		wordOrderByLanguage.put("Min Dong",WOrder.SOV);
		wordOrderByLanguage.put("Min Nan",WOrder.SOV);
		wordOrderByLanguage.put("Minoan",WOrder.VSO);
		wordOrderByLanguage.put("Miscellaneous_Mathematical_Symbols-A",null);
		wordOrderByLanguage.put("Miscellaneous_Mathematical_Symbols-B",null);
		wordOrderByLanguage.put("Miscellaneous_Symbols",null);
		wordOrderByLanguage.put("Miscellaneous_Symbols_and_Arrows",null);
		wordOrderByLanguage.put("Miscellaneous_Symbols_and_Pictographs",null);
		wordOrderByLanguage.put("Miscellaneous_Technical",null);
		wordOrderByLanguage.put("Modifier_Tone_Letters",null);
		wordOrderByLanguage.put("Mongolian",WOrder.SOV);
		wordOrderByLanguage.put("Mru",WOrder.SOV);
		wordOrderByLanguage.put("Musical_Symbols",null);
		wordOrderByLanguage.put("Myanmar",WOrder.SOV);
		wordOrderByLanguage.put("Mycenaean_Greek",WOrder.SOV);
		wordOrderByLanguage.put("NKo",WOrder.SOV);
		// This key is the literal text NULL_input, not a null reference. No null key is put
		// anywhere, so get(null) returns null just as for any absent name.
		wordOrderByLanguage.put("NULL_input",null);
		wordOrderByLanguage.put("Nabataean",WOrder.SOV);
		wordOrderByLanguage.put("Navaho",WOrder.SOV);
		wordOrderByLanguage.put("Nepali",WOrder.SOV);
		wordOrderByLanguage.put("No_Block",null);
		wordOrderByLanguage.put("Northern_Thai",WOrder.SVO);
		wordOrderByLanguage.put("Norwegian",WOrder.SVO);
		wordOrderByLanguage.put("Number_Forms",null);
		wordOrderByLanguage.put("Numeric",null);
		wordOrderByLanguage.put("Nuosu",WOrder.SOV);
		wordOrderByLanguage.put("Lakota",WOrder.SOV);
		wordOrderByLanguage.put("Old_Church_Slavonic",WOrder.SVO);
		wordOrderByLanguage.put("Old_Irish",WOrder.VSO);
		wordOrderByLanguage.put("Old_Permic",WOrder.SOV);
		wordOrderByLanguage.put("Old_Persian",WOrder.SOV);
		wordOrderByLanguage.put("Old_South_Arabian",WOrder.VSO);
		wordOrderByLanguage.put("Old_Turkish",WOrder.SOV);
		wordOrderByLanguage.put("Optical_Character_Recognition",null);
		wordOrderByLanguage.put("Oriya",WOrder.SOV);
		wordOrderByLanguage.put("Ornamental_Dingbats",null);
		wordOrderByLanguage.put("Oromo",WOrder.SOV);
		wordOrderByLanguage.put("Pali",WOrder.SVO);
		wordOrderByLanguage.put("Palmyrene",WOrder.OVS);
		wordOrderByLanguage.put("Parthian",WOrder.SOV);
		wordOrderByLanguage.put("Pashto",WOrder.SOV);
		wordOrderByLanguage.put("Phags-pa",WOrder.SOV);
		wordOrderByLanguage.put("Phaistos_Disc",null);
		wordOrderByLanguage.put("Phoenician",WOrder.VSO);
		wordOrderByLanguage.put("Phonetic_Extensions",null);
		wordOrderByLanguage.put("Phonetic_Extensions_Supplement",null);
		wordOrderByLanguage.put("Playing_Cards",null);
		wordOrderByLanguage.put("Polish",WOrder.SVO);
		wordOrderByLanguage.put("Portuguese",WOrder.SVO);
		wordOrderByLanguage.put("Private_Use_Area",null);
		wordOrderByLanguage.put("Punctuation",null);
		wordOrderByLanguage.put("Punjabi",WOrder.SOV);
		wordOrderByLanguage.put("Rejang",WOrder.SVO);
		wordOrderByLanguage.put("Romanian",WOrder.SVO);
		wordOrderByLanguage.put("Romanization",WOrder.SVO);
		wordOrderByLanguage.put("Romansh",WOrder.SVO);
		wordOrderByLanguage.put("Rumi_Numerals",null);
		wordOrderByLanguage.put("Runic",WOrder.SOV);
		wordOrderByLanguage.put("Russian",WOrder.SVO);
		wordOrderByLanguage.put("Samaritan",WOrder.SVO);
		wordOrderByLanguage.put("Sanskrit",WOrder.SOV);
		wordOrderByLanguage.put("Santali",WOrder.SOV);
		wordOrderByLanguage.put("Saurashtra",WOrder.SOV);
		wordOrderByLanguage.put("Serbian",WOrder.SVO);
		wordOrderByLanguage.put("Serbo-Croatian",WOrder.SVO);
		wordOrderByLanguage.put("Sesotho",WOrder.SVO);
		wordOrderByLanguage.put("Sindhi",WOrder.SOV);
		wordOrderByLanguage.put("Sinhala",WOrder.SOV);
		wordOrderByLanguage.put("Slovak",WOrder.SVO);
		wordOrderByLanguage.put("Slovenian",WOrder.SOV);
		wordOrderByLanguage.put("Small_Form_Variants",null);
		wordOrderByLanguage.put("Somali",WOrder.SOV);
		wordOrderByLanguage.put("Sora",WOrder.VOS);
		wordOrderByLanguage.put("Spacing_Modifier_Letters",null);
		wordOrderByLanguage.put("Spanish",WOrder.SVO);
		wordOrderByLanguage.put("Specials",null);
		wordOrderByLanguage.put("Sundanese",WOrder.SVO);
		wordOrderByLanguage.put("Superscripts_and_Subscripts",null);
		// Hyphens and underscores are part of each key as written, so the caller's spelling must
		// match each entry character for character for the lookup to succeed.
		wordOrderByLanguage.put("Supplemental_Arrows-A",null);
		wordOrderByLanguage.put("Supplemental_Arrows-B",null);
		wordOrderByLanguage.put("Supplemental_Arrows_C",null);
		wordOrderByLanguage.put("Supplemental_Mathematical_Operators",null);
		wordOrderByLanguage.put("Supplemental_Punctuation",null);
		// Same key as the line above; the second put leaves a single entry that still holds null.
		wordOrderByLanguage.put("Supplemental_Punctuation",null);
		wordOrderByLanguage.put("Supplementary_Private_Use_Area-A",null);
		wordOrderByLanguage.put("Supplementary_Private_Use_Area-B",null);
		wordOrderByLanguage.put("Swahili",WOrder.SVO);
		wordOrderByLanguage.put("Swedish",WOrder.SVO);
		wordOrderByLanguage.put("Sylheti",WOrder.SOV);
		wordOrderByLanguage.put("Syriac",WOrder.VSO);
		wordOrderByLanguage.put("Tagalog",WOrder.VSO);
		wordOrderByLanguage.put("Tagbanwa",WOrder.SVO);
		wordOrderByLanguage.put("Tags",null);
		wordOrderByLanguage.put("Tahitian",WOrder.VSO);
		wordOrderByLanguage.put("Maori",WOrder.VSO);
		wordOrderByLanguage.put("Samoan",WOrder.VSO);
		wordOrderByLanguage.put("Tai_Aiton",WOrder.SVO);
		wordOrderByLanguage.put("Tai_Dam",WOrder.SVO);
		wordOrderByLanguage.put("Tai_Le",WOrder.SVO);
		wordOrderByLanguage.put("Tai_Lue",WOrder.SVO);
		wordOrderByLanguage.put("Tai_Xuan_Jing_Symbols",null);
		wordOrderByLanguage.put("Transport_And_Map_Symbols",null);
		wordOrderByLanguage.put("Tajik",WOrder.SOV);
		wordOrderByLanguage.put("Tamil",WOrder.SOV);
		wordOrderByLanguage.put("Tatar",WOrder.SOV);
		wordOrderByLanguage.put("Tedim",WOrder.SOV);
		wordOrderByLanguage.put("Telugu",WOrder.SOV);
		wordOrderByLanguage.put("Thai",WOrder.SVO);
		wordOrderByLanguage.put("Tibetan",WOrder.SOV);
		wordOrderByLanguage.put("Tsonga",WOrder.SVO);
		wordOrderByLanguage.put("Tuareg",WOrder.VSO);
		wordOrderByLanguage.put("Turkish",WOrder.SOV);
		wordOrderByLanguage.put("Turkmen",WOrder.SOV);
		wordOrderByLanguage.put("Ugaritic",WOrder.VSO);
		wordOrderByLanguage.put("Ukrainian",WOrder.SVO);
		wordOrderByLanguage.put("Umbrian",WOrder.SOV);
		wordOrderByLanguage.put("Unicode_Tags",null);
		wordOrderByLanguage.put("Universals",null);
		wordOrderByLanguage.put("Urdu",WOrder.SOV);
		wordOrderByLanguage.put("Uyghur",WOrder.SOV);
		wordOrderByLanguage.put("Uzbek",WOrder.SOV);
		wordOrderByLanguage.put("Vai",WOrder.SOV);
		wordOrderByLanguage.put("Variation_Selectors",null);
		wordOrderByLanguage.put("Variation_Selectors_Supplement",null);
		wordOrderByLanguage.put("Vertical_Forms",null);
		wordOrderByLanguage.put("WhiteSpace",null);
		wordOrderByLanguage.put("Yijing_Hexagram_Symbols",null);
		wordOrderByLanguage.put("Vietnamese",WOrder.SVO);
		wordOrderByLanguage.put("Welsh",WOrder.VSO);
		wordOrderByLanguage.put("Yiddish",WOrder.SVO);
		wordOrderByLanguage.put("Yintale",WOrder.SOV);
		wordOrderByLanguage.put("Yoruba",WOrder.SVO);
		wordOrderByLanguage.put("Zulu",WOrder.SVO);
		wordOrderByLanguage.put("acrostics",null);
		wordOrderByLanguage.put("Fijian",WOrder.SVO);
		wordOrderByLanguage.put("Otomi",WOrder.SVO);
		wordOrderByLanguage.put("Tongan",WOrder.SVO);
		wordOrderByLanguage.put("Yucatec",WOrder.SVO);
		// Each key from here to the end of the block maps to SVO rather than null. get therefore
		// returns a non-null order for these names, and callers handle them just like the language
		// entries above.
		wordOrderByLanguage.put("Chess_Symbols",WOrder.SVO);
		wordOrderByLanguage.put("Early_Dynastic_Cuneiform",WOrder.SVO);
		wordOrderByLanguage.put("Emoji",WOrder.SVO);
		wordOrderByLanguage.put("Gondi",WOrder.SVO);
		wordOrderByLanguage.put("Indic_Siyaq_Numbers",WOrder.SVO);
		wordOrderByLanguage.put("Makasar",WOrder.SVO);
		wordOrderByLanguage.put("Mayan_Numerals",WOrder.SVO);
		wordOrderByLanguage.put("Medefaidrin",WOrder.SVO);
		wordOrderByLanguage.put("Nandinagari",WOrder.SVO);
		wordOrderByLanguage.put("Old_Sogdian",WOrder.SVO);
		wordOrderByLanguage.put("Sogdian",WOrder.SVO);
		wordOrderByLanguage.put("Ottoman_Siyaq_Numbers",WOrder.SVO);
		wordOrderByLanguage.put("Rohingya",WOrder.SVO);
		// Last put of the initializer. The JVM completes class initialisation before code outside
		// the class can read the static field, so such readers see every entry above.
		wordOrderByLanguage.put("Wancho",WOrder.SVO);
	}
	
	/**
	 * Turns a label into a WOrder by exact text. For each of the six constants o,
	 * getWOrder(o.name()) returns o, so the method round-trips the enum's own names. Unlike
	 * WOrder.valueOf, which throws IllegalArgumentException for an unknown name, an unknown string
	 * here returns null.
	 */
	public static WOrder getWOrder(String wo) {
		
		
		// A switch on a String matches with equals, so matching is case-sensitive: "sov" and "
		// SOV" both fall to default. A null argument throws NullPointerException at the switch,
		// before any case is tried.
		switch(wo)
		{
		case "SVO" : 
			return WOrder.SVO;
		case "VSO" :
			return WOrder.VSO;
		case "SOV" :
			return WOrder.SOV;
		case "VOS" :
			return WOrder.VOS;
		case "OVS" :
			return WOrder.OVS;
		// The label "X" yields the X constant. Callers must handle X separately from the null
		// returned for unmatched text.
		case "X" :
			return WOrder.X;
		// Any unmatched text, for example "S-V-O" or "svo", returns null. Callers must check for
		// null before switching on the result or calling a method on it.
		default :
			return null;
		
		}
	}
}
