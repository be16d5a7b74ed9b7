/*
 * Builds one shared set of strings, filled a single time when the class is first initialized and
 * then read through the public field. The static block is where entries are added. It mixes
 * Latin-script words, multi-word phrases joined by one space, strings written as Unicode escapes,
 * and, toward its end, single-character strings. Membership is exact String equality, so a caller
 * must match the case, spacing and character form of an entry to get a hit. The order of the add
 * calls has no effect on lookups.
 */
package com.welnero.rliLanguageBase.langs;

import java.util.HashSet;

/**
 * Has no instance members; the set is reached as Sundanese.H without creating an object.
 */
public class Sundanese {
  /**
   * final fixes only the reference: the HashSet itself stays modifiable, so add or remove calls
   * made anywhere would change the contents every reader sees. The set starts at the default
   * HashSet capacity and rehashes as the static block fills it; contains takes constant expected
   * time however many entries there are.
   */
  public static final HashSet<String> H = new HashSet<>();

  static {
    H.add("sunda");H.add("\u1b9e\u1ba5\u1b94\u1baa\u1b93");H.add("di");H.add("nu");
    H.add("basa");H.add("ku");H.add("\u1b94\u1ba5");H.add("\u1b98\u1b9e");
    // Phrases such as "urang sunda" are stored as single strings with one ASCII space. A lookup
    // for the phrase matches only if the caller joins the words with exactly one space, so "urang
    // sunda" with two spaces misses. The phrase and its parts are separate elements, since "urang"
    // and "sunda" are also added on their own.
    H.add("urang");H.add("urang sunda");H.add("\u1b8a\u1ba5");
    H.add("\u1b93\u1ba4");H.add("jeung");H.add("\u1b85\u1b9b\u1b80");
    // Escaped entries can hold a space too. The second string here is two escaped runs separated
    // by a plain space, stored as one element. Each run is also present alone: the first is added
    // on the line above and the second on the block's first line.
    H.add("\u1b85\u1b9b\u1b80 \u1b9e\u1ba5\u1b94\u1baa\u1b93");H.add("jawa");H.add("\u1b8f\u1b9d");
    // Literal accented letters such as the é here are read using the encoding the compiler is
    // given for the source file. If that differs from the file's real encoding, the stored string
    // changes and lookups for the intended word fail. String.equals compares UTF-16 code units, so
    // a precomposed é and an e followed by a combining accent are different strings.
    H.add("\u1b8f\u1ba9\u1b80");H.add("indonésia");H.add("ka");
    H.add("mah");H.add("rujukan");H.add("sababaraha");
    // Lookups are case-sensitive. contains("basa sunda") is true, but contains("Basa Sunda") is
    // false, because HashSet applies no case folding and the Latin entries are written in
    // lowercase.
    H.add("wewengkon");H.add("basa sunda");H.add("jsb");
    H.add("maké");H.add("ti");H.add("\u1b84\u1b94\u1baa\u1b93\u1ba7\u1b94\u1ba6\u1b9e\u1ba4\u1b83");
    H.add("\u1b8a");H.add("\u1b8f\u1baa\u1b9e\u1baa\u1b98\u1baa");H.add("\u1b98\u1b9e \u1b9e\u1ba5\u1b94\u1baa\u1b93");
    H.add("\u1b99\u1b82");H.add("\u1b99\u1b8a\u1ba6");H.add("\u1b9b\u1ba5\u1b8f\u1ba5\u1b8a\u1b94\u1baa");
    H.add("\u1b9d\u1ba8\u1b9d\u1ba8\u1b80\u1b8a\u1ba7\u1b94\u1baa");H.add("ageman");H.add("antarana");
    H.add("anu");H.add("aya");H.add("baheula");
    H.add("banten");H.add("boga");H.add("di antarana");
    H.add("kadang");H.add("karajaan");H.add("kecap");
    H.add("ku basa");H.add("ngaran");H.add("sacara");
    // A phrase and its leading word are independent elements. Removing "sumebar" would not affect
    // contains("sumebar di"). Neither entry matches a longer text that merely contains it, because
    // the set tests whole-string equality, not substrings.
    H.add("sarta");H.add("sumebar");H.add("sumebar di");
    H.add("sélér");H.add("tatar");H.add("tatar sunda");
    H.add("téh");H.add("utamana");
    H.add("\u1b83\u1b94\u1ba5");H.add("\u1b85\u1b92\u1b99\u1b94");H.add("\u1b8a\u1b93\u1b80");
    H.add("\u1b8a\u1ba5 \u1b98\u1b9e");H.add("\u1b8a\u1ba8\u1b8e\u1b95\u1baa");H.add("\u1b8d\u1b9b\u1b94\u1baa");
    H.add("\u1b92\u1ba4");H.add("\u1b9e\u1b8e\u1b9b");H.add("\u1b9e\u1b98\u1b98\u1b9b\u1ba0");
    H.add("\u1b9e\u1ba5\u1b99\u1ba8\u1b98\u1b81");H.add("\u1b9e\u1ba5\u1b99\u1ba8\u1b98\u1b81 \u1b93\u1ba4");H.add("\u1b9e\u1ba6\u1b9c\u1ba6\u1b81");
    // From here the Latin entries come in alphabetical runs and the escaped ones in runs that
    // ascend by code unit. That layout only aids reading. HashSet iteration follows hash buckets,
    // not insertion order, so code that iterates H gets no particular order.
    H.add("arkéologis");H.add("atawa");H.add("aya sababaraha");
    H.add("ayana");H.add("basa indonésia");H.add("basa wewengkon");
    H.add("budaya");H.add("di indonésia");H.add("di wewengkon");
    H.add("dieunakeun");H.add("dina");H.add("dua");
    H.add("dua kecap");H.add("golongan");H.add("huséin");
    H.add("jaman");H.add("jaman baheula");H.add("ka dieunakeun");
    H.add("kaadaban");H.add("kantong");H.add("katalungtik");
    H.add("katambah");H.add("katambah ku");H.add("kiwari");
    H.add("ku basa indonésia");H.add("kulon");H.add("loba");
    H.add("mah urang");H.add("mah urang sunda");H.add("maké ngaran");
    H.add("mangrupa");H.add("masarakat");H.add("masing");
    H.add("misalna");H.add("naskah");H.add("numutkeun");
    H.add("ogé");H.add("pribadi");H.add("rupa");
    H.add("sabab");H.add("sahingga");H.add("sajarahna");
    H.add("salah");H.add("sunda téh");H.add("séjén");
    H.add("sélér séjén");H.add("tina");H.add("titinggal");
    // Every escape in this file is a single UTF-16 char, so an escaped entry's length() equals its
    // number of escapes. For example, the last entry on this line has length 3.
    H.add("tradisional");H.add("\u1b83\u1b94\u1baa\u1b92\u1b9b\u1b94");H.add("\u1b83\u1b9a\u1b94");
    H.add("\u1b87\u1b8c\u1ba6");H.add("\u1b8a\u1b94\u1baa\u1b92\u1ba7\u1b80");H.add("\u1b8a\u1ba5 \u1b98\u1b9e \u1b84\u1b94\u1baa\u1b93\u1ba7\u1b94\u1ba6\u1b9e\u1ba4\u1b83");
    H.add("\u1b8a\u1ba5\u1b9c\u1ba7\u1b94\u1baa");H.add("\u1b8c\u1ba7\u1b9c\u1ba7\u1b8d\u1b94\u1baa");H.add("\u1b92\u1b92\u1b81");
    H.add("\u1b92\u1b92\u1b81 \u1b9e\u1ba5\u1b94\u1baa\u1b93");H.add("\u1b92\u1ba2\u1b93\u1ba4\u1b9e\u1ba4\u1b87\u1b94\u1b9c\u1baa");
    H.add("\u1b93\u1ba4 \u1b83\u1b94\u1baa\u1b92\u1b9b\u1b94");H.add("\u1b93\u1ba4 \u1b84\u1b94\u1baa\u1b93\u1ba7\u1b94\u1ba6\u1b9e\u1ba4\u1b83");H.add("\u1b93\u1ba5\u1b83");
    H.add("\u1b93\u1ba5\u1b83 \u1b8a\u1ba8\u1b8e\u1b95\u1baa");H.add("\u1b95\u1ba2\u1ba4\u1b98\u1b93\u1ba4");H.add("\u1b98\u1b9e \u1b84\u1b94\u1baa\u1b93\u1ba7\u1b94\u1ba6\u1b9e\u1ba4\u1b83");
    H.add("\u1b98\u1b9e \u1b9d\u1ba8\u1b9d\u1ba8\u1b80\u1b8a\u1ba7\u1b94\u1baa");H.add("\u1b99\u1b8a\u1ba6 \u1b8d\u1b9b\u1b94\u1baa");H.add("\u1b99\u1b9e\u1b9b\u1b8a\u1b92\u1baa");
    H.add("\u1b99\u1b9e\u1ba4\u1b80");H.add("\u1b99\u1ba4\u1b9e\u1b9c\u1baa\u1b94");H.add("\u1b9b\u1ba5\u1b95");
    H.add("\u1b9c\u1ba7\u1b98");H.add("\u1b9e\u1b98\u1b98\u1baa");H.add("\u1b9e\u1b9c\u1b82");
    H.add("\u1b9e\u1ba6\u1b8f\u1ba6\u1b94\u1baa");H.add("\u1b9e\u1ba6\u1b9c\u1ba6\u1b81 \u1b9e\u1ba6\u1b8f\u1ba6\u1b94\u1baa");H.add("\u1ba0\u1ba5\u1b9e\u1ba6\u1b84\u1b94\u1baa");
    // New words can go on any line of the block. Keeping them in this alphabetical run only makes
    // a repeat easier to spot, and add would ignore a repeat anyway.
    H.add("administratif");H.add("ajaran");H.add("angklung");
    H.add("arkéologi");H.add("artikel");H.add("asma");
    H.add("asép");H.add("bagian");H.add("bandung");
    H.add("bari");H.add("basajan");H.add("baé");
    H.add("beluk");H.add("beuki");H.add("biasana");
    H.add("bisa");H.add("buda");H.add("bukti");
    H.add("béda");H.add("cacah");H.add("caina");
    H.add("calung");H.add("campuran");H.add("carita");
    H.add("cenah");H.add("cianjuran");H.add("cirebon");
    H.add("ciri");H.add("condong");H.add("cukup");
    H.add("cécép");H.add("dasar");H.add("datang");
    H.add("degung");H.add("dianggap");H.add("didin");
    H.add("digabung");H.add("dipaké");H.add("dipakéna");
    H.add("dipangaruhan");H.add("ditempo");H.add("diulang");
    H.add("diwangun");H.add("dki");H.add("dunya");
    H.add("galuh");H.add("gaul");H.add("ginanjar");
    H.add("golék");H.add("gorbacép");H.add("guha");
    H.add("gumantung");H.add("gumasép");H.add("hal");
    H.add("hindu");H.add("huma");H.add("husna");
    H.add("ibing");H.add("ilahar");H.add("ilaharna");
    H.add("jaipongan");H.add("jayadiningrat");H.add("kabuyutan");
    H.add("kacatet");H.add("kadorong");H.add("kadua");
    H.add("kadéséh");H.add("kadéséhna");H.add("kalimantan");
    H.add("kalolobaan");H.add("kamodérenan");H.add("kangaranan");
    H.add("kanékés");H.add("kapangaruhan");H.add("kapanggih");
    H.add("kartasasmita");H.add("kasenian");H.add("kendan");
    H.add("kidul");H.add("kitu");H.add("kolot");
    H.add("kristen");H.add("kuat");H.add("kuna");
    H.add("kungsi");H.add("kénéh");H.add("lampung");
    H.add("landihan");H.add("lemah");H.add("lian");
    H.add("lianna");H.add("lobana");H.add("lolobana");
    H.add("luyu");H.add("manéh");H.add("masih");
    H.add("menolong");H.add("merak");H.add("monotéis");
    H.add("motif");H.add("mun");H.add("mégalitik");
    H.add("ménak");H.add("nasional");H.add("ngagem");
    H.add("ngahasilkeun");H.add("ngan");H.add("ngaranna");
    H.add("ngeusi");H.add("ngobrolna");H.add("ngurung");
    H.add("nunjukkeun");H.add("nusantara");H.add("nyokot");
    H.add("nyusahkeun");H.add("paguneman");H.add("pamujaan");
    H.add("pangaruh");H.add("pangkolotna");H.add("panglobana");
    H.add("panjang");H.add("pantun");H.add("pawon");
    H.add("penca");H.add("pikeun");H.add("pituin");
    H.add("pola");H.add("pondok");H.add("populasi");
    H.add("populér");H.add("propinsi");H.add("pulo");
    H.add("purba");H.add("rada");H.add("réang");
    H.add("saha");H.add("sahiji");H.add("sajarah");
    H.add("sakecap");H.add("sakuliah");H.add("salakanagara");
    H.add("salaku");H.add("sapopoé");H.add("sastranegara");
    H.add("saépudin");H.add("sieun");H.add("sisi");
    H.add("situ");H.add("situs");H.add("sok");
    H.add("solitér");H.add("sotéh");H.add("suku");
    H.add("sumedanglarang");H.add("séké");H.add("sérang");
    H.add("tapi");H.add("tari");H.add("tarumanagara");
    H.add("tembang");H.add("tengah");H.add("teu");
    H.add("titinggalna");H.add("tolong");H.add("tos");
    H.add("transmigrasi");H.add("tulis");H.add("ul");
    H.add("umar");H.add("umumna");H.add("utama");
    H.add("wates");H.add("wayang");H.add("wirahadikusumah");
    H.add("wiwitan");H.add("yén");H.add("ékonomi");
    H.add("éta");H.add("\u1b80");H.add("\u1b81");
    H.add("\u1b82");H.add("\u1b83");H.add("\u1b83\u1b80\u1b8a\u1ba3\u1ba5\u1b80");
    H.add("\u1b83\u1b81\u1b92\u1ba4\u1b8a\u1ba8\u1b9c\u1baa");H.add("\u1b83\u1b92\u1b9d");H.add("\u1b83\u1b93\u1baa\u1b99\u1ba4\u1b94\u1ba4\u1b9e\u1baa\u1b92\u1ba2\u1b92\u1ba4\u1b96\u1baa");
    H.add("\u1b83\u1b95\u1baa\u1b95\u1baa");H.add("\u1b83\u1b9a");H.add("\u1b83\u1b9e\u1ba6\u1b95\u1baa");
    H.add("\u1b83\u1b9e\u1baa\u1b99");H.add("\u1b84");H.add("\u1b84\u1b98\u1ba4\u1b80");
    H.add("\u1b84\u1b9c\u1ba0\u1b81");H.add("\u1b84\u1b9c\u1ba0\u1b81\u1b94");H.add("\u1b84\u1b9e\u1ba3\u1b99\u1baa");
    H.add("\u1b85");H.add("\u1b85\u1b92\u1b99");H.add("\u1b85\u1b99\u1b81");
    H.add("\u1b85\u1b99\u1ba5\u1b99\u1baa\u1b94");H.add("\u1b85\u1b9c\u1baa");H.add("\u1b86");
    H.add("\u1b86\u1b8a\u1ba7\u1b94\u1ba7\u1b99\u1ba4");H.add("\u1b86\u1b92");H.add("\u1b87");
    H.add("\u1b88");H.add("\u1b89");H.add("\u1b8a\u1b81\u1b92\u1b9e\u1b9e\u1baa\u1b99\u1ba4\u1b92");
    H.add("\u1b8a\u1b8d\u1b9b\u1b94\u1b94\u1baa");H.add("\u1b8a\u1b92\u1b99\u1baa\u1b98\u1b82");H.add("\u1b8a\u1b93\u1ba5\u1b83");
    H.add("\u1b8a\u1b93\u1ba6\u1b9e\u1ba6\u1b82");H.add("\u1b8a\u1b93\u1ba6\u1b9e\u1ba6\u1b82\u1b94");H.add("\u1b8a\u1b93\u1ba7\u1b9b\u1ba7\u1b80");
    H.add("\u1b8a\u1b9c\u1ba4\u1b99\u1b94\u1baa\u1b92\u1b94\u1baa");H.add("\u1b8a\u1b9e\u1ba8\u1b94\u1ba4\u1b83\u1b94\u1baa");H.add("\u1b8a\u1ba4\u1b92\u1ba5");
    H.add("\u1b8a\u1ba4\u1b93\u1ba5\u1b9c\u1baa");H.add("\u1b8a\u1ba4\u1b9d\u1b9b\u1ba4");H.add("\u1b8a\u1ba5\u1b80\u1b9e\u1ba4");
    H.add("\u1b8a\u1ba5\u1b83\u1b92\u1baa");H.add("\u1b8b");H.add("\u1b8c");
    H.add("\u1b8c\u1b85\u1b9c\u1baa");H.add("\u1b8c\u1ba4\u1b94\u1b94\u1baa\u1b8f\u1b81");H.add("\u1b8c\u1ba5\u1b99\u1b94\u1baa\u1b92\u1ba5\u1b80");
    H.add("\u1b8c\u1ba5\u1b99\u1b9e\u1ba6\u1b95\u1baa");H.add("\u1b8c\u1ba7\u1b81\u1b98\u1b8e\u1ba6\u1b95\u1baa");H.add("\u1b8c\u1ba7\u1b9c\u1ba6\u1b8a\u1baa");
    H.add("\u1b8d");H.add("\u1b8d\u1b94\u1baa");H.add("\u1b8d\u1b9b\u1b94\u1baa\u1b94");
    H.add("\u1b8d\u1ba0\u1b9e\u1ba4\u1b9c\u1baa\u1b8a\u1ba9\u1b94\u1baa");H.add("\u1b8d\u1ba7\u1b98\u1ba2\u1ba7\u1b9c\u1baa\u1b94");H.add("\u1b8d\u1ba9\u1b9e\u1ba4");
    H.add("\u1b8e");H.add("\u1b8e\u1b84\u1b94");H.add("\u1b8e\u1b8e\u1b82");
    H.add("\u1b8e\u1b99\u1baa\u1b95\u1ba5\u1b9b\u1b94\u1baa");H.add("\u1b8e\u1b9b\u1ba4\u1b92");H.add("\u1b8e\u1b9c\u1ba5\u1b80");
    H.add("\u1b8e\u1ba3\u1ba8\u1b83\u1b81");H.add("\u1b8e\u1ba4\u1b83\u1b94\u1baa\u1b8f\u1ba5\u1b9b\u1b94\u1baa");H.add("\u1b8e\u1ba4\u1b9b\u1ba4");
    H.add("\u1b8e\u1ba5\u1b8a\u1ba5\u1b95\u1baa");H.add("\u1b8e\u1ba6\u1b8e\u1ba6\u1b95\u1baa");H.add("\u1b8e\u1baa\u1b9b\u1baa\u1b9a\u1baa\u1b9e\u1baa\u1b92\u1b9c\u1baa");
    H.add("\u1b8f");H.add("\u1b8f\u1b84\u1b95\u1ba7\u1b8d\u1b94\u1baa");H.add("\u1b8f\u1b8a\u1b81\u1b92");
    H.add("\u1b8f\u1b9a\u1b93\u1ba4\u1b94\u1ba4\u1b8d\u1ba2\u1b92\u1baa");H.add("\u1b90");H.add("\u1b91");
    H.add("\u1b91\u1ba5\u1b9e\u1b82\u1b8a\u1ba9\u1b94\u1baa");H.add("\u1b91\u1ba7\u1b8a\u1ba7\u1b92\u1baa");H.add("\u1b92");
    H.add("\u1b92\u1b95\u1ba4");H.add("\u1b92\u1b9b\u1ba4");H.add("\u1b92\u1ba2\u1b94\u1baa\u1b9e\u1baa\u1b99\u1ba4\u1b8c\u1ba2\u1b9e\u1ba4");
    H.add("\u1b92\u1ba4\u1b94");H.add("\u1b92\u1ba6\u1b82");H.add("\u1b92\u1ba7\u1b9c\u1ba7\u1b80");
    H.add("\u1b92\u1ba8\u1b8d\u1b82");H.add("\u1b92\u1ba8\u1b99\u1baa\u1b98\u1b80");H.add("\u1b92\u1ba9");
    H.add("\u1b93");H.add("\u1b93\u1b92\u1b80");H.add("\u1b93\u1ba4\u1b83\u1b80\u1b8c\u1b95\u1baa");
    H.add("\u1b93\u1ba4\u1b85\u1b9c\u1b80");H.add("\u1b93\u1ba4\u1b89\u1b94\u1b8a\u1ba9\u1b94\u1baa");H.add("\u1b93\u1ba4\u1b8c\u1b98\u1ba5\u1b80");
    H.add("\u1b93\u1ba4\u1b93\u1ba4\u1b94\u1baa");H.add("\u1b93\u1ba4\u1b94");H.add("\u1b93\u1ba4\u1b95\u1b8a\u1ba6");
    H.add("\u1b93\u1ba4\u1b95\u1b8a\u1ba6\u1b94");H.add("\u1b93\u1ba4\u1b95\u1b8d\u1b9b\u1ba5\u1ba0\u1b94\u1baa");H.add("\u1b93\u1ba4\u1b9d\u1b8d\u1ba5\u1b94\u1baa");
    H.add("\u1b93\u1ba5\u1b91");H.add("\u1b93\u1ba8\u1b8c\u1ba5\u1b80");H.add("\u1b93\u1baa\u1b8a\u1ba4");
    H.add("\u1b94");H.add("\u1b94\u1b9e\u1ba4\u1b87\u1b94\u1b9c\u1baa");H.add("\u1b95");
    H.add("\u1b95\u1b8c\u1ba5\u1b94\u1ba8\u1b99\u1b94\u1baa");H.add("\u1b95\u1b8d\u1b9b\u1ba5\u1b82");H.add("\u1b95\u1b8d\u1ba3\u1ba7\u1b98\u1b94");
    H.add("\u1b95\u1b94\u1baa\u1b8f\u1b80");H.add("\u1b95\u1b94\u1baa\u1b92\u1ba5\u1b94\u1baa");H.add("\u1b95\u1ba2\u1ba7\u1b8c\u1ba2\u1b99\u1baa");
    H.add("\u1b95\u1ba2\u1ba7\u1b95\u1ba4\u1b94\u1baa\u1b9e\u1ba4");H.add("\u1b95\u1ba4\u1b8a\u1ba9\u1b94\u1baa");H.add("\u1b95\u1ba5\u1b9c\u1ba7");
    H.add("\u1b95\u1ba7\u1b94\u1baa\u1b93\u1ba7\u1b8a\u1baa");H.add("\u1b95\u1ba7\u1b95\u1ba5\u1b9c\u1b9e\u1ba4");H.add("\u1b95\u1ba7\u1b95\u1ba5\u1b9c\u1ba6\u1b81");
    H.add("\u1b95\u1ba7\u1b9c");H.add("\u1b95\u1ba8\u1b94\u1baa\u1b8e");H.add("\u1b96");
    H.add("\u1b96\u1ba7\u1b81\u1b99\u1b9c\u1baa");H.add("\u1b97");H.add("\u1b98");
    H.add("\u1b98\u1b86");H.add("\u1b98\u1b8c\u1ba4\u1b83\u1b94\u1baa");H.add("\u1b98\u1b94\u1baa\u1b92\u1ba8\u1b94\u1baa");
    H.add("\u1b98\u1b9b\u1ba4");H.add("\u1b98\u1b9e\u1b8f\u1b94\u1baa");H.add("\u1b98\u1ba0\u1ba9\u1b9c");
    H.add("\u1b98\u1ba4\u1b83\u1b9e\u1b94");H.add("\u1b98\u1ba6\u1b93");H.add("\u1b98\u1ba7\u1b8c");
    H.add("\u1b98\u1ba8\u1b9c\u1ba5\u1b8a\u1baa");H.add("\u1b98\u1ba9\u1b8a\u1ba4");H.add("\u1b99");
    H.add("\u1b99\u1b8d\u1ba2\u1ba5\u1b95");H.add("\u1b99\u1b9e\u1ba4\u1b82");H.add("\u1b99\u1ba5\u1b94\u1baa");
    H.add("\u1b99\u1ba6\u1b94\u1b8a\u1baa");H.add("\u1b99\u1ba7\u1b92\u1ba4\u1b96\u1baa");H.add("\u1b99\u1ba8\u1b94\u1ba7\u1b9c\u1ba7\u1b80");
    H.add("\u1b99\u1ba8\u1b9b\u1b8a\u1baa");H.add("\u1b9a");H.add("\u1b9b");
    H.add("\u1b9b\u1b93");H.add("\u1b9b\u1ba6\u1b83\u1b80");H.add("\u1b9c");
    H.add("\u1b9c\u1b94\u1baa\u1b93\u1ba4\u1ba0\u1b94\u1baa");H.add("\u1b9c\u1b99\u1baa\u1b95\u1ba5\u1b80");H.add("\u1b9c\u1ba4\u1b83\u1b94\u1baa");
    H.add("\u1b9c\u1ba4\u1b83\u1b94\u1baa\u1b94");H.add("\u1b9c\u1ba5\u1b9a\u1ba5");H.add("\u1b9c\u1ba7\u1b98\u1b94");
    H.add("\u1b9c\u1ba7\u1b9c\u1ba7\u1b98\u1b94");H.add("\u1b9c\u1ba8\u1b99\u1b82");H.add("\u1b9d");
    H.add("\u1b9d\u1b92\u1ba8\u1b9e\u1baa");H.add("\u1b9d\u1b9a\u1b80");H.add("\u1b9d\u1ba4\u1b9b\u1ba0\u1b93\u1ba4\u1b8a\u1ba5\u1b9e\u1ba5\u1b99\u1b82");
    H.add("\u1b9e");H.add("\u1b9e\u1b81\u1b92");H.add("\u1b9e\u1b86\u1b95\u1ba5\u1b93\u1ba4\u1b94\u1baa");
    H.add("\u1b9e\u1b8a\u1ba5\u1b9c\u1ba4\u1b83\u1b82");H.add("\u1b9e\u1b8a\u1ba8\u1b8e\u1b95\u1baa");H.add("\u1b9e\u1b8f\u1b9b\u1b82\u1b94");
    H.add("\u1b9e\u1b95\u1ba7\u1b95\u1ba7\u1b86");H.add("\u1b9e\u1b9c\u1b8a\u1ba5");H.add("\u1b9e\u1b9e\u1baa\u1b92\u1ba2\u1b94\u1ba8\u1b8c\u1b9b");
    H.add("\u1b9e\u1ba0");H.add("\u1b9e\u1ba0\u1ba4\u1b80\u1b8c");H.add("\u1b9e\u1ba0\u1ba4\u1b8f\u1ba4");
    H.add("\u1b9e\u1ba4\u1b89\u1b94\u1baa");H.add("\u1b9e\u1ba5\u1b8a\u1ba5");H.add("\u1b9e\u1ba5\u1b9c\u1b9d\u1ba8\u1b9e\u1ba4");
    H.add("\u1b9e\u1ba6\u1b8a\u1ba6");H.add("\u1b9e\u1ba6\u1b9b\u1b80");H.add("\u1b9e\u1ba7\u1b8a\u1baa");
    H.add("\u1b9e\u1ba7\u1b92\u1ba6\u1b82");H.add("\u1b9e\u1baa\u1b97\u1baa\u1b8c\u1baa");H.add("\u1b9f");
    H.add("\u1b9f\u1baa\u1b99\u1b8c\u1baa");H.add("\u1ba0");H.add("\u1ba0\u1b9c\u1baa");
    H.add("\u1ba0\u1ba5\u1b9e\u1baa\u1b94");H.add("\u1ba1");H.add("\u1ba2");
    H.add("\u1ba3");H.add("\u1ba4");H.add("\u1ba5");
    H.add("\u1ba6");H.add("\u1ba7");H.add("\u1ba8");
    H.add("\u1ba9");H.add("\u1baa");H.add("\u1bab");
    H.add("\u1bac");H.add("\u1bad");H.add("\u1bae");
    H.add("\u1baf");H.add("\u1bb0");H.add("\u1bb1");
    H.add("\u1bb2");H.add("\u1bb3");H.add("\u1bb4");
    H.add("\u1bb5");H.add("\u1bb6");H.add("\u1bb7");
    H.add("\u1bb8");H.add("\u1bb9");H.add("\u1bba");
    H.add("\u1bbb");H.add("\u1bbc");H.add("\u1bbd");
    // The range ends at U+1BBF, and the block adds nothing after it. When initialization finishes,
    // the set holds the strings listed above, each once, whatever repeats the block contains.
    H.add("\u1bbe");H.add("\u1bbf");
  }
}
