/*
 * Hands out one token per call from an R2Tokenizer over the given buffer, skipping whitespace, and
 * returns null once the tokenizer reports end of input. When a raw token has to be split in two,
 * the first part is returned now and the second is parked in nexttoken, which the next call
 * returns before reading the tokenizer again, so order is kept and at most one token waits at a
 * time. Unlike GetToken, it sets no whitespace flags, treats "--" as punctuation, and also splits
 * off a last character that R2Tokenizer.singleCharWord accepts.
 */
package com.rallavo.rtp;

import java.nio.CharBuffer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class NextToken {

    private final CharBuffer file_cbuf;
    private R2Tokenizer tok = null;
    /**
     * The most recent raw token read from the tokenizer.
     */
    R2Tokenizer.Token t;

    /**
     * Pushback slot for the second half of a split token; null when nothing is waiting.
     */
    Token nexttoken = null;
 
    public NextToken(CharBuffer filecbuf) {
        file_cbuf = filecbuf;
        tok = new R2Tokenizer(file_cbuf);
    }
        
    public Token nextToken() {
        Token token = null;
        // hand out a token put back by the previous call first
        if (nexttoken != null) {
            token = nexttoken;
            nexttoken = null;
            return token;
        }
        // Raw whitespace tokens are skipped here, so callers only see TT_WHITE for a lone
        // full-width space.
        do {
            t = tok.gettoken();
            if (t.type == R2Tokenizer.TType.TT_WHITE) {
                continue;
            } else 
                break;
        } while (true);
        
        String ss = t.sval;
        
        switch (t.type) {
            case TT_PUNCT:
                token = new Token(t.sval,TokenType.TT_PUNCT,t.offset);
                break;
            // The end marker leaves token null, which is the caller's signal to stop.
            case TT_EOF:
                break;
            case TT_WHITE:
                break;
            case TT_WORD: {
                int offset = t.offset;
                // again check for special case of single words
                if (ss.length() <= 1) {                        
                    if (Punctuation.punct.containsKey(ss))
                        token = new Token(ss,TokenType.TT_PUNCT,offset);
                    else {
                        if (ss.endsWith("\u3000"))
                            // this makes a token out of the Chinese full width space character
                            token = new Token(ss,TokenType.TT_WHITE,offset);
                        else  // just add single word
                            token = new Token(ss,TokenType.TT_WORD,offset);
                    }
                }
                else {
                    // check for word followed by punctuation
                    PunctCheck punctCheck = new PunctCheck();
                    if (punctCheck.endswith(ss)) {
                        if (punctCheck.left) {
                            // do the punctuation followed by word
                            token = new Token(punctCheck.one,TokenType.TT_WORD,offset);                       
                            offset += punctCheck.one.length();
                            nexttoken = new Token(punctCheck.two,TokenType.TT_PUNCT,offset);        
                        } else {
                            // do it the normal fashion
                            token = new Token(punctCheck.one,TokenType.TT_WORD,offset);   
                            offset += punctCheck.one.length();
                            nexttoken = new Token(punctCheck.two,TokenType.TT_PUNCT,offset);     
                        }
                    } else {
                        // "--abc" at offset 4 returns "--" now and "abc" at 6 on the next call; a
                        // bare "--" leaves nothing parked.
                        if (ss.startsWith("--")) {
                            token = new Token("--",TokenType.TT_PUNCT,offset);
                            offset += 2;
                            // put back next token
                            if (ss.length() > 2)
                                nexttoken = new Token(ss.substring(2,ss.length()),TokenType.TT_WORD,offset);
                        } else {
                            // For example "abcX" at offset 0, where X passes singleCharWord,
                            // returns "abc" now and "X" at 3 on the next call, both as words.
                            if (lastSingleToken(ss)) {
                                token = new Token(ss.substring(0,ss.length()-1),TokenType.TT_WORD,offset);
                                offset += ss.length()-1;
                                // put back next token
                                nexttoken = new Token(ss.substring(ss.length()-1,ss.length()),TokenType.TT_WORD,offset);
                            } else {
                                token = new Token(ss,TokenType.TT_WORD,offset);
                            }
                        }
                    }
                }
                break;
            }
            case TT_NUMBER: {
                PunctCheck punctCheck = new PunctCheck();
                // A trailing mark splits like "12," at offset 5: "12" is returned and "," at 7
                // comes on the next call.
                if (punctCheck.endswith(ss)) {
                    // split the punctuation from the number
                    token = new Token(punctCheck.one,TokenType.TT_NUMBER,t.offset);
                    int offset = t.offset + punctCheck.one.length();
                    nexttoken = new Token(punctCheck.two,TokenType.TT_PUNCT,offset);                                                  
                } else { 
                    // it is just a normal number                   
                    token = new Token(t.sval,TokenType.TT_NUMBER,t.offset);
                }
                break; 
            }
            case TT_EOL:
                token = new Token(t.sval,TokenType.TT_EOL,t.offset);
                break;
            default:
                // should not be here
                // this would be some type returned by the 
                // Tokenizer that we do not know about
                // so this code should be added
                token = new Token(t.sval,TokenType.TT_PUNCT,t.offset);
                Logger.getLogger(NextToken.class.getName()).log(Level.WARNING, "t.type unknown: {0} t.sval: {1}", new Object[]{t.type, t.sval});                
                break;
        }
        
        return token;
    }
    
    /**
     * Needs a non-empty string; nextToken calls it only for words of two or more characters.
     */
    private boolean lastSingleToken(String s) {
        char c = s.charAt(s.length()-1);
        return R2Tokenizer.singleCharWord(c);
    }
    
    
}
