/*
 * Maps text to integer IDs for character-code ranges whose constants and names follow Unicode
 * block names, using long chains of range comparisons. idChar(char) classifies one UTF-16 unit and
 * idChar(int) a supplementary code point. idString and idCharBuffer step through text, join a
 * surrogate pair into one code point before classifying it, and keep a count per ID in a HashMap;
 * idString then reduces that tally to the most frequent ID. codeblockNames turns an ID into a name
 * by using the ID as an array index, and getBlockID(String) searches it in reverse.
 * getBlockID(int) and getBlockIDnum send a value to one of the two idChar methods depending on
 * whether it fits in 16 bits; instances have no fields, so calls need no particular order and only
 * the static name table is shared.
 */
package com.welnero.rli;

import com.rallavo.rtp.Token;

import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The int constants below are the IDs the idChar methods return, and each value is also the index
 * of the matching name in codeblockNames. The class has no instance fields, so one object can
 * classify any number of strings and buffers.
 */
public class CodeBlockID {
    /**
     * No_Block (0) is what the range chains return for stretches they treat as unassigned and for
     * values past 0x10FFFF; it is also slot 0 of codeblockNames. Because each number here is used
     * directly as an array index, changing a value means moving its codeblockNames entry with it.
     */
    public static final int No_Block = 0;
    public static final int Basic_Latin = 1;
    public static final int Latin1_Supplement = 2;
    public static final int Latin_ExtendedA = 3;
    public static final int Latin_ExtendedB = 4;
    public static final int IPA_Extensions = 5;
    public static final int Spacing_Modifier_Letters = 6;
    public static final int Combining_Diacritical_Marks = 7;
    public static final int Greek_and_Coptic = 8;
    public static final int Cyrillic = 9;
    public static final int Cyrillic_Supplement = 10;
    public static final int Armenian = 11;
    public static final int Hebrew = 12;
    public static final int Arabic = 13;
    public static final int Syriac = 14;
    public static final int Arabic_Supplement = 15;
    public static final int Thaana = 16;
    public static final int NKo = 17;
    public static final int Devanagari = 18;
    public static final int Bengali = 19;
    public static final int Gurmukhi = 20;
    public static final int Gujarati = 21;
    public static final int Oriya = 22;
    public static final int Tamil = 23;
    public static final int Telugu = 24;
    public static final int Kannada = 25;
    public static final int Malayalam = 26;
    public static final int Sinhala = 27;
    public static final int Thai = 28;
    public static final int Lao = 29;
    public static final int Tibetan = 30;
    public static final int Myanmar = 31;
    public static final int Georgian = 32;
    public static final int Hangul_Jamo = 33;
    public static final int Ethiopic = 34;
    public static final int Ethiopic_Supplement = 35;
    public static final int Cherokee = 36;
    public static final int Unified_Canadian_Aboriginal_Syllabics = 37;
    public static final int Ogham = 38;
    public static final int Runic = 39;
    public static final int Tagalog = 40;
    public static final int Hanunoo = 41;
    public static final int Buhid = 42;
    public static final int Tagbanwa = 43;
    public static final int Khmer = 44;
    public static final int Mongolian = 45;
    public static final int Limbu = 46;
    public static final int Tai_Le = 47;
    public static final int New_Tai_Lue = 48;
    public static final int Khmer_Symbols = 49;
    public static final int Buginese = 50;
    public static final int Balinese = 51;
    public static final int Sundanese = 52;
    public static final int Lepcha = 53;
    public static final int OL_CHIKI = 54;
    public static final int Phonetic_Extensions = 55;
    public static final int Phonetic_Extensions_Supplement = 56;
    public static final int Combining_Diacritical_Marks_Supplement = 57;
    public static final int Latin_Extended_Additional = 58;
    public static final int Greek_Extended = 59;
    public static final int General_Punctuation = 60;
    public static final int Superscripts_and_Subscripts = 61;
    public static final int Currency_Symbols = 62;
    public static final int Combining_Diacritical_Marks_for_Symbols = 63;
    public static final int Letterlike_Symbols = 64;
    public static final int Number_Forms = 65;
    public static final int Arrows = 66;
    public static final int Mathematical_Operators = 67;
    public static final int Miscellaneous_Technical = 68;
    public static final int Control_Pictures = 69;
    public static final int Optical_Character_Recognition = 70;
    public static final int Enclosed_Alphanumerics = 71;
    public static final int Box_Drawing = 72;
    public static final int Block_Elements = 73;
    public static final int Geometric_Shapes = 74;
    public static final int Miscellaneous_Symbols = 75;
    public static final int Dingbats = 76;
    public static final int Miscellaneous_Mathematical_SymbolsA = 77;
    public static final int Supplemental_ArrowsA = 78;
    public static final int Braille_Patterns = 79;
    public static final int Supplemental_ArrowsB = 80;
    public static final int Miscellaneous_Mathematical_SymbolsB = 81;
    public static final int Supplemental_Mathematical_Operators = 82;
    public static final int Miscellaneous_Symbols_and_Arrows = 83;
    public static final int Glagolitic = 84;
    public static final int Latin_ExtendedC = 85;
    public static final int Coptic = 86;
    public static final int Georgian_Supplement = 87;
    public static final int Tifinagh = 88;
    public static final int Ethiopic_Extended = 89;
    public static final int Cyrillic_ExtendedA = 90;
    public static final int Supplemental_Punctuation = 91;
    public static final int CJK_Radicals_Supplement = 92;
    public static final int Kangxi_Radicals = 93;
    public static final int Ideographic_Description_Characters = 94;
    public static final int CJK_Symbols_and_Punctuation = 95;
    public static final int Hiragana = 96;
    public static final int Katakana = 97;
    public static final int Bopomofo = 98;
    public static final int Hangul_Compatibility_Jamo = 99;
    public static final int Kanbun = 100;
    public static final int Bopomofo_Extended = 101;
    public static final int CJK_Strokes = 102;
    public static final int Katakana_Phonetic_Extensions = 103;
    public static final int Enclosed_CJK_Letters_and_Months = 104;
    public static final int CJK_Compatibility = 105;
    public static final int CJK_Unified_Ideographs_Extension_A = 106;
    public static final int Yijing_Hexagram_Symbols = 107;
    public static final int CJK_Unified_Ideographs = 108;
    public static final int Yi_Syllables = 109;
    public static final int Yi_Radicals = 110;
    public static final int Vai = 111;
    public static final int Cyrillic_ExtendedB = 112;
    public static final int Modifier_Tone_Letters = 113;
    public static final int Latin_ExtendedD = 114;
    public static final int Syloti_Nagri = 115;
    public static final int PhagsPa = 116;
    public static final int Saurashtra = 117;
    public static final int Kayah_Li = 118;
    public static final int Rejang = 119;
    public static final int Cham = 120;
    public static final int Hangul_Syllables = 121;
    /**
     * idString and idCharBuffer check for these three surrogate IDs to tell that a char is half of
     * a pair. A unit that idChar(char) places in any of them is joined with the following char
     * instead of being counted on its own, unless it is the last char.
     */
    public static final int High_Surrogates = 122;
    public static final int High_Private_Use_Surrogates = 123;
    public static final int Low_Surrogates = 124;
    public static final int Private_Use_Area = 125;
    public static final int CJK_Compatibility_Ideographs = 126;
    public static final int Alphabetic_Presentation_Forms = 127;
    public static final int Arabic_Presentation_FormsA = 128;
    public static final int Variation_Selectors = 129;
    public static final int Vertical_Forms = 130;
    public static final int Combining_Half_Marks = 131;
    public static final int CJK_Compatibility_Forms = 132;
    public static final int Small_Form_Variants = 133;
    public static final int Arabic_Presentation_FormsB = 134;
    public static final int Halfwidth_and_Fullwidth_Forms = 135;
    public static final int Specials = 136;
    public static final int Linear_B_Syllabary = 137;
    public static final int Linear_B_Ideograms = 138;
    public static final int Aegean_Numbers = 139;
    public static final int Ancient_Greek_Numbers = 140;
    public static final int Ancient_Symbols = 141;
    public static final int Phaistos_Disc = 142;
    public static final int Lycian = 143;
    public static final int Carian = 144;
    public static final int Old_Italic = 145;
    public static final int Gothic = 146;
    public static final int Ugaritic = 147;
    public static final int Old_Persian = 148;
    public static final int Deseret = 149;
    public static final int Shavian = 150;
    public static final int Osmanya = 151;
    public static final int Cypriot_Syllabary = 152;
    public static final int Phoenician = 153;
    public static final int Lydian = 154;
    public static final int Kharoshthi = 155;
    public static final int Cuneiform = 156;
    public static final int Cuneiform_Numbers_and_Punctuation = 157;
    public static final int Byzantine_Musical_Symbols = 158;
    public static final int Musical_Symbols = 159;
    public static final int Ancient_Greek_Musical_Notation = 160;
    public static final int Tai_Xuan_Jing_Symbols = 161;
    public static final int Counting_Rod_Numerals = 162;
    public static final int Mathematical_Alphanumeric_Symbols = 163;
    public static final int Mahjong_Tiles = 164;
    public static final int Domino_Tiles = 165;
    public static final int CJK_Unified_Ideographs_Extension_B = 166;
    public static final int CJK_Compatibility_Ideographs_Supplement = 167;
    public static final int Tags = 168;
    public static final int Variation_Selectors_Supplement = 169;
    public static final int Supplementary_Private_Use_AreaA = 170;
    public static final int Supplementary_Private_Use_AreaB = 171;
    public static final int Javanese = 172;
    public static final int Brahmi = 173;
    public static final int Samaritan = 174;
	public static final int Playing_Cards = 175;
	public static final int Imperial_Aramaic = 176;
	public static final int Kaithi = 177;
    public static final int ALCHEMICAL_SYMBOLS = 178;
	public static final int Vedic_Extensions = 179;
	public static final int Caucasian_Albanian = 180;	
	public static final int Elbasan = 181;	
	public static final int Old_Permic = 182;	
    public static final int Duployan = 183;
    public static final int Shorthand_Format_Controls = 184;
    public static final int Bamum = 185;
    public static final int Bamum_Supplement = 186;
    public static final int Bassa_Vah = 187;
    public static final int Coptic_Epact_Numbers = 188;
    public static final int Egyptian_Hieroglyphs = 189;
    public static final int Ethiopic_Extended_A = 190;
    public static final int Mende_Kikakui = 191;
    public static final int Meroitic_Cursive = 192;
    public static final int Meroitic_Hieroglyphs = 193;
    public static final int Avestan = 194;
    public static final int Mandaic = 195;
    public static final int Nabataean = 196;
    public static final int Old_North_Arabian = 197;
    public static final int Old_South_Arabian = 198;
    public static final int UNIFIED_CANADIAN_ABORIGINAL_SYLLABICS_EXTENDED = 199;
    public static final int TAI_THAM = 200;
    public static final int BATAK = 201;
    public static final int LISU = 202;
    public static final int COMMON_INDIC_NUMBER_FORMS = 203;
    public static final int DEVANAGARI_EXTENDED = 204;
    public static final int HANGUL_JAMO_EXTENDED_A = 205;
    public static final int MYANMAR_EXTENDED_A = 206;
    public static final int TAI_VIET = 207;
    public static final int MEETEI_MAYEK = 208;
    public static final int HANGUL_JAMO_EXTENDED_B = 209;
	public static final int Palmyrene = 210;
	public static final int INSCRIPTIONAL_PARTHIAN = 211;	
	public static final int INSCRIPTIONAL_PAHLAVI = 212;	
	public static final int OLD_TURKIC = 213;	
	public static final int RUMI_NUMERAL_SYMBOLS = 214;	
	public static final int KANA_SUPPLEMENT = 215;	
	public static final int ENCLOSED_ALPHANUMERIC_SUPPLEMENT = 216;
	public static final int ENCLOSED_IDEOGRAPHIC_SUPPLEMENT = 217;
	public static final int MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS = 218;
	public static final int EMOTICONS = 219;
	public static final int Ornamental_Dingbats = 220;
	public static final int Arabic_Extended_A = 221;
	public static final int Combining_Diacritical_Marks_Extended = 222;
	public static final int Sundanese_Supplement = 223;	
	public static final int Myanmar_Extended_B = 224;	
	public static final int Meetei_Mayek_Extensions = 225;	
	public static final int Latin_Extended_E = 226;	
	public static final int Linear_A = 227;	
	public static final int Manichaean = 228;	
	public static final int Psalter_Pahlavi = 229;	
	public static final int Sora_Sompeng = 230;	
	public static final int Chakma = 231;	
	public static final int Mahajani = 232;	
	public static final int Sharada = 233;	
	public static final int Sinhala_Archaic_Numbers = 234;	
	public static final int Khojki = 235;	
	/**
	 * No constant has the value 236, and codeblockNames[236] is never written, so that slot stays
	 * null.
	 */
	public static final int Khudawadi = 237;	
	public static final int Grantha = 238;	
	public static final int Tirhuta = 239;	
	public static final int Siddham = 240;	
	public static final int Modi = 241;	
	public static final int Takri = 242;	
	public static final int Warang_Citi = 243;	
	public static final int Pau_Cin_Hau = 244;	
	public static final int Mro = 245;	
	public static final int Pahawh_Hmong = 246;	
	public static final int Miao = 247;	
	public static final int Arabic_Mathematical_Alphabetic_Symbols = 248;
	public static final int Transport_and_Map_Symbols = 249;
	public static final int Geometric_Shapes_Extended = 250;
	public static final int Supplemental_Arrows_C = 251;
	public static final int CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C = 252;	
	public static final int CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D = 253;	
	public static final int KLINGON = 254;	
	public static final int TENGWAR = 255;	
	public static final int CIRTH = 256;	
	public static final int Adlam = 257;	
	public static final int Bhaiksuki = 258;	
	public static final int Marchen = 259;	
	public static final int Newa = 260;	
	public static final int Osage = 261;	
	public static final int Ideographic_Symbols_and_Punctuation = 262;	
	public static final int Tangut = 263;	
	public static final int Tangut_Components = 264;	
	public static final int Anatolian_Hieroglyphs = 266;	
	public static final int Multani = 268;	
	public static final int Old_Hungarian = 269;	
	public static final int Sutton_SignWriting = 270;	

