package com.welnero.docloader;

import com.rallavo.rtp.DetectEncoding.DetectEncoding;
import com.welnero.WelneroProperties.RProps;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.activation.FileDataSource;

import org.apache.tika.exception.TikaException;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.AutoDetectParser;
import org.apache.tika.parser.txt.CharsetDetector;
import org.apache.tika.parser.txt.CharsetMatch;
import org.apache.tika.sax.BodyContentHandler;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Loads documents and extracts their text, using Tika for rich formats.
 */
public class DocLoader {

    /**
     * Holds the text from the most recent load; each loadfile or loadRawText call replaces it, and
     * getDocument returns whatever is here at that moment.
     */
    private CharBuffer document;
    private final String encoding = "UTF-8";
    /**
     * Updated by the raw-text loaders to the charset they actually decoded with, and then copied
     * into the Content-Encoding metadata.
     */
    private String encodingname = "UTF-8";
    private AutoDetectParser parser = null;

    /**
     * Content types are matched as exact strings, so a type carrying parameters such as a charset
     * suffix will not match any entry here.
     */
    private static final HashSet<String> SKIPTEXT;
    static {
        /**
         * SKIPTEXT - used to indicate specific content types that we want to skip processing file for
         */

        SKIPTEXT = new HashSet<>();
        SKIPTEXT.add("image/jpeg");
        SKIPTEXT.add("image/png");
        SKIPTEXT.add("image/gif");
        SKIPTEXT.add("image/vnd.microsoft.icon");
        SKIPTEXT.add("audio/mpeg");
    }

    public DocLoader() {
        document = null;
    }


    public CharBuffer getDocument() {
        return this.document;
    }

    /**
     * extract text as UTF-8.  Does not save as UTF-8 at this point as we may need to return it as a character array further down.
     * will write the text as UTF-8 to a file
     * Test method
     *
     * @param filename
     * @param outfilename
     * @throws java.io.IOException
     * @throws Exception
     */
    public Metadata extractTextAndWriteTextFile(String filename, String outfilename) throws IOException, Exception {
        Metadata metadata;
        metadata = loadfile(filename);
        ByteBuffer bbuf = StandardCharsets.UTF_8.encode(document);
        File fout = new File(outfilename);
        // A failed create only logs. The FileOutputStream below still tries to open the file and
        // will throw if it cannot.
        if (!fout.exists() && !fout.createNewFile()) {
            Logger.getLogger(DocLoader.class.getName()).log(Level.SEVERE, "Unable to create output file. Most likely permissions issue for file: ", filename);
        }
        final FileOutputStream fop;
        fop = new FileOutputStream(fout);
        final FileChannel channel;
        channel = fop.getChannel();
        // The buffer comes from encoding the current document, so loadfile must have run first.
        channel.write(bbuf);
        fop.flush();
        fop.close();

        return metadata;
    }

    /**
     * Get the output writer to use to convert the content into text.
     * Default for most JVMS is UTF-8
     * @param output the outputstream to write the content to for encoding
     * @param encoding the encoding to use when outputting the content into text.
     * @return
     * @throws UnsupportedEncodingException
     */
    private Writer getOutputWriter(OutputStream output, String encoding) throws UnsupportedEncodingException {
        // When no encoding is given, both branches use UTF-8, so the OS check does not change the
        // result.
        if (encoding != null) {
            return new OutputStreamWriter(output, encoding);
        } else if (System.getProperty("os.name").toLowerCase(Locale.ENGLISH).startsWith("mac os x")) {
            return new OutputStreamWriter(output, "UTF-8");
        } else {
            return new OutputStreamWriter(output, "UTF-8");
        }
    }

