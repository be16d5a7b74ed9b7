/*
 * Runs one document through the processing stages and returns the filled WelneroObject. file, raw
 * and byteBuffer each load or decode text into a new WelneroObject, call core, and then set
 * sourceID from an MD5 hash; string trims its input and delegates to byteBuffer. core hashes and
 * measures the text, zones and tokenizes it, and identifies code blocks and languages. It then
 * runs the token passes on RO.al, the entity passes on RO and RO.hm, and finally the PSO steps and
 * sorting. Several stages read the shared CharBuffer from its current position, which is why core
 * rewinds it between them.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.EntityExtraction.EntityExtraction;
import com.rallavo.EntityExtraction.REGEXrules.intratoken.IdentifyTokens;
import com.rallavo.EntityExtraction.REGEXrules.multitoken.IdentifyMultiTokens;
import com.rallavo.EntityExtraction.SalientPhrase;
import com.rallavo.EntityExtraction.UrlEntities;
import com.rallavo.EntityExtraction.genericrules.Rules;
import com.rallavo.EntityExtraction.genericrules.SetDefaultAttributes;
import com.rallavo.Tokenizing.DocZone;
import com.rallavo.Tokenizing.GetTokens;
import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.rtp.DetectEncoding.DetectEncoding;
import com.rallavo.utils.MD5Hash;
import com.welnero.JAXB.AnchorMethod;
import com.welnero.RTimeUtils.TimeParser;
import com.welnero.WelneroObjects.KeyValuePair;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.WelneroProperties.RProps;
import com.welnero.date.DateNorms;
import com.welnero.docloader.DocLoader;
import com.welnero.doczoning.AbstractZoner;
import com.welnero.doczoning.DocumentZoning;
import com.welnero.rli.CodeBlockID;
import com.welnero.rli.LanguageID;
import com.welnero.salience.Salience;
import com.welnero.zoneobjects.TextZone;

import docNormalization.ConvertMetadata;

import java.io.File;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.tika.metadata.Metadata;

/**
 * Test helper. CoreProcess refuses to be built without a licence (none ships) and its coreprocess
 * is private, so the tests start behind that check: this reads a document the way each CoreProcess
 * entry point does and runs coreprocess' stages on it, in its order, as a licence for product 0
 * (the SDK) would have them run. Nothing is written to files here.
 */
final class Engine {

    /**
     * Only static methods are used, so there is no instance.
     */
    private Engine() {
    }

    /** CoreProcess.processFile / readFile: the file through DocLoader. */
    static WelneroObject file(File f) throws Exception {
        // loadfile returns the Tika metadata; the extracted text is fetched separately afterwards
        // through getDocument.
        DocLoader cli = new DocLoader();
        Metadata filemetadata = cli.loadfile(f.getAbsolutePath());
        WelneroObject RO = new WelneroObject();
        RO.filemeta = ConvertMetadata.tikaMetadata(filemetadata);
        RO.file_cbuf = cli.getDocument();
        RO.uri = f.toURI();
        // The first Last-Modified or Creation-Date entry in filemeta order wins. Its value is
        // parsed by a TimeParser and the resulting date-time becomes the anchor for relative
        // dates.
        for (KeyValuePair kv : RO.filemeta) { // the anchor time: file metadata, else the file date
            if ("Last-Modified".equals(kv.getKey()) || "Creation-Date".equals(kv.getKey())) {
                RO.setAnchortime(new TimeParser(false).getnorm(kv.getValue(), false).getDt());
                RO.setAnchormethod(AnchorMethod.FILEMETADATA);
                break;
            }
        }
        // When neither key was present, the anchor falls back to the operating system's
        // modification time. It is truncated to whole seconds by the division by 1000 and placed
        // in UTC.
        if (RO.anchortime == null) {
            RO.setAnchortime(ZonedDateTime.ofInstant(Instant.ofEpochSecond(f.lastModified() / 1000), ZoneOffset.UTC));
            RO.setAnchormethod(AnchorMethod.OSFILEDATE);
        }
        RO = core(RO);
        // sourceID hashes the absolute path, not the content, so the same file under another path
        // gets another ID. It is set after core runs.
        RO.sourceID = MD5Hash.getMD5Checksum(f.getAbsolutePath());
        return RO;
    }

    /** CoreProcess.processRaw: bytes with a name, through DocLoader. */
    static WelneroObject raw(byte[] content, String name) throws Exception {
        DocLoader cli = new DocLoader();
        Metadata filemetadata = cli.loadfile(content, name);
        WelneroObject RO = new WelneroObject();
        RO.filemeta = ConvertMetadata.tikaMetadata(filemetadata);
        RO.file_cbuf = cli.getDocument();
        RO = core(RO);
        // Here the ID is the MD5 of the raw bytes. filemeta is then set again from the loaded
        // metadata, replacing whatever core left in it.
        RO.sourceID = MD5Hash.MD5(ByteBuffer.wrap(content));
        RO.filemeta = ConvertMetadata.tikaMetadata(filemetadata);
        // The URI is built from the name alone, resolved against the working directory; no such
        // file needs to exist.
        RO.uri = new File(name).toURI();
        return RO;
    }

    /** CoreProcess.processByteBuffer: the encoding guessed, the buffer decoded past any BOM. */
    static WelneroObject byteBuffer(ByteBuffer bbuf) throws Exception {
        DetectEncoding detectEncoding = new DetectEncoding();
        // BOMlength is read after guessEncoding. Moving the position past it keeps a byte-order
        // mark out of the decoded text, so offsets start at 0 on the first real character.
        String encodingname = detectEncoding.guessEncoding(bbuf);
        bbuf.position(detectEncoding.BOMlength);
        CharBuffer cbuf = Charset.forName(encodingname).newDecoder().decode(bbuf);
        WelneroObject RO = new WelneroObject();
        RO.file_cbuf = cbuf;
        RO = core(RO);
        // decode left the position at the limit. Rewinding makes the MD5 cover the whole buffer,
        // BOM included.
        bbuf.rewind();
        RO.sourceID = MD5Hash.MD5(bbuf);
        return RO;
    }

