/*
 * Puts the text-processing engine behind one entry point. Each instance holds a CoreProcess that
 * does the real work. The many process methods differ only in what they feed it (a file path, a
 * string, a byte buffer, raw bytes or an object already read) and in how WelneroObjectUtils
 * reshapes the resulting WelneroObject. Configuration, licence, encoding, rules, lexicon, zoning
 * and logging calls all go to static members of other classes, so their effect is not tied to one
 * instance. A constructor must run before any processing, because it sets or checks the home path
 * and runs global initialization before it creates the processor. The rendering methods turn an
 * object that has already been processed into XML on streams or strings.
 */
package com.rallavo.WelneroAPI;

import com.rallavo.EntityExtraction.genericrules.WelneroRuleParserException;
import com.rallavo.EntityExtraction.genericrules.Rules;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.rtp.DetectEncoding.DetectEncoding;
import com.welnero.FileParsers.InitializeWelnero;
import com.welnero.JAXB.PSOlist;
import com.welnero.JAXB.WelneroEntities;
import com.welnero.JAXB.WelneroFullObject;
import com.welnero.JAXB.WelneroOut;
import com.welnero.JAXB.Tokenphraselist;
import com.welnero.LicenseCheck.License;
import com.welnero.LicenseCheck.WelneroLicenseException;
import com.welnero.WelneroProcessing.ProcessFile.CoreProcess;
import com.welnero.WelneroProcessing.ProcessFile.TFileUtils;
import com.welnero.WelneroProcessing.ProcessFile.WriteOutputFiles;
import com.welnero.configuration.WelneroConfPath;
import com.welnero.configuration.WelneroConfigurationException;
import com.welnero.doczoning.DocumentZoning;
import com.welnero.lximportexport.Exporter;
import com.welnero.lximportexport.Importer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import org.xml.sax.SAXException;

public final class Welnero {

    /**
     * Processor used by every call on this instance; a constructor sets it once, after global
     * initialization, and nothing replaces it, so each instance keeps the processor it was built
     * with.
     */
    private CoreProcess pf = null;

    /**
     * Uses the home that is already configured: checkconfigset runs first and may throw
     * WelneroConfigurationException, then global initialization runs, then the processor is
     * created, last, so initialization has finished before it is built.
     */
    public Welnero() throws WelneroConfigurationException, WelneroLicenseException {
        WelneroConfPath.checkconfigset();
        InitializeWelnero.initializeWelnero();
        pf = new CoreProcess();
    }

    /**
     * Sets the home path first, and a FileNotFoundException can come from that step; then it runs
     * the same initialization and processor creation as the no-argument constructor. The home is
     * set globally, so getWelneroHome returns it afterwards.
     */
    public Welnero(String rosokahome) throws FileNotFoundException, WelneroConfigurationException, WelneroLicenseException {
        WelneroConfPath.setWelneroHome(rosokahome);
        InitializeWelnero.initializeWelnero();
        pf = new CoreProcess();
    }

    /**
     * The factory methods only call the matching constructor, so each call builds a new instance
     * and runs global initialization again.
     */
    public static Welnero getWelneroInstance(String rosokahome) throws FileNotFoundException, WelneroConfigurationException, WelneroLicenseException {
        return new Welnero(rosokahome);
    }

    public static Welnero getWelneroInstance() throws WelneroConfigurationException, WelneroLicenseException {
        return new Welnero();
    }

    /**
     * Changes only the global home: it runs no initialization and rebuilds no processor, so
     * instances already created keep the processor they were built with.
     */
    public static void setWelneroHome(String rosokahome) throws FileNotFoundException {
        WelneroConfPath.setWelneroHome(rosokahome);
    }

    public static String getWelneroHome() {
        return WelneroConfPath.getWelneroHome();
    }

    /**
     * Reads the licence lazily: a non-null date is returned at once; otherwise readLicence is
     * called once and the second lookup is returned, even if it is still null.
     */
    public static String licenseValidTill() throws WelneroLicenseException {
        String validtill = License.getValidtill();

        if (validtill == null) {
            // licence not loaded yet: read it, then ask again
            License.readLicence();
            validtill = License.getValidtill();
        }
        return validtill;

    }

