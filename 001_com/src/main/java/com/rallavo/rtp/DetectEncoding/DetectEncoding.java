/*
 * Guesses the character set of a byte buffer and returns its name for decoding. guessEncoding
 * copies the bytes up to the limit into buffer and returns a static override name if one is set.
 * Otherwise it checks for a byte order mark, then scans for zero bytes and UTF-8 byte patterns
 * before confirming a choice with strict decoder trials. The scan flags decide which trials run,
 * and a failed trial falls through to the next, ending at ISO-8859-1. The override and
 * defaultCharset are static, so the set and reset methods affect every instance, while BOMlength
 * and buffer belong to the instance and are rewritten on each call.
 */
package com.rallavo.rtp.DetectEncoding;

import com.welnero.WelneroProperties.RProps;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.util.Arrays;

public class DetectEncoding {

    /**
     * Length of the byte order mark matched by the last guessEncoding call, or 0 when none
     * matched. With an override set, it is nonzero only when the mark fits the override name.
     */
    public int BOMlength=0;
    
    /**
     * Replaces the fallback name for all instances, since defaultCharset is static. The name is
     * not checked here; later guessEncoding calls pass it to Charset.forName.
     */
    public static void overideDefaultEncoding(String dfe){ defaultCharset=dfe; }
    
    /**
     * Fallback charset name, returned for inputs under 6 bytes and tried first in both decode
     * chains.
     */
    private static String defaultCharset;
    /**
     * When non-null, guessEncoding returns this name without scanning.
     */
    private static String overide;

    static {

        defaultCharset = "UTF-8";

        // A non-null value from RProps replaces the UTF-8 starting value.
        if (RProps.getDefaultencoding() != null) {

            defaultCharset = RProps.getDefaultencoding();

        }

        overide=null;

    }
    

    /**
     * Copy of the scanned bytes. isWindows1252 reads this copy rather than the ByteBuffer, so it
     * only holds the right data after guessEncoding has filled it.
     */
    private byte[] buffer = null;

    /**
     * Number of valid bytes in buffer. The starting value is replaced by the buffer limit on every
     * guessEncoding call.
     */
    private int size = 1024 * 80;

