/*
 * Runs documents through a fixed text-analysis pipeline and returns the result as a WelneroObject,
 * optionally writing output files. Entry points taking a file path, bytes, a String, a ByteBuffer
 * or a prepared object each load or decode text into the object's character buffer, then call
 * coreprocess. coreprocess checks the license, tokenizes, and runs the tagging, entity, salience,
 * date, sentiment and normalization stages in order. It then hands off to doprocessfinal for
 * coordinate conversion, gazetteer lookup, subject-predicate-object work, entity sorting and
 * output. The license token and token counters are static and shared by all instances, and
 * writeStats drains the counters.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.EntityExtraction.EntityExtraction;
import com.rallavo.EntityExtraction.REGEXrules.intratoken.IdentifyTokens;
import com.rallavo.EntityExtraction.REGEXrules.multitoken.IdentifyMultiTokens;
import com.rallavo.EntityExtraction.SalientPhrase;
import com.rallavo.EntityExtraction.UrlEntities;
import com.rallavo.EntityExtraction.genericrules.WelneroRuleParserException;
import com.rallavo.EntityExtraction.genericrules.Rules;
import com.rallavo.EntityExtraction.genericrules.SetDefaultAttributes;
import com.rallavo.Tokenizing.DocZone;
import com.rallavo.Tokenizing.GetTokens;
import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenCounter;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.Tokenizing.UnknownTokenCounter;
import com.rallavo.rtp.DetectEncoding.DetectEncoding;
import com.rallavo.rtp.HashMapUtils;
import com.rallavo.utils.MD5Hash;
import com.welnero.JAXB.AnchorMethod;
import com.welnero.LicenseCheck.WelneroLicenseException;
import com.welnero.RTimeUtils.OutputTimeFormatter;
import com.welnero.RTimeUtils.RTime;
import com.welnero.RTimeUtils.TimeParser;
import com.welnero.WelneroObjects.KeyValuePair;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.WelneroProperties.RProps;
import com.welnero.WelneroProperties.WelneroProperties;
import com.welnero.auth.KeyManager;
import com.welnero.auth.KeyToken;
import com.welnero.auth.Versions;
import com.welnero.date.DateNorms;
import com.welnero.date.DateUtils;
import com.welnero.docloader.DocLoader;
import com.welnero.doczoning.AbstractZoner;
import com.welnero.doczoning.DocumentZoning;
import com.welnero.geogravy.DAO.GazetteerAccessException;
import com.welnero.geogravy.conversion.GeoConversionImpl;
import com.welnero.geogravy.conversion.GeoFormat;
import com.welnero.geogravy.objects.GeoEntityWrapper;
import com.welnero.geogravy.sort.SortPreference;
import com.welnero.geogravybridge.GeoLocator;
import com.welnero.rli.CodeBlockID;
import com.welnero.rli.LanguageID;
import com.welnero.salience.Salience;
import com.welnero.zoneobjects.TextZone;

import docNormalization.ConvertMetadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import org.apache.tika.metadata.Metadata;
import org.xml.sax.SAXException;

/**
 * Each instance keeps only its output directory; the license token and counters are static, so a
 * license invalidated through one instance stops processing in all of them.
 */
public class CoreProcess {

    
    /**
     * Base directory for every output file; the constructor replaces it with the configured
     * directory when one is set and creates it when it is absent.
     */
    private String outdir = "./outdir/";
   
    /**
     * Set once under the class lock in the constructor; coreprocess sets it back to null when
     * validation fails, after which every processing call throws until a new instance checks out a
     * token again.
     */
    private static KeyToken LICENSETOKEN=null;

    /**
     * Fed by coreprocess only when sorted-token output is enabled; writeStats writes out and
     * clears the static map TokenCounter.tk.
     */
    private static final TokenCounter RAWTOKENCOUNT = new TokenCounter();
    /**
     * Fed by coreprocess only when unknown-token output is enabled, after URL entity detection and
     * before norm lookup.
     */
    private static final UnknownTokenCounter UNKNOWNTOKENCOUNT = new UnknownTokenCounter();
    
    /**
     * One code-block identifier shared by every instance and used by getFileInfo for every
     * document.
     */
    private static final CodeBlockID CODEBLOCKID = new CodeBlockID();
    
    static
    {
        // Runs once when the class loads, before any constructor, so product 0 already has its
        // version when the constructor first calls checkout(0).
        Versions.setVersion(0, 7);
        
        
        
    }
    
