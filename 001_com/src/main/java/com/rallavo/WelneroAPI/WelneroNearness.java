package com.rallavo.WelneroAPI;

import com.rallavo.Tokenizing.TheToken;
import com.rallavo.nearness.Nearness;

import java.util.ArrayList;

/*
 a wrapper for the Nearness class, allowing calls such as
 WelneroNearness.nearness
 */
public class WelneroNearness {

    /**
     * Returns whatever Nearness computes for the two strings, unchanged.
     */
    public static int nearness(String s1, String s2) {
        return Nearness.nearness(s1, s2);
    }

    /**
     * Token-list form of the same measure, passed straight to Nearness.
     */
    public static int nearness(ArrayList<TheToken> al1, ArrayList<TheToken> al2) {
        return Nearness.nearness(al1, al2);
    }

}