    /**
     * Loads the file by first checking if it is a rich document type.
     * When the file is a rich document type the routine will attempt to convert to text.
     * If the conversion yields no results, or the filetype is our .txt or -input raw text is used
     * then we overwrite the file metadata.
     *
     * @param filename
     * @return
     * @throws Exception
     */
    public Metadata loadfile(String filename) throws Exception {
        // Extensions are lower-cased, so "TXT" and "txt" are treated the same.
        String fileextension = DocLoader.getExtension(filename).toLowerCase(Locale.ROOT);
        Metadata filemetadata = null;
        // In raw-input mode, or for .txt files, Tika is bypassed entirely and the file is treated
        // as text.
        if (!RProps.isRawinput() && !fileextension.equals("txt")) {  //varies based on the development mode as when raw test library we require text suffix
            try (FileInputStream fileInputStream = new FileInputStream(filename)) {
                filemetadata = doConversion(fileInputStream, fileextension);
            } catch (TikaException ex) {
                Logger.getLogger(DocLoader.class.getName()).log(Level.WARNING, "loadfile(string): Tika Error:: Reading file: {0} -- message: {1}", new Object[]{filename, ex.getLocalizedMessage()});
            }
        }
        //some of our .txt files have json though, so skip over some of them
        // if document.length is zero and we are using tika then that means we have a binary blob of unknown format
        // that is either image or application.  using this for decompression where applicable.
        if (filemetadata == null || document == null) {  //covers issue if we try tika when we have pdf without chars
            loadRawText(filename);
        }
        /*
        we could have conversion then extract...--- then we have to check when dechunk.  but the issue is we might have a zip file with xml
         */
        if (filemetadata == null) {
            // subSequence counts from the buffer's current position, so the five characters are
            // read from wherever the buffer stands. The rewind afterwards makes later readers
            // start from index 0.
            if (document.length() >= 5) {
                String xmlcheck = document.subSequence(0, 5).toString();
                document.rewind();
                if (xmlcheck.equals("<?xml")) {
                    filemetadata = new Metadata();
                    filemetadata.add("Content-Length", Integer.toString(document.length()));
                    filemetadata.add("Content-Type", "application/xml");
                    filemetadata.add("Content-Encoding", this.encodingname);
                    File file = new File(filename);
                    filemetadata.add("resourceName", file.getName());
                } else if (!RProps.isRawinput() && !fileextension.equals("txt")) {
                    try {
                        filemetadata = handledocument(filename, fileextension); //because tika handles html like it has been butchered, we save it
                    } catch (TikaException tex) {
                        //Issue is that we have binary data that is not known to Tika.
                        filemetadata = new Metadata();

                        filemetadata.add("Content-Encoding", this.encodingname);
                        filemetadata.add("Content-Length", Integer.toString(document.length()));
                        filemetadata.add("Content-Type", "unkown/binary"); ///we will handle in the next routine
                        File file = new File(filename);
                        filemetadata.add("resourceName", file.getName());
                    }
                } else {
                    filemetadata = new Metadata();
                    filemetadata.add("Content-Encoding", this.encodingname);
                    filemetadata.add("Content-Length", Integer.toString(document.length()));
                    filemetadata.add("Content-Type", "text/plain");
                    File file = new File(filename);
                    filemetadata.add("resourceName", file.getName());
                }
            } else {
                // Documents shorter than five characters get their metadata from a Tika parse of
                // the file with no text output.
                filemetadata = process_metadata(filename);
            }
        }
        // This is a no-op unless the first Content-Type value is application/pdf.
        pdfcleanup(filemetadata);
        return filemetadata;
    }

