/*
 * Holds one shared table from tokens (short words, slang, emoticons, brand, place and person
 * names, and a few multi-word phrases) to integer weights. The static initializer fills the
 * HashMap once, when the class is loaded, so callers read the static field without creating an
 * instance. The puts run in source order, so a key listed twice keeps its later value, and lookups
 * match exactly, including case.
 */
package com.welnero.rliLanguageBase.langs;

import java.util.HashMap;

public class LanguaFranca {
  /**
   * The constructor holds no state, because every entry lives in the static map, which is already
   * filled once the class has initialized.
   */
  public LanguaFranca() {}
  /**
   * Any caller can reach and change the map. For an absent key, get returns null, while a key
   * mapped to 0, such as "internet", still returns 0 and passes containsKey.
   */
  public static final HashMap<String, Integer> languafranca = new HashMap<String, Integer>();

  static {
    // tokens shared across languages, each mapped to a weight; later puts overwrite earlier ones
    languafranca.put("ok", 3000);
    languafranca.put("a", 3000);
    languafranca.put("b", 3000);
    languafranca.put("c", 3000);
    languafranca.put("s", 3000);
    languafranca.put("t", 3000);
    languafranca.put("blog", 3000);

    languafranca.put("ipad",  200);
    languafranca.put("iphone", 200);
    languafranca.put("alhamdulillah",  250);
    languafranca.put("followback",  250);
    languafranca.put("hindi",  300);
    languafranca.put("u,u", 425);
    languafranca.put("ohh", 324);
    languafranca.put("tweets", 298);
    languafranca.put("kkkkk",  606);
    // Only this key starts with a capital letter, and since HashMap matching is exact, a lookup
    // for "niall" finds nothing here.
    languafranca.put("Niall", 606);
    languafranca.put("bong",  606);
    languafranca.put("bieber", 606);
    languafranca.put("kidrauhl",  606);
    languafranca.put("hahahahaha",  262);
    languafranca.put("ahh",  262);
    languafranca.put("o.o",  262);
    languafranca.put("˘⌣˘",  262);
    languafranca.put("u.u", 504);
    languafranca.put("hahahaha",  827);
    languafranca.put("avi", 231);
    languafranca.put("smh", 241);
    languafranca.put("sms", 262);
    languafranca.put("wtf", 262);
    languafranca.put("retweet",  1);
    languafranca.put("nf", 262);
    languafranca.put("cc", 317);
    languafranca.put("bb", 317);
    languafranca.put("xxx",  338);
    languafranca.put("tv", 359);
    languafranca.put("♥",  1212);
    languafranca.put("☺", 424);
    languafranca.put("photoset",  1212);

    languafranca.put("lmao",  5);
    languafranca.put("twitter",   5);
    languafranca.put("facebook",  5);
    languafranca.put("fb", 5);
    languafranca.put("hahaha", 5);
    languafranca.put("hehehe", 5);
    languafranca.put("hehe",   5);
    languafranca.put("xd", 5);
    // At 9567 this is the largest weight in the table, above the 3000 given to "ok" and the single
    // letters.
    languafranca.put("rt",  9567);

    languafranca.put("qaeda",   5);
    languafranca.put("laden",   4);
    languafranca.put("barak",   0);
    languafranca.put("obama",   0);
    // This 0 does not last, because the later put of "trump" with 5 replaces it, so get("trump")
    // returns 5.
    languafranca.put("trump",   0);
    languafranca.put("mozilla",   3);

    languafranca.put("mubarok", 0);
    languafranca.put("internet", 0);
    languafranca.put("washington",  0);
    languafranca.put("jérusalem", 0);
    languafranca.put("jérusalem",   0);
    languafranca.put("gaza",    0);
    languafranca.put("mahmoud", 0);
    languafranca.put("hamas",   0);
    languafranca.put("mobile",  0);
    languafranca.put("reuters", 0);
    languafranca.put("dupont", 0);
    languafranca.put("cnn", 32);
    languafranca.put("bbc", 0);
    languafranca.put("sun", 0);
    languafranca.put("java", 0);
    languafranca.put("oracle", 0);
    languafranca.put("microsoft", 0);
    languafranca.put("google", 0);
    languafranca.put("ibm", 0);
    languafranca.put("us", 0);
    languafranca.put("news", 0);
    languafranca.put("gmt", 0);

    languafranca.put("vídeo",  5);
    languafranca.put("data",  259);
    languafranca.put("al", 5);
    languafranca.put("se", 5);
    languafranca.put("para", 5);
    languafranca.put("un", 5);
    languafranca.put("anc", 5);
    languafranca.put("no", 5);
    languafranca.put("de", 5);
    languafranca.put("audio", 5);

    languafranca.put("eu", 5);
    languafranca.put("toyota", 5);
    languafranca.put("acura", 5);
    languafranca.put("jeep", 5);
    languafranca.put("honda", 5);
    languafranca.put("ford", 5);
    // A key with a space matches only a lookup string holding the whole phrase, so "acura mdx" and
    // "mdx" are separate entries.
    languafranca.put("acura mdx", 5);
    languafranca.put("dodge viper", 5);
    languafranca.put("toyota avalon", 5);
    languafranca.put("kim jong", 5);
    languafranca.put("kim jong il", 5);
    languafranca.put("kim jong-il", 5);
    languafranca.put("jong-il", 5);
    languafranca.put("mdx", 5);
    languafranca.put("viper", 5);
    languafranca.put("cherokee", 5);
    languafranca.put("jeep", 5);
    languafranca.put("odyssey", 5);
    languafranca.put("corolla", 5);
    languafranca.put("$", 5);
    languafranca.put("merlot", 5);
    languafranca.put("cabernet", 5);
    languafranca.put("sauvignon", 5);
    languafranca.put("cabernet sauvignon", 5);
    languafranca.put("amc", 5);
    languafranca.put("www", 5);
    languafranca.put("trump", 5);
    languafranca.put("clinton", 5);
    languafranca.put("hillary", 5);
    // This put runs after the earlier put of 5, so "facebook" ends at 1 while "fb" stays at 5.
    languafranca.put("facebook", 1);
  }
}