    /** Welnero.processString then CoreProcess.processString: trailing blanks off, the bytes. */
    static WelneroObject string(String input) throws Exception {
        // Trailing whitespace is cut first, for example DOC2 + "  \n" becomes DOC2. getBytes uses
        // the platform default charset, which byteBuffer then guesses again.
        return byteBuffer(ByteBuffer.wrap(input.replaceAll("\\s+$", "").getBytes()));
    }

    /** coreprocess(cbuf, RO, false, null, 0) and doprocessfinal, stage by stage. */
    static WelneroObject core(WelneroObject RO) throws Exception {
        Rules.getRules(); // as the CoreProcess constructor does
        // contentID and contentSize must cover the full text. toString reads from the current
        // position, so the buffer is rewound before and after.
        RO.file_cbuf.rewind();
        RO.contentID = MD5Hash.MD5(RO.file_cbuf.toString());
        RO.contentSize = RO.file_cbuf.length();
        RO.file_cbuf.rewind();

        // getZoner can return null for the configured name. The whole text is then tokenized as
        // one stream and RO.zones is left unset.
        AbstractZoner z = new DocumentZoning().getZoner(RProps.getDocumentZoner());
        List<TextZone> zones = null;
        if (z != null) {
            zones = z.zoneDocument(new StringReader(RO.file_cbuf.toString()));
            RO.zones = zones;
        }
        GetTokens gt = new GetTokens();
        // With offset 0, token offsets count from the start of the buffer.
        gt.setOffset(0);
        if (zones == null) {
            RO.al = gt.getTokens(RO.file_cbuf);
        } else {
            // TextZone spans are copied into DocZones so the tokenizer only reads inside the
            // zones. Text outside every zone yields no tokens and therefore no entities.
            List<DocZone> tokZones = new ArrayList<>();
            for (TextZone tz : zones) {
                tokZones.add(new DocZone(tz.getStart(), tz.getEnd()));
            }
            RO.al = gt.getTokens(RO.file_cbuf, tokZones);
        }

        // getFileInfo
        CodeBlockID codeblockid = new CodeBlockID();
        // Identifying code blocks consumes the buffer, hence the rewind after it. Language
        // identification works on the tokens instead.
        RO.setCodeblockinfo(codeblockid.getSortedCodeBlockIDs(codeblockid.idCharBuffer(RO.file_cbuf)));
        RO.file_cbuf.rewind();
        RO.setLanguageinfo(new LanguageID().langID(RO.al));
        RO.file_cbuf.rewind();

        new IdentifyTags().identifyTags(RO.file_cbuf, RO.al, 0);
        new IdentifyMultiTokens().multiTokenProcess(RO.file_cbuf, RO.al, 0);
        new Semantics().doLexicalLookup(RO.al, RO.languageinfo);
        new IdentifyTokens().intratokenProcess(RO.al);
        new CapWords().checkCapWords(RO.al);
        new UrlEntities().urlEntity(RO.al);
        new LookupNorms().lookup(RO.al, true);
        FinalGloss finalGloss = new FinalGloss();
        finalGloss.fillempties(RO.al);
        // langid stays -1 when no language was found. Otherwise it is the key of the first
        // languageinfo entry, which is passed to entity extraction.
        int langid = -1;
        if (RO.languageinfo != null && !RO.languageinfo.isEmpty()) {
            langid = ((Map.Entry<Integer, Integer>) RO.languageinfo.get(0)).getKey();
        }
        new EntityExtraction().extractEntities(RO.al, langid);
        finalGloss.fillempties(RO.al);
        new Salience().tokenSalience(RO.al);
        new SalientPhrase().salientPhrase(RO.al);
        // From here on the stages work on RO: setEntities fills RO.hm with the deduplicated
        // entities, and each later step reads or changes RO in this order.
        RO.setProcessedTokens(RO.al);
        RO.setEntities(new DedupEntities().DedupEntities(RO.al));
        new EntityOffsets().processOffsets(RO.al, RO);
        new SetDefaultAttributes().setDefaults(RO.hm);
        new DateNorms().getNorms(RO);
        new NameTranslit().doNames(RO);
        new Anaphora().doAnaphor(RO);
        Sentiment sentiment = new Sentiment();
        sentiment.doAnalysis(RO);
        sentiment.dofinalAnalysis(RO);
        sentiment.getDocRoleUp(RO);
        new FinalizeNorms().setNorms(RO);

        // doprocessfinal (internalGeoGravy OFF in the shipped settings; no GEOCOORDINATE here)
        for (RoEntity e : RO.hm.values()) {
            // Empty glosses become null, so only non-empty glosses remain.
            if (e.gloss != null && e.gloss.isEmpty()) {
                e.gloss = null;
            }
        }
        // PSO steps run only with doPSO on. With it off, RO.pso stays null, as
        // byteBufferIntoWelneroObject checks.
        if (RProps.isDoPSO()) {
            if (RO.pso == null) {
                RO.initPSO();
            }
            LoadPSOtoStaticAPI lpa = new LoadPSOtoStaticAPI();
            lpa.loadPSOtoStaticAPI(RO);
            lpa.orderSwap(RO);
            lpa.defaultPredicates(RO);
        }
        // sortByType returns a map that replaces hm.
        RO.hm = new EntitySorting().sortByType(RO.hm);
        return RO;
    }
}