    /**
     * Left for debugging and comparison
     * @deprecated 
     * @param filename
     * @return
     * @throws Exception 
     */
    @Deprecated
    public synchronized Metadata loadfile_old(String filename) throws Exception {
        String fileextension = DocLoader.getExtension(filename).toLowerCase(Locale.ENGLISH);//Local.ROOT is better
        Metadata filemetadata;
        if (RProps.isRawinput() || fileextension.isEmpty() || fileextension.equals("txt")) {  //varies based on the development mode as when raw test library we require text suffix
            parsetext(filename);
            //some of our .txt files have json though, so skip over some of them
            // if document.length is zero and we are using tika then that means we have a binary blob of unknown format
            // that is either image or application.  using this for decompression where applicable.

            if (document.length() >= 5) {
                String xmlcheck = document.subSequence(0, 5).toString();
                document.rewind();
                if (xmlcheck.equals("<?xml")) {
                    filemetadata = new Metadata();
                    filemetadata.add("Content-Length", Integer.toString(document.length()));
                    filemetadata.add("Content-Type", "application/xml");
                    filemetadata.add("Content-Encoding", this.encodingname);
                    File file = new File(filename);
                    filemetadata.add("resourceName", file.getName());
                } else if (RProps.isRawinput() || fileextension.equals("txt")) {
                    filemetadata = new Metadata();
                    filemetadata.add("Content-Encoding", this.encodingname);
                    filemetadata.add("Content-Length", Integer.toString(document.length()));
                    filemetadata.add("Content-Type", "text/plain");
                    File file = new File(filename);
                    filemetadata.add("resourceName", file.getName());
                } else {
                    try {
                        filemetadata = handledocument(filename, fileextension); //because tika handles html like it has been butchered, we save it
                    } catch (TikaException tex) {
                        //Issue is that we have binary data that is not known to Tika.
                        filemetadata = new Metadata();

                        filemetadata.add("Content-Encoding", this.encodingname);
                        filemetadata.add("Content-Length", Integer.toString(document.length()));
                        filemetadata.add("Content-Type", "unkown/binary"); ///we will handle in the next routine
                        File file = new File(filename);
                        filemetadata.add("resourceName", file.getName());
                    }
                }
            } else {
                filemetadata = process_metadata(filename);
            }
        } else {
            document = null;
            filemetadata = handledocument(filename, fileextension);
        }
        pdfcleanup(filemetadata);
        return filemetadata;
    }

    /**
     * Handling for when the filetype is unknown, we attempt to process as a rich document
     * using Tika. In the event the document has no readable content, and 
     * and the mimetype is not otherwise marked as to be skipped we attempt to
     * read the raw binary data in to a character buffer.
     * @param filename
     * @param fileextension
     * @return
     * @throws Exception 
     */
    private Metadata handledocument(String filename, String fileextension) throws Exception {
        File f = new File(filename);
        Metadata filemetadata;

        String ctype;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ctype = fileextension.startsWith("htm") ? "text/html" : null;
        filemetadata = process_text(filename, baos, ctype, null);
        // An empty extraction from a non-empty file means Tika found no text. The file is parsed
        // again with text/plain forced, using the same stream, so any output from either pass
        // accumulates together.
        if (baos.size() < 1 && f.length() > 0) {   //if the baos has no content 
            //I am using this as a test to determine if the file has only images.
            // and make a best guess that it is a misnamed jpeg or png
            filemetadata = process_text(filename, baos, "text/plain", encoding); //.txt or unknown.
            if (baos.size() < 1 && f.length() > 0) {
                // lets handle this as a txt file.  
                //added check for image files.

                String contenttype = filemetadata.get("Content-Type");
                // Known image and audio types produce an empty document rather than binary noise.
                if (SKIPTEXT.contains(contenttype)) {
                    document = CharBuffer.wrap("");
                } else {
                    Logger.getLogger(DocLoader.class.getName()).log(Level.WARNING, "Tika Error:: Unable to find content in non image file: {0} -- proceeding to parse as binary text", filename);
                    // The document is decoded from raw bytes only if nothing has been loaded yet.
                    // An earlier buffer is kept as it is.
                    if (document == null) {
                        parsetext(filename);
                    }
                }
            } else {
                document = CharBuffer.wrap(baos.toString(encoding));
            }
        } else {
            document = CharBuffer.wrap(baos.toString(encoding));
        }
        pdfcleanup(filemetadata);
        return filemetadata;
    }