    /**
     * Returns a charset name for the bytes from index 0 to the limit. On return, the buffer
     * position is left wherever the last read or decode trial moved it.
     */
    public String guessEncoding(ByteBuffer bbuf) {

        // Rewinding sets position to 0 so the non-array branch below reads from the start.
        bbuf.rewind();
        
        // The limit is used, so only the bytes up to the limit are scanned.
        size = bbuf.limit();

        if (bbuf.hasArray()) {
            // The backing array is copied from arrayOffset, so for a sliced buffer the scan
            // starts at the slice.
            buffer = Arrays.copyOfRange(bbuf.array(), bbuf.arrayOffset(), bbuf.arrayOffset() + size);
        }
        else {
            // A direct or read-only buffer gives no accessible array, so the bytes are read out,
            // which moves the position to the limit.
            buffer = new byte[size];
            bbuf.get(buffer,0,size);
        }
        // Reset before any return so a value from an earlier call never carries over.
        BOMlength=0;
        
        // The override path runs before the size check, so even inputs under 6 bytes get the
        // override name. Only the mark for the named charset is checked: an override of UTF-16LE
        // on input starting -1,-2 gives BOMlength 2.
        if (overide != null) {
            
            if(overide.equals("UTF-8")&&hasUTF8Bom(buffer)){
                BOMlength=3;    
            }else if(overide.equals("X-ISO-10646-UCS-4-3412")&&hasUCS4_3412Bom(buffer)){
                BOMlength=4;
            }else if(overide.equals("UTF-32LE")&&hasUTF32LEBom(buffer)){
                BOMlength=4;
            }else if(overide.equals("X-ISO-10646-UCS-4-2143")&&hasUCS4_2143Bom(buffer)){
                BOMlength=4;
            }else if(overide.equals("UTF-16BE")&&hasUTF16BEBom(buffer)){
                BOMlength=2;
            }else if(overide.equals("UTF-16LE")&&hasUTF16LEBom(buffer)){
                BOMlength=2;
            }
           
            return overide;

        }
        
        
        
        // Inputs below 6 bytes skip both the mark checks and the six-byte scan window.
        if(size<6){
            return defaultCharset;
        }
        
        bbuf.rewind();
        
        // The 4-byte tests for -1,-2,0,0 and -2,-1,0,0 run before the 2-byte tests whose patterns
        // are their first two bytes. In the other order, UTF-32LE input would be reported as
        // UTF-16LE.
        if(hasUTF8Bom(buffer)){
            BOMlength=3;
             return "UTF-8"; 
        }else if(hasUCS4_3412Bom(buffer)){
            BOMlength=4;
            return "X-ISO-10646-UCS-4-3412";    
        }else if(hasUTF32LEBom(buffer)){
            BOMlength=4;
            return "UTF-32LE";    
        }else if(hasUCS4_2143Bom(buffer)){
            BOMlength=4;
            return "X-ISO-10646-UCS-4-2143";
        }else if(hasUTF16BEBom(buffer)){
            BOMlength=2;
            return "UTF-16BE";  
        }else if(hasUTF16LEBom(buffer)){
            BOMlength=2;
            return "UTF-16LE";  
        }
                  
  
        
        //in this case we must guess...
        boolean highOrderBit = false;
        // Stays true until a high byte fails to start a well-formed sequence, and the scan stops
        // at the first such failure.
        boolean validU8Char = true;

        int length = size;
        
        boolean not16 = false;

        // odd is set by a zero at an even index and even by a zero at an odd index, counting from
        // the current i. For "AB" as big-endian UTF-16 (0,65,0,66), i=0 gives b0=0, so odd is set
        // and UTF-16BE is tried. For the little-endian 65,0,66,0, i=0 gives b1=0, so even is set
        // and UTF-16LE is tried.
        boolean odd = false;
        boolean even = false;

        // The bound keeps buffer[i+5] inside the data: for length 10 the last i is 3, which reads
        // up to index 8.
        for (int i = 0; i < length - 6; i++) {

            byte b0 = buffer[i];
            byte b1 = buffer[i + 1];
            byte b2 = buffer[i + 2];
            byte b3 = buffer[i + 3];
            byte b4 = buffer[i + 4];
            byte b5 = buffer[i + 5];

            if (b0 == 0 || b1 == 0) {

                if (b0 == 0 && i % 2 == 0) {
                    odd = true;

                }

                if (b1 == 0 && i % 2 == 0) {
                    even = true;

                }

            }

            // Java bytes are signed, so a negative value is a byte of 0x80 or above, which in
            // UTF-8 is only a lead or continuation byte.
            if (b0 < 0) {

                highOrderBit = true;

                // 2 bytes
                if (isTwoBytesSequence(b0)) {

                    if (!isContinuationChar(b1)) {
                        validU8Char = false;
                    } else {
                        // A matched sequence is skipped so its continuation bytes are not read as
                        // lead bytes; the loop's own i++ then moves past the last one.
                        i++;
                    }
                }      // 3 bytes
                else if (isThreeBytesSequence(b0)) {

                    if (isContinuationChar(b1) && isContinuationChar(b2)) {
                        i += 2;
                    } else {
                        validU8Char = false;
                    }

                }      // 4 bytes
                else if (isFourBytesSequence(b0)) {

                    if (isContinuationChar(b1)
                            && isContinuationChar(b2)
                            && isContinuationChar(b3)) {

                        i += 3;

                    } else {
                        validU8Char = false;
                    }

                }      // 5 bytes
                else if (isFiveBytesSequence(b0)) {

                    if (isContinuationChar(b1)
                            && isContinuationChar(b2)
                            && isContinuationChar(b3)
                            && isContinuationChar(b4)) {

                        i += 4;

                    } else {
                        validU8Char = false;
                    }

                }      // 6 bytes
                else if (isSixBytesSequence(b0)) {

                    if (isContinuationChar(b1)
                            && isContinuationChar(b2)
                            && isContinuationChar(b3)
                            && isContinuationChar(b4)
                            && isContinuationChar(b5)) {

                        i += 5;

                    } else {
                        validU8Char = false;
                    }

                } else {
                    // The negative bytes left for this branch are the continuation range -128..-65
                    // and the values -2 and -1, none of which can start a sequence.
                    validU8Char = false;
                }

            }
            
            if (!validU8Char) {
                break;
            }

        }

        // With no high bytes and no zero bytes there are no multi-byte sequences, so the input is
        // tried against the default charset and then ASCII.
        if (!highOrderBit && !odd && !even) {
            // Just 7 bit... lets call it us, or windows 1252, if we see
            //[\u0080-\u009F]  we know it the caller really wants Windows-1252

            //try the chosen default first
             try {

                // Each decode consumes the buffer up to its limit, so position is reset before
                // every trial.
                bbuf.position(0);

                // A fresh decoder reports malformed or unmappable input as
                // CharacterCodingException, which moves control to the next candidate.
                Charset.forName(defaultCharset).newDecoder().decode(bbuf);

                return defaultCharset;

            } catch (java.nio.charset.CharacterCodingException ex1) {
                 try {

                     bbuf.position(0);

                    // On success the name returned is still defaultCharset, not US-ASCII.
                    Charset.forName("US-ASCII").newDecoder().decode(bbuf);

                    return defaultCharset;

                } catch (java.nio.charset.CharacterCodingException ex) { 
                    
                    // windows-1252 is chosen only when some byte lies in -128..-97 and none of the
                    // five bytes rejected in isWindows1252 occurs. Otherwise the answer is
                    // ISO-8859-1, which maps every byte value.
                    if(isWindows1252(bbuf)){
        
                         try {

                            bbuf.position(0);

                            Charset.forName("windows-1252").newDecoder().decode(bbuf);

                            return "windows-1252";

                            } catch (java.nio.charset.CharacterCodingException ex2) {
                                return "ISO-8859-1";
                            }
                             
                    }else{


                    return "ISO-8859-1";

                    }
                }   
               
            }
            
        }

        // A strict decode confirms the structural scan. The scan also accepts 5- and 6-byte forms,
        // which the UTF-8 decoder rejects. Zero bytes point to UTF-16, which is tried below.
        if (validU8Char && !odd && !even) {

            try {

                bbuf.position(0);

                Charset.forName("UTF-8").newDecoder().decode(bbuf);

                return "UTF-8";

            } catch (java.nio.charset.CharacterCodingException ex1) {
                // A failed UTF-8 trial falls through to the UTF-16 trials and the fallback chain.
                ;
            }

        }

        if (!not16) {
            
        
        // When zeros appear at both parities, UTF-16LE is tried first.
        if (even) {

            try {

                bbuf.position(0);

                Charset.forName("UTF-16LE").newDecoder().decode(bbuf);

                return "UTF-16LE";
                
            } catch (java.nio.charset.CharacterCodingException ex1) {
                ;
            }
        }

        if (odd) {

            try {

                bbuf.position(0);

                Charset.forName("UTF-16BE").newDecoder().decode(bbuf);

                return "UTF-16BE";

            } catch (java.nio.charset.CharacterCodingException ex1) {
                ;
            }
        }

        }

            // Input that passed none of the earlier trials is tried against the default, then the
            // platform's file.encoding, then ASCII, then windows-1252 or ISO-8859-1.
            try {

                bbuf.position(0);

                Charset.forName(defaultCharset).newDecoder().decode(bbuf);

                return defaultCharset;

            } catch (java.nio.charset.CharacterCodingException ex1) {
                
                try {

                    bbuf.position(0);

                    // The property is read at this point, so a change to file.encoding affects
                    // later calls.
                    Charset.forName(System.getProperty("file.encoding")).newDecoder().decode(bbuf);

                    return System.getProperty("file.encoding");

                } catch (java.nio.charset.CharacterCodingException ex) {
                    
                    try {

                    bbuf.position(0);

                    Charset.forName("US-ASCII").newDecoder().decode(bbuf);

                    return defaultCharset;

                    } catch (java.nio.charset.CharacterCodingException ex2) { 
                        
                        if(isWindows1252(bbuf)){

                            try {

                                bbuf.position(0);

                                Charset.forName("windows-1252").newDecoder().decode(bbuf);

                                return "windows-1252";

                                } catch (java.nio.charset.CharacterCodingException ex3) {
                                    return "ISO-8859-1";
                                }

                        }else{


                        return "ISO-8859-1";

                        }


                    }

                    
                }
                
            }

    }
    
