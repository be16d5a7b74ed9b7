/*
 * Text helpers for lowercase pinyin-style input. They cover running an analyzer into lowercase
 * tokens, turning single Chinese characters into toneless pinyin, and splitting a run of letters
 * into syllables. The splitter walks the letters against fixed initial and final tables and
 * returns a map under SPELLS_KEY and FIRST_SPELLS_KEY with each syllable and its first letter.
 * isSpell decides which strings are split at all. All tables are filled once in the static block
 * and only read afterwards.
 */
package org.elasticsearch.index.query.prefix;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;

public class SpellUtils {
	
	public static final String SPELLS_KEY = "spells";
	public static final String FIRST_SPELLS_KEY = "firstSpells";
	
	// map for consonants table
	private static final Map<String,String> consonants = new HashMap<String, String>();
	// map for vowels table
	// 35 vowels
	private static final Map<String,String> vowels = new HashMap<String, String>();
	// special vowels that may be reached by a prefix of them
	private static final List<String> specialVowels = new ArrayList<String>();
	
	// vowels that can form a syllable without a consonant
	private static final Map<String,String> onlyVowels = new HashMap<String,String>();
	/**
	 * Keys equal values, so each map works as a lookup set. The consonants table holds single
	 * letters plus zh, ch and sh, so a two-letter lookup on adjacent characters detects those
	 * initials.
	 */
	static
	{
		consonants.put("b", "b");
		consonants.put("p", "p");
		consonants.put("m", "m");
		consonants.put("f", "f");
		consonants.put("d", "d");
		consonants.put("t", "t");
		consonants.put("n", "n");
		consonants.put("l", "l");
		consonants.put("g", "g");
		consonants.put("k", "k");
		consonants.put("h", "h");
		consonants.put("j", "j");
		consonants.put("q", "q");
		consonants.put("x", "x");
		consonants.put("zh", "zh");
		consonants.put("ch", "ch");
		consonants.put("sh", "sh");
		consonants.put("r", "r");
		consonants.put("z", "z");
		consonants.put("c", "c");
		consonants.put("s", "s");
		consonants.put("y", "y");
		consonants.put("w", "w");
		
		vowels.put("i", "i");
		vowels.put("ia", "ia");
		vowels.put("ian", "ian");
		vowels.put("iang", "iang");
		vowels.put("ie", "ie");
		vowels.put("iao", "iao");
		vowels.put("iu", "iu");
		vowels.put("in", "in");
		vowels.put("ing", "ing");
		vowels.put("iong", "iong");
		
		vowels.put("u", "u");
		vowels.put("ua", "ua");
		vowels.put("uai", "uai");
		vowels.put("uo", "uo");
		vowels.put("ue", "ue");
		vowels.put("ui", "ui");
		vowels.put("un", "un");
		vowels.put("uan", "uan");
		vowels.put("uang", "uang");
		
		vowels.put("v", "v");
		vowels.put("ve", "ve");
		vowels.put("vn", "vn");
		
		vowels.put("a", "a");
		vowels.put("ai", "ai");
		
		vowels.put("o", "o");
		vowels.put("ou", "ou");
		
		vowels.put("e", "e");
		vowels.put("ei", "ei");
		vowels.put("ao", "ao");
		vowels.put("en", "en");
		vowels.put("eng", "eng");
		
		vowels.put("an", "an");
		vowels.put("ang", "ang");
		vowels.put("ong", "ong");
		
		vowels.put("er", "er");
		
		specialVowels.add("ong");
		specialVowels.add("iong");
		
		onlyVowels.put("e", "e");
		onlyVowels.put("en", "en");
		onlyVowels.put("eng", "eng");
		onlyVowels.put("ei", "ei");
		onlyVowels.put("er", "er");
		onlyVowels.put("o", "o");
		onlyVowels.put("ou", "ou");
		onlyVowels.put("a", "a");
		onlyVowels.put("an", "an");
		onlyVowels.put("ang", "ang");
		onlyVowels.put("ao", "ao");
		onlyVowels.put("ai", "ai");
	}
	