    /**
     * Return the tika extracted metadata from the file 
     * 
     * @param arg the file name
     * @return
     * @throws Exception
     */
    public Metadata process_metadata(String arg) throws Exception, TikaException {
        String filename = arg;
        Metadata metadata;
        File pfile = new File(filename);
        try (InputStream input = new FileInputStream(pfile)) {
            metadata = new Metadata();
            // An empty file returns a Metadata holding only Content-Length 0, and no parse is
            // attempted.
            if (pfile.length() <= 0) {
                metadata.add("Content-Length", "0");
                return metadata;
            }
            ContentHandler lhandler = new DefaultHandler();
            try {
                getParser().parse(input, lhandler, metadata);
            } catch (TikaException | IOException | SAXException tex) {
                // Parse failures are passed on unchanged to the caller.
                throw tex;
            }
        }
        return metadata;
    }

    /**
     * process html pages.  Throws Exception and TikaException for other types.
     * we use this routine to remove all embedded tags and acquire text that was derived
     * from dencding html entities.
     *
     * @param filename
     * @param output
     * @return
     * @throws Exception
     */
    public Metadata process_text(String filename, OutputStream output, String ctype, String cencoding) throws Exception {
        Metadata lmetadata;
        File pfile = new File(filename);
        try (InputStream stream = new FileInputStream(pfile)) {
            lmetadata = new Metadata();
            // The writer always uses the UTF-8 field, not cencoding, so callers decode the stream
            // as UTF-8.
            ContentHandler lhandler = new BodyContentHandler(getOutputWriter(output, encoding));
            if (ctype != null) {
                lmetadata.set("Content-Type", ctype);
            }
            if (cencoding != null) {
                lmetadata.set(Metadata.CONTENT_ENCODING, cencoding);
            }
            getParser().parse(stream, lhandler, lmetadata);
        }
        return lmetadata;
    }

    /**
     * Handles text files.
     *
     * @param filename
     * @throws IOException
     */
    private void parsetext(String filename) throws IOException {
        ByteBuffer bbuf;

        FileDataSource ds = new FileDataSource(filename);
        // The cast assumes FileDataSource returns a FileInputStream for a file path.
        try (FileInputStream fis = (FileInputStream) ds.getInputStream()) {
            try (final FileChannel fc = fis.getChannel()) {
                // The whole file is read into memory, with the buffer sized to the channel's
                // length.
                bbuf = ByteBuffer.allocate((int) fc.size());
                fc.read(bbuf);
                bbuf.rewind();
            }
        }

        DetectEncoding detectEncoding = new DetectEncoding();
        String encodingnamelocal = detectEncoding.guessEncoding(bbuf);

        // Decoding starts after the byte order mark. Without this, a BOM would be decoded into a
        // leading U+FEFF character.
        bbuf.position(detectEncoding.BOMlength);
        document = Charset.forName(encodingnamelocal).decode(bbuf);
        encodingname = encodingnamelocal;
    }

    /**
     * Load data from a byte array for rendering and processing.
     *
     * @param content
     * @param filename used to determine file extension type (order)
     * @throws IOException
     * @throws Exception
     */
    public Metadata loadfile(byte[] content, String filename) throws Exception {
        String fileextension = DocLoader.getExtension(filename).toLowerCase(Locale.ENGLISH); //purpose of this is to ensure that we skip over rich formats when set to raw
        Metadata filemetadata = null;

        // The byte-array variant follows the same rule: raw mode or a .txt extension skips Tika.
        if (!RProps.isRawinput() && !fileextension.equals("txt")) {  //we want to bypass for these file types regardless, and where no extension we assume .txt
            try {
                filemetadata = doConversion(new ByteArrayInputStream(content), fileextension);
            } catch (TikaException ex) {
                Logger.getLogger(DocLoader.class.getName()).log(Level.WARNING, "loadfile(byte[],string) Tika Error:: Reading file: {0} -- message: {1}", new Object[]{filename, ex.getLocalizedMessage()});
            }
        }
        if (filemetadata == null) {  //then we handle the raw content
            loadRawText(content);
            filemetadata = new Metadata();
            // Five or more characters get full metadata, with XML detected by the "<?xml" prefix.
            if (document.length() >= 5) {
                filemetadata.add("Content-Length", Integer.toString(document.length()));
                String xmlcheck = document.subSequence(0, 5).toString();
                document.rewind();
                if (xmlcheck.equals("<?xml")) {
                    filemetadata.add("Content-Type", "application/xml");
                } else {
                    filemetadata.add("Content-Type", "text/plain"); //normally set at this point
                }
                filemetadata.add("Content-Encoding", this.encodingname);
                filemetadata.add("resourceName", new File(filename).getName());

            } else if (document.length() == 0) {
                filemetadata.add("Content-Length", "0");
                this.encodingname = "UTF-8";
            } else if (document.length() == 1) {
                filemetadata.add("X-Parsed-By", "org.apache.tika.parser.DefaultParser");
                filemetadata.add("X-Parsed-By", "org.apache.tika.parser.txt.TXTParser");
                this.encodingname = "ISO-8859-1";
                filemetadata.add("Content-Encoding", this.encodingname);
                filemetadata.add("Content-Type", "text/plain; charset=ISO-8859-1");
            }
        }
        pdfcleanup(filemetadata);

        return filemetadata;

    }