    /**
     * Override the Default Encoding. Use where the locale is not the desired
     * encoding
     *
     * @param defaultFileEncoding a String which is the matching java name for
     * the desired default incoding
     */
    public void overideDefaultEncoding(final String defaultFileEncoding) {
        // The call goes to a static method, so whatever it sets is not held by this instance.
        DetectEncoding.overideDefaultEncoding(defaultFileEncoding);
    }

    /**
     * Passes the encoding name to a static method of DetectEncoding unchanged; the reset method
     * below passes its name on to resetDetectedEncoding the same way.
     */
    public void overideDetectedEncoding(String fileencoding) {
        DetectEncoding.overideDetectedEncoding(fileencoding);

    }

    public void resetOverideDetectedEncoding(String fileencoding) {
        DetectEncoding.resetDetectedEncoding(fileencoding);

    }

    /**
     * A missing file is logged and rejected with FileNotFoundException before any work. An
     * IOException from processing is logged and swallowed, so null is returned, while any other
     * exception reaches the caller.
     */
    public com.welnero.WelneroProcessing.WelneroObject processFileRO(final File file) throws WelneroRuleParserException, FileNotFoundException, WelneroLicenseException, Exception {
        if (!file.exists()) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, "prcessFileRO submitted file not found");
            throw new FileNotFoundException();
        }

        com.welnero.WelneroProcessing.WelneroObject RO = null;
        try {
            final String fullfilename = file.getAbsolutePath();
            // The false flag is passed only by processFileRO and processFileWelneroFullObject. The
            // other file methods call the one-argument overload, so the two paths can behave
            // differently.
            RO = pf.processFile(fullfilename, false);
        } catch (IOException ex) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, null, ex);
        }

        return RO;
    }

    /**
     * Raw bytes skip the existence check and go straight to the processor, with the same false
     * flag that the RO and full-object file methods pass; the name goes along with the content.
     */
    public com.welnero.WelneroProcessing.WelneroObject processRawContentRO(byte[] content, String name) throws WelneroRuleParserException, Exception {
        return pf.processRaw(content, name, false);
    }

    /**
     * Same existence check and IOException handling as processFileRO; the conversion to
     * WelneroFullObject runs only when the processor returned an object, so a null result gives
     * null.
     */
    public WelneroFullObject processFileWelneroFullObject(final File file) throws WelneroRuleParserException, FileNotFoundException, WelneroLicenseException, Exception {
        if (!file.exists()) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, "prcessFileRO submitted file not found");
            throw new FileNotFoundException();
        }

        WelneroFullObject welneroFull = null;
        try {
            final com.welnero.WelneroProcessing.WelneroObject RO = pf.processFile(file.getAbsolutePath(), false);
            if (RO != null) {

                WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
                welneroFull = welneroObjectUtils.getWelneroFull(RO);
            }

        } catch (IOException ex) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, null, ex);
        }

        return welneroFull;
    }

    /**
     * Unlike processFileRO, this calls the one-argument processFile. A null result or a logged
     * IOException both give null, and a missing file gives FileNotFoundException.
     */
    public Tokenphraselist processFileTokenphraselist(final File file) throws WelneroRuleParserException, FileNotFoundException, WelneroLicenseException, Exception {
        if (!file.exists()) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, "prcessFileRO submitted file not found");
            throw new FileNotFoundException();
        }

        Tokenphraselist tokenPhraselist = null;
        try {
            final String fullfilename = file.getAbsolutePath();
            final com.welnero.WelneroProcessing.WelneroObject RO = pf.processFile(fullfilename);
            if (RO != null) {

                WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
                tokenPhraselist = welneroObjectUtils.getTokenPhraselist(RO);
            }

        } catch (IOException ex) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, null, ex);
        }

        return tokenPhraselist;
    }

    /**
     * Same flow as processFileTokenphraselist, ending in getEntityList instead.
     */
    public WelneroEntities processFileWelneroEntities(final File file) throws WelneroRuleParserException, FileNotFoundException, WelneroLicenseException, Exception {
        if (!file.exists()) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, "prcessFileRO submitted file not found");
            throw new FileNotFoundException();
        }

        WelneroEntities ROEntities = null;
        try {

            final String fullfilename = file.getAbsolutePath();
            final com.welnero.WelneroProcessing.WelneroObject RO = pf.processFile(fullfilename);
            if (RO != null) {
                WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
                ROEntities = welneroObjectUtils.getEntityList(RO);
            }

        } catch (IOException ex) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, null, ex);
        }

        return ROEntities;
    }

    /**
     * Same flow as processFileTokenphraselist, ending in getPSO instead.
     */
    public PSOlist processFilePSOout(final File file) throws WelneroRuleParserException, FileNotFoundException, WelneroLicenseException, Exception {
        if (!file.exists()) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, "prcessFileRO submitted file not found");
            throw new FileNotFoundException();
        }

        PSOlist psoout = null;
        try {
            final String fullfilename = file.getAbsolutePath();
            final com.welnero.WelneroProcessing.WelneroObject RO = pf.processFile(fullfilename);
            if (RO != null) {

                WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
                psoout = welneroObjectUtils.getPSO(RO);
            }

        } catch (IOException ex) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, null, ex);
        }

        return psoout;
    }

    /**
     * Same flow as processFileTokenphraselist, ending in getComposit instead.
     */
    public WelneroOut processFileWelneroOut(final File file) throws WelneroRuleParserException, FileNotFoundException, WelneroLicenseException, Exception {
        if (!file.exists()) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, "prcessFileRO submitted file not found");
            throw new FileNotFoundException();
        }

        WelneroOut composit = null;
        try {
            final String fullfilename = file.getAbsolutePath();
            final com.welnero.WelneroProcessing.WelneroObject RO = pf.processFile(fullfilename);
            if (RO != null) {

                WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
                composit = welneroObjectUtils.getComposit(RO);
            }

        } catch (IOException ex) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, null, ex);
        }

        return composit;
    }

    /**
     * Runs a file only for its side effects: the processor's result is dropped, hidden files are
     * skipped silently, there is no existence check, and an IOException is logged rather than
     * thrown.
     */
    public void process(final File file) throws WelneroRuleParserException, WelneroLicenseException, Exception {

        try {

            //don;t parse hidden files
            if (file.isHidden()) {
                return;
            }
            final String fullfilename = file.getAbsolutePath();
            pf.processFile(fullfilename);
        } catch (IOException ex) {
            Logger.getLogger(Welnero.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Both paths are handed on exactly as given, so a relative base path stays relative here,
     * unlike the File overload below.
     */
    public void processFile(final String basePath, String fullfilename) throws UnsupportedEncodingException, FileNotFoundException, IOException, WelneroRuleParserException, CharacterCodingException, WelneroLicenseException, Exception {
        pf.processFile(basePath, fullfilename);

    }

    /**
     * Makes the base path absolute against the working directory before passing it on; for
     * example, a base of out becomes the current directory followed by out.
     */
    public void processFile(final String basePath, final File file) throws UnsupportedEncodingException, FileNotFoundException, IOException, WelneroRuleParserException, CharacterCodingException, WelneroLicenseException, Exception {
        final String fullfilename = file.getAbsolutePath();
        pf.processFile(new File(basePath).getAbsolutePath(), fullfilename);

    }

    /**
     * A static call, so the lexicon reset is global and not limited to this instance.
     */
    public void resetLexicon() {
        InitializeWelnero.resetLexicon();
    }

    /**
     * Rules are reloaded globally, so documents processed afterwards by any instance use the new
     * rule files. A parse error in the rule files is raised as WelneroRuleParserException.
     */
    public void reloadRules() throws WelneroRuleParserException {
        Rules.reloadRules();  //reload rules in case their files
        //have changed.

    }

    /**
     * Reloads zoning through a static call, so, like reloadRules, it affects every instance.
     */
    public void reloadDocumentZoner() {
        DocumentZoning.reload();
    }

    /**
     * The stream is handed over as it is; this method does not close it.
     */
    public void setLogger(FileInputStream fis) throws IOException {

        InitializeWelnero.setLoggers(fis);

    }

    public com.welnero.WelneroProcessing.WelneroObject processString(String input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, WelneroLicenseException, Exception {

        input = input.replaceAll("\\s+$", ""); // to eliminate trailing whitespace and new lines
        // The fully trimmed text is used only for the emptiness test; the processor gets input
        // with just its trailing whitespace removed, so leading spaces survive. Example: two
        // spaces, abc, a space and a newline become two spaces plus abc for the processor and abc
        // for the test; input made only of whitespace returns null without calling the processor.
        final String tinput = input.trim();
        if (tinput == null) {
            return null;
        }
        if (tinput.isEmpty()) {
            return null;
        }

        return pf.processString(input);
    }

    /**
     * No emptiness check here; the buffer goes to the processor as it is.
     */
    public com.welnero.WelneroProcessing.WelneroObject processByteBuffer(ByteBuffer input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, NoSuchAlgorithmException, SAXException, JAXBException, WelneroLicenseException {
        return pf.processByteBuffer(input);
    }

    /**
     * Gets entities out of a passed WelneroObject and renders themn in XML into
     * an OutputStream
     *
     * @param os the OutputStream
     * @param RO the WelneroObject being used
     */
    public void getEntitiesAsXMLOutputStream(OutputStream os, com.welnero.WelneroProcessing.WelneroObject RO) {
        // Each rendering method reads public fields of RO directly, so a null RO throws
        // NullPointerException before anything is written; here the hm, filemeta, codeblockinfo
        // and languageinfo fields go to the writer.
        TFileUtils tFileUtils = new TFileUtils();
        tFileUtils.writeEntityToOS(os, RO.hm, RO.filemeta, RO.codeblockinfo, RO.languageinfo);
    }

    /**
     * Gets entities out of a passed WelneroObject and renders themn in XML into
     * a String
     *
     * @param RO the WelneroObject being used
     * @return String value containing the contents
     */
    public String getEntitiesAsXMLstring(com.welnero.WelneroProcessing.WelneroObject RO) {
        // Same fields as the stream version; the writer builds and returns the string.
        TFileUtils tFileUtils = new TFileUtils();
        return tFileUtils.writeEntitiesAsXMLstring(RO.hm, RO.filemeta, RO.codeblockinfo, RO.languageinfo);
    }

    /**
     * Gets entities out of a passed WelneroObject and renders themn in XML into
     * a ByteArrayOutputStream
     *
     * @param baos The ByteArrayOutputStream being filled with the data
     * @param RO the WelneroObject being used
     */
    public void getEntitiesAsXML(ByteArrayOutputStream baos, com.welnero.WelneroProcessing.WelneroObject RO) {
        TFileUtils tFileUtils = new TFileUtils();
        // The caller's buffer is filled, not replaced, so it can be read after the call returns.
        tFileUtils.writeEntityToByteArrayOutputStreamAsXML(baos, RO.hm, RO.filemeta, RO.codeblockinfo, RO.languageinfo);
    }

    /**
     * Gets entities out of a passed WelneroObject and renders themn in inlined
     * XML (text in output has XML tags added to indicate entities) into an
     * OutputStream
     *
     * @param os the OutputStream being used
     * @param RO the WelneroObject being used
     */
    public void getEntitiesAsInlineXMLOutputStream(ByteArrayOutputStream os, com.welnero.WelneroProcessing.WelneroObject RO) {
        TFileUtils tFileUtils = new TFileUtils();
        // Unlike the other entity renderers, this one passes the whole object to the writer as
        // well as its hm field.
        tFileUtils.writeEntitiesAsInlinXmlOutputStream(os, RO, RO.hm);
    }

    /**
     * Renders the PSO of the WelneroObject out into an OutputSteam
     *
     * @param os - the OutputStream being used
     * @param RO - the WelneroObject being used
     */
    public void getPSOAsXMLOutputStream(OutputStream os, com.welnero.WelneroProcessing.WelneroObject RO) {
        TFileUtils tFileUtils = new TFileUtils();
        // The PSO renderers pass only the pso field; no other field of RO is read.
        tFileUtils.writePSOToOS(os, RO.pso);
    }

    /**
     * Renders the PSO of the WelneroObject out into a String
     *
     * @param RO - the WelneroObject being used
     * @return string with PSO rendered in XML
     */
    public String getPSOAsXMLstring(com.welnero.WelneroProcessing.WelneroObject RO) {
        TFileUtils tFileUtils = new TFileUtils();
        return tFileUtils.writePSOAsXMLstring(RO.pso);
    }

    /**
     * Renders the PSO from within the WelneroObject into a
     * ByteArrayOutputStream
     *
     * @param baos the ByteArrayOutputStream being used
     * @param RO a WelneroObjec to get the PSO data from
     */
    public void getPSOAsXML(ByteArrayOutputStream baos, com.welnero.WelneroProcessing.WelneroObject RO) {
        TFileUtils tFileUtils = new TFileUtils();
        tFileUtils.writePSOToByteArrayOutputStreamAsXML(baos, RO.pso);
    }

    /**
     * A depth-first walk. A hidden entry is skipped together with its whole subtree. A directory
     * recurses into each child in the order list() returns, which the platform does not define.
     * Any other entry goes to process, which checks for hidden files again. Recursion depth grows
     * with directory nesting.
     */
    public void visitAllFiles(File dir) throws WelneroRuleParserException, WelneroLicenseException, Exception {
        if (dir.isHidden()) {
            return;
        }

        if (dir.isDirectory()) {
            String[] children = dir.list();
            // list() gives null when the directory cannot be read
            if (children == null) {
                return;
            }
            for (String children1 : children) {
                visitAllFiles(new File(dir, children1));
            }
        } else {
            process(dir);
        }
    }

    /**
     * Unlike processString, the processor receives the fully trimmed text, so leading whitespace
     * is removed as well; empty or whitespace-only input returns null, and the processor's result
     * is converted without a null check.
     */
    public WelneroFullObject processStringWelneroFullObject(String input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, WelneroLicenseException, Exception {

        input = input.trim();
        if (input == null) {
            return null;
        }
        if (input.isEmpty()) {
            return null;
        }

        com.welnero.WelneroProcessing.WelneroObject RO = pf.processString(input);
        WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
        return welneroObjectUtils.getWelneroFull(RO);
    }

    /**
     * Same trim and emptiness check as processStringWelneroFullObject, then conversion with
     * getTokenPhraselist.
     */
    public Tokenphraselist processStringTokenphraselist(String input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, WelneroLicenseException, Exception {

        input = input.trim();
        if (input == null) {
            return null;
        }
        if (input.isEmpty()) {
            return null;
        }

        com.welnero.WelneroProcessing.WelneroObject RO = pf.processString(input);
        WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
        return welneroObjectUtils.getTokenPhraselist(RO);
    }

    /**
     * Same trim and emptiness check as processStringWelneroFullObject, then conversion with
     * getEntityList.
     */
    public WelneroEntities processStringWelneroEntities(String input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, WelneroLicenseException, Exception {

        input = input.trim();
        if (input == null) {
            return null;
        }
        if (input.isEmpty()) {
            return null;
        }

        com.welnero.WelneroProcessing.WelneroObject RO = pf.processString(input);
        WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
        return welneroObjectUtils.getEntityList(RO);
    }

    /**
     * Same trim and emptiness check as processStringWelneroFullObject, then conversion with
     * getPSO.
     */
    public PSOlist processStringPSOout(String input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, WelneroLicenseException, Exception {

        input = input.trim();
        if (input == null) {
            return null;
        }
        if (input.isEmpty()) {
            return null;
        }

        com.welnero.WelneroProcessing.WelneroObject RO = pf.processString(input);
        WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
        return welneroObjectUtils.getPSO(RO);
    }

    /**
     * Same trim and emptiness check as processStringWelneroFullObject, then conversion with
     * getComposit.
     */
    public WelneroOut processStringWelneroOut(String input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, WelneroLicenseException, Exception {

        input = input.trim();
        if (input == null) {
            return null;
        }
        if (input.isEmpty()) {
            return null;
        }

        com.welnero.WelneroProcessing.WelneroObject RO = pf.processString(input);
        WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
        return welneroObjectUtils.getComposit(RO);
    }

    public WelneroFullObject processStringWelneroFullObject(ByteBuffer input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, NoSuchAlgorithmException, SAXException, JAXBException, WelneroLicenseException {

        // The processor's result is converted without a null check. If the processor returns null,
        // what happens next depends on WelneroObjectUtils.
        com.welnero.WelneroProcessing.WelneroObject RO = pf.processByteBuffer(input);
        WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
        return welneroObjectUtils.getWelneroFull(RO);
    }

    /**
     * Although its name mentions String, this overload takes a ByteBuffer; like the other
     * ByteBuffer overloads it has no emptiness check and no null check on the result.
     */
    public Tokenphraselist processStringTokenphraselist(ByteBuffer input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, NoSuchAlgorithmException, SAXException, JAXBException, WelneroLicenseException {

        com.welnero.WelneroProcessing.WelneroObject RO = pf.processByteBuffer(input);
        WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
        return welneroObjectUtils.getTokenPhraselist(RO);

    }

    /**
     * ByteBuffer counterpart of the entity conversion; the buffer reaches the processor as it is.
     */
    public WelneroEntities processStringWelneroEntities(ByteBuffer input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, NoSuchAlgorithmException, SAXException, JAXBException, WelneroLicenseException {

        com.welnero.WelneroProcessing.WelneroObject RO = pf.processByteBuffer(input);
        WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
        return welneroObjectUtils.getEntityList(RO);
    }

    /**
     * ByteBuffer counterpart of the PSO conversion; the buffer reaches the processor as it is.
     */
    public PSOlist processStringPSOout(ByteBuffer input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, NoSuchAlgorithmException, SAXException, JAXBException, WelneroLicenseException {

        com.welnero.WelneroProcessing.WelneroObject RO = pf.processByteBuffer(input);
        WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
        return welneroObjectUtils.getPSO(RO);
    }

    /**
     * ByteBuffer counterpart of the composite conversion; the buffer reaches the processor as it
     * is.
     */
    public WelneroOut processStringWelneroOut(ByteBuffer input) throws CharacterCodingException, FileNotFoundException, IOException, WelneroRuleParserException, NoSuchAlgorithmException, SAXException, JAXBException, WelneroLicenseException {

        com.welnero.WelneroProcessing.WelneroObject RO = pf.processByteBuffer(input);
        WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
        return welneroObjectUtils.getComposit(RO);
    }

    /**
     * Only reads the file into an object. Pass the result to processWelneroObject to run extraction
     * on it.
     */
    public com.welnero.WelneroProcessing.WelneroObject readFile(String fullFileName) throws Exception {

        return pf.readFile(fullFileName);

    }

    /**
     * Returns whatever the processor returns, so callers should keep the return value rather than
     * rely on RO being changed in place.
     */
    public com.welnero.WelneroProcessing.WelneroObject processWelneroObject(com.welnero.WelneroProcessing.WelneroObject RO) throws WelneroRuleParserException, java.io.IOException, java.io.FileNotFoundException, org.xml.sax.SAXException, JAXBException, com.welnero.LicenseCheck.WelneroLicenseException {

        return pf.processWelneroObject(RO);
    }

    public WelneroFullObject processWelneroObjectRoFullObject(com.welnero.WelneroProcessing.WelneroObject RO) throws WelneroRuleParserException, java.io.IOException, java.io.FileNotFoundException, org.xml.sax.SAXException, JAXBException, com.welnero.LicenseCheck.WelneroLicenseException {
        // The conversion below uses the processor's return value, not the object that was passed
        // in.
        RO = pf.processWelneroObject(RO);

        WelneroObjectUtils welneroObjectUtils = new WelneroObjectUtils();
        return welneroObjectUtils.getWelneroFull(RO);

    }

    /**
     * A new Importer for each call; an IOException from the import reaches the caller.
     */
    public void importLxBase(String importfilepath) throws IOException {
        Importer importer = new Importer();
        importer.doimport(importfilepath);
    }

    /**
     * Stores the flag for the entity name in static TokenDefs, so it holds for every instance;
     * getNoOutputEntity reads the user set back from the same place.
     */
    public void setNoOutputEntity(String entityname, boolean outputmode) {

        TokenDefs.setNoOutputEntity(entityname, outputmode);

    }

    public HashSet<String> getNoOutputEntity() {

        return TokenDefs.getUserNoOutputEntities();

    }

    /**
     * A new Exporter for each call; an IOException from the export reaches the caller.
     */
    public void exportLxBase(String exportfilepath) throws IOException {
        Exporter exporter = new Exporter();
        exporter.doExport(exportfilepath);
    }

    /**
     * Command-line entry point. The home is set to the current directory; a licence failure prints
     * its message and exits with status 1, while other constructor exceptions propagate out of
     * main. Each argument is then processed and written in turn. A missing file makes
     * processFileRO throw, which ends main and leaves later arguments unprocessed.
     */
    public static void main(String[] args) throws Exception {
        WelneroConfPath.setWelneroHome(".");
        Welnero r = null;
        try {
            r = new Welnero();
        } catch (WelneroLicenseException ex) {
            // the licence check refused: say so and stop
            System.err.println("Welnero: " + ex.getMessage());
            System.exit(1);
        }
        for (int i = 0; i < args.length; i++) {
            System.out.println("PROCESSING " + args[i]);
            com.welnero.WelneroProcessing.WelneroObject ro = r.processFileRO(new File(args[i]));
            WriteOutputFiles w = new WriteOutputFiles();
            // The first argument is the empty string, and the second is the file's bare name,
            // without its directory.
            w.writeFiles("", new File(args[i]).getName(), ro);
        }

    }

}
