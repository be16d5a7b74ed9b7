/*
 * Holds a fixed static set of symbol strings, filled once when the class is first loaded. Entries
 * are single symbols plus runs of two and three consecutive code points joined by single spaces,
 * so callers can test one symbol or a short spaced sequence with H.contains.
 */
package com.welnero.rliLanguageBase.langs;

import java.util.HashSet;

public class Aramaic {
    /**
     * HashSet keeps no insertion order and ignores repeated adds, so the order of the add calls
     * below does not matter.
     */
    public static final HashSet<String> H = new HashSet<String>();
    static {

// Each escape pair is one supplementary code point stored as two chars, so a one-symbol entry has
// length 2 and a three-symbol run has length 8, counting its two spaces.
H.add("\uD802\uDC41");
H.add("\uD802\uDC41 \uD802\uDC42");
H.add("\uD802\uDC41 \uD802\uDC42 \uD802\uDC43");
H.add("\uD802\uDC42");
H.add("\uD802\uDC42 \uD802\uDC43");
H.add("\uD802\uDC42 \uD802\uDC43 \uD802\uDC44");
H.add("\uD802\uDC43");
H.add("\uD802\uDC43 \uD802\uDC44");
H.add("\uD802\uDC43 \uD802\uDC44 \uD802\uDC45");  
H.add("\uD802\uDC44");
H.add("\uD802\uDC44 \uD802\uDC45");
H.add("\uD802\uDC44 \uD802\uDC45 \uD802\uDC46");
H.add("\uD802\uDC45");
H.add("\uD802\uDC45 \uD802\uDC46");
H.add("\uD802\uDC45 \uD802\uDC46 \uD802\uDC47"); 
H.add("\uD802\uDC46");
H.add("\uD802\uDC46 \uD802\uDC47");
H.add("\uD802\uDC46 \uD802\uDC47 \uD802\uDC48");
H.add("\uD802\uDC47");
H.add("\uD802\uDC47 \uD802\uDC48");
H.add("\uD802\uDC47 \uD802\uDC48 \uD802\uDC49");    
H.add("\uD802\uDC48");
H.add("\uD802\uDC48 \uD802\uDC49");
H.add("\uD802\uDC48 \uD802\uDC49 \uD802\uDC4A"); 
H.add("\uD802\uDC49");
H.add("\uD802\uDC49 \uD802\uDC4A");
H.add("\uD802\uDC49 \uD802\uDC4A \uD802\uDC4B"); 
H.add("\uD802\uDC4A");
H.add("\uD802\uDC4A \uD802\uDC4B");
H.add("\uD802\uDC4A \uD802\uDC4B \uD802\uDC4C"); 
H.add("\uD802\uDC4B");
H.add("\uD802\uDC4B \uD802\uDC4C");
H.add("\uD802\uDC4B \uD802\uDC4C \uD802\uDC4D");  
H.add("\uD802\uDC4C");
H.add("\uD802\uDC4C \uD802\uDC4D");
H.add("\uD802\uDC4C \uD802\uDC4D \uD802\uDC4E");   
H.add("\uD802\uDC4D");
H.add("\uD802\uDC4D \uD802\uDC4E");
H.add("\uD802\uDC4D \uD802\uDC4E \uD802\uDC4F");    
H.add("\uD802\uDC4E");
H.add("\uD802\uDC4E \uD802\uDC4F");    
H.add("\uD802\uDC4F");    
// Runs restart here: no entry pairs the DC4F symbol with DC50, so sequences never span this
// boundary.
H.add("\uD802\uDC50");
H.add("\uD802\uDC50 \uD802\uDC51");
H.add("\uD802\uDC50 \uD802\uDC51 \uD802\uDC52");     
H.add("\uD802\uDC51");
H.add("\uD802\uDC51 \uD802\uDC52");
H.add("\uD802\uDC51 \uD802\uDC52 \uD802\uDC53");   
H.add("\uD802\uDC52");
H.add("\uD802\uDC52 \uD802\uDC53");
H.add("\uD802\uDC52 \uD802\uDC53 \uD802\uDC54"); 
H.add("\uD802\uDC53");
H.add("\uD802\uDC53 \uD802\uDC54");
H.add("\uD802\uDC53 \uD802\uDC54 \uD802\uDC55"); 
H.add("\uD802\uDC54");
H.add("\uD802\uDC54 \uD802\uDC55");    
H.add("\uD802\uDC55");    
// DC56 and DC57 are not added, and runs resume from DC58.
H.add("\uD802\uDC58");
H.add("\uD802\uDC58 \uD802\uDC59");
H.add("\uD802\uDC58 \uD802\uDC59 \uD802\uDC5A"); 
H.add("\uD802\uDC59");
H.add("\uD802\uDC59 \uD802\uDC5A");
H.add("\uD802\uDC59 \uD802\uDC5A \uD802\uDC5B"); 
H.add("\uD802\uDC5A");
H.add("\uD802\uDC5A \uD802\uDC5B");
H.add("\uD802\uDC5A \uD802\uDC5B \uD802\uDC5C"); 
H.add("\uD802\uDC5B");
H.add("\uD802\uDC5B \uD802\uDC5C");
H.add("\uD802\uDC5B \uD802\uDC5C \uD802\uDC5D");  
H.add("\uD802\uDC5C");
H.add("\uD802\uDC5C \uD802\uDC5D");   
H.add("\uD802\uDC5C \uD802\uDC5D \uD802\uDC5E");
H.add("\uD802\uDC5D");
H.add("\uD802\uDC5D \uD802\uDC5E");    
H.add("\uD802\uDC5D \uD802\uDC5E \uD802\uDC5F");  
H.add("\uD802\uDC5E");
H.add("\uD802\uDC5E \uD802\uDC5F");  
 
// The last symbol is added alone, as nothing follows it to form a run.
H.add("\uD802\uDC5F");    

    };
    }