    /**
     * This method doest the raw conversion of rich document formats to text.
     * @param stream
     * @param fileextension
     * @return 
     * @throws Exception 
     */
    private Metadata doConversion(InputStream stream, String fileextension) throws Exception {
        String ctype;
        Metadata filemetadata;
        // startsWith("htm") matches both the htm and html extensions.
        ctype = fileextension.startsWith("htm") ? "text/html" : null; //hint the html content type to tika
        filemetadata = convertDocument(stream, ctype, null);
        pdfcleanup(filemetadata);
        return filemetadata;
    }

    /**
     * handles getting the text file decoded, skipping any BOM.
     *
     * @param filename
     * @throws IOException
     */
    public void loadRawText(String filename) throws IOException {
        FileDataSource ds;
        ByteBuffer bbuf;

        int bomlength = 0;
        ds = new FileDataSource(filename);
        try (FileInputStream fis = (FileInputStream) ds.getInputStream()) {
            try (final FileChannel fc = fis.getChannel()) {
                bbuf = ByteBuffer.allocate((int) fc.size());
                fc.read(bbuf);
                bbuf.rewind();
                DetectEncoding detectEncoding = new DetectEncoding();
                encodingname = detectEncoding.guessEncoding(bbuf);
                bomlength = detectEncoding.BOMlength;
                // The detector's answer is trusted only when it found a BOM or named a charset
                // this JVM supports other than ISO-8859-1. Plain UTF-8 without a BOM and
                // ISO-8859-1 are rechecked with Tika's detector, which is given windows-1252 as
                // its declared hint.
                if ((encodingname.equals("UTF-8") && detectEncoding.BOMlength == 0) ||
                        encodingname.equals("ISO-8859-1") ||
                        !Charset.isSupported(encodingname)) { //check if the charset is not supported or decides it is UTF-8/iso-8859-1.  we attempt to check for windows-125X with the CharsetDetector
                    CharsetDetector detect = new CharsetDetector();
                    detect.setDeclaredEncoding("windows-1252");
                    bbuf.rewind();
                    detect.setText(bbuf.array());
                    CharsetMatch cs = detect.detect();
                    if (cs != null) {
                        String tikakencodingname = cs.getName();
                        // Only windows-1252 or UTF-16BE from Tika replaces the first guess; any
                        // other match keeps the earlier name. UTF-16BE sets a 2-byte BOM skip, so
                        // its BOM bytes are not decoded as text.
                        if (tikakencodingname.equals("windows-1252") || tikakencodingname.equals("UTF-16BE")) {
                            encodingname = tikakencodingname;
                            if (tikakencodingname.equals("UTF-16BE")) {
                                bomlength = 2; // UTF-16 BOM length
                            }
                        }
                    }
                }
                // This is the last fallback. Charset.forName below would throw on a name the JVM
                // does not support, so such a name is replaced with UTF-8.
                if (!Charset.isSupported(encodingname)) {
                    encodingname = "UTF-8";
                }

            } //.getChannel
        } //fis
        // Both detectors may have moved the buffer's position. Rewinding first makes the BOM skip
        // count from byte 0.
        bbuf.rewind();
        bbuf.position(bomlength);
        document = Charset.forName(encodingname).decode(bbuf);

    } //loadRawText