        /**
         * Entity-type indices looked up by name once at class load; doGeogravLimited keeps an
         * entity only if its etypes holds at least one of these four.
         */
        static int PLACE = TokenDefs.getEntityIndex("PLACE");
    static int FACILITY = TokenDefs.getEntityIndex("FACILITY");
    static int TRANSIT  = TokenDefs.getEntityIndex("TRANSIT");
    static int COORDINATE = TokenDefs.getEntityIndex("GEOCOORDINATE");
   
    /**
     * Throws WelneroLicenseException when neither checkout(0) nor the fallback checkout(3) yields
     * a token; an output directory that cannot be created is only logged, so construction still
     * succeeds.
     */
    public CoreProcess() throws WelneroLicenseException {
        
       if (RProps.getOutputDir() != null) {
            outdir = RProps.getOutputDir();
        }
        
        
        File outdirFile = new File(outdir);
        if (!outdirFile.exists()) {
            try {
                // getCanonicalFile is used only for the log message; if it throws, the error is
                // logged and directory creation still goes ahead.
                Logger.getLogger(CoreProcess.class.getName()).log(Level.INFO, "Output directory did not exist, Creating output directory: {0}", outdirFile.getCanonicalFile());
                
                
            } catch (IOException ex) {
                Logger.getLogger(CoreProcess.class.getName()).log(Level.SEVERE, null, ex);
            }
            // mkdirs also creates missing parent directories; on failure construction continues.
            if (!outdirFile.mkdirs()) {
                Logger.getLogger(CoreProcess.class.getName()).log(Level.SEVERE, "Unable to create output directory: {0}", outdir);
            }
        }
        
        
        /*
         * Ugh, nasty, but keyserver is singleton that is instatiated only once, 
         *  make sure we don't simultaneously getKey multiple times
         */
        synchronized (CoreProcess.class) {
            // The class lock makes the null check and the checkout one step, so concurrent
            // constructors check out at most one token and later instances reuse it.
            if (LICENSETOKEN == null) {
                LICENSETOKEN = KeyManager.getInstance().checkout(0);
                if (LICENSETOKEN == null) {
                    
                    // Fallback to product 3: when no version is recorded for it (0), it is given 7
                    // first, as the static block does for product 0, and then checked out.
                    int version = Versions.getVersion(3);
                    if (version == 0) {
                        Versions.setVersion(3, 7);
                    }
                    
                    LICENSETOKEN = KeyManager.getInstance().checkout(3);
                }
            }
        }
        
        // A rule parsing error is logged, not thrown, so a valid license still yields an instance
        // even if the rules failed to load.
        if (LICENSETOKEN != null) {
            
            try {
                Rules.getRules();
            } catch (WelneroRuleParserException ex) {
                Logger.getLogger(CoreProcess.class.getName()).log(Level.SEVERE, null, ex);
            }

            String referencezone = RProps.getReferencezone();
            Integer referenceyear = RProps.getReferenceyear();
            TimeParser tp = new TimeParser(referencezone, referenceyear, false);
           
            
            String datetimeformat = RProps.getDatetimeformat();
            Locale datetimelocal  = RProps.getDatetimeLocale();
            OutputTimeFormatter otp = new OutputTimeFormatter(datetimeformat, datetimelocal);
            
     
        } else {
            throw new WelneroLicenseException("License not found, not valid, or has expired");
        }
       
        
    }

    
    /*
     * Write counts of sorted tokens and unknown tokens to XML files
     */
    public void writeStats() 
    {
        // Each enabled section sorts the shared counts by value, writes them to a file whose name
        // carries DateUtils.now(), then clears the counter so the next call covers only documents
        // processed since.
        if (RProps.isSortedtokens()){
        HashMapUtils sm = new HashMapUtils();
        ArrayList stm = sm.getValueSortedMap(TokenCounter.tk);

        String timestamp = DateUtils.now();
        TFileUtils tFileUtils = new TFileUtils();
        tFileUtils.writeSortedTokenstoXMLfile("sortedtokens_" + timestamp + ".xml", stm);
        // Clearing the static map resets the counts for all instances, not just this one.
        TokenCounter.tk.clear();
        stm.clear();
        }
        
        if (RProps.isUnknowntokens()) {
            
            HashMapUtils sm = new HashMapUtils();
            ArrayList stm = sm.getValueSortedMap(UnknownTokenCounter.getTk());

            String timestamp = DateUtils.now();
            TFileUtils tFileUtils = new TFileUtils();

            tFileUtils.writeunKnownTokenstoXMLfile("unknowntokens_" + timestamp + ".xml", stm);

            UnknownTokenCounter.getTk().clear();
            stm.clear();
        }
    }
    
