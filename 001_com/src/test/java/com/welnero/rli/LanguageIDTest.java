package com.welnero.rli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.rallavo.Tokenizing.GetTokens;
import com.rallavo.Tokenizing.TheToken;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Language identification of a file (XML and sorted list), of decoded text and of tokens: each
 * small sample must come out with its own language first. Runs in 001_com/home, where
 * conf/WelneroProperties.xml is found.
 */
public class LanguageIDTest {

    static final String ENGLISH = "The children were playing in the garden while their mother was cooking dinner.";
    static final String FRENCH = "Le gouvernement a annoncé une nouvelle loi pour les écoles de la ville.";
    static final String RUSSIAN = "Правительство объявило о новом законе для школ этого города.";
    static final String[][] SAMPLES = {{ENGLISH, "English"}, {FRENCH, "French"}, {RUSSIAN, "Russian"}};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File write(String text, boolean bom) throws IOException {
        File f = tmp.newFile();
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        if (bom) {
            byte[] withBom = new byte[b.length + 3];
            withBom[0] = (byte) 0xEF; withBom[1] = (byte) 0xBB; withBom[2] = (byte) 0xBF;
            System.arraycopy(b, 0, withBom, 3, b.length);
            b = withBom;
        }
        Files.write(f.toPath(), b);
        return f;
    }

    private static String top(ArrayList list) {
        return LanguageID.LanguageNames[(Integer) ((Map.Entry) list.get(0)).getKey()];
    }

    /** The XML is one well-formed document, counts each word once, and the stream is closed. */
    @Test
    public void fileToXml() throws Exception {
        for (String[] s : SAMPLES) {
            File out = tmp.newFile();
            FileOutputStream fos = new FileOutputStream(out);
            new LanguageID().langID(new FileInputStream(write(s[0], false)), fos, "UTF-8");
            try {
                fos.write('x');
                fail("output stream left open");
            } catch (IOException closed) {
                // expected: langID closed it
            }
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out).getDocumentElement();
            int words = s[0].split(" ").length;
            assertEquals(s[1], String.valueOf(words), root.getElementsByTagName("wordcount").item(0).getTextContent());
            Element languages = (Element) root.getElementsByTagName("languages").item(0);
            assertEquals(s[1], ((Element) languages.getElementsByTagName("*").item(0)).getTagName());
        }
    }

    /** A file, here with a UTF-8 byte order mark, to the score list, highest first. */
    @Test
    public void fileToSortedList() throws Exception {
        for (String[] s : SAMPLES) {
            ArrayList list = new LanguageID().langID(write(s[0], true));
            assertEquals(s[1], top(list));
            assertEquals(100, ((Map.Entry) list.get(0)).getValue());
        }
    }

    @Test
    public void textToSortedList() {
        for (String[] s : SAMPLES) {
            assertEquals(s[1], top(new LanguageID().langID(CharBuffer.wrap(s[0]))));
        }
    }

    /** The pipeline's path: tokens from GetTokens get the document's language. */
    @Test
    public void tokens() {
        for (String[] s : SAMPLES) {
            ArrayList<TheToken> tokens = new GetTokens().getTokens(CharBuffer.wrap(s[0]));
            ArrayList<Map.Entry<Integer, Integer>> list = new LanguageID().langID(tokens);
            assertEquals(s[1], top(list));
            assertEquals(s[1], LanguageID.LanguageNames[tokens.get(1).languageID]);
        }
    }
}