    /**
     * Cleans up whitespace and replacement characters in text extracted from PDF files.
     * @param filemetadata 
     */
    private void pdfcleanup(Metadata filemetadata) {
        if (filemetadata == null) {
            return;
        }
        // When the standard key has no value, the lowercase key is tried as a fallback. Only the
        // first value is compared.
        String values[] = filemetadata.getValues(Metadata.CONTENT_TYPE);
        if (values == null || values.length == 0) {
            values = filemetadata.getValues("content-type");
            if (values == null || values.length == 0) {
                return;
            }
        }
        if (!values[0].equalsIgnoreCase("application/pdf")) {
            return;
        }
        // An empty document is left as it is.
        if (document.length() == 0) {
            return;
        }
        String toString = document.toString();
        
        // These replacements run in order, longest run of spaces first. For example, "a   \n\nb"
        // becomes "a \nb", and "a  \n\nb" becomes "a\nb". If the shorter pattern ran first, it
        // would consume the tail of the longer one and leave extra spaces behind.
        toString = toString.replace("   \n\n", " \n");
        toString = toString.replace("  \n\n", "\n");
        toString = toString.replace(" \n\n", "\n");
        toString = toString.replace(" \n\n", "\n");
        
        document = CharBuffer.wrap(toString);
        CharBuffer duplicate = document.duplicate();

        
        // The output is the same length as the input, because every character maps to exactly one
        // character. The U+FFFD replacement character becomes a space, and everything else is
        // copied unchanged.
        document = CharBuffer.allocate(duplicate.length());
        document.position(0);
        duplicate.position(0);
        while (duplicate.hasRemaining()) {
            char ch1;
            ch1 = duplicate.get();
            // A surrogate pair is copied as a unit, so its low half is never inspected on its own.
            if (Character.isHighSurrogate(ch1)) {
                document.put(ch1);
                ch1 = duplicate.get();
                document.put(ch1);
                continue;
            }
            
            if (ch1 == '\uFFFD') {
                document.put(' ');
                continue;
            } else {
                document.put(ch1);
            }
        }
        // The buffer was written up to its full capacity. Rewinding puts the position back at 0 so
        // callers read the whole text.
        document.rewind();

    }

    /**
     * handles getting the text content decoded, skipping any BOM.
     *
     * @param content
     * @throws IOException
     */
    public void loadRawText(byte[] content) throws IOException {
        ByteBuffer bbuf;
        int bomlength = 0;
        // This is the byte-array path. It applies the same detection and BOM rules as the file
        // version, but it resets the BOM skip to 0 when windows-1252 is chosen.
        DetectEncoding detectEncoding = new DetectEncoding();
        bbuf = ByteBuffer.wrap(content);
        encodingname = detectEncoding.guessEncoding(bbuf);
        bomlength = detectEncoding.BOMlength;
        if ((encodingname.equals("UTF-8") && detectEncoding.BOMlength == 0) ||
                encodingname.equals("ISO-8859-1") ||
                !Charset.isSupported(encodingname)) { //check if the charset is not supported or decides it is UTF-8/iso-8859-1.  we attempt to check for windows-125X with the CharsetDetector
            CharsetDetector detect = new CharsetDetector();
            detect.setDeclaredEncoding("windows-1252");
            detect.setText(content);
            CharsetMatch cs = detect.detect();
            if (cs != null) {
                String tikakencodingname = cs.getName();
                if (tikakencodingname.equals("windows-1252") || tikakencodingname.equals("UTF-16BE")) {
                    if (tikakencodingname.equals("UTF-16BE")) {
                        bomlength = 2; // UTF-16 BOM length
                    } else {
                        bomlength = 0;
                    }
                    encodingname = tikakencodingname;
                }
            }
        }

        if (!Charset.isSupported(encodingname)) {
            encodingname = "UTF-8";
        }
        bbuf.rewind();
        bbuf.position(bomlength);
        document = Charset.forName(encodingname).decode(bbuf);

    } //loadrawtext