    /**
     * Reads the copied bytes, not bbuf. Returns false at the first of the five bytes listed below
     * and true only if some byte fell in -128..-97; a buffer holding -109 and no listed byte
     * returns true.
     */
    private boolean isWindows1252(ByteBuffer bbuf){
         //\u0081	\u008D	\u008F	\u0090	\u009D 
        
        boolean found = false;
        // Only the position of bbuf is reset; the bytes themselves come from buffer.
        bbuf.rewind();
        
            // The scan covers the whole buffer field, up to the limit.
            for(int i=0; i<size; i++){

                byte b0 = buffer[i];
                
                if (b0 == -127 || b0 == -115 || b0 == -113 || b0 == -112 
                        || b0 == -99) {return false;}
               
                if(b0 >= -128 && b0 <= -97){
                        
                    found = true;
                    
                }
            }
    
       
       return found;
        
        
    }
    
    
    /**
     * The signed range -128..-65 is 0x80..0xBF unsigned, the UTF-8 continuation bytes. The
     * lead-byte helpers below use the same signed form for their ranges.
     */
    private boolean isContinuationChar(byte b) {
        return -128 <= b && b <= -65;
    }

    private boolean isTwoBytesSequence(byte b) {
        return -64 <= b && b <= -33;
    }

    private boolean isThreeBytesSequence(byte b) {
        return -32 <= b && b <= -17;
    }