	/**
	 * Returns null for blank input; otherwise lowercased tokens, with the stream reset, ended and
	 * closed here.
	 */
	public static List<String> analyze(String src,Analyzer analyzer) throws IOException{
		if(src == null || src.trim().length() == 0) {
			return null;
		}
		List<String> list = new ArrayList<String>();
		TokenStream ts = analyzer.tokenStream("t", new StringReader(src));
		CharTermAttribute termAtt = ts.addAttribute(CharTermAttribute.class);
		try {
			ts.reset();
			while(ts.incrementToken()){
				// Lowercasing here hands a to z tokens to isSpell even if the analyzer kept
				// capitals.
				String text = termAtt.toString().toLowerCase();
				list.add(text);
			}
			ts.end();
		} finally {
			ts.close();
		}
		return list;
	}
	
	/**
	 * Returns null for blank input. Otherwise, each single-character token becomes its first
	 * toneless lowercase pinyin reading, or stays itself when no reading comes back, and longer
	 * tokens pass through unchanged.
	 */
	public static List<String> cn2Spell(String chinese,Analyzer analyzer) throws Exception {
		if(chinese == null || chinese.trim().length() == 0) {
			return null;
		}
		List<String> spellList = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		List<String> ana = analyze(chinese,analyzer);
		HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
		defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		for(int i=0;i<ana.size();i++) {
			if(ana.get(i) == null || ana.get(i).trim().length() <= 0) {
				continue;
			}
			if(ana.get(i).trim().length() == 1) {
				String spell[]  = PinyinHelper.toHanyuPinyinStringArray(ana.get(i).charAt(0), defaultFormat);
				if(spell!=null && spell.length > 0 && spell[0] != null) {
					spellList.add(spell[0]);
				} else {
					spellList.add(ana.get(i));
				}
			} else {
				spellList.add(ana.get(i));
			}
		}
		if(sb.length() > 0) {
			spellList.add(sb.toString());
		}
		return spellList;
	}
	
	/**
	 * With isSplit false, returns the analyzer tokens as they are. With isSplit true, tokens of
	 * one character are kept, and longer ones are replaced by their syllables, for example
	 * "zhongguo" becomes "zhong" and "guo".
	 */
	public static List<String> analyzePhrase(String phrase, Analyzer analyzer, boolean isSplit) throws Exception {
		if(phrase == null || phrase.trim().length() == 0) {
			return null;
		}
		List<String> ana = analyze(phrase,analyzer);
		if(!isSplit) {
			return ana;
		} else {
			// need to split single spell
			List<String> list = new ArrayList<String>();
			for(String s : ana) {
				if(s == null || s.trim().length() <= 0) {
					continue;
				}
				if(s.length() <= 1) {
					list.add(s);
				} else {
					// split single spell
					Map<String, List<String>> map = splitSingleSpell(s);
					// s is non-blank here, so splitSingleSpell returns a map and the lookup cannot
					// hit null.
					if(map.get(SPELLS_KEY) != null) {
						list.addAll(map.get(SPELLS_KEY));
					}
				}
			}
			return list;
		}
	}
	
	/**
	 * Splits each spell of the list into syllables.
	 * 
	 * @param src spells to split
	 * @return map holding the spells and their first letters
	 */
	public static Map<String,List<String>> splitSpell(List<String> src) {
		if(src == null || src.size() == 0) {
			return null;
		}
		Map<String,List<String>> map = new HashMap<String,List<String>>();
		map.put(SPELLS_KEY, new ArrayList<String>());
		map.put(FIRST_SPELLS_KEY, new ArrayList<String>());
		// Each element must be non-blank, because splitSingleSpell returns null for blank input
		// and the next line reads from its map.
		for(String single : src) {
			Map<String,List<String>> singleMap = splitSingleSpell(single);
			if(singleMap.get(SPELLS_KEY) != null && singleMap.get(SPELLS_KEY).size() > 0) {
				map.get(SPELLS_KEY).addAll(singleMap.get(SPELLS_KEY));
			}
			if(singleMap.get(FIRST_SPELLS_KEY) != null && singleMap.get(FIRST_SPELLS_KEY).size() > 0) {
				map.get(FIRST_SPELLS_KEY).addAll(singleMap.get(FIRST_SPELLS_KEY));
			}
		}
		return map;
	}
	