    /**
     * This handles the Tika libraries for reading and extracting text from files.
     *
     * @param input
     * @param ctype
     * @param cencoding
     * @return
     * @throws Exception
     */
    protected Metadata convertDocument(InputStream input, String ctype, String cencoding) throws Exception {

        Metadata lmetadata = new Metadata();
        if (ctype != null) {
            lmetadata.set("Content-Type", ctype);
        }
        if (cencoding != null) {
            lmetadata.set(Metadata.CONTENT_ENCODING, cencoding);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // With cencoding null, the writer produces UTF-8, which matches the decoding on the next
        // line.
        ContentHandler lhandler = new BodyContentHandler(getOutputWriter(baos, cencoding));
        getParser().parse(input, lhandler, lmetadata);
        // The extracted text replaces the document even when it is empty. A zero-length buffer is
        // not null.
        document = CharBuffer.wrap(baos.toString(encoding));
        return lmetadata;
    }

    /**
     * Shared AutoDetectParser for our docloader, created on first use.
     *
     * @return
     */
    private AutoDetectParser getParser() {
        // The parser is created lazily and then reused for every parse by this instance.
        if (parser == null) {
            parser = new AutoDetectParser(); //creates instance of default tika detector
        }
        return parser;
    }

    
    public static void main(String[] args) throws Exception {
        DocLoader cli = new DocLoader();
        cli.loadfile(args.length > 0 ? args[0] : "/Users/exampleuser/data/sample/report.pdf");
        CharBuffer document1 = cli.getDocument();
        System.out.println("Contents of the PDF :" + document1.toString());
    }

    public static final char EXTENSION_SEPARATOR = '.';
    public static final String EXTENSION_SEPARATOR_STR = Character.toString(EXTENSION_SEPARATOR);

    private static final char UNIX_SEPARATOR = '/';

    private static final char WINDOWS_SEPARATOR = '\\';

    /**
     * Gets the file extension.
     * <p/>
     * <pre>
     * FilenameUtils.getExtension(null) = ""
     * FilenameUtils.getExtension("file.xml") = "xml"
     * FilenameUtils.getExtension("file.xml.bak") = "bak"
     * FilenameUtils.getExtension("file.xml ") = "xml "
     * FilenameUtils.getExtension("file.xml ") = "xml "
     * FilenameUtils.getExtension("README") = ""
     * FilenameUtils.getExtension("domain.dot.com") = "com"
     * FilenameUtils.getExtension("domain.dot.com/") = ""
     * </pre>
     *
     * @param filename the filename to retrieve the extension of.
     * @return the extension of the file or an empty string if none exists or the filename is {code null}.
     */
    public static String getExtension(final String filename) {
        if (filename == null) {
            return "";
        }
        final int index = indexOfExtension(filename);
        if (index == -1) {
            return "";
        }
        // For example, "dir/report.pdf" has its dot at index 10, giving "pdf". A trailing dot
        // gives "".
        return filename.substring(index + 1);
    }

    public static int indexOfExtension(final String filename) {
        if (filename == null) {
            return -1;
        }
        final int extensionPos = filename.lastIndexOf(EXTENSION_SEPARATOR);
        final int lastSeparator = indexOfLastSeparator(filename);
        // A dot that appears before the last path separator belongs to a directory name. For
        // example, "a.b/c" returns -1.
        return lastSeparator > extensionPos ? -1 : extensionPos;
    }

    public static int indexOfLastSeparator(final String filename) {
        if (filename == null) {
            return -1;
        }
        final int lastUnixPos = filename.lastIndexOf(UNIX_SEPARATOR);
        final int lastWindowsPos = filename.lastIndexOf(WINDOWS_SEPARATOR);
        // Taking the larger index lets mixed "/" and "\\" paths find the final separator. The
        // result is -1 when neither is present.
        return Math.max(lastUnixPos, lastWindowsPos);
    }

}
