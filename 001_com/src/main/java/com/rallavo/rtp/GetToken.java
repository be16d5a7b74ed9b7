/*
 * Turns a character buffer into a full list of tokens by pulling raw tokens from R2Tokenizer until
 * end of input and converting each to a Token. Whitespace and the end marker are dropped, words
 * and numbers carrying a punctuation mark at either end are split in two through PunctCheck, and a
 * leading "--" is cut off a word. Once the list is complete, checkWhiteSpace compares neighbouring
 * offsets to set each token's leading and trailing whitespace flags, which record where the
 * dropped whitespace was.
 */
package com.rallavo.rtp;

import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GetToken {
    
    public ArrayList<Token> getTokens(CharBuffer file_cbuf) {
        ArrayList<Token> al = new ArrayList<Token>();
        R2Tokenizer tok = new R2Tokenizer(file_cbuf);
        R2Tokenizer.Token t;

        // A do-while so the end-of-input token is itself passed through the switch, where it adds
        // nothing, before the loop stops.
        do {   
            t = tok.gettoken();
            String ss = t.sval;
            switch (t.type) {
                case TT_PUNCT:
                    al.add(new Token(t.sval,TokenType.TT_PUNCT,t.offset));
                    break;
                case TT_EOF:
                    break;
                case TT_WHITE:
                    break;
                case TT_WORD: {
                    
                    int offset = t.offset;
                    // again check for special case of single words
                    if (ss.length() == 1) {                        
                        if (Punctuation.punct.containsKey(ss))
                            al.add(new Token(ss,TokenType.TT_PUNCT,offset));
                        else {
                            if (ss.endsWith("\u3000")) {
                                // this makes a token out of the Chinese full width space character
                                al.add(new Token("\u3000",TokenType.TT_WHITE,offset));
                            } else  // just add single word
                                al.add(new Token(ss,TokenType.TT_WORD,offset));
                        }
                    }
                    else {
                        // check for word followed by punctuation
                        PunctCheck punctCheck = new PunctCheck();
                        // Offsets of the halves follow from the first part's length: "word," at
                        // offset 10 gives "word" at 10 and "," at 14.
                        if (punctCheck.endswith(ss)) {
                            // A trailing mark is tested first, so left is true only when the last
                            // character is not in punct; the leading mark then comes first in the
                            // list.
                            if (punctCheck.left) {
                                // do the punctuation followed by word
                                al.add(new Token(punctCheck.one,TokenType.TT_PUNCT,offset));                       
                                offset += punctCheck.one.length();
                                al.add(new Token(punctCheck.two,TokenType.TT_WORD,offset));                                
                            } else {
                                // do it the normal fashion
                                al.add(new Token(punctCheck.one,TokenType.TT_WORD,offset));   
                                offset += punctCheck.one.length();
                                al.add(new Token(punctCheck.two,TokenType.TT_PUNCT,offset));                    
                            }
                        } else {
                            // For example "--abc" at offset 4 gives "--" at 4 and "abc" at 6, both
                            // as words; "--" alone gives one token.
                            if (ss.startsWith("--")) {
                                al.add(new Token("--", TokenType.TT_WORD,offset));
                                offset += 2;
                                if (ss.length() > 2)
                                    al.add(new Token(ss.substring(2,ss.length()),TokenType.TT_WORD,offset));
                            }
                            else
                                al.add(new Token(ss,TokenType.TT_WORD,offset));
                            offset += ss.length();                           
                        }
                    }
                    break;
                }
                case TT_NUMBER: {
                    PunctCheck punctCheck = new PunctCheck();
                    // Numbers are split the same way as words, so "12." at offset 0 gives "12" at
                    // 0 and "." at 2.
                    if (punctCheck.endswith(ss)) {
                        if (punctCheck.left) {
                            // do the punctuation followed by word
                            al.add(new Token(punctCheck.one,TokenType.TT_PUNCT,t.offset));
                            int offset = t.offset + punctCheck.one.length();
                            al.add(new Token(punctCheck.two,TokenType.TT_NUMBER,offset));                            
                        } else {
                            // do it the normal fashion
                            al.add(new Token(punctCheck.one,TokenType.TT_NUMBER,t.offset));    
                            int offset = t.offset + punctCheck.one.length();
                            al.add(new Token(punctCheck.two,TokenType.TT_PUNCT,offset));                    
                        }
                    } else { 
                        // it is just a normal number                   
                        al.add(new Token(t.sval,TokenType.TT_NUMBER,t.offset));
                    }
                    break; 
                }
                case TT_EOL:
                    al.add(new Token(t.sval,TokenType.TT_EOL,t.offset));
                    break;
                default:
                    // should not be here
                    // this would be some type returned by the 
                    // Tokenizer that we do not know about
                    // so this code should be added
                    al.add(new Token(t.sval,TokenType.TT_PUNCT,t.offset));
                    Logger.getLogger(GetToken.class.getName()).log(Level.WARNING, "t.type unknown: {0} t.sval: {1}", new Object[]{t.type, t.sval});                
                    break;
            }
        } while (t.type != R2Tokenizer.TType.TT_EOF);
        checkWhiteSpace(al);
        return al;
    }
    
    // check for white space between tokens
    private void checkWhiteSpace(ArrayList<Token> al) {
        int n = al.size();
        // Each adjacent pair is checked once, so a token gets its trailing flag as the left member
        // and its leading flag as the right one; the first token's leading and last token's
        // trailing flags keep their defaults.
        for(int i=0;i<n-1;i++) {
            Token tt = al.get(i);
            int nextoffset = tt.offset + tt.rawtoken.length();
            Token nt = al.get(i+1);
            // A gap of at least one character means something was dropped between them: "a b" has
            // "a" ending at 1 and "b" at 2, so both flags are set, while "a," has "," at 1 and
            // neither is.
            if (nextoffset <= (nt.offset - 1)) {
                // there is a white space
                tt.trailingwhite = true;
                nt.leadingwhite = true;
            } else {
                // An overlap means the recorded offsets disagree with the token lengths; it is
                // reported on standard output and the log, and the flags are cleared as for
                // adjacent tokens.
                if (nextoffset > nt.offset) {
                    System.out.println("Arrggh Offset error " + tt.rawtoken + " " + tt.rawtoken.length() + " : " + nt.rawtoken.length());
                    Logger.getLogger(GetToken.class.getName()).log(Level.WARNING, "Offset error", tt.rawtoken + " : " + nt.rawtoken);
                }
                tt.trailingwhite = false;
                nt.leadingwhite = false;
            }
        }
    }
 
}
