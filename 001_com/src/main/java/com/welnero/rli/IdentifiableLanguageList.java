/*
 * Builds lists from LanguageID.LanguageNames, skipping its null slots. Two methods return the
 * names sorted, one of them also dropping any listed in LanguageID.nonlanguages. The third keeps
 * the source order and puts "" in each null slot, so each index still lines up.
 */
package com.welnero.rli;

import java.util.ArrayList;
import java.util.Collections;

public class IdentifiableLanguageList
{

    public ArrayList<String> IdentifieableLanguageList()
    {
        ArrayList<String> names = new ArrayList();
        for (String LanguageName : LanguageID.LanguageNames)
        {
            if (LanguageName != null)
            {
                names.add(LanguageName);
            }
        }
        // String::compareTo orders by character code, so capitalised names sort before lower-case
        // ones.
        Collections.sort(names, String::compareTo);
        return names;
    }

    public ArrayList<String> LanguageOnlyLanguageList()
    {
        ArrayList<String> names = new ArrayList();
        for (String LanguageName : LanguageID.LanguageNames)
        {
            if (LanguageName != null && LanguageID.nonlanguages.contains(LanguageName) == false)
            {
                names.add(LanguageName);
            }
        }
        Collections.sort(names, String::compareTo);
        return names;
    }
    
    public ArrayList<String> IdentifieableLanguageListByIndex()
    {
        ArrayList<String> names = new ArrayList();
        for (String LanguageName : LanguageID.LanguageNames)
        {
            if (LanguageName != null)
            {
                names.add(LanguageName);
            }else{
                names.add("");
            }
        }
        return names;
    }
}
