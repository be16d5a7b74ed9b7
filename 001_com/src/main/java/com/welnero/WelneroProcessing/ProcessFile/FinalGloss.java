/*
 * Gives each token that still lacks a gloss and has token-type bit 37 set a gloss made from its
 * raw text.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.TheToken;

import java.util.ArrayList;
import java.util.Locale;

class FinalGloss {

    void fillempties(ArrayList<TheToken> al) {
        for (TheToken tt : al) {
            if (tt.gloss == null && tt.sv.get(37)) {
                tt.gloss = tt.rawtoken.toLowerCase(Locale.ROOT);
                // Map Extended Arabic-Indic digits to ASCII digits
                tt.gloss = tt.gloss.replace("\u06f0", "0");
                tt.gloss = tt.gloss.replace("\u06f1", "1");
                tt.gloss = tt.gloss.replace("\u06f2", "2");
                tt.gloss = tt.gloss.replace("\u06f3", "3");
                tt.gloss = tt.gloss.replace("\u06f4", "4");
                tt.gloss = tt.gloss.replace("\u06f5", "5");
                tt.gloss = tt.gloss.replace("\u06f6", "6");
                tt.gloss = tt.gloss.replace("\u06f7", "7");
                tt.gloss = tt.gloss.replace("\u06f8", "8");
                tt.gloss = tt.gloss.replace("\u06f9", "9");
            }
        }
    }

}
