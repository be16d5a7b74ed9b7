/*
 * Builds a shared lookup table, filled once when the class is initialized, that maps text tokens
 * to integer weights. The tokens are symbols, punctuation and HTML/CSS markup fragments, and
 * callers read them through the static field ii.
 */
package com.welnero.rliLanguageBase.langs;

import java.util.HashMap;

public class IgnoreItems {
    // Tokens to be ignored, mapped to their weights
    public final static HashMap<String,Integer> ii = new HashMap<String, Integer>();
    static {

        // The static block runs once when the class is first initialized, and the JVM makes these
        // puts visible to every thread that reads ii after that.
        ii.put("–", 200 );
        ii.put("—", 200 );
        ii.put("⌣", 200 );
        ii.put("\u00B4\u25BD`", 300 );
        ii.put("\u2323\u0301", 300 );
        ii.put("\u02C7", 300 );
        ii.put("ˇ", 300 );
        ii.put("\u2323\u0300", 324 );
        ii.put("\u02d8", 324 );
        ii.put("ƪ", 363 );
        ii.put("||", 385 );
        ii.put("✔", 606 );

        // Keys are matched by exact string, so "..." and the ".." entry further down are separate
        // tokens with different weights.
        ii.put("...", 241 );

        ii.put(";", 453 );

        // Single-character operator symbols all share the small weight 5.
        ii.put("\u00ac", 5);
        ii.put("~", 5);
        ii.put("|", 5);
        ii.put("&", 5);
        ii.put("=", 5);
        ii.put("..", 4);
        // A weight of 0 still means the key is present: get returns 0 rather than null, and
        // containsKey returns true.
        ii.put("top.jpg", 0);
        ii.put("body", 0);
        ii.put("iframe", 3);
        ii.put("/iframe", 0);
        ii.put("src=", 0);
        ii.put("head", 0);
        ii.put("mailrssiframe", 0);
        // This put repeats the "head" key from the previous line with the same value, so the map
        // keeps a single entry for it.
        ii.put("head", 0);
        ii.put("/head", 0);
        ii.put("style", 0);
        ii.put("/style", 0);
        ii.put("}", 0);
        ii.put("height", 0);
        ii.put("width", 0);
        // Among the markup keys, only "position" (32) and "iframe" (3) have nonzero weights.
        ii.put("position", 32);
        ii.put("{", 0);
        ii.put("padding", 0);
        ii.put("margin", 0);
        ii.put("text/css", 0);
        ii.put("type=", 0);
        ii.put("href=", 0);
        ii.put("title", 0);
        ii.put("/title", 0);
        ii.put("charset=utf", 0);
        ii.put("text/html", 0);
        ii.put("type", 0);
        ii.put("encoding", 0);
        ii.put("version", 0);
        ii.put("utf", 0);
        ii.put("/a", 0);
        ii.put("href=http", 0);
        ii.put("br", 0);
        ii.put("/br", 0);
        ii.put("@", 0);
        ii.put("/p", 0);
        ii.put("http", 0);
        ii.put("font", 0);
        ii.put("/font", 0);
        ii.put("/div", 0);
        ii.put("clear=all", 0);
        ii.put("nobr", 0);
        ii.put("/nobr", 0);
        ii.put("b", 0);
        ii.put("/b", 0);
        ii.put("ned=ar", 0);
        ii.put("class=p", 0);
        ii.put("size=", 0);
        ii.put("br/", 0);
        ii.put("&nbsp", 0);
        ii.put("td", 0);
        ii.put("/td", 0);
        ii.put("tr", 0);
        ii.put("/tr", 0);
        ii.put("valign=top", 0);
        ii.put("img", 0);
        ii.put("style=", 0);
        ii.put("align=center", 0);
        ii.put("src=http", 0);
        ii.put("height=", 0);
        ii.put("width=", 0);
        ii.put("arial,sans", 0);
        ii.put("serif", 0);
        ii.put("table", 0);
        ii.put("/table", 0);
        ii.put("alt=", 0);
        // "valign=top" was already added with 0, so this put overwrites it with the same value and
        // lookups are unchanged.
        ii.put("valign=top", 0);
        ii.put("cluster=http", 0);
        ii.put("align=left", 0);
    }
}