	/**
	 * True only for an exact initial in the table, either one letter or zh, ch or sh, so "zho" or
	 * "" gives false.
	 */
	public static boolean isConsonant(String spell) {
		if(spell == null) {
			return false;
		} else {
			if(consonants.get(spell) != null) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	/**
	 * Besides full finals, also accepts any prefix of "ong" or "iong", such as "on" or "io", which
	 * lets a final grow letter by letter until it reaches a full entry.
	 */
	private static boolean mayVowel(String candidate) {
		if(vowels.get(candidate) != null) {
			return true;
		} else {
			Iterator<String> iterator = specialVowels.iterator();
			while(iterator.hasNext()) {
				String sp = iterator.next();
				if(sp.startsWith(candidate)) {
					return true;
				}
			}
			return false;
		}
	}
	
	/**
	 * Returns null for blank input. A string that fails isSpell comes back whole, with its first
	 * character as the first letter. Example: "zhongguo" gives spells [zhong, guo] and first
	 * letters [z, g].
	 */
	public static Map<String,List<String>> splitSingleSpell(String src) {
		if(src == null || src.trim().length() == 0) {
			return null;
		}
		src = src.trim();
		List<String> spellList = new ArrayList<String>();
		List<String> firstSpellList = new ArrayList<String>();
		if(isSpell(src)) {
			// split single spell
			StringBuilder spell = new StringBuilder();
			StringBuilder vowel = new StringBuilder();
			char[] chars = src.toCharArray();
			// vowel holds the final being built for the current syllable, and spell holds the
			// whole syllable. Each step first tries to extend the final, then starts a syllable at
			// an initial, and otherwise adds a final letter.
			for(int i=0;i<chars.length;) {
				// if contain possible vowel,set is as a vowel
				// such as: qu,qua,quang and so on
				if(vowel.length() > 0 && mayVowel(vowel.toString() + chars[i])
						&& !((chars[i] == 'n' || chars[i] == 'g') && i < chars.length-1
							&& consonants.get(new String(new char[]{chars[i+1]})) == null)) {
					// An n or g extends the final only when it is the last letter or is followed
					// by an initial letter. Example: in "fangan", the n after "fa" sees g next and
					// joins "fan", but that g sees a vowel next, so it starts "gan", giving [fan,
					// gan].
					vowel.append(chars[i]);
					spell.append(chars[i]);
					i++;
					continue;
				}
				// An initial always closes the pending syllable, and it also resets the final, so
				// the next vowel starts a new one.
				if(consonants.get(new String(new char[]{chars[i]})) != null) {
					if(spell.length() > 0) {
						spellList.add(spell.toString());
						firstSpellList.add(spell.substring(0,1));
						spell = new StringBuilder();
					}
					spell.append(chars[i]);
					if(i<chars.length-1) {
						// Consumes the second letter of zh, ch or sh together with the first, so
						// "zh" is never split into z and h.
						if(consonants.get(new String(new char[]{chars[i],chars[i+1]})) != null) {
							i++;
							spell.append(chars[i]);
						}
					}
					i++;
					if(vowel.length() > 0) {
						vowel = new StringBuilder();
					}
					continue;
				} else {
					// A letter that cannot extend the current final closes the syllable. Example:
					// "ea" gives [e, a].
					if(vowel.length() > 0 && mayVowel(vowel.toString() + chars[i]) == false) {
						spellList.add(spell.toString());
						firstSpellList.add(spell.substring(0,1));
						spell = new StringBuilder();
						vowel = new StringBuilder();
					}
					spell.append(chars[i]);
					vowel.append(chars[i]);
					i++;
				}
			}
			// Flushes the last syllable, which no later initial would close.
			if(spell.length() > 0) {
				spellList.add(spell.toString());
				firstSpellList.add(spell.substring(0,1));
			}
		} else {
			spellList.add(src);
			firstSpellList.add(src.charAt(0)+"");
		}
		Map<String,List<String>> map = new HashMap<String,List<String>>();
		map.put(SPELLS_KEY, spellList);
		map.put(FIRST_SPELLS_KEY, firstSpellList);
		return map;
	}
	
	/**
	 * True for any string made only of a to z, including the empty string. The word must be
	 * non-null.
	 */
	public static boolean isSpell(String word) {
		for(int i=0;i<word.length();i++) {
			char c = word.charAt(i);
			if(c<'a' || c>'z') {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Joins with single spaces, so [zhong, guo] gives "zhong guo", and returns null for a null or
	 * empty list.
	 */
	public static String concateStringList(List<String> list) {
		if(list == null || list.size() == 0) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for(String e : list) {
			sb.append(" ").append(e);
		}
		return sb.substring(1);
	}
	
	/**
	 * Prints the spell and first-letter map for a sample input.
	 */
	public static void main(String args[]) {
		System.out.println(splitSingleSpell("nanan"));
	}
}
