/*
 * Transliterates Arabic-script text into Latin letters, one UTF-16 char at a time. A static table
 * is filled once when the class loads. It maps each covered code point to a replacement string,
 * which may be empty, one character or several. Within this class, translit is the only reader of
 * that table: it looks up each input char and copies unmapped chars unchanged. The table covers
 * the main Arabic block up to 0x6FD, two code points above that, and two ranges of presentation
 * forms. translit is an instance method, so callers need an instance even though it touches only
 * static state.
 */
package com.rallavo.Translation.langs;

import java.util.HashMap;

/**
 * Holds no instance state. Every instance shares the one static map, so translit gives the same
 * result whatever instance it is called on.
 */
public class ArabicTranslit {
    // Arabic code points (base block and presentation forms) mapped to their Latin transliteration
    public static final HashMap<Character, String> arabicCharMap = new HashMap<Character, String>();

    static {
        // Runs once, the first time the class is initialised. Every key in this block is distinct,
        // because they are listed in strictly increasing order, so no put overwrites an earlier
        // one. Code points missing from the table are not errors: translit just copies them
        // through unchanged.
        arabicCharMap.put(toChar(0x600), "#");
        // Punctuation entries map to their ASCII counterparts, so an Arabic comma or question mark
        // becomes "," or "?" in the Latin output.
        arabicCharMap.put(toChar(0x60C), ",");
        // An empty replacement deletes the character from the output. It still counts as a hit for
        // the found flag in translit, so a string made only of such characters comes back as ""
        // rather than as the original input.
        arabicCharMap.put(toChar(0x610), "");
        arabicCharMap.put(toChar(0x611), "");
        arabicCharMap.put(toChar(0x613), "");
        arabicCharMap.put(toChar(0x614), "");
        arabicCharMap.put(toChar(0x61B), ";");
        // Replacements are not limited to one character. This entry emits three dots, so output
        // length can differ from input length in either direction.
        arabicCharMap.put(toChar(0x61E), "...");
        arabicCharMap.put(toChar(0x61F), "?");
        arabicCharMap.put(toChar(0x620), "y");
        // Values that start with an apostrophe, such as "'a", emit two characters per input char.
        // Several different code points share the same value, so the output cannot be mapped back
        // to a unique input.
        arabicCharMap.put(toChar(0x621), "'");
        arabicCharMap.put(toChar(0x622), "'a");
        arabicCharMap.put(toChar(0x623), "'a");
        arabicCharMap.put(toChar(0x624), "w");
        arabicCharMap.put(toChar(0x625), "'a");
        arabicCharMap.put(toChar(0x626), "y");
        // Core letters start here. Worked trace: the four chars 0x633, 0x644, 0x627, 0x645 map to
        // "s", "l", "a" and "m", giving "slam".
        arabicCharMap.put(toChar(0x627), "a");
        arabicCharMap.put(toChar(0x628), "b");
        // This one char becomes the two-letter string "at", so a word ending in it gains a letter
        // in the output.
        arabicCharMap.put(toChar(0x629), "at");
        arabicCharMap.put(toChar(0x62A), "t");
        // Digraphs such as "th", "kh", "dh", "sh" and "gh" come from single chars. Distinct code
        // points can also collapse to one value: 0x633 and 0x635 both give "s", and 0x62F and
        // 0x636 both give "d".
        arabicCharMap.put(toChar(0x62B), "th");
        arabicCharMap.put(toChar(0x62C), "g");
        arabicCharMap.put(toChar(0x62D), "h");
        arabicCharMap.put(toChar(0x62E), "kh");
        arabicCharMap.put(toChar(0x62F), "d");
        arabicCharMap.put(toChar(0x630), "dh");
        arabicCharMap.put(toChar(0x631), "r");
        arabicCharMap.put(toChar(0x632), "z");
        arabicCharMap.put(toChar(0x633), "s");
        arabicCharMap.put(toChar(0x634), "sh");
        arabicCharMap.put(toChar(0x635), "s");
        arabicCharMap.put(toChar(0x636), "d");
        arabicCharMap.put(toChar(0x637), "t");
        arabicCharMap.put(toChar(0x638), "z");
        arabicCharMap.put(toChar(0x639), "'");
        arabicCharMap.put(toChar(0x63A), "gh");
        arabicCharMap.put(toChar(0x63B), "k");
        arabicCharMap.put(toChar(0x63C), "k");
        arabicCharMap.put(toChar(0x63D), "y");
        arabicCharMap.put(toChar(0x63E), "y");
        arabicCharMap.put(toChar(0x63F), "y");
        // Mapped to the empty string, so this char is simply dropped from the output.
        arabicCharMap.put(toChar(0x640), "");
        arabicCharMap.put(toChar(0x641), "f");
        arabicCharMap.put(toChar(0x642), "q");
        arabicCharMap.put(toChar(0x643), "k");
        arabicCharMap.put(toChar(0x644), "l");
        arabicCharMap.put(toChar(0x645), "m");
        arabicCharMap.put(toChar(0x646), "n");
        arabicCharMap.put(toChar(0x647), "h");
        arabicCharMap.put(toChar(0x648), "w");
        arabicCharMap.put(toChar(0x649), "y");
        arabicCharMap.put(toChar(0x64A), "i");
        // From 0x64B to 0x658 almost every entry is empty and so erased. The exceptions are 0x64F,
        // which emits "u", and 0x650, which emits "i".
        arabicCharMap.put(toChar(0x64B), "");
        arabicCharMap.put(toChar(0x64C), "");
        arabicCharMap.put(toChar(0x64D), "");
        arabicCharMap.put(toChar(0x64E), "");
        arabicCharMap.put(toChar(0x64F), "u");
        arabicCharMap.put(toChar(0x650), "i");
        arabicCharMap.put(toChar(0x651), "");
        arabicCharMap.put(toChar(0x652), "");
        arabicCharMap.put(toChar(0x653), "");
        arabicCharMap.put(toChar(0x654), "");
        arabicCharMap.put(toChar(0x655), "");
        arabicCharMap.put(toChar(0x656), "");
        arabicCharMap.put(toChar(0x657), "");
        arabicCharMap.put(toChar(0x658), "");
        // This is the last entry before the digit run. 0x65A to 0x65F have no entries, so translit
        // copies those chars unchanged.
        arabicCharMap.put(toChar(0x659), "e");
        // 0x660 to 0x669 map in order to the ASCII digits "0" to "9". For example, the pair 0x662,
        // 0x660 becomes "20".
        arabicCharMap.put(toChar(0x660), "0");
        arabicCharMap.put(toChar(0x661), "1");
        arabicCharMap.put(toChar(0x662), "2");
        arabicCharMap.put(toChar(0x663), "3");
        arabicCharMap.put(toChar(0x664), "4");
        arabicCharMap.put(toChar(0x665), "5");
        arabicCharMap.put(toChar(0x666), "6");
        arabicCharMap.put(toChar(0x667), "7");
        arabicCharMap.put(toChar(0x668), "8");
        arabicCharMap.put(toChar(0x669), "9");
        // 0x66A to 0x66D map to the ASCII symbols "%", ".", "'" and "*".
        arabicCharMap.put(toChar(0x66A), "%");
        arabicCharMap.put(toChar(0x66B), ".");
        arabicCharMap.put(toChar(0x66C), "'");
        arabicCharMap.put(toChar(0x66D), "*");
        // 0x66E onward are further letter forms. Most reuse an existing Latin value, for example
        // 0x66E gives "b" like 0x628 and 0x671 gives "a" like 0x627.
        arabicCharMap.put(toChar(0x66E), "b");
        arabicCharMap.put(toChar(0x66F), "a");
        arabicCharMap.put(toChar(0x670), "a");
        arabicCharMap.put(toChar(0x671), "a");
        arabicCharMap.put(toChar(0x672), "a");
        arabicCharMap.put(toChar(0x673), "a");
        arabicCharMap.put(toChar(0x674), "a");
        arabicCharMap.put(toChar(0x675), "a");
        arabicCharMap.put(toChar(0x676), "u");
        arabicCharMap.put(toChar(0x677), "u");
        arabicCharMap.put(toChar(0x678), "y");
        arabicCharMap.put(toChar(0x679), "t");
        arabicCharMap.put(toChar(0x67A), "t");
        arabicCharMap.put(toChar(0x67B), "b");
        arabicCharMap.put(toChar(0x67C), "t");
        arabicCharMap.put(toChar(0x67D), "s");
        arabicCharMap.put(toChar(0x67E), "p");
        arabicCharMap.put(toChar(0x67F), "t");
        arabicCharMap.put(toChar(0x680), "b");
        // This entry yields three Latin letters from one char, so callers cannot assume each
        // replacement is at most two characters long.
        arabicCharMap.put(toChar(0x681), "dze");
        arabicCharMap.put(toChar(0x682), "h");
        arabicCharMap.put(toChar(0x683), "ny");
        arabicCharMap.put(toChar(0x684), "d");
        arabicCharMap.put(toChar(0x685), "ts");
        arabicCharMap.put(toChar(0x686), "ch");
        arabicCharMap.put(toChar(0x687), "ch");
        arabicCharMap.put(toChar(0x688), "d");
        arabicCharMap.put(toChar(0x689), "dd");
        arabicCharMap.put(toChar(0x68A), "d");
        arabicCharMap.put(toChar(0x68B), "d");
        arabicCharMap.put(toChar(0x68C), "d");
        arabicCharMap.put(toChar(0x68D), "d");
        arabicCharMap.put(toChar(0x68E), "d");
        arabicCharMap.put(toChar(0x68F), "d");
        arabicCharMap.put(toChar(0x690), "d");
        arabicCharMap.put(toChar(0x691), "r");
        arabicCharMap.put(toChar(0x692), "r");
        arabicCharMap.put(toChar(0x693), "r");
        arabicCharMap.put(toChar(0x694), "r");
        arabicCharMap.put(toChar(0x695), "rr");
        arabicCharMap.put(toChar(0x696), "g");
        arabicCharMap.put(toChar(0x697), "r");
        arabicCharMap.put(toChar(0x698), "zh");
        arabicCharMap.put(toChar(0x699), "r");
        arabicCharMap.put(toChar(0x69A), "kh");
        arabicCharMap.put(toChar(0x69B), "s");
        arabicCharMap.put(toChar(0x69C), "s");
        arabicCharMap.put(toChar(0x69D), "s");
        arabicCharMap.put(toChar(0x69E), "s");
        arabicCharMap.put(toChar(0x69F), "t");
        arabicCharMap.put(toChar(0x6A0), "'");
        arabicCharMap.put(toChar(0x6A1), "f");
        arabicCharMap.put(toChar(0x6A2), "f");
        arabicCharMap.put(toChar(0x6A3), "f");
        arabicCharMap.put(toChar(0x6A4), "v");
        arabicCharMap.put(toChar(0x6A5), "f");
        arabicCharMap.put(toChar(0x6A6), "p");
        arabicCharMap.put(toChar(0x6A7), "kh");
        arabicCharMap.put(toChar(0x6A8), "q");
        arabicCharMap.put(toChar(0x6A9), "k");
        arabicCharMap.put(toChar(0x6AA), "kh");
        arabicCharMap.put(toChar(0x6AB), "g");
        arabicCharMap.put(toChar(0x6AC), "g");
        arabicCharMap.put(toChar(0x6AD), "ng");
        arabicCharMap.put(toChar(0x6AE), "kh");
        arabicCharMap.put(toChar(0x6AF), "g");
        arabicCharMap.put(toChar(0x6B0), "g");
        // Entries here emit "ngo", "gue" and "ga". These are among the longest replacements in the
        // table.
        arabicCharMap.put(toChar(0x6B1), "ngo");
        arabicCharMap.put(toChar(0x6B2), "ngo");
        arabicCharMap.put(toChar(0x6B3), "gue");
        arabicCharMap.put(toChar(0x6B4), "ga");
        arabicCharMap.put(toChar(0x6B5), "ll");
        arabicCharMap.put(toChar(0x6B6), "l");
        arabicCharMap.put(toChar(0x6B7), "l");
        arabicCharMap.put(toChar(0x6B8), "l");
        arabicCharMap.put(toChar(0x6B9), "nn");
        arabicCharMap.put(toChar(0x6BA), "nn");
        arabicCharMap.put(toChar(0x6BB), "nn");
        arabicCharMap.put(toChar(0x6BC), "nn");
        arabicCharMap.put(toChar(0x6BD), "nn");
        arabicCharMap.put(toChar(0x6BE), "h");
        arabicCharMap.put(toChar(0x6BF), "ch");
        // A single char becomes "ha" here, while its neighbours 0x6C1 and 0x6C2 give just "h".
        arabicCharMap.put(toChar(0x6C0), "ha");
        arabicCharMap.put(toChar(0x6C1), "h");
        arabicCharMap.put(toChar(0x6C2), "h");
        arabicCharMap.put(toChar(0x6C3), "t");
        arabicCharMap.put(toChar(0x6C4), "w");
        arabicCharMap.put(toChar(0x6C5), "o");
        arabicCharMap.put(toChar(0x6C6), "o");
        arabicCharMap.put(toChar(0x6C7), "u");
        arabicCharMap.put(toChar(0x6C8), "yu");
        arabicCharMap.put(toChar(0x6C9), "yu");
        arabicCharMap.put(toChar(0x6CA), "u");
        arabicCharMap.put(toChar(0x6CB), "v");
        // 0x6CC to 0x6CE all produce "ye", another two-letter value from a single char.
        arabicCharMap.put(toChar(0x6CC), "ye");
        arabicCharMap.put(toChar(0x6CD), "ye");
        arabicCharMap.put(toChar(0x6CE), "ye");
        arabicCharMap.put(toChar(0x6CF), "w");
        arabicCharMap.put(toChar(0x6D0), "e");
        arabicCharMap.put(toChar(0x6D1), "e");
        arabicCharMap.put(toChar(0x6D2), "ai");
        arabicCharMap.put(toChar(0x6D3), "ai");
        // The replacement has a trailing space, so this char becomes a period followed by a space.
        // Two of them in a row give ". . ".
        arabicCharMap.put(toChar(0x6D4), ". ");
        arabicCharMap.put(toChar(0x6D5), "e");
        // 0x6F0 to 0x6F9 form a second digit run, also mapped to "0" to "9". The gap from 0x6D6 to
        // 0x6EF, and 0x6FA to 0x6FC, have no entries and pass through unchanged.
        arabicCharMap.put(toChar(0x6F0), "0");
        arabicCharMap.put(toChar(0x6F1), "1");
        arabicCharMap.put(toChar(0x6F2), "2");
        arabicCharMap.put(toChar(0x6F3), "3");
        arabicCharMap.put(toChar(0x6F4), "4");
        arabicCharMap.put(toChar(0x6F5), "5");
        arabicCharMap.put(toChar(0x6F6), "6");
        arabicCharMap.put(toChar(0x6F7), "7");
        arabicCharMap.put(toChar(0x6F8), "8");
        arabicCharMap.put(toChar(0x6F9), "9");
        // The last entry in the main block. 0x6FE and 0x6FF, and everything up to 0x772, are not
        // mapped.
        arabicCharMap.put(toChar(0x6FD), "&");
        // Two code points above the main block, 0x773 and 0x774, are included, and both give "a".
        arabicCharMap.put(toChar(0x773), "a");
        arabicCharMap.put(toChar(0x774), "a");

        // Presentation-form code points start here. Lookups match exact chars with no
        // normalisation, so each form needs its own key. This is why runs of two or four
        // consecutive code points share one value: for example, 0xFB52 to 0xFB55 all give "b".
        arabicCharMap.put(toChar(0xFB50), "a");
        arabicCharMap.put(toChar(0xFB51), "a");
        arabicCharMap.put(toChar(0xFB52), "b");
        arabicCharMap.put(toChar(0xFB53), "b");
        arabicCharMap.put(toChar(0xFB54), "b");
        arabicCharMap.put(toChar(0xFB55), "b");
        arabicCharMap.put(toChar(0xFB56), "p");
        arabicCharMap.put(toChar(0xFB57), "p");
        arabicCharMap.put(toChar(0xFB58), "p");
        arabicCharMap.put(toChar(0xFB59), "p");
        arabicCharMap.put(toChar(0xFB5A), "b");
        arabicCharMap.put(toChar(0xFB5B), "b");
        arabicCharMap.put(toChar(0xFB5C), "b");
        arabicCharMap.put(toChar(0xFB5D), "b");
        arabicCharMap.put(toChar(0xFB5E), "t");
        arabicCharMap.put(toChar(0xFB5F), "t");
        arabicCharMap.put(toChar(0xFB60), "t");
        arabicCharMap.put(toChar(0xFB61), "t");
        arabicCharMap.put(toChar(0xFB62), "t");
        arabicCharMap.put(toChar(0xFB63), "t");
        arabicCharMap.put(toChar(0xFB64), "t");
        arabicCharMap.put(toChar(0xFB65), "t");
        arabicCharMap.put(toChar(0xFB66), "t");
        arabicCharMap.put(toChar(0xFB67), "t");
        arabicCharMap.put(toChar(0xFB68), "t");
        arabicCharMap.put(toChar(0xFB69), "t");
        arabicCharMap.put(toChar(0xFB6A), "v");
        arabicCharMap.put(toChar(0xFB6B), "v");
        arabicCharMap.put(toChar(0xFB6C), "v");
        arabicCharMap.put(toChar(0xFB6D), "v");
        arabicCharMap.put(toChar(0xFB6E), "p");
        arabicCharMap.put(toChar(0xFB6F), "p");
        arabicCharMap.put(toChar(0xFB70), "p");
        arabicCharMap.put(toChar(0xFB71), "p");
        arabicCharMap.put(toChar(0xFB72), "d");
        arabicCharMap.put(toChar(0xFB73), "d");
        arabicCharMap.put(toChar(0xFB74), "d");
        arabicCharMap.put(toChar(0xFB75), "d");
        arabicCharMap.put(toChar(0xFB76), "ny");
        arabicCharMap.put(toChar(0xFB77), "ny");
        arabicCharMap.put(toChar(0xFB78), "ny");
        arabicCharMap.put(toChar(0xFB79), "ny");
        arabicCharMap.put(toChar(0xFB7A), "ch");
        arabicCharMap.put(toChar(0xFB7B), "ch");
        arabicCharMap.put(toChar(0xFB7C), "ch");
        arabicCharMap.put(toChar(0xFB7D), "ch");
        arabicCharMap.put(toChar(0xFB7E), "ch");
        arabicCharMap.put(toChar(0xFB7F), "ch");
        arabicCharMap.put(toChar(0xFB80), "ch");
        arabicCharMap.put(toChar(0xFB81), "ch");
        arabicCharMap.put(toChar(0xFB82), "d");
        arabicCharMap.put(toChar(0xFB83), "d");
        arabicCharMap.put(toChar(0xFB84), "d");
        arabicCharMap.put(toChar(0xFB85), "d");
        arabicCharMap.put(toChar(0xFB86), "d");
        arabicCharMap.put(toChar(0xFB87), "d");
        arabicCharMap.put(toChar(0xFB88), "d");
        arabicCharMap.put(toChar(0xFB89), "d");
        // The table jumps from 0xFB89 to 0xFE8F. Every code point in between, including the rest
        // of that presentation range, has no entry and is copied through unchanged.
        arabicCharMap.put(toChar(0xFE8F), "b");
        arabicCharMap.put(toChar(0xFE90), "b");
        arabicCharMap.put(toChar(0xFE91), "b");
        arabicCharMap.put(toChar(0xFE92), "b");
        // This pair gives "at", matching the base-block entry 0x629, so a presentation-form
        // spelling transliterates the same way as the base letter.
        arabicCharMap.put(toChar(0xFE93), "at");
        arabicCharMap.put(toChar(0xFE94), "at");
        arabicCharMap.put(toChar(0xFE95), "t");
        arabicCharMap.put(toChar(0xFE96), "t");
        arabicCharMap.put(toChar(0xFE97), "t");
        arabicCharMap.put(toChar(0xFE98), "t");
        arabicCharMap.put(toChar(0xFE99), "th");
        arabicCharMap.put(toChar(0xFE9A), "th");
        arabicCharMap.put(toChar(0xFE9B), "th");
        arabicCharMap.put(toChar(0xFE9C), "th");
        arabicCharMap.put(toChar(0xFE9D), "g");
        arabicCharMap.put(toChar(0xFE9E), "g");
        arabicCharMap.put(toChar(0xFE9F), "g");
        arabicCharMap.put(toChar(0xFEA0), "g");
        arabicCharMap.put(toChar(0xFEA1), "h");
        arabicCharMap.put(toChar(0xFEA2), "h");
        arabicCharMap.put(toChar(0xFEA3), "h");
        arabicCharMap.put(toChar(0xFEA4), "h");
        arabicCharMap.put(toChar(0xFEA5), "kh");
        arabicCharMap.put(toChar(0xFEA6), "kh");
        arabicCharMap.put(toChar(0xFEA7), "kh");
        arabicCharMap.put(toChar(0xFEA8), "kh");
        arabicCharMap.put(toChar(0xFEA9), "d");
        arabicCharMap.put(toChar(0xFEAA), "d");
        arabicCharMap.put(toChar(0xFEAB), "dh");
        arabicCharMap.put(toChar(0xFEAC), "dh");
        arabicCharMap.put(toChar(0xFEAD), "r");
        arabicCharMap.put(toChar(0xFEAE), "r");
        arabicCharMap.put(toChar(0xFEAF), "z");
        arabicCharMap.put(toChar(0xFEB0), "z");
        arabicCharMap.put(toChar(0xFEB1), "s");
        arabicCharMap.put(toChar(0xFEB2), "s");
        arabicCharMap.put(toChar(0xFEB3), "s");
        arabicCharMap.put(toChar(0xFEB4), "s");
        arabicCharMap.put(toChar(0xFEB5), "sh");
        arabicCharMap.put(toChar(0xFEB6), "sh");
        arabicCharMap.put(toChar(0xFEB7), "sh");
        arabicCharMap.put(toChar(0xFEB8), "sh");
        arabicCharMap.put(toChar(0xFEB9), "s");
        arabicCharMap.put(toChar(0xFEBA), "s");
        arabicCharMap.put(toChar(0xFEBB), "s");
        arabicCharMap.put(toChar(0xFEBC), "s");
        arabicCharMap.put(toChar(0xFEBD), "d");
        arabicCharMap.put(toChar(0xFEBE), "d");
        arabicCharMap.put(toChar(0xFEBF), "d");
        arabicCharMap.put(toChar(0xFEC0), "d");
        arabicCharMap.put(toChar(0xFEC1), "t");
        arabicCharMap.put(toChar(0xFEC2), "t");
        arabicCharMap.put(toChar(0xFEC3), "t");
        arabicCharMap.put(toChar(0xFEC4), "t");
        arabicCharMap.put(toChar(0xFEC5), "z");
        arabicCharMap.put(toChar(0xFEC6), "z");
        arabicCharMap.put(toChar(0xFEC7), "z");
        arabicCharMap.put(toChar(0xFEC8), "z");
        arabicCharMap.put(toChar(0xFEC9), "'");
        arabicCharMap.put(toChar(0xFECA), "'");
        arabicCharMap.put(toChar(0xFECB), "'");
        arabicCharMap.put(toChar(0xFECC), "'");
        arabicCharMap.put(toChar(0xFECD), "gh");
        arabicCharMap.put(toChar(0xFECE), "gh");
        arabicCharMap.put(toChar(0xFECF), "gh");
        arabicCharMap.put(toChar(0xFED0), "gh");
        arabicCharMap.put(toChar(0xFED1), "f");
        arabicCharMap.put(toChar(0xFED2), "f");
        arabicCharMap.put(toChar(0xFED3), "f");
        arabicCharMap.put(toChar(0xFED4), "f");
        arabicCharMap.put(toChar(0xFED5), "q");
        arabicCharMap.put(toChar(0xFED6), "q");
        arabicCharMap.put(toChar(0xFED7), "q");
        arabicCharMap.put(toChar(0xFED8), "q");
        arabicCharMap.put(toChar(0xFED9), "k");
        arabicCharMap.put(toChar(0xFEDA), "k");
        arabicCharMap.put(toChar(0xFEDB), "k");
        arabicCharMap.put(toChar(0xFEDC), "k");
        arabicCharMap.put(toChar(0xFEDD), "l");
        arabicCharMap.put(toChar(0xFEDE), "l");
        arabicCharMap.put(toChar(0xFEDF), "l");
        arabicCharMap.put(toChar(0xFEE0), "l");
        arabicCharMap.put(toChar(0xFEE1), "m");
        arabicCharMap.put(toChar(0xFEE2), "m");
        arabicCharMap.put(toChar(0xFEE3), "m");
        arabicCharMap.put(toChar(0xFEE4), "m");
        arabicCharMap.put(toChar(0xFEE5), "n");
        arabicCharMap.put(toChar(0xFEE6), "n");
        arabicCharMap.put(toChar(0xFEE7), "n");
        arabicCharMap.put(toChar(0xFEE8), "n");
        arabicCharMap.put(toChar(0xFEE9), "h");
        arabicCharMap.put(toChar(0xFEEA), "h");
        arabicCharMap.put(toChar(0xFEEB), "h");
        arabicCharMap.put(toChar(0xFEEC), "h");
        arabicCharMap.put(toChar(0xFEED), "w");
        arabicCharMap.put(toChar(0xFEEE), "w");
        // 0xFEEF and 0xFEF0 give "y" while 0xFEF1 to 0xFEF4 give "i". This mirrors the base
        // entries 0x649 ("y") and 0x64A ("i").
        arabicCharMap.put(toChar(0xFEEF), "y");
        arabicCharMap.put(toChar(0xFEF0), "y");
        arabicCharMap.put(toChar(0xFEF1), "i");
        arabicCharMap.put(toChar(0xFEF2), "i");
        arabicCharMap.put(toChar(0xFEF3), "i");
        arabicCharMap.put(toChar(0xFEF4), "i");
    }

