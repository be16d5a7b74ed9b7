/*
 * Reads one fixed sample text file, detects its character encoding, decodes it, splits it into
 * tokens and writes each token as an XML element to an output file. Paths resolve against the
 * working directory. Input comes from a SampleDocs folder one level up, and output goes to a local
 * SampleDocs folder that is created when absent. The steps must run in order: the byte buffer is
 * rewound before detection and moved past any byte order mark before decoding. I/O failures,
 * including a missing input file or an undecodable byte sequence, end the run with a logged SEVERE
 * message.
 */
import com.rallavo.rtp.DetectEncoding.DetectEncoding;
import com.rallavo.rtp.GetToken;
import com.rallavo.rtp.Token;
import com.rallavo.rtp.TokenType;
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

public class SampleApp {

    public static void main(String[] args) {

        try {

            String filename = "../SampleDocs/mixedlanguageunicode.txt";
            File f = new File(filename);
            File fout = new File("SampleDocs");
            if (!fout.exists()) {
                // A failed mkdir is only logged; opening the output stream below then fails with
                // FileNotFoundException, which the outer catch logs.
                if(!fout.mkdir()) {
                    Logger.getLogger(SampleApp.class.getName()).log(Level.SEVERE, "Unable to make directory: {0}", fout.getAbsolutePath());
                }
            }

            FileInputStream fis = new FileInputStream(f);
            FileChannel fc = fis.getChannel();  //Get a file channel for the file

            ByteBuffer bbuf;
	    // Read file bytes into byte buffer -- nio.
            try (fc) {
                // The channel size is narrowed to int, so the whole file must fit in one heap
                // buffer.
                bbuf = ByteBuffer.allocate((int) fc.size());
                fc.read(bbuf);
                // Rewinding resets the position that read left at the end, so detection sees the
                // bytes from the start.
                bbuf.rewind();
            }
            fis.close();

	    // Detect encoding and skip the byte order mark, if any
            DetectEncoding detectEncoding = new DetectEncoding();
            String encodingname = detectEncoding.guessEncoding(bbuf);
            // Relies on guessEncoding having set BOMlength; moving past it keeps the byte order
            // mark out of the decoded text.
            bbuf.position(detectEncoding.BOMlength);

            CharBuffer file_cbuf;

            // A fresh decoder reports malformed or unmappable input by throwing
            // CharacterCodingException, an IOException caught below; an encoding name the platform
            // does not know throws an unchecked exception that is not caught here.
            file_cbuf = Charset.forName(encodingname).newDecoder().decode(bbuf);


            GetToken g = new GetToken();

	    // Tokenize the file -- returning a list of Token objects
            ArrayList<Token> tokens = g.getTokens(file_cbuf);

	    // Write the tokens to a file in XML for examination
            FileOutputStream fos = new FileOutputStream("SampleDocs/mixedlanguageunicode_tokens_out.xml");
            OutputStreamWriter os;
            os = new OutputStreamWriter(fos, Charset.forName("UTF-8"));
            // try-with-resources closes the writer and, with it, the file stream it wraps.
            try (os) {
                
                os.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
                os.write("\n");
                os.write("<tokens>");
                os.write("\n");


                String word; 
                int i;
                for (i = 0; i < tokens.size(); i++) {
                    Token t = tokens.get(i);
                    word = t.rawtoken;
                    // tokentype must be a valid index into TokenType.ttypes, which supplies the
                    // type name; only the token text goes through prepForXML.
                    os.write("<token offset=\"" + t.offset + "\" type=\"" + TokenType.ttypes[t.tokentype] + "\" lw=\"" + t.leadingwhite + "\" tw=\"" + t.trailingwhite + "\">"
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