    /*
    * Codeblock identification and language identification
    */
       public void getFileInfo(ArrayList<TheToken>al, WelneroObject RO ){
        // Code blocks are found from the raw characters and languages from the token list al;
        // coreprocess later takes the first languageinfo entry as the document language, so this
        // must run after tokenization and before doLexicalLookup.
        RO.setCodeblockinfo(CODEBLOCKID.getSortedCodeBlockIDs(CODEBLOCKID.idCharBuffer(RO.file_cbuf)));
        // Reading the buffer advances its position; rewinding lets later stages that read
        // file_cbuf start again from the first character.
        RO.file_cbuf.rewind();
     
        LanguageID lid = new LanguageID();
        ArrayList sortedlangs = lid.langID(al);
        RO.setLanguageinfo(sortedlangs);
        RO.file_cbuf.rewind();

    }

        /**
         * Convenience form that always writes output files, named after the file, directly under
         * outdir.
         */
        public WelneroObject processFile(String fullfilename) throws IOException, WelneroRuleParserException, WelneroLicenseException, Exception {
            return processFile(fullfilename, true);
        }
        
        /**
         * Loads and converts the file into a WelneroObject without running any analysis, so no
         * tokens, entities or anchor time are set. Returns null instead of throwing when no
         * license token is held, unlike the processing methods.
         */
        public WelneroObject readFile(String fullfilename) throws UnsupportedEncodingException, Exception
        {
            if (LICENSETOKEN == null )
            {
                Logger.getLogger(CoreProcess.class.getName()).log(Level.SEVERE, "Invalid or expired license");
                return null;
            }
            
            String fn = fullfilename;
            
            if (RProps.isLogprcessedfilenames() )
            {
                Logger.getLogger(CoreProcess.class.getName()).log(Level.INFO, "Processing: {0}", fn);
            }
            

            DocLoader cli = new DocLoader();
            Metadata filemetadata = cli.loadfile(fn);
           
            WelneroObject RO = new WelneroObject();
            // Tika metadata is converted to key/value pairs; processFile scans these pairs for a
            // timestamp.
            RO.filemeta = ConvertMetadata.tikaMetadata(filemetadata);
            RO.file_cbuf = cli.getDocument();
            
            File fileforURI = new File(fullfilename);
            RO.uri = fileforURI.toURI();
            
            RO.sourceID = MD5Hash.getMD5Checksum(fn);
            
            return RO;
            
        }
 
        
        /**
         * Writes with outdir as the root and only the file's base name, so no directory structure
         * is kept.
         */
        public WelneroObject processFile(String fullfilename, boolean fileout) throws IOException, WelneroRuleParserException, WelneroLicenseException, Exception {
           
            return processFile(null, fullfilename, fileout);
            

        }
        
