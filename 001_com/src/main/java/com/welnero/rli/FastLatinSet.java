/*
 * Builds, once when the class is loaded, an inverted index that maps each word to the set of
 * integer language ids whose word collections contain it. The static initializer passes each
 * language class's collection to addDataSet with a fixed id. Most of those collections are cleared
 * straight afterwards, so their words survive only as keys of the shared map. Each collection is
 * either a HashSet of words or a HashMap whose keys are the words, matching one of the two
 * addDataSet overloads. Because everything happens in a static block, code reading FASTLATIN sees
 * the finished index once class initialization has completed.
 */
package com.welnero.rli;

import com.welnero.rliLanguageBase.langs.Afrikaans;
import com.welnero.rliLanguageBase.langs.Albanian;
import com.welnero.rliLanguageBase.langs.Arabic.Arabic;
import com.welnero.rliLanguageBase.langs.Arabizi;
import com.welnero.rliLanguageBase.langs.Avestan;
import com.welnero.rliLanguageBase.langs.Azerbaijani.Azerbaijani;
import com.welnero.rliLanguageBase.langs.Balinese;
import com.welnero.rliLanguageBase.langs.Bambara;
import com.welnero.rliLanguageBase.langs.Bashkir.Bashkir;
import com.welnero.rliLanguageBase.langs.Basque;
import com.welnero.rliLanguageBase.langs.Belarusian.Belarusian;
import com.welnero.rliLanguageBase.langs.Bosnian.Bosnian;
import com.welnero.rliLanguageBase.langs.Breton;
import com.welnero.rliLanguageBase.langs.Bulgarian.Bulgarian;
import com.welnero.rliLanguageBase.langs.Catalan;
import com.welnero.rliLanguageBase.langs.Cebuano;
import com.welnero.rliLanguageBase.langs.Chechen.Chechen;
import com.welnero.rliLanguageBase.langs.Chichewa;
import com.welnero.rliLanguageBase.langs.Cornish;
import com.welnero.rliLanguageBase.langs.Corsican;
import com.welnero.rliLanguageBase.langs.Croatian.Croatian;
import com.welnero.rliLanguageBase.langs.Czech;
import com.welnero.rliLanguageBase.langs.Danish;
import com.welnero.rliLanguageBase.langs.Dari.Dari;
import com.welnero.rliLanguageBase.langs.Dothraki;
import com.welnero.rliLanguageBase.langs.Dutch;
import com.welnero.rliLanguageBase.langs.Elvish;
import com.welnero.rliLanguageBase.langs.English;
import com.welnero.rliLanguageBase.langs.Esperanto.Esperanto;
import com.welnero.rliLanguageBase.langs.Estonian;
import com.welnero.rliLanguageBase.langs.Farsi.Farsi;
import com.welnero.rliLanguageBase.langs.Filipino;
import com.welnero.rliLanguageBase.langs.Finnish.Finnish;
import com.welnero.rliLanguageBase.langs.French;
import com.welnero.rliLanguageBase.langs.Frisian;
import com.welnero.rliLanguageBase.langs.Fulani;
import com.welnero.rliLanguageBase.langs.Gaelic;
import com.welnero.rliLanguageBase.langs.Galician;
import com.welnero.rliLanguageBase.langs.Georgian;
import com.welnero.rliLanguageBase.langs.German.German;
import com.welnero.rliLanguageBase.langs.Guarani;
import com.welnero.rliLanguageBase.langs.Haitian_Creole;
import com.welnero.rliLanguageBase.langs.Hausa;
import com.welnero.rliLanguageBase.langs.Hawaiian;
import com.welnero.rliLanguageBase.langs.Hmong;
import com.welnero.rliLanguageBase.langs.Hungarian;
import com.welnero.rliLanguageBase.langs.Icelandic;
import com.welnero.rliLanguageBase.langs.Ido;
import com.welnero.rliLanguageBase.langs.Igbo;
import com.welnero.rliLanguageBase.langs.Indonesian;
import com.welnero.rliLanguageBase.langs.Inuktitut;
import com.welnero.rliLanguageBase.langs.Irish;
import com.welnero.rliLanguageBase.langs.Italian;
import com.welnero.rliLanguageBase.langs.Japanese;
import com.welnero.rliLanguageBase.langs.Javanese;
import com.welnero.rliLanguageBase.langs.Kazakh.Kazakh;
import com.welnero.rliLanguageBase.langs.Kikuyu;
import com.welnero.rliLanguageBase.langs.Kinyarwanda;
import com.welnero.rliLanguageBase.langs.Klingon;
import com.welnero.rliLanguageBase.langs.Kuanyama;
import com.welnero.rliLanguageBase.langs.Kurdish.Kurdish;
import com.welnero.rliLanguageBase.langs.Lakota;
import com.welnero.rliLanguageBase.langs.LanguaFranca;
import com.welnero.rliLanguageBase.langs.Latin;
import com.welnero.rliLanguageBase.langs.Latvian;
import com.welnero.rliLanguageBase.langs.Lenape;
import com.welnero.rliLanguageBase.langs.Lithuanian;
import com.welnero.rliLanguageBase.langs.Luxembourgish;
import com.welnero.rliLanguageBase.langs.Malagasy;
import com.welnero.rliLanguageBase.langs.Malay;
import com.welnero.rliLanguageBase.langs.Maltese;
import com.welnero.rliLanguageBase.langs.Maori;
import com.welnero.rliLanguageBase.langs.Mende;
import com.welnero.rliLanguageBase.langs.Navaho;
import com.welnero.rliLanguageBase.langs.Norwegian;
import com.welnero.rliLanguageBase.langs.Old_Church_Slavonic.Old_Church_Slavonic;
import com.welnero.rliLanguageBase.langs.Oromo;
import com.welnero.rliLanguageBase.langs.Pali.Pali;
import com.welnero.rliLanguageBase.langs.Pashto.Pashto;
import com.welnero.rliLanguageBase.langs.Polish;
import com.welnero.rliLanguageBase.langs.Portuguese;
import com.welnero.rliLanguageBase.langs.Romanian;
import com.welnero.rliLanguageBase.langs.Romansh;
import com.welnero.rliLanguageBase.langs.Samoan;
import com.welnero.rliLanguageBase.langs.Serbian.Serbian;
import com.welnero.rliLanguageBase.langs.Sesotho;
import com.welnero.rliLanguageBase.langs.Shona;
import com.welnero.rliLanguageBase.langs.Sindhi.Sindhi;
import com.welnero.rliLanguageBase.langs.Slovak;
import com.welnero.rliLanguageBase.langs.Slovenian;
import com.welnero.rliLanguageBase.langs.Somali.Somali;
import com.welnero.rliLanguageBase.langs.Spanish;
import com.welnero.rliLanguageBase.langs.Sundanese;
import com.welnero.rliLanguageBase.langs.Swahili;
import com.welnero.rliLanguageBase.langs.Swedish;
import com.welnero.rliLanguageBase.langs.Tagalog;
import com.welnero.rliLanguageBase.langs.Tags;
import com.welnero.rliLanguageBase.langs.Tahitian;
import com.welnero.rliLanguageBase.langs.Tsonga;
import com.welnero.rliLanguageBase.langs.Turkish;
import com.welnero.rliLanguageBase.langs.Turkmen;
import com.welnero.rliLanguageBase.langs.Ukrainian.Ukrainian;
import com.welnero.rliLanguageBase.langs.Urdu.Urdu;
import com.welnero.rliLanguageBase.langs.Uyghur;
import com.welnero.rliLanguageBase.langs.Uzbek.Uzbek;
import com.welnero.rliLanguageBase.langs.Vietnamese;
import com.welnero.rliLanguageBase.langs.Welsh;
import com.welnero.rliLanguageBase.langs.Xhosa;
import com.welnero.rliLanguageBase.langs.Yoruba;
import com.welnero.rliLanguageBase.langs.Zulu;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class FastLatinSet {


	/**
	 * Key is a word, value is the set of language ids seen for it; a word present in both the
	 * English (2) and French (4) collections ends up mapped to {2, 4}. The map is public, mutable
	 * and unsynchronized, and only the static block below writes to it.
	 */
	public static HashMap<String, Set<Integer>> FASTLATIN = new HashMap<String, Set<Integer>>();

	static {

		// Ids are passed explicitly rather than derived from position, so the order of these calls
		// does not change any resulting set, only which call first creates the set for a word.
		// Clearing right after adding empties the source collection for any other code that reads
		// it later.
		addDataSet(Tags.tags,93);
		Tags.tags.clear();

		addDataSet(English.H,2);
		English.H.clear();

		// No clear() follows this call, nor the ones for Arabic, Azerbaijani, Bashkir, Belarusian
		// and several others below, so those source collections keep their contents after
		// initialization.
		addDataSet(LanguaFranca.languafranca,194);
		addDataSet(Afrikaans.H,177);
		Afrikaans.H.clear();

		addDataSet(Albanian.H,178);
		Albanian.H.clear();

		addDataSet(Arabic.H,13);

		addDataSet(Arabizi.H,281);
		Arabizi.H.clear();

		addDataSet(Avestan.H,242);
		Avestan.H.clear();

		addDataSet(Azerbaijani.H,200);
		addDataSet(Balinese.H,51);
		Balinese.H.clear();
		addDataSet(Bambara.H,49);
		Bambara.H.clear();

		addDataSet(Bashkir.H,247);

		addDataSet(Basque.H,203);
		Basque.H.clear();

		addDataSet(Belarusian.H,204);
		addDataSet(Bosnian.H,285);
		Bosnian.H.clear();

		addDataSet(Breton.H,143);
		Breton.H.clear();

		addDataSet(Bulgarian.H,197);
		addDataSet(Catalan.H,198);
		Catalan.H.clear();

		addDataSet(Cebuano.H,282);
		Cebuano.H.clear();

		addDataSet(Chechen.H,225);

		addDataSet(Chichewa.H,289);
		Chichewa.H.clear();

		addDataSet(Cornish.H,222);
		Cornish.H.clear();

		addDataSet(Corsican.H,290);
		Corsican.H.clear();

		addDataSet(Croatian.H,180);
		Croatian.H.clear();

		addDataSet(Czech.H,181);
		Czech.H.clear();

		addDataSet(Danish.H,199);
		Danish.H.clear();

		addDataSet(Dari.H,15);

		addDataSet(Dothraki.H,287);

		addDataSet(Dutch.H,182);
		Dutch.H.clear();

		addDataSet(Elvish.H,279);
		Elvish.H.clear();

		addDataSet(Esperanto.H,205);
		Esperanto.H.clear();

		addDataSet(Estonian.H,206);
		Estonian.H.clear();

		addDataSet(Farsi.H,183);
		addDataSet(Filipino.H,207);
		Filipino.H.clear();

		addDataSet(Finnish.H,184);
		Finnish.H.clear();

		addDataSet(French.H,4);
		French.H.clear();

		addDataSet(Frisian.H,291);
		Frisian.H.clear();

		addDataSet(Fulani.H,305);
		Fulani.H.clear();

		addDataSet(Gaelic.H,296);
		Gaelic.H.clear();

		addDataSet(Galician.H,128);
		Galician.H.clear();

		addDataSet(Georgian.H,32);
		// German's collection is added under id 58 and then emptied; any other reader of German.H
		// after this class loads sees an empty collection.
		addDataSet(German.H,58);
		German.H.clear();
		addDataSet(Guarani.H,127);
		Guarani.H.clear();

		addDataSet(Haitian_Creole.H,208);
		Haitian_Creole.H.clear();

		addDataSet(Hausa.H,185);
		Hausa.H.clear();

		addDataSet(Hawaiian.H,227);
		Hawaiian.H.clear();

		addDataSet(Hmong.H,307);
		Hmong.H.clear();

		addDataSet(Hungarian.H,186);
		Hungarian.H.clear();

		addDataSet(Icelandic.H,209);
		Icelandic.H.clear();

		addDataSet(Ido.H,153);
		Ido.H.clear();

		addDataSet(Igbo.H,151);
		Igbo.H.clear();

		addDataSet(Indonesian.H,210);
		Indonesian.H.clear();

		addDataSet(Inuktitut.H,109);
		Inuktitut.H.clear();

		addDataSet(Irish.H,211);
		Irish.H.clear();

		addDataSet(Italian.H,187);
		Italian.H.clear();

		// These five calls are not followed by clear(), so Japanese, Javanese, Kazakh, Kikuyu and
		// Kinyarwanda keep their words in both their own collection and FASTLATIN.
		addDataSet(Japanese.H,132);
		addDataSet(Javanese.H,167);
		addDataSet(Kazakh.H,105);
		addDataSet(Kikuyu.H,168);
		addDataSet(Kinyarwanda.H,283);

		addDataSet(Klingon.H,278);
		Klingon.H.clear();

		addDataSet(Kuanyama.H,169);
		Kuanyama.H.clear();

		addDataSet(Kurdish.H,201);
		addDataSet(Lakota.H,288);

		addDataSet(Lenape.H,137);
		Lenape.H.clear();

		// Latin is given id 1; the ids form no contiguous range (e.g. 1, 2, 3, 4, then values up
		// to 307), so code using them must not treat them as array indexes of a dense table.
		addDataSet(Latin.H,1);
		Latin.H.clear();

		addDataSet(Latvian.H,212);
		Latvian.H.clear();

		addDataSet(Lithuanian.H,213);
		Lithuanian.H.clear();

		addDataSet(Luxembourgish.H,292);
		Luxembourgish.H.clear();

		addDataSet(Malagasy.H,293);
		Malagasy.H.clear();

		addDataSet(Malay.H,189);
		addDataSet(Maltese.H,214);
		Maltese.H.clear();

		addDataSet(Maori.H,294);
		Maori.H.clear();

		addDataSet(Mende.H,240);
		Mende.H.clear();

		addDataSet(Navaho.H,228);

		addDataSet(Norwegian.H,190);
		Norwegian.H.clear();

		addDataSet(Old_Church_Slavonic.H,84);
		addDataSet(Oromo.H,20);
		Oromo.H.clear();

		addDataSet(Pali.H,188);
		addDataSet(Pashto.H,191);
		addDataSet(Polish.H,176);
		Polish.H.clear();

		addDataSet(Portuguese.H,192);
		Portuguese.H.clear();

		addDataSet(Romanian.H,216);
		Romanian.H.clear();

		addDataSet(Romansh.H,286);
		Romansh.H.clear();

		addDataSet(Samoan.H,295);
		Samoan.H.clear();

		addDataSet(Serbian.H,193);
		addDataSet(Sesotho.H,284);

		addDataSet(Shona.H,306);
		Shona.H.clear();

		addDataSet(Slovak.H,217);
		Slovak.H.clear();
		addDataSet(Slovenian.H,218);
		Slovenian.H.clear();
		addDataSet(Somali.H,103);
		Somali.H.clear();
		addDataSet(Spanish.H,3);
		Spanish.H.clear();
		addDataSet(Sundanese.H,52);
		Sundanese.H.clear();
		addDataSet(Swahili.H,219);
		Swahili.H.clear();
		addDataSet(Swedish.H,97);
		Swedish.H.clear();
		addDataSet(Sindhi.H,94);
		addDataSet(Tagalog.H,40);
		Tagalog.H.clear();
		addDataSet(Tahitian.H,37);
		Tahitian.H.clear();
		addDataSet(Tsonga.H,114);
		Tsonga.H.clear();
		addDataSet(Turkish.H,96);
		Turkish.H.clear();
		addDataSet(Turkmen.H,126);
		Turkmen.H.clear();
		addDataSet(Urdu.H,121);
		addDataSet(Uyghur.H,87);
		addDataSet(Uzbek.H,112);
		// Ukrainian's collection is added under id 10 without being cleared afterwards.
		addDataSet(Ukrainian.H,10);
		addDataSet(Vietnamese.H,99);
		Vietnamese.H.clear();
		addDataSet(Welsh.H,220);
		Welsh.H.clear();
		addDataSet(Xhosa.H,202);
		Xhosa.H.clear();
		addDataSet(Yoruba.H,59);
		Yoruba.H.clear();
		addDataSet(Zulu.H,85);
		Zulu.H.clear();

		// System.gc() only requests a collection. The word Strings stay reachable as FASTLATIN
		// keys, so what can be reclaimed is mainly the entry structures of the collections cleared
		// above.
		System.gc();
	}

	/**
	 * For each word in hset, looks up its id set in FASTLATIN, creating and storing a new set on
	 * the first sighting and adding to the existing set otherwise. An empty hset changes nothing.
	 * A null hset throws NullPointerException from the loop, which inside the static block
	 * surfaces as ExceptionInInitializerError and leaves the class unusable.
	 */
	private static void addDataSet(HashSet<String> hset,int langid) {
		Set<Integer> theset;
		for (String temp : hset) {
			theset = FASTLATIN.get(temp);
			// First time a word is seen: a fresh set holding only langid is stored. For example,
			// adding "la" with id 4 when it is absent stores {4}; a later call adding "la" with id
			// 3 takes the else branch and yields {3, 4}.
			if (theset == null) {
				theset = new HashSet<Integer>();
				theset.add(langid);
				FASTLATIN.put(temp, theset);
			} else {
				// The set is modified in place, so there is no need to put it back into FASTLATIN.
				// Adding an id that is already present, such as the same collection being added
				// twice under one id, leaves the set unchanged.
				theset.add(langid);
			}
		}
	}

	/**
	 * Same merging as the HashSet overload, but only the map's keys are used; its Integer values
	 * are ignored, so two words with different values in one map both receive the same single
	 * langid.
	 */
	private static void addDataSet(HashMap<String,Integer>hmap,int langid) {
		Set<Integer> theset;
		// Iterating keySet visits each distinct key exactly once, so duplicate handling within one
		// map cannot arise. An empty map adds nothing, and a null map throws NullPointerException
		// here.
		for (String temp : hmap.keySet()) {
			theset = FASTLATIN.get(temp);
			// Mirrors the branch in the HashSet overload: create a single-element set on first
			// sight of the word, or add langid to the set already shared by every language
			// containing it.
			if (theset == null) {
				theset = new HashSet<Integer>();
				theset.add(langid);
				FASTLATIN.put(temp, theset);
			} else {
				theset.add(langid);
			}
		}
	}

}
