/*
 * Compares the block names in a Unicode Blocks text file against CodeBlockID.codeblockNames and
 * prints each block not found there. loadcurrentunicodestandar first builds the known set through
 * getCodeBlockHashSet. It then reads the file line by line, turns each block name into underscore
 * form and tests it against the set. getCBmappings separately returns a one-entry map from a raw
 * block name to a stored name.
 */
package com.welnero.rli;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LoadUnicodeCodeblockStandard
{

    // Prints the Unicode blocks from the standard's Blocks file that are not among the known code block names
    public void loadcurrentunicodestandar() throws IOException
    {
        BufferedReader reader = null;
        HashSet rosokacodeblocknames = getCodeBlockHashSet();
        try
        {
            // Tries three relative paths in turn, so the result depends on the working directory.
            // The last path is taken without an exists check. If it is also missing, FileReader
            // throws FileNotFoundException, which the catch logs before the method returns
            // normally.
            File file = new File("../UnicodeStandard/Blocks-12.0.0.txt");
            if (file.exists() == false)
            {
                file = new File("./UnicodeStandard/Blocks-12.0.0.txt");
                if (file.exists() == false)
                {
                    file = new File("../../UnicodeStandard/Blocks-12.0.0.txt");
                }
            }
            reader = new BufferedReader(new FileReader(file));
            System.out.println("Reading file using Buffered Reader");
            String rl;
            while ((rl = reader.readLine()) != null)
            {
                rl = rl.trim();
                // Skips blank and # comment lines. Data lines look like "0370..03FF; Greek and
                // Coptic", so after the split, field 1 holds the block name.
                if (rl.startsWith("#") == false && rl.length() > 0)
                {
                    String[] rlsplit = rl.split(";");
                    String rawcodblokcname = rlsplit[1].trim();
                    // Spaces and hyphens both become underscores, for example "Greek and Coptic"
                    // becomes "Greek_and_Coptic", to match the form used in the known set.
                    String codeblockname = rawcodblokcname.replace(" ", "_");
                    codeblockname = codeblockname.replace("-","_");
                    if (rosokacodeblocknames.contains(codeblockname) == false)
                    {
                        System.out.println(rl+"  ::  "+codeblockname);
                    }
                }
            }
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(LoadUnicodeCodeblockStandard.class.getName()).log(Level.SEVERE, null, ex);
        } finally
        {
            // Closes the reader on every exit, including when readLine throws an IOException,
            // which then propagates to the caller.
            try
            {
                if (reader != null)
                {
                    reader.close();
                }
            } catch (IOException ex)
            {
                Logger.getLogger(LoadUnicodeCodeblockStandard.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }

    public HashSet getCodeBlockHashSet()
    {
        HashSet hashSet = new HashSet();
        for (int i = 0; i < CodeBlockID.codeblockNames.length; i++)
        {
            hashSet.add(CodeBlockID.codeblockNames[i]);
        }
        return hashSet;
    }

    public HashMap getCBmappings()
    {
        HashMap mappings = new HashMap();
        // The key is the raw name with spaces, not the underscored form that
        // loadcurrentunicodestandar builds.
        mappings.put("Greek and Coptic", "Latin1_Supplement");
        return mappings;
    }
}