        /**
         * Shared path for file input: loads the file, fixes an anchor time, runs coreprocess with
         * writing off, and then writes here itself so the output name can come from the file path.
         * A null basepath writes flat under outdir; otherwise the path below basepath is mirrored.
         */
        private WelneroObject processFile(String basepath, String fullfilename, boolean fileout) throws IOException, WelneroRuleParserException, WelneroLicenseException, Exception {
            
            
            String fn = fullfilename;
            
            if (RProps.isLogprcessedfilenames())
            {
                Logger.getLogger(CoreProcess.class.getName()).log(Level.INFO, "Processing: {0}", fn);
            }

            DocLoader cli = new DocLoader();
            Metadata filemetadata = cli.loadfile(fn);
            
            WelneroObject RO = new WelneroObject();
            RO.filemeta = ConvertMetadata.tikaMetadata(filemetadata);
            RO.file_cbuf = cli.getDocument();
            
            File fileforURI = new File(fullfilename);
            RO.uri = fileforURI.toURI();

            /*
            Look for file metadata anchortime or use file time
            */
            
            Iterator<KeyValuePair> iterator = RO.filemeta.iterator();
            boolean foundat = false;
            
            // Entries are examined in metadata order, and the first Last-Modified or Creation-Date
            // entry found wins, whichever comes first; both keys are parsed the same way.
            while (iterator.hasNext())
            {
                KeyValuePair next = iterator.next();

                if ("Last-Modified".equals(next.getKey()) )
                {
                    TimeParser tp = new TimeParser(RProps.getRprops().isLogunparsabletimestamps());
                    // The parsed value's date-time becomes the anchor, marked as coming from file
                    // metadata.
                    RTime at = tp.getnorm(next.getValue(), RProps.getRprops().isLogunparsabletimestamps());
                    RO.setAnchortime(at.getDt());
                    RO.setAnchormethod(AnchorMethod.FILEMETADATA);
                    foundat = true;
                    break;
                }

                if ("Creation-Date".equals(next.getKey()) )
                {
                    TimeParser tp = new TimeParser(RProps.getRprops().isLogunparsabletimestamps());
                    RTime at = tp.getnorm(next.getValue(), RProps.getRprops().isLogunparsabletimestamps());
                    RO.setAnchortime(at.getDt());
                RO.setAnchormethod(AnchorMethod.FILEMETADATA);

                    foundat = true;
                    break;

                }
            }
            
            if (!foundat) 
            {
                // When neither key is present, regression runs get a fixed UTC anchor so their
                // output does not depend on file timestamps; other runs use the OS modification
                // time.
                if (RProps.isDoRegressionTest()) 
                {
                    
                /*
                Default anchortime for regression testing
                */

                ZonedDateTime regressonanchor = ZonedDateTime.of(2000, 1,1,0,0,0,0, ZoneOffset.UTC);
                RO.setAnchortime(regressonanchor);
                RO.setAnchormethod(AnchorMethod.REGRESSION);

                } 
                else 
                {

                    // lastModified is in milliseconds (0 when the file can't be read); the
                    // division drops the fraction, so 5999 ms becomes 5 s.
                    long lastModified = fileforURI.lastModified();
                    Instant lastmod = Instant.ofEpochSecond(lastModified / 1000);
                    ZonedDateTime ofInstant = ZonedDateTime.ofInstant(lastmod, ZoneOffset.UTC);
                    RO.setAnchortime(ofInstant);
                    RO.setAnchormethod(AnchorMethod.OSFILEDATE);

                }

            }
            
            // cbuf is null here, so coreprocess takes RO.file_cbuf; writing is off so that the
            // logic below decides the output path.
            RO = coreprocess(null, RO, false, null);
            
            if (RO == null)
            {
                RO = new WelneroObject();
            }
            
            // When no sourceID was set, it is taken as the MD5 of the file bytes, the same value
            // readFile sets (getMD5Checksum of the file name reads the file).
            if (RO.sourceID == null)
            {
                try (FileInputStream fileInputStream = new FileInputStream(fn)) 
                {
                    RO.sourceID = MD5Hash.getMD5Checksum(fileInputStream);
                }
            }
            if (fileout) 
            {
                if (basepath == null) 
                {
                    new WriteOutputFiles().writeFiles(outdir, new File(fn).getName(), RO);
                } 
                else 
                {
                    // Strips the base path so the remainder is mirrored under outdir: basepath
                    // "/data/in/" with fn "/data/in/a/b.txt" gives "a/b.txt", parent "a" and
                    // directory "./outdir/a" with the default outdir. A file outside basepath
                    // keeps its full path, which is then appended to outdir.
                    String fileoutname = fn.startsWith(basepath) ? fn.substring(basepath.length()) : fn;

                    File fd = new File(fileoutname);

                    String parent = outdir + (fd.getParent() == null ? "" : fd.getParent());

                    File fdir = new File(parent);

                    // A directory that can't be created is only logged, and writeFiles is still
                    // called.
                    if (fdir.exists() == false) 
                    {
                        if (fdir.mkdirs() == false) 
                        {
                            Logger.getLogger(CoreProcess.class.getName()).log(Level.SEVERE, "Can't create directory: {0}", parent);
                        }

                    }

                    new WriteOutputFiles().writeFiles(outdir, fileoutname, RO);
                }
            }
            return RO;
        }
        
        /**
         * Processes bytes already in memory. fullfilename goes to the loader and is also used for
         * the URI and the output name. No anchor time is set on this path.
         */
        public WelneroObject processRaw(byte[] content, String fullfilename, boolean fileout) throws IOException, WelneroRuleParserException, WelneroLicenseException, Exception {
            
            WelneroObject RO = null;
            String fn = fullfilename;
            
                if (RProps.isLogprcessedfilenames())
                {
                    Logger.getLogger(CoreProcess.class.getName()).log(Level.INFO, "Processing: {0}", fn);
                }

                
                DocLoader cli = new DocLoader();
                Metadata filemetadata = cli.loadfile(content, fn);
                
                /*
                Create RO and attach the loaded CharBuffer document
                */
                RO = new WelneroObject();
                RO.filemeta = ConvertMetadata.tikaMetadata(filemetadata);
                RO.file_cbuf = cli.getDocument();
                
                
                // coreprocess does not write (no file name yet); writing is left to the code below,
                // which uses the real name.
                RO = coreprocess(null, RO, false, null);
           
                if (RO != null) {
                    // sourceID is the MD5 of the raw bytes and is set after coreprocess.
                    RO.sourceID = MD5Hash.MD5(ByteBuffer.wrap(content));
                    // Metadata is converted again because the product-3 path in coreprocess sets
                    // filemeta to null.
                    RO.filemeta = ConvertMetadata.tikaMetadata(filemetadata);

                    File fileforURI = new File(fullfilename);
                    RO.uri = fileforURI.toURI();
                    
                    if (fileout) 
                    {

                        // Only the name part of fullfilename is used, so output lands flat in
                        // outdir.
                        new WriteOutputFiles().writeFiles(outdir, new File(fn).getName(), RO);
                    }

                } 

            return RO;
        }
  
