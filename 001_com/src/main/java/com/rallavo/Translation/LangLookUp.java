/*
 * Resolves a word or phrase to a LangVector by trying dictionaries in priority order: the user
 * dictionary, then the detected languages, then general English (ID 194), then a base language.
 * Each attempt goes through lookUp2, which turns an unsupported ID into a logged warning and a
 * null. lookUp2Throw picks a dictionary, a stemmer or the shared LookUp by language ID. Every
 * LangLookUp shares one LookUp, which the first constructor call creates; the user dictionary and
 * English lookups both use it.
 */
package com.rallavo.Translation;

import com.rallavo.Translation.dictreader.Dictreader;
import com.rallavo.Translation.langs.Arabic;
import com.rallavo.Translation.langs.Finnish;
import com.rallavo.Translation.langs.Georgian;
import com.rallavo.Translation.langs.German;
import com.rallavo.Translation.langs.Korean;
import com.rallavo.Translation.langs.Russian;
import com.rallavo.dictionary.LangVector;
import com.rallavo.dictionary.LookUp;
import com.welnero.WelneroProperties.RProps;
import com.welnero.rli.LanguageID;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LangLookUp {
	/**
	 * The field is volatile so the double-checked creation in the constructor hands a fully built
	 * LookUp to other threads.
	 */
	private static volatile LookUp lu = null;

	public LangLookUp() {
		// The field is read once into a local so the common path needs no lock; a new LookUp is
		// built only if the field is still null after locking, so threads racing through a first
		// construction create one instance.
		LookUp lulocal = lu;
		if (lulocal == null) {
			// lock on the class since the shared LookUp is static
			synchronized (LangLookUp.class) {
				lulocal = lu;
				if (lulocal == null) {
					lu = lulocal = new LookUp();
				}
			}
		}
	}

	/**
	 * Order of attempts: the user dictionary (stamped ID 2), the entries of sortedlangs, then
	 * English unless the loop already tried 2 or 194, then baselang unless the loop already tried
	 * it. sortedlangs holds Map.Entry<Integer,Integer> items keyed by language ID. It must be
	 * non-empty unless English-only mode is on, because get(0) is read without a check. Returns
	 * null when every step misses.
	 */
	public LangVector lookUp(String s, int baselang, ArrayList sortedlangs) {
		LangVector lv;
		boolean found;
		boolean didEnglish = false;
		boolean didbase = false;

		String sl = s.toLowerCase();

		// check marked gloss
		lv = lookUpUserDict(sl);

		if (lv != null) {
			lv.langid = 2;
			return lv;
		}

		// try detected languages
		Iterator itr = sortedlangs.iterator();

		found = false;
		// In English-only mode the detected languages are skipped and only the English and
		// baselang fallbacks run.
		if (!RProps.isEnglishonly()) {
			Map.Entry<Integer, Integer> langinfo = (Map.Entry<Integer, Integer>) sortedlangs
					.get(0);
			int langid = langinfo.getKey();
			// if the top language is 195 and there is another one, try that first
			if ((langid == 195) && (sortedlangs.size() > 1)) {

				langinfo = (Map.Entry<Integer, Integer>) sortedlangs.get(1);
				langid = langinfo.getKey();
				lv = lookUp2(sl, langid);
				if (lv != null) {
					found = true;
				}
			}
			if (!found) {

				while (itr.hasNext()) {
					Map.Entry me = (Map.Entry) itr.next();
					langid = (Integer) me.getKey();
					if (langid == 2
							|| langid == 194) {
						didEnglish = true;
					}
					if (langid == baselang) {
						didbase = true;
					}
					lv = lookUp2(sl, langid);

					if (lv != null) {
						found = true;
						break;
					}
				}
			}
		}
		if (!found && !didEnglish) {
			// General English
			lv = lookUp2(s, 194);
			if (lv != null) {
				lv.langid = 194;
				found = true;
			}
		}

		if (!found && !didbase) {
			lv = lookUp2(s, baselang);
			if (lv != null) {
				lv.langid = baselang;
				// add to list
				Map.Entry<Integer, Integer> entry = new AbstractMap.SimpleEntry<Integer, Integer>(
						baselang, 1);
				// The base language is appended with score 1. Later calls that pass the same list,
				// as translationSemantics does for each phrase, then try it inside the loop and
				// skip this fallback.
				sortedlangs.add(entry);

			}
		}
		return lv;
	}

	/**
	 * Follows the same order as the list version but takes plain language IDs and sets langid on
	 * every hit. A null array goes straight to the English and baselang fallbacks, and this
	 * version never modifies sortedlangs.
	 */
	public LangVector lookUp(String s, int baselang, int[] sortedlangs) {
		String sl;
		LangVector lv;
		boolean found;
		boolean didEnglish = false;
		boolean didbase = false;

		sl = s.toLowerCase();

		// check marked gloss
		lv = lookUpUserDict(sl);

		if (lv != null) {
			lv.langid = 2;
			return lv;
		}

		// try detected languages

		found = false;
		if (sortedlangs != null && !RProps.isEnglishonly()) {

			if (sortedlangs[0] == 195 && sortedlangs.length > 1) {
				lv = lookUp2(sl, sortedlangs[1]);
				if (lv != null) {
					lv.langid = sortedlangs[1];
					found = true;
				}
			}
			if (!found) {

				for (int i = 0; i < sortedlangs.length; i++) {
					int langid = sortedlangs[i];
					if (langid == 2
							|| langid == 194) {
						didEnglish = true;
					}
					if (langid == baselang) {
						didbase = true;
					}
					lv = lookUp2(sl, langid);

					if (lv != null) {
						lv.langid = langid;
						found = true;
						break;
					}
				}
			}
		}
		if (!found && !didEnglish) {
			// General English
			lv = lookUp2(s, 194);
			if (lv != null) {
				lv.langid = 194;
				found = true;
			}
		}

		if (!found && !didbase) {
			lv = lookUp2(s, baselang);
			if (lv != null) {
				lv.langid = baselang;
			}
		}
		return lv;
	}

	/**
	 * Delegates to the shared LookUp, so a constructor must have run first; lookUp passes the
	 * lowercased text.
	 */
	public LangVector lookUpUserDict(String sl) {
		return lu.lookUpUserHash(sl);
	}

	/**
	 * Looks up a single language with no fallbacks; -1 is treated as ID 2.
	 */
	public LangVector lookUpA(String s, int langid) {
		String sl;
		LangVector lv;

		if (langid == -1) {
			langid = 2;
		}
		sl = s.toLowerCase();

		lv = lookUp2(sl, langid);
		return lv;
	}

	/**
	 * Never throws. An ID with no case in lookUp2Throw is logged twice at WARNING, once by number
	 * and once by LanguageID name, and then returned as null, the same result as a miss. IDs in
	 * the no-dictionary group return null without logging.
	 */
	private LangVector lookUp2(String sl, int langid) {
		try {
			return lookUp2Throw(sl, langid);
		} catch (WelneroLanguageLookupException e) {
			Logger.getLogger(LangLookUp.class.getName()).log(
					Level.WARNING,
					"The detected language ID {0} does NOT have an AVAILABLE dictionaries. Phrase:: {1}",
					new Object[] { langid, sl });
			Logger.getLogger(LangLookUp.class.getName()).log(
					Level.WARNING,
					"The detected language {0} does NOT have an AVAILABLE dictionaries. Phrase:: {1}",
					new Object[] { LanguageID.getLangName(langid), sl });
			return null;
		}
	}

	/**
	 * Returns null on a miss and throws only for an ID that appears in no case list. The method is
	 * protected, so a subclass can replace the dispatch.
	 */
	protected LangVector lookUp2Throw(String sl, int langid)
			throws WelneroLanguageLookupException {
		LangVector lv;
		lv = null;

		switch (langid) {
		// known languages without a dictionary: nothing is found
		case 0:
		case 5:
		case 6:
		case 7:
		case 57:
		case 61:
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 71:
		case 72:
		case 73:
		case 74:
		case 75:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 88:
		case 91:
		case 104:
		case 107:
		case 113:
		case 124:
		case 125:
		case 129:
		case 130:
		case 131:
		case 133:
		case 136:
		case 139:
		case 140:
		case 141:
		case 142:
		case 158:
		case 159:
		case 160:
		case 162:
		case 163:
		case 164:
		case 166:
		case 170:
		case 171:
		case 172:
		case 173:
		case 174:
		case 175:
		case 196:
		case 231:
		case 232:
		case 236:
		case 249:
		case 256:
		case 263:
		case 272:
		case 274:
		case 275:
		case 276:
		case 277:
			break;
		case 1:
		case 3:
		case 4:
		case 8:
		case 10:
		case 11:
		case 12:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 34:
		case 36:
		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
		case 59:
		case 60:
		case 62:
		case 76:
		case 84:
		case 85:
		case 86:
		case 87:
		case 89:
		case 90:
		case 92:
		case 93:
		case 94:
		case 96:
		case 97:
		case 98:
		case 99:
		case 100:
		case 101:
		case 102:
		case 103:
		case 105:
		case 106:
		case 109:
		case 110:
		case 111:
		case 112:
		case 114:
		case 115:
		case 116:
		case 117:
		case 118:
		case 119:
		case 120:
		case 121:
		case 122:
		case 123:
		case 126:
		case 127:
		case 128:
		case 132:
		case 134:
		case 137:
		case 138:
		case 143:
		case 144:
		case 145:
		case 146:
		case 147:
		case 148:
		case 149:
		case 150:
		case 151:
		case 152:
		case 153:
		case 154:
		case 155:
		case 156:
		case 157:
		case 161:
		case 165:
		case 167:
		case 168:
		case 169:
		case 176:
		case 177:
		case 178:
		case 179:
		case 180:
		case 181:
		case 182:
		case 183:
		case 185:
		case 186:
		case 187:
		case 188:
		case 189:
		case 190:
		case 191:
		case 192:
		case 193:
		case 197:
		case 198:
		case 199:
		case 200:
		case 201:
		case 202:
		case 203:
		case 204:
		case 205:
		case 206:
		case 207:
		case 208:
		case 209:
		case 210:
		case 211:
		case 212:
		case 213:
		case 214:
		case 215:
		case 216:
		case 217:
		case 218:
		case 219:
		case 220:
		case 221:
		case 222:
		case 223:
		case 224:
		case 225:
		case 227:
		case 228:
		case 229:
		case 230:
		case 233:
		case 234:
		case 235:
		case 237:
		case 238:
		case 239:
		case 240:
		case 241:
		case 242:
		case 243:
		case 244:
		case 245:
		case 246:
		case 247:
		case 248:
		case 250:
		case 251:
		case 252:
		case 253:
		case 254:
		case 255:
		case 258:
		case 259:
		case 260:
		case 261:
		case 262:
		case 264:
		case 265:
		case 266:
		case 267:
		case 268:
		case 269:
		case 270:
		case 271:
		case 273:
		case 278:
		case 279:
		case 280:
		case 281:
		case 282:
		case 283:
		case 284:
		case 285:
		case 286:
		case 287:
		case 288:
		case 289:
		case 290:
		case 291:
		case 292:
		case 293:
		case 294:
		case 295:
		case 296:
		case 297:
		case 298:
		case 299:
		case 300:
		case 301:
		case 302:
		case 303:
		case 304:
		case 305:
		case 306:
		case 307:
		case 308:
		case 309:
		case 310:
		case 311:
		case 312:
		case 313:
		case 314:
		case 315:
		case 316:
		case 317:
		case 318:
		case 319:
		case 320:
		case 321:
		case 322:
		case 323:
		case 324:
			// This is the generic dictionary path, and a hit is stamped with the requested ID.
			lv = Dictreader.findLangVector(langid, sl);
			if (lv != null) {
				lv.langid = langid;
			}
			break;
		case 95:
		case 108:
		case 135:
			// All three IDs read dictionary 135; langid is not set here.
			lv = Dictreader.findLangVector(135, sl);
			break;
		case 33:
			lv = Dictreader.findLangVector(33, sl);
			if (lv != null) {
				lv.langid = 33;
				// A hit that has no transliteration gets one computed from the lowercased input.
				if (lv.trans == null) {
					lv.trans = Korean.transliterate(sl);
				}
			}
			break;
		case 2:
		case 194:
			// Both IDs use the shared LookUp; langid is not set here.
			lv = lu.lookUp(sl);
			break;

		case 13:
			// The stemmer cases (13, 9, 58, 184, 32) return the stemmer's result without setting
			// langid. German and Georgian are created for each call; the other stemmers are
			// static.
			lv = Arabic.Stemming(sl);
			break;

		case 9:

			lv = Russian.Stemming(sl);
			break;
		case 58:
			German german = new German();
			lv = german.stemming(sl);
			break;
		case 184:
			lv = Finnish.stemming(sl);
			break;
		case 32:
			Georgian georgian = new Georgian();
			lv = georgian.Stemming(sl);
			break;
		case 195:
			// This ID checks its own dictionary first and falls back to the shared LookUp, whose
			// hit is stamped 2 rather than 195.
			lv = Dictreader.findLangVector(langid, sl);
			if (lv != null) {
				lv.langid = langid;
			} else {
				lv = lu.lookUp(sl);
				if (lv != null) {
					lv.langid = 2;
				}
			}
			break;

		default:

			// Reached for any ID in no list above, including negatives and values above 324;
			// lookUp2 turns the exception into a null.
			throw new WelneroLanguageLookupException(
					"Language Dictionary not set");
		}
		return lv;
	}
}