	/**
	 * Ahom (265), HATRAN (267) and the values above 270 are declared after Sutton_SignWriting
	 * (270), so declaration order is not numeric order. A new ID has to be checked against every
	 * value here, and codeblockNames, sized 305, must grow once an ID above 304 is added.
	 */
	public static final int Ahom = 265;	
	public static final int HATRAN = 267;	
	public static final int Syriac_Supplement = 271;	
	public static final int CYRILLIC_EXTENDED_C = 272;	
	public static final int GEORGIAN_EXTENDED = 273;	
	public static final int CHEROKEE_SUPPLEMENT = 274;	
	public static final int HANIFI_ROHINGYA = 275;	
	public static final int OLD_SOGDIAN = 276;	
	public static final int SOGDIAN = 277;	
	public static final int ELYMAIC = 278;	
	public static final int MONGOLIAN_SUPPLEMENT = 279;	
	public static final int DOGRA = 280;	
	public static final int NANDINAGARI = 281;	
	public static final int ZANABAZAR_SQUARE = 282;	
	public static final int SOYOMBO = 283;	
	public static final int MASARAM_GONDI = 284;	
	public static final int GUNJALA_GONDI = 285;	
	public static final int MAKASAR = 286;	
	public static final int TAMIL_SUPPLEMENT = 287;	
	public static final int EARLY_DYNASTIC_CUNEIFORM = 288;	
	public static final int EGYPTIAN_HIEROGLYPH_FORMAT_CONTROLS = 289;	
	public static final int MEDEFAIDRIN = 290;	
	public static final int KANA_EXTENDED_A = 291;	
	public static final int SMALL_KANA_EXTENSION = 292;	
	public static final int NUSHU = 293;	
	public static final int MAYAN_NUMERALS = 294;	
	public static final int GLAGOLITIC_SUPPLEMENT = 295;	
	public static final int NYIAKENG_PUACHUE_HMONG = 296;	
	public static final int WANCHO = 297;	
	public static final int INDIC_SIYAQ_NUMBERS = 298;	
	public static final int OTTOMAN_SIYAQ_NUMBERS = 299;	
	public static final int SUPPLEMENTAL_SYMBOLS_AND_PICTOGRAPHS = 300;	
	public static final int CHESS_SYMBOLS = 301;	
	public static final int SYMBOLS_AND_PICTOGRAPHS_EXTENDED_A = 302;	
	public static final int CJK_UNIFIED_IDEOGRAPHS_EXTENSION_E = 303;	
	public static final int CJK_UNIFIED_IDEOGRAPHS_EXTENSION_F = 304;	
    
    /**
     * Builds a new SortedCodeBlocks on each call and returns whatever its sortValues gives for the
     * map. The parameter has the same ID-to-count shape that idCharBuffer returns, so the two can
     * be chained.
     */
    public ArrayList getSortedCodeBlockIDs(HashMap<Integer, Integer> codeblocks) {
		SortedCodeBlocks scb = new SortedCodeBlocks();
		return scb.sortValues(codeblocks);
	}

    /**
     * Classifies a token by its rawtoken text through idString, so the result is the most frequent
     * ID in that text, or No_Block for empty text. A null rawtoken makes idString throw a
     * NullPointerException at s.length().
     */
    public int idToken(Token t) {
		return idString(t.rawtoken);
	}

    /**
     * Reverse lookup from name to ID by a linear, case-insensitive search over codeblockNames,
     * returning the index of the first equal entry. The stored names are spelled differently from
     * some constant identifiers: "latin_extended_a" returns 3, but "Latin_ExtendedA" matches
     * nothing.
     */
    public int getBlockID(String codeblockname) {
    	int i = 0;
    	// Slot 236 holds null. equalsIgnoreCase returns false for a null argument, so the search
    	// passes over the gap. A null codeblockname throws at the first comparison.
    	for (i=0; i < codeblockNames.length; i++) {
    		if (codeblockname.equalsIgnoreCase(codeblockNames[i]))
    			break;
    	}
    	// When nothing matches, the loop runs to the end and i equals codeblockNames.length, 305.
    	// That is not a valid index, so using it on codeblockNames throws
    	// ArrayIndexOutOfBoundsException; callers must compare against the length first.
    	return i;
    }
    
    /**
     * Returns the one ID that best describes a string. Each char, or each joined surrogate pair,
     * is classified and counted per ID, and the ID with the highest count wins. "abc" gives
     * Basic_Latin, and "ab" plus U+00E9 gives Basic_Latin with two of three. The empty string
     * gives No_Block, because the loop never runs and both j and the length are 0.
     */
    public int idString(String s) {
		// Keys are IDs and values are how many chars or pairs fell under each ID in this string.
		// The map is local, so calls do not affect one another.
		HashMap<Integer, Integer> codeblocks = new HashMap<Integer, Integer>();

		// After the loop, j holds the last count stored, which is the total for the ID of the
		// final char or pair. The shortcut after the loop compares it with the string length.
		int j = 0;
		// Declared outside the loop so that the ID of the last char or pair is still available to
		// the shortcut. It stays 0 (No_Block) for an empty string.
		int type = 0;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Because c is a char, this calls the 16-bit overload. A supplementary character
			// therefore first shows up here as one of its surrogate units.
			type = idChar(c);
			// Need to check for surrogate pairs
			if (type == CodeBlockID.High_Surrogates
				||	type == CodeBlockID.High_Private_Use_Surrogates
				|| type == CodeBlockID.Low_Surrogates) {
				// The pair is joined only when another char follows. A surrogate at the end of the
				// string keeps its surrogate ID and is counted under it. Low_Surrogates takes the
				// same path, so a low surrogate that begins a unit is also combined with whatever
				// comes after it.
				if (s.length() > i + 1) {
					char c2 = s.charAt(i + 1);
					// Character.toCodePoint does not check that c is a high surrogate and c2 a low
					// one. For the valid pair D83D DE00 it gives 0x1F600, which idChar(int) maps
					// to EMOTICONS.
					int cp = Character.toCodePoint(c, c2);
					type = idChar(cp);
				}
				// Skips the second unit of the pair. It also runs when there is no second unit,
				// which just ends the loop. A pair therefore counts once, and the counts can add
				// up to less than s.length().
				i++;
			}
			// An ID seen for the first time starts at 1, and otherwise its count is incremented.
			// Either way, j carries the new count.
			if (codeblocks.containsKey(type)) {
				j = codeblocks.get(type);
				j++;
				codeblocks.put(type, j);
			} else {
				j = 1;
				codeblocks.put(type, j);
			}
		}