    public WelneroObject processString(String input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, WelneroLicenseException, SAXException, JAXBException {
        
        // A null input returns null and nothing is processed.
        if (input == null) return null;
        
        // getBytes uses the platform default charset; coreprocessByteBuffer then guesses the
        // charset back from these bytes.
        ByteBuffer bbuf = ByteBuffer.wrap(input.getBytes());
        
        WelneroObject RO = processByteBuffer(bbuf, false, null);
        // Decoding consumed the buffer; rewinding makes the MD5 cover every byte.
        bbuf.rewind();
        
        try {
            RO.sourceID = MD5Hash.MD5(bbuf);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException ex) {
            // A hashing failure is logged, and RO is returned without a sourceID.
            Logger.getLogger(CoreProcess.class.getName()).log(Level.SEVERE, null, ex);
        }

        return RO;
    }
    
        /**
         * Same steps as processString but for bytes the caller supplies, and hashing exceptions
         * reach the caller.
         */
        public WelneroObject processByteBuffer(ByteBuffer bbuf) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, NoSuchAlgorithmException, SAXException, JAXBException, WelneroLicenseException {
        
        WelneroObject RO = processByteBuffer(bbuf, false, null);
        bbuf.rewind();
        RO.sourceID = MD5Hash.MD5(bbuf);
        
        return RO;
    }
    /*
     * Process a ByteBuffer, writing output files named after basefilename
     */
    public WelneroObject processByteBuffer(ByteBuffer bbuf, String basefilename) throws CharacterCodingException, FileNotFoundException, IOException, NoSuchAlgorithmException, WelneroRuleParserException, SAXException, JAXBException, WelneroLicenseException{
        
      
        // Only the last path element names the output, so "/tmp/x/report.pdf" writes files named
        // from "report.pdf" under outdir; writing happens inside coreprocess because fileout is
        // true.
        File tf = new File(basefilename);
        String filename = tf.getName();
        
        WelneroObject RO = processByteBuffer(bbuf, true, filename);
        bbuf.rewind();
        RO.sourceID = MD5Hash.MD5(bbuf);
        
        return RO;
    }
    /**
     * Creates a fresh WelneroObject holding the decoded text and runs coreprocess with the given
     * output settings.
     */
    private WelneroObject coreprocessByteBuffer(ByteBuffer bbuf, boolean fileout, String filename) throws  CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, SAXException, JAXBException , WelneroLicenseException {
       
        DetectEncoding detectEncoding = new DetectEncoding();
        String encodingname = detectEncoding.guessEncoding(bbuf);
        // Moves past the byte-order mark that guessEncoding found, so the mark is not decoded as a
        // character.
        bbuf.position(detectEncoding.BOMlength);
        // A new decoder reports malformed or unmappable input, so such bytes raise
        // CharacterCodingException instead of being replaced; an unknown encoding name makes
        // forName throw.
        CharBuffer cbuf = Charset.forName(encodingname).newDecoder().decode(bbuf);
       
        WelneroObject RO = new WelneroObject();
                RO.file_cbuf = cbuf;
        
        return coreprocess(cbuf, RO, fileout, filename);
    }
    
    /**
     * Runs the pipeline on an object whose file_cbuf is already filled, such as one from readFile;
     * nothing is written.
     */
    public WelneroObject processWelneroObject(WelneroObject RO) throws WelneroRuleParserException, IOException, FileNotFoundException, SAXException, JAXBException, WelneroLicenseException {
        
        return coreprocess(RO.file_cbuf, RO, false, null);
    }
    
    /**
     * A bias of 0 means token offsets start at the beginning of the buffer and the content ID and
     * size are recorded.
     */
    private WelneroObject coreprocess(CharBuffer cbuf, WelneroObject RO, boolean fileout, String filename) throws WelneroRuleParserException, FileNotFoundException, IOException, SAXException, JAXBException, WelneroLicenseException {
        return coreprocess(cbuf, RO, fileout, filename, 0);
    }
    /*
     * Core processing of the RO, steps through tokenization and subsequent processing
    */
    private WelneroObject coreprocess(CharBuffer cbuf, WelneroObject RO, boolean fileout, String filename, int bias) throws WelneroRuleParserException, FileNotFoundException, IOException, SAXException, JAXBException, WelneroLicenseException 
    {
        // The license is validated on every call; an invalid token is released and the shared
        // field cleared, so every instance fails from then on.
        if (LICENSETOKEN == null || LICENSETOKEN.validate() == false)
        {
            if (LICENSETOKEN != null)
            {
                LICENSETOKEN.release();
                LICENSETOKEN = null;
            
            }

            Logger.getLogger(CoreProcess.class.getName()).log(Level.SEVERE, "Invalid or expired license");
            throw new WelneroLicenseException("Invalid or expired license");
         }
        
        // A null RO gets a new object; at least one of cbuf and RO.file_cbuf must be non-null, or
        // the rewind below fails.
        if (RO == null ) {
            RO = new WelneroObject();
        }
        
        // An existing file_cbuf takes precedence over cbuf, and every stage below reads file_cbuf;
        // cbuf is not used after this block.
        if (RO.file_cbuf == null ) {
            RO.file_cbuf = cbuf;
        }
        
        if (cbuf == null )
        {
            cbuf = RO.file_cbuf;
        }
        
        RO.file_cbuf.rewind();
        
       // bias shifts the token offsets for GetTokens and for the tag and multi-token rules; a
       // nonzero bias skips recording contentID (MD5 of the text) and contentSize (character
       // count).
       if (bias==0)
       {
           RO.contentID = MD5Hash.MD5(RO.file_cbuf.toString());
           RO.contentSize = RO.file_cbuf.length();
       }

        RO.file_cbuf.rewind();
        /*
            Zoning, if enabled.
        */
        AbstractZoner z = new DocumentZoning().getZoner(RProps.getDocumentZoner());
        List<TextZone> zones=null;
        
        // A null zoner leaves zones null, and the whole buffer is tokenized at once; otherwise
        // each zone's start and end bound the tokenization.
        if (z != null)
        {
            zones = z.zoneDocument(new StringReader(RO.file_cbuf.toString()));
            RO.zones = zones;
        }
        
        GetTokens gt = new GetTokens();
        gt.setOffset(bias);
        
        
        if (zones == null)
        {
            RO.al = gt.getTokens(RO.file_cbuf);
        }
        else
        {
            List<DocZone> tok_zones = new ArrayList<>();
            for(TextZone tz:zones)
            {
                tok_zones.add(new DocZone(tz.getStart(),tz.getEnd()));
            }
            RO.al = gt.getTokens(RO.file_cbuf, tok_zones);
        }
       
        // Needs RO.al, so it follows tokenization; the languageinfo it sets feeds doLexicalLookup
        // and the language choice further down.
        getFileInfo(RO.al, RO);
        if (RProps.isSortedtokens()) 
        {

            /*
             * Add this document's token counts to the global token counter
             */
            
            RAWTOKENCOUNT.count(RO.al);
        }

        /*
         * Identify tags in the document
        */
        
        IdentifyTags identifyTags = new IdentifyTags();
            // Tag and multi-token rules read the raw buffer together with the bias; the stages
            // after them receive only the token list RO.al.
            identifyTags.identifyTags(RO.file_cbuf, RO.al, bias);

        IdentifyMultiTokens imt = new IdentifyMultiTokens();
            imt.multiTokenProcess(RO.file_cbuf, RO.al, bias);

        Semantics sema = new Semantics();
            sema.doLexicalLookup(RO.al, RO.languageinfo);

        IdentifyTokens idt = new IdentifyTokens();
            idt.intratokenProcess(RO.al);

        CapWords capWords = new CapWords();
            capWords.checkCapWords(RO.al);

        UrlEntities urlEntities = new UrlEntities();
            urlEntities.urlEntity(RO.al);
        
        if (RProps.isUnknowntokens()) 
        {

            /*
             * Add this document's unknown token counts to the global counter
             */

            UNKNOWNTOKENCOUNT.count(RO.al);
        } 

        LookupNorms lookupNorms = new LookupNorms();
            lookupNorms.lookup(RO.al, true);

        FinalGloss finalGloss = new FinalGloss();
            finalGloss.fillempties(RO.al);

        EntityExtraction entityExtraction = new EntityExtraction();
        // -1 stands for no identified language; otherwise the key of the first entry in the sorted
        // list stored by getFileInfo is used.
        Integer langid = -1;
        if (RO.languageinfo != null && RO.languageinfo.isEmpty() == false)
        {
            /*
                Grab the top entry in the sorted languages list
            */
            Map.Entry<Integer, Integer> primarylangenty = (Map.Entry<Integer, Integer>) RO.languageinfo.get(0);
            langid = primarylangenty.getKey();
        }
        
            entityExtraction.extractEntities(RO.al, langid);

        // fillempties runs a second time so it also covers the token list after entity extraction.
        finalGloss.fillempties(RO.al);

        Salience salience = new Salience();
            salience.tokenSalience(RO.al);

        SalientPhrase salientPhrase = new SalientPhrase();
            salientPhrase.salientPhrase(RO.al);
        
        RO.setProcessedTokens(RO.al);

        DedupEntities de = new DedupEntities();
        // TreeMap keys keep the deduplicated entities in key order.
        TreeMap<String, RoEntity> dde = de.DedupEntities(RO.al);
            RO.setEntities(dde);

        // Offsets are computed from the token list after deduplication, before the attribute
        // defaults, date norms, transliteration, anaphora and sentiment stages that work on RO as
        // a whole.
        EntityOffsets entityOffsets = new EntityOffsets();
        entityOffsets.processOffsets(RO.al, RO);

        SetDefaultAttributes setDefaultAttributes = new SetDefaultAttributes();
            setDefaultAttributes.setDefaults(RO.hm);

        DateNorms dateNorms = new DateNorms();
        dateNorms.getNorms(RO);

        NameTranslit nameTranslit = new NameTranslit();
            nameTranslit.doNames(RO);

        Anaphora anaphora = new Anaphora();
            anaphora.doAnaphor(RO);

        // The three sentiment calls run in this order on the same Sentiment instance: per-item
        // analysis, final analysis, then the document roll-up.
        Sentiment sentiment = new Sentiment();
            sentiment.doAnalysis(RO);

        sentiment.dofinalAnalysis(RO);

        sentiment.getDocRoleUp(RO);

        FinalizeNorms finalizeNorms = new FinalizeNorms();
            finalizeNorms.setNorms(RO);

        /*
            Check if Geogravy is enabled, if so clear out all junk from document other than PLACE, FACILITY, TRANSIT
            and GEOCOORDINATE
        */
        if (LICENSETOKEN.getKey().getProduct() == 3) {
            // Product 3 comes from the fallback checkout(3) in the constructor; trimming happens
            // before doprocessfinal, so coordinate conversion and sorting run only on the kept
            // entities.
            doGeogravLimited(RO);
        }

        // Output is written there when fileout is true.
        doprocessfinal(RO, fileout, filename);

        return RO;

    }
    
    /*
     * Decode the ByteBuffer and run the core processing on it
     */
        private WelneroObject processByteBuffer(ByteBuffer bbuf, boolean fileout, String filename) throws  CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, SAXException, JAXBException , WelneroLicenseException {

          
            // Private overload that every public ByteBuffer and String entry point goes through.
            WelneroObject RO = coreprocessByteBuffer(bbuf, fileout, filename);

            return RO;
        }

/**
 * Sorting comes last before writing, so the written files get the type-sorted entity map.
 */
private void doprocessfinal(WelneroObject RO, boolean fileout, String filename ) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException {
    
   /*
    * Convert coordinates to DD coordinates
    */
    try {
        // The whole loop shares one try, so an exception on one entity is logged and the entities
        // not yet visited are left unconverted with their glosses untouched.
        GeoConversionImpl geoconverter = new GeoConversionImpl();
        Iterator<Map.Entry<String, RoEntity>> itr = RO.hm.entrySet().iterator();

        while (itr.hasNext()) 
        {
            Map.Entry<String, RoEntity> ent = itr.next();
            RoEntity e = ent.getValue();

            if (e.gloss != null && e.gloss.isEmpty() == true) {
                e.gloss = null;
            }

            if (e.entitytype.equals("GEOCOORDINATE")) {

               // Line breaks inside a coordinate collapse to one space; the two-space form is
               // replaced first, because replacing " \n" first would turn "12  \n34" into "12  34"
               // with a double space.
               e.rawtoken = e.rawtoken.replace("  \n", " ");
               e.rawtoken = e.rawtoken.replace(" \n", " ");
            
               
               // The converter detects the input format itself; a null result leaves the norm and
               // attributes unchanged.
               String result = geoconverter.convertCoordinate(e.rawtoken, GeoFormat.UNKNOWN, GeoFormat.DD);
                if (result != null) 
                {
                    e.norm = result;
                    /*
                    Update coordinate attributes
                    */
                    String[] coords = result.split(",");
                    // The decimal-degree result is read as "lat,lon": for example, "12.5,-3.25"
                    // puts 12.5 in the lat attribute and -3.25 in lon, at indices taken from
                    // attnamestoindex.
                    int i = TokenDefs.attnamestoindex.get("lat");
                    e.atts[i] = coords[0];
                    i = TokenDefs.attnamestoindex.get("lon");
                    e.atts[i] = coords[1];

                }

            }
        }
        
    } catch(Exception eu) 
    {
        Logger.getLogger(CoreProcess.class.getName()).log(Level.SEVERE, "Coreprocess trapped GeoCoordinate Error: {0}", eu.getMessage());
    }
        // Runs only when the internal gazetteer property is ON. Place entities are looked up one
        // at a time, and only after every lookup succeeds are the candidate lists reordered by the
        // configured preference and location attributes set.
        if (RProps.getInternalGeoGravy() == WelneroProperties.InternalGeoGravy.ON)
        {
        try 
        {

            List<GeoEntityWrapper> placeEntitiesList = GeoEntityWrapper.wrapLocationEntities(RO.hm);
            
            try {
                GeoLocator gl = new GeoLocator();
                try
                {
                for(GeoEntityWrapper w:placeEntitiesList)
                {
                    gl.lookup(w);
                }
                }
                finally
                {
                // gl.close() runs whether or not every lookup succeeds. If a GazetteerAccessException
                // is thrown, reordering and the location attributes are skipped for the whole
                // document.
                gl.close();
                }

              GeoEntityWrapper.reorderLists(placeEntitiesList, SortPreference.fromString(RProps.getGeoSortPreference()));

              for(GeoEntityWrapper w:placeEntitiesList)
              {
                  w.setLocationAttributes();
              }


            } catch (GazetteerAccessException ex) {
                    Logger.getLogger(CoreProcess.class.getName()).log(Level.SEVERE, null, ex);
            }            
        } 
        catch(Exception exx) 
        {
           Logger.getLogger(CoreProcess.class.getName()).log(Level.SEVERE, "GeEntityWrapper or GeoLocator Error {0}", exx.getMessage());
        }
        }
        /*
        If DoPSO has been enabled do subject-predicate-object processing
        */
        if( RProps.isDoPSO() && (LICENSETOKEN.getKey().getProduct() == 0))
        {
            // Runs only for product 0 with PSO enabled; the PSO structure is created when absent,
            // then loaded, reordered and given default predicates, in that order.
            if (RO.pso == null) 
            {
                RO.initPSO();
            }

            LoadPSOtoStaticAPI lpa = new LoadPSOtoStaticAPI();
            lpa.loadPSOtoStaticAPI(RO);
            lpa.orderSwap(RO);
            lpa.defaultPredicates(RO);
        }

        EntitySorting entitySorting = new EntitySorting();
        // The map returned by sortByType replaces RO.hm.
        RO.hm = entitySorting.sortByType(RO.hm);

        if (fileout == true) 
        {

            WriteOutputFiles writeOutputFiles = new WriteOutputFiles();
            // Only processByteBuffer with a base file name reaches here with fileout true, so
            // filename is that name.
            writeOutputFiles.writeFiles(outdir, filename, RO);

        }
}

/*
    Process a File while trying to preserve a directory hierarchy when output is enabled
*/
            public WelneroObject processFile(String basePath, String fullfilename) throws UnsupportedEncodingException, FileNotFoundException, IOException, CharacterCodingException, WelneroRuleParserException, Exception {
                // Public form of the path-preserving variant; output is always written.
                return processFile(basePath, fullfilename, true);
            }

  /**
   * Trims a product-3 result to location data: it removes entities that carry none of PLACE,
   * FACILITY, GEOCOORDINATE or TRANSIT, and drops token-level detail.
   */
  private void doGeogravLimited(WelneroObject RO) 
    {
        // Repeats the product check, so the method does nothing when called for any other product.
        if (LICENSETOKEN.getKey().getProduct() != 3) return;
        
        // RProps is called statically, so this turns the token phrase list off for every later
        // document and instance, not just this one.
        RProps.setTokenphraselist(false);
        Iterator<Map.Entry<String, RoEntity>> itr = RO.hm.entrySet().iterator();

        while (itr.hasNext()) {
            Map.Entry<String, RoEntity> ent = itr.next();
            RoEntity entity = ent.getValue();

            if (!entity.etypes.contains(PLACE) && !entity.etypes.contains(FACILITY) && !entity.etypes.contains(COORDINATE) && !entity.etypes.contains(TRANSIT)) {
                // Removal goes through the iterator so that the map can be changed during the
                // loop.
                itr.remove();
            }

        }
        
        RO.POStokens = null;
        RO.al = null;
        RO.pso = null;
        RO.filemeta = null; 
        // processedtokens is still walked after RO.al is nulled, and only its sv and procs fields
        // are cleared on each token.
        for (TheToken mytoken : RO.processedtokens)
        {
            mytoken.sv = null;
            mytoken.procs = null;
        }
        
    }

    
}
