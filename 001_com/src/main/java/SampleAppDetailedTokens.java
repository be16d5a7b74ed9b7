/*
 * Runs the same read, detect, decode, tokenize and write-XML sequence as the plain sample, but
 * through the detailed tokenizer, whose tokens carry a type index into TokenDefs.ttypes. The input
 * path, output folder and output file name are the same in both samples, so whichever runs last
 * leaves its result in mixedlanguageunicode_tokens_out.xml. Failures to open, read or decode are
 * logged as SEVERE and end the run.
 */
import com.rallavo.Tokenizing.GetTokens;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.rtp.DetectEncoding.DetectEncoding;
import com.rallavo.rtp.XMLUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Tokenizes a file into detailed tokens.
 * 
 */
public class SampleAppDetailedTokens {
 // Read a file and tokenize it -- save results to disk in XML
    public static void main(String[] args) {
        try {

            String filename = "../SampleDocs/mixedlanguageunicode.txt";
            File f = new File(filename);
            File fout = new File("SampleDocs");
            if (!fout.exists()) {
                // If the folder cannot be created, only a log entry records it; the output stream
                // opened later then throws FileNotFoundException.
                if(!fout.mkdir()) {
                    Logger.getLogger(SampleApp.class.getName()).log(Level.SEVERE, "Unable to make directory: {0}", fout.getAbsolutePath());                
                }
            }

            FileInputStream fis = new FileInputStream(f);
            FileChannel fc = fis.getChannel();

            ByteBuffer bbuf;
            try (fc) {
                // One buffer holds the entire file, its size narrowed from long to int.
                bbuf = ByteBuffer.allocate((int) fc.size());
                fc.read(bbuf);
                // Resets the position to zero after read, so encoding detection starts at the
                // first byte.
                bbuf.rewind();
            }
            fis.close();

            DetectEncoding detectEncoding = new DetectEncoding();
            String encodingname = detectEncoding.guessEncoding(bbuf);
            // Skips a byte order mark whose length guessEncoding recorded, so decoding starts at
            // the text.
            bbuf.position(detectEncoding.BOMlength);

            CharBuffer file_cbuf;

            // The new decoder throws on malformed bytes; that exception is an IOException and
            // lands in the catch below.
            file_cbuf = Charset.forName(encodingname).newDecoder().decode(bbuf);


            GetTokens g = new GetTokens();


            ArrayList<TheToken> tokens = g.getTokens(file_cbuf);

            FileOutputStream fos = new FileOutputStream("SampleDocs/mixedlanguageunicode_tokens_out.xml");
            OutputStreamWriter os;
            os = new OutputStreamWriter(fos, Charset.forName("UTF-8"));
            // try-with-resources closes the writer and the file stream it wraps, even if a write
            // fails.
            try (os) {
                
                os.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
                os.write("\n");
                os.write("<tokens>");
                os.write("\n");


                String word; 
                int i;
                for (i = 0; i < tokens.size(); i++) {
                    TheToken t = tokens.get(i);
                    word = t.rawtoken;
                    // Each token becomes one line of the form <token offset="0" type="..."
                    // lw="..." tw="...">text</token>, and only the text is escaped by prepForXML.
                    os.write("<token offset=\"" + t.offset + "\" type=\"" + TokenDefs.ttypes[t.tokentype] + "\" lw=\"" + t.leadingwhite + "\" tw=\"" + t.trailingwhite + "\">"
                            + XMLUtilities.prepForXML(word)
                            + "</token>");
                    os.write("\n");
                }
                os.write("</tokens>");
                os.flush();
            }
        } // Logging + Exception handling
        catch (FileNotFoundException ex) {
            Logger.getLogger(SampleApp.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(SampleApp.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
  
}
