/*
 * Holds one shared static HashMap from markup fragments to integer weights, and the static
 * initializer fills it once, at class load. The fragments are tag names with and without a leading
 * slash, attribute prefixes ending in "=", CSS words and brace characters. Callers read the static
 * field directly, and the constructor adds nothing.
 */
package com.welnero.rliLanguageBase.langs;

import java.util.HashMap;

public class Tags {
  public Tags() {}
  /**
   * Keys match exactly, including case. Nearly all weigh 0, seven weigh 32, and "/html", "/body"
   * and "iframe" weigh 5, 4 and 3. An entry of 0 is still present, so get returns 0 rather than
   * null.
   */
  public static final HashMap<String, Integer> tags = new HashMap<String, Integer>();

  static {
    // markup tokens, each mapped to a weight
    tags.put("/html",  5);
    tags.put("/body",  4);
    tags.put("html", 0);
    tags.put("body", 0);
    tags.put("iframe", 3);
    tags.put("/iframe", 0);
    tags.put("src=",  0);
    tags.put("head", 0);
    tags.put("mailrssiframe",  0);
    // This second put of "head" has the same 0, so the single entry stays unchanged, and
    // "valign=top" below is repeated the same way.
    tags.put("head", 0);
    tags.put("/head", 0);
    tags.put("style", 0);
    tags.put("/style", 0);
    tags.put("}", 0);
    tags.put("height", 0);
    tags.put("width", 0);
    tags.put("position", 32);
    tags.put("{", 0);
    tags.put("padding",  0);
    tags.put("margin",  0);
    tags.put("text/css",  0);
    tags.put("type=", 0);
    tags.put("href=", 0);
    tags.put("title", 0);
    tags.put("/title", 0);
    tags.put("charset=utf",  0);
    tags.put("text/html",  0);
    tags.put("type",  0);
    tags.put("encoding",  0);
    tags.put("version",  0);
    tags.put("utf", 0);
    tags.put("/a",  0);
    tags.put("href=http", 0);
    tags.put("br", 0);
    tags.put("/br", 0);
    tags.put("p", 0);
    tags.put("/p", 0);
    tags.put("font", 0);
    tags.put("/font", 0);
    tags.put("div", 0); //equals to paragraph
    tags.put("/div", 0);
    tags.put("clear=all", 0);
    tags.put("nobr", 0);
    tags.put("/nobr", 0);
    tags.put("b", 0);
    tags.put("/b", 0);
    tags.put("ned=ar", 0);
    tags.put("class=p", 0);
    tags.put("size=", 0);
    tags.put("br/", 0);
    tags.put("&nbsp", 0);
    tags.put("td", 0);
    tags.put("/td", 0);
    tags.put("tr", 0);
    tags.put("/tr", 0);
    tags.put("valign=top", 0);
    tags.put("img", 0);
    tags.put("style=", 0);
    tags.put("align=center", 0);
    tags.put("src=http", 0);
    tags.put("height=", 0);
    tags.put("width=", 0);
    tags.put("arial,sans", 0);
    tags.put("serif", 0);
    tags.put("table", 0);
    tags.put("/table", 0);
    tags.put("alt=", 0);
    tags.put("valign=top", 0);
    tags.put("cluster=http", 0);
    tags.put("align=left", 0);
    tags.put("right", 0);
    tags.put("family", 0);
    tags.put("size", 0);
    tags.put("top", 0);
    //common sequences. Things that we know that will stay in. need them flagged as non-html
    tags.put("content", 32);
    // The bare "div" and "p" keys above weigh 0, but these bracketed forms carry 32, so the
    // brackets decide which weight a lookup gets.
    tags.put("<div>",  32);
    tags.put("<p>", 32);
    tags.put("(div)", 32);
    tags.put("(p)", 32);
    tags.put("(li)", 32);
  }
}