    private boolean isFourBytesSequence(byte b) {
        return -16 <= b && b <= -9;
    }

    private boolean isFiveBytesSequence(byte b) {
        return -8 <= b && b <= -5;
    }

    private boolean isSixBytesSequence(byte b) {
        return -4 <= b && b <= -3;
    }
    
    /**
     * Reads the property at call time and does not consult defaultCharset or the override.
     */
    public  String getDefaultSystemCharset(){
    
        return System.getProperty("file.encoding");
        
    }
    
    /**
     * The length guard matters on the override path, where the array can be shorter than 3 bytes;
     * shorter arrays return false instead of indexing out of range.
     */
    private boolean hasUTF8Bom(byte[] bom){ 
        
        if (bom.length >= 3 && bom[0] == -17 && bom[1] == -69 && bom[2] == -65 ) {
                
                return true;
        }else{
            
            return false;
        }
        
    }
    
    /**
     * Like the other mark checks, this needs the full pattern length in the array, 4 bytes here
     * and 2 for the UTF-16 marks.
     */
    private boolean hasUCS4_2143Bom(byte[] bom){
        
        if (bom.length >= 4 && bom[0] == 0 && bom[1] == 0 && bom[2] == -1 && bom[3] == -2) {
                
                return true;
        }else{
            
            return false;
        }
        
    }
    
    private boolean hasUCS4_3412Bom(byte[] bom){ 
        
        if (bom.length >= 4 && bom[0] == -2 && bom[1] == -1 && bom[2] == 0 && bom[3] == 0) {
                
                return true;
        }else{
            
            return false;
        }
        
    }
    
    private boolean hasUTF32LEBom(byte[] bom){ 
        
        if (bom.length >= 4 && bom[0] == -1 && bom[1] == -2 && bom[2] == 0 && bom[3] == 0) {
                
                return true;
        }else{
            
            return false;
        }
        
    }
    
    private boolean hasUTF16LEBom(byte[] bom){ 
        
        if (bom.length >= 2 && bom[0] == -1 && bom[1] == -2) {
                
                return true;
        }else{
            
            return false;
        }
        
    }
    
    private boolean hasUTF16BEBom(byte[] bom){ 
        
        if (bom.length >= 2 && bom[0] == -2 && bom[1] == -1) {
                
                return true;
        }else{
            
            return false;
        }
        
    }

    /**
     * Static, so every instance returns this name from guessEncoding until resetDetectedEncoding
     * clears it. A null argument has the same effect as a reset.
     */
    public static void overideDetectedEncoding(String defaultFileEncoding) {

        overide=defaultFileEncoding;
        
    }

    /**
     * Clears the override for all instances; the argument is not read.
     */
    public static void resetDetectedEncoding(String fileencoding) {

        overide = null;
        
    }
}