    /**
     * Narrows an int code point to a char for use as a map key. The cast keeps only the low 16
     * bits, but every value passed in this class is at most 0xFEF4, so nothing is truncated. The
     * char is then boxed by put.
     */
    private static char toChar(int codePoint) {
        return Character.valueOf((char) codePoint);
    }

    /**
     * Builds the transliteration in a StringBuilder by replacing each mapped char and copying the
     * rest. A null input throws on input.length(). An empty input skips the loop and returns the
     * input itself.
     */
    public String translit(String input) {
        StringBuilder sb = new StringBuilder();
        // Set once any char has a table entry, including entries whose value is empty. It decides
        // whether the rebuilt string or the original reference is returned.
        boolean found = false;
        // Walks UTF-16 code units, not code points. A supplementary character arrives as two
        // surrogate chars; neither is in the table, so both are appended unchanged and the pair
        // stays intact.
        for (int i = 0; i < input.length(); ++i) {
            // The char is autoboxed to Character to match the map's key type. get returns null
            // only when there is no entry, because no value in the table is null.
            String c = arabicCharMap.get(input.charAt(i));
            if (c != null) {
                sb.append(c);
                found = true;
            } else {
                // Unmapped chars, such as Latin letters, spaces or unlisted Arabic code points,
                // are kept as they are, so mixed-script text keeps its non-Arabic parts.
                sb.append(input.charAt(i));
            }
        }
        // Worked example: "abc" sets no hit and falls through, returning the original input. A
        // single 0x640 char hits an empty entry and returns "".
        if (found) {
            return (sb.toString());
        }
        // Reached only when no char matched. The returned reference is the very object passed in,
        // and its content equals what the builder would have produced.
        return (input);
    }
}
