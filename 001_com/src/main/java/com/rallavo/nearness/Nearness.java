/*
 * Scores how far the words of one text reappear in another, as the percentage of the first text's
 * tokens that are neither stop nor filtered words and also occur in the second, or -1 when there
 * is nothing to count. The static block loads both word lists from relative paths when the class
 * is initialized, and the token set and tokenizer are static fields reused by every call.
 */
package com.rallavo.nearness;

import com.rallavo.Tokenizing.GetTokens;
import com.rallavo.Tokenizing.TheToken;

import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class Nearness {

    private static final HashSet HM2 = new HashSet();
    private static HashSet stops = null;
    private static HashSet filtered = null;
    private static GetTokens gt = null;
    private static CharBuffer cb = null;

    public static int nearness(String s1, String s2) {
        int score = 0;
        if (gt == null)
            gt = new GetTokens();

        cb = CharBuffer.wrap(s1);
        ArrayList<TheToken> al1 = gt.getTokens(cb);

        cb = CharBuffer.wrap(s2);
        ArrayList<TheToken> al2 = gt.getTokens(cb);
        
        score = nearness(al1,al2);
        return score;
    }

    public static int nearness(ArrayList<TheToken> al1, ArrayList<TheToken> al2) {
        if (al1.isEmpty())
            return -1;
        if (al2.isEmpty())
            return -1;

        HM2.clear();
        int score = 0;
        int size = 0;
        for (int i = 0; i < al2.size(); i++) {
            HM2.add(al2.get(i).token);
        }
        for (int i = 0; i < al1.size(); i++) {
            String sc = al1.get(i).token;            
            // The sets hold lowercased words and tokens are looked up as they are, so this
            // matching is case-sensitive.
            if (!stops.contains(sc) && !filtered.contains(sc)) {
                size++;
                if (HM2.contains(sc)) {
                    score++;
                } 
            }
        }

        // only stop or filtered words: nothing to compare
        if (size == 0)
            return -1;

        // Integer division truncates: three counted tokens with one found in al2 give 100*1/3 =
        // 33.
        return (100 * score / size);
        
    }

    // static code to initialize    
    static {
        LoadNearness ln = new LoadNearness();
        ln.LoadNearnessFile("NearnessData/StopWords.xml");
        ln.LoadNearnessFile("NearnessData/FilteredWords.xml");
        
        stops = LoadNearness.stops;
        filtered = LoadNearness.filtered;
    }
}