		// Shortcut: the final ID's count equals the length only when every char was counted under
		// that one ID, that is, the string is uniform and has no joined pair. A string with a pair
		// never takes this branch (a lone emoji has length 2 but count 1). It falls through to the
		// scan, which still returns the same single ID.
		if (j == s.length()) {
			return type;
		} else {
			// Scans for the entry with the largest count. max starts at 0, so any counted entry
			// beats it. An empty map cannot reach here, because an empty string takes the
			// shortcut.
			int max = 0;
			int maxtype = 0;
			Iterator itr;
			Set sT = codeblocks.entrySet();
			itr = sT.iterator();
			while (itr.hasNext()) {
				Map.Entry me = (Map.Entry) itr.next();
				// type is reused to hold each key. Its value from the loop is no longer needed,
				// because the shortcut was not taken.
				type = (int) me.getKey();
				int count = (int) me.getValue();
				// Strict greater-than keeps the first entry met with the top count, so ties are
				// settled by HashMap iteration order and not by position in the string. For "a"
				// plus U+00E9, both IDs have count 1 and the winner is whichever the map yields
				// first.
				if (count > max) {
					max = count;
					maxtype = type;
				}
			}
			return maxtype;
		}
	}
	


    /**
     * Classifies and joins pairs the same way as idString, but over a CharBuffer, and returns the
     * whole ID-to-count map instead of a single winner. An empty buffer gives an empty map.
     */
    public HashMap<Integer, Integer> idCharBuffer(CharBuffer cbuf) {
		HashMap<Integer, Integer> codeblocks = new HashMap<Integer, Integer>();
		int j = 0;
		// rewind sets the position to 0 and discards any mark, and the caller sees that change
		// afterwards. It is needed because length() counts only the chars from the position to the
		// limit, while get(i) reads by absolute index. After rewind, both run from 0 to the limit,
		// so the whole buffer is read.
		cbuf.rewind();

		for (int i = 0; i < cbuf.length(); i++) {
			int type;
			// Absolute get does not move the position, so only the loop index controls progress.
			char c = cbuf.get(i);
			type = idChar(c);
			// Need to check for surrogate pairs
			if (type == CodeBlockID.High_Surrogates
					||	type == CodeBlockID.High_Private_Use_Surrogates
					|| type == CodeBlockID.Low_Surrogates) {
				// As in idString, a surrogate in the last slot is counted under its surrogate ID.
				if (cbuf.length() > i + 1) {
					char c2 = cbuf.get(i+1);
					int cp = Character.toCodePoint(c, c2);
					type = idChar(cp);
				}
				// Skips the unit consumed by the pair, so each supplementary character adds 1 to
				// its ID, not 2.
				i++;
			}
			if (codeblocks.containsKey(type)) {
				j = codeblocks.get(type);
				j++;
				codeblocks.put(type, j);
			} else {
				codeblocks.put(type, 1);
			}
		}
		// The map is created fresh on every call and belongs to the caller; it has the shape
		// getSortedCodeBlockIDs takes.
		return codeblocks;
	}

	/**
	 * Classifies one UTF-16 unit by comparing it against ascending upper bounds. Most branches
	 * need only an upper limit because every lower value was taken by an earlier branch, so the
	 * branches must stay in ascending order and a new range goes where its bound fits. A few
	 * branches test both bounds to carve a range out of a neighbour.
	 */
	public int idChar(char ch) {
		if (ch <= 0x007f) {
			return CodeBlockID.Basic_Latin;
		} else if (ch <= 0x00FF) {
			// Example: 'A' (0x41) stops at the first test. U+00E9 (0xE9) fails the first test and
			// stops here, giving Latin1_Supplement.
			return CodeBlockID.Latin1_Supplement;
		} else if (ch <= 0x017F) {
			return CodeBlockID.Latin_ExtendedA;
		} else if (ch <= 0x024F) {
			return CodeBlockID.Latin_ExtendedB;
		} else if (ch <= 0x02AF) {
			return CodeBlockID.IPA_Extensions;
		} else if (ch <= 0x02FF) {
			return CodeBlockID.Spacing_Modifier_Letters;
		} else if (ch <= 0x036F) {
			return CodeBlockID.Combining_Diacritical_Marks;
		} else if (ch <= 0x03FF) {
			return CodeBlockID.Greek_and_Coptic;
		} else if (ch <= 0x04FF) {
			return CodeBlockID.Cyrillic;
		} else if (ch <= 0x052F) {
			return CodeBlockID.Cyrillic_Supplement;
		} else if (ch <= 0x058F) {
			return CodeBlockID.Armenian;
		} else if (ch <= 0x05FF) {
			return CodeBlockID.Hebrew;
		} else if (ch <= 0x06FF) {
			return CodeBlockID.Arabic;
		} else if (ch <= 0x074F) {
			return CodeBlockID.Syriac;
		} else if (ch <= 0x077F) {
			return CodeBlockID.Arabic_Supplement;
		} else if (ch <= 0x07BF) {
			return CodeBlockID.Thaana;
		} else if (ch <= 0x07FF) {
			return CodeBlockID.NKo;
		} else if (ch <= 0x083F) {
			return CodeBlockID.Samaritan;
		} else if (ch <= 0x085F) {
			return CodeBlockID.Mandaic;
		} else if (ch <= 0x086F) {
			// Values 0x0860 to 0x086F land here, ahead of the two-sided test that follows.
			return CodeBlockID.Syriac_Supplement;
		} else if (ch >= 0x0860 && ch < 0x08A0) {
			// With 0x0860 to 0x086F already taken, this branch matches only 0x0870 to 0x089F.
			return CodeBlockID.No_Block;
		} else if (ch <= 0x08FF) {
			// Covers 0x08A0 to 0x08FF, the values that pass the two-sided test above.
			return CodeBlockID.Arabic_Extended_A;
		} else if (ch <= 0x097F) {
			return CodeBlockID.Devanagari;
		} else if (ch <= 0x09FF) {
			return CodeBlockID.Bengali;
		} else if (ch <= 0xA7F) {
			return CodeBlockID.Gurmukhi;
		} else if (ch <= 0xAFF) {
			return CodeBlockID.Gujarati;
		} else if (ch <= 0xB7F) {
			return CodeBlockID.Oriya;
		} else if (ch <= 0xBFF) {
			return CodeBlockID.Tamil;
		} else if (ch <= 0xC7F) {
			return CodeBlockID.Telugu;
		} else if (ch <= 0xCFF) {
			return CodeBlockID.Kannada;
		} else if (ch <= 0xD7F) {
			return CodeBlockID.Malayalam;
		} else if (ch <= 0xDFF) {
			return CodeBlockID.Sinhala;
		} else if (ch <= 0xE7F) {
			return CodeBlockID.Thai;
		} else if (ch <= 0xEFF) {
			return CodeBlockID.Lao;
		} else if (ch <= 0xFFF) {
			return CodeBlockID.Tibetan;
		} else if (ch <= 0x109F) {
			return CodeBlockID.Myanmar;
		} else if (ch <= 0x10FF) {
			return CodeBlockID.Georgian;
		} else if (ch <= 0x11FF) {
			return CodeBlockID.Hangul_Jamo;
		} else if (ch <= 0x137F) {
			return CodeBlockID.Ethiopic;
		} else if (ch >= 0x1380 && ch <= 0x139F) {
			// Values 0x1380 to 0x139F land here, and 0x13A0 to 0x13FF go on to Cherokee.
			return CodeBlockID.Ethiopic_Supplement;
		} else if (ch <= 0x13FF) {
			return CodeBlockID.Cherokee;
		} else if (ch <= 0x167F) {
			return CodeBlockID.Unified_Canadian_Aboriginal_Syllabics;
		} else if (ch <= 0x169F) {
			return CodeBlockID.Ogham;
		} else if (ch <= 0x16FF) {
			return CodeBlockID.Runic;
		} else if (ch <= 0x171F) {
			return CodeBlockID.Tagalog;
		} else if (ch <= 0x173F) {
			return CodeBlockID.Hanunoo;
		} else if (ch <= 0x175F) {
			return CodeBlockID.Buhid;
		} else if (ch <= 0x177F) {
			return CodeBlockID.Tagbanwa;
		} else if (ch <= 0x17FF) {
			return CodeBlockID.Khmer;
		} else if (ch <= 0x18AF) {
			return CodeBlockID.Mongolian;
		} else if (ch <= 0x18FF) {
			return CodeBlockID.UNIFIED_CANADIAN_ABORIGINAL_SYLLABICS_EXTENDED;
		} else if (ch <= 0x194F) {
			return CodeBlockID.Limbu;
		} else if (ch <= 0x197F) {
			return CodeBlockID.Tai_Le;
		} else if (ch <= 0x19DF) {
			return CodeBlockID.New_Tai_Lue;
		} else if (ch <= 0x19FF) {
			return CodeBlockID.Khmer_Symbols;
		} else if (ch <= 0x1A1F) {
			return CodeBlockID.Buginese;
		} else if (ch <= 0x1AAF) {
			return CodeBlockID.TAI_THAM;
		} else if (ch <= 0x1AFF) {
			return CodeBlockID.Combining_Diacritical_Marks_Extended;
		} else if (ch <= 0x1B7F) {
			return CodeBlockID.Balinese;
		} else if (ch <= 0x1BBF) {
			return CodeBlockID.Sundanese;
		} else if (ch <= 0x1BFF) {
			return CodeBlockID.BATAK;
		} else if (ch <= 0x1C4F) {
			return CodeBlockID.Lepcha;
		} else if (ch <= 0x1C7F) {
			return CodeBlockID.OL_CHIKI;
		} else if (ch <= 0x1C8F) {
			return CodeBlockID.CYRILLIC_EXTENDED_C;
		} else if (ch <= 0x1CBF) {
			return CodeBlockID.GEORGIAN_EXTENDED;
		} else if (ch >= 0x1CC0 && ch <= 0x1CCF) {
			// Sundanese_Supplement and the Vedic_Extensions test below are two-sided and cover
			// 0x1CC0 to 0x1CCF and 0x1CD0 to 0x1CFF.
			return CodeBlockID.Sundanese_Supplement;
		} else if (ch >= 0x1CD0 && ch <= 0x1CFF) {
			return CodeBlockID.Vedic_Extensions;
		} else if (ch <= 0x1CFF) {
			return CodeBlockID.No_Block;
		} else if (ch <= 0x1D7F) {
			return CodeBlockID.Phonetic_Extensions;
		} else if (ch <= 0x1DBF) {
			return CodeBlockID.Phonetic_Extensions_Supplement;
		} else if (ch <= 0x1DFF) {
			return CodeBlockID.Combining_Diacritical_Marks_Supplement;
		} else if (ch <= 0x1EFF) {
			return CodeBlockID.Latin_Extended_Additional;
		} else if (ch <= 0x1FFF) {
			return CodeBlockID.Greek_Extended;
		} else if (ch <= 0x206F) {
			return CodeBlockID.General_Punctuation;
		} else if (ch <= 0x209F) {
			return CodeBlockID.Superscripts_and_Subscripts;
		} else if (ch <= 0x20CF) {
			return CodeBlockID.Currency_Symbols;
		} else if (ch <= 0x20FF) {
			return CodeBlockID.Combining_Diacritical_Marks_for_Symbols;
		} else if (ch <= 0x214F) {
			return CodeBlockID.Letterlike_Symbols;
		} else if (ch <= 0x218F) {
			return CodeBlockID.Number_Forms;
		} else if (ch <= 0x21FF) {
			return CodeBlockID.Arrows;
		} else if (ch <= 0x22FF) {
			return CodeBlockID.Mathematical_Operators;
		} else if (ch <= 0x23FF) {
			return CodeBlockID.Miscellaneous_Technical;
		} else if (ch <= 0x243F) {
			return CodeBlockID.Control_Pictures;
		} else if (ch <= 0x245F) {
			return CodeBlockID.Optical_Character_Recognition;
		} else if (ch <= 0x24FF) {
			return CodeBlockID.Enclosed_Alphanumerics;
		} else if (ch <= 0x257F) {
			return CodeBlockID.Box_Drawing;
		} else if (ch <= 0x259F) {
			return CodeBlockID.Block_Elements;
		} else if (ch <= 0x25FF) {
			return CodeBlockID.Geometric_Shapes;
		} else if (ch <= 0x26FF) {
			return CodeBlockID.Miscellaneous_Symbols;
		} else if (ch <= 0x27BF) {
			return CodeBlockID.Dingbats;
		} else if (ch <= 0x27EF) {
			return CodeBlockID.Miscellaneous_Mathematical_SymbolsA;
		} else if (ch <= 0x27FF) {
			return CodeBlockID.Supplemental_ArrowsA;
		} else if (ch <= 0x28FF) {
			return CodeBlockID.Braille_Patterns;
		} else if (ch <= 0x297F) {
			return CodeBlockID.Supplemental_ArrowsB;
		} else if (ch <= 0x29FF) {
			return CodeBlockID.Miscellaneous_Mathematical_SymbolsB;
		} else if (ch <= 0x2AFF) {
			return CodeBlockID.Supplemental_Mathematical_Operators;
		} else if (ch <= 0x2BFF) {
			return CodeBlockID.Miscellaneous_Symbols_and_Arrows;
		} else if (ch <= 0x2C5F) {
			return CodeBlockID.Glagolitic;
		} else if (ch <= 0x2C7F) {
			return CodeBlockID.Latin_ExtendedC;
		} else if (ch <= 0x2CFF) {
			return CodeBlockID.Coptic;
		} else if (ch <= 0x2D2F) {
			return CodeBlockID.Georgian_Supplement;
		} else if (ch <= 0x2D7F) {
			return CodeBlockID.Tifinagh;
		} else if (ch <= 0x2DDF) {
			return CodeBlockID.Ethiopic_Extended;
		} else if (ch <= 0x2DFF) {
			return CodeBlockID.Cyrillic_ExtendedA;
		} else if (ch <= 0x2E7F) {
			return CodeBlockID.Supplemental_Punctuation;
		} else if (ch <= 0x2EFF) {
			return CodeBlockID.CJK_Radicals_Supplement;
		} else if (ch <= 0x2FDF) {
			return CodeBlockID.Kangxi_Radicals;
		} else if (ch <= 0x2FEF) {
			return CodeBlockID.No_Block; // Unassigned location
		} else if (ch <= 0x2FFF) {
			return CodeBlockID.Ideographic_Description_Characters;
		} else if (ch <= 0x303F) {
			return CodeBlockID.CJK_Symbols_and_Punctuation;
		} else if (ch <= 0x309F) {
			return CodeBlockID.Hiragana;
		} else if (ch <= 0x30FF) {
			return CodeBlockID.Katakana;
		} else if (ch <= 0x312F) {
			return CodeBlockID.Bopomofo;
		} else if (ch <= 0x318F) {
			return CodeBlockID.Hangul_Compatibility_Jamo;
		} else if (ch <= 0x319F) {
			return CodeBlockID.Kanbun;
		} else if (ch <= 0x31BF) {
			return CodeBlockID.Bopomofo_Extended;
		} else if (ch <= 0x31EF) {
			return CodeBlockID.CJK_Strokes;
		} else if (ch <= 0x31FF) {
			return CodeBlockID.Katakana_Phonetic_Extensions;
		} else if (ch <= 0x32FF) {
			return CodeBlockID.Enclosed_CJK_Letters_and_Months;
		} else if (ch <= 0x33FF) {
			return CodeBlockID.CJK_Compatibility;
		} else if (ch <= 0x4DBF) {
			return CodeBlockID.CJK_Unified_Ideographs_Extension_A;
		} else if (ch <= 0x4DFF) {
			return CodeBlockID.Yijing_Hexagram_Symbols;
		} else if (ch <= 0x9FFF) {
			return CodeBlockID.CJK_Unified_Ideographs;
		} else if (ch <= 0xA48F) {
			return CodeBlockID.Yi_Syllables;
		} else if (ch <= 0xA4CF) {
			return CodeBlockID.Yi_Radicals;
		} else if (ch <= 0xA4FF) {
			return CodeBlockID.LISU;
		} else if (ch <= 0xA63F) {
			return CodeBlockID.Vai;
		} else if (ch <= 0xA69F) {
			return CodeBlockID.Cyrillic_ExtendedB;
		} else if (ch <= 0xA6FF) {
			return CodeBlockID.Bamum;
		} else if (ch <= 0xA71F) {
			return CodeBlockID.Modifier_Tone_Letters;
		} else if (ch <= 0xA7FF) {
			return CodeBlockID.Latin_ExtendedD;
		} else if (ch <= 0xA82F) {
			return CodeBlockID.Syloti_Nagri;
		} else if (ch <= 0xA83F) {
			return CodeBlockID.COMMON_INDIC_NUMBER_FORMS;
		} else if (ch <= 0xA87F) {
			return CodeBlockID.PhagsPa;
		} else if (ch <= 0xA8DF) {
			return CodeBlockID.Saurashtra;
		} else if (ch <= 0xA8FF) {
			return CodeBlockID.DEVANAGARI_EXTENDED;
		} else if (ch <= 0xA92F) {
			return CodeBlockID.Kayah_Li;
		} else if (ch <= 0xA95F) {
			return CodeBlockID.Rejang;
		} else if (ch <= 0xA97F) {
			return CodeBlockID.HANGUL_JAMO_EXTENDED_A;
		} else if (ch <= 0xA9DF) {
			return CodeBlockID.Javanese;
		} else if (ch <= 0xA9FF) {
			return CodeBlockID.Myanmar_Extended_B;
		} else if (ch <= 0xAA5F) {
			return CodeBlockID.Cham;
		} else if (ch <= 0xAA7F) {
			return CodeBlockID.MYANMAR_EXTENDED_A;
		} else if (ch <= 0xAADF) {
			return CodeBlockID.TAI_VIET;
		} else if (ch <= 0xAAFF) {
			return CodeBlockID.Meetei_Mayek_Extensions;
		} else if (ch <= 0xAB2F) {
			return CodeBlockID.Ethiopic_Extended_A;
		} else if (ch <= 0xAB6F) {
			return CodeBlockID.Latin_Extended_E;
		} else if (ch <= 0xABBF) {
			return CodeBlockID.CHEROKEE_SUPPLEMENT;
		} else if (ch <= 0xABFF) {
			return CodeBlockID.MEETEI_MAYEK;
		} else if (ch <= 0xD7AF) {
			return CodeBlockID.Hangul_Syllables;
		} else if (ch <= 0xD7FF) {
			return CodeBlockID.HANGUL_JAMO_EXTENDED_B;
		} else if (ch <= 0xDB7F) {
			// 0xD800 to 0xDB7F. Together with the next two branches, this splits the surrogate
			// range 0xD800 to 0xDFFF three ways. Any of the three IDs makes idString and
			// idCharBuffer join the unit with the next one.
			return CodeBlockID.High_Surrogates;
		} else if (ch <= 0xDBFF) {
			return CodeBlockID.High_Private_Use_Surrogates;
		} else if (ch <= 0xDFFF) {
			return CodeBlockID.Low_Surrogates;
		} else if (ch <= 0xE07F) {
			// 0xE000 to 0xE07F here, and 0xE080 to 0xE0FF on the next branch, are taken from the
			// start of the private-use range before Private_Use_Area is reached.
			return CodeBlockID.TENGWAR;
		} else if (ch <= 0xE0FF) {
			return CodeBlockID.CIRTH;
		} else if (ch >= 0xF8D0 && ch <= 0xF8FF) {
			// Two-sided so that only 0xF8D0 to 0xF8FF go to KLINGON. Values 0xE100 to 0xF8CF fail
			// this test and fall through to Private_Use_Area on the next branch.
			return CodeBlockID.KLINGON;
		} else if (ch <= 0xF8FF) {
			return CodeBlockID.Private_Use_Area;
		} else if (ch <= 0xFAFF) {
			return CodeBlockID.CJK_Compatibility_Ideographs;
		} else if (ch <= 0xFB4F) {
			return CodeBlockID.Alphabetic_Presentation_Forms;
		} else if (ch <= 0xFDFF) {
			return CodeBlockID.Arabic_Presentation_FormsA;
		} else if (ch <= 0xFE0F) {
			return CodeBlockID.Variation_Selectors;
		} else if (ch <= 0xFE1F) {
			return CodeBlockID.Vertical_Forms;
		} else if (ch <= 0xFE2F) {
			return CodeBlockID.Combining_Half_Marks;
		} else if (ch <= 0xFE4F) {
			return CodeBlockID.CJK_Compatibility_Forms;
		} else if (ch <= 0xFE6F) {
			return CodeBlockID.Small_Form_Variants;
		} else if (ch <= 0xFEFF) {
			return CodeBlockID.Arabic_Presentation_FormsB;
		} else if (ch <= 0xFFEF) {
			return CodeBlockID.Halfwidth_and_Fullwidth_Forms;
		} else {
			// Catches 0xFFF0 to 0xFFFF. A char is an unsigned 16-bit value, so this final branch
			// closes the chain and every char gets some ID.
			return CodeBlockID.Specials;
		}
	}

	/**
	 * Classifies a supplementary code point from 0x10000 to 0x10FFFF; values above 0x10FFFF give
	 * No_Block. Values below 0x10000, including negatives, are not treated as 16-bit characters:
	 * they fail the early two-sided tests and stop at the chain's first bound, so 0x41 would come
	 * back as Linear_B_Syllabary. getBlockID(int) and getBlockIDnum avoid this by sending such
	 * values to idChar(char).
	 */
	public int idChar(int codePoint) {
		// The ranges tested here with both bounds come first because the ascending chain that
		// follows maps the gaps between its own blocks to No_Block. For example, 0x2B820 is above
		// CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D's bound 0x2B81F and would meet the "< 0x2F800" gap
		// test, so it has to be claimed here as CJK_UNIFIED_IDEOGRAPHS_EXTENSION_E. Further on,
		// 0x1F600 reaches the chain and stops at the 0x1F64F bound, giving EMOTICONS.
		if (codePoint >= 0x119A0 && codePoint <= 0x119FF)
			return CodeBlockID.NANDINAGARI;
		else if (codePoint >= 0x11A00 && codePoint <= 0x11A4F)
			return CodeBlockID.ZANABAZAR_SQUARE;
		else if (codePoint >= 0x11A50 && codePoint <= 0x11AAF)
			return CodeBlockID.SOYOMBO;
		else if (codePoint >= 0x11D00 && codePoint <= 0x11D5F)
			return CodeBlockID.MASARAM_GONDI;
		else if (codePoint >= 0x11D60 && codePoint <= 0x11DAF)
			return CodeBlockID.GUNJALA_GONDI;
		else if (codePoint >= 0x11EE0 && codePoint <= 0x11EFF)
			return CodeBlockID.MAKASAR;
		else if (codePoint >= 0x11FC0 && codePoint <= 0x11FFF)
			return CodeBlockID.TAMIL_SUPPLEMENT;
		else if (codePoint >= 0x12480 && codePoint <= 0x1254F)
			return CodeBlockID.EARLY_DYNASTIC_CUNEIFORM;
		else if (codePoint >= 0x13430 && codePoint <= 0x1343F)
			return CodeBlockID.EGYPTIAN_HIEROGLYPH_FORMAT_CONTROLS;
		else if (codePoint >= 0x16E40 && codePoint <= 0x16E9F)
			return CodeBlockID.MEDEFAIDRIN;
		else if (codePoint >= 0x1B100 && codePoint <= 0x1B12F)
			return CodeBlockID.KANA_EXTENDED_A;
		else if (codePoint >= 0x1B130 && codePoint <= 0x1B16F)
			return CodeBlockID.SMALL_KANA_EXTENSION;
		else if (codePoint >= 0x1B170 && codePoint <= 0x1B2FF)
			return CodeBlockID.NUSHU;
		else if (codePoint >= 0x1D2E0 && codePoint <= 0x1D2FF)
			return CodeBlockID.MAYAN_NUMERALS;
		else if (codePoint >= 0x1E000 && codePoint <= 0x1E02F)
			return CodeBlockID.GLAGOLITIC_SUPPLEMENT;
		else if (codePoint >= 0x1E100 && codePoint <= 0x1E14F)
			return CodeBlockID.NYIAKENG_PUACHUE_HMONG;
		else if (codePoint >= 0x1E2C0 && codePoint <= 0x1E2FF)
			return CodeBlockID.WANCHO;
		else if (codePoint >= 0x1EC70 && codePoint <= 0x1ECBF)
			return CodeBlockID.INDIC_SIYAQ_NUMBERS;
		else if (codePoint >= 0x1ED00 && codePoint <= 0x1ED4F)
			return CodeBlockID.OTTOMAN_SIYAQ_NUMBERS;
		else if (codePoint >= 0x1F900 && codePoint <= 0x1F9FF)
			return CodeBlockID.SUPPLEMENTAL_SYMBOLS_AND_PICTOGRAPHS;
		else if (codePoint >= 0x1FA00 && codePoint <= 0x1FA6F)
			return CodeBlockID.CHESS_SYMBOLS;
		else if (codePoint >= 0x1FA70 && codePoint <= 0x1FAFF)
			return CodeBlockID.SYMBOLS_AND_PICTOGRAPHS_EXTENDED_A;
		else if (codePoint >= 0x2B820 && codePoint <= 0x2CEAF)
			return CodeBlockID.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_E;
		else if (codePoint >= 0x2CEB0 && codePoint <= 0x2EBEF)
			return CodeBlockID.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_F;
		else if (codePoint <= 0x1007F)
			return CodeBlockID.Linear_B_Syllabary;
		else if (codePoint <= 0x100FF)
			return CodeBlockID.Linear_B_Ideograms;
		else if (codePoint <= 0x1013F)
			return CodeBlockID.Aegean_Numbers;
		else if (codePoint <= 0x1018F)
			return CodeBlockID.Ancient_Greek_Numbers;
		else if (codePoint <= 0x101CF)
			return CodeBlockID.Ancient_Symbols;
		else if (codePoint <= 0x101FF)
			return CodeBlockID.Phaistos_Disc;
		else if (codePoint < 0x10280)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x1029F)
			return CodeBlockID.Lycian;
		else if (codePoint <= 0x102DF)
			return CodeBlockID.Carian;
		else if (codePoint <= 0x102FF)
			return CodeBlockID.Coptic_Epact_Numbers;
		else if (codePoint <= 0x1032F)
			return CodeBlockID.Old_Italic;
		else if (codePoint <= 0x1034F)
			return CodeBlockID.Gothic;
		else if (codePoint <= 0x1037F)
			return CodeBlockID.Old_Permic;
		else if (codePoint <= 0x1039F)
			return CodeBlockID.Ugaritic;
		else if (codePoint <= 0x103DF)
			return CodeBlockID.Old_Persian;
		else if (codePoint < 0x10400)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x1044F)
			return CodeBlockID.Deseret;
		else if (codePoint <= 0x1047F)
			return CodeBlockID.Shavian;
		else if (codePoint <= 0x104AF)
			return CodeBlockID.Osmanya;
		else if (codePoint <= 0x104FF)
			return CodeBlockID.Osage;
		else if (codePoint <= 0x1052F)
			return CodeBlockID.Elbasan;
		else if (codePoint <= 0x1056F)
			return CodeBlockID.Caucasian_Albanian;
		else if (codePoint >= 0x10600 && codePoint <= 0x1077F)
			return CodeBlockID.Linear_A;
		else if (codePoint < 0x10800)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x1083F)
			return CodeBlockID.Cypriot_Syllabary;
		else if (codePoint <= 0x1085F)
			return CodeBlockID.Imperial_Aramaic;
		else if (codePoint <= 0x1087F)
			return CodeBlockID.Palmyrene;
		else if (codePoint <= 0x108AF)
			return CodeBlockID.Nabataean;
		else if (codePoint <= 0x108DF)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x108FF)
			return CodeBlockID.HATRAN;
		else if (codePoint <= 0x1091F)
			return CodeBlockID.Phoenician;
		else if (codePoint <= 0x1093F)
			return CodeBlockID.Lydian;
		else if (codePoint >= 0x10980 && codePoint <= 0x1099F)
			return CodeBlockID.Meroitic_Hieroglyphs;
		else if (codePoint >= 0x109A0 && codePoint <= 0x109FF)
			return CodeBlockID.Meroitic_Cursive;
		else if (codePoint < 0x10A00)
			return CodeBlockID.No_Block;
		else if (codePoint >= 0x10A60 && codePoint <= 0x10A7F)
			return CodeBlockID.Old_South_Arabian;
		else if (codePoint >= 0x10A80 && codePoint <= 0x10A9F)
			return CodeBlockID.Old_North_Arabian;
		else if (codePoint <= 0x10A5F)
			return CodeBlockID.Kharoshthi;
		else if (codePoint >= 0x10AC0 && codePoint <= 0x10AFF)
			return CodeBlockID.Manichaean;
		else if (codePoint >= 0x10B00 && codePoint <= 0x10B3F)
			return CodeBlockID.Avestan;
		else if (codePoint >= 0x10B40 && codePoint <= 0x10B5F)
			return CodeBlockID.INSCRIPTIONAL_PARTHIAN;
		else if (codePoint >= 0x10B60 && codePoint <= 0x10B7F)
			return CodeBlockID.INSCRIPTIONAL_PAHLAVI;
		else if (codePoint >= 0x10B80 && codePoint <= 0x10BAF)
			return CodeBlockID.Psalter_Pahlavi;
		else if (codePoint >= 0x10C00 && codePoint <= 0x10C4F)
			return CodeBlockID.OLD_TURKIC;
		else if (codePoint >= 0x10C80 && codePoint <= 0x10CFF)
			return CodeBlockID.Old_Hungarian;
		else if (codePoint >= 0x10D00 && codePoint <= 0x10D3F)
			return CodeBlockID.HANIFI_ROHINGYA;
		else if (codePoint >= 0x10E60 && codePoint <= 0x10E7F)
			return CodeBlockID.RUMI_NUMERAL_SYMBOLS;
		else if (codePoint >= 0x10F00 && codePoint <= 0x10F2F)
			return CodeBlockID.OLD_SOGDIAN;
		else if (codePoint >= 0x10F30 && codePoint <= 0x10F6F)
			return CodeBlockID.SOGDIAN;
		else if (codePoint >= 0x10FE0 && codePoint <= 0x10FFF)
			return CodeBlockID.ELYMAIC;
		else if (codePoint < 0x11000)
			return CodeBlockID.No_Block;
		else if (codePoint >= 0x11000 && codePoint <= 0x1107F)
			return CodeBlockID.Brahmi;
		else if (codePoint <= 0x110CF)
			return CodeBlockID.Kaithi;
		else if (codePoint <= 0x110FF)
			return CodeBlockID.Sora_Sompeng;
		else if (codePoint <= 0x1114F)
			return CodeBlockID.Chakma;
		else if (codePoint <= 0x1117F)
			return CodeBlockID.Mahajani;
		else if (codePoint <= 0x111DF)
			return CodeBlockID.Sharada;
		else if (codePoint <= 0x111FF)
			return CodeBlockID.Sinhala_Archaic_Numbers;
		else if (codePoint <= 0x1124F)
			return CodeBlockID.Khojki;
		else if (codePoint >= 0x11280 && codePoint <= 0x112AF)
			return CodeBlockID.Multani;
		else if (codePoint <= 0x112AF)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x112FF)
			return CodeBlockID.Khudawadi;
		else if (codePoint <= 0x1137F)
			return CodeBlockID.Grantha;
		else if (codePoint >= 0x11400 && codePoint <= 0x1147F)
			return CodeBlockID.Newa;
		else if (codePoint >= 0x11480 && codePoint <= 0x114DF)
			return CodeBlockID.Tirhuta;
		else if (codePoint < 0x11580)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x115FF)
			return CodeBlockID.Siddham;
		else if (codePoint <= 0x1165F)
			return CodeBlockID.Modi;
		else if (codePoint < 0x11680)
			return CodeBlockID.MONGOLIAN_SUPPLEMENT;
		else if (codePoint <= 0x116CF)
			return CodeBlockID.Takri;
		else if (codePoint >= 0x11700 && codePoint <= 0x1173F)
			return CodeBlockID.Ahom;
		else if (codePoint >= 0x11800 && codePoint <= 0x1184F)
			return CodeBlockID.DOGRA;
		else if (codePoint < 0x118A0)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x118FF)
			return CodeBlockID.Warang_Citi;
		else if (codePoint < 0x11AC0)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x11AFF)
			return CodeBlockID.Pau_Cin_Hau;
		else if (codePoint >= 0x11C00 && codePoint <= 0x11C6F)
			return CodeBlockID.Bhaiksuki;
		else if (codePoint >= 0x11C70 && codePoint <= 0x11CBF)
			return CodeBlockID.Marchen;
		else if (codePoint < 0x12000)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x123FF)
			return CodeBlockID.Cuneiform;
		else if (codePoint <= 0x1247F)
			return CodeBlockID.Cuneiform_Numbers_and_Punctuation;
		else if (codePoint >= 0x13000 && codePoint <= 0x1342F)
			return CodeBlockID.Egyptian_Hieroglyphs;
		else if (codePoint >= 0x14400 && codePoint <= 0x1467F)
			return CodeBlockID.Anatolian_Hieroglyphs;
		else if (codePoint >= 0x16080 && codePoint <= 0x160FF)
			return CodeBlockID.TENGWAR;
		else if (codePoint >= 0x16000 && codePoint <= 0x1607F)
			return CodeBlockID.CIRTH;
		else if (codePoint >= 0x16800 && codePoint <= 0x16A3F)
			return CodeBlockID.Bamum_Supplement;
		else if (codePoint >= 0x16A40 && codePoint <= 0x16A6F)
			return CodeBlockID.Mro;
		else if (codePoint >= 0x16AD0 && codePoint <= 0x16AFF)
			return CodeBlockID.Bassa_Vah;
		else if (codePoint >= 0x16B00 && codePoint <= 0x16B8F)
			return CodeBlockID.Pahawh_Hmong;
		else if (codePoint >= 0x16F00 && codePoint <= 0x16F9F)
			return CodeBlockID.Miao;
		else if (codePoint >= 0x16FE0 && codePoint <= 0x16FFF)
			return CodeBlockID.Ideographic_Symbols_and_Punctuation;
		else if (codePoint >= 0x17000 && codePoint <= 0x187FF)
			return CodeBlockID.Tangut;
		else if (codePoint >= 0x18800 && codePoint <= 0x18AFF)
			return CodeBlockID.Tangut_Components;
		else if (codePoint >= 0x1B000 && codePoint <= 0x1B0FF)
			return CodeBlockID.KANA_SUPPLEMENT;
		else if (codePoint >= 0x1BC00 && codePoint <= 0x1BC9F)
			return CodeBlockID.Duployan;
		else if (codePoint >= 0x1BCA0 && codePoint <= 0x1BCAF)
			return CodeBlockID.Shorthand_Format_Controls;
		else if (codePoint < 0x1D000)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x1D0FF)
			return CodeBlockID.Byzantine_Musical_Symbols;
		else if (codePoint <= 0x1D1FF)
			return CodeBlockID.Musical_Symbols;
		else if (codePoint <= 0x1D24F)
			return CodeBlockID.Ancient_Greek_Musical_Notation;
		else if (codePoint < 0x1D300)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x1D35F)
			return CodeBlockID.Tai_Xuan_Jing_Symbols;
		else if (codePoint <= 0x1D37F)
			return CodeBlockID.Counting_Rod_Numerals;
		else if (codePoint <= 0x1D3FF)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x1D7FF)
			return CodeBlockID.Mathematical_Alphanumeric_Symbols;
		else if (codePoint <= 0x1DAAF)
			return CodeBlockID.Sutton_SignWriting;
		else if (codePoint >= 0x1E800 && codePoint <= 0x1E8DF)
			return CodeBlockID.Mende_Kikakui;
		else if (codePoint >= 0x1E900 && codePoint <= 0x1E95F)
			return CodeBlockID.Adlam;
		else if (codePoint < 0x1EE00)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x1EEFF)
			return CodeBlockID.Arabic_Mathematical_Alphabetic_Symbols;
		else if (codePoint < 0x1F000)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x1F02F)
			return CodeBlockID.Mahjong_Tiles;
		else if (codePoint <= 0x1F09F)
			return CodeBlockID.Domino_Tiles;
		else if (codePoint <= 0x1F0FF)
			return CodeBlockID.Playing_Cards;
		else if (codePoint <= 0x1F1FF)
			return CodeBlockID.ENCLOSED_ALPHANUMERIC_SUPPLEMENT;
		else if (codePoint <= 0x1F2FF)
			return CodeBlockID.ENCLOSED_IDEOGRAPHIC_SUPPLEMENT;
		else if (codePoint <= 0x1F5FF)
			return CodeBlockID.MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS;
		else if (codePoint <= 0x1F64F)
			return CodeBlockID.EMOTICONS;
		else if (codePoint <= 0x1F67F)
			return CodeBlockID.Ornamental_Dingbats;
		else if (codePoint <= 0x1F6FF)
			return CodeBlockID.Transport_and_Map_Symbols;
		else if (codePoint <= 0x1F77F)
			return CodeBlockID.ALCHEMICAL_SYMBOLS;
		else if (codePoint <= 0x1F7FF)
			return CodeBlockID.Geometric_Shapes_Extended;
		else if (codePoint <= 0x1F8FF)
			return CodeBlockID.Supplemental_Arrows_C;
		else if (codePoint < 0x20000)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x2A6DF)
			return CodeBlockID.CJK_Unified_Ideographs_Extension_B;
		else if (codePoint < 0x2A700)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x2B73F)
			return CodeBlockID.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C;
		else if (codePoint <= 0x2B81F)
			return CodeBlockID.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D;
		else if (codePoint < 0x2F800)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0x2FA1F)
			return CodeBlockID.CJK_Compatibility_Ideographs_Supplement;
		else if (codePoint < 0xE0000)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0xE007F)
			return CodeBlockID.Tags;
		else if (codePoint < 0xE0100)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0xE01EF)
			return CodeBlockID.Variation_Selectors_Supplement;
		else if (codePoint < 0xF0000)
			return CodeBlockID.No_Block;
		else if (codePoint <= 0xFFFFF)
			return CodeBlockID.Supplementary_Private_Use_AreaA;
		else if (codePoint <= 0x10FFFF)
			return CodeBlockID.Supplementary_Private_Use_AreaB;
		else
			return CodeBlockID.No_Block; // Not valid codepoint
	}

    /**
     * Holds the name for each ID, indexed by the constant's value; its 305 slots cover IDs 0 to
     * 304. The reference is final, but the array is shared by all instances, and both getBlockID
     * overloads read it. The names use spellings such as Latin_Extended_A that in places differ
     * from the constant identifiers, so lookups by name must use these strings.
     */
    public static final String codeblockNames[] = new String[305];

    static {
        // Each assignment sets one slot by explicit index, so the order of the lines does not
        // affect the result. Several slots (178, 184, 265, 267) are written out of sequence.
        codeblockNames[0] = "No_Block";
        codeblockNames[1] = "Basic_Latin";
        codeblockNames[2] = "Latin_1_Supplement";
        codeblockNames[3] = "Latin_Extended_A";
        codeblockNames[4] = "Latin_Extended_B";
        codeblockNames[5] = "IPA_Extensions";
        codeblockNames[6] = "Spacing_Modifier_Letters";
        codeblockNames[7] = "Combining_Diacritical_Marks";
        codeblockNames[8] = "Greek_and_Coptic";
        codeblockNames[9] = "Cyrillic";
        codeblockNames[10] = "Cyrillic_Supplement";
        codeblockNames[11] = "Armenian";
        codeblockNames[12] = "Hebrew";
        codeblockNames[13] = "Arabic";
        codeblockNames[14] = "Syriac";
        codeblockNames[15] = "Arabic_Supplement";
        codeblockNames[16] = "Thaana";
        codeblockNames[17] = "NKo";
        codeblockNames[18] = "Devanagari";
        codeblockNames[19] = "Bengali";
        codeblockNames[20] = "Gurmukhi";
        codeblockNames[21] = "Gujarati";
        codeblockNames[22] = "Oriya";
        codeblockNames[23] = "Tamil";
        codeblockNames[24] = "Telugu";
        codeblockNames[25] = "Kannada";
        codeblockNames[26] = "Malayalam";
        codeblockNames[27] = "Sinhala";
        codeblockNames[28] = "Thai";
        codeblockNames[29] = "Lao";
        codeblockNames[30] = "Tibetan";
        codeblockNames[31] = "Myanmar";
        codeblockNames[32] = "Georgian";
        codeblockNames[33] = "Hangul_Jamo";
        codeblockNames[34] = "Ethiopic";
        codeblockNames[35] = "Ethiopic_Supplement";
        codeblockNames[36] = "Cherokee";
        codeblockNames[37] = "Unified_Canadian_Aboriginal_Syllabics";
        codeblockNames[38] = "Ogham";
        codeblockNames[39] = "Runic";
        codeblockNames[40] = "Tagalog";
        codeblockNames[41] = "Hanunoo";
        codeblockNames[42] = "Buhid";
        codeblockNames[43] = "Tagbanwa";
        codeblockNames[44] = "Khmer";
        codeblockNames[45] = "Mongolian";
        codeblockNames[46] = "Limbu";
        codeblockNames[47] = "Tai_Le";
        codeblockNames[48] = "New_Tai_Lue";
        codeblockNames[49] = "Khmer_Symbols";
        codeblockNames[50] = "Buginese";
        codeblockNames[51] = "Balinese";
        codeblockNames[52] = "Sundanese";
        codeblockNames[53] = "Lepcha";
        codeblockNames[54] = "Ol_Chiki";
        codeblockNames[55] = "Phonetic_Extensions";
        codeblockNames[56] = "Phonetic_Extensions_Supplement";
        codeblockNames[57] = "Combining_Diacritical_Marks_Supplement";
        codeblockNames[58] = "Latin_Extended_Additional";
        codeblockNames[59] = "Greek_Extended";
        codeblockNames[60] = "General_Punctuation";
        codeblockNames[61] = "Superscripts_and_Subscripts";
        codeblockNames[62] = "Currency_Symbols";
        codeblockNames[63] = "Combining_Diacritical_Marks_for_Symbols";
        codeblockNames[64] = "Letterlike_Symbols";
        codeblockNames[65] = "Number_Forms";
        codeblockNames[66] = "Arrows";
        codeblockNames[67] = "Mathematical_Operators";
        codeblockNames[68] = "Miscellaneous_Technical";
        codeblockNames[69] = "Control_Pictures";
        codeblockNames[70] = "Optical_Character_Recognition";
        codeblockNames[71] = "Enclosed_Alphanumerics";
        codeblockNames[72] = "Box_Drawing";
        codeblockNames[73] = "Block_Elements";
        codeblockNames[74] = "Geometric_Shapes";
        codeblockNames[75] = "Miscellaneous_Symbols";
        codeblockNames[76] = "Dingbats";
        codeblockNames[77] = "Miscellaneous_Mathematical_Symbols_A";
        codeblockNames[78] = "Supplemental_Arrows_A";
        codeblockNames[79] = "Braille_Patterns";
        codeblockNames[80] = "Supplemental_Arrows_B";
        codeblockNames[81] = "Miscellaneous_Mathematical_Symbols_B";
        codeblockNames[82] = "Supplemental_Mathematical_Operators";
        codeblockNames[83] = "Miscellaneous_Symbols_and_Arrows";
        codeblockNames[84] = "Glagolitic";
        codeblockNames[85] = "Latin_Extended_C";
        codeblockNames[86] = "Coptic";
        codeblockNames[87] = "Georgian_Supplement";
        codeblockNames[88] = "Tifinagh";
        codeblockNames[89] = "Ethiopic_Extended";
        codeblockNames[90] = "Cyrillic_Extended_A";
        codeblockNames[91] = "Supplemental_Punctuation";
        codeblockNames[92] = "CJK_Radicals_Supplement";
        codeblockNames[93] = "Kangxi_Radicals";
        codeblockNames[94] = "Ideographic_Description_Characters";
        codeblockNames[95] = "CJK_Symbols_and_Punctuation";
        codeblockNames[96] = "Hiragana";
        codeblockNames[97] = "Katakana";
        codeblockNames[98] = "Bopomofo";
        codeblockNames[99] = "Hangul_Compatibility_Jamo";
        codeblockNames[100] = "Kanbun";
        codeblockNames[101] = "Bopomofo_Extended";
        codeblockNames[102] = "CJK_Strokes";
        codeblockNames[103] = "Katakana_Phonetic_Extensions";
        codeblockNames[104] = "Enclosed_CJK_Letters_and_Months";
        codeblockNames[105] = "CJK_Compatibility";
        codeblockNames[106] = "CJK_Unified_Ideographs_Extension_A";
        codeblockNames[107] = "Yijing_Hexagram_Symbols";
        codeblockNames[108] = "CJK_Unified_Ideographs";
        codeblockNames[109] = "Yi_Syllables";
        codeblockNames[110] = "Yi_Radicals";
        codeblockNames[111] = "Vai";
        codeblockNames[112] = "Cyrillic_Extended_B";
        codeblockNames[113] = "Modifier_Tone_Letters";
        codeblockNames[114] = "Latin_Extended_D";
        codeblockNames[115] = "Syloti_Nagri";
        codeblockNames[116] = "Phags_pa";
        codeblockNames[117] = "Saurashtra";
        codeblockNames[118] = "Kayah_Li";
        codeblockNames[119] = "Rejang";
        codeblockNames[120] = "Cham";
        codeblockNames[121] = "Hangul_Syllables";
        codeblockNames[122] = "High_Surrogates";
        codeblockNames[123] = "High_Private_Use_Surrogates";
        codeblockNames[124] = "Low_Surrogates";
        codeblockNames[125] = "Private_Use_Area";
        codeblockNames[126] = "CJK_Compatibility_Ideographs";
        codeblockNames[127] = "Alphabetic_Presentation_Forms";
        codeblockNames[128] = "Arabic_Presentation_Forms_A";
        codeblockNames[129] = "Variation_Selectors";
        codeblockNames[130] = "Vertical_Forms";
        codeblockNames[131] = "Combining_Half_Marks";
        codeblockNames[132] = "CJK_Compatibility_Forms";
        codeblockNames[133] = "Small_Form_Variants";
        codeblockNames[134] = "Arabic_Presentation_Forms_B";
        codeblockNames[135] = "Halfwidth_and_Fullwidth_Forms";
        codeblockNames[136] = "Specials";
        codeblockNames[137] = "Linear_B_Syllabary";
        codeblockNames[138] = "Linear_B_Ideograms";
        codeblockNames[139] = "Aegean_Numbers";
        codeblockNames[140] = "Ancient_Greek_Numbers";
        codeblockNames[141] = "Ancient_Symbols";
        codeblockNames[142] = "Phaistos_Disc";
        codeblockNames[143] = "Lycian";
        codeblockNames[144] = "Carian";
        codeblockNames[145] = "Old_Italic";
        codeblockNames[146] = "Gothic";
        codeblockNames[147] = "Ugaritic";
        codeblockNames[148] = "Old_Persian";
        codeblockNames[149] = "Deseret";
        codeblockNames[150] = "Shavian";
        codeblockNames[151] = "Osmanya";
        codeblockNames[152] = "Cypriot_Syllabary";
        codeblockNames[153] = "Phoenician";
        codeblockNames[154] = "Lydian";
        codeblockNames[155] = "Kharoshthi";
        codeblockNames[156] = "Cuneiform";
        codeblockNames[157] = "Cuneiform_Numbers_and_Punctuation";
        codeblockNames[158] = "Byzantine_Musical_Symbols";
        codeblockNames[159] = "Musical_Symbols";
        codeblockNames[160] = "Ancient_Greek_Musical_Notation";
        codeblockNames[161] = "Tai_Xuan_Jing_Symbols";
        codeblockNames[162] = "Counting_Rod_Numerals";
        codeblockNames[163] = "Mathematical_Alphanumeric_Symbols";
        codeblockNames[164] = "Mahjong_Tiles";
        codeblockNames[165] = "Domino_Tiles";
        codeblockNames[166] = "CJK_Unified_Ideographs_Extension_B";
        codeblockNames[167] = "CJK_Compatibility_Ideographs_Supplement";
        codeblockNames[168] = "Tags";
        codeblockNames[169] = "Variation_Selectors_Supplement";
        codeblockNames[170] = "Supplementary_Private_Use_Area_A";
        codeblockNames[171] = "Supplementary_Private_Use_Area_B";
        codeblockNames[172] = "Javanese";
        codeblockNames[173] = "Brahmi";
        codeblockNames[174] = "Samaritan";
        codeblockNames[175] = "Playing_Cards";
        codeblockNames[176] = "Imperial_Aramaic";
        codeblockNames[177] = "Kaithi";
        // Index 178 is skipped here and written further down, as Alchemical_Symbols.
        codeblockNames[179] = "Vedic_Extensions";
        codeblockNames[180] = "Caucasian_Albanian";
        codeblockNames[181] = "Elbasan";
        codeblockNames[182] = "Old_Permic";
        codeblockNames[183] = "Duployan";
        // Index 184 is filled later, as Shorthand_Format_Controls.
        codeblockNames[185] = "Bamum";
        codeblockNames[186] = "Bamum_Supplement";
        codeblockNames[187] = "Bassa_Vah";
        codeblockNames[188] = "Coptic_Epact_Numbers";
        codeblockNames[189] = "Egyptian_Hieroglyphs";
        codeblockNames[190] = "Ethiopic_Extended_A";
        codeblockNames[191] = "Mende_Kikakui";
        codeblockNames[192] = "Meroitic_Cursive";
        codeblockNames[193] = "Meroitic_Hieroglyphs";
        codeblockNames[194] = "Avestan";
        codeblockNames[195] = "Mandaic";
        codeblockNames[196] = "Nabataean";
        codeblockNames[197] = "Old_North_Arabian";
        codeblockNames[198] = "Old_South_Arabian";
        codeblockNames[199] = "Unified_Canadian_Aboriginal_Syllabics_Extended";
        codeblockNames[200] = "Tai_Tham";
        codeblockNames[201] = "Batak";
        codeblockNames[202] = "Lisu";
        codeblockNames[203] = "Common_Indic_Number_Forms";
        codeblockNames[204] = "Devanagari_Extended";
        codeblockNames[205] = "Hangul_Jamo_Extended_A";
        codeblockNames[206] = "Myanmar_Extended_A";
        codeblockNames[207] = "Tai_Viet";
        codeblockNames[208] = "Meetei_Mayek";
        codeblockNames[209] = "Hangul_Jamo_Extended_B";
        codeblockNames[210] = "Palmyrene";
        codeblockNames[211] = "Inscriptional_Parthian";
        codeblockNames[212] = "Inscriptional_Pahlavi";
        codeblockNames[213] = "Old_Turkic";
        codeblockNames[214] = "Rumi_Numeral_Symbols";
        codeblockNames[215] = "Kana_Supplement";
        codeblockNames[184] = "Shorthand_Format_Controls";
        codeblockNames[216] = "Enclosed_Alphanumeric_Supplement";
        codeblockNames[217] = "Enclosed_Ideographic_Supplement";
        codeblockNames[218] = "Miscellaneous_Symbols_and_Pictographs";
        codeblockNames[219] = "Emoticons";
        codeblockNames[220] = "Ornamental_Dingbats";
        codeblockNames[221] = "Arabic_Extended_A";
        codeblockNames[222] = "Combining_Diacritical_Marks_Extended";
        codeblockNames[223] = "Sundanese_Supplement";
        codeblockNames[224] = "Myanmar_Extended_B";
        codeblockNames[225] = "Meetei_Mayek_Extensions";
        codeblockNames[226] = "Latin_Extended_E";
        codeblockNames[227] = "Linear_A";
        codeblockNames[228] = "Manichaean";
        codeblockNames[229] = "Psalter_Pahlavi";
        codeblockNames[230] = "Sora_Sompeng";
        codeblockNames[231] = "Chakma";
        codeblockNames[232] = "Mahajani";
        codeblockNames[233] = "Sharada";
        codeblockNames[234] = "Sinhala_Archaic_Numbers";
        codeblockNames[235] = "Khojki";
        // No entry is made for 236, so codeblockNames[236] stays null; no constant has that value.
        codeblockNames[237] = "Khudawadi";
        codeblockNames[238] = "Grantha";
        codeblockNames[239] = "Tirhuta";
        codeblockNames[240] = "Siddham";
        codeblockNames[241] = "Modi";
        codeblockNames[242] = "Takri";
        codeblockNames[243] = "Warang_Citi";
        codeblockNames[244] = "Pau_Cin_Hau";
        codeblockNames[245] = "Mro";
        codeblockNames[246] = "Pahawh_Hmong";
        codeblockNames[247] = "Miao";
        codeblockNames[248] = "Arabic_Mathematical_Alphabetic_Symbols";
        codeblockNames[249] = "Transport_and_Map_Symbols";
        codeblockNames[178] = "Alchemical_Symbols";
        codeblockNames[250] = "Geometric_Shapes_Extended";
        codeblockNames[251] = "Supplemental_Arrows_C";
        codeblockNames[252] = "CJK_Unified_Ideographs_Extension_C";
        codeblockNames[253] = "CJK_Unified_Ideographs_Extension_D";
        // These upper-case spellings still match in getBlockID(String), because its comparison
        // ignores case.
        codeblockNames[254] = "KLINGON";
        codeblockNames[255] = "TENGWAR";
        codeblockNames[256] = "CIRTH";
        codeblockNames[257] = "Adlam";
        codeblockNames[258] = "Bhaiksuki";
        codeblockNames[259] = "Marchen";
        codeblockNames[260] = "Newa";
        codeblockNames[261] = "Osage";
        codeblockNames[262] = "Ideographic_Symbols_and_Punctuation";
        codeblockNames[263] = "Tangut";
        codeblockNames[264] = "Tangut_Components";
        // Slots 265 and 267 are filled a few lines below.
        codeblockNames[266] = "Anatolian_Hieroglyphs";
        codeblockNames[268] = "Multani";
        codeblockNames[269] = "Old_Hungarian";
        codeblockNames[270] = "Sutton_SignWriting";
        codeblockNames[265] = "Ahom";
        codeblockNames[267] = "Hatran";
        codeblockNames[271] = "Syriac_Supplement";
        codeblockNames[272] = "Cyrillic_Extended_C";
        codeblockNames[273] = "Georgian_Extended";
        codeblockNames[274] = "Cherokee_Supplement";
        codeblockNames[275] = "Hanifi_Rohingya";
        codeblockNames[276] = "Old_Sogdian";
        codeblockNames[277] = "Sogdian";
        codeblockNames[278] = "Elymaic";
        codeblockNames[279] = "Mongolian_Supplement";
        codeblockNames[280] = "Dogra";
        codeblockNames[281] = "Nandinagari";
        codeblockNames[282] = "Zanabazar_Square";
        codeblockNames[283] = "Soyombo";
        codeblockNames[284] = "Masaram_Gondi";
        codeblockNames[285] = "Gunjala_Gondi";
        codeblockNames[286] = "Makasar";
        codeblockNames[287] = "Tamil_Supplement";
        codeblockNames[288] = "Early_Dynastic_Cuneiform";
        codeblockNames[289] = "Egyptian_Hieroglyph_Format_Controls";
        codeblockNames[290] = "Medefaidrin";
        codeblockNames[291] = "Kana_Extended_A";
        codeblockNames[292] = "Small_Kana_Extension";
        codeblockNames[293] = "Nushu";
        codeblockNames[294] = "Mayan_Numerals";
        codeblockNames[295] = "Glagolitic_Supplement";
        codeblockNames[296] = "Nyiakeng_Puachue_Hmong";
        codeblockNames[297] = "Wancho";
        codeblockNames[298] = "Indic_Siyaq_Numbers";
        codeblockNames[299] = "Ottoman_Siyaq_Numbers";
        codeblockNames[300] = "Supplemental_Symbols_and_Pictographs";
        codeblockNames[301] = "Chess_Symbols";
        codeblockNames[302] = "Symbols_and_Pictographs_Extended_A";
        codeblockNames[303] = "CJK_Unified_Ideographs_Extension_E";
        codeblockNames[304] = "CJK_Unified_Ideographs_Extension_F";
    }

    /**
     * Returns the name of the range a value belongs to. Values up to 65535 go to idChar(char) and
     * larger ones to idChar(int), and the split is needed because idChar(int) would misplace
     * 16-bit values. Every declared ID has a non-null name, so the result is never null.
     */
    public String getBlockID(int i) {
        int blockId;
        // 65535 is the largest char value. The test is made on the int, so 65536 and above reach
        // idChar(int).
        if (i <= 65535) {
            // Negative inputs also pass the test, and the cast wraps them: -1 becomes 0xFFFF and
            // is reported as Specials.
            blockId = idChar((char)i);
        }
        else {
            // Values above 0x10FFFF come back as No_Block.
            blockId =  idChar(i);
        }
        // blockId is always one of the declared constants, between 0 and 304, so the index is in
        // range.
        return codeblockNames[blockId];
    }

    /**
     * Uses the same routing as getBlockID(int) but returns the numeric ID, which can be compared
     * with the constants or used as an index into codeblockNames. For example, 0x1F600 gives
     * EMOTICONS (219), and 0x41 gives Basic_Latin (1).
     */
    public int getBlockIDnum(int i) {
        int blockId;
        if (i <= 65535) {
            blockId = idChar((char)i);
        }
        else {
            blockId =  idChar(i);
        }
        return blockId;
    }
}
