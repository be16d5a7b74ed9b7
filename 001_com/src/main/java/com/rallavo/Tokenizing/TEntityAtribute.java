/*
 * Groups a token's entity attribute pairs in one public, growable list.
 */
package com.rallavo.Tokenizing;

import java.util.ArrayList;

public class TEntityAtribute {

    public ArrayList<AttribPair> attp = new ArrayList<>();

}
