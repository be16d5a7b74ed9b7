/*
 * Builds one fixed vocabulary of lowercase strings, made of single tokens and phrases whose tokens
 * are joined by single spaces, and publishes it as a shared static HashSet. The static block fills
 * the set once, when the class is initialized, so no caller can see it half-built. The field H is
 * then set to the same object. There are no methods: callers test a token or a joined n-gram with
 * contains. Because both fields hold one mutable set, any add, remove or clear through either
 * field changes what every reader sees.
 */
package com.welnero.rliLanguageBase.langs;

import java.util.HashSet;

public class Tsonga {
    // Common Tsonga words and word sequences
    public static final HashSet<String> stopWords;
    static {
        // The set starts at HashSet's default capacity of 16 with load factor 0.75, so its table
        // doubles whenever the size passes three quarters of the capacity. With well over two
        // thousand add calls below, it doubles many times during initialization. The blank final
        // has to be assigned here, before anything in this block or in H's initializer reads it.
        stopWords = new HashSet<String>();


        // Lookup is exact String equality, through hashCode and then equals. So contains("ku") is
        // true, while contains("Ku") and contains(" ku") are false. Callers have to lowercase and
        // trim a token before testing it against these lowercase entries.
        stopWords.add("ku");

        // add returns false and leaves the set unchanged when an equal string is already present.
        // Any repeated entry in this block therefore costs one hash probe and never creates a
        // second element.
        stopWords.add("wa");

        stopWords.add("na");

        stopWords.add("ka");

        // Two-letter tokens like this one are members in their own right. A tokenizer that drops
        // short tokens before the lookup would never test them, so whatever filtering runs first
        // decides whether they can ever match.
        stopWords.add("ra");

        stopWords.add("ya");

        stopWords.add("va");

        stopWords.add("swi");

        stopWords.add("loko");

        stopWords.add("naswona");

        stopWords.add("eka");

        stopWords.add("ri");

        // A single token and the phrases that begin with it are separate members. "mfumo" here,
        // "mfumo wa" and "mfumo wa xihlawuhlawu" each match only their own exact string. A caller
        // that tests the unigram, bigram and trigram of "mfumo wa xihlawuhlawu" gets a hit at all
        // three lengths.
        stopWords.add("mfumo");

        stopWords.add("nga");

        // HashSet does no fuzzy or edit-distance matching. "leswaku" here and "leswaka", added
        // further down, are two unrelated elements, and a lookup of one never returns true because
        // of the other.
        stopWords.add("leswaku");

        stopWords.add("bya");

        stopWords.add("byi");

        // This token also heads or ends several phrases: "lembe ra", "hi lembe", "hi lembe ra",
        // "ka lembe", "ka lembe ra" and "e ka lembe". Each is a separate string. A caller sliding
        // a window over "ka lembe ra" finds "ka lembe" at two tokens, "ka lembe ra" at three, and
        // "lembe ra" at two tokens from the second position.
        stopWords.add("lembe");

        stopWords.add("yi");

        stopWords.add("lowu");

        // "afrika dzonga" is added further down, and so are both of its parts, this token and
        // "dzonga". Phrase membership is never derived from the parts; the set only answers for
        // the exact joined string it holds.
        stopWords.add("afrika");

        stopWords.add("leri");

        stopWords.add("leswi");

        stopWords.add("xa");

        stopWords.add("wana");

        stopWords.add("wu");

        stopWords.add("vanhu");

        stopWords.add("dzonga");

        stopWords.add("hosi");

        // This is the first entry with a space, and it matches only with exactly one ASCII space
        // between the tokens. "lembe  ra" with two spaces, "lembe\tra", or a trailing space all
        // miss, so code that builds n-grams must join tokens with a single space.
        stopWords.add("lembe ra");

        stopWords.add("ririmi");

        // Together with "endzeni ka", "endzeni ka diromu", "endzeni ka poto", "endzeni ka sefo"
        // and "endzeni ka xihari", this token forms a chain of one-, two- and three-token entries.
        // A caller trying the longest window first at "endzeni ka poto" gets a three-token hit
        // before it ever tests the shorter ones.
        stopWords.add("endzeni");

        stopWords.add("mfumo wa");

        stopWords.add("endzeni ka");

        stopWords.add("laha");

        stopWords.add("tiko");

        stopWords.add("leyi");

        stopWords.add("kona");

        stopWords.add("xi");

        stopWords.add("yo");

        // This phrase and its two parts, "afrika" and "dzonga", are all separate elements. A
        // caller that removes only the phrase still finds each part on its own, and removing a
        // part leaves this phrase intact.
        stopWords.add("afrika dzonga");

        stopWords.add("hi lembe");

        // Tried longest first, the text "hi lembe ra" matches this three-token entry. A caller
        // that tests only bigrams would still match "hi lembe" and then "lembe ra" at the next
        // position. Which of these counts decides how many tokens the caller marks.
        stopWords.add("hi lembe ra");

        stopWords.add("kutani");

        stopWords.add("ngopfu");

        stopWords.add("tindzimi");

        stopWords.add("yena");

        stopWords.add("kumbe");

        // "kwalomu", "kwalomu ka" and "kwalomu ka malembe" are all present, so a window of one,
        // two or three tokens starting at "kwalomu" hits every time. The set gives no signal about
        // which length is the intended one.
        stopWords.add("kwalomu");

        stopWords.add("kwalomu ka");

        stopWords.add("loyi");

        stopWords.add("mati");

        // Both tokens here are the single letter "a". The entry can only ever match if the
        // tokenizer keeps one-letter tokens and joins two consecutive ones with a space.
        stopWords.add("a a");

        stopWords.add("hambana");

        stopWords.add("kuya");

        stopWords.add("lava");

        // "tani hi" and "tanihi" are both added. Text written either way matches, but through
        // different n-gram lengths: "tanihi" as a unigram, and "tani hi" only when the caller
        // tests the two-token window.
        stopWords.add("tani");

        stopWords.add("tani hi");

        stopWords.add("loyi a");

        stopWords.add("maphutukezi");

        stopWords.add("xikwembu");

        stopWords.add("hi ku");

        stopWords.add("hlanganisa");

        stopWords.add("leti");

        stopWords.add("wo");

        stopWords.add("tirhisiwa");

        stopWords.add("vito");

        stopWords.add("loko swi");

        stopWords.add("mandela");

        stopWords.add("vutomi");

        stopWords.add("xitsonga");

        stopWords.add("a ri");

        // This token starts "chela endzeni" and "chela endzeni ka". It also sits inside "a chela",
        // "a chela endzeni", "ya chela endzeni" and "xiphaho a chela". For "a chela endzeni ka",
        // windows starting at the first token and at the second token both reach three-token
        // members.
        stopWords.add("chela");

        stopWords.add("endzhaku");

        stopWords.add("kagaza");

        stopWords.add("makanyi");

        stopWords.add("musweki");

        stopWords.add("nghunghunyana");

        stopWords.add("nkanyi");

        stopWords.add("sungula");

        stopWords.add("tala");

        stopWords.add("wa le");

        stopWords.add("lawa");

        stopWords.add("lebyi");

        stopWords.add("lexi");

        stopWords.add("malembe");

        stopWords.add("swa");

        stopWords.add("tanihi");

        stopWords.add("wakwe");

        stopWords.add("wona");

        stopWords.add("a wu");

        stopWords.add("diromu");

        stopWords.add("le kagaza");

        stopWords.add("musweki u");

        stopWords.add("mzila");

        stopWords.add("naswona a");

        stopWords.add("nkarhi");

        stopWords.add("ro");

        stopWords.add("siku");

        stopWords.add("teka");

        stopWords.add("vona");

        stopWords.add("wa mfumo");

        stopWords.add("ivi");

        stopWords.add("muti");

        stopWords.add("na le");

        stopWords.add("ndlela");

        stopWords.add("nyimpi");

        stopWords.add("poto");

        stopWords.add("ririmi ra");

        stopWords.add("sungule");

        // "swivumbiwa", "swivumbiwa leswi" and "swivumbiwa leswi hanyaka" are all members, and so
        // is "ya swivumbiwa leswi". Starting one token earlier, at "ya", still gives a three-token
        // hit, because that phrase is stored as its own string.
        stopWords.add("swivumbiwa");

        stopWords.add("tiko ra");

        stopWords.add("vito ra");

        stopWords.add("vukosi");

        // "vulavulriwaka", further down, differs from this entry by one inserted letter, yet it is
        // an independent element. A lookup of either string matches only itself.
        stopWords.add("vulavuriwaka");

        stopWords.add("byalwa");

        stopWords.add("byo");

        stopWords.add("comela");

        stopWords.add("e ka");

        stopWords.add("e xikarhi");

        stopWords.add("e xikarhi ka");

        stopWords.add("endzeni ka diromu");

        stopWords.add("endzhaku ka");

        // "exikarhi" and "e xikarhi" are stored separately, as are "exikarhi ka" and "e xikarhi
        // ka". The joined form matches as one token, and the split form only as a two- or
        // three-token window.
        stopWords.add("exikarhi");

        stopWords.add("ha");

        // This long token contains "hambiswiri" and "swiritano" as substrings, and both of those
        // are also members. contains compares whole strings, so none of the three ever matches
        // through another.
        stopWords.add("hambiswiritano");

        stopWords.add("hinkwayo");

        stopWords.add("ka diromu");

        stopWords.add("kutani a");

        stopWords.add("lulamisa");

        stopWords.add("marhavi");

        stopWords.add("misava");

        stopWords.add("pfhumba");

        // Besides being a three-letter member, this token ends "ririmi rin" and "vulavula ririmi
        // rin". A caller testing the last token of "vulavula ririmi rin" alone, as a pair, or as a
        // triple gets a hit each time.
        stopWords.add("rin");

        stopWords.add("tindzimi leti");

        stopWords.add("u ta");

        stopWords.add("vukanyi");

        stopWords.add("vulavula");

        stopWords.add("vumbiwa");

        stopWords.add("wa le kagaza");

        stopWords.add("wana wa");

        stopWords.add("xikarhi");

        stopWords.add("xikarhi ka");

        stopWords.add("a chela");

        stopWords.add("a nga");

        stopWords.add("chela endzeni");

        stopWords.add("chela endzeni ka");

        stopWords.add("e afrika");

        stopWords.add("ehenhla");

        stopWords.add("endla");

        stopWords.add("exikarhi ka");

        stopWords.add("fuma");

        stopWords.add("hambi");

        stopWords.add("hikwalaho");

        stopWords.add("hina");

        stopWords.add("hosi nghunghunyana");

        stopWords.add("ka lembe");

        stopWords.add("ka poto");

        stopWords.add("kokwa");

        stopWords.add("ku hlanganisa");

        // "ku ya" has a space and "kuya" has none; both are members. Whether the text spells it
        // one way or the other only changes which window length finds it.
        stopWords.add("ku ya");

        stopWords.add("kusukela");

        stopWords.add("kuya hi");

        stopWords.add("mdungazwe");

        stopWords.add("mfumo wa xihlawuhlawu");

        stopWords.add("munhu");

        stopWords.add("ndyangu");

        stopWords.add("ndyangu wa");

        stopWords.add("nghunghunyani");

        stopWords.add("ngopfu hi");

        stopWords.add("nxumalo");

        stopWords.add("ra afrika");

        stopWords.add("ringana");

        stopWords.add("rixaka");

        stopWords.add("suka");

        stopWords.add("sungule ku");

        stopWords.add("tata");

        stopWords.add("tidyondzo");

        stopWords.add("u nga");

        stopWords.add("vanhu va");

        stopWords.add("veka");

        stopWords.add("vuswikoti");

        stopWords.add("wa xihlawuhlawu");

        stopWords.add("xihlawuhlawu");

        stopWords.add("a ku");

        stopWords.add("a swi");

        stopWords.add("a va");

        stopWords.add("cheletela");

        stopWords.add("ehenhla ka");

        stopWords.add("endzeni ka poto");

        stopWords.add("ezimbabwe");

        stopWords.add("fika");

        stopWords.add("hansi");

        // "leswi hanyaka" and "swivumbiwa leswi hanyaka" also exist. A sliding three-token window
        // meets the long phrase at its first token, and a two-token window meets "leswi hanyaka"
        // at the second.
        stopWords.add("hanyaka");

        stopWords.add("hi ra");

        stopWords.add("hlanganisa na");

        stopWords.add("hosi louis");

        stopWords.add("ka lembe ra");

        stopWords.add("kasi");

        stopWords.add("khale");

        stopWords.add("ko");

        stopWords.add("kokwa wakwe");

        stopWords.add("ku suka");

        stopWords.add("kunga");

        stopWords.add("lava a");

        stopWords.add("leswaku va");

        stopWords.add("leswi hanyaka");

        stopWords.add("loku");

        stopWords.add("louis");

        stopWords.add("lowu a");

        stopWords.add("makanyi ma");

        stopWords.add("malembe ya");

        stopWords.add("manghezi");

        stopWords.add("manukosi");

        stopWords.add("mfumo wa le");

        stopWords.add("misaveni");

        // "mozambiki", "mozambique" and "emozambique" are added further on as separate strings. No
        // normalization happens, so each spelling must be present to be found.
        stopWords.add("mozambhiki");

        stopWords.add("mune");

        stopWords.add("na ku");

        stopWords.add("nambu");

        // "namuntlha", added later, swaps the order of two letters and is a different element.
        // Either spelling in the input matches only its own entry.
        stopWords.add("namunthla");

        stopWords.add("naswona ti");

        stopWords.add("naswona u");

        stopWords.add("nhlohlotelo");

        stopWords.add("ntsindza");

        stopWords.add("ntsindza wa");

        stopWords.add("ntwanano");

        stopWords.add("nwiwa");

        stopWords.add("pfhumba leri");

        stopWords.add("rhavi");

        stopWords.add("ri na");

        stopWords.add("sweswi");

        stopWords.add("swi ta");

        stopWords.add("swikota");

        stopWords.add("swivumbiwa leswi");

        stopWords.add("tata wa");

        stopWords.add("timfanelo");

        stopWords.add("tindzimi ta");

        stopWords.add("tirhisa");

        stopWords.add("tiviwa");

        stopWords.add("vana");

        stopWords.add("veke");

        stopWords.add("vukhongeri");

        stopWords.add("vuqambhi");

        stopWords.add("vuthu");

        stopWords.add("wa hosi");

        stopWords.add("wa tiko");

        // "yehovah" is added later as a separate element, beside this entry, "yahweh", "yaweh" and
        // "yhwh". All are distinct strings, and matching any one says nothing about the others.
        stopWords.add("yehovha");

        stopWords.add("a chela endzeni");

        stopWords.add("a hi");

        stopWords.add("a ma");

        stopWords.add("basa");

        stopWords.add("byalwa lebyi");

        stopWords.add("byi nwiwa");

        stopWords.add("casaleiro");

        stopWords.add("e afrika dzonga");

        stopWords.add("e hansi");

        stopWords.add("e hansi ka");

        stopWords.add("e tikweni");

        stopWords.add("e tikweni ra");

        stopWords.add("eku");

        stopWords.add("fana");

        stopWords.add("fana na");

        stopWords.add("gadla");

        stopWords.add("gazankulu");

        stopWords.add("hakasela");

        // "hambi leswi" and the unspaced "hambileswi" are both added. A caller that tests only
        // single tokens catches the second form and misses the first.
        stopWords.add("hambi leswi");

        stopWords.add("hambileswi");

        stopWords.add("hansi ka");

        stopWords.add("hi nkarhi");

        stopWords.add("hikuva");

        stopWords.add("hinkwawo");

        stopWords.add("hosi mzila");

        stopWords.add("huvo");

        stopWords.add("huvo ya");

        stopWords.add("ivi a");

        stopWords.add("ka ku");

        stopWords.add("ka malembe");

        stopWords.add("ka malembe ya");

        stopWords.add("kapa");

        stopWords.add("khosa");

        stopWords.add("kondza");

        stopWords.add("kondza swi");

        stopWords.add("ku endla");

        stopWords.add("ku fuma");

        stopWords.add("ku hambana");

        stopWords.add("ku hlanganisa na");

        stopWords.add("ku kondza");

        // Three overlapping windows of "ku kondza swi" are each present: "ku kondza", "kondza swi"
        // and this full phrase. "kondza swi hlangana" also continues from the same middle token,
        // so a single sentence can produce several overlapping hits.
        stopWords.add("ku kondza swi");

        stopWords.add("ku tirhisiwa");

        stopWords.add("kuma");

        stopWords.add("kumekaka");

        stopWords.add("kuna");

        stopWords.add("kuri");

        stopWords.add("kutani va");

        stopWords.add("kuvulavula");

        stopWords.add("kuya e");

        stopWords.add("kwe");

        stopWords.add("laha a");

        stopWords.add("lama");

        // The middle token is the one-letter "a". As with other entries built around one-letter
        // tokens, the phrase is only reachable if those tokens survive tokenizing.
        stopWords.add("lava a va");

        stopWords.add("leswi swi");

        stopWords.add("limpopo");

        stopWords.add("mahlweni");

        stopWords.add("makume");

        stopWords.add("marito");

        stopWords.add("marungula");

        stopWords.add("matimba");

        stopWords.add("mavito");

        stopWords.add("mavoko");

        stopWords.add("mihandzu");

        stopWords.add("misava hinkwayo");

        stopWords.add("mugayo");

        stopWords.add("na mati");

        stopWords.add("nawu");

        stopWords.add("ndlela leyi");

        stopWords.add("nga si");

        stopWords.add("nhlamuselo");

        stopWords.add("nkarhi wa");

        stopWords.add("nkulu");

        stopWords.add("nsinya");

        stopWords.add("ntlawa");

        stopWords.add("rakwe");

        stopWords.add("rixaka ra");

        stopWords.add("rona");

        stopWords.add("sefo");

        stopWords.add("sungula ku");

        stopWords.add("swi virile");

        // The suffix "leswi hanyaka" is also a member. A scanner that moves one token at a time
        // reports this phrase at its first token, then the shorter phrase at its second, unless
        // the caller skips tokens it has already matched.
        stopWords.add("swivumbiwa leswi hanyaka");

        stopWords.add("tidyondzo ta");

        stopWords.add("tikweni");

        stopWords.add("tikweni ra");

        stopWords.add("tinxaka");

        stopWords.add("tirha");

        stopWords.add("tirhisiwa ku");

        stopWords.add("vana va");

        stopWords.add("vathembu");

        stopWords.add("virile");

        // This two-letter token also appears inside "hi vu", "hi vu khale", "wamalembe hi vu" and
        // "vu khale". Each phrase has to be stored explicitly; none is implied by this entry.
        stopWords.add("vu");

        stopWords.add("vuhosi");

        stopWords.add("vukolonyi");

        stopWords.add("vukosi bya");

        stopWords.add("vula");

        stopWords.add("vula leswaku");

        stopWords.add("vulavuriwa");

        stopWords.add("vunharhu");

        stopWords.add("vutomi byi");

        stopWords.add("wa ka");

        stopWords.add("wa malembe");

        stopWords.add("wa mfumo wa");

        stopWords.add("walungu");

        stopWords.add("wena");

        stopWords.add("wuhlanganisa");

        stopWords.add("xandla");

        stopWords.add("ximfumo");

        stopWords.add("xona");

        stopWords.add("ya hosi");

        stopWords.add("ya ku");

        stopWords.add("ya wona");

        stopWords.add("yin");

        stopWords.add("yo hambana");

        stopWords.add("yo tala");

        stopWords.add("yuropa");

        stopWords.add("a a ri");

        stopWords.add("a cheletela");

        stopWords.add("a cheletela endzeni");

        stopWords.add("a hakasela");

        stopWords.add("a ka");

        stopWords.add("a ri karhi");

        stopWords.add("a teka");

        stopWords.add("a ti");

        stopWords.add("a veke");

        stopWords.add("a wuri");

        stopWords.add("a ya");

        stopWords.add("a yi");

        stopWords.add("afrika dzonga yi");

        stopWords.add("aka");

        stopWords.add("biliyoni");

        stopWords.add("bya misava");

        // "bya misava" and "misava hinkwayo" are both members, and both overlap this phrase. A
        // three-token window at "bya" and two-token windows at "bya" and "misava" all return true
        // for the same text.
        stopWords.add("bya misava hinkwayo");

        stopWords.add("byi sungule");

        stopWords.add("byi ta");

        stopWords.add("cheletela endzeni");

        stopWords.add("cheletela endzeni ka");

        stopWords.add("cinca");

        stopWords.add("dzana");

        stopWords.add("dzonga yi");

        stopWords.add("dzunga");

        stopWords.add("e mahlweni");

        stopWords.add("e mozambhiki");

        stopWords.add("eafrika");

        // "vuandlalo", "vuandlalo bya", "vuandlalo bya misava", "ka vuandlalo" and "ka vuandlalo
        // bya" are all separate elements. In "ka vuandlalo bya misava", three-token windows hit at
        // both the first and the second position.
        stopWords.add("ehenhla ka vuandlalo");

        stopWords.add("en");

        stopWords.add("endzeni ka sefo");

        stopWords.add("etikweni");

        stopWords.add("etikweni ra");

        stopWords.add("famba");

        // "fanele ku", "u fanele" and "u fanele ku" are also members. For "u fanele ku", the
        // three-token window at "u" and the two-token window at "fanele" both match.
        stopWords.add("fanele");

        stopWords.add("fanele ku");

        stopWords.add("fikela");

        stopWords.add("hala");

        stopWords.add("hambana ka");

        stopWords.add("hava");

        stopWords.add("hayona");

        stopWords.add("henhla");

        stopWords.add("hetelela");

        stopWords.add("hi kuya");

        // The first and last tokens are both "hi". To the set this is an ordinary string, so the
        // repetition has no effect on hashing or lookup.
        stopWords.add("hi kuya hi");

        stopWords.add("hi nkarhi wa");

        stopWords.add("hi ta");

        stopWords.add("hi vanhu");

        stopWords.add("hikuya");

        stopWords.add("hlangana");

        stopWords.add("hlawuriwa");

        stopWords.add("ka hosi");

        stopWords.add("ka mati");

        stopWords.add("ka sefo");

        stopWords.add("ka vanhu");

        stopWords.add("ka vuandlalo");

        stopWords.add("ka vuandlalo bya");

        stopWords.add("kambe");

        stopWords.add("kandza");

        stopWords.add("karhi");

        stopWords.add("khinsama");

        stopWords.add("khume");

        stopWords.add("khuvi");

        stopWords.add("ku ringana");

        stopWords.add("ku sala");

        stopWords.add("ku teka");

        stopWords.add("kusuhi");

        stopWords.add("kusukela hi");

        stopWords.add("kusukela hi lembe");

        stopWords.add("kuya e ka");

        stopWords.add("kwalaho");

        stopWords.add("kwalomu ka malembe");

        stopWords.add("laha misaveni");

        stopWords.add("lava va");

        stopWords.add("lawa a");

        stopWords.add("le vuxeni");

        stopWords.add("leri a");

        stopWords.add("leri ri");

        stopWords.add("leri vulavuriwaka");

        stopWords.add("leswaku a");

        stopWords.add("leswaku i");

        stopWords.add("leswaku swi");

        stopWords.add("leswi a");

        stopWords.add("leti vulavuriwaka");

        stopWords.add("lisbon");

        stopWords.add("loko u");

        stopWords.add("lowu a wu");

        stopWords.add("lowu nga");

        stopWords.add("lowu wu");

        // The phrase ends in two one-letter tokens, so it needs the same tokenizer behaviour as "a
        // a". "a a ri", added elsewhere, shares that pair at its start.
        stopWords.add("loyi a a");

        stopWords.add("mabunu");

        stopWords.add("madzana");

        stopWords.add("magidi");

        stopWords.add("makumu");

        stopWords.add("mandela a");

        stopWords.add("mandela u");

        stopWords.add("marhavi lawa");

        stopWords.add("marhavi ya");

        stopWords.add("mati ya");

        stopWords.add("matiko");

        stopWords.add("matimu");

        stopWords.add("mdungazi");

        stopWords.add("mfumo wa gazankulu");

        stopWords.add("mihandzu ya");

        stopWords.add("mihleketo");

        stopWords.add("mihlovo");

        stopWords.add("mufumi");

        stopWords.add("mukapu");

        stopWords.add("muqombhoti");

        stopWords.add("murhi");

        // "musweki u", "musweki u nusa" and the unspaced "muswekiu" are also present. "muswekiu"
        // matches only as a single token, never as the two-token window "musweki u".
        stopWords.add("musweki u fanele");

        stopWords.add("muvulavuleri");

        stopWords.add("muvulavuleri wa");

        stopWords.add("muvulavuleri wa mfumo");

        stopWords.add("muyimeri");

        stopWords.add("na comela");

        stopWords.add("na nhlohlotelo");

        stopWords.add("na va");

        stopWords.add("nakambe");

        stopWords.add("nambu wa");

        stopWords.add("naswona hi");

        stopWords.add("ndlela yo");

        stopWords.add("nghonyama");

        stopWords.add("nghonyama ya");

        stopWords.add("nghonyama ya gaza");

        stopWords.add("ngopfu ku");

        stopWords.add("nhlamuselo ya");

        stopWords.add("nhlawulo");

        stopWords.add("ni ku");

        stopWords.add("nkanyi lowu");

        stopWords.add("nkombo");

        stopWords.add("nsati");

        stopWords.add("nsinya lowu");

        stopWords.add("ntirho");

        stopWords.add("ntsindza wa mfumo");

        stopWords.add("nusa");

        stopWords.add("nwa");

        stopWords.add("nwi");

        stopWords.add("nyenyankulu");

        stopWords.add("nyika");

        stopWords.add("nyoka");

        stopWords.add("phiriva");

        stopWords.add("ra afrika dzonga");

        stopWords.add("ra le");

        stopWords.add("ra makumu");

        stopWords.add("ra maphutukezi");

        stopWords.add("ra yena");

        stopWords.add("ri karhi");

        stopWords.add("ri kona");

        stopWords.add("ririmi leri");

        stopWords.add("rithlela");

        stopWords.add("sala");

        stopWords.add("sayensi");

        stopWords.add("sunguti");

        stopWords.add("swi dzunga");

        stopWords.add("swi nga");

        stopWords.add("swiharhi");

        stopWords.add("swikota ku");

        stopWords.add("swin");

        stopWords.add("ta le");

        stopWords.add("ta vanhu");

        stopWords.add("tata wa kwe");

        stopWords.add("thomas");

        stopWords.add("tilweni");

        stopWords.add("timfanelo ta");

        stopWords.add("timongo");

        stopWords.add("tindlela");

        // "tindzimi leti", "leti vulavuriwaka" and "ya tindzimi leti" are also members. The joined
        // "tindzimiximfumo", added later, is a single token and never matches through any of them.
        stopWords.add("tindzimi leti vulavuriwaka");

        stopWords.add("tiveka");

        stopWords.add("tshwa");

        stopWords.add("u fanele");

        stopWords.add("u fanele ku");

        stopWords.add("u hi");

        stopWords.add("va ku");

        stopWords.add("vanhu lava");

        stopWords.add("vatsonga");

        stopWords.add("vila");

        stopWords.add("vuandlalo");

        stopWords.add("vuandlalo bya");

        // A four-token window starting at "ka" in "ka vuandlalo bya misava" finds nothing, because
        // the set holds that span only in its shorter pieces. Callers that test the longest window
        // first must fall back to shorter ones to get a hit.
        stopWords.add("vuandlalo bya misava");

        stopWords.add("vumbiwa ra");

        stopWords.add("vupfile");

        stopWords.add("vuriwa");

        stopWords.add("vuxeni");

        stopWords.add("wa afrika");

        stopWords.add("wa gazankulu");

        stopWords.add("wa hosi mzila");

        stopWords.add("wa kwe");

        stopWords.add("wa ririmi");

        stopWords.add("wa vanhu");

        stopWords.add("wa vukolonyi");

        stopWords.add("wa yena");

        stopWords.add("wana wa hosi");

        stopWords.add("weni");

        stopWords.add("wo sungula");

        stopWords.add("wolowo");

        stopWords.add("wuri");

        stopWords.add("xifundza");

        stopWords.add("xifundza xa");

        stopWords.add("xiluvani");

        stopWords.add("xin");

        stopWords.add("xizulu");

        stopWords.add("ya gaza");

        stopWords.add("ya mfumo");

        stopWords.add("ya ririmi");

        stopWords.add("ya swivumbiwa");

        stopWords.add("ya tindzimi");

        stopWords.add("ya tindzimi leti");

        stopWords.add("yehovha a");

        stopWords.add("yelana");

        stopWords.add("yindlu");

        stopWords.add("yindlu ya");

        stopWords.add("a byi");

        stopWords.add("a fumeke");

        stopWords.add("a fumeke kusukela");

        stopWords.add("a ha");

        stopWords.add("a hakasela ku");

        stopWords.add("a kandza");

        stopWords.add("a khinsama");

        stopWords.add("a khinsama ra");

        stopWords.add("a nase");

        stopWords.add("a ri na");

        stopWords.add("a ta");

        stopWords.add("a thlela");

        stopWords.add("a tirha");

        stopWords.add("a veka");

        stopWords.add("a xi");

        stopWords.add("african national");

        stopWords.add("african national congress");

        stopWords.add("afrika dzonga ri");

        stopWords.add("ake");

        stopWords.add("ake e");

        stopWords.add("akuri");

        stopWords.add("amukele");

        stopWords.add("anama");

        stopWords.add("anga");

        stopWords.add("antswisa");

        stopWords.add("apartheid");

        stopWords.add("ari");

        // Nothing in the code restricts entries to one language, so English strings such as this
        // one, "art" and "ars" are ordinary members. contains("arts") is true whatever the
        // surrounding text is written in.
        stopWords.add("arts");

        stopWords.add("ava");

        stopWords.add("azore");

        stopWords.add("banana hi");

        // Place names are stored in lowercase like every other entry. A token copied straight from
        // text as "Berlin" misses unless the caller lowercases it first.
        stopWords.add("berlin");

        stopWords.add("biliyoni wa");

        stopWords.add("biliyoni wa malembe");

        stopWords.add("bya le");

        stopWords.add("bya le kagaza");

        stopWords.add("bya tiko");

        stopWords.add("bya vathembu");

        stopWords.add("byala");

        stopWords.add("byalwa lebyi nga");

        stopWords.add("byi hlanganisa");

        // "ta tala" is also present, and "tala" is a single-token member. The text "byi ta tala"
        // therefore matches at the three-, two- and one-token windows that end on "tala".
        stopWords.add("byi ta tala");

        stopWords.add("byin");

        stopWords.add("byingava");

        stopWords.add("byingava byi");

        stopWords.add("chayimeti");

        stopWords.add("chela mugayo");

        stopWords.add("cheriwa");

        stopWords.add("cinca ka");

        stopWords.add("comela hi");

        stopWords.add("diromu leri");

        stopWords.add("dlamini");

        stopWords.add("dorobeni");

        stopWords.add("dorobeni ra");

        stopWords.add("dya");

        stopWords.add("dyambu");

        stopWords.add("dyondza");

        stopWords.add("dyondzo");

        stopWords.add("dzonga ri");

        stopWords.add("dzonga u");

        stopWords.add("dzongeni");

        stopWords.add("dzongeni ra");

        stopWords.add("e dorobeni");

        stopWords.add("e dorobeni ra");

        stopWords.add("e dzongeni");

        stopWords.add("e dzongeni ra");

        stopWords.add("e ka lembe");

        stopWords.add("e mahlweni ka");

        stopWords.add("e xifundzeni");

        stopWords.add("e xifundzeni xa");

        stopWords.add("e yunivhesithi");

        stopWords.add("e yunivhesithi ya");

        stopWords.add("edzongeni");

        stopWords.add("ehleketa");

        stopWords.add("ehleketa leswaku");

        stopWords.add("ehubyeni");

        stopWords.add("eka tindzimi");

        stopWords.add("eka vukhongeri");

        stopWords.add("eka vukhongeri bya");

        stopWords.add("eka xitsonga");

        stopWords.add("eka xitsonga xa");

        stopWords.add("ekhotsweni");

        // The spaced "eku heteleleni" and the joined "ekuheteleleni" are both stored, along with
        // "eku" and "heteleleni" on their own. The input's spacing decides which of them a lookup
        // can reach.
        stopWords.add("eku heteleleni");

        stopWords.add("ematshan");

        stopWords.add("emisaveni");

        stopWords.add("endliwa");

        stopWords.add("endzaku");

        stopWords.add("endzeni ka xihari");

        stopWords.add("endzhaku ko");

        stopWords.add("enkarhini");

        stopWords.add("exikarhi ka vanhu");

        stopWords.add("fika hi");

        stopWords.add("filosofi");

        stopWords.add("foroko");

        stopWords.add("fumaka");

        stopWords.add("fumeke");

        stopWords.add("fumeke kusukela");

        // "fumeke", "fumeke kusukela" and "a fumeke kusukela" are also members. Windows ending on
        // "kusukela" or on "hi" can each be found, depending on where the caller starts.
        stopWords.add("fumeke kusukela hi");

        stopWords.add("funengeta");

        stopWords.add("funengeta a");

        stopWords.add("hakanyingi");

        stopWords.add("hakasa");

        stopWords.add("hakasa ku");

        stopWords.add("hakasa ku kondza");

        stopWords.add("hakasela ku");

        stopWords.add("hakasela ku kondza");

        // The same token appears twice here, while "hambanahambana", added later, is the joined
        // form. Each is matched only by the exact spacing it was stored with.
        stopWords.add("hambana hambana");

        stopWords.add("hambana ka tinxaka");

        stopWords.add("hambana ya");

        stopWords.add("herisa");

        stopWords.add("heteleleni");

        stopWords.add("hi hosi");

        stopWords.add("hi kokwa");

        stopWords.add("hi kokwa wakwe");

        stopWords.add("hi ku hambana");

        stopWords.add("hi laha");

        stopWords.add("hi leswi");

        stopWords.add("hi loko");

        stopWords.add("hi maphutukezi");

        stopWords.add("hi mavito");

        stopWords.add("hi mavito ya");

        stopWords.add("hi mavoko");

        stopWords.add("hi muvulavuleri");

        stopWords.add("hi muvulavuleri wa");

        // The final token is the single letter "n", as in "i n", "xa n" and "ya n". These phrases
        // only match if the tokenizer yields "n" as a separate token.
        stopWords.add("hi n");

        stopWords.add("hi ndlela");

        stopWords.add("hi nga");

        stopWords.add("hi nsati");

        stopWords.add("hi nsati wa");

        stopWords.add("hi rivalela");

        stopWords.add("hi rixaka");

        stopWords.add("hi siku");

        stopWords.add("hi siku ra");

        stopWords.add("hi vito");

        stopWords.add("hi vito ra");

        stopWords.add("hi vu");

        // "hi vu khale", "vu khale" and the joined "hivukhale" are all separate elements. Testing
        // only unigrams catches the last one and misses the other two.
        stopWords.add("hi vu khale");

        stopWords.add("hi xiphaho");

        stopWords.add("hi xiphaho a");

        stopWords.add("hi yena");

        stopWords.add("hiku");

        stopWords.add("hikuya hi");

        stopWords.add("hikwalaho ka");

        stopWords.add("hinkwaswo");

        stopWords.add("hinkwavo");

        stopWords.add("hisa");

        stopWords.add("hlanganile");

        stopWords.add("hlanganisa timfanelo");

        stopWords.add("hlanganisa timfanelo ta");

        stopWords.add("hlanganisaka");

        stopWords.add("hlawula");

        stopWords.add("hluriweke");

        stopWords.add("hoi");

        stopWords.add("hola");

        stopWords.add("hosana");

        stopWords.add("hosana ya");

        stopWords.add("hosana ya muti");

        stopWords.add("hosi louis wosungula");

        stopWords.add("hosi nghunghunyana hi");

        stopWords.add("hosi nghunghunyani");

        stopWords.add("howard khosa");

        stopWords.add("hoxe");

        stopWords.add("humaka");

        stopWords.add("humaka eka");

        stopWords.add("hundzisa");

        stopWords.add("hundzisa marungula");

        stopWords.add("huvo ya hosi");

        stopWords.add("hweti");

        stopWords.add("hweti ya");

        // "hweti", "hweti ya" and "sunguti" are also present, and so is "ya sunguti". In "hweti ya
        // sunguti", the window starting at "ya" matches as well as the one starting at "hweti".
        stopWords.add("hweti ya sunguti");

        stopWords.add("i n");

        stopWords.add("i ririmi");

        stopWords.add("i tiko");

        stopWords.add("i tiko leri");

        stopWords.add("i ya");

        stopWords.add("ivi byi");

        stopWords.add("ka diromu leri");

        stopWords.add("ka dlamini");

        stopWords.add("ka hosi louis");

        // The second token is lowercase, like all stored tokens. Input carrying a capitalised form
        // of it must be lowercased before this phrase can match.
        stopWords.add("ka internet");

        stopWords.add("ka nxumalo");

        stopWords.add("ka poto a");

        stopWords.add("ka rifu");

        stopWords.add("ka sefo hi");

        stopWords.add("ka tinxaka");

        stopWords.add("ka wena");

        stopWords.add("ka xihari");

        stopWords.add("ka xiluvani");

        stopWords.add("kagaza a");

        stopWords.add("kanakanisa");

        stopWords.add("kandza endzeni");

        stopWords.add("kandza endzeni ka");

        stopWords.add("karhi a");

        stopWords.add("kasi loko");

        stopWords.add("kazulu");

        stopWords.add("khinsama ra");

        stopWords.add("khinsama ra makumu");

        stopWords.add("khotavuxika");

        stopWords.add("kokwa wakwe manukosi");

        stopWords.add("kona eka");

        // "swi hlangana" and "ku kondza swi" overlap this phrase. In "ku kondza swi hlangana",
        // three-token windows hit at both "ku" and "kondza", and the two-token window at "swi"
        // hits too.
        stopWords.add("kondza swi hlangana");

        stopWords.add("ku banana");

        stopWords.add("ku banana hi");

        stopWords.add("ku cinca");

        stopWords.add("ku cinca ka");

        stopWords.add("ku fana");

        stopWords.add("ku fana na");

        stopWords.add("ku hlawula");

        stopWords.add("ku hlawuriwa");

        stopWords.add("ku lawula");

        stopWords.add("ku nga");

        stopWords.add("ku ni");

        stopWords.add("ku nwa");

        stopWords.add("ku ringana siku");

        stopWords.add("ku suka e");

        stopWords.add("ku suka kwalaho");

        stopWords.add("ku sukela");

        stopWords.add("ku thumbhiwa");

        stopWords.add("ku tirhisa");

        stopWords.add("ku tlula");

        stopWords.add("ku va");

        stopWords.add("ku vona");

        stopWords.add("ku ya fika");

        stopWords.add("kufikela");

        stopWords.add("kuhlanganisa");

        stopWords.add("kula");

        stopWords.add("kule");

        stopWords.add("kuna mihlovo");

        stopWords.add("kurhula");

        stopWords.add("kuringanyetiwa");

        stopWords.add("kutani a ya");

        stopWords.add("kuva");

        stopWords.add("kuya eka");

        stopWords.add("kwalaho yehovha");

        stopWords.add("laha afrika");

        stopWords.add("laha ka");

        stopWords.add("laha ka internet");

        stopWords.add("laha ku");

        stopWords.add("lange");

        stopWords.add("lava ku");

        stopWords.add("lawa ma");

        stopWords.add("lawa u");

        stopWords.add("lawula");

        stopWords.add("le ka");

        stopWords.add("le kusuhi");

        stopWords.add("le vuxeni bya");

        stopWords.add("lebyi nga");

        stopWords.add("lebyi vuriwaka");

        stopWords.add("leri a ri");

        stopWords.add("leri omeke");

        stopWords.add("leri ro");

        stopWords.add("leswaku byi");

        stopWords.add("leswaku byi ta");

        stopWords.add("leswaku u");

        stopWords.add("leswaku vutomi");

        stopWords.add("leswaku vutomi byingava");

        stopWords.add("leti a");

        stopWords.add("leti humaka");

        stopWords.add("leti humaka eka");

        stopWords.add("lexi nga");

        stopWords.add("lexi vulavuriwaka");

        stopWords.add("leyi nga");

        stopWords.add("loko byi");

        stopWords.add("loko makanyi");

        stopWords.add("loko makanyi ma");

        stopWords.add("loko mati");

        stopWords.add("loko mati ya");

        stopWords.add("loko ri");

        stopWords.add("loko ri xa");

        stopWords.add("loko swi dzunga");

        // "swi hlanganile" is also a member and "swi hlangana" is a different one. The extra final
        // letter makes them two strings with no relation inside the set.
        stopWords.add("loko swi hlanganile");

        stopWords.add("loko swi virile");

        stopWords.add("loko yi");

        stopWords.add("loku twalaka");

        stopWords.add("louis wosungula");

        stopWords.add("loyi a veke");

        stopWords.add("luma");

        stopWords.add("lwandle");

        stopWords.add("lwela");

        // "yo lwela vukosi" and "nyimpi yo lwela" are also present. "nyimpi yo lwela vukosi"
        // therefore gives three-token hits at both "nyimpi" and "yo", plus a two-token hit at
        // "lwela".
        stopWords.add("lwela vukosi");

        stopWords.add("lwisana");

        stopWords.add("lwisana na");

        stopWords.add("lwisana na mfumo");

        stopWords.add("ma na");

        stopWords.add("ma tirhisiwa");

        stopWords.add("ma tirhisiwa tani");

        stopWords.add("mabindzu");

        stopWords.add("madachi");

        stopWords.add("madzana ya");

        stopWords.add("madzana ya tindzimi");

        stopWords.add("mafemana");

        stopWords.add("magudu");

        stopWords.add("mahlweni ka");

        stopWords.add("makanyi ma na");

        stopWords.add("mandela a a");

        stopWords.add("manga");

        stopWords.add("mano");

        stopWords.add("manukosi a");

        stopWords.add("manukosi a a");

        stopWords.add("maphutukezi e");

        stopWords.add("maphutukezi hi");

        stopWords.add("maphutukezi ma");

        stopWords.add("marhavi lawa ma");

        stopWords.add("marhavi ya ririmi");

        stopWords.add("masiha");

        stopWords.add("masiku");

        stopWords.add("mati endzeni");

        stopWords.add("mati endzeni ka");

        stopWords.add("mati lawa");

        stopWords.add("mati ya vila");

        stopWords.add("mati yo");

        stopWords.add("matimu lulamisa");

        stopWords.add("mavito ya");

        stopWords.add("mavito ya xikwembu");

        stopWords.add("mavonele");

        stopWords.add("mavuthu");

        stopWords.add("mbewu");

        stopWords.add("mbewu ya");

        stopWords.add("mbuti");

        stopWords.add("mdungazwe u");

        stopWords.add("mfenhe");

        stopWords.add("mfumo wa vukolonyi");

        stopWords.add("mfumo wa xifundza");

        stopWords.add("mhaka");

        stopWords.add("mhaka leyi");

        stopWords.add("mhandze");

        stopWords.add("mhunti");

        stopWords.add("mihandzu ya wona");

        stopWords.add("mihleketo na");

        stopWords.add("mihlovo yo");

        stopWords.add("mihlovo yo hambana");

        stopWords.add("miri");

        stopWords.add("mpisana");

        stopWords.add("muganga");

        stopWords.add("mugayo na");

        stopWords.add("mugayo na comela");

        stopWords.add("muhlovo");

        stopWords.add("mundzuku");

        stopWords.add("murhangeri");

        stopWords.add("murhangeri wa");

        stopWords.add("musweki a");

        stopWords.add("musweki u nusa");

        stopWords.add("muti ni");

        stopWords.add("muti ni xihondzo");

        stopWords.add("muti wa");

        stopWords.add("muti wa ka");

        stopWords.add("muyimeri wa");

        stopWords.add("mvezo");

        stopWords.add("mzila wa");

        stopWords.add("mzila wa ka");

        stopWords.add("na hosi");

        stopWords.add("na le vuxeni");

        stopWords.add("na leswi");

        stopWords.add("na madzana");

        stopWords.add("na madzana ya");

        stopWords.add("na manghezi");

        stopWords.add("na mfumo");

        stopWords.add("na mfumo wa");

        stopWords.add("na namunthla");

        stopWords.add("na vasati");

        stopWords.add("na vuswikoti");

        stopWords.add("nase");

        stopWords.add("naswona ku");

        stopWords.add("naswona rithlela");

        stopWords.add("national congress");

        stopWords.add("nawona");

        stopWords.add("ndhavuko");

        stopWords.add("ndlopfu");

        stopWords.add("ndzeni");

        stopWords.add("ndzhaku");

        stopWords.add("ndzheko");

        stopWords.add("ndzheko a");

        stopWords.add("ndzheko a ka");

        stopWords.add("nelson mandela");

        stopWords.add("nga na");

        stopWords.add("nge");

        stopWords.add("nghala");

        stopWords.add("nghunghunyana hi");

        stopWords.add("nghunghunyana u");

        stopWords.add("nghunghunyani a");

        stopWords.add("ngopfu e");

        stopWords.add("ngopfu eka");

        stopWords.add("ngopfu hi vanhu");

        stopWords.add("nharhu");

        stopWords.add("nhlangula");

        stopWords.add("nhlohlotelo lowu");

        stopWords.add("nhlohlotelo wa");

        stopWords.add("ni ku hambana");

        stopWords.add("ni xihondzo");

        stopWords.add("ni xihondzo lexi");

        stopWords.add("nkarhi lowu");

        stopWords.add("nkulu wa");

        stopWords.add("nkuma");

        stopWords.add("nsati wa");

        stopWords.add("nsinya lowu wu");

        stopWords.add("ntewana");

        stopWords.add("nthlanu");

        stopWords.add("ntirho wa");

        stopWords.add("ntlawa lowu");

        stopWords.add("ntsena");

        stopWords.add("ntsombano");

        stopWords.add("ntsombano wa");

        stopWords.add("ntsuvi");

        stopWords.add("ntwanano wa");

        stopWords.add("nusa comela");

        stopWords.add("nusa comela hi");

        // This token has no vowel, and nothing in the set requires one. A tokenizer that splits
        // off or drops vowel-less fragments would never test it. "nwa" and "nwe" are separate
        // members.
        stopWords.add("nw");

        stopWords.add("nwalungu");

        stopWords.add("nwana");

        stopWords.add("nwana wa");

        stopWords.add("nyikiwa");

        stopWords.add("nyiko");

        stopWords.add("nyiko ya");

        stopWords.add("nyimpi yo");

        stopWords.add("nyimpi yo lwela");

        // Lowercase English month names like this one and "september" are plain members. A month
        // name written with a capital letter in the input misses unless it is lowercased first.
        stopWords.add("october");

        stopWords.add("omeke");

        stopWords.add("pfhumba leri ri");

        stopWords.add("pfukani");

        stopWords.add("poto a");

        stopWords.add("primary");

        stopWords.add("ra ka");

        stopWords.add("ra kazulu");

        stopWords.add("ra nyimpi");

        stopWords.add("ra vona");

        stopWords.add("ra xitsonga");

        stopWords.add("rhavi ra");

        stopWords.add("ri karhi a");

        stopWords.add("ri xa");

        stopWords.add("ribuwa");

        stopWords.add("ribuwa ra");

        stopWords.add("rifu");

        stopWords.add("ringana siku");

        stopWords.add("ringeta");

        stopWords.add("rinwana");

        stopWords.add("ririmi leri vulavuriwaka");

        stopWords.add("ririmi rin");

        stopWords.add("rivalela");

        stopWords.add("ro basa");

        stopWords.add("sefo hi");

        stopWords.add("sefo hi mavoko");

        stopWords.add("september");

        stopWords.add("siku ra");

        stopWords.add("soshangane");

        stopWords.add("suka e");

        stopWords.add("suka kwalaho");

        stopWords.add("suka kwalaho yehovha");

        stopWords.add("sukela");

        stopWords.add("sunguleke");

        stopWords.add("sungurile");

        stopWords.add("sunguriweke");

        stopWords.add("sunguriweke hi");

        stopWords.add("swekiwa");

        stopWords.add("swekiwa hi");

        // The trailing "hi ku" is a two-token member on its own. A caller matching at every start
        // position reports it inside this phrase as well as the phrase itself.
        stopWords.add("swekiwa hi ku");

        stopWords.add("swi hlangana");

        stopWords.add("swi hlanganile");

        stopWords.add("swi ta va");

        stopWords.add("swi veka");

        stopWords.add("switina");

        stopWords.add("swivulwa");

        stopWords.add("swo");

        stopWords.add("swona");

        stopWords.add("ta tala");

        stopWords.add("ta tshwa");

        stopWords.add("ta va");

        stopWords.add("ta va swi");

        stopWords.add("ta vona");

        stopWords.add("ta ximfumo");

        stopWords.add("ta ximunhu");

        stopWords.add("ta xitsonga");

        stopWords.add("ta yena");

        stopWords.add("tanani");

        // "tani hi leswi" and the joined "tanihileswi" are both members. The same words therefore
        // match at window length three or length one, depending only on spacing.
        stopWords.add("tani hi leswi");

        stopWords.add("tani hi mavito");

        stopWords.add("tani hi muvulavuleri");

        stopWords.add("tanihi loko");

        stopWords.add("teka ndzheko");

        stopWords.add("teka ndzheko a");

        stopWords.add("tele");

        stopWords.add("thlela");

        stopWords.add("thomas howard");

        stopWords.add("thomas howard khosa");

        stopWords.add("thumbhiwa");

        stopWords.add("ti tirhisiwa");

        stopWords.add("tihosi");

        stopWords.add("tihosi ta");

        stopWords.add("tiko leri");

        stopWords.add("tiko ra afrika");

        stopWords.add("tiko ra le");

        stopWords.add("tiko va");

        stopWords.add("tikweni ra maphutukezi");

        stopWords.add("timbirhi");

        stopWords.add("timfanelo leti");

        stopWords.add("timfanelo ta ximunhu");

        // "timilliyoni", added later, has one more letter and is a distinct element. Neither
        // spelling matches the other.
        stopWords.add("timiliyoni");

        stopWords.add("tin");

        stopWords.add("tindzimi ta vanhu");

        stopWords.add("tinyimpi");

        stopWords.add("tirhisiwa ngopfu");

        stopWords.add("tirhisiwa tani");

        stopWords.add("tirhisiwa tani hi");

        stopWords.add("tirhisiwaka");

        stopWords.add("tiveka ngopfu");

        stopWords.add("tivekaka");

        stopWords.add("tiviwa hi");

        stopWords.add("tiviwaka");

        stopWords.add("tiviweke");

        stopWords.add("tiviweke hi");

        // The suffix "hi ra" is a member, and so are "tiviweke" and "tiviweke hi". A window at any
        // of the three tokens can produce a hit.
        stopWords.add("tiviweke hi ra");

        stopWords.add("tlula");

        stopWords.add("to vulavula");

        stopWords.add("tolovela");

        stopWords.add("tona");

        stopWords.add("tonga");

        stopWords.add("transkayi");

        stopWords.add("tseleka");

        // "poto", "ka poto", "ka poto a" and "poto a" are also present. Lookups of "tseleka poto
        // a" find this pair at the first token and "poto a" at the second.
        stopWords.add("tseleka poto");

        stopWords.add("tshama");

        stopWords.add("tshameke");

        stopWords.add("tshika");

        stopWords.add("tshungula");

        stopWords.add("tsonga");

        stopWords.add("tswariwile");

        stopWords.add("tumbuluxa");

        stopWords.add("twala");

        stopWords.add("twalaka");

        stopWords.add("twisisiwa");

        stopWords.add("u ka");

        stopWords.add("u ka mati");

        stopWords.add("u kule");

        stopWords.add("u nusa");

        stopWords.add("u sungule");

        stopWords.add("u sungule ku");

        stopWords.add("u swi");

        stopWords.add("u teka");

        stopWords.add("u tswariwile");

        stopWords.add("va ake");

        stopWords.add("va ake e");

        stopWords.add("va ehleketa");

        stopWords.add("va ehleketa leswaku");

        stopWords.add("va nwi");

        stopWords.add("va sungula");

        stopWords.add("va sungula ku");

        stopWords.add("va swi");

        stopWords.add("va vulavula");

        stopWords.add("vakwe");

        stopWords.add("vakwe va");

        stopWords.add("vangoni");

        stopWords.add("vanhu e");

        stopWords.add("vasati");

        stopWords.add("vavasati");

        stopWords.add("veke kona");

        stopWords.add("vhumba");

        stopWords.add("vitiwa");

        stopWords.add("vito ro");

        stopWords.add("vo");

        stopWords.add("vona leswaku");

        stopWords.add("vu khale");

        stopWords.add("vuchavela");

        stopWords.add("vuhosi bya");

        stopWords.add("vukanyi byi");

        stopWords.add("vukanyi na");

        stopWords.add("vukhongeri bya");

        stopWords.add("vukosi bya le");

        stopWords.add("vukosini");

        stopWords.add("vulavula ririmi");

        stopWords.add("vulavula ririmi rin");

        stopWords.add("vulavuriwaka e");

        stopWords.add("vumbirhi");

        stopWords.add("vunghana");

        stopWords.add("vununa");

        stopWords.add("vupfa");

        stopWords.add("vupfile i");

        stopWords.add("vuqambhi byi");

        stopWords.add("vuriwaka");

        stopWords.add("vuswikoti byo");

        stopWords.add("vuthu ra");

        stopWords.add("vuthu rakwe");

        stopWords.add("vutla");

        stopWords.add("vutomi byingava");

        stopWords.add("vutomi byingava byi");

        stopWords.add("vuxeni bya");

        stopWords.add("vuxongi");

        stopWords.add("vuya");

        stopWords.add("wa afrika dzonga");

        stopWords.add("wa ka dlamini");

        stopWords.add("wa ka nxumalo");

        stopWords.add("wa maphutukezi");

        stopWords.add("wa rixaka");

        stopWords.add("wa rixaka ra");

        stopWords.add("wa sayensi");

        stopWords.add("wa sweswi");

        stopWords.add("wa tiko ra");

        stopWords.add("wa timiliyoni");

        stopWords.add("wa vunharhu");

        stopWords.add("wa xifundza");

        stopWords.add("wa xifundza xa");

        stopWords.add("wa xitshopana");

        stopWords.add("wa yindlu");

        stopWords.add("wa yindlu ya");

        stopWords.add("wakwe a");

        stopWords.add("wakwe manukosi");

        stopWords.add("walungwini");

        stopWords.add("wamalembe");

        stopWords.add("wamalembe hi");

        // The shorter "wamalembe hi" and "hi vu" are also present. This makes three overlapping
        // matches possible inside one three-token span.
        stopWords.add("wamalembe hi vu");

        stopWords.add("wana na");

        stopWords.add("wena a");

        stopWords.add("weni ya");

        stopWords.add("wona yi");

        stopWords.add("wosungula");

        // Ends in the one-letter token "n", like "hi n". It only matches input whose tokenizer
        // keeps "n" apart.
        stopWords.add("xa n");

        stopWords.add("xa vukosi");

        stopWords.add("xa vukosi bya");

        stopWords.add("xa vumbiwa");

        stopWords.add("xa vumbiwa ra");

        stopWords.add("xaka");

        stopWords.add("xi vulavuriwa");

        stopWords.add("xifundzeni");

        stopWords.add("xifundzeni xa");

        stopWords.add("xihari");

        stopWords.add("xihlovo");

        stopWords.add("xihondzo");

        stopWords.add("xihondzo lexi");

        stopWords.add("xikan");

        stopWords.add("ximunhu");

        stopWords.add("xinghezi");

        stopWords.add("xiphaho");

        stopWords.add("xiphaho a");

        // "xiphaho", "xiphaho a", "hi xiphaho" and "hi xiphaho a" are also members. In "hi xiphaho
        // a chela", three-token windows hit at both "hi" and "xiphaho".
        stopWords.add("xiphaho a chela");

        stopWords.add("xiphemu");

        stopWords.add("xitshopana");

        stopWords.add("xitsonga xa");

        stopWords.add("xitsonga xi");

        stopWords.add("xiyenge");

        stopWords.add("xiyenge xa");

        stopWords.add("xiyimo");

        stopWords.add("xiyuda");

        stopWords.add("ya afrika");

        stopWords.add("ya afrika dzonga");

        stopWords.add("ya chela");

        stopWords.add("ya chela endzeni");

        stopWords.add("ya fika");

        stopWords.add("ya kona");

        stopWords.add("ya le");

        stopWords.add("ya mune");

        stopWords.add("ya munhu");

        stopWords.add("ya muti");

        stopWords.add("ya muti wa");

        stopWords.add("ya n");

        stopWords.add("ya nkanyi");

        stopWords.add("ya sunguti");

        stopWords.add("ya swivumbiwa leswi");

        stopWords.add("ya vila");

        stopWords.add("ya wona yi");

        stopWords.add("ya xikwembu");

        stopWords.add("ya yuropa");

        stopWords.add("yakwe");

        stopWords.add("ye");

        stopWords.add("yehovha u");

        stopWords.add("yeke");

        stopWords.add("yena na");

        stopWords.add("yi nga");

        stopWords.add("yimela");

        stopWords.add("yimeleka");

        stopWords.add("yinga");

        stopWords.add("yisa");

        stopWords.add("yo lwela");

        stopWords.add("yo lwela vukosi");

        stopWords.add("yunivhesithi");

        stopWords.add("yunivhesithi ya");

        stopWords.add("zimbabwe");

        // Insertion order has no effect on lookups. A HashSet places each string by its hash, and
        // iterating stopWords yields an order unrelated to the order of these add calls, so no
        // code should rely on that order.
        stopWords.add("adonai");

        stopWords.add("afro");

        stopWords.add("agostinho");

        stopWords.add("akeke");

        stopWords.add("akekele");

        stopWords.add("akile");

        stopWords.add("akiwa");

        stopWords.add("akiweke");

        stopWords.add("ala");

        stopWords.add("alegria");

        stopWords.add("alungu");

        stopWords.add("ama");

        stopWords.add("amarula");

        stopWords.add("ambalo");

        stopWords.add("amen");

        stopWords.add("amukeriwanga");

        stopWords.add("amukeriwe");

        stopWords.add("anakanya");

        stopWords.add("anakanyisisa");

        stopWords.add("aname");

        stopWords.add("anamisa");

        stopWords.add("anerisa");

        stopWords.add("angana");

        stopWords.add("angune");

        stopWords.add("antswine");

        // "ars", "art" and "arts" are three separate members. A stemmer or plural-stripper applied
        // before the lookup would change which of them is hit.
        stopWords.add("ars");

        stopWords.add("art");

        stopWords.add("aswahari");

        stopWords.add("aten");

        stopWords.add("atlantic");

        stopWords.add("aviwa");

        stopWords.add("aviweke");

        stopWords.add("awara");

        stopWords.add("awu");

        stopWords.add("axiya");

        stopWords.add("aya");

        stopWords.add("ayitiveki");

        stopWords.add("ba");

        stopWords.add("babele");

        stopWords.add("bakeni");

        stopWords.add("batchelor");

        stopWords.add("bebuleriwe");

        stopWords.add("bhibheleni");

        stopWords.add("biha");

        stopWords.add("bilila");

        stopWords.add("birrea");

        stopWords.add("biwa");

        stopWords.add("boha");

        stopWords.add("bohe");

        stopWords.add("boheka");

        stopWords.add("bohela");

        stopWords.add("bohiwa");

        stopWords.add("bohiwile");

        stopWords.add("botswana");

        stopWords.add("brayili");

        stopWords.add("britaniya");

        stopWords.add("buku");

        stopWords.add("bumabumeriwe");

        stopWords.add("burisana");

        stopWords.add("byanyi");

        stopWords.add("byelana");

        stopWords.add("byiharile");

        stopWords.add("byingavaka");

        stopWords.add("cape");

        stopWords.add("celwa");

        stopWords.add("chava");

        stopWords.add("chavana");

        stopWords.add("chavekaka");

        stopWords.add("chikwembu");

        stopWords.add("chucha");

        stopWords.add("cincile");

        stopWords.add("coelho");

        stopWords.add("craft");

        stopWords.add("creative");

        stopWords.add("dachi");

        stopWords.add("dalindyebo");

        stopWords.add("dayari");

        stopWords.add("dayimani");

        stopWords.add("demokrasi");

        stopWords.add("digri");

        stopWords.add("dini");

        stopWords.add("dlaya");

        stopWords.add("dlayi");

        stopWords.add("dlayile");

        stopWords.add("dorobha");

        stopWords.add("douglas");

        stopWords.add("dravidiyani");

        stopWords.add("dungiwi");

        stopWords.add("dyohelaka");

        stopWords.add("dyondzaka");

        stopWords.add("dyondzela");

        stopWords.add("dyuhaleke");

        stopWords.add("dzobyeni");

        stopWords.add("dzolonga");

        stopWords.add("dzungi");

        // Another English word held as an ordinary member; contains("edit") is true whatever the
        // rest of the text is.
        stopWords.add("edit");

        stopWords.add("ehandle");

        stopWords.add("ehansi");

        stopWords.add("ehenhleni");

        stopWords.add("ehleketiwa");

        stopWords.add("ek");

        stopWords.add("ekaya");

        stopWords.add("ekeu");

        // The fully joined form sits beside "eku heteleleni", "eku" and "heteleleni". Input
        // written either way matches, through a unigram or through a bigram.
        stopWords.add("ekuheteleleni");

        // "ekusunguleni", "kusunguleni" and "sunguleni" are three members that share an ending.
        // Whole-string matching keeps them apart, so each is found only as exactly itself.
        stopWords.add("ekusunguleni");

        stopWords.add("el");

        stopWords.add("elah");

        stopWords.add("elohim");

        // "emahlweni", "e mahlweni", "mahlweni", "e mahlweni ka" and "mahlweni ka" are all
        // present. Spacing in the input selects which of them a lookup reaches.
        stopWords.add("emahlweni");

        stopWords.add("emakhuwaneni");

        stopWords.add("emakhuwanini");

        stopWords.add("emaputo");

        stopWords.add("emasakeni");

        stopWords.add("ematilweni");

        stopWords.add("emiringweni");

        stopWords.add("emotions");

        stopWords.add("emozambique");

        stopWords.add("endleka");

        stopWords.add("endlela");

        stopWords.add("endlelo");

        stopWords.add("endleriweke");

        stopWords.add("endliwe");

        stopWords.add("endliwile");

        stopWords.add("endzhawini");

        stopWords.add("enengeni");

        stopWords.add("ensinyeni");

        stopWords.add("entlhambini");

        stopWords.add("enyembane");

        stopWords.add("epotweni");

        stopWords.add("eswaziland");

        stopWords.add("eswazini");

        // Tokens have no length limit. A long token like this one hashes once, since String caches
        // its hash code, and then costs one equals check on a hit.
        stopWords.add("eswifundzenikulu");

        stopWords.add("etimhakeni");

        stopWords.add("etlhelo");

        stopWords.add("etlhelweni");

        stopWords.add("evukatini");

        stopWords.add("evutonwini");

        stopWords.add("exihlahleni");

        stopWords.add("exihlaleni");

        stopWords.add("exitikweni");

        stopWords.add("fambisa");

        stopWords.add("fananyana");

        stopWords.add("fanela");

        stopWords.add("faneleki");

        stopWords.add("fanny");

        stopWords.add("feke");

        stopWords.add("fela");

        stopWords.add("fi");

        stopWords.add("fike");

        stopWords.add("fikeleriweke");

        stopWords.add("fikiela");

        stopWords.add("fumeka");

        stopWords.add("fungiwa");

        stopWords.add("funungula");

        stopWords.add("futhi");

        stopWords.add("gandhi");

        stopWords.add("gayela");

        stopWords.add("gazzete");

        stopWords.add("gibita");

        stopWords.add("gqoka");

        stopWords.add("griki");

        stopWords.add("gwamba");

        // A long single token; it matches only as a whole and never through any shorter member it
        // happens to contain.
        stopWords.add("hakatsongotsongo");

        stopWords.add("hakeleke");

        stopWords.add("hale");

        stopWords.add("hambanahambana");

        stopWords.add("hambanisa");

        stopWords.add("hambanisiwaka");

        stopWords.add("hambeta");

        stopWords.add("hambiswiri");

        stopWords.add("handle");

        stopWords.add("hangalasela");

        stopWords.add("hangalasele");

        stopWords.add("hangalasiwa");

        stopWords.add("hanya");

        stopWords.add("hanyani");

        stopWords.add("hanyiki");

        stopWords.add("harhedzi");

        stopWords.add("hari");

        stopWords.add("haswona");

        stopWords.add("hatlane");

        stopWords.add("hatleke");

        stopWords.add("haxe");

        stopWords.add("heleleke");

        stopWords.add("henlha");

        stopWords.add("herile");

        stopWords.add("heta");

        stopWords.add("hete");

        stopWords.add("hetile");

        stopWords.add("higher");

        stopWords.add("hiknwato");

        stopWords.add("hikuhundza");

        // "hikwayo", "hinkwayo" and "hinkawyo" differ by one or two letters. They are three
        // unrelated elements to the set.
        stopWords.add("hikwayo");

        stopWords.add("hile");

        stopWords.add("hilembe");

        stopWords.add("hileswaku");

        stopWords.add("himalangutele");

        stopWords.add("himixaka");

        stopWords.add("hinkanyi");

        stopWords.add("hinkarhi");

        stopWords.add("hinkawyo");

        stopWords.add("hinkwabyo");

        stopWords.add("hinkwako");

        stopWords.add("hinkwaro");

        stopWords.add("hinkwaru");

        stopWords.add("hintolovelo");

        stopWords.add("hirixaka");

        stopWords.add("hiswona");

        stopWords.add("hivukhale");

        stopWords.add("hiwa");

        stopWords.add("hiwona");

        stopWords.add("hlahluva");

        stopWords.add("hlaleri");

        stopWords.add("hlaleriwaka");

        stopWords.add("hlambanyisiwe");

        stopWords.add("hlamule");

        stopWords.add("hlamuseriwa");

        stopWords.add("hlasele");

        stopWords.add("hlawuleka");

        stopWords.add("hlawuleke");

        stopWords.add("hlawuli");

        stopWords.add("hleketeriwa");

        stopWords.add("hlengeletana");

        stopWords.add("hleriwaka");

        stopWords.add("hleriweke");

        stopWords.add("hluke");

        stopWords.add("hlukile");

        stopWords.add("hlurile");

        stopWords.add("hluriwile");

        stopWords.add("hluta");

        stopWords.add("hlutiwa");

        stopWords.add("hluvuka");

        stopWords.add("hlwelanga");

        stopWords.add("hmabi");

        stopWords.add("horile");

        stopWords.add("hoxa");

        stopWords.add("hubweni");

        stopWords.add("hubyeni");

        stopWords.add("huma");

        stopWords.add("humba");

        stopWords.add("hundza");

        stopWords.add("hundzaka");

        stopWords.add("hundzeke");

        stopWords.add("hundziselana");

        stopWords.add("hundzula");

        stopWords.add("hundzuluxa");

        stopWords.add("hundzuluxeriwaka");

        stopWords.add("hungasa");

        stopWords.add("hungu");

        stopWords.add("hwahwa");

        stopWords.add("hwarimbirhi");

        stopWords.add("indian");

        stopWords.add("indiya");

        stopWords.add("indo");

        stopWords.add("indonexiya");

        stopWords.add("inkanyi");

        stopWords.add("isayensi");

        stopWords.add("ivuswikoti");

        stopWords.add("ixhiba");

        stopWords.add("ixihlawurisi");

        stopWords.add("iya");

        stopWords.add("jomela");

        stopWords.add("jongintaba");

        stopWords.add("joni");

        stopWords.add("jose");

        stopWords.add("kahle");

        stopWords.add("kakwe");

        stopWords.add("kama");

        stopWords.add("kana");

        stopWords.add("kandzela");

        stopWords.add("kandziyisiweke");

        stopWords.add("kankanyi");

        stopWords.add("kaswiyilana");

        stopWords.add("kavanyeta");

        stopWords.add("kelela");

        stopWords.add("khaboni");

        stopWords.add("khalabye");

        stopWords.add("khandziya");

        stopWords.add("khihlanyana");

        stopWords.add("khoma");

        stopWords.add("khomeke");

        stopWords.add("khongela");

        stopWords.add("khotsiwa");

        stopWords.add("khwatini");

        stopWords.add("klerk");

        stopWords.add("kokwana");

        stopWords.add("kombe");

        stopWords.add("kombiwa");

        stopWords.add("kongoma");

        stopWords.add("konke");

        stopWords.add("kotala");

        stopWords.add("kote");

        stopWords.add("kotlaneke");

        stopWords.add("koxa");

        stopWords.add("kucina");

        stopWords.add("kudya");

        stopWords.add("kuhanya");

        stopWords.add("kuhlawulekisa");

        stopWords.add("kuhleleka");

        stopWords.add("kuhluriwa");

        stopWords.add("kuhluvuka");

        stopWords.add("kukoka");

        stopWords.add("kukumuka");

        stopWords.add("kukumukile");

        stopWords.add("kulandzelelana");

        stopWords.add("kuleha");

        stopWords.add("kuleleke");

        stopWords.add("kulwa");

        stopWords.add("kume");

        stopWords.add("kumeke");

        stopWords.add("kumile");

        stopWords.add("kun");

        stopWords.add("kungani");

        stopWords.add("kungava");

        stopWords.add("kuni");

        stopWords.add("kunwana");

        stopWords.add("kunyikiwa");

        stopWords.add("kurisa");

        stopWords.add("kurisiwa");

        stopWords.add("kusuka");

        stopWords.add("kusunguleni");

        stopWords.add("kuta");

        stopWords.add("kutafikela");

        stopWords.add("kuteloko");

        stopWords.add("kutirhela");

        stopWords.add("kutlula");

        stopWords.add("kutlurisa");

        stopWords.add("kutolovelekeke");

        stopWords.add("kuvumba");

        stopWords.add("kuvuriwa");

        stopWords.add("kuvuyelela");

        stopWords.add("kuwa");

        stopWords.add("kwalano");

        stopWords.add("kwazulu");

        stopWords.add("kwetsima");

        stopWords.add("la");

        stopWords.add("laing");

        stopWords.add("lamahundzeke");

        stopWords.add("lamakulu");

        stopWords.add("lamula");

        stopWords.add("lana");

        stopWords.add("landzelaka");

        stopWords.add("landzeleke");

        stopWords.add("landzeleriwa");

        stopWords.add("langiweke");

        stopWords.add("languta");

        stopWords.add("langutana");

        stopWords.add("lavaka");

        stopWords.add("leha");

        stopWords.add("lero");

        stopWords.add("lesotho");

        stopWords.add("leswaka");

        stopWords.add("leswinga");

        stopWords.add("leswisinga");

        stopWords.add("letela");

        // "lewsi" and "leswi" hold the same letters in a different order. Their hash codes and
        // equality differ, so each matches only itself.
        stopWords.add("lewsi");

        stopWords.add("lombiweke");

        stopWords.add("lonkulu");

        stopWords.add("lontshwa");

        stopWords.add("lovekeka");

        stopWords.add("lower");

        stopWords.add("lowo");

        stopWords.add("lulamisiwa");

        stopWords.add("lweleke");

        stopWords.add("lwetana");

        stopWords.add("mabinzu");

        stopWords.add("mabyongo");

        stopWords.add("machangana");

        stopWords.add("machangani");

        stopWords.add("madagascar");

        stopWords.add("madiba");

        stopWords.add("madzolonga");

        stopWords.add("maendlelo");

        stopWords.add("mafabazi");

        stopWords.add("mafambisele");

        stopWords.add("mafurha");

        stopWords.add("mafurhwa");

        stopWords.add("magaca");

        stopWords.add("maghezi");

        stopWords.add("magude");

        stopWords.add("magudzu");

        stopWords.add("mahanyele");

        stopWords.add("mahanyelo");

        stopWords.add("mahatma");

        stopWords.add("mahika");

        stopWords.add("majaha");

        stopWords.add("majarimani");

        stopWords.add("makhaladi");

        stopWords.add("makhuwana");

        stopWords.add("makondlo");

        stopWords.add("makula");

        stopWords.add("makwanga");

        stopWords.add("makwavo");

        stopWords.add("malanga");

        stopWords.add("malariya");

        stopWords.add("malayi");

        stopWords.add("malebvu");

        stopWords.add("malume");

        stopWords.add("malwadle");

        stopWords.add("malwandle");

        stopWords.add("mamewe");

        stopWords.add("mana");

        stopWords.add("mandhlakazi");

        stopWords.add("mandlakazi");

        stopWords.add("mangulwe");

        stopWords.add("manharhu");

        stopWords.add("manindzu");

        stopWords.add("manjacaze");

        stopWords.add("manwana");

        stopWords.add("manyamalarile");

        stopWords.add("maphinda");

        stopWords.add("maputukezi");

        stopWords.add("marha");

        stopWords.add("maribye");

        stopWords.add("maringetile");

        stopWords.add("masagwadi");

        stopWords.add("mathanda");

        stopWords.add("matirhele");

        stopWords.add("matirhisele");

        stopWords.add("matirhisiwa");

        stopWords.add("matluka");

        stopWords.add("matriki");

        stopWords.add("matsonga");

        stopWords.add("matutu");

        stopWords.add("mavele");

        stopWords.add("mavulavulele");

        stopWords.add("mawewe");

        stopWords.add("maxaka");

        stopWords.add("maxhosa");

        stopWords.add("mazulu");

        stopWords.add("mbangu");

        stopWords.add("mbirhi");

        stopWords.add("mbulavuriswano");

        stopWords.add("mbuyelo");

        stopWords.add("mbyana");

        stopWords.add("memeriwe");

        stopWords.add("mfanelo");

        stopWords.add("mfecane");

        // "mfomo" and "mfun" are separate from "mfumo". A lookup of any one returns true only for
        // its own exact string.
        stopWords.add("mfomo");

        stopWords.add("mfun");

        stopWords.add("mfungo");

        stopWords.add("mfuwo");

        stopWords.add("mhala");

        stopWords.add("mhalamhala");

        stopWords.add("mhandzi");

        stopWords.add("mhangele");

        stopWords.add("mhelembe");

        stopWords.add("mhlamuselo");

        stopWords.add("micele");

        stopWords.add("miehleketo");

        stopWords.add("mifungo");

        stopWords.add("miganga");

        stopWords.add("migangeni");

        stopWords.add("migingiriko");

        stopWords.add("milandzu");

        stopWords.add("milawu");

        stopWords.add("mili");

        stopWords.add("mindyangwini");

        stopWords.add("mindzheko");

        stopWords.add("minkwetlembetano");

        stopWords.add("mintirho");

        stopWords.add("mintlango");

        stopWords.add("miombo");

        stopWords.add("misa");

        stopWords.add("mixaka");

        stopWords.add("mjaha");

        stopWords.add("mongo");

        stopWords.add("moya");

        stopWords.add("mozambiki");

        stopWords.add("mozambique");

        stopWords.add("mpaluxo");

        stopWords.add("mpfapfarhuto");

        stopWords.add("mpfula");

        stopWords.add("mpfuvu");

        stopWords.add("mphakanyiswa");

        stopWords.add("mpimo");

        stopWords.add("mpumalanga");

        stopWords.add("mtititi");

        stopWords.add("mubohiwa");

        stopWords.add("mubya");

        stopWords.add("mudungazi");

        stopWords.add("mudyandzhaka");

        stopWords.add("mudyanzhaka");

        stopWords.add("mugqivela");

        stopWords.add("muhundzuluxeri");

        stopWords.add("muka");

        stopWords.add("mukhomanisi");

        stopWords.add("mulawuri");

        stopWords.add("mulunguntima");

        stopWords.add("mumu");

        stopWords.add("murhangheri");

        stopWords.add("muroho");

        stopWords.add("mustonga");

        stopWords.add("muswekiu");

        stopWords.add("mutherorisi");

        stopWords.add("mutlhaveri");

        stopWords.add("mutlhontlhi");

        // "mutsalri" and "mutsari" are separate members, and each matches only itself.
        stopWords.add("mutsalri");

        stopWords.add("mutsari");

        stopWords.add("mutumbuluxi");

        stopWords.add("muvala");

        stopWords.add("namalembe");

        stopWords.add("namibia");

        stopWords.add("namina");

        stopWords.add("namuntlha");

        stopWords.add("narona");

        stopWords.add("nasona");

        stopWords.add("natal");

        stopWords.add("natinyungubyisa");

        stopWords.add("navona");

        stopWords.add("navuthu");

        stopWords.add("nchuluko");

        stopWords.add("ndhuma");

        stopWords.add("ndhuna");

        stopWords.add("ndlandlamuka");

        stopWords.add("ndlandlamuke");

        stopWords.add("ndlandlamuxa");

        stopWords.add("ndzelakano");

        stopWords.add("ndzhongo");

        stopWords.add("ndzhope");

        stopWords.add("ndzi");

        stopWords.add("ndzilo");

        stopWords.add("ndzuluta");

        stopWords.add("ngava");

        stopWords.add("nghamu");

        stopWords.add("nghena");

        // The doubled form is one token here, and the base form "ngopfu" is a member too. Text
        // written as two separate words would hit "ngopfu" twice and never this entry.
        stopWords.add("ngopfungopfu");

        stopWords.add("ngqondo");

        stopWords.add("ngubengcuka");

        stopWords.add("ngwenya");

        stopWords.add("nhlaka");

        stopWords.add("nhlangano");

        stopWords.add("nhlayo");

        stopWords.add("nhlengeleto");

        stopWords.add("nhlohlorhi");

        stopWords.add("nhloko");

        stopWords.add("nhova");

        stopWords.add("nhungu");

        stopWords.add("nhwana");

        stopWords.add("nitsake");

        stopWords.add("njiya");

        stopWords.add("nkaneto");

        stopWords.add("nkanga");

        stopWords.add("nkanye");

        stopWords.add("nkanyini");

        stopWords.add("nkarhini");

        stopWords.add("nkarhiwo");

        stopWords.add("nkava");

        stopWords.add("nkaye");

        stopWords.add("nkedama");

        stopWords.add("nkolo");

        stopWords.add("nkomati");

        stopWords.add("nkomponi");

        stopWords.add("nkosikazi");

        stopWords.add("nkubyweni");

        stopWords.add("nkuku");

        stopWords.add("nomo");

        stopWords.add("nomu");

        stopWords.add("nosekeni");

        stopWords.add("noti");

        stopWords.add("nstengo");

        // "nstindza" and "ntsindza" swap two letters and are independent members. "ntsindza wa"
        // and "ntsindza wa mfumo" are stored only with the second spelling.
        stopWords.add("nstindza");

        stopWords.add("nsuku");

        stopWords.add("nsumo");

        stopWords.add("ntavasi");

        stopWords.add("ntengo");

        stopWords.add("nthanu");

        stopWords.add("ntila");

        stopWords.add("ntima");

        stopWords.add("ntivo");

        stopWords.add("ntokoto");

        stopWords.add("ntshuxeko");

        stopWords.add("ntsikelelo");

        stopWords.add("ntsongo");

        stopWords.add("ntsutsu");

        stopWords.add("nwe");

        stopWords.add("nwendzamhala");

        stopWords.add("nxaxamelo");

        stopWords.add("nyama");

        stopWords.add("nyenyenyani");

        stopWords.add("nyikela");

        stopWords.add("nyikile");

        stopWords.add("nyikiwaka");

        stopWords.add("nyikiwe");

        stopWords.add("nyunge");

        stopWords.add("olele");

        stopWords.add("olori");

        stopWords.add("palamendhe");

        stopWords.add("pangeteriwa");

        stopWords.add("papalata");

        stopWords.add("peli");

        stopWords.add("pfilunganya");

        stopWords.add("pfilunganye");

        stopWords.add("pfumelaka");

        stopWords.add("pfumelela");

        stopWords.add("pfumerile");

        stopWords.add("pfune");

        stopWords.add("pfuniwa");

        stopWords.add("pfuxa");

        stopWords.add("phalamende");

        stopWords.add("phasifiki");

        stopWords.add("phela");

        stopWords.add("phepha");

        // "phfumba" and "pfhumba" are distinct strings. Phrases such as "pfhumba leri" and
        // "pfhumba leri ri" use only the second one.
        stopWords.add("phfumba");

        stopWords.add("phresidenti");

        stopWords.add("phurotheyini");

        stopWords.add("phurovinci");

        stopWords.add("phutukezi");

        stopWords.add("phyaphyarha");

        stopWords.add("polinexiya");

        stopWords.add("ponisa");

        // Like "sociology", this English word is a plain member, and a lookup of it returns true
        // in any context.
        stopWords.add("psychology");

        stopWords.add("qamba");

        stopWords.add("qunu");

        stopWords.add("rakula");

        stopWords.add("ramina");

        stopWords.add("rankoka");

        stopWords.add("rantumbuluko");

        stopWords.add("rendzo");

        stopWords.add("reriya");

        stopWords.add("rero");

        stopWords.add("rhambu");

        stopWords.add("rhandza");

        stopWords.add("rhandziwa");

        stopWords.add("rhandziwaka");

        stopWords.add("rhanga");

        stopWords.add("rhangela");

        stopWords.add("rhangele");

        stopWords.add("rhangeleke");

        stopWords.add("rhanziwa");

        stopWords.add("rhelela");

        stopWords.add("rhelele");

        stopWords.add("rhendzeriweke");

        stopWords.add("rhiphabliki");

        stopWords.add("rholeriwa");

        stopWords.add("rhomba");

        stopWords.add("rhumbula");

        stopWords.add("rhumburiwile");

        stopWords.add("rhumela");

        stopWords.add("rhumerile");

        stopWords.add("rhumeriweke");

        stopWords.add("rhumiweke");

        stopWords.add("rhumiwile");

        stopWords.add("rhunga");

        stopWords.add("rhurhela");

        stopWords.add("rhurherise");

        stopWords.add("rhurhiseriwe");

        stopWords.add("rhurisiwa");

        stopWords.add("rhwala");

        stopWords.add("ribye");

        stopWords.add("ricingo");

        stopWords.add("rihanyo");

        stopWords.add("rihlaza");

        stopWords.add("riki");

        stopWords.add("rikoko");

        stopWords.add("rikongomisiwa");

        stopWords.add("rile");

        stopWords.add("rili");

        stopWords.add("ringanela");

        stopWords.add("ringaniki");

        stopWords.add("ringanisa");

        stopWords.add("ringanisela");

        stopWords.add("ringava");

        stopWords.add("ringetile");

        stopWords.add("ringisa");

        stopWords.add("ripfumelo");

        stopWords.add("riphabliki");

        stopWords.add("risavi");

        stopWords.add("risimekiwe");

        stopWords.add("risiva");

        stopWords.add("risungerile");

        stopWords.add("ritekiwa");

        stopWords.add("ritirhisiwa");

        stopWords.add("ritiviwaka");

        stopWords.add("rito");

        stopWords.add("rivala");

        // "rivalelni" and "rivalela" are separate elements, and "hi rivalela" is stored only with
        // the latter.
        stopWords.add("rivalelni");

        stopWords.add("rivambu");

        stopWords.add("rivariwile");

        stopWords.add("rivile");

        stopWords.add("riviti");

        stopWords.add("rixa");

        stopWords.add("riyisiwa");

        stopWords.add("robben");

        stopWords.add("rodrigues");

        stopWords.add("rokarhi");

        stopWords.add("rolihlahla");

        stopWords.add("sahi");

        stopWords.add("saleke");

        stopWords.add("salela");

        stopWords.add("sasekisa");

        stopWords.add("sava");

        stopWords.add("schiel");

        stopWords.add("sclerocarya");

        stopWords.add("seketela");

        stopWords.add("shaka");

        stopWords.add("shangaan");

        stopWords.add("shangana");

        stopWords.add("simeke");

        stopWords.add("simekiwe");

        stopWords.add("simekiweke");

        stopWords.add("sino");

        stopWords.add("sirhelelaka");

        stopWords.add("sivela");

        stopWords.add("sizwe");

        stopWords.add("smit");

        stopWords.add("sociology");

        stopWords.add("source");

        stopWords.add("sung");

        stopWords.add("sungala");

        stopWords.add("sungele");

        stopWords.add("sunguleni");

        stopWords.add("susa");

        stopWords.add("swakoteka");

        stopWords.add("swakudya");

        stopWords.add("swakudyeni");

        stopWords.add("swavutomi");

        stopWords.add("swaziland");

        stopWords.add("sweka");

        stopWords.add("sweswo");

        stopWords.add("swiaki");

        stopWords.add("swibalesa");

        stopWords.add("swidlingi");

        stopWords.add("swidyoho");

        stopWords.add("swifaniso");

        stopWords.add("swigalana");

        stopWords.add("swikombiso");

        stopWords.add("swikongomelo");

        stopWords.add("swikuma");

        stopWords.add("swilo");

        stopWords.add("swimilana");

        stopWords.add("swindlingi");

        stopWords.add("swinene");

        stopWords.add("swinepe");

        stopWords.add("swinga");

        stopWords.add("swipame");

        stopWords.add("swirho");

        stopWords.add("swiritano");

        stopWords.add("swithlela");

        stopWords.add("swithopo");

        stopWords.add("switika");

        stopWords.add("switshamaka");

        stopWords.add("switukulwana");

        stopWords.add("switwi");

        stopWords.add("swivona");

        stopWords.add("swiyenge");

        stopWords.add("takhale");

        stopWords.add("takwe");

        stopWords.add("tale");

        stopWords.add("taleriwi");

        stopWords.add("tana");

        stopWords.add("tanawu");

        stopWords.add("tanihileswi");

        stopWords.add("tano");

        stopWords.add("taripfumelo");

        stopWords.add("taswivumbiwa");

        stopWords.add("tatana");

        stopWords.add("tava");

        stopWords.add("tavulavuriwa");

        stopWords.add("te");

        stopWords.add("tekeriwe");

        stopWords.add("teki");

        stopWords.add("tekile");

        stopWords.add("tekiwe");

        // A long single token; only an exact, lowercase, whole-token lookup finds it.
        stopWords.add("tetragrammaton");

        stopWords.add("thlelo");

        stopWords.add("thlomiweke");

        stopWords.add("thomo");

        stopWords.add("thonga");

        stopWords.add("thoriwa");

        stopWords.add("thyiweke");

        stopWords.add("tiakeleni");

        stopWords.add("tibhaktheriya");

        stopWords.add("tibhethi");

        stopWords.add("tibuku");

        stopWords.add("tidyondza");

        stopWords.add("tiendleleni");

        stopWords.add("tifilosofi");

        stopWords.add("tihetise");

        stopWords.add("tihlayiwa");

        stopWords.add("tihomu");

        stopWords.add("tihuvo");

        stopWords.add("tikumeka");

        stopWords.add("timanga");

        stopWords.add("timbeva");

        stopWords.add("timfenhe");

        stopWords.add("timhaka");

        stopWords.add("timholova");

        stopWords.add("timilliyoni");

        stopWords.add("timpapa");

        stopWords.add("timpfuvu");

        stopWords.add("tina");

        stopWords.add("tincece");

        // Although it begins with the member "tindzimi", this joined token is an independent
        // string. It is found only as a unigram exactly equal to it.
        stopWords.add("tindzimiximfumo");

        stopWords.add("tindzin");

        stopWords.add("tinghala");

        stopWords.add("tinguluve");

        stopWords.add("tinhlamuselo");

        stopWords.add("tinhlanga");

        stopWords.add("tinhloko");

        stopWords.add("tinkulumo");

        stopWords.add("tinovhele");

        stopWords.add("tinsuna");

        stopWords.add("tintombhi");

        stopWords.add("tinyarhi");

        stopWords.add("tinyoka");

        stopWords.add("tinzhawini");

        stopWords.add("tiphesenti");

        stopWords.add("tirhisaka");

        stopWords.add("tirhiseni");

        stopWords.add("tiri");

        stopWords.add("tisimekiwa");

        stopWords.add("tithlela");

        stopWords.add("titshege");

        stopWords.add("tivaka");

        stopWords.add("tivewa");

        stopWords.add("tivisa");

        stopWords.add("tivulavulaka");

        stopWords.add("tivulavuriwa");

        stopWords.add("tiyisa");

        stopWords.add("tiyisekisa");

        stopWords.add("tiyisisa");

        stopWords.add("tiyisise");

        stopWords.add("tlakuseriwe");

        stopWords.add("tlandla");

        stopWords.add("tlangeriwa");

        stopWords.add("tlangiwaka");

        stopWords.add("tlhela");

        stopWords.add("tlhelaka");

        stopWords.add("tlhele");

        stopWords.add("tlhelo");

        stopWords.add("tlhokola");

        stopWords.add("tlulaka");

        stopWords.add("tlulanyana");

        stopWords.add("tlulatlula");

        stopWords.add("tluta");

        stopWords.add("tolo");

        stopWords.add("tolovelekile");

        stopWords.add("tota");

        // Another short English word held as a member; contains("town") returns true regardless of
        // context.
        stopWords.add("town");

        stopWords.add("tsakile");

        stopWords.add("tsakisa");

        stopWords.add("tsala");

        stopWords.add("tsandzaka");

        stopWords.add("tsandziwi");

        stopWords.add("tsariwaka");

        stopWords.add("tsema");

        stopWords.add("tseme");

        stopWords.add("tsemelana");

        stopWords.add("tsemiwa");

        stopWords.add("tshami");

        stopWords.add("tshemba");

        stopWords.add("tshembiwa");

        stopWords.add("tshivela");

        stopWords.add("tshuka");

        stopWords.add("tshuki");

        stopWords.add("tshula");

        stopWords.add("tshunxiwa");

        stopWords.add("tshuriweke");

        stopWords.add("tshweli");

        stopWords.add("tshwuka");

        stopWords.add("tsundzuka");

        stopWords.add("tsundzuxa");

        stopWords.add("tsutsumeke");

        stopWords.add("tswala");

        stopWords.add("tswaleli");

        stopWords.add("tswaleriwe");

        stopWords.add("tswaleriweke");

        stopWords.add("tswariwe");

        stopWords.add("tumbulixiwe");

        stopWords.add("tumbulukile");

        stopWords.add("tumbuluxe");

        stopWords.add("twa");

        stopWords.add("twisisa");

        stopWords.add("twisisaka");

        stopWords.add("twisisanaka");

        stopWords.add("twisisani");

        stopWords.add("twisiseki");

        stopWords.add("udaka");

        stopWords.add("udengo");

        stopWords.add("ule");

        stopWords.add("umkhonto");

        stopWords.add("umpebekecana");

        stopWords.add("umtata");

        stopWords.add("unifomo");

        stopWords.add("unisa");

        stopWords.add("unwana");

        stopWords.add("unwe");

        stopWords.add("usungurile");

        stopWords.add("uthlela");

        stopWords.add("uthlele");

        stopWords.add("utirhele");

        stopWords.add("uvelekiwa");

        stopWords.add("vaakatiko");

        stopWords.add("vabyisi");

        stopWords.add("vadlaya");

        stopWords.add("vadyondza");

        stopWords.add("vadyondzi");

        stopWords.add("vafiki");

        stopWords.add("vahari");

        stopWords.add("vahlangana");

        stopWords.add("vahumesa");

        stopWords.add("vaka");

        stopWords.add("vakhale");

        stopWords.add("vakhegula");

        stopWords.add("vakulu");

        stopWords.add("valala");

        stopWords.add("vale");

        stopWords.add("valungu");

        stopWords.add("vamakwavo");

        stopWords.add("vambirhi");

        stopWords.add("vampemvu");

        stopWords.add("vandla");

        stopWords.add("vange");

        stopWords.add("vangele");

        stopWords.add("vanwa");

        stopWords.add("vari");

        stopWords.add("vasayinile");

        stopWords.add("vasungula");

        stopWords.add("vatahlangamela");

        stopWords.add("vatliwa");

        stopWords.add("vatsandzeka");

        stopWords.add("vatuwa");

        stopWords.add("vavanuna");

        stopWords.add("vavutli");

        stopWords.add("vayimeri");

        stopWords.add("vayingiseri");

        // A two-letter member. Like "ve", "te" and "ye" elsewhere, it is only tested if the
        // tokenizer keeps two-letter tokens.
        stopWords.add("ve");

        stopWords.add("vekiwa");

        stopWords.add("vekiweni");

        stopWords.add("vekiwile");

        stopWords.add("velekeleke");

        stopWords.add("vevuka");

        stopWords.add("vevukile");

        stopWords.add("vhithamini");

        stopWords.add("vilangi");

        stopWords.add("vile");

        stopWords.add("vini");

        stopWords.add("vita");

        stopWords.add("vitanaka");

        stopWords.add("vitaniwa");

        stopWords.add("viti");

        stopWords.add("vomba");

        stopWords.add("vonaka");

        stopWords.add("vonakaka");

        stopWords.add("voneke");

        stopWords.add("vonele");

        stopWords.add("voniwa");

        stopWords.add("vosungula");

        stopWords.add("votala");

        stopWords.add("vuaki");

        stopWords.add("vufanisi");

        stopWords.add("vuhosini");

        stopWords.add("vukolongi");

        stopWords.add("vukoloni");

        stopWords.add("vukona");

        stopWords.add("vukreste");

        stopWords.add("vukwembu");

        stopWords.add("vulavulaka");

        stopWords.add("vulavulriwaka");

        stopWords.add("vule");

        stopWords.add("vuleteri");

        stopWords.add("vumba");

        stopWords.add("vumbangu");

        // "vumbhirhi" and "vumbirhi" are separate elements with no link between them in the set.
        stopWords.add("vumbhirhi");

        stopWords.add("vumunhu");

        stopWords.add("vun");

        stopWords.add("vundhzawu");

        stopWords.add("vunthlanu");

        stopWords.add("vunthswa");

        stopWords.add("vupela");

        stopWords.add("vupolitiki");

        stopWords.add("vuqambi");

        stopWords.add("vurhangeri");

        stopWords.add("vusati");

        stopWords.add("vuswa");

        stopWords.add("vuthlokovetseri");

        stopWords.add("vuti");

        stopWords.add("vutiyimeri");

        stopWords.add("vutsari");

        stopWords.add("vutshila");

        stopWords.add("vutsila");

        stopWords.add("vuvabya");

        stopWords.add("vuvatli");

        stopWords.add("vuvulavuri");

        stopWords.add("vuwani");

        stopWords.add("vuxa");

        stopWords.add("vuxanisi");

        stopWords.add("vuxika");

        stopWords.add("vuxungu");

        stopWords.add("vuyelelana");

        stopWords.add("vuyi");

        stopWords.add("vuyimbeleri");

        stopWords.add("vuyisa");

        stopWords.add("waka");

        stopWords.add("wale");

        stopWords.add("waleswaku");

        stopWords.add("wamakanyi");

        stopWords.add("waswivo");

        stopWords.add("wavuvulavuleri");

        stopWords.add("wayitela");

        stopWords.add("wela");

        stopWords.add("whawha");

        stopWords.add("wisa");

        stopWords.add("wuhlanganisiwe");

        stopWords.add("wuhluka");

        stopWords.add("wun");

        stopWords.add("wunguriwa");

        stopWords.add("wupfuka");

        stopWords.add("wusimeka");

        stopWords.add("wutlela");

        stopWords.add("wutsema");

        stopWords.add("wutsongo");

        stopWords.add("wuvitiwa");

        stopWords.add("xakona");

        stopWords.add("xale");

        stopWords.add("xamundzuku");

        stopWords.add("xhosa");

        stopWords.add("xianghulela");

        stopWords.add("xiarabhu");

        stopWords.add("xibakele");

        stopWords.add("xiboho");

        stopWords.add("xichayina");

        stopWords.add("xidemokirasi");

        stopWords.add("xidzana");

        stopWords.add("xidziveni");

        stopWords.add("xihaha");

        stopWords.add("xiheveru");

        stopWords.add("xihlaleni");

        stopWords.add("xihlamuseriwa");

        stopWords.add("xihlengwe");

        stopWords.add("xikombiso");

        stopWords.add("xilatini");

        stopWords.add("xilaveko");

        stopWords.add("xile");

        stopWords.add("xilungu");

        stopWords.add("xiluvelo");

        stopWords.add("xiluvelweni");

        stopWords.add("ximaleyi");

        stopWords.add("ximandarini");

        stopWords.add("ximatsini");

        stopWords.add("ximitantsengele");

        stopWords.add("ximutana");

        stopWords.add("ximutanini");

        stopWords.add("xina");

        stopWords.add("xinara");

        stopWords.add("xindevele");

        stopWords.add("xinene");

        stopWords.add("xinkadyana");

        stopWords.add("xinkarhana");

        stopWords.add("xipolotiki");

        stopWords.add("xirhami");

        stopWords.add("xirhapa");

        stopWords.add("xirhaxiya");

        stopWords.add("xirhonga");

        stopWords.add("xirhundzu");

        stopWords.add("xiri");

        stopWords.add("xisomali");

        stopWords.add("xisurumani");

        stopWords.add("xiswahili");

        stopWords.add("xiswona");

        stopWords.add("xitagalo");

        stopWords.add("xitekiwa");

        stopWords.add("xithamili");

        stopWords.add("xithelugu");

        stopWords.add("xithlela");

        stopWords.add("xithsungu");

        stopWords.add("xitibhethi");

        stopWords.add("xitichi");

        stopWords.add("xitifiketi");

        stopWords.add("xitikweni");

        stopWords.add("xitshungu");

        stopWords.add("xitshwa");

        stopWords.add("xiviri");

        stopWords.add("xivongo");

        stopWords.add("xivumbiwa");

        stopWords.add("xivungu");

        stopWords.add("xivuriwa");

        stopWords.add("xiximeka");

        stopWords.add("xiximekaka");

        stopWords.add("xiximeni");

        stopWords.add("xo");

        stopWords.add("xongi");

        stopWords.add("xunghetiwa");

        stopWords.add("yahweh");

        stopWords.add("yakona");

        stopWords.add("yamalembe");

        stopWords.add("yaweh");

        stopWords.add("yehovah");

        // A vowel-less token, stored separately from "yahweh", "yaweh", "yehovah" and "yehovha".
        // Each of these is found only by its own exact string.
        stopWords.add("yhwh");

        stopWords.add("yimise");

        stopWords.add("yisi");

        stopWords.add("yisile");

        stopWords.add("yisiwa");

        stopWords.add("yisiwile");

        stopWords.add("yisungule");

        stopWords.add("yobiha");

        stopWords.add("yokarhi");

        stopWords.add("yona");

        stopWords.add("yosiwo");

        stopWords.add("yotala");

        // This is the last add in the block. Only after the block has finished does the
        // initializer of H run and read the filled set.
        stopWords.add("zambhezi");
    }
    /**
     * H is assigned the same reference, so H == stopWords is true and any change through one is
     * seen through the other. The declaration must stay after the static block: placed before it,
     * it would read the blank final stopWords before assignment, which the compiler rejects.
     */
    public static final HashSet<String> H = stopWords;
}
