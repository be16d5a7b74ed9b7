/*
 * Adds further Breton entries to the shared Breton.stopWords collection from a static initializer:
 * first a run of one- to three-word phrases, then a long run of single words. The JVM runs the
 * block once per class loader, when it initializes this class. The class exposes no members, so
 * the entries exist only after something triggers that initialization, such as Class.forName or
 * creating an instance. Reading Breton.stopWords makes the JVM initialize Breton first, unless
 * that initialization is already under way in the same thread. Initialization holds the JVM's
 * class-initialization lock, so concurrent first uses still run the block a single time.
 */
package com.welnero.rliLanguageBase.langs;

/*
 * further Breton stop words, single words and phrases with spaces
 */

public class Breton1 {

	static {

		// The number after each entry in this run is its word count: splitting the string on
		// single spaces gives that many tokens, so "va holl levenez" yields va, holl and levenez
		// and carries 3. Phrases use exactly one space between words. An exact string comparison
		// finds them only in text whose whitespace has been collapsed to single spaces and whose
		// words stand in the same order.
		Breton.stopWords.add("va holl levenez"); // 3
		// Every add in this block runs inside the class initializer with no try or catch. If
		// Breton.stopWords were null or rejected additions, the first such call would throw and
		// the JVM would wrap the exception in ExceptionInInitializerError. Later uses of this
		// class would then fail with NoClassDefFoundError instead of running the block again.
		Breton.stopWords.add("va lerc"); // 2
		Breton.stopWords.add("va mab karet"); // 3
		// A phrase and its longer extension are stored as separate strings: "va mevel" here and
		// "va mevel a" on the next line give counts 2 and 3. Deleting one leaves the other in
		// place. Text containing "va mevel a" also contains the two-word entry as its first two
		// tokens.
		Breton.stopWords.add("va mevel"); // 2
		Breton.stopWords.add("va mevel a"); // 3
		// This run is in String.compareTo order, and a space (U+0020) sorts below every letter.
		// That is why "va yev" precedes "vab david": at index 2, the space is compared with 'b'.
		// Adding new entries at their sorted position keeps that order for anyone scanning or
		// diffing the list.
		Breton.stopWords.add("va yev"); // 2
		Breton.stopWords.add("vab david"); // 2
		// Single words also appear in this run, tagged 1 because a string without a space splits
		// into one token. Under equality, "vac" does not match a longer token that merely begins
		// with these three letters.
		Breton.stopWords.add("vac"); // 1
		Breton.stopWords.add("vag a"); // 2
		Breton.stopWords.add("vag hag"); // 2
		Breton.stopWords.add("vagdala hag"); // 2
		// "vagdala hag" and "vagdala hag ar" are a two-token and a three-token form with the same
		// opening; their counts, 2 and 3, differ by the one extra token "ar".
		Breton.stopWords.add("vagdala hag ar"); // 3
		Breton.stopWords.add("vale"); // 1
		Breton.stopWords.add("vale war"); // 2
		Breton.stopWords.add("vale war ar"); // 3
		Breton.stopWords.add("valee"); // 1
		Breton.stopWords.add("valee a"); // 2
		Breton.stopWords.add("vandenn vras"); // 2
		Breton.stopWords.add("vandenn vras a"); // 3
		Breton.stopWords.add("vank"); // 1
		Breton.stopWords.add("vari"); // 1
		Breton.stopWords.add("vari all"); // 2
		Breton.stopWords.add("varn gant"); // 2
		Breton.stopWords.add("varn gant tud"); // 3
		Breton.stopWords.add("varnedigezh"); // 1
		// "varv d" ends in a one-letter token, so it splits into varv and d for a count of 2.
		// Under string equality it is distinct from "varv da" on the next line, and neither entry
		// matches the text of the other.
		Breton.stopWords.add("varv d"); // 2
		Breton.stopWords.add("varv da"); // 2
		Breton.stopWords.add("vat e"); // 2
		Breton.stopWords.add("vat war"); // 2
		Breton.stopWords.add("vatan"); // 1
		Breton.stopWords.add("vatezh"); // 1
		Breton.stopWords.add("vederien"); // 1
		Breton.stopWords.add("veelzebul"); // 1
		// This entry holds the non-ASCII letter ù. javac reads the source in the encoding it is
		// given, or in the platform default. Compiling in an encoding other than the one the file
		// was saved in would store different characters here and in every other accented entry,
		// and those strings would no longer equal the same words in input text.
		Breton.stopWords.add("vefe bet emsavadegoù"); // 3
		Breton.stopWords.add("vefe bet lazhet"); // 3
		Breton.stopWords.add("vefe etre"); // 2
		Breton.stopWords.add("vefe peurc"); // 2
		// "vefen" follows "vefe peurc" because, after the shared prefix "vefe", the space in "vefe
		// peurc" sorts before 'n'. The same rule places a phrase ahead of a longer single word
		// with the same start.
		Breton.stopWords.add("vefen"); // 1
		Breton.stopWords.add("vefen deuet"); // 2
		Breton.stopWords.add("vefes"); // 1
		Breton.stopWords.add("ven"); // 1
		Breton.stopWords.add("vestr a lavaras"); // 3
		// "veuliñ", "veuliñ a" and "veuliñ a ran" form a 1-2-3 chain on consecutive lines. The
		// letter ñ is U+00F1, above every ASCII letter, so in code-point order a word with ñ sorts
		// after a word with a plain letter at the same position.
		Breton.stopWords.add("veuliñ"); // 1
		Breton.stopWords.add("veuliñ a"); // 2
		Breton.stopWords.add("veuliñ a ran"); // 3
		Breton.stopWords.add("vevo"); // 1
		Breton.stopWords.add("vez ar"); // 2
		Breton.stopWords.add("vez o"); // 2
		// Fifteen consecutive entries, from here through "vezañ taolet", start with the token
		// "vezañ". "vezañ aet e" and the next entry differ only in their last token, e against en,
		// and both count 3.
		Breton.stopWords.add("vezañ aet e"); // 3
		Breton.stopWords.add("vezañ aet en"); // 3
		Breton.stopWords.add("vezañ anavezet"); // 2
		Breton.stopWords.add("vezañ azezet"); // 2
		Breton.stopWords.add("vezañ badezet"); // 2
		// "vezañ bet aliet" splits into vezañ, bet and aliet, giving the 3 shown. The count is of
		// tokens, not characters, so the accented ñ does not change it.
		Breton.stopWords.add("vezañ bet aliet"); // 3
		Breton.stopWords.add("vezañ deuet e"); // 3
		Breton.stopWords.add("vezañ distroet"); // 2
		Breton.stopWords.add("vezañ galvet ar"); // 3
		Breton.stopWords.add("vezañ kaset"); // 2
		Breton.stopWords.add("vezañ kemeret"); // 2
		Breton.stopWords.add("vezañ kroget"); // 2
		// "vezañ o" (2) and "vezañ o lezet" (3) sit between "vezañ kroget" and "vezañ taolet"
		// because their second token "o" sorts between "kroget" and "taolet".
		Breton.stopWords.add("vezañ o"); // 2
		Breton.stopWords.add("vezañ o lezet"); // 3
		Breton.stopWords.add("vezañ taolet"); // 2
		Breton.stopWords.add("vezit ket eta"); // 3
		Breton.stopWords.add("vezit ket nec"); // 3
		Breton.stopWords.add("vezo deuet"); // 2
		Breton.stopWords.add("vije bet graet"); // 3
		Breton.stopWords.add("vijemp"); // 1
		Breton.stopWords.add("virit eus"); // 2
		Breton.stopWords.add("virit eus goell"); // 3
		Breton.stopWords.add("viro"); // 1
		Breton.stopWords.add("vlev"); // 1
		Breton.stopWords.add("vloaz a"); // 2
		// Thirty-one consecutive entries, through "vo taolet da", begin with the token "vo". Their
		// counts are 2 or 3: "vo a" gives 2 and "vo an hini" gives 3.
		Breton.stopWords.add("vo a"); // 2
		Breton.stopWords.add("vo an hini"); // 3
		Breton.stopWords.add("vo da"); // 2
		Breton.stopWords.add("vo diereet"); // 2
		Breton.stopWords.add("vo diereet en"); // 3
		Breton.stopWords.add("vo dleet"); // 2
		Breton.stopWords.add("vo dleet dezhañ"); // 3
		Breton.stopWords.add("vo ereet"); // 2
		Breton.stopWords.add("vo ereet en"); // 3
		Breton.stopWords.add("vo graet da"); // 3
		Breton.stopWords.add("vo graet dit"); // 3
		Breton.stopWords.add("vo gwerzhet"); // 2
		Breton.stopWords.add("vo heñvel"); // 2
		Breton.stopWords.add("vo heñvel ouzh"); // 3
		Breton.stopWords.add("vo ho servijer"); // 3
		Breton.stopWords.add("vo ivez"); // 2
		Breton.stopWords.add("vo kemeret"); // 2
		Breton.stopWords.add("vo kemeret hag"); // 3
		// "vo ket c" splits into vo, ket and c, so its count is 3 even though the last token is a
		// single letter; a one-letter token still counts as one word.
		Breton.stopWords.add("vo ket c"); // 3
		Breton.stopWords.add("vo ket pardonet"); // 3
		Breton.stopWords.add("vo lakaet"); // 2
		Breton.stopWords.add("vo lamet digantañ"); // 3
		Breton.stopWords.add("vo mab"); // 2
		Breton.stopWords.add("vo mab an"); // 3
		Breton.stopWords.add("vo pardonet"); // 2
		Breton.stopWords.add("vo peurc"); // 2
		Breton.stopWords.add("vo salvet"); // 2
		Breton.stopWords.add("vo santelaet"); // 2
		Breton.stopWords.add("vo staget"); // 2
		Breton.stopWords.add("vo staget ouzh"); // 3
		Breton.stopWords.add("vo taolet da"); // 3
		// "voc" comes after the whole "vo ..." group because at index 2 it has 'c', while every
		// phrase in that group has a space there, and the space is the lower code point.
		Breton.stopWords.add("voc"); // 1
		Breton.stopWords.add("voe deuet an"); // 3
		Breton.stopWords.add("voe glac"); // 2
		Breton.stopWords.add("voe kaset"); // 2
		Breton.stopWords.add("voe leuniet"); // 2
		Breton.stopWords.add("voe peurc"); // 2
		Breton.stopWords.add("voe tremenet"); // 2
		Breton.stopWords.add("volontez"); // 1
		Breton.stopWords.add("vont da"); // 2
		Breton.stopWords.add("vont e"); // 2
		Breton.stopWords.add("vont gant"); // 2
		Breton.stopWords.add("vont un"); // 2
		Breton.stopWords.add("vont un tamm"); // 3
		Breton.stopWords.add("voued"); // 1
		Breton.stopWords.add("vras o"); // 2
		Breton.stopWords.add("vreur a"); // 2
		Breton.stopWords.add("vro war"); // 2
		Breton.stopWords.add("vrud anezhañ"); // 2
		Breton.stopWords.add("vuiañ"); // 1
		Breton.stopWords.add("vuiañ eus"); // 2
		Breton.stopWords.add("vut"); // 1
		// "wad" contains no space, so it splits into a single token and adds one word, like the
		// entries tagged 1.
		Breton.stopWords.add("wad");
		// Sixteen entries, through "war va lerc", open with the token "war". Each adds one or two
		// further tokens, so "war dron" counts 2 and "war an aod" counts 3.
		Breton.stopWords.add("war an aod"); // 3
		Breton.stopWords.add("war an doureier"); // 3
		Breton.stopWords.add("war an hent"); // 3
		Breton.stopWords.add("war an traoù"); // 3
		Breton.stopWords.add("war ar blasenn"); // 3
		Breton.stopWords.add("war ar menez"); // 3
		Breton.stopWords.add("war ar menezioù"); // 3
		Breton.stopWords.add("war dron"); // 2
		Breton.stopWords.add("war dron e"); // 3
		Breton.stopWords.add("war e dro"); // 3
		Breton.stopWords.add("war goabr"); // 2
		Breton.stopWords.add("war goabr an"); // 3
		Breton.stopWords.add("war nebeut"); // 2
		Breton.stopWords.add("war nebeut a"); // 3
		Breton.stopWords.add("war ur plad"); // 3
		// "war va lerc" contains the earlier entry "va lerc" as its last two tokens. The two are
		// stored separately, so matching one does not depend on the other being present.
		Breton.stopWords.add("war va lerc"); // 3
		Breton.stopWords.add("warded"); // 1
		Breton.stopWords.add("warded a"); // 2
		Breton.stopWords.add("warnoc"); // 1
		Breton.stopWords.add("wech kentañ"); // 2
		Breton.stopWords.add("welas daou"); // 2
		Breton.stopWords.add("welas daou vreur"); // 3
		Breton.stopWords.add("wele"); // 1
		Breton.stopWords.add("welet o"); // 2
		Breton.stopWords.add("welet o kaout"); // 3
		Breton.stopWords.add("welit"); // 1
		Breton.stopWords.add("welont"); // 1
		Breton.stopWords.add("welout kalz"); // 2
		Breton.stopWords.add("welout kalz a"); // 3
		Breton.stopWords.add("welout kement"); // 2
		Breton.stopWords.add("welout o"); // 2
		Breton.stopWords.add("welout penaos"); // 2
		Breton.stopWords.add("welout ur"); // 2
		Breton.stopWords.add("werc"); // 1
		Breton.stopWords.add("werzhañ kement"); // 2
		Breton.stopWords.add("werzhañ kement en"); // 3
		Breton.stopWords.add("wezenn hag"); // 2
		Breton.stopWords.add("wezenn hag eo"); // 3
		Breton.stopWords.add("wreg a zo"); // 3
		Breton.stopWords.add("wrizienn"); // 1
		// Here and on the next three lines, each one-token form is followed by the same token plus
		// "kantved". The counts are 1, 2, 1 and 2 for "xiivet", "xiivet kantved", "xvvet" and
		// "xvvet kantved".
		Breton.stopWords.add("xiivet"); // 1
		Breton.stopWords.add("xiivet kantved"); // 2
		Breton.stopWords.add("xvvet"); // 1
		Breton.stopWords.add("xvvet kantved"); // 2
		Breton.stopWords.add("ya er"); // 2
		Breton.stopWords.add("ya er genou"); // 3
		// "yann a zeuas" and "yann a zo" share their first two tokens and differ in the third.
		// Both count 3, and they sort by that third token: at its second letter, 'e' comes before
		// 'o'.
		Breton.stopWords.add("yann a zeuas"); // 3
		Breton.stopWords.add("yann a zo"); // 3
		Breton.stopWords.add("yann er"); // 2
		Breton.stopWords.add("yann er prizon"); // 3
		Breton.stopWords.add("yaouank a"); // 2
		// "yeas d", "yeas da" and "yeas da gavout" give counts 2, 2 and 3. The one-letter "d" and
		// the two-letter "da" are different tokens, so the first two entries never equal the same
		// text.
		Breton.stopWords.add("yeas d"); // 2
		Breton.stopWords.add("yeas da"); // 2
		Breton.stopWords.add("yeas da gavout"); // 3
		Breton.stopWords.add("yeas droug"); // 2
		Breton.stopWords.add("yeas en"); // 2
		Breton.stopWords.add("yeas hag"); // 2
		Breton.stopWords.add("yeas war"); // 2
		Breton.stopWords.add("yeas war e"); // 3
		Breton.stopWords.add("yev"); // 1
		Breton.stopWords.add("yezhoù predenek"); // 2
		Breton.stopWords.add("yezhoù predenek eo"); // 3
		Breton.stopWords.add("yunez"); // 1
		Breton.stopWords.add("yunont"); // 1
		// Ten entries, through "z out bet", start with the one-letter token "z". "z eas" counts 2
		// and "z ae jezuz" counts 3, since a lone letter is still one token.
		Breton.stopWords.add("z ae jezuz"); // 3
		Breton.stopWords.add("z aent kuit"); // 3
		Breton.stopWords.add("z eas"); // 2
		Breton.stopWords.add("z emañ"); // 2
		Breton.stopWords.add("z eo bet"); // 3
		Breton.stopWords.add("z eot kuit"); // 3
		Breton.stopWords.add("z in"); // 2
		Breton.stopWords.add("z oc"); // 2
		Breton.stopWords.add("z out"); // 2
		Breton.stopWords.add("z out bet"); // 3
		// "zabulon" sorts after every "z ..." phrase because at index 1 those phrases hold a
		// space, which is below 'a'.
		Breton.stopWords.add("zabulon"); // 1
		Breton.stopWords.add("zabulon ha"); // 2
		Breton.stopWords.add("zaou"); // 1
		Breton.stopWords.add("zaouarn warno"); // 2
		Breton.stopWords.add("zaoulagad"); // 1
		Breton.stopWords.add("zaouzek"); // 1
		Breton.stopWords.add("zaouzek diskibl"); // 2
		Breton.stopWords.add("zegasas"); // 1
		Breton.stopWords.add("zehou dezhañ"); // 2
		Breton.stopWords.add("zen dall"); // 2
		Breton.stopWords.add("zen reizh"); // 2
		Breton.stopWords.add("zeu en"); // 2
		Breton.stopWords.add("zeu en anv"); // 3
		Breton.stopWords.add("zeu er"); // 2
		Breton.stopWords.add("zeuas an"); // 2
		// The tags "//3" on this line and the next lack the space the other tags have but mean the
		// same: "zeuas da gavout" splits into three tokens.
		Breton.stopWords.add("zeuas da gavout"); //3
		Breton.stopWords.add("zeuas da lavarout"); //3
		Breton.stopWords.add("zeuas e"); // 2
		Breton.stopWords.add("zeuas hag en"); // 3
		Breton.stopWords.add("zeuas ivez"); // 2
		Breton.stopWords.add("zeuas ivez hag"); // 3
		Breton.stopWords.add("zeuio d"); // 2
		Breton.stopWords.add("zeuio da"); // 2
		Breton.stopWords.add("zeuio ho"); // 2
		Breton.stopWords.add("zevezh"); // 1
		Breton.stopWords.add("zi a"); // 2
		Breton.stopWords.add("ziaraogiñ"); // 1
		Breton.stopWords.add("ziavaez"); // 1
		Breton.stopWords.add("zimez d"); // 2
		Breton.stopWords.add("zimeze"); // 1
		Breton.stopWords.add("zinac"); // 1
		Breton.stopWords.add("ziner"); // 1
		Breton.stopWords.add("zireizhder"); // 1
		Breton.stopWords.add("ziskar"); // 1
		Breton.stopWords.add("ziskennas"); // 1
		Breton.stopWords.add("ziskennas eus"); // 2
		Breton.stopWords.add("ziskenno"); // 1
		Breton.stopWords.add("ziskiant"); // 1
		Breton.stopWords.add("ziskibien a lavaras"); // 3
		Breton.stopWords.add("ziskibien e"); // 2
		// "zisklêriañ" holds ê and ñ as single characters in the source. String equality compares
		// UTF-16 code units. Input that writes ê as e followed by a combining circumflex would not
		// equal this entry unless both sides are first brought to the same normalization form, for
		// example with java.text.Normalizer.
		Breton.stopWords.add("zisklêriañ"); // 1
		Breton.stopWords.add("ziskouezas da"); // 2
		Breton.stopWords.add("ziskouezas da jozef"); // 3
		Breton.stopWords.add("ziskouezas dezhañ"); // 2
		Breton.stopWords.add("zisterañ"); // 1
		Breton.stopWords.add("zistroio"); // 1
		Breton.stopWords.add("ziwar"); // 1
		Breton.stopWords.add("ziwezhañ a"); // 2
		Breton.stopWords.add("ziwezhañ a vo"); // 3
		// "zle bezañ lakaet" splits into zle, bezañ and lakaet, so it is a three-word entry like
		// those tagged 3.
		Breton.stopWords.add("zle bezañ lakaet");
		// Twenty-seven entries, through "zo warni", begin with the token "zo". Two-token entries
		// such as "zo bras" count 2, and three-token entries such as "zo bet ganet" count 3.
		Breton.stopWords.add("zo a"); // 2
		Breton.stopWords.add("zo aet da"); // 3
		Breton.stopWords.add("zo ar re"); // 3
		Breton.stopWords.add("zo azezet"); // 2
		Breton.stopWords.add("zo bet ganet"); // 3
		Breton.stopWords.add("zo bet kaset"); // 3
		Breton.stopWords.add("zo bet kempennet"); // 3
		Breton.stopWords.add("zo bras"); // 2
		Breton.stopWords.add("zo da"); // 2
		Breton.stopWords.add("zo deuet da"); // 3
		Breton.stopWords.add("zo dezho"); // 2
		Breton.stopWords.add("zo dibabet"); // 2
		Breton.stopWords.add("zo dit"); // 2
		Breton.stopWords.add("zo dous"); // 2
		Breton.stopWords.add("zo drastus"); // 2
		Breton.stopWords.add("zo en e"); // 3
		Breton.stopWords.add("zo eus"); // 2
		Breton.stopWords.add("zo galvet"); // 2
		Breton.stopWords.add("zo gwall"); // 2
		Breton.stopWords.add("zo lakaet"); // 2
		// "zo pardonet" and "zo pardonet dit" give 2 and 3. The shorter one sorts first because it
		// is a prefix of the longer.
		Breton.stopWords.add("zo pardonet"); // 2
		Breton.stopWords.add("zo pardonet dit"); // 3
		Breton.stopWords.add("zo prest"); // 2
		Breton.stopWords.add("zo reizh"); // 2
		Breton.stopWords.add("zo skuizh"); // 2
		Breton.stopWords.add("zo ur"); // 2
		Breton.stopWords.add("zo warni"); // 2
		Breton.stopWords.add("zonedigezh mab"); // 2
		Breton.stopWords.add("zonedigezh mab an"); // 3
		Breton.stopWords.add("zorobabel"); // 1
		Breton.stopWords.add("zoug frouezh"); // 2
		Breton.stopWords.add("zu ar"); // 2
		// "zud" closes the phrase run. The next line starts over at the letter a with a second
		// sorted run, so code-point order holds within each run but not across the boundary
		// between them.
		Breton.stopWords.add("zud");
		// From here on, the entries carry no word counts and contain no spaces, so each is a
		// single token. This whole static block compiles into one class-initializer method, which
		// the JVM limits to 64 KB of bytecode. Each add costs a few bytes to load the field and
		// the string and to make the call, so growing the block several times over would fail to
		// compile with a code-too-large error.
		Breton.stopWords.add("abbar");
		Breton.stopWords.add("abel");
		Breton.stopWords.add("abostol");
		Breton.stopWords.add("abou");
		Breton.stopWords.add("abrams");
		Breton.stopWords.add("adal");
		Breton.stopWords.add("adkavet");
		Breton.stopWords.add("adkemer");
		Breton.stopWords.add("adlakaat");
		Breton.stopWords.add("adlavarioù");
		Breton.stopWords.add("adpakañ");
		Breton.stopWords.add("adsavas");
		Breton.stopWords.add("adsavin");
		Breton.stopWords.add("adsavit");
		Breton.stopWords.add("adtapout");
		Breton.stopWords.add("aergelc");
		Breton.stopWords.add("aesaet");
		Breton.stopWords.add("aezhennoù");
		Breton.stopWords.add("afe");
		Breton.stopWords.add("afemp");
		Breton.stopWords.add("ahont");
		Breton.stopWords.add("aint");
		Breton.stopWords.add("aio");
		Breton.stopWords.add("airborne");
		Breton.stopWords.add("alabastr");
		Breton.stopWords.add("alc");
		Breton.stopWords.add("alese");
		Breton.stopWords.add("alfe");
		Breton.stopWords.add("alouberien");
		Breton.stopWords.add("amen");
		Breton.stopWords.add("ampoent");
		Breton.stopWords.add("amprestañ");
		Breton.stopWords.add("amzerioù");
		Breton.stopWords.add("anaon");
		Breton.stopWords.add("anavez");
		Breton.stopWords.add("anavezetoc");
		Breton.stopWords.add("anavezfe");
		Breton.stopWords.add("aned");
		// "angiosperien" and "angiosperms" are kept as two whole strings. Nothing here strips word
		// endings, so under equality each form matches only itself.
		Breton.stopWords.add("angiosperien");
		Breton.stopWords.add("angiosperms");
		Breton.stopWords.add("anken");
		Breton.stopWords.add("ankounac");
		Breton.stopWords.add("annezet");
		Breton.stopWords.add("ano");
		Breton.stopWords.add("ansari");
		Breton.stopWords.add("antreet");
		Breton.stopWords.add("antreot");
		Breton.stopWords.add("anzav");
		Breton.stopWords.add("anzavin");
		Breton.stopWords.add("anzavo");
		Breton.stopWords.add("aozadurioù");
		Breton.stopWords.add("apg");
		Breton.stopWords.add("apotikerezh");
		Breton.stopWords.add("araozoc");
		Breton.stopWords.add("arbennik");
		Breton.stopWords.add("ardivinkoù");
		Breton.stopWords.add("argaderien");
		Breton.stopWords.add("argadoù");
		Breton.stopWords.add("argas");
		Breton.stopWords.add("arimatea");
		Breton.stopWords.add("arkelauz");
		Breton.stopWords.add("armet");
		Breton.stopWords.add("arnev");
		Breton.stopWords.add("arvorek");
		Breton.stopWords.add("arvorig");
		Breton.stopWords.add("asant");
		Breton.stopWords.add("askol");
		Breton.stopWords.add("atav");
		Breton.stopWords.add("atomek");
		Breton.stopWords.add("avoultrerez");
		Breton.stopWords.add("avoultriezhioù");
		Breton.stopWords.add("azeulas");
		Breton.stopWords.add("azez");
		Breton.stopWords.add("azezit");
		Breton.stopWords.add("azezo");
		Breton.stopWords.add("badas");
		Breton.stopWords.add("badeziant");
		Breton.stopWords.add("bae");
		Breton.stopWords.add("baeañ");
		Breton.stopWords.add("bag");
		Breton.stopWords.add("bagad");
		Breton.stopWords.add("bale");
		Breton.stopWords.add("banniel");
		Breton.stopWords.add("bannlevioù");
		Breton.stopWords.add("baouezas");
		Breton.stopWords.add("baour");
		Breton.stopWords.add("barakia");
		Breton.stopWords.add("bardon");
		Breton.stopWords.add("bardonas");
		Breton.stopWords.add("bardonit");
		Breton.stopWords.add("bardoniñ");
		Breton.stopWords.add("barkeier");
		Breton.stopWords.add("barn");
		Breton.stopWords.add("barr");
		Breton.stopWords.add("barrabaz");
		Breton.stopWords.add("barrad");
		Breton.stopWords.add("bartolome");
		Breton.stopWords.add("barwari");
		Breton.stopWords.add("bazh");
		Breton.stopWords.add("bazwaya");
		Breton.stopWords.add("bedervet");
		Breton.stopWords.add("bedez");
		// "beelzebul" here and "veelzebul" in the phrase run differ only in their first letter, so
		// each spelling matches only through its own entry. The phrase run files one under v and
		// this run files the other under b.
		Breton.stopWords.add("beelzebul");
		Breton.stopWords.add("behini");
		Breton.stopWords.add("beilhañ");
		Breton.stopWords.add("bellaat");
		Breton.stopWords.add("bennduenn");
		Breton.stopWords.add("bennigit");
		Breton.stopWords.add("beoc");
		Breton.stopWords.add("beowulf");
		Breton.stopWords.add("bepred");
		Breton.stopWords.add("berlezenn");
		Breton.stopWords.add("bern");
		Breton.stopWords.add("bestl");
		Breton.stopWords.add("betania");
		Breton.stopWords.add("betfage");
		Breton.stopWords.add("betoñs");
		Breton.stopWords.add("betra");
		Breton.stopWords.add("betsaida");
		Breton.stopWords.add("beure");
		Breton.stopWords.add("beuzet");
		Breton.stopWords.add("bevañ");
		Breton.stopWords.add("bevañs");
		Breton.stopWords.add("bevet");
		Breton.stopWords.add("beziadur");
		Breton.stopWords.add("beziañ");
		Breton.stopWords.add("bignas");
		Breton.stopWords.add("bilpouzerezh");
		Breton.stopWords.add("biogeographiez");
		Breton.stopWords.add("biou");
		Breton.stopWords.add("biz");
		Breton.stopWords.add("blantas");
		Breton.stopWords.add("bleud");
		Breton.stopWords.add("blij");
		Breton.stopWords.add("blijas");
		Breton.stopWords.add("bloavezhioù");
		Breton.stopWords.add("boaz");
		Breton.stopWords.add("boblañs");
		Breton.stopWords.add("boezell");
		Breton.stopWords.add("bokas");
		Breton.stopWords.add("bokin");
		Breton.stopWords.add("bombezadegoù");
		Breton.stopWords.add("bombezennoù");
		Breton.stopWords.add("booz");
		Breton.stopWords.add("born");
		Breton.stopWords.add("bosennoù");
		Breton.stopWords.add("botoù");
		Breton.stopWords.add("bouez");
		Breton.stopWords.add("boull");
		Breton.stopWords.add("brav");
		// "brañsellet" follows "brav" because at index 3, 'ñ' (U+00F1) is above 'v' (U+0076). The
		// list follows String.compareTo, which compares code units, not a language-aware
		// collation.
		Breton.stopWords.add("brañsellet");
		Breton.stopWords.add("bredañ");
		Breton.stopWords.add("brederourien");
		Breton.stopWords.add("brederouriezh");
		Breton.stopWords.add("brene");
		// All entries are lowercase, including "breton" here. String.equals is case-sensitive, so
		// capitalised input, such as a sentence-initial word, equals an entry only after it has
		// been lowercased.
		Breton.stopWords.add("breton");
		Breton.stopWords.add("brevet");
		Breton.stopWords.add("brezegenn");
		Breton.stopWords.add("brezhoned");
		Breton.stopWords.add("brezhonek");
		Breton.stopWords.add("brientas");
		Breton.stopWords.add("brientiñ");
		Breton.stopWords.add("brigadennoù");
		Breton.stopWords.add("brizius");
		Breton.stopWords.add("brizon");
		Breton.stopWords.add("brizonidi");
		Breton.stopWords.add("briñs");
		Breton.stopWords.add("brud");
		Breton.stopWords.add("brudet");
		Breton.stopWords.add("bruzun");
		Breton.stopWords.add("burutellaet");
		Breton.stopWords.add("carl");
		Breton.stopWords.add("chadenn");
		Breton.stopWords.add("chaseal");
		Breton.stopWords.add("cheñch");
		Breton.stopWords.add("cheñchet");
		Breton.stopWords.add("chiit");
		Breton.stopWords.add("chinaiz");
		Breton.stopWords.add("choaz");
		Breton.stopWords.add("choazet");
		Breton.stopWords.add("chomfe");
		Breton.stopWords.add("chomo");
		Breton.stopWords.add("chomont");
		Breton.stopWords.add("cracher");
		Breton.stopWords.add("dachenn");
		Breton.stopWords.add("daer");
		Breton.stopWords.add("dafar");
		Breton.stopWords.add("dafariñ");
		Breton.stopWords.add("daksinomiezh");
		Breton.stopWords.add("dale");
		Breton.stopWords.add("dallentez");
		Breton.stopWords.add("dalvez");
		Breton.stopWords.add("dalvezit");
		Breton.stopWords.add("dalvfe");
		Breton.stopWords.add("damall");
		Breton.stopWords.add("damallont");
		Breton.stopWords.add("danat");
		Breton.stopWords.add("danvez");
		Breton.stopWords.add("daolenn");
		Breton.stopWords.add("daoler");
		Breton.stopWords.add("daolit");
		Breton.stopWords.add("daoulin");
		Breton.stopWords.add("daoulinez");
		Breton.stopWords.add("dapout");
		Breton.stopWords.add("darzh");
		Breton.stopWords.add("daspren");
		Breton.stopWords.add("dastumas");
		Breton.stopWords.add("davas");
		Breton.stopWords.add("davedon");
		// "dañjerus" sits after "davedon" for the same reason: at index 2, 'ñ' compares above 'v'.
		Breton.stopWords.add("dañjerus");
		Breton.stopWords.add("dañset");
		Breton.stopWords.add("dañvaet");
		Breton.stopWords.add("deas");
		Breton.stopWords.add("debras");
		Breton.stopWords.add("debrer");
		Breton.stopWords.add("debrit");
		Breton.stopWords.add("defe");
		Breton.stopWords.add("degas");
		Breton.stopWords.add("degasez");
		Breton.stopWords.add("degasjont");
		Breton.stopWords.add("degemener");
		Breton.stopWords.add("deirvet");
		Breton.stopWords.add("dekapoliz");
		Breton.stopWords.add("dekmiliadoù");
		Breton.stopWords.add("dellezek");
		Breton.stopWords.add("deltenn");
		Breton.stopWords.add("demokrat");
		Breton.stopWords.add("demokratel");
		Breton.stopWords.add("demoù");
		Breton.stopWords.add("dempti");
		Breton.stopWords.add("denel");
		Breton.stopWords.add("dennimp");
		Breton.stopWords.add("dennit");
		Breton.stopWords.add("deog");
		Breton.stopWords.add("deot");
		Breton.stopWords.add("desavet");
		Breton.stopWords.add("deskiñ");
		Breton.stopWords.add("desko");
		Breton.stopWords.add("deskrivadurioù");
		Breton.stopWords.add("deskrivañ");
		Breton.stopWords.add("desteni");
		Breton.stopWords.add("destoù");
		Breton.stopWords.add("devel");
		Breton.stopWords.add("diaesañ");
		Breton.stopWords.add("diaesterioù");
		Breton.stopWords.add("diagnostig");
		Breton.stopWords.add("diazez");
		Breton.stopWords.add("diazezet");
		Breton.stopWords.add("dibaberezh");
		Breton.stopWords.add("dibenn");
		Breton.stopWords.add("dibennet");
		Breton.stopWords.add("didalvez");
		Breton.stopWords.add("didalvoud");
		Breton.stopWords.add("didan");
		Breton.stopWords.add("didruez");
		Breton.stopWords.add("diegus");
		Breton.stopWords.add("dieubidigezh");
		Breton.stopWords.add("dieubit");
		Breton.stopWords.add("diez");
		Breton.stopWords.add("difennerezh");
		Breton.stopWords.add("diframmañ");
		Breton.stopWords.add("difrouezh");
		Breton.stopWords.add("diganeoc");
		Breton.stopWords.add("diganin");
		Breton.stopWords.add("diganit");
		Breton.stopWords.add("diganti");
		Breton.stopWords.add("digeriñ");
		Breton.stopWords.add("digizidik");
		Breton.stopWords.add("digredus");
		Breton.stopWords.add("dihunas");
		Breton.stopWords.add("dihunet");
		Breton.stopWords.add("dilabour");
		Breton.stopWords.add("dileuridi");
		Breton.stopWords.add("dilez");
		Breton.stopWords.add("dilezel");
		Breton.stopWords.add("dilojet");
		Breton.stopWords.add("dindani");
		Breton.stopWords.add("dindanno");
		Breton.stopWords.add("dindanon");
		Breton.stopWords.add("dinerzh");
		Breton.stopWords.add("dint");
		Breton.stopWords.add("diouganet");
		Breton.stopWords.add("dioutañ");
		Breton.stopWords.add("diouti");
		Breton.stopWords.add("diouto");
		Breton.stopWords.add("diouzhtu");
		Breton.stopWords.add("dir");
		Breton.stopWords.add("dirazoc");
		Breton.stopWords.add("direizh");
		Breton.stopWords.add("direizhder");
		Breton.stopWords.add("disec");
		Breton.stopWords.add("disivoud");
		Breton.stopWords.add("diskaret");
		Breton.stopWords.add("diskarg");
		Breton.stopWords.add("diskenn");
		Breton.stopWords.add("diskennet");
		Breton.stopWords.add("disklêriet");
		Breton.stopWords.add("diskouezit");
		Breton.stopWords.add("diskredet");
		Breton.stopWords.add("diskredik");
		Breton.stopWords.add("diskredoni");
		Breton.stopWords.add("diskuizhit");
		Breton.stopWords.add("dismantrit");
		Breton.stopWords.add("dismegañsoù");
		Breton.stopWords.add("dismegañsus");
		Breton.stopWords.add("dispenn");
		Breton.stopWords.add("displegañ");
		Breton.stopWords.add("disprizet");
		Breton.stopWords.add("disrannañ");
		Breton.stopWords.add("distag");
		Breton.stopWords.add("distagit");
		Breton.stopWords.add("distaolet");
		Breton.stopWords.add("distaolit");
		Breton.stopWords.add("distreiñ");
		Breton.stopWords.add("distruj");
		Breton.stopWords.add("divaskell");
		Breton.stopWords.add("divije");
		Breton.stopWords.add("divlam");
		Breton.stopWords.add("divroañ");
		Breton.stopWords.add("divskoaz");
		Breton.stopWords.add("diwadañ");
		Breton.stopWords.add("diwall");
		Breton.stopWords.add("diwallet");
		Breton.stopWords.add("diwan");
		Breton.stopWords.add("diwarnañ");
		Breton.stopWords.add("diwezh");
		Breton.stopWords.add("diwezhat");
		Breton.stopWords.add("diwezhatoc");
		Breton.stopWords.add("diwriziennet");
		Breton.stopWords.add("dizalc");
		Breton.stopWords.add("dizunvaniezh");
		Breton.stopWords.add("djihadisted");
		Breton.stopWords.add("djihadour");
		Breton.stopWords.add("dleec");
		Breton.stopWords.add("dlees");
		Breton.stopWords.add("dleez");
		Breton.stopWords.add("dleourion");
		Breton.stopWords.add("dleout");
		Breton.stopWords.add("dleoù");
		Breton.stopWords.add("doa");
		Breton.stopWords.add("doareoù");
		Breton.stopWords.add("doenn");
		Breton.stopWords.add("doktor");
		Breton.stopWords.add("donder");
		Breton.stopWords.add("doneg");
		Breton.stopWords.add("donoc");
		Breton.stopWords.add("dor");
		Breton.stopWords.add("dorioù");
		Breton.stopWords.add("dorret");
		Breton.stopWords.add("dorro");
		Breton.stopWords.add("dosta");
		Breton.stopWords.add("dostañ");
		Breton.stopWords.add("douarek");
		Breton.stopWords.add("doug");
		Breton.stopWords.add("dougit");
		Breton.stopWords.add("doui");
		Breton.stopWords.add("douit");
		Breton.stopWords.add("douiñ");
		Breton.stopWords.add("doujet");
		Breton.stopWords.add("doujit");
		Breton.stopWords.add("doull");
		Breton.stopWords.add("drein");
		Breton.stopWords.add("dremenas");
		Breton.stopWords.add("dremene");
		Breton.stopWords.add("dremenint");
		Breton.stopWords.add("dreuz");
		Breton.stopWords.add("drezo");
		Breton.stopWords.add("drist");
		Breton.stopWords.add("dristidigezh");
		Breton.stopWords.add("droidell");
		Breton.stopWords.add("drokerien");
		Breton.stopWords.add("drompilh");
		Breton.stopWords.add("dromplañ");
		Breton.stopWords.add("dromplfe");
		Breton.stopWords.add("dromplo");
		Breton.stopWords.add("droukkomzoù");
		Breton.stopWords.add("drubardo");
		Breton.stopWords.add("drugarezus");
		Breton.stopWords.add("duged");
		Breton.stopWords.add("dugelezh");
		Breton.stopWords.add("ebeul");
		Breton.stopWords.add("echufe");
		Breton.stopWords.add("eddin");
		Breton.stopWords.add("eeun");
		Breton.stopWords.add("efedus");
		Breton.stopWords.add("egedoc");
		Breton.stopWords.add("egeto");
		Breton.stopWords.add("egiptad");
		Breton.stopWords.add("egor");
		Breton.stopWords.add("ejened");
		Breton.stopWords.add("emaout");
		Breton.stopWords.add("embannas");
		Breton.stopWords.add("embanno");
		Breton.stopWords.add("emdroadurioù");
		Breton.stopWords.add("emdroas");
		Breton.stopWords.add("emezelet");
		Breton.stopWords.add("emezo");
		Breton.stopWords.add("emgannioù");
		Breton.stopWords.add("emmanuel");
		Breton.stopWords.add("emsav");
		Breton.stopWords.add("emskiant");
		Breton.stopWords.add("enaouet");
		Breton.stopWords.add("endalc");
		Breton.stopWords.add("endrammit");
		Breton.stopWords.add("enebit");
		Breton.stopWords.add("enebiñ");
		Breton.stopWords.add("eneoù");
		Breton.stopWords.add("enk");
		Breton.stopWords.add("enkelc");
		Breton.stopWords.add("enkrez");
		Breton.stopWords.add("ennout");
		Breton.stopWords.add("enoriñ");
		Breton.stopWords.add("enoront");
		Breton.stopWords.add("eont");
		// "erastotenes" and "eratostenes" on the next line swap two letters. Each spelling is a
		// separate string, and only that exact spelling equals it.
		Breton.stopWords.add("erastotenes");
		Breton.stopWords.add("eratostenes");
		Breton.stopWords.add("erc");
		Breton.stopWords.add("erei");
		Breton.stopWords.add("ereit");
		Breton.stopWords.add("eren");
		Breton.stopWords.add("ereot");
		Breton.stopWords.add("erered");
		Breton.stopWords.add("eriksson");
		Breton.stopWords.add("errufe");
		Breton.stopWords.add("erruo");
		Breton.stopWords.add("erruont");
		Breton.stopWords.add("erruout");
		Breton.stopWords.add("eskern");
		Breton.stopWords.add("eskopti");
		Breton.stopWords.add("espero");
		Breton.stopWords.add("estrenvro");
		Breton.stopWords.add("esu");
		// "et" is a two-letter entry. Under equality it matches only the whole token "et", not the
		// same letters at the start of "etrezo" on the next line.
		Breton.stopWords.add("et");
		Breton.stopWords.add("etrezo");
		Breton.stopWords.add("etrezoc");
		Breton.stopWords.add("europat");
		Breton.stopWords.add("europiz");
		Breton.stopWords.add("eurvezh");
		Breton.stopWords.add("eurvezhioù");
		Breton.stopWords.add("euzhusted");
		Breton.stopWords.add("eve");
		Breton.stopWords.add("evezhiek");
		Breton.stopWords.add("evimp");
		Breton.stopWords.add("eye");
		Breton.stopWords.add("ezañs");
		Breton.stopWords.add("ezhec");
		// "eñvor" closes the e entries after "ezhec" because 'ñ' at index 1 outranks every ASCII
		// letter, 'z' included.
		Breton.stopWords.add("eñvor");
		Breton.stopWords.add("falstestenioù");
		Breton.stopWords.add("familh");
		Breton.stopWords.add("faos");
		Breton.stopWords.add("farizian");
		Breton.stopWords.add("farlamant");
		Breton.stopWords.add("fazil");
		Breton.stopWords.add("feal");
		Breton.stopWords.add("fec");
		Breton.stopWords.add("fed");
		Breton.stopWords.add("fedet");
		Breton.stopWords.add("fellae");
		Breton.stopWords.add("fellet");
		Breton.stopWords.add("ferzh");
		Breton.stopWords.add("festoù");
		Breton.stopWords.add("feulsañ");
		Breton.stopWords.add("feulsoc");
		Breton.stopWords.add("feulster");
		Breton.stopWords.add("feurmas");
		Breton.stopWords.add("feurmo");
		Breton.stopWords.add("fezh");
		Breton.stopWords.add("fichas");
		Breton.stopWords.add("fichañ");
		Breton.stopWords.add("fichet");
		Breton.stopWords.add("fichjont");
		Breton.stopWords.add("ficho");
		Breton.stopWords.add("filogenetek");
		Breton.stopWords.add("filogenetik");
		Breton.stopWords.add("fiziout");
		Breton.stopWords.add("fiñval");
		Breton.stopWords.add("flastret");
		// "fleüt" and the next entry hold ü (U+00FC). Like the other accented letters, it survives
		// compilation unchanged only if javac reads the file in the encoding it was saved in.
		Breton.stopWords.add("fleüt");
		Breton.stopWords.add("fleüterien");
		Breton.stopWords.add("fobl");
		Breton.stopWords.add("fodoù");
		Breton.stopWords.add("folkung");
		Breton.stopWords.add("forzh");
		Breton.stopWords.add("fozioù");
		Breton.stopWords.add("foñsined");
		Breton.stopWords.add("frailhas");
		Breton.stopWords.add("framm");
		Breton.stopWords.add("frammet");
		Breton.stopWords.add("frank");
		// "français" contains ç (U+00E7), which Character.isLetter accepts. A tokenizer that
		// splits text on non-letters keeps this word whole; one that splits on non-ASCII
		// characters would break it, and no token would equal this entry.
		Breton.stopWords.add("français");
		Breton.stopWords.add("frazenn");
		Breton.stopWords.add("frealzet");
		Breton.stopWords.add("fredoù");
		Breton.stopWords.add("frenet");
		Breton.stopWords.add("fresk");
		Breton.stopWords.add("fried");
		Breton.stopWords.add("frigaso");
		Breton.stopWords.add("fubuenn");
		Breton.stopWords.add("fulakterioù");
		Breton.stopWords.add("fuloro");
		Breton.stopWords.add("furmet");
		Breton.stopWords.add("gadourien");
		Breton.stopWords.add("galeter");
		Breton.stopWords.add("galilead");
		Breton.stopWords.add("galilei");
		Breton.stopWords.add("galileo");
		Breton.stopWords.add("galloudoù");
		Breton.stopWords.add("galloudus");
		Breton.stopWords.add("galloudusoc");
		Breton.stopWords.add("galvit");
		Breton.stopWords.add("ganas");
		Breton.stopWords.add("ganeomp");
		Breton.stopWords.add("gannas");
		Breton.stopWords.add("garit");
		Breton.stopWords.add("garje");
		Breton.stopWords.add("garmoù");
		Breton.stopWords.add("garv");
		Breton.stopWords.add("garvoc");
		Breton.stopWords.add("gasa");
		Breton.stopWords.add("gasaio");
		Breton.stopWords.add("gastaouerezhioù");
		Breton.stopWords.add("gatoligiezh");
		Breton.stopWords.add("gatolik");
		Breton.stopWords.add("gave");
		Breton.stopWords.add("gavent");
		Breton.stopWords.add("gaver");
		Breton.stopWords.add("gavet");
		Breton.stopWords.add("gavjont");
		Breton.stopWords.add("gavot");
		Breton.stopWords.add("gelenn");
		Breton.stopWords.add("gelennadurezh");
		Breton.stopWords.add("gell");
		Breton.stopWords.add("gellan");
		Breton.stopWords.add("gemennoù");
		Breton.stopWords.add("gemere");
		Breton.stopWords.add("gemeret");
		Breton.stopWords.add("gemerfe");
		Breton.stopWords.add("gemerjont");
		Breton.stopWords.add("genderc");
		Breton.stopWords.add("genel");
		Breton.stopWords.add("genetik");
		Breton.stopWords.add("genoù");
		Breton.stopWords.add("genseurted");
		Breton.stopWords.add("genveriañ");
		Breton.stopWords.add("genwerzh");
		Breton.stopWords.add("geotenn");
		Breton.stopWords.add("gerzh");
		Breton.stopWords.add("gerzhas");
		Breton.stopWords.add("gerzhed");
		Breton.stopWords.add("getsemane");
		Breton.stopWords.add("gevredidi");
		Breton.stopWords.add("gichen");
		Breton.stopWords.add("gil");
		Breton.stopWords.add("gill");
		Breton.stopWords.add("ginnig");
		Breton.stopWords.add("glan");
		Breton.stopWords.add("glanaat");
		Breton.stopWords.add("glanait");
		Breton.stopWords.add("glasko");
		Breton.stopWords.add("glemmo");
		Breton.stopWords.add("gleuzias");
		Breton.stopWords.add("glevez");
		Breton.stopWords.add("glevont");
		Breton.stopWords.add("glin");
		Breton.stopWords.add("gloazhet");
		Breton.stopWords.add("gloazioù");
		Breton.stopWords.add("goadegouriezh");
		Breton.stopWords.add("goan");
		Breton.stopWords.add("goañv");
		Breton.stopWords.add("goet");
		Breton.stopWords.add("gof");
		Breton.stopWords.add("golden");
		Breton.stopWords.add("golgota");
		Breton.stopWords.add("gollfe");
		Breton.stopWords.add("gollidigezh");
		Breton.stopWords.add("golo");
		Breton.stopWords.add("goloas");
		Breton.stopWords.add("gomora");
		Breton.stopWords.add("gomprenas");
		Breton.stopWords.add("gomprenot");
		Breton.stopWords.add("gomzas");
		Breton.stopWords.add("gomze");
		Breton.stopWords.add("gomzit");
		Breton.stopWords.add("gondaonidigezh");
		Breton.stopWords.add("gopret");
		Breton.stopWords.add("gortoz");
		Breton.stopWords.add("gostezioù");
		Breton.stopWords.add("goted");
		Breton.stopWords.add("gouarnerien");
		Breton.stopWords.add("gouelvan");
		Breton.stopWords.add("gouestlet");
		Breton.stopWords.add("gouez");
		Breton.stopWords.add("gouezhot");
		Breton.stopWords.add("goufec");
		Breton.stopWords.add("gouhere");
		Breton.stopWords.add("goullo");
		Breton.stopWords.add("goulm");
		Breton.stopWords.add("goulmed");
		Breton.stopWords.add("goulou");
		Breton.stopWords.add("gounezerezh");
		Breton.stopWords.add("gounit");
		Breton.stopWords.add("gourdonerien");
		Breton.stopWords.add("gourdoniñ");
		Breton.stopWords.add("gourdrouze");
		Breton.stopWords.add("gouriz");
		Breton.stopWords.add("gouske");
		Breton.stopWords.add("goustadik");
		Breton.stopWords.add("gouzoc");
		Breton.stopWords.add("graoenn");
		Breton.stopWords.add("grasoù");
		Breton.stopWords.add("greantel");
		Breton.stopWords.add("greanterezh");
		Breton.stopWords.add("gredas");
		Breton.stopWords.add("gregaj");
		Breton.stopWords.add("greiz");
		Breton.stopWords.add("grenas");
		Breton.stopWords.add("grene");
		Breton.stopWords.add("grenn");
		Breton.stopWords.add("grennamzer");
		Breton.stopWords.add("gresianeger");
		Breton.stopWords.add("greskas");
		Breton.stopWords.add("greskiñ");
		Breton.stopWords.add("grio");
		Breton.stopWords.add("groazell");
		Breton.stopWords.add("groazstagañ");
		Breton.stopWords.add("grog");
		Breton.stopWords.add("grouer");
		Breton.stopWords.add("grougas");
		Breton.stopWords.add("guitaio");
		Breton.stopWords.add("gurded");
		Breton.stopWords.add("gurunenn");
		Breton.stopWords.add("guzh");
		Breton.stopWords.add("guzhas");
		Breton.stopWords.add("guzhat");
		Breton.stopWords.add("guzuilhjont");
		Breton.stopWords.add("guzulias");
		Breton.stopWords.add("guzuliañ");
		Breton.stopWords.add("gwagennoù");
		Breton.stopWords.add("gwallgasas");
		Breton.stopWords.add("gweet");
		Breton.stopWords.add("gweler");
		Breton.stopWords.add("gwelit");
		Breton.stopWords.add("gweljont");
		Breton.stopWords.add("gwell");
		Breton.stopWords.add("gwellaat");
		Breton.stopWords.add("gwelomp");
		Breton.stopWords.add("gwenneg");
		Breton.stopWords.add("gwennet");
		Breton.stopWords.add("gwerzhas");
		Breton.stopWords.add("gwerzhañ");
		Breton.stopWords.add("gwezouriezh");
		Breton.stopWords.add("gwilioudet");
		Breton.stopWords.add("gwinegr");
		Breton.stopWords.add("gwini");
		Breton.stopWords.add("gwinizh");
		Breton.stopWords.add("gwirion");
		Breton.stopWords.add("gwisk");
		Breton.stopWords.add("gwrizioù");
		// "gêriadennoù" and "götaland" come after "gwrizioù" because ê (U+00EA) and ö (U+00F6) at
		// index 1 outrank 'w'. ê is lower than ö, which sets their order.
		Breton.stopWords.add("gêriadennoù");
		Breton.stopWords.add("götaland");
		Breton.stopWords.add("hadas");
		Breton.stopWords.add("hadañ");
		Breton.stopWords.add("hade");
		Breton.stopWords.add("hadithi");
		Breton.stopWords.add("hadont");
		Breton.stopWords.add("hadorioù");
		Breton.stopWords.add("hadour");
		Breton.stopWords.add("hadourien");
		Breton.stopWords.add("hae");
		Breton.stopWords.add("hafen");
		Breton.stopWords.add("hagnoù");
		Breton.stopWords.add("hain");
		Breton.stopWords.add("hal");
		Breton.stopWords.add("halif");
		Breton.stopWords.add("hallac");
		Breton.stopWords.add("hallek");
		Breton.stopWords.add("halved");
		Breton.stopWords.add("halvez");
		Breton.stopWords.add("halvint");
		Breton.stopWords.add("halvit");
		Breton.stopWords.add("hambroù");
		Breton.stopWords.add("hampi");
		Breton.stopWords.add("hamza");
		Breton.stopWords.add("hananead");
		Breton.stopWords.add("hann");
		Breton.stopWords.add("hannad");
		Breton.stopWords.add("hanolierezh");
		Breton.stopWords.add("hantikoù");
		Breton.stopWords.add("hantolor");
		Breton.stopWords.add("hantvedoù");
		Breton.stopWords.add("haou");
		Breton.stopWords.add("haout");
		Breton.stopWords.add("hariñ");
		Breton.stopWords.add("harpañ");
		Breton.stopWords.add("harperien");
		Breton.stopWords.add("harz");
		Breton.stopWords.add("harzet");
		Breton.stopWords.add("harzh");
		Breton.stopWords.add("harzoù");
		Breton.stopWords.add("haset");
		Breton.stopWords.add("hastiz");
		Breton.stopWords.add("havarn");
		Breton.stopWords.add("havo");
		Breton.stopWords.add("hañv");
		Breton.stopWords.add("hegarat");
		Breton.stopWords.add("hejañ");
		Breton.stopWords.add("hejet");
		Breton.stopWords.add("hejit");
		Breton.stopWords.add("helc");
		Breton.stopWords.add("hellan");
		Breton.stopWords.add("hellas");
		Breton.stopWords.add("hellfec");
		Breton.stopWords.add("hellfemp");
		Breton.stopWords.add("heloù");
		Breton.stopWords.add("hembraeg");
		Breton.stopWords.add("hemer");
		Breton.stopWords.add("hemeret");
		Breton.stopWords.add("hempennadur");
		Breton.stopWords.add("henamzer");
		Breton.stopWords.add("henezared");
		Breton.stopWords.add("hengevread");
		Breton.stopWords.add("hensaoznek");
		Breton.stopWords.add("henseurted");
		Breton.stopWords.add("heolel");
		Breton.stopWords.add("herentiezhioù");
		Breton.stopWords.add("hergezeniz");
		Breton.stopWords.add("heritaj");
		Breton.stopWords.add("herito");
		Breton.stopWords.add("heritour");
		Breton.stopWords.add("herodianed");
		Breton.stopWords.add("hervel");
		Breton.stopWords.add("heskin");
		Breton.stopWords.add("heskinerezh");
		Breton.stopWords.add("heuilhit");
		Breton.stopWords.add("hfe");
		Breton.stopWords.add("hfent");
		Breton.stopWords.add("hichen");
		Breton.stopWords.add("hienn");
		Breton.stopWords.add("higenn");
		Breton.stopWords.add("hinivelezh");
		Breton.stopWords.add("hiroc");
		Breton.stopWords.add("histologiezh");
		Breton.stopWords.add("hiviziken");
		Breton.stopWords.add("hiz");
		Breton.stopWords.add("hizio");
		Breton.stopWords.add("hiñ");
		Breton.stopWords.add("hlanded");
		Breton.stopWords.add("hlañvourien");
		Breton.stopWords.add("hleñvedoù");
		Breton.stopWords.add("hlopenn");
		Breton.stopWords.add("hmat");
		Breton.stopWords.add("hoantegezh");
		Breton.stopWords.add("hoapaat");
		Breton.stopWords.add("hoar");
		Breton.stopWords.add("hoarvezout");
		Breton.stopWords.add("hof");
		Breton.stopWords.add("hollad");
		Breton.stopWords.add("hollek");
		Breton.stopWords.add("hollelfennoù");
		Breton.stopWords.add("holloù");
		Breton.stopWords.add("holoas");
		Breton.stopWords.add("holvan");
		Breton.stopWords.add("holvaned");
		Breton.stopWords.add("hoprañ");
		Breton.stopWords.add("hortozo");
		Breton.stopWords.add("hossam");
		Breton.stopWords.add("hot");
		Breton.stopWords.add("hoted");
		Breton.stopWords.add("houarn");
		Breton.stopWords.add("houde");
		Breton.stopWords.add("houer");
		Breton.stopWords.add("houezioù");
		Breton.stopWords.add("houlaouenn");
		Breton.stopWords.add("houlennent");
		Breton.stopWords.add("houlennez");
		Breton.stopWords.add("houlennje");
		Breton.stopWords.add("houlennjont");
		Breton.stopWords.add("houlenno");
		Breton.stopWords.add("houlennot");
		Breton.stopWords.add("houmin");
		Breton.stopWords.add("hoummoù");
		Breton.stopWords.add("houneze");
		Breton.stopWords.add("hounezet");
		Breton.stopWords.add("hounezo");
		Breton.stopWords.add("hounit");
		Breton.stopWords.add("hourdrouzas");
		Breton.stopWords.add("houzañvin");
		Breton.stopWords.add("howitzer");
		// "hoù" follows "howitzer" because at index 2, ù (U+00F9) is above 'w'.
		Breton.stopWords.add("hoù");
		Breton.stopWords.add("hreisteiz");
		Breton.stopWords.add("hreizennañ");
		Breton.stopWords.add("hroazhentoù");
		Breton.stopWords.add("hrozmolent");
		Breton.stopWords.add("htro");
		Breton.stopWords.add("huitaat");
		Breton.stopWords.add("hunvre");
		Breton.stopWords.add("hurded");
		Breton.stopWords.add("hwervder");
		Breton.stopWords.add("hwez");
		// "hêrezh" closes the h entries after "hwez" because ê at index 1 outranks 'w'.
		Breton.stopWords.add("hêrezh");
		Breton.stopWords.add("ifern");
		Breton.stopWords.add("ilinad");
		Breton.stopWords.add("impalaeriezh");
		Breton.stopWords.add("implije");
		Breton.stopWords.add("implijout");
		Breton.stopWords.add("ingal");
		Breton.stopWords.add("inizi");
		Breton.stopWords.add("intañvez");
		Breton.stopWords.add("intañvezed");
		Breton.stopWords.add("interdit");
		Breton.stopWords.add("iota");
		Breton.stopWords.add("iskelenn");
		Breton.stopWords.add("ispisial");
		Breton.stopWords.add("istorour");
		Breton.stopWords.add("ixvet");
		Breton.stopWords.add("izel");
		Breton.stopWords.add("izela");
		Breton.stopWords.add("izelaio");
		Breton.stopWords.add("izelek");
		Breton.stopWords.add("japaniz");
		Breton.stopWords.add("jazirah");
		Breton.stopWords.add("jedet");
		Breton.stopWords.add("jediñ");
		Breton.stopWords.add("jeneral");
		Breton.stopWords.add("jeriko");
		Breton.stopWords.add("joa");
		Breton.stopWords.add("jod");
		Breton.stopWords.add("jodadoù");
		Breton.stopWords.add("jozez");
		Breton.stopWords.add("jud");
		Breton.stopWords.add("justis");
		Breton.stopWords.add("kadarnaat");
		Breton.stopWords.add("kadorioù");
		Breton.stopWords.add("kalif");
		Breton.stopWords.add("kalonoù");
		Breton.stopWords.add("kalzik");
		Breton.stopWords.add("kambr");
		Breton.stopWords.add("kamikaze");
		Breton.stopWords.add("kamm");
		Breton.stopWords.add("kananeat");
		Breton.stopWords.add("kannaded");
		Breton.stopWords.add("kanolierezh");
		Breton.stopWords.add("kanolioù");
		Breton.stopWords.add("kantadoù");
		Breton.stopWords.add("kantvedoù");
		Breton.stopWords.add("karantez");
		Breton.stopWords.add("karget");
		Breton.stopWords.add("karit");
		Breton.stopWords.add("karo");
		Breton.stopWords.add("karot");
		Breton.stopWords.add("karvanadoù");
		Breton.stopWords.add("kasai");
		Breton.stopWords.add("kasaio");
		Breton.stopWords.add("kasez");
		Breton.stopWords.add("kasit");
		Breton.stopWords.add("kasje");
		Breton.stopWords.add("kaso");
		Breton.stopWords.add("kastiz");
		Breton.stopWords.add("kavas");
		Breton.stopWords.add("kavent");
		Breton.stopWords.add("kaver");
		Breton.stopWords.add("kavi");
		Breton.stopWords.add("kañv");
		Breton.stopWords.add("kañval");
		Breton.stopWords.add("kefridi");
		Breton.stopWords.add("kelaouiñ");
		Breton.stopWords.add("kelc");
		Breton.stopWords.add("kelennez");
		Breton.stopWords.add("kelennoù");
		Breton.stopWords.add("kemennet");
		Breton.stopWords.add("kementadoù");
		Breton.stopWords.add("kemerjont");
		Breton.stopWords.add("kemeromp");
		Breton.stopWords.add("kemmet");
		Breton.stopWords.add("kempennfemp");
		Breton.stopWords.add("kempennit");
		Breton.stopWords.add("kemplezh");
		Breton.stopWords.add("kendalc");
		Breton.stopWords.add("ker");
		Breton.stopWords.add("kergustentin");
		Breton.stopWords.add("kerzhe");
		Breton.stopWords.add("kerzhed");
		Breton.stopWords.add("kerzhout");
		Breton.stopWords.add("kezar");
		Breton.stopWords.add("kezarea");
		Breton.stopWords.add("keñverin");
		Breton.stopWords.add("khansa");
		Breton.stopWords.add("kichen");
		Breton.stopWords.add("kiel");
		Breton.stopWords.add("kilheien");
		Breton.stopWords.add("kilometr");
		Breton.stopWords.add("kimiek");
		Breton.stopWords.add("kinnigjont");
		Breton.stopWords.add("kirri");
		Breton.stopWords.add("kit");
		Breton.stopWords.add("klasket");
		Breton.stopWords.add("klaskjont");
		Breton.stopWords.add("kleiz");
	    Breton.stopWords.add("klemm");
		Breton.stopWords.add("klemmvanoù");
		Breton.stopWords.add("klenvedouriezh");
		Breton.stopWords.add("klevont");
		Breton.stopWords.add("kodianañ");
		Breton.stopWords.add("kof");
		Breton.stopWords.add("kollfe");
		Breton.stopWords.add("komprenet");
		Breton.stopWords.add("komprenit");
		Breton.stopWords.add("komprenjont");
		Breton.stopWords.add("komzan");
		Breton.stopWords.add("komzer");
		Breton.stopWords.add("komzez");
		Breton.stopWords.add("komzot");
		Breton.stopWords.add("kondaonint");
		Breton.stopWords.add("kontet");
		Breton.stopWords.add("kopr");
		Breton.stopWords.add("korazin");
		Breton.stopWords.add("korn");
		Breton.stopWords.add("kornioù");
		Breton.stopWords.add("koskoriad");
		Breton.stopWords.add("kouezhint");
		Breton.stopWords.add("koulmed");
		Breton.stopWords.add("koulz");
		Breton.stopWords.add("kouriz");
		Breton.stopWords.add("kouskit");
		Breton.stopWords.add("kouskjont");
		Breton.stopWords.add("koñsevet");
		Breton.stopWords.add("krañchet");
		Breton.stopWords.add("krañchjont");
		Breton.stopWords.add("krec");
		Breton.stopWords.add("krede");
		Breton.stopWords.add("kredennoù");
		Breton.stopWords.add("kredimp");
		Breton.stopWords.add("kreisteiz");
		Breton.stopWords.add("kreizdouar");
		Breton.stopWords.add("kreizh");
		Breton.stopWords.add("krenoù");
		Breton.stopWords.add("kresk");
		Breton.stopWords.add("kreske");
		Breton.stopWords.add("kreñvaet");
		Breton.stopWords.add("krias");
		Breton.stopWords.add("krient");
		Breton.stopWords.add("kristed");
		Breton.stopWords.add("kristenaet");
		Breton.stopWords.add("kroaz");
		Breton.stopWords.add("krogit");
		Breton.stopWords.add("krogjont");
		Breton.stopWords.add("krouet");
		Breton.stopWords.add("krouiñ");
		Breton.stopWords.add("kustum");
		Breton.stopWords.add("kutuilh");
		Breton.stopWords.add("kwragez");
		// "kyiv" precedes "kêrbenn" and "kêrel" because ê at index 1 outranks 'y'.
		Breton.stopWords.add("kyiv");
		Breton.stopWords.add("kêrbenn");
		Breton.stopWords.add("kêrel");
		Breton.stopWords.add("labourer");
		Breton.stopWords.add("labouret");
		Breton.stopWords.add("labouront");
		Breton.stopWords.add("laeret");
		Breton.stopWords.add("laerezh");
		Breton.stopWords.add("laeri");
		Breton.stopWords.add("laeroñsi");
		Breton.stopWords.add("laeroñsioù");
		Breton.stopWords.add("lakaer");
		Breton.stopWords.add("lakafe");
		Breton.stopWords.add("lakaio");
		Breton.stopWords.add("lakaje");
		Breton.stopWords.add("lam");
		Breton.stopWords.add("lama");
		Breton.stopWords.add("lami");
		Breton.stopWords.add("lamit");
		Breton.stopWords.add("lamjont");
		Breton.stopWords.add("lamp");
		Breton.stopWords.add("langue");
		Breton.stopWords.add("laosk");
		Breton.stopWords.add("laoskas");
		Breton.stopWords.add("laouen");
		Breton.stopWords.add("laouenait");
		Breton.stopWords.add("laouenañ");
		Breton.stopWords.add("laponia");
		Breton.stopWords.add("lard");
		Breton.stopWords.add("lavarez");
		Breton.stopWords.add("lavarfec");
		Breton.stopWords.add("lavarjec");
		// "lazhadegegt" and "lazhadeget" share their first nine letters and split at index 9,
		// where 'g' comes before 't'.
		Breton.stopWords.add("lazhadegegt");
		Breton.stopWords.add("lazhadeget");
		Breton.stopWords.add("lazherezhioù");
		Breton.stopWords.add("lazherien");
		Breton.stopWords.add("lazhint");
		Breton.stopWords.add("lazhjont");
		Breton.stopWords.add("lazho");
		Breton.stopWords.add("lazhomp");
		Breton.stopWords.add("lealded");
		Breton.stopWords.add("lebbe");
		Breton.stopWords.add("leizh");
		Breton.stopWords.add("lejion");
		Breton.stopWords.add("lenn");
		Breton.stopWords.add("leoù");
		Breton.stopWords.add("lern");
		Breton.stopWords.add("lesanv");
		Breton.stopWords.add("lesanvet");
		Breton.stopWords.add("lestr");
		Breton.stopWords.add("leunder");
		Breton.stopWords.add("leuniañ");
		Breton.stopWords.add("leur");
		Breton.stopWords.add("leurgêrioù");
		Breton.stopWords.add("leuskel");
		Breton.stopWords.add("levezonet");
		Breton.stopWords.add("levr");
		Breton.stopWords.add("levraouegourien");
		Breton.stopWords.add("lezfe");
		Breton.stopWords.add("lezioù");
		Breton.stopWords.add("lezjont");
		Breton.stopWords.add("lezo");
		Breton.stopWords.add("liammet");
		Breton.stopWords.add("liard");
		Breton.stopWords.add("lienenn");
		Breton.stopWords.add("lili");
		Breton.stopWords.add("linenn");
		// "linné" sorts after "linenn" because index 3 decides, and 'e' is below 'n'. Its final é
		// (U+00E9) follows the same encoding and normalization rules as the other accented
		// entries.
		Breton.stopWords.add("linné");
		Breton.stopWords.add("liorzherezh");
		Breton.stopWords.add("listenn");
		Breton.stopWords.add("listri");
		Breton.stopWords.add("lizherenn");
		Breton.stopWords.add("lodennet");
		Breton.stopWords.add("lodennjont");
		Breton.stopWords.add("lonkit");
		Breton.stopWords.add("lorgnez");
		Breton.stopWords.add("louzawouriezh");
		Breton.stopWords.add("louzoù");
		Breton.stopWords.add("ludu");
		Breton.stopWords.add("lugernas");
		Breton.stopWords.add("lugernus");
		Breton.stopWords.add("lutigenn");
		Breton.stopWords.add("magadan");
		Breton.stopWords.add("magerezed");
		Breton.stopWords.add("mailh");
		Breton.stopWords.add("makhmour");
		Breton.stopWords.add("mammon");
		Breton.stopWords.add("manase");
		Breton.stopWords.add("manet");
		Breton.stopWords.add("manket");
		Breton.stopWords.add("mantret");
		Breton.stopWords.add("marteze");
		Breton.stopWords.add("martezeadennoù");
		Breton.stopWords.add("marzhus");
		Breton.stopWords.add("matematik");
		Breton.stopWords.add("matematikour");
		Breton.stopWords.add("mein");
		Breton.stopWords.add("mel");
		Breton.stopWords.add("mellad");
		Breton.stopWords.add("memestra");
		Breton.stopWords.add("mendeleev");
		Breton.stopWords.add("meneg");
		Breton.stopWords.add("merket");
		Breton.stopWords.add("mesae");
		Breton.stopWords.add("mesaer");
		Breton.stopWords.add("mesket");
		Breton.stopWords.add("mestroù");
		Breton.stopWords.add("meulet");
		Breton.stopWords.add("meuleudi");
		Breton.stopWords.add("mezh");
		Breton.stopWords.add("mezhekaat");
		Breton.stopWords.add("mezher");
		Breton.stopWords.add("mignoned");
		Breton.stopWords.add("miliard");
		Breton.stopWords.add("milieroù");
		Breton.stopWords.add("milin");
		Breton.stopWords.add("min");
		Breton.stopWords.add("ministr");
		Breton.stopWords.add("miret");
		Breton.stopWords.add("mirit");
		Breton.stopWords.add("miro");
		Breton.stopWords.add("mizioù");
		Breton.stopWords.add("moarvat");
		Breton.stopWords.add("morc");
		Breton.stopWords.add("morfologek");
		Breton.stopWords.add("mortarioù");
		Breton.stopWords.add("mosul");
		Breton.stopWords.add("mouezh");
		Breton.stopWords.add("mougas");
		Breton.stopWords.add("moñs");
		Breton.stopWords.add("muzelloù");
		Breton.stopWords.add("muzuliad");
		Breton.stopWords.add("muzuliet");
		Breton.stopWords.add("nadoz");
		Breton.stopWords.add("naer");
		Breton.stopWords.add("naet");
		Breton.stopWords.add("naeta");
		Breton.stopWords.add("naetaat");
		Breton.stopWords.add("naetaet");
		Breton.stopWords.add("naetait");
		Breton.stopWords.add("naonegezhioù");
		Breton.stopWords.add("napoleon");
		Breton.stopWords.add("natur");
		Breton.stopWords.add("nazaredad");
		Breton.stopWords.add("nebeutañ");
		Breton.stopWords.add("neizhioù");
		Breton.stopWords.add("nemetañ");
		Breton.stopWords.add("nemetken");
		Breton.stopWords.add("nemeur");
		Breton.stopWords.add("nemorantoù");
		Breton.stopWords.add("nep");
		Breton.stopWords.add("neuz");
		Breton.stopWords.add("nevel");
		Breton.stopWords.add("nezont");
		Breton.stopWords.add("nikun");
		// "nineve", "niniv" and "ninive" are three separate spellings. "niniv" is a prefix of
		// "ninive" and sorts before it, but under equality neither matches the other's text.
		Breton.stopWords.add("nineve");
		Breton.stopWords.add("niniv");
		Breton.stopWords.add("ninive");
		Breton.stopWords.add("nitrogen");
		Breton.stopWords.add("niver");
		Breton.stopWords.add("niverenn");
		Breton.stopWords.add("noblañs");
		Breton.stopWords.add("norzh");
		Breton.stopWords.add("oamp");
		Breton.stopWords.add("observatory");
		Breton.stopWords.add("ofis");
		Breton.stopWords.add("oksigen");
		Breton.stopWords.add("omp");
		Breton.stopWords.add("orin");
		Breton.stopWords.add("ouefe");
		Breton.stopWords.add("ouelas");
		Breton.stopWords.add("ouelañ");
		Breton.stopWords.add("ouezjont");
		Breton.stopWords.add("ouient");
		Breton.stopWords.add("ouies");
		Breton.stopWords.add("ouiot");
		Breton.stopWords.add("ouzhoc");
		Breton.stopWords.add("ouzomp");
		Breton.stopWords.add("ouzon");
		Breton.stopWords.add("padal");
		Breton.stopWords.add("padez");
		Breton.stopWords.add("padezo");
		Breton.stopWords.add("pado");
		Breton.stopWords.add("pae");
		Breton.stopWords.add("paeit");
		Breton.stopWords.add("pagan");
		Breton.stopWords.add("pal");
		Breton.stopWords.add("paladin");
		Breton.stopWords.add("palioù");
		Breton.stopWords.add("paneve");
		Breton.stopWords.add("paneveken");
		Breton.stopWords.add("paotred");
		Breton.stopWords.add("paouez");
		Breton.stopWords.add("paouezet");
		Breton.stopWords.add("pardonin");
		Breton.stopWords.add("pardonit");
		Breton.stopWords.add("pardonomp");
		Breton.stopWords.add("pareañ");
		Breton.stopWords.add("pareit");
		Breton.stopWords.add("parlamant");
		Breton.stopWords.add("parler");
		Breton.stopWords.add("parnerien");
		Breton.stopWords.add("patois");
    Breton.stopWords.add("peadra");
		Breton.stopWords.add("ped");
		Breton.stopWords.add("pedennoù");
		Breton.stopWords.add("pedje");
		Breton.stopWords.add("pedjont");
		Breton.stopWords.add("pefe");
		Breton.stopWords.add("pegeit");
		Breton.stopWords.add("pellaio");
		Breton.stopWords.add("pellder");
		Breton.stopWords.add("pemdeziek");
		Breton.stopWords.add("pempilhoù");
		Breton.stopWords.add("pemzektez");
		Breton.stopWords.add("pennahelioù");
		Breton.stopWords.add("peorien");
		Breton.stopWords.add("perc");
		Breton.stopWords.add("pere");
		Breton.stopWords.add("periodek");
		// "pershmerga" and "peshmergaed" differ from index 2 on, with r before s. Each is matched
		// only by its own exact letters.
		Breton.stopWords.add("pershmerga");
		Breton.stopWords.add("peshmergaed");
		Breton.stopWords.add("peskedigoù");
		Breton.stopWords.add("peurechuiñ");
		Breton.stopWords.add("peurgetket");
		Breton.stopWords.add("peuriñ");
		Breton.stopWords.add("peurvuiañ");
		Breton.stopWords.add("pezhioù");
		Breton.stopWords.add("phylogeny");
		Breton.stopWords.add("pignat");
		Breton.stopWords.add("pigne");
		Breton.stopWords.add("pignjont");
		Breton.stopWords.add("pignomp");
		Breton.stopWords.add("pilpous");
		Breton.stopWords.add("pinvidigezhioù");
		Breton.stopWords.add("plaenennoù");
		Breton.stopWords.add("plaenit");
		Breton.stopWords.add("plaenoc");
		Breton.stopWords.add("plantet");
		Breton.stopWords.add("plasoù");
		Breton.stopWords.add("plat");
		Breton.stopWords.add("pleg");
		Breton.stopWords.add("plegañ");
		Breton.stopWords.add("pleustr");
		Breton.stopWords.add("plouha");
		Breton.stopWords.add("pluskenn");
		Breton.stopWords.add("poaniañ");
		Breton.stopWords.add("poaniet");
		Breton.stopWords.add("pobl");
		Breton.stopWords.add("pobladoù");
		Breton.stopWords.add("poblet");
		Breton.stopWords.add("pobloù");
		Breton.stopWords.add("poellek");
		Breton.stopWords.add("poentig");
		Breton.stopWords.add("pokas");
		Breton.stopWords.add("polioù");
		Breton.stopWords.add("polis");
		Breton.stopWords.add("ponner");
		Breton.stopWords.add("pontoù");
		Breton.stopWords.add("posupl");
		Breton.stopWords.add("pouez");
		Breton.stopWords.add("poultr");
		Breton.stopWords.add("pounner");
		Breton.stopWords.add("pounneraet");
		Breton.stopWords.add("pounnerglevet");
		Breton.stopWords.add("poñs");
		Breton.stopWords.add("preden");
		Breton.stopWords.add("prederioù");
		Breton.stopWords.add("preizhañ");
		Breton.stopWords.add("preizho");
		Breton.stopWords.add("pren");
		Breton.stopWords.add("prenit");
		Breton.stopWords.add("prenjont");
		Breton.stopWords.add("pretordi");
		Breton.stopWords.add("preudeur");
		Breton.stopWords.add("preur");
		Breton.stopWords.add("prientet");
		Breton.stopWords.add("primsavet");
		Breton.stopWords.add("prizius");
		Breton.stopWords.add("prizoniad");
		Breton.stopWords.add("priñs");
		Breton.stopWords.add("priñselezhioù");
		Breton.stopWords.add("profoù");
		Breton.stopWords.add("prometet");
		Breton.stopWords.add("prosezañ");
		Breton.stopWords.add("prouiñ");
		Breton.stopWords.add("prozelit");
		Breton.stopWords.add("pugale");
		Breton.stopWords.add("puhez");
    Breton.stopWords.add("rachel");
		Breton.stopWords.add("raden");
		Breton.stopWords.add("raent");
		Breton.stopWords.add("rafec");
		Breton.stopWords.add("rafen");
		Breton.stopWords.add("rahab");
		Breton.stopWords.add("raimp");
		Breton.stopWords.add("raje");
		Breton.stopWords.add("rajec");
		Breton.stopWords.add("rajes");
		Breton.stopWords.add("raka");
		Breton.stopWords.add("rakwelet");
		Breton.stopWords.add("rama");
		Breton.stopWords.add("ramzel");
		Breton.stopWords.add("rankas");
		Breton.stopWords.add("rankout");
		Breton.stopWords.add("rannvroioù");
		Breton.stopWords.add("raosklenn");
    Breton.stopWords.add("raqqa");
		Breton.stopWords.add("razañ");
		Breton.stopWords.add("redas");
		Breton.stopWords.add("redek");
		Breton.stopWords.add("redi");
		Breton.stopWords.add("redjont");
		Breton.stopWords.add("reertad");
		Breton.stopWords.add("reier");
		Breton.stopWords.add("reizhet");
		Breton.stopWords.add("reizhiadek");
		Breton.stopWords.add("renad");
		Breton.stopWords.add("rene");
		Breton.stopWords.add("rener");
		Breton.stopWords.add("renket");
		Breton.stopWords.add("reno");
		Breton.stopWords.add("rentet");
		Breton.stopWords.add("repren");
		Breton.stopWords.add("republik");
		Breton.stopWords.add("resevas");
		Breton.stopWords.add("resisted");
		Breton.stopWords.add("respontez");
		Breton.stopWords.add("reuzeudik");
		Breton.stopWords.add("rezin");
		Breton.stopWords.add("ribinoù");
		Breton.stopWords.add("rik");
		Breton.stopWords.add("riksdag");
		Breton.stopWords.add("rioto");
		Breton.stopWords.add("roan");
		Breton.stopWords.add("roent");
		Breton.stopWords.add("rog");
		Breton.stopWords.add("roi");
		Breton.stopWords.add("roimp");
		Breton.stopWords.add("roint");
		Breton.stopWords.add("roje");
		Breton.stopWords.add("rojent");
		Breton.stopWords.add("romaned");
		Breton.stopWords.add("rouanez");
		Breton.stopWords.add("rouantelezhioù");
		Breton.stopWords.add("ruilhañ");
		Breton.stopWords.add("ruilhet");
		Breton.stopWords.add("rumm");
		Breton.stopWords.add("rummata");
		Breton.stopWords.add("rummataet");
		Breton.stopWords.add("ruotsi");
		Breton.stopWords.add("rus");
		Breton.stopWords.add("rut");
		// "république" follows "rut" because é (U+00E9) at index 1 outranks 'u'.
		Breton.stopWords.add("république");
		Breton.stopWords.add("saad");
		Breton.stopWords.add("sabaktani");
		Breton.stopWords.add("sagaoù");
		Breton.stopWords.add("sal");
		Breton.stopWords.add("saludet");
		Breton.stopWords.add("samaritaned");
		Breton.stopWords.add("saoudat");
		Breton.stopWords.add("savadurioù");
		Breton.stopWords.add("savboent");
		Breton.stopWords.add("savboentoù");
		Breton.stopWords.add("save");
		Breton.stopWords.add("saveteet");
		Breton.stopWords.add("savfe");
		Breton.stopWords.add("savidigezh");
		Breton.stopWords.add("savin");
		Breton.stopWords.add("sebeilhjont");
		Breton.stopWords.add("seblant");
		Breton.stopWords.add("seblantus");
		Breton.stopWords.add("seizhvet");
		Breton.stopWords.add("selaoue");
		Breton.stopWords.add("selaouet");
		Breton.stopWords.add("selaouint");
		Breton.stopWords.add("selle");
		Breton.stopWords.add("sello");
		Breton.stopWords.add("serrit");
		Breton.stopWords.add("servijet");
		Breton.stopWords.add("serviji");
		Breton.stopWords.add("servijit");
		Breton.stopWords.add("servijo");
		Breton.stopWords.add("shegati");
		Breton.stopWords.add("siellañ");
		Breton.stopWords.add("sikouret");
		Breton.stopWords.add("silañ");
		Breton.stopWords.add("simploc");
		Breton.stopWords.add("sindikalour");
		Breton.stopWords.add("sion");
		Breton.stopWords.add("sioulaet");
		Breton.stopWords.add("sioulder");
		Breton.stopWords.add("siren");
		Breton.stopWords.add("sistem");
		Breton.stopWords.add("sizhun");
		Breton.stopWords.add("skandinavia");
		Breton.stopWords.add("skarlek");
		Breton.stopWords.add("skarzhet");
		Breton.stopWords.add("skañv");
		Breton.stopWords.add("skeudennadur");
		Breton.stopWords.add("skeudenniñ");
		Breton.stopWords.add("skiantek");
		Breton.stopWords.add("skiantour");
		Breton.stopWords.add("skinwel");
		// "skinwel" and "skinwell" differ by one trailing letter. The shorter is a prefix of the
		// longer and sorts first, and each matches only itself.
		Breton.stopWords.add("skinwell");
		Breton.stopWords.add("sklaer");
		Breton.stopWords.add("sklêrijennet");
		Breton.stopWords.add("sklêrijenno");
		Breton.stopWords.add("skoas");
		Breton.stopWords.add("skoaz");
		Breton.stopWords.add("skoazell");
		Breton.stopWords.add("skoedoù");
		Breton.stopWords.add("skoet");
		Breton.stopWords.add("skoit");
		Breton.stopWords.add("skojont");
		Breton.stopWords.add("skourjezint");
		Breton.stopWords.add("skrap");
		Breton.stopWords.add("skraperien");
		Breton.stopWords.add("skridoù");
		Breton.stopWords.add("skubet");
		Breton.stopWords.add("skuilh");
		Breton.stopWords.add("skuilhas");
		Breton.stopWords.add("skuilhe");
		Breton.stopWords.add("skuilhfe");
		Breton.stopWords.add("slav");
		Breton.stopWords.add("sokial");
		Breton.stopWords.add("solieroù");
		Breton.stopWords.add("sonet");
		Breton.stopWords.add("soviedel");
		Breton.stopWords.add("soñjal");
		Breton.stopWords.add("soñjez");
		Breton.stopWords.add("spiañ");
		Breton.stopWords.add("splann");
		Breton.stopWords.add("sponterien");
		Breton.stopWords.add("spontus");
		Breton.stopWords.add("spoueenn");
		Breton.stopWords.add("spouronus");
		Breton.stopWords.add("stabil");
		Breton.stopWords.add("stadoù");
		Breton.stopWords.add("stag");
		Breton.stopWords.add("stagañ");
		Breton.stopWords.add("stago");
		Breton.stopWords.add("staliañ");
		Breton.stopWords.add("stanket");
		Breton.stopWords.add("stater");
		Breton.stopWords.add("statud");
		Breton.stopWords.add("steredoniezh");
		Breton.stopWords.add("steredoniour");
		Breton.stopWords.add("stlabez");
		Breton.stopWords.add("stlabezet");
		Breton.stopWords.add("stockholm");
		Breton.stopWords.add("stoket");
		Breton.stopWords.add("stokfe");
		Breton.stopWords.add("stouiñ");
		Breton.stopWords.add("stourmas");
		Breton.stopWords.add("strinkañ");
		Breton.stopWords.add("strishaet");
		Breton.stopWords.add("struzh");
		Breton.stopWords.add("studi");
		Breton.stopWords.add("studiañ");
		Breton.stopWords.add("studiet");
		Breton.stopWords.add("stummet");
		// "stêr" sits between "stummet" and "su". At index 2, ê outranks the 'u' of "stummet"; at
		// index 1, the 'u' of "su" outranks the 't' of "stêr".
		Breton.stopWords.add("stêr");
		// "su" is a two-letter entry that equals only the whole token "su", not the start of
		// "sumaria" on the next line.
		Breton.stopWords.add("su");
		Breton.stopWords.add("sumaria");
		Breton.stopWords.add("sunnit");
		Breton.stopWords.add("svealand");
		Breton.stopWords.add("svedat");
		Breton.stopWords.add("svediz");
		Breton.stopWords.add("sweonas");
		Breton.stopWords.add("syrian");
		Breton.stopWords.add("tacitus");
		Breton.stopWords.add("tadde");
		Breton.stopWords.add("tagadennoù");
		Breton.stopWords.add("talañ");
		Breton.stopWords.add("talee");
		Breton.stopWords.add("talib");
		Breton.stopWords.add("talvoudek");
		Breton.stopWords.add("talvoudus");
		Breton.stopWords.add("tamallet");
		Breton.stopWords.add("tamar");
		Breton.stopWords.add("taolennet");
		Breton.stopWords.add("taolioù");
		Breton.stopWords.add("taoljont");
		Breton.stopWords.add("taolont");
		Breton.stopWords.add("taouarn");
		Breton.stopWords.add("tapet");
		Breton.stopWords.add("tapout");
		Breton.stopWords.add("tarzhadennoù");
		Breton.stopWords.add("tastum");
		Breton.stopWords.add("tastuman");
		Breton.stopWords.add("tastumez");
		Breton.stopWords.add("tastumjont");
		Breton.stopWords.add("tastumo");
		Breton.stopWords.add("tañvouezennoù");
		Breton.stopWords.add("tebr");
		Breton.stopWords.add("tebras");
		Breton.stopWords.add("tebriñ");
		Breton.stopWords.add("tebrjont");
		Breton.stopWords.add("tegasent");
		Breton.stopWords.add("tegemerint");
		Breton.stopWords.add("teknikoù");
		Breton.stopWords.add("tempter");
		Breton.stopWords.add("temptet");
		Breton.stopWords.add("temptit");
		Breton.stopWords.add("tener");
		Breton.stopWords.add("tenn");
		Breton.stopWords.add("tennerien");
		Breton.stopWords.add("tennit");
		Breton.stopWords.add("tere");
		Breton.stopWords.add("terra");
		Breton.stopWords.add("terre");
		Breton.stopWords.add("teskiñ");
		Breton.stopWords.add("teskrivas");
		Breton.stopWords.add("testennoù");
		Breton.stopWords.add("testiñ");
		Breton.stopWords.add("tetrark");
		Breton.stopWords.add("teue");
		Breton.stopWords.add("teuent");
		Breton.stopWords.add("teuez");
		Breton.stopWords.add("teufes");
		Breton.stopWords.add("teuint");
		Breton.stopWords.add("teurel");
		Breton.stopWords.add("teuz");
		Breton.stopWords.add("tev");
		Breton.stopWords.add("tevas");
		Breton.stopWords.add("tevel");
		Breton.stopWords.add("teñvalaet");
		Breton.stopWords.add("teñvalijenn");
		Breton.stopWords.add("tiaraogin");
		Breton.stopWords.add("tiboanio");
		Breton.stopWords.add("tifennas");
		Breton.stopWords.add("tigeriñ");
		Breton.stopWords.add("tigoro");
		Breton.stopWords.add("tinac");
		Breton.stopWords.add("tiskaras");
		Breton.stopWords.add("tiskenn");
		Breton.stopWords.add("tiskennent");
		Breton.stopWords.add("tiskibien");
		Breton.stopWords.add("tiskredoni");
		Breton.stopWords.add("tismegañsiñ");
		Breton.stopWords.add("tisparti");
		Breton.stopWords.add("tispartio");
		Breton.stopWords.add("tispenno");
		Breton.stopWords.add("tisprizo");
		Breton.stopWords.add("tistroe");
		Breton.stopWords.add("tiwalljont");
		Breton.stopWords.add("tizh");
		Breton.stopWords.add("tlean");
		Breton.stopWords.add("tlee");
		Breton.stopWords.add("tlefe");
		Breton.stopWords.add("toaz");
		Breton.stopWords.add("toennoù");
		Breton.stopWords.add("tomaz");
		Breton.stopWords.add("tommder");
		Breton.stopWords.add("tonae");
		Breton.stopWords.add("torfedourien");
		Breton.stopWords.add("torr");
		Breton.stopWords.add("torrit");
		Breton.stopWords.add("torrret");
		Breton.stopWords.add("tostaent");
		Breton.stopWords.add("tostaet");
		Breton.stopWords.add("tostajont");
		Breton.stopWords.add("tostañ");
		Breton.stopWords.add("touet");
		Breton.stopWords.add("touezo");
		Breton.stopWords.add("toullad");
		Breton.stopWords.add("toullañ");
		Breton.stopWords.add("toulloù");
		Breton.stopWords.add("traezh");
		Breton.stopWords.add("trapañ");
		Breton.stopWords.add("tredanet");
		Breton.stopWords.add("tregernus");
		Breton.stopWords.add("treitour");
		Breton.stopWords.add("treitourien");
		Breton.stopWords.add("treiñ");
		Breton.stopWords.add("tremenas");
		Breton.stopWords.add("tremene");
		Breton.stopWords.add("tremeno");
		Breton.stopWords.add("treut");
		Breton.stopWords.add("treuzas");
		Breton.stopWords.add("treuzet");
		Breton.stopWords.add("treuzneuziet");
		Breton.stopWords.add("trevour");
		Breton.stopWords.add("tridit");
		Breton.stopWords.add("troadegiezh");
		Breton.stopWords.add("troe");
		Breton.stopWords.add("troet");
		Breton.stopWords.add("trok");
		Breton.stopWords.add("trompilh");
		Breton.stopWords.add("trompler");
		Breton.stopWords.add("tromplint");
		Breton.stopWords.add("trouz");
		Breton.stopWords.add("truajoù");
		Breton.stopWords.add("trubuilhet");
		Breton.stopWords.add("uhela");
		Breton.stopWords.add("uhelaet");
		Breton.stopWords.add("unaniñ");
		Breton.stopWords.add("unano");
		Breton.stopWords.add("unnek");
		Breton.stopWords.add("unvaniezh");
		Breton.stopWords.add("unvaniñ");
		Breton.stopWords.add("uppsala");
		Breton.stopWords.add("uri");
		Breton.stopWords.add("urzhazaet");
		Breton.stopWords.add("urzhiet");
		// The v words of the single-word run start here, apart from the v phrases near the top of
		// the block. "vabilon" therefore takes its place by this run's order, not beside "vab
		// david".
		Breton.stopWords.add("vabilon");
		Breton.stopWords.add("vad");
		Breton.stopWords.add("vadeziñ");
		Breton.stopWords.add("vaen");
		Breton.stopWords.add("vajed");
		Breton.stopWords.add("valañ");
		Breton.stopWords.add("valeas");
		Breton.stopWords.add("vammennoù");
		Breton.stopWords.add("vanase");
		Breton.stopWords.add("vankerien");
		Breton.stopWords.add("vankfe");
		Breton.stopWords.add("vaouez");
		Breton.stopWords.add("varc");
		Breton.stopWords.add("vareged");
		Breton.stopWords.add("varnit");
		Breton.stopWords.add("varnot");
		Breton.stopWords.add("varvint");
		Breton.stopWords.add("varvjont");
		Breton.stopWords.add("varvo");
		Breton.stopWords.add("varzhoneg");
		Breton.stopWords.add("vasa");
		// "vañsone" follows "vasa" because ñ at index 2 outranks 's'.
		Breton.stopWords.add("vañsone");
		Breton.stopWords.add("veaj");
		Breton.stopWords.add("vedan");
		Breton.stopWords.add("vedez");
		Breton.stopWords.add("vedisin");
		Breton.stopWords.add("vedont");
		Breton.stopWords.add("vefec");
		Breton.stopWords.add("vefent");
		Breton.stopWords.add("vein");
		Breton.stopWords.add("veinata");
		Breton.stopWords.add("veinatas");
		Breton.stopWords.add("vent");
		Breton.stopWords.add("verour");
		Breton.stopWords.add("vertuz");
		Breton.stopWords.add("vestroni");
		Breton.stopWords.add("vetania");
		Breton.stopWords.add("vetlehem");
		Breton.stopWords.add("veur");
		Breton.stopWords.add("vevañ");
		Breton.stopWords.add("veve");
		Breton.stopWords.add("vevel");
		Breton.stopWords.add("veze");
		Breton.stopWords.add("vezint");
		Breton.stopWords.add("vezvierien");
		Breton.stopWords.add("viivet");
		Breton.stopWords.add("vijen");
		Breton.stopWords.add("vijent");
		Breton.stopWords.add("vil");
		Breton.stopWords.add("vilin");
		Breton.stopWords.add("villig");
		Breton.stopWords.add("villiget");
		Breton.stopWords.add("villigo");
		Breton.stopWords.add("vintin");
		Breton.stopWords.add("vir");
		Breton.stopWords.add("vizantat");
		Breton.stopWords.add("vlaz");
		Breton.stopWords.add("vlevenn");
		Breton.stopWords.add("vloavezhioù");
		Breton.stopWords.add("vod");
		Breton.stopWords.add("von");
		Breton.stopWords.add("vonarkiezh");
		Breton.stopWords.add("voneiz");
		Breton.stopWords.add("vonreizh");
		Breton.stopWords.add("vooz");
		Breton.stopWords.add("vor");
		Breton.stopWords.add("voredjont");
		Breton.stopWords.add("vosenn");
		Breton.stopWords.add("votoù");
		Breton.stopWords.add("vouc");
		Breton.stopWords.add("voug");
		Breton.stopWords.add("vougañ");
		Breton.stopWords.add("vougo");
		Breton.stopWords.add("vountañ");
		Breton.stopWords.add("vourevien");
		Breton.stopWords.add("voutinded");
		Breton.stopWords.add("vouzar");
		Breton.stopWords.add("vravait");
		Breton.stopWords.add("vretoned");
		Breton.stopWords.add("vrezel");
		Breton.stopWords.add("vroadoù");
		Breton.stopWords.add("vronn");
		Breton.stopWords.add("vugaligoù");
		Breton.stopWords.add("vugel");
		Breton.stopWords.add("vunut");
		Breton.stopWords.add("vuzuliot");
		Breton.stopWords.add("wallgomz");
		Breton.stopWords.add("warc");
		Breton.stopWords.add("warnomp");
		Breton.stopWords.add("wask");
		Breton.stopWords.add("waskañ");
		Breton.stopWords.add("waske");
		Breton.stopWords.add("wazed");
		Breton.stopWords.add("wazh");
		Breton.stopWords.add("weler");
		Breton.stopWords.add("welez");
		Breton.stopWords.add("weli");
		Breton.stopWords.add("welidigezh");
		Breton.stopWords.add("welo");
		Breton.stopWords.add("wened");
		Breton.stopWords.add("wenodennoù");
		Breton.stopWords.add("werennad");
		Breton.stopWords.add("werzh");
		Breton.stopWords.add("werzhe");
		Breton.stopWords.add("werzher");
		Breton.stopWords.add("werzhet");
		Breton.stopWords.add("wilayat");
		Breton.stopWords.add("winegr");
		Breton.stopWords.add("wir");
		Breton.stopWords.add("wirionez");
		Breton.stopWords.add("wiskamant");
		Breton.stopWords.add("wisket");
		Breton.stopWords.add("wiskimp");
		Breton.stopWords.add("wiskjont");
		Breton.stopWords.add("wisko");
		Breton.stopWords.add("wragez");
		// The x entries here are single tokens such as "xivvet" and "xvet". "xiivet" and "xvvet"
		// appear in the phrase run instead, each next to its two-word form with "kantved".
		Breton.stopWords.add("xivvet");
		Breton.stopWords.add("xixvet");
		Breton.stopWords.add("xvet");
		Breton.stopWords.add("xviivet");
		Breton.stopWords.add("xxvet");
		Breton.stopWords.add("yaouankiz");
		Breton.stopWords.add("yaouankoc");
		Breton.stopWords.add("yar");
		Breton.stopWords.add("yelo");
		Breton.stopWords.add("yenaio");
		Breton.stopWords.add("youl");
		Breton.stopWords.add("yunet");
		Breton.stopWords.add("yunint");
		Breton.stopWords.add("yunit");
		// "zachennoù" begins the z words of this run after "yunit". Its ù is compared as U+00F9
		// like the other accented letters.
		Breton.stopWords.add("zachennoù");
		Breton.stopWords.add("zakaria");
		Breton.stopWords.add("zale");
		Breton.stopWords.add("zara");
		Breton.stopWords.add("zastumer");
		Breton.stopWords.add("zastumit");
		Breton.stopWords.add("zastumo");
		Breton.stopWords.add("zastumont");
		Breton.stopWords.add("zavid");
		Breton.stopWords.add("zañsas");
		Breton.stopWords.add("zebr");
		Breton.stopWords.add("zebre");
		Breton.stopWords.add("zebrimp");
		Breton.stopWords.add("zebront");
		Breton.stopWords.add("zebrot");
		Breton.stopWords.add("zegemeret");
		Breton.stopWords.add("zeiz");
		Breton.stopWords.add("zeskiñ");
		Breton.stopWords.add("zesko");
		Breton.stopWords.add("zeskont");
		Breton.stopWords.add("zeui");
		Breton.stopWords.add("zeuit");
		Breton.stopWords.add("zeurel");
		Breton.stopWords.add("zeviñ");
		Breton.stopWords.add("zevo");
		Breton.stopWords.add("zeñzorioù");
		Breton.stopWords.add("ziadreñv");
		Breton.stopWords.add("ziarbenn");
		Breton.stopWords.add("ziarbennas");
		Breton.stopWords.add("zibennañ");
		Breton.stopWords.add("zierei");
		Breton.stopWords.add("ziereot");
		Breton.stopWords.add("zieubo");
		Breton.stopWords.add("zifenn");
		Breton.stopWords.add("zifennit");
		Breton.stopWords.add("ziframmañ");
		Breton.stopWords.add("ziframmfe");
		Breton.stopWords.add("zigoras");
		Breton.stopWords.add("zilemel");
		Breton.stopWords.add("zilezet");
		Breton.stopWords.add("zimezas");
		Breton.stopWords.add("zimezo");
		Breton.stopWords.add("zirak");
		Breton.stopWords.add("ziskenn");
		// "zisklerias" and "zisklêrias" differ only in e against ê at index 5. e (U+0065) sorts
		// below ê (U+00EA), and each matches only input with that exact letter.
		Breton.stopWords.add("zisklerias");
		Breton.stopWords.add("zisklêrias");
		Breton.stopWords.add("zisklêrie");
		Breton.stopWords.add("zisklêrjent");
		Breton.stopWords.add("ziskolpfent");
		Breton.stopWords.add("ziskouezet");
		Breton.stopWords.add("ziskouezjont");
		Breton.stopWords.add("ziskouezo");
		Breton.stopWords.add("ziskredjec");
		Breton.stopWords.add("ziskuliañ");
		Breton.stopWords.add("zispartio");
		Breton.stopWords.add("zisprizañ");
		Breton.stopWords.add("zistro");
		Breton.stopWords.add("zistroas");
		Breton.stopWords.add("zistroit");
		Breton.stopWords.add("zistrojont");
		Breton.stopWords.add("zivoged");
		Breton.stopWords.add("zivout");
		Breton.stopWords.add("ziwall");
		Breton.stopWords.add("ziwisket");
		Breton.stopWords.add("ziwriziennfec");
		Breton.stopWords.add("zoareoù");
		Breton.stopWords.add("zoenn");
		Breton.stopWords.add("zouaroù");
		Breton.stopWords.add("zouetas");
		Breton.stopWords.add("zouez");
		Breton.stopWords.add("zouge");
		Breton.stopWords.add("zour");
		Breton.stopWords.add("zouster");
		Breton.stopWords.add("zroug");
		Breton.stopWords.add("zroukpediñ");
		// "österland" comes after every z entry because ö (U+00F6) is above all ASCII letters.
		// Lowercasing input turns Ö into this ö, so a lowercased capitalised form still equals it.
		Breton.stopWords.add("österland");
		// "βοτάνη" is written in Greek letters, and β (U+03B2) is above ö, so it sorts last. If
		// input writes ά as α followed by a combining acute accent, it equals this entry only
		// after both sides are brought to one normalization form.
		Breton.stopWords.add("βοτάνη");
	}
}
