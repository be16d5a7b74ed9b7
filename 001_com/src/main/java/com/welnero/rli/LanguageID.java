/*
 * Counts the languages and Unicode script or symbol classes found in a text, rescales the counts
 * so the strongest one scores 100, and returns them as a sorted list, writes them as XML, or uses
 * them to tag each token with a language. Each public langID overload clears the score map,
 * decodes and tokenizes its input where needed, then runs measurelangs or measurethelangs, then
 * langScoreNormalize, then SortLanguages.sortValues, in that order. Measuring tries three-token
 * and two-token phrases before the single token. Each attempt goes through langScoreTokenRaw,
 * which picks a handler by token type, and languageswitch, which turns the text's code block into
 * word-list lookups or a fixed language vote. Votes collect in the instance fields languagescores
 * and wordcount. The static tables map integer IDs to names through LanguageNames and back through
 * the languages map.
 */
package com.welnero.rli;

import com.rallavo.Tokenizing.CombineTokens;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.rtp.DetectEncoding.DetectEncoding;
import com.rallavo.rtp.GetToken;
import com.rallavo.rtp.Token;
import com.welnero.WelneroProperties.RProps;
import com.welnero.rliLanguageBase.langs.Amharic;
import com.welnero.rliLanguageBase.langs.Arabic.Arabic;
import com.welnero.rliLanguageBase.langs.Aramaic;
import com.welnero.rliLanguageBase.langs.Armenian;
import com.welnero.rliLanguageBase.langs.Awadhi.Awadhi;
import com.welnero.rliLanguageBase.langs.Azerbaijani.Azerbaijani;
import com.welnero.rliLanguageBase.langs.Bashkir.Bashkir;
import com.welnero.rliLanguageBase.langs.Belarusian.Belarusian;
import com.welnero.rliLanguageBase.langs.Bengali;
import com.welnero.rliLanguageBase.langs.Bhojpuri.Bhojpuri;
import com.welnero.rliLanguageBase.langs.Bulgarian.Bulgarian;
import com.welnero.rliLanguageBase.langs.Chakma;
import com.welnero.rliLanguageBase.langs.Chechen.Chechen;
import com.welnero.rliLanguageBase.langs.Chinese;
import com.welnero.rliLanguageBase.langs.Coptic;
import com.welnero.rliLanguageBase.langs.Dari.Dari;
import com.welnero.rliLanguageBase.langs.Dogri.Dogri;
import com.welnero.rliLanguageBase.langs.Farsi.Farsi;
import com.welnero.rliLanguageBase.langs.Geez;
import com.welnero.rliLanguageBase.langs.Georgian;
import com.welnero.rliLanguageBase.langs.Greek;
import com.welnero.rliLanguageBase.langs.Hebrew.Hebrew;
import com.welnero.rliLanguageBase.langs.Hindi.Hindi;
import com.welnero.rliLanguageBase.langs.IgnoreItems;
import com.welnero.rliLanguageBase.langs.Japanese;
import com.welnero.rliLanguageBase.langs.Kashmiri.Kashmiri;
import com.welnero.rliLanguageBase.langs.Kazakh.Kazakh;
import com.welnero.rliLanguageBase.langs.Korean;
import com.welnero.rliLanguageBase.langs.Kurdish.Kurdish;
import com.welnero.rliLanguageBase.langs.Kyrgyz.Kyrgyz;
import com.welnero.rliLanguageBase.langs.Lakota;
import com.welnero.rliLanguageBase.langs.Macedonian.Macedonian;
import com.welnero.rliLanguageBase.langs.Maithili.Maithili;
import com.welnero.rliLanguageBase.langs.Malay;
import com.welnero.rliLanguageBase.langs.Marathi.Marathi;
import com.welnero.rliLanguageBase.langs.Mongolian.Mongolian;
import com.welnero.rliLanguageBase.langs.Navaho;
import com.welnero.rliLanguageBase.langs.Nepali.Nepali;
import com.welnero.rliLanguageBase.langs.Old_Church_Slavonic.Old_Church_Slavonic;
import com.welnero.rliLanguageBase.langs.Pali.Pali;
import com.welnero.rliLanguageBase.langs.Pashto.Pashto;
import com.welnero.rliLanguageBase.langs.Punjabi;
import com.welnero.rliLanguageBase.langs.Russian.Russian;
import com.welnero.rliLanguageBase.langs.Sanskrit.Sanskrit;
import com.welnero.rliLanguageBase.langs.Serbian.Serbian;
import com.welnero.rliLanguageBase.langs.Sindhi.Sindhi;
import com.welnero.rliLanguageBase.langs.Tajik.Tajik;
import com.welnero.rliLanguageBase.langs.Tatar.Tatar;
import com.welnero.rliLanguageBase.langs.Ukrainian.Ukrainian;
import com.welnero.rliLanguageBase.langs.Urdu.Urdu;
import com.welnero.rliLanguageBase.langs.Uyghur;
import com.welnero.rliLanguageBase.langs.Uzbek.Uzbek;
import com.welnero.rliLanguageBase.langs.Yiddish;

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
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Scoring state lives in instance fields, so one instance processes one input at a time. Each
 * langID overload clears languagescores before measuring, and the results stay readable until the
 * next call on the same instance. The static part (LanguageNames, languages, nonlanguages and the
 * integer constants) is shared by all instances and is filled once by the static initializer at
 * the end of the class.
 */
public class LanguageID 
{
    /**
     * Maps a string to a code-block ID, and languageswitch switches on that ID. The constructor
     * creates one per instance, so langScoreTokenRaw can call it without a null check.
     */
    private CodeBlockID codeblockid = null;
    private HashMap<Integer,Integer> languagecounts = new HashMap<Integer,Integer>();
    /**
     * Reverse of LanguageNames, from name to ID, built by the static initializer from every
     * non-null slot. Lookups in it are case-sensitive, unlike getLangID(String), which ignores
     * case.
     */
    public static final HashMap<String, Integer> languages = new HashMap<String, Integer>();
    /**
     * Holds names, not IDs, of classes such as Emoji, WhiteSpace, Numeric and the symbol blocks
     * that the static initializer marks as not being languages; test it with strings taken from
     * LanguageNames or getLangName.
     */
    public static final HashSet<String> nonlanguages = new HashSet<String>();
    /**
     * Number of tokens counted as words during the last measuring pass; it is written into the
     * wordcount element of the XML output. langScoreTokenRaw increments it, and the measuring
     * paths reset it to 0 before they start.
     */
    private int wordcount = 0;
    public LanguageID()
    {
        synchronized(this){
            if(null==codeblockid){
                codeblockid = new CodeBlockID();
            }
        }
    }

    /**
     * Language ID to vote count while measuring; langScoreNormalize then overwrites each value in
     * place with a score from 0 to 100. It is public, so callers can read the scores of the last
     * call directly. Keys are the integer constants declared below.
     */
    public HashMap<Integer,Integer> languagescores = new HashMap<Integer,Integer>();
    private static final int numLanguageNames = 400;

    // Given a file input stream, read the input and write the count of
    // each language encountered to the output xml stream.
    // noted because a character may belong to multiple languages,
    // the sums may be weighted.
    public void langID(FileInputStream fis,
            FileOutputStream fos,
            String outputCharSet)
    {
        // Clearing both maps keeps votes from an earlier call on this instance out of this result.
        languagecounts.clear();
        languagescores.clear();
        try {

            OutputStreamWriter os = new OutputStreamWriter(fos,
                    Charset.forName(outputCharSet));
            // The whole file is memory-mapped at once and handed to DetectEncoding, so the
            // detector sees every byte before any decoding happens.
            FileChannel fc = fis.getChannel();
            ByteBuffer bbuf = fc.map(FileChannel.MapMode.READ_ONLY, 0, (int)fc.size());
            DetectEncoding detectEncoding = new DetectEncoding();
            String encodingname = detectEncoding.guessEncoding(bbuf);
            // The position is set explicitly after detection, so decoding starts right after
            // detectEncoding.BOMlength bytes of byte-order mark, whatever position guessEncoding
            // left the buffer at. Without this the mark could be decoded into the first token.
            bbuf.position(detectEncoding.BOMlength);
            Charset charset = Charset.forName(encodingname);
            CharsetDecoder decoder = charset.newDecoder();
            // The decoder is freshly created, so a malformed byte sequence makes decode throw
            // CharacterCodingException. That is an IOException, so it lands in the catch below
            // before any XML has been written.
            CharBuffer file_cbuf =  decoder.decode(bbuf);
            GetToken g = new GetToken();
            ArrayList<Token> tokens = g.getTokens(file_cbuf);
            wordcount = 0;
            // measurelangs fills languagescores and wordcount. langScoreNormalize must run after
            // it because it rescales and prunes those raw counts, and sorting comes last so it
            // orders the normalized values.
            measurelangs(tokens);
            langScoreNormalize();
            // find and sort the significant languages.
            SortLanguages sortLanguages = new SortLanguages();
            // The list holds Map.Entry objects keyed by language ID with normalized scores as
            // values; the loop below reads them back with raw casts to Integer.
            ArrayList sortedlangs = sortLanguages.sortValues(languagescores);
            // The declaration names outputCharSet, the same charset the writer encodes with, so
            // the two always agree.
            os.write("<?xml version=\"1.0\" encoding=\"" + outputCharSet + "\" ?>");
            os.write("\n");
            os.write("<languageid>");
            os.write("<wordcount>"+wordcount+"</wordcount>");
            os.write("<languages>");
            os.write("\n");
            Iterator itr = sortedlangs.iterator();
            while(itr.hasNext())
            {
                Map.Entry me = (Map.Entry) itr.next();
                int type = (Integer) me.getKey();
                int count = (Integer) me.getValue();
                if (count > 0)
                {
                    // Element names come straight from LanguageNames; for example, a score of 100
                    // for ID 2 is written as <English>100</English> on its own line.
                    String lang = LanguageNames[type];
                    os.write("<" + lang + ">" + count + "</" + lang + ">");
                    os.write("\n");
                }
            }
            os.write("</languages>");
            os.write("</languageid>");
            // Closing the writer flushes the buffered XML and also closes fos.
            os.close();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(LanguageID.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(LanguageID.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally{
            // fis is closed here whether or not the try block finished.
            try {
                fis.close();
            } catch (IOException ex) {
                Logger.getLogger(LanguageID.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
    }
    /**
     * Identify the languages of a disk file.
     * @param f the File of the disk input file.
     * @return the iterator over the ArrayList of languages sorted by score.
     */
    public Iterator langIDiterator(File f)
    {

        ArrayList sortedlangs = langID(f);
        if(sortedlangs == null){ sortedlangs = new ArrayList(); }

        return sortedlangs.iterator();
    }
    /**
     * It returns null if the file cannot be opened or read; the iterator wrappers then return an
     * empty iterator.
     */
    public ArrayList langID(File f)
    {
        // Opens the file by absolute path and delegates to langID(FileInputStream), which closes
        // the stream itself. The finally block closes it again when it was opened, and a second
        // close of a FileInputStream has no effect.
        FileInputStream fis = null;
        ArrayList sortedlangs = null;
        try {
            String filename = f.getAbsolutePath();
            fis = new FileInputStream(filename);
            // Whatever langID(FileInputStream) returns is passed through; that method also returns
            // null after a read or decoding error, not only when the file is missing.
            sortedlangs = langID(fis);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(LanguageID.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally{
            try {
                if(fis != null){
                    fis.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(LanguageID.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        return sortedlangs;
    }

    /**
     * Rebuilds two tokens' raw text the way they sat in the input. When the first token has
     * trailing whitespace and the second has leading whitespace, they are joined with one space.
     * When the first has no trailing whitespace, they are joined directly, whatever the second's
     * flag says. When the first has trailing whitespace but the second has no leading whitespace,
     * the flags disagree, a warning with both offsets is logged and nothing is appended, so the
     * builder stays empty. Example: "New" with trailing white and "York" with leading white give
     * "New York".
     */
    private void combineTokenString(StringBuilder sb, Token tt, Token nt)
    {
        if(tt.trailingwhite){
            if(nt.leadingwhite)
            {
                sb.append(tt.rawtoken);
                sb.append(" ");
                sb.append(nt.rawtoken);
            }
            else{
                Logger.getLogger(CombineTokens.class.getName()).log(Level.WARNING,"White Space error detected between offset: {0} and:{1}",new Object[]{tt.offset,nt.offset});
            }
        }
        else{
                sb.append(tt.rawtoken);
                sb.append(nt.rawtoken);
        }

    }
    /**
     * Three-token form of the join above, used for the longest phrase that measurelangs tries. The
     * first join behaves exactly like the two-token version. The second join appends only the
     * separator and nt2, because nt was already appended. For example, "of", "the" and "sea" with
     * consistent flags give "of the sea", while a whitespace mismatch between "the" and "sea"
     * leaves "of the".
     */
    private void combineTokenString(StringBuilder sb, Token tt, Token nt, Token nt2)
    {
        if(tt.trailingwhite){
            if(nt.leadingwhite)
            {
                sb.append(tt.rawtoken);
                sb.append(" ");
                sb.append(nt.rawtoken);

            }
            else{
                Logger.getLogger(CombineTokens.class.getName()).log(Level.WARNING,"White Space error detected between offset: {0} and:{1}",new Object[]{tt.offset,nt.offset});
            }
        }
        else{
                sb.append(tt.rawtoken);
                sb.append(nt.rawtoken);
        }
        // The second join follows the same rules as the first, and its warning logs the offsets
        // of nt and nt2.
        if(nt.trailingwhite){
            if(nt2.leadingwhite)
            {

                // nt's text was written by the first join, so only the separator and nt2 follow
                // here.
                sb.append(" ");
                sb.append(nt2.rawtoken);

            }
            else{
                Logger.getLogger(CombineTokens.class.getName()).log(Level.WARNING,"White Space error detected between offset: {0} and:{1}",new Object[]{nt.offset,nt2.offset});
            }
        }
        else{

                sb.append(nt2.rawtoken);
        }

    }
    /**
     * Identify the languages read from a FileInputStream.
     * @param fis
     * @return Identified languages as a sorted arraylist
     */
    public  Iterator langIDiterator(FileInputStream fis)
    {

        ArrayList sortedlangs = langID(fis);
        if(sortedlangs == null){ sortedlangs = new ArrayList(); }
        
        return sortedlangs.iterator();
    }
    /**
     * Runs the same pipeline as the XML-writing overload, but reads the whole file into a heap
     * buffer and returns the sorted list instead of writing it. Returns null when reading or
     * decoding throws an IOException.
     */
    public ArrayList langID(FileInputStream fis)
    {
        languagecounts.clear();
        languagescores.clear();
        ArrayList sortedlangs = null;
        try {
            FileChannel fc = fis.getChannel();
            // The buffer is sized to the file. The rewind is needed because read leaves the
            // position at the end, while guessEncoding and the decoder have to start from byte 0.
            ByteBuffer bbuf = ByteBuffer.allocate((int)fc.size());
            fc.read(bbuf);
            bbuf.rewind();
            // The channel and stream are closed as soon as the bytes are in memory; the close in
            // the finally block then has no further effect.
            fc.close();
            fis.close();
            DetectEncoding detectEncoding = new DetectEncoding();
            String encodingname = detectEncoding.guessEncoding(bbuf);
            // Decoding starts after detectEncoding.BOMlength bytes, so a byte-order mark never
            // becomes part of the first token.
            bbuf.position(detectEncoding.BOMlength);
            Charset charset = Charset.forName(encodingname);
            CharsetDecoder decoder = charset.newDecoder();
            CharBuffer file_cbuf =  decoder.decode(bbuf);
            GetToken g = new GetToken();
            ArrayList<Token> tokens = g.getTokens(file_cbuf);
            wordcount = 0;
            measurelangs(tokens);
            langScoreNormalize();
            // find and sort the significant languages.
            SortLanguages sortLanguages = new SortLanguages();
            // sortValues is given the already-normalized map, so the entries carry scores from 5
            // to 100 keyed by language ID.
            sortedlangs = sortLanguages.sortValues(languagescores);

        } catch (FileNotFoundException ex) {
            Logger.getLogger(LanguageID.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(LanguageID.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally{
            try {
                fis.close();
            } catch (IOException ex) {
                Logger.getLogger(LanguageID.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        // Returns null when an IOException was caught above; the langIDiterator wrapper turns that
        // into an empty iterator.
        return sortedlangs;

    }

    /**
     * For each token position, tries the longest form first: the token with the next two, then
     * with the next one, then the token alone. Only the single attempt passes single=true. That
     * flag enables the fallback defaults in languageswitch and the word count for unmatched
     * tokens, so each position scores through the first attempt that matches. The loop always
     * advances by one, so a phrase matched at i does not skip i+1 and i+2, and those tokens still
     * get their own turn. Every attempt uses the token type and langIDs set of the first token t.
     */
    private void measurelangs(ArrayList<Token> tokens) {
        //*** Get the language stats for the document.
        for(int i=0;i<tokens.size();i++)
        {
            boolean found = false;
            Token t = tokens.get(i);
            // Phrase attempts need following tokens. With 5 tokens, i=0..2 try all three forms,
            // i=3 tries the two-token form and then the single token, and i=4 tries only the
            // single token.
            if(i<tokens.size()-1)
            {
                Token nt = tokens.get(i+1);
                if(i<tokens.size()-2)
                {
                    StringBuilder sb3 = new StringBuilder();
                    Token nt2 = tokens.get(i+2);
                    this.combineTokenString(sb3, t, nt,nt2);
                    // When the phrase's code block reaches a case in languageswitch that calls
                    // setScore unconditionally, this attempt always returns true, and the pair and
                    // single attempts never run for that position.
                    found = langScoreTokenRaw(t.tokentype,sb3.toString(), t.langIDs, false);
                }
                if(!found){
                    StringBuilder sb2 = new StringBuilder();
                    this.combineTokenString(sb2, t, nt);
                    found = langScoreTokenRaw(t.tokentype,sb2.toString(), t.langIDs, false);
               }

            }
            // This runs when no phrase matched or when t is the last token; for most token types,
            // fallback scores and word counts come only from this call.
            if(!found){
                langScoreTokenRaw(t.tokentype,t.rawtoken, t.langIDs, true);
            }
        }
    }
    /**
     * Uses the same algorithm as measurelangs, for the tagging path. The TheToken elements are
     * read as Token, and the langIDs set each one collects here is what
     * langID(ArrayList<TheToken>) later uses to choose its languageID.
     */
    private void measurethelangs(ArrayList<TheToken> tokens) {
        //*** Get the language stats for the document.
        for(int i=0;i<tokens.size();i++)
        {
            boolean found = false;
            Token t = tokens.get(i);
            if(i<tokens.size()-1)
            {
                Token nt = tokens.get(i+1);
                if(i<tokens.size()-2)
                {
                    Token nt2 = tokens.get(i+2);
                    StringBuilder sb3 = new StringBuilder();
                    this.combineTokenString(sb3, t, nt, nt2);
                    found = langScoreTokenRaw(t.tokentype,sb3.toString(), t.langIDs, false);
                }
                if(!found){
                    StringBuilder sb2 = new StringBuilder();
                    this.combineTokenString(sb2, t, nt);
                    found = langScoreTokenRaw(t.tokentype,sb2.toString(), t.langIDs, false);
               }

            }
            if(!found){
                langScoreTokenRaw(t.tokentype,t.rawtoken, t.langIDs, true);
            }
        }
    }
    /**
     * a language id function that tags the thetoken with language id.
     * @param al
     * @return 
     */
    public  Iterator langIDiterator(ArrayList<TheToken> al)
    {

        ArrayList sortedlangs = langID(al);

        return sortedlangs.iterator();
    }
    /**
     * Scores the tokens, then writes a languageID into every token still at -1: first by ranked
     * language, then by fallback. Tokens must arrive with languageID -1 to be tagged, and any
     * other value is left as it is. Returns the same sorted entries that the iterator wrapper
     * walks.
     */
    public ArrayList<Map.Entry<Integer, Integer>> langID(ArrayList<TheToken> al)
    {
        languagecounts.clear();
        languagescores.clear();
        // In English-only mode the tokens are not measured and no token's langIDs is filled here.
        // English gets one vote, which normalization turns into a score of 100, so every token
        // with an empty langIDs ends up tagged English in the fallback step below.
        if(RProps.isEnglishonly()){
            updateLangScore(2);
        }
        else{
            wordcount =0;
            measurethelangs(al);
        }
        langScoreNormalize();
        SortLanguages sortLanguages = new SortLanguages();
        ArrayList<Map.Entry<Integer, Integer>> as = sortLanguages.sortValues(languagescores);
 
        
        
        // Assign tokens to languages in order of language score.
        int size = as.size();
        // Walks the languages in list order and gives each untagged token the first listed
        // language that appears in its langIDs. For example, a token that voted for both Russian
        // and Ukrainian gets whichever of the two comes first in the list. Languages dropped by
        // normalization are not in the list, so those candidates cannot be chosen here.
        for(int j=0;j<size;j++)
        {
            Map.Entry e = as.get(j);
            int lang = (Integer) e.getKey();
            for(TheToken thetoken : al)
            {
                TheToken t = thetoken;
                if(t.languageID==-1){
                    if(t.langIDs.contains(lang)){
                        t.languageID = lang;
                    }
                }
            }
        }
        // Set any remaining tokens to the top language.
        if(as.size()>0)
        {
            // Tokens still at -1 have no candidate among the surviving languages. This step is
            // skipped when no language survived at all, and those tokens then stay at -1.
            for(TheToken thetoken : al)
            {
                TheToken t = thetoken;
                if(t.languageID==-1){
                    // A token with no candidates takes the first listed language.
                    if(t.langIDs.isEmpty()){
                        Map.Entry e = as.get(0);
                        int lang = (Integer) e.getKey();
                        t.languageID = lang;
                    }
                    else
                    {
                        // A token whose candidates were all pruned takes the first element the
                        // HashSet yields, which follows hash order, not score.
                        t.languageID = t.langIDs.iterator().next();
                    }
                }
            }
        }
        return as;
    }
    /**
     * 
     * @param file_cbuf
     * @return languages and counts
     * only the total documents languages as sorted list.
     */
    public Iterator langIDiterator(CharBuffer file_cbuf)
    {

        // langID(CharBuffer) never returns null, so this wrapper needs no empty-list guard.
        ArrayList sortedlangs = langID(file_cbuf);
        return sortedlangs.iterator();
    }
    /**
     * Scores an already-decoded buffer with the same steps as langID(FileInputStream), without
     * encoding detection. In English-only mode tokenizing is skipped and English gets the only
     * vote.
     */
    public ArrayList langID(CharBuffer file_cbuf)
    {
        languagecounts.clear();
        languagescores.clear();
        if(RProps.isEnglishonly()){
                updateLangScore(2);
        }
        else{
            GetToken g = new GetToken();
                   ArrayList<Token> tokens = g.getTokens(file_cbuf);
                   wordcount = 0;
                   measurelangs(tokens);
        }
        langScoreNormalize();

            // find and sort the significant languages.
                SortLanguages sortLanguages = new SortLanguages();
                return sortLanguages.sortValues(languagescores);
    }


    /**
     * Handles one lookup attempt according to the token type. Phrase attempts (single=false) score
     * only when languageswitch finds a match, while the single attempt also adds fallbacks. The
     * return value tells measurelangs whether to stop trying shorter forms. The type numbers come
     * from Token.tokentype as set by the tokenizer.
     */
    private boolean langScoreTokenRaw(int tokentype, String tokenstring,HashSet<Integer> langIDs, boolean single) {
        boolean found = false;


        // The code block is computed from the whole attempt string, whether phrase or single
        // token, before the type switch, even for types that never use it.
        int cbid = codeblockid.idString(tokenstring);
        switch(tokentype)
        {
            case 2:// ALPHANUM,
                // A type-2 phrase match counts as one word for the position. The single attempt
                // does no code-block lookup: found is still false when it is reached, so the token
                // always counts as a word.
                if(!single){
                    found = languageswitch(cbid, tokenstring, langIDs, single);
                    if(found){wordcount++;}
                }
                if(single){
                    if(!found){
                        wordcount++;
                        int langid = LID_NUMERIC;
                        // This is a put, not an increment, so the entry reads 1 however many such
                        // tokens occur. If the top count is 40, normalization makes it 100*1/40 =
                        // 2 and drops it; if it is the only entry, it becomes 100.
                        languagescores.put(langid, 1);
                    }
                }

                break;
            case 3://    ALPHA,// alpha-characters
                // Type-3 phrase matches are scored but, unlike types 2 and default, never add to
                // wordcount.
                if(!single){
                    found = languageswitch(cbid, tokenstring, langIDs, single);
                }
                if(single){
                    if(!found){
                        int langid = LID_PUNCT;
                        languagescores.put(langid, 1);
                    }
                }

                break;
            case 4://    NUMERIC, // numbers or number-related such as currency.
                {int langid = LID_WHITESPACE;
                languagescores.put(langid, 1);
                break;}
            // A whitespace token sets its entry to 1 and returns false, so measurelangs goes on to
            // the pair and single attempts, which set the same entry again.
            case 5: //    WHITESPACE, // Space or other white space characters.
                {int langid = LID_WHITESPACE;
                languagescores.put(langid, 1);
                break;}
            // Type 6 adds nothing and returns false on every attempt, so such tokens neither score
            // nor count as words.
            case 6: //    OTHER, // Other Symbols or non-space characters
                {
                break;
                }
            // Any other type counts a word once: on the phrase attempt that matches, or else on the
            // single attempt.
            default: //SPECIAL
                found = languageswitch(cbid, tokenstring, langIDs, single);
                if(found || single){wordcount++;}
        }
        return found;
    }

 
    /**
     * Rescales languagescores in place so the largest value becomes 100, and drops entries that
     * end below 5. Example: raw {English 40, French 3, Chinese 20} becomes Chinese 10 after
     * halving, then English 100, French 300/40 = 7 and Chinese 1000/40 = 25. A French count of 1
     * would give 2 and be removed. Integer division rounds down at every step.
     */
    private   void langScoreNormalize() {
        {
//*** Normalize the language scores so that the top score is 100
                
            // Eliminate the whitespace or punct unless there is nothing else.
            if(languagescores.size()>1)
            {
                // Whitespace is removed only when another key exists, so an input of only
                // whitespace still reports WhiteSpace at 100.
                if(languagescores.containsKey(LID_WHITESPACE)) languagescores.remove(LID_WHITESPACE);
            }
            // The size is checked again after the whitespace removal, so a map of just WhiteSpace
            // and Punctuation loses WhiteSpace and keeps Punctuation as its only key.
            if(languagescores.size()>1)
            {
                if(languagescores.containsKey(LID_PUNCT)) languagescores.remove(LID_PUNCT);
            }
            Set s = languagescores.entrySet();
            Iterator itr = s.iterator();
            // maxcount starts at 1, so the divisor is never 0, even when every remaining value is
            // 0 or the map is empty.
            int maxcount = 1;
            while(itr.hasNext())
            {
                Map.Entry me = (Map.Entry) itr.next();
                int type = (Integer) me.getKey();
                int count = (Integer) me.getValue();
                // Halve the weight of the Chinese, Japanese and Thai scores.
                if(type==CHINESE||type==CHINESESIMPLIFIED||type==CHINESETRADITIONAL||type==JAPANESE||type==THAI)
                {
                    // Halving rounds down, so a count of 1 becomes 0 and is later pruned. The
                    // halved value is written back before it is compared with maxcount, so these
                    // scripts compete at half weight.
                    count = count/2;
                    me.setValue(count);
                }
                if(count>maxcount) maxcount = count;
            }
            itr = s.iterator();
            while(itr.hasNext())
            {
                Map.Entry me = (Map.Entry) itr.next();
                int count = (Integer) me.getValue();
                // Each value is scaled against the largest count after halving; for example, 17
                // against a maximum of 40 becomes 1700/40 = 42.
                int norm = 100*count/maxcount;

                me.setValue(norm);
            }

            // Eliminate underweighted languages.
            try{
                // Entries are deleted through the iterator, which is the supported way to remove
                // from a HashMap while walking it. The threshold applies to normalized values, so
                // it means under 5 percent of the top score.
                itr = s.iterator();
                while(itr.hasNext())
                {
                    Map.Entry me = (Map.Entry) itr.next();
                    int val = (Integer) me.getValue();
                    if(val<5) itr.remove();
                }
            }
            catch(Exception e){
                Logger.getLogger(LanguageID.class.getName()).log(Level.SEVERE, null, e);
            }

        }

    }

    /**
     * Scores a lowercased Latin-script word against the FastLatinSet table, giving one vote to
     * every language that lists it; found becomes true when the set holds at least one ID. Only in
     * single mode does an unlisted word fall back: it counts as found and votes ROMANIZATION,
     * unless IgnoreItems lists it. Phrase attempts therefore match only when the table holds the
     * whole phrase.
     */
    private boolean identifyLatinLangs(String s, HashSet<Integer> langIDs, int cbid, boolean single) {
        boolean found = false;
        //Lookup the latin word in the ordinal languages
        Set<Integer> langset = FastLatinSet.FASTLATIN.get(s);

        // there isn't much language validation in this step.
        // Here I add the possible languages to the set so that they can get a singular vote.
        if(langset!=null){
            for(int id : langset)
            {
                found = setScore(langIDs, id);
            }
        }
        if(!found && single)
        {
            if(cbid!=5 && cbid!=163) // ignore IPA
            {
                found = true;
                // found is already true for a word in IgnoreItems, so it ends the search for its
                // position without a vote, and languageswitch does not log it as ungrounded.
                if (!IgnoreItems.ii.containsKey(s)) {
                    found = setScore(langIDs, ROMANIZATION);
                }
            }
        }
        return found;
    }

  /**
   * Maps a code-block ID to language votes for one string. Case labels are code-block IDs from
   * CodeBlockID, numbered separately from the language constants: case 20 votes PUNJABI, whose ID
   * is 101. Word-list cases check every list for their block and vote for each list holding the
   * string, and in single mode fall back to a default language. Fixed cases vote unconditionally,
   * so they also match on phrase attempts. Returns true when a vote was cast or a Latin word was
   * accepted.
   */
  public boolean languageswitch(int cbid, String sa,HashSet<Integer> langIDs, boolean single) {
        String s = sa.toLowerCase();
      boolean found = false; // Indicates that the language has been measured.
      switch(cbid)
      {
          // Block 0 always votes NO_BLOCK, on phrase and single attempts alike.
          case 0: found = setScore(langIDs, NO_BLOCK);  break;
          // These Latin-script blocks share the FastLatinSet lookup; the block ID is passed along
          // so identifyLatinLangs can tell block 163 apart.
          case 1:
          case 2:
          case 3:
          case 4:
          case 58:
          case 85:
          case 114:
          case 216:
          case 226:
           found = identifyLatinLangs(s, langIDs, cbid,single);
           break;
          // In this block, a word in the Azerbaijani list votes AZERBAIJANI; any other single
          // token votes IPA_EXTENSIONS.
          case 5:
              if(Azerbaijani.H.contains(s)) {
                  found = setScore(langIDs, AZERBAIJANI);
              }
              if(!found && single){
                  found = setScore(langIDs, IPA_EXTENSIONS);
              }
              break;
          // Both lists are checked, so a word present in both the Lakota and Navaho lists votes
          // for both languages. The order of the two checks here and in the next case does not
          // change the result.
          case 6:
              if(Lakota.H.contains(s)) {
                  found = setScore(langIDs, LAKOTA);
              }
              if(Navaho.H.contains(s)) {
                  found = setScore(langIDs, NAVAHO);
              }
              if(!found && single){
                  found = setScore(langIDs, SPACING_MODIFIER_LETTERS);
              }
              break;
          case 7:
              if(Navaho.H.contains(s)) {
                  found = setScore(langIDs, NAVAHO);
              }
              if(Lakota.H.contains(s)) {
                  found = setScore(langIDs, LAKOTA);
              }
              if(!found && single){
                  found = setScore(langIDs, COMBINING_DIACRITICAL_MARKS);
              }
              break;
          // The Greek and Coptic lists are checked independently, and an unlisted single token
          // defaults to GREEK.
          case 8: { // greek and coptic
              if (Greek.H.contains(s)) {
                 found = setScore(langIDs, GREEK);
              }
              if (Coptic.H.contains(s)) {
                  found = setScore(langIDs, COPTIC);
              }
              if (!found && single) {
                  found = setScore(langIDs, GREEK);
              }
              break;
          }
        // Fifteen lists are checked, and every one that contains the word votes. For example, a
        // word in both the Russian and Ukrainian lists gives each +1 and puts both IDs into
        // langIDs, so token tagging later picks whichever ranks first. Unlisted single tokens
        // default to RUSSIAN.
        case 9:
        case 10:
        case 90:
        case 112:
        case 272:{ // RUSSIAN UKRANIAN etc
            if(Bashkir.H.contains(s)) {
                found = setScore(langIDs, BASHKIR);
            }
            if(Belarusian.H.contains(s)) {
                found = setScore(langIDs, BELARUSIAN);
            }
            if(Bulgarian.H.contains(s)) {
                found = setScore(langIDs, BULGARIAN);
            }
            if(Chechen.H.contains(s)) {
                found = setScore(langIDs, CHECHEN);
            }
            if(Kazakh.H.contains(s)){
                found = setScore(langIDs, KAZAKH);
            }
            if(Kyrgyz.H.contains(s)) {
                found = setScore(langIDs, KYRGYZ);
            }
            if(Macedonian.H.contains(s)) {
                found = setScore(langIDs, MACEDONIAN);
            }
            if(Mongolian.H.contains(s)) {
                found = setScore(langIDs, MONGOLIAN);
            }
            if(Old_Church_Slavonic.H.contains(s)) {
                found = setScore(langIDs, OLD_CHURCH_SLAVONIC);
            }
            if(Russian.H.contains(s)) {
                found = setScore(langIDs, RUSSIAN);
            }
            if(Serbian.H.contains(s)) {
                found = setScore(langIDs, SERBIAN);
            }
            if(Tajik.H.contains(s)) {
                found = setScore(langIDs, TAJIK);
            }
            if(Tatar.H.contains(s)) {
                found = setScore(langIDs, TATAR);
            }
            if(Ukrainian.H.contains(s)) {
                found = setScore(langIDs, UKRAINIAN);
            }
            if(Uzbek.H.contains(s)) {
                found = setScore(langIDs, UZBEK);
            }
            if(!found && single){
                found = setScore(langIDs, RUSSIAN);
            }
            break;
        }
          // This block votes ARMENIAN unconditionally; only case 127 consults the Armenian map.
          case 11: found = setScore(langIDs, ARMENIAN); break;
          // The Aramaic, Hebrew and Yiddish lists are checked independently, and an unlisted
          // single token defaults to HEBREW.
          case 12:
          {
               if(Aramaic.H.contains(s))
               {
                   found = setScore(langIDs,ARAMAIC);
               }
               if(Hebrew.H.contains(s))
               {
                   found = setScore(langIDs,HEBREW);
               }
               if (Yiddish.H.contains(s)) {
                   found = setScore(langIDs,YIDDISH);
              }
               if(!found && single){
                   found = setScore(langIDs,HEBREW);
               }
               break;
          }
          // Every one of the fifteen lists that holds the word votes; for example, a word in the
          // Farsi, Dari and Urdu lists casts three votes. Single tokens found in no list default
          // to ARABIC.
          case 13:
          case 15:
          case 128:
          case 134:{// ARABIC
                if(Arabic.H.contains(s)) {
                    found = setScore(langIDs, ARABIC);
                }
                if(Azerbaijani.H.contains(s)) {
                    found = setScore(langIDs, AZERBAIJANI);
                }
                if(Chechen.H.contains(s)) {
                    found = setScore(langIDs, CHECHEN);
                }
                if(Dari.H.contains(s)) {
                    found = setScore(langIDs, DARI);
                }
                if(Farsi.H.contains(s)) {
                    found = setScore(langIDs, FARSI);
                }
                if(Kashmiri.H.contains(s)) {
                    found = setScore(langIDs, KASHMIRI);
                }
                if(Kazakh.H.contains(s)) {
                    found = setScore(langIDs, KAZAKH);
                }
                if(Kurdish.H.contains(s)) {
                    found = setScore(langIDs, KURDISH);
                }
                if(Kyrgyz.H.contains(s)) {
                    found = setScore(langIDs, KYRGYZ);
                }
                if(Malay.H.contains(s)) {
                    found = setScore(langIDs, MALAY);
                }
                if(Pashto.H.contains(s)) {
                    found = setScore(langIDs, PASHTO);
                }
                if(Punjabi.H.contains(s)) {
                    found = setScore(langIDs, PUNJABI);
                }
                if(Sindhi.H.contains(s)) {
                    found = setScore(langIDs, SINDHI);
                }
                if(Urdu.H.contains(s)) {
                    found = setScore(langIDs, URDU);
                }
                if(Uyghur.H.contains(s)) {
                    found = setScore(langIDs, UYGHUR);
                }
                if(!found && single){
                    found = setScore(langIDs, ARABIC);
                }
                break;
            }// ARABIC
          case 14: found = setScore(langIDs, SYRIAC); break;
          case 16: found = setScore(langIDs, DHIVEHI); break;
          case 17: found = setScore(langIDs, NKO); break;
          // Eleven lists are checked, each independently, and unlisted single tokens default to
          // HINDI.
          case 18:
          case 179:
          case 204:{
              if(Awadhi.H.contains(s)) {
                  found = setScore(langIDs, AWADHI);
              }
              if(Bhojpuri.H.contains(s)) {
                  found = setScore(langIDs, BHOJPURI);
              }
              if(Dogri.H.contains(s)) {
                  found = setScore(langIDs, DOGRI);
              }
              if(Hindi.H.contains(s)) {
                  found = setScore(langIDs, HINDI);
              }
              if(Kashmiri.H.contains(s)) {
                  found = setScore(langIDs, KASHMIRI);
              }
              if(Maithili.H.contains(s)) {
                  found = setScore(langIDs, MAITHILI);
              }
              if(Marathi.H.contains(s)) {
                  found = setScore(langIDs, MARATHI);
              }
              if(Nepali.H.contains(s)) {
                  found = setScore(langIDs, NEPALI);
              }
              if(Pali.H.contains(s)) {
                  found = setScore(langIDs, PALI);
              }
              if(Sanskrit.H.contains(s)) {
                  found = setScore(langIDs, SANSKRIT);
              }
              if(Sindhi.H.contains(s)) {
                  found = setScore(langIDs, SINDHI);
              }
              if(!found && single){
                  found = setScore(langIDs, HINDI);
              }
              break;
          } // DEVANAGARI
          // The Bengali and Chakma lists are checked independently, and an unlisted single token
          // defaults to BENGALI.
          case 19:
              if(Bengali.H.contains(s))
              {
                  found = setScore(langIDs,BENGALI);
              }
              if(Chakma.H.contains(s))
              {
                  found = setScore(langIDs,CHAKMA);
              }
              if(!found && single){
                  found = setScore(langIDs, BENGALI);
              }
                break;
          // Many of the cases from here on vote for one fixed ID without any lookup. These return
          // true on phrase attempts too, so a phrase whose block lands in such a case ends the
          // search for its position.
          case 20: found = setScore(langIDs,PUNJABI); break;
          case 21: found = setScore(langIDs,GUJARATI);  break;
          case 22: found = setScore(langIDs,ORIYA);
              break;
          case 23:
          case 287: found = setScore(langIDs,TAMIL);
              break;
          case 24:  found = setScore(langIDs,TELUGU);
              break;
          case 25: found = setScore(langIDs,KANNADA);
              break;
          case 26: found = setScore(langIDs,MALAYALAM);
              break;
          case 27:
          case 234: found = setScore(langIDs,SINHALA); break;
          case 28: found = setScore(langIDs,THAI); break;
          case 29: found = setScore(langIDs,LAOTIAN); break;
          case 30: found = setScore(langIDs,TIBETAN); break;
          case 31: found = setScore(langIDs,MYANMAR); break;
          // The Chechen and Georgian lists are checked independently, and an unlisted single token
          // defaults to GEORGIAN.
          case 32:
          case 87:
          case 273:
              if(Chechen.H.contains(s)) {
                  found = setScore(langIDs, CHECHEN);
              }
              if(Georgian.H.contains(s)) {
                  found = setScore(langIDs, GEORGIAN);
              }
              if(!found && single){
                  found = setScore(langIDs, GEORGIAN);
              }
              break;
          // Both branches vote KOREAN: the list only decides whether a phrase attempt matches,
          // while any single token votes KOREAN either way.
          case 33:
          case 99:
          case 121:
          case 205:
          case 209:{ // korean
              if(Korean.H.contains(s)) {
                  found = setScore(langIDs, KOREAN);
              }
              if(!found && single){
                  found = setScore(langIDs, KOREAN);
              }
              break;
          }
          // The Amharic and Geez lists are checked independently, and an unlisted single token
          // defaults to AMHARIC.
          case 34:
          case 35:
          case 89:
          case 190:{ // Ethiopic and variants
              if(Amharic.H.contains(s)) {
                  found = setScore(langIDs, AMHARIC);
              }
              if(Geez.H.contains(s)) {
                  found = setScore(langIDs, GEEZ);
              }
              if(!found && single){
                  found = setScore(langIDs, AMHARIC);
              }
              break;
          }
          case 36:
          case 274: found = setScore(langIDs,CHEROKEE); break;
          case 37:
          case 199: found = setScore(langIDs,INUKTITUT); break;
          case 38: found = setScore(langIDs,OLD_IRISH); break;
          case 39: found = setScore(langIDs,RUNIC); break;
          case 40: found = setScore(langIDs,TAGALOG); break;
          case 41:  found = setScore(langIDs,HANUNOO); break;
          case 42: found = setScore(langIDs,BUHID); break;
          case 43: found = setScore(langIDs,TAGBANWA);break;
          case 44:
          case 49: found = setScore(langIDs,KHMER);break;
          case 45:
          case 279: found = setScore(langIDs,MONGOLIAN);break;
          case 46: found = setScore(langIDs,LIMBU); break;
          case 47: found = setScore(langIDs,TAI_LE);break;
          case 48: found = setScore(langIDs,TAI_LUE); break;
          case 50: found = setScore(langIDs,BUGINESE);break;
          case 51: found = setScore(langIDs,BALINESE); break;
          case 52:
          case 223: found = setScore(langIDs,SUNDANESE); break;
          case 53: found = setScore(langIDs,LEPCHA); break;
          case 54: found = setScore(langIDs,SANTALI); break;
          case 55: found = setScore(langIDs,PHONETIC_EXTENSIONS); break;
          case 56: found = setScore(langIDs,PHONETIC_EXTENSIONS_SUPPLEMENT); break;
          case 57: found = setScore(langIDs,COMBINING_DIACRITICAL_MARKS_SUPPLEMENT); break;
          case 59: found = setScore(langIDs,GREEK); break;
          case 60: found = setScore(langIDs,GENERAL_PUNCTUATION); break;
          case 61: found = setScore(langIDs,SUPERSCRIPTS_AND_SUBSCRIPTS); break;
          case 62: found = setScore(langIDs,CURRENCY_SYMBOLS); break;
          case 63: found = setScore(langIDs,COMBINING_DIACRITICAL_MARKS_FOR_SYMBOLS); break;
          case 64: found = setScore(langIDs,LETERLIKE_SYMBOLS); break;
          case 65: found = setScore(langIDs,NUMBER_FORMS); break;
          case 66: found = setScore(langIDs,ARROWS); break;
          case 67: found = setScore(langIDs,MATHEMATICAL_OPERATORS); break;
          case 68: found = setScore(langIDs,MISCELLANEOUS_TECHNICAL); break;
          case 69: found = setScore(langIDs,CONTROL_PICTURES); break;
          case 70: found = setScore(langIDs,OPTICAL_CHARACTER_RECOGNITION); break;
          case 71: found = setScore(langIDs,ENCLOSED_ALPHANUMERICS); break;
          case 72: found = setScore(langIDs,BOX_DRAWING); break;
          case 73: found = setScore(langIDs,BLOCK_ELEMENTS); break;
          case 74:
          case 250: found = setScore(langIDs,GEOMETRIC_SHAPES); break;
          case 75: found = setScore(langIDs,MISCELLANEOUS_SYMBOLS); break;
          case 76: found = setScore(langIDs,DINGBATS); break;
          case 77: found = setScore(langIDs,MISCELLANEOUS_MATHEMATICAL_SYMBOLSA); break;
          case 78: found = setScore(langIDs,SUPPLEMENTAL_ARROWSA); break;
          case 79: found = setScore(langIDs,BRAILLE_PATTERNS); break;
          case 80: found = setScore(langIDs,SUPPLEMENTAL_ARROWSB); break;
          case 81: found = setScore(langIDs,MISCELLANEOUS_MATHEMATICAL_SYMBOLSB); break;
          case 82: found = setScore(langIDs,SUPPLEMENTAL_MATHEMATICAL_OPERATORS); break;
          case 83: found = setScore(langIDs,MISCELLANEOUS_SYMBOLS_AND_ARROWS); break;
          case 84:
          case 295: found = setScore(langIDs,OLD_CHURCH_SLAVONIC); break;
          case 86:
          case 188: found = setScore(langIDs,COPTIC); break;
          case 88: found = setScore(langIDs,TUAREG); break;
          case 91: found = setScore(langIDs,SUPPLEMENTAL_PUNCTUATION); break;
          // The traditional and simplified maps are checked independently, so a string in both
          // gets one vote for each. A string found only in the combined map is scored for both
          // variants, but on the single attempt only. The Japanese list is checked after that and
          // adds its own vote, and an unmatched single token defaults to CHINESE.
          case 92:
          case 94:
          case 95:
          case 102:
          case 105:
          case 106:
          case 108:
          case 126:
          case 132:
          case 135:
          case 166:
          case 167:
          case 217:
          case 252:
          case 253:
          case 303:
          case 304:
              if(Chinese.traditional.containsKey(s))
              {
                  found = setScore(langIDs,CHINESETRADITIONAL);
              }
              if(Chinese.simple.containsKey(s))
              {
                  found = setScore(langIDs,CHINESESIMPLIFIED);
              }
              // This runs only when neither map matched and this is the single attempt. A phrase
              // that is only in the combined map therefore does not match, and measurelangs tries
              // shorter forms. Both setScore calls cast a vote.
              if(Chinese.both.containsKey(s)&&!found&&single){
                  setScore(langIDs, CHINESETRADITIONAL);
                  found = setScore(langIDs,CHINESESIMPLIFIED);
              }
              if(Japanese.H.contains(s))
              {
                  found = setScore(langIDs,JAPANESE);
              }
              // Votes for CHINESE are halved during normalization, so ten single-token fallbacks
              // here weigh the same as five votes for an unhalved language.
              if(!found && single){
                  found = setScore(langIDs, CHINESE);
              }
              break;
          // Blocks 93 and 100 vote CHINESETRADITIONAL unconditionally, with no map lookup.
          case 93:
          case 100:
              found = setScore(langIDs,CHINESETRADITIONAL);break;
          // As in the Korean case, the list only decides phrase matches; single tokens vote
          // JAPANESE either way.
          case 96: // japanese
          case 97: // japanese
          case 103:{ // japanese
              if(Japanese.H.contains(s)) {
                  found = setScore(langIDs, JAPANESE);
              }
              if(!found && single){
                  found = setScore(langIDs, JAPANESE);
              }
              break;
          }
          case 98:
          case 101:
          case 293: found = setScore(langIDs,CHINESE); break;
          case 104: found = setScore(langIDs,ENCLOSED_CJK_LETTERS_AND_MONTHS); break;
          case 107: found = setScore(langIDs,YIJING_HEXAGRAM_SYMBOLS); break;
          case 109:
          case 110: found = setScore(langIDs,NUOSU); break;
          case 111: found = setScore(langIDs,VAI); break;
          case 113: found = setScore(langIDs,MODIFIER_TONE_LETTERS); break;
          case 115: found = setScore(langIDs,SYLHETI);break;
          case 116: found = setScore(langIDs,PHAGSPA);break;
          case 117: found = setScore(langIDs,SAURASHTRA);break;
          case 118: found = setScore(langIDs,YINTALE);break;
          case 119: found = setScore(langIDs,REJANG);break;
          case 120: found = setScore(langIDs,CHAM);break;
          case 122: found = setScore(langIDs,HIGH_SURROGATES);break;
          case 123: found = setScore(langIDs,HIGH_PRIVATE_USE_SURROGATES);break;
          case 124: found = setScore(langIDs,LOW_SURROGATES);break;
          case 125: found = setScore(langIDs,PRIVATE_USE_AREA);break;
          // Unlike the other word-list cases, this one stops at the first list that holds the
          // word: Hebrew, then Aramaic, then the Armenian map. A word in both the Hebrew and
          // Aramaic lists therefore votes only HEBREW. Anything unmatched goes to the Latin
          // lookup.
          case 127:
                if(Hebrew.H.contains(s))
                {
                    found = setScore(langIDs, HEBREW);
                    break;
                }
                if(Aramaic.H.contains(s))
                {
                    found = setScore(langIDs, ARAMAIC);
                    break;
                }
                if(Armenian.H.containsKey(s))
                {
                    found = setScore(langIDs, ARMENIAN);
                    break;
                }
                // Many armenians use the latin alphabet also.
                found = identifyLatinLangs(s, langIDs,cbid, single);
                break;
          case 129: found = setScore(langIDs,VARIATION_SELECTORS);break;
          case 130: found = setScore(langIDs,VERTICAL_FORMS);break;
          case 131: found = setScore(langIDs,COMBINING_HALF_MARKS);break;
          case 133: found = setScore(langIDs,SMALL_FORM_VARIANTS);break;
          case 136: found = setScore(langIDs,SPECIALS);break;
          case 137:
          case 138: found = setScore(langIDs,MYCENAEAN_GREEK);break;
          case 139: found = setScore(langIDs,AEGEAN_NUMBERS);break;
          case 140: found = setScore(langIDs,ANCIENT_GREEK_NUMBERS);break;
          case 141: found = setScore(langIDs,ANCIENT_SYMBOLS);break;
          case 142: found = setScore(langIDs,PHAISTOS_DISC);break;
          case 143: found = setScore(langIDs,LYCIAN);break;
          case 144: found = setScore(langIDs,CARIAN);break;
          case 145: found = setScore(langIDs,UMBRIAN);break;
          case 146: found = setScore(langIDs,GOTHIC);break;
          case 147: found = setScore(langIDs,UGARITIC);break;
          case 148: found = setScore(langIDs,OLD_PERSIAN);break;
          case 149: found = setScore(langIDs,DESERET); break;
          case 150: found = setScore(langIDs,ENGLISH); break;
          case 151: found = setScore(langIDs,SOMALI); break;
          case 152: found = setScore(langIDs,CYPRIOT_SYLLABARY); break;
          case 153: found = setScore(langIDs,PHOENICIAN); break;
          case 154: found = setScore(langIDs,LYDIAN); break;
          case 155: found = setScore(langIDs,GANDHARI); break;
          case 156: found = setScore(langIDs,CUNEIFORM); break;
          case 157: found = setScore(langIDs,CUNEIFORM_NUMBERS_AND_PUNCTUATION); break;
          case 158: found = setScore(langIDs,BYZANTINE_MUSICAL_SYMBOLS); break;
          case 159: found = setScore(langIDs,MUSICAL_SYMBOLS); break;
          case 160: found = setScore(langIDs,ANCIENT_GREEK_MUSICAL_NOTATION); break;
          case 161: found = setScore(langIDs,TAI_XUAN_JING_SYMBOLS); break;
          case 162: found = setScore(langIDs,COUNTING_ROD_NUMERALS); break;
          // The Latin lookup runs first. For block 163, identifyLatinLangs returns false on
          // unlisted words even in single mode, so such tokens then vote
          // MATHEMATICAL_ALPHANUMERIC_SYMBOLS, while listed words vote their Latin languages.
          case 163: {
              found = identifyLatinLangs(s, langIDs, cbid, single);
              if (!found && single) {
                  found = setScore(langIDs, MATHEMATICAL_ALPHANUMERIC_SYMBOLS);
              }
              break;
          }
          case 164: found = setScore(langIDs,MAHJONG_TILES); break;
          case 165: found = setScore(langIDs,DOMINO_TILES); break;
          case 168: found = setScore(langIDs,UNICODE_TAGS); break;
          case 169: found = setScore(langIDs,VARIATION_SELECTORS_SUPPLEMENT); break;
          case 170: found = setScore(langIDs,SUPPLEMENTARY_PRIVATE_USE_AREAA); break;
          case 171: found = setScore(langIDs,SUPPLEMENTARY_PRIVATE_USE_AREAB); break;
          case 172: found = setScore(langIDs,JAVANESE); break;
          case 173: found = setScore(langIDs,PALI); break;
          case 174: found = setScore(langIDs,SAMARITAN); break;
          case 175: found = setScore(langIDs,PLAYING_CARDS); break;
          case 176: found = setScore(langIDs,ARAMAIC); break;
          case 177: found = setScore(langIDs,KAITHI); break;
          case 178: found = setScore(langIDs,ALCHEMICAL_SYMBOLS); break;
          case 180: found = setScore(langIDs,CAUCASIAN_ALBANIAN); break;
          case 181: found = setScore(langIDs,ELBASAN); break;
          case 182: found = setScore(langIDs,OLD_PERMIC); break;
          case 183: found = setScore(langIDs,DUPLOYAN); break;
          case 184: found = setScore(langIDs,DUPLOYAN); break;
          case 185:
          case 186: found = setScore(langIDs,BAMUM); break;
          case 187: found = setScore(langIDs,BASSA_VAH); break;
          case 189:
          case 289: found = setScore(langIDs,EGYPTIAN_HIEROGLYPHIC); break;
          case 191: found = setScore(langIDs,MENDE); break;
          case 192:
          case 193: found = setScore(langIDs,MEROITIC); break;
          case 194: found = setScore(langIDs,AVESTAN); break;
          case 195: found = setScore(langIDs,MANDIAC); break;
          case 196: found = setScore(langIDs,NABATAEAN); break;
          case 197: found = setScore(langIDs,ANCIENT_NORTH_ARABIAN); break;
          case 198: found = setScore(langIDs,OLD_SOUTH_ARABIAN); break;
          case 200: found = setScore(langIDs,NORTHERN_THAI); break;
          case 201: found = setScore(langIDs,BATAK_TOBA); break;
          case 202: found = setScore(langIDs,LISU); break;
          case 203: found = setScore(langIDs,COMMON_INDIC_NUMBER_FORMS); break;
          case 206: found = setScore(langIDs,AITON); break;
          case 207: found = setScore(langIDs,TAI_DAM); break;
          case 208:
          case 225: found = setScore(langIDs,MEETEI); break;
          case 210: found = setScore(langIDs,PALMYRENE); break;
          case 211:
          case 228: found = setScore(langIDs,PARTHIAN); break;
          case 212:
          case 229: found = setScore(langIDs,MIDDLE_PERSIAN); break;
          case 213: found = setScore(langIDs,OLD_TURKISH); break;
          case 214: found = setScore(langIDs,RUMI_NUMERAL_SYMBOLS); break;
          // These blocks vote JAPANESE unconditionally, unlike the list-based Japanese case, so
          // phrases in them always match.
          case 215:
          case 291:
          case 292: found = setScore(langIDs,JAPANESE); break;
          case 218: found = setScore(langIDs,MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS); break;
          case 219:
          case 300:
          case 302: found = setScore(langIDs,EMOJI); break;
          case 220: found = setScore(langIDs,ORNAMENTAL_DINGBATS); break;
          case 221: found = setScore(langIDs,BASHKIR); break;
          case 222: found = setScore(langIDs,COMBINING_DIACRITICAL_MARKS_EXTENDED); break;
          case 224: found = setScore(langIDs,PALI); break;
          case 227: found = setScore(langIDs,MINOAN); break;
          case 230: found = setScore(langIDs,SORA); break;
          case 231: found = setScore(langIDs,CHAKMA); break;
          case 232: found = setScore(langIDs,PUNJABI); break;
          case 233: found = setScore(langIDs,KASHMIRI); break;
          case 235: found = setScore(langIDs,KHOJA); break;
          case 237: found = setScore(langIDs,SINDHI); break;
          case 238: found = setScore(langIDs,SANSKRIT); break;
          case 239: found = setScore(langIDs,MAITHILI); break;
          case 240: found = setScore(langIDs,SANSKRIT); break;
          case 241: found = setScore(langIDs,MARATHI); break;
          case 242: found = setScore(langIDs,DOGRI); break;
          case 243: found = setScore(langIDs,HO); break;
          case 244: found = setScore(langIDs,TEDIM); break;
          case 245: found = setScore(langIDs,MRU); break;
          case 246: found = setScore(langIDs,HMONG); break;
          case 247:
          case 296: found = setScore(langIDs,HMONG); break;
          case 248: found = setScore(langIDs,ARABIC); break;
          case 249: found = setScore(langIDs,TRANSPORT_AND_MAP_SYMBOLS); break;
          case 251: found = setScore(langIDs,SUPPLEMENTAL_ARROWS_C); break;
          case 254: found = setScore(langIDs,KLINGON); break;
          case 255: found = setScore(langIDs,ELVISH); break;
          case 256: found = setScore(langIDs,DWARVISH); break;
          case 257: found = setScore(langIDs,FULANI); break;
          case 258: found = setScore(langIDs,SANSKRIT); break;
          case 259: found = setScore(langIDs,ZHANG_ZHUNG); break;
          case 260: found = setScore(langIDs,NEWARI); break;
          case 261: found = setScore(langIDs,OSAGE); break;
          case 262: found = setScore(langIDs,TANGUT); break;
          case 263:
          case 264: found = setScore(langIDs,TANGUT); break;
          case 265: found = setScore(langIDs,AHOM); break;
          case 266: found = setScore(langIDs,LUWIAN); break;
          case 267: found = setScore(langIDs,ARAMAIC); break;
          case 268: found = setScore(langIDs,PUNJABI); break;
          case 269: found = setScore(langIDs,OLD_HUNGARIAN); break;
          case 270: found = setScore(langIDs,SUTTON_SIGNWRITING); break;
          case 275: found = setScore(langIDs,ROHINGYA); break;
          case 276: found = setScore(langIDs,OLD_SOGDIAN); break;
          case 277: found = setScore(langIDs,SOGDIAN); break;
          case 278: found = setScore(langIDs,ARAMAIC); break;
          case 280: found = setScore(langIDs,DOGRI); break;
          case 281: found = setScore(langIDs,NANDINAGARI); break;
          // A word in the Sanskrit list votes SANSKRIT; any other single token in these blocks
          // votes MONGOLIAN.
          case 282:
          case 283: {
              if(Sanskrit.H.contains(s)) {
                  found = setScore(langIDs, SANSKRIT);
              }
              if(!found && single){
                  found = setScore(langIDs, MONGOLIAN);
              }
              break;
          }
          case 284:
          case 285: found = setScore(langIDs,GONDI); break;
          case 286: found = setScore(langIDs,MAKASAR); break;
          case 288: found = setScore(langIDs,EARLY_DYNASTIC_CUNEIFORM); break;
          case 290: found = setScore(langIDs,MEDEFAIDRIN); break;
          case 294: found = setScore(langIDs,MAYAN_NUMERALS); break;
          case 297: found = setScore(langIDs,WANCHO); break;
          case 298: found = setScore(langIDs,INDIC_SIYAQ_NUMBERS); break;
          case 299: found = setScore(langIDs,OTTOMAN_SIYAQ_NUMBERS); break;
          case 301: found = setScore(langIDs,CHESS_SYMBOLS); break;
        // Blocks with no case here cast no vote, return false and log the block's name from
        // CodeBlockID.codeblockNames. On a single attempt the same block is logged a second time
        // by the check after the switch.
        default: Logger.getLogger(LanguageID.class.getName()).log(Level.SEVERE,"CODEBLOCK NOT GROUNDED **** {0}  : {1}",new Object[]{cbid,CodeBlockID.codeblockNames[cbid]});

      }
      // Logs single-token attempts that cast no vote; with the cases above, only blocks that reach
      // the default branch do this. Failed phrase attempts are not logged, because a shorter
      // attempt always follows them.
      if(!found&&single){
          Logger.getLogger(LanguageID.class.getName()).log(Level.SEVERE,"The CODEBLOCK NOT GROUNDED **** {0}  : {1}",new Object[]{cbid,CodeBlockID.codeblockNames[cbid]});
      }

      return found;
  }

    /**
     * There is no bounds check: an ID of 400 or more throws ArrayIndexOutOfBoundsException, where
     * getLangName returns null. An ID with no assigned name returns null.
     */
    public static String getLangID(int ID) {
        return LanguageNames[ID];
    }

    /**
     * Searches the 400 slots one by one, ignoring case, and unnamed slots never match. When
     * nothing matches, the loop ends with i equal to LanguageNames.length, so the result is 400,
     * an ID with no name, and callers must check for it. Example: "english" returns 2.
     */
    public static int getLangID(String lang) {
        int i;
        for (i = 0; i < LanguageNames.length; i++) {
            if (lang.equalsIgnoreCase(LanguageNames[i])) {
                break;
            }
        }
        return i;
    }

    /**
     * Each language vote from the lookups passes through here. It raises the count for the
     * language and records the ID in the token's candidate set. Because that set is a HashSet, a
     * token voting twice for one language is listed once but counted twice. Returning true lets
     * each case write found = setScore(...).
     */
    private  boolean setScore(HashSet<Integer> langIDs, int langid) {
        updateLangScore(langid);
        langIDs.add(langid);
        return true;
    }

    /**
     * Starts a language's count at 1 when it is absent, and otherwise adds one.
     */
    private  void updateLangScore(int langid) {
        if(languagescores.containsKey(langid))
        {
            int j = languagescores.get(langid);
            j++;
            languagescores.put(langid, j);
        }
        else{
            int j = 1;
            languagescores.put(langid, j);
        }
    }

    /**
     * Indexed by the ID constants below. IDs run from 0 to 324, so the upper slots and some gaps,
     * such as 35 and 226, stay null. A new constant needs a matching name in the static
     * initializer, or getLangName returns null for it.
     */
    public static final String[] LanguageNames = new String[400];

    /**
     * These constants serve both as keys of languagescores and as indexes into LanguageNames. Some
     * of them name scripts or Unicode blocks rather than languages, and nonlanguages lists many of
     * those names.
     */
    public static final int NO_BLOCK =  0;
    public static final int LATIN =  1;
    public static final int ENGLISH =  2;
    public static final int SPANISH =  3;
    public static final int FRENCH =  4;
    public static final int IPA_EXTENSIONS =  5;
    public static final int SPACING_MODIFIER_LETTERS =  6;
    public static final int COMBINING_DIACRITICAL_MARKS =  7;
    public static final int GREEK =  8;
    public static final int RUSSIAN =  9;
    public static final int UKRAINIAN =  10;
    public static final int ARMENIAN =  11;
    public static final int HEBREW =  12;
    public static final int ARABIC =  13;
    public static final int SYRIAC =  14;
    public static final int DARI =  15;
    public static final int TUAREG =  16;
    public static final int NKO =  17;
    public static final int HINDI =  18;
    public static final int BENGALI =  19;
    public static final int OROMO =  20;
    public static final int GUJARATI =  21;
    public static final int ORIYA =  22;
    public static final int TAMIL =  23;
    public static final int TELUGU =  24;
    public static final int KANNADA =  25;
    public static final int MALAYALAM =  26;
    public static final int SINHALA =  27;
    public static final int THAI =  28;
    public static final int LAOTIAN = 29;
    public static final int TIBETAN = 30;
    public static final int MYANMAR = 31;
    public static final int GEORGIAN = 32;
    public static final int KOREAN = 33;
    public static final int GEEZ = 34;
    public static final int CHEROKEE = 36;
    public static final int TAHITIAN = 37;
    public static final int OLD_IRISH  = 38;
    public static final int RUNIC = 39;
    public static final int TAGALOG = 40;
    public static final int HANUNOO = 41;
    public static final int BUHID = 42;
    public static final int TAGBANWA = 43;
    public static final int KHMER = 44;
    public static final int MONGOLIAN = 45;
    public static final int LIMBU = 46;
    public static final int TAI_LE = 47;
    public static final int TAI_LUE = 48;
    public static final int BAMBARA = 49; // As a language
    public static final int BUGINESE = 50;
    public static final int BALINESE = 51;
    public static final int SUNDANESE = 52;
    public static final int LEPCHA = 53;
    public static final int SANTALI = 54;


    public static final int PHONETIC_EXTENSIONS = 55;
    public static final int PHONETIC_EXTENSIONS_SUPPLEMENT = 56;
    public static final int COMBINING_DIACRITICAL_MARKS_SUPPLEMENT = 57;

    public static final int GERMAN = 58;
    public static final int YORUBA  = 59;
    public static final int GENERAL_PUNCTUATION  = 60;
    public static final int SUPERSCRIPTS_AND_SUBSCRIPTS = 61;
    public static final int CURRENCY_SYMBOLS = 62;
    public static final int COMBINING_DIACRITICAL_MARKS_FOR_SYMBOLS = 63;
    public static final int LETERLIKE_SYMBOLS = 64;
    public static final int NUMBER_FORMS = 65;
    public static final int ARROWS = 66;
    public static final int MATHEMATICAL_OPERATORS = 67;
    public static final int MISCELLANEOUS_TECHNICAL = 68;
    public static final int CONTROL_PICTURES = 69;
    public static final int OPTICAL_CHARACTER_RECOGNITION = 70;
    public static final int ENCLOSED_ALPHANUMERICS = 71;
    public static final int BOX_DRAWING = 72;
    public static final int BLOCK_ELEMENTS = 73;
    public static final int GEOMETRIC_SHAPES = 74;
    public static final int MISCELLANEOUS_SYMBOLS = 75;
    public static final int DINGBATS = 76;

    public static final int MISCELLANEOUS_MATHEMATICAL_SYMBOLSA = 77;
    public static final int SUPPLEMENTAL_ARROWSA = 78;
    public static final int BRAILLE_PATTERNS = 79;
    public static final int SUPPLEMENTAL_ARROWSB = 80;
    public static final int MISCELLANEOUS_MATHEMATICAL_SYMBOLSB = 81;
    public static final int SUPPLEMENTAL_MATHEMATICAL_OPERATORS = 82;
    public static final int MISCELLANEOUS_SYMBOLS_AND_ARROWS = 83;
    public static final int OLD_CHURCH_SLAVONIC = 84; 

    public static final int ZULU = 85;
    public static final int COPTIC = 86;
    public static final int UYGHUR = 87;
    public static final int PLAYING_CARDS = 88;
    
    public static final int TAJIK = 89;
    public static final int MACEDONIAN = 90;
    public static final int SUPPLEMENTAL_PUNCTUATION = 91;
    public static final int TATAR = 92;
    public static final int TAGS = 93;
    public static final int SINDHI = 94;
    public static final int CHINESETRADITIONAL = 95;
    public static final int TURKISH = 96;
    public static final int SWEDISH = 97;
    public static final int SANSKRIT = 98;
    public static final int VIETNAMESE = 99;
    public static final int NEPALI = 100;
    public static final int PUNJABI = 101;
    public static final int MARATHI = 102;
    public static final int SOMALI = 103;
    public static final int ENCLOSED_CJK_LETTERS_AND_MONTHS = 104;
    public static final int KAZAKH = 105;
    public static final int KYRGYZ = 106;
    public static final int YIJING_HEXAGRAM_SYMBOLS = 107;
    public static final int CHINESESIMPLIFIED = 108;
    public static final int INUKTITUT = 109; // Canadian syllables
    public static final int NUOSU = 110;// Yi block.
    public static final int VAI = 111;
    public static final int UZBEK = 112;
    public static final int MODIFIER_TONE_LETTERS = 113;
    public static final int TSONGA = 114;
    public static final int SYLHETI = 115;
    public static final int PHAGSPA = 116;
    public static final int SAURASHTRA = 117;
    public static final int YINTALE = 118;
    public static final int REJANG = 119;
    public static final int CHAM = 120;
    public static final int URDU = 121;
    public static final int BHOJPURI = 122;
    public static final int KAITHI = 123;

    public static final int LOW_SURROGATES = 124;
    public static final int PRIVATE_USE_AREA = 125;
  
    public static final int TURKMEN = 126;
    public static final int GUARANI = 127;
    public static final int GALICIAN = 128;
    public static final int VARIATION_SELECTORS = 129;
    public static final int VERTICAL_FORMS = 130;
    public static final int COMBINING_HALF_MARKS = 131;
    public static final int JAPANESE = 132;
    public static final int SMALL_FORM_VARIANTS = 133;

    public static final int DHIVEHI = 134;

    public static final int CHINESE = 135;

    public static final int SPECIALS = 136;


    public static final int LENAPE = 137;
    
    public static final int MYCENAEAN_GREEK = 138;
    public static final int AEGEAN_NUMBERS = 139;
    public static final int ANCIENT_GREEK_NUMBERS = 140;
    public static final int ANCIENT_SYMBOLS = 141;
    public static final int PHAISTOS_DISC = 142;
    public static final int BRETON = 143;
    public static final int LYCIAN = 144;
    public static final int CARIAN = 145;
    public static final int UMBRIAN = 146;
    public static final int GOTHIC = 147;
    public static final int UGARITIC = 148;
    public static final int OLD_PERSIAN = 149;
    public static final int DESERET = 150;

    public static final int IGBO = 151;
    public static final int CYPRIOT_SYLLABARY = 152;
    public static final int IDO = 153;
    public static final int PHOENICIAN = 154;
    public static final int LYDIAN = 155;
    public static final int GANDHARI = 156;
    public static final int CUNEIFORM = 157;
    public static final int CUNEIFORM_NUMBERS_AND_PUNCTUATION = 158;
    public static final int BYZANTINE_MUSICAL_SYMBOLS = 159;
    public static final int ANCIENT_GREEK_MUSICAL_NOTATION = 160;
    public static final int TAI_XUAN_JING_SYMBOLS = 161;
    public static final int MUSICAL_SYMBOLS = 162;
    public static final int COUNTING_ROD_NUMERALS = 163;
    public static final int MATHEMATICAL_ALPHANUMERIC_SYMBOLS = 164;
    public static final int MAHJONG_TILES = 165;
    public static final int DOMINO_TILES = 166;
    public static final int JAVANESE = 167;
    public static final int KIKUYU = 168;
    public static final int KUANYAMA = 169;
    public static final int VARIATION_SELECTORS_SUPPLEMENT = 170;

    public static final int SUPPLEMENTARY_PRIVATE_USE_AREAA = 171;
    public static final int SUPPLEMENTARY_PRIVATE_USE_AREAB = 172;

    /**
     * These keys mark token classes rather than languages. langScoreTokenRaw sets them directly,
     * and langScoreNormalize drops the whitespace and punctuation keys whenever anything else was
     * scored.
     */
    public static final int LID_PUNCT = 173; // These are just the language identifier punctuation
    public static final int LID_WHITESPACE = 174; // The are just the language identifier white sace
    public static final int LID_NUMERIC = 175; // the language identifier.

    // The following codes are ISO languages that are represent in the corous
    // but do not have units to measure them specifucally or that cannot be measured with a major coodblock
    // These languages are assign a number out side of the code block range to allow this library to idendityfy them
    public static final int POLISH              =176;
    public static final int AFRIKAANS           =177;
    public static final int ALBANIAN            =178;
    public static final int KASHMIRI            =179;
    public static final int CROATIAN            =180;
    public static final int CZECH               =181;
    public static final int DUTCH               =182;
    public static final int FARSI               =183;
    public static final int FINNISH             =184;
    public static final int HAUSA               =185;
    public static final int HUNGARIAN           =186;
    public static final int ITALIAN             =187;
    public static final int PALI                =188;
    public static final int MALAY               =189;
    public static final int NORWEGIAN           =190;
    public static final int PASHTO              =191;
    public static final int PORTUGUESE          =192;
    public static final int SERBIAN             =193;
    public static final int LINGUAFRANCA        =194; // abbs and non-indictive code.
    public static final int ROMANIZATION        =195; // abbs and non-indictive code.
    public static final int  UNICODE_TAGS       =196;
    public static final int  BULGARIAN = 197;
    public static final int  CATALAN = 198;
    public static final int  DANISH = 199;
    public static final int  AZERBAIJANI = 200;
    public static final int  KURDISH = 201;

    public static final int  XHOSA = 202;
    public static final int  BASQUE = 203;
    public static final int BELARUSIAN = 204;
    public static final int  ESPERANTO = 205;
    public static final int  ESTONIAN = 206;
    public static final int  FILIPINO = 207;
    public static final int  HAITIAN_CREOLE = 208;
    public static final int  ICELANDIC = 209;
    public static final int  INDONESIAN = 210;
    public static final int  IRISH = 211;
    public static final int  LATVIAN = 212;
    public static final int  LITHUANIAN = 213;
    public static final int  MALTESE = 214;
    public static final int  SAMARITAN = 215;

    public static final int ROMANIAN = 216;
    public static final int SLOVAK = 217;
    public static final int SLOVENIAN = 218;
    public static final int SWAHILI = 219;
    public static final int WELSH = 220;
    public static final int YIDDISH = 221;
    public static final int  CORNISH = 222;
    public static final int  ARAMAIC = 223;
    public static final int  AWADHI = 224;
    public static final int  CHECHEN = 225;
    public static final int HAWAIIAN = 227;
    public static final int NAVAHO = 228;
    public static final int ACROSTICS = 229;
    public static final int AMHARIC = 230;
    public static final int NULL_INPUT = 231;
    public static final int EMPTY_STRING = 232;

    public static final int CAUCASIAN_ALBANIAN = 233;
    public static final int ELBASAN = 234;
    public static final int OLD_PERMIC = 235;
    public static final int DUPLOYAN = 236;
    public static final int BAMUM = 237;
    public static final int BASSA_VAH = 238;
    public static final int EGYPTIAN_HIEROGLYPHIC = 239;
    public static final int MENDE = 240;
    public static final int MEROITIC = 241;
    public static final int AVESTAN = 242;
    public static final int MANDIAC = 243;
    public static final int NABATAEAN = 244;
    public static final int ANCIENT_NORTH_ARABIAN = 245;
    public static final int OLD_SOUTH_ARABIAN = 246;

    public static final int BASHKIR = 247;
    public static final int NORTHERN_THAI = 248;
    public static final int COMBINING_DIACRITICAL_MARKS_EXTENDED = 249;
    public static final int BATAK_TOBA = 250;
    public static final int LISU = 251;
    public static final int COMMON_INDIC_NUMBER_FORMS = 252;
    public static final int AITON = 253;
    public static final int TAI_DAM = 254;
    public static final int MEETEI = 255;
    public static final int HIGH_SURROGATES = 256;
    public static final int HIGH_PRIVATE_USE_SURROGATES = 257;
    public static final int MINOAN = 258;
    public static final int PALMYRENE = 259;
    public static final int PARTHIAN = 260;
    public static final int MIDDLE_PERSIAN = 261;
    public static final int OLD_TURKISH = 262;
    public static final int RUMI_NUMERAL_SYMBOLS = 263;
    public static final int SORA = 264;
    public static final int CHAKMA = 265;
    public static final int KHOJA = 266;
    public static final int MAITHILI = 267;
    public static final int DOGRI = 268;
    public static final int HO = 269;
    public static final int TEDIM = 270;
    public static final int MRU = 271;
    public static final int MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS = 272;
    public static final int EMOJI = 273;
    public static final int ORNAMENTAL_DINGBATS = 274;
    public static final int TRANSPORT_AND_MAP_SYMBOLS = 275;
    public static final int ALCHEMICAL_SYMBOLS = 276;
    public static final int SUPPLEMENTAL_ARROWS_C = 277;
    public static final int KLINGON = 278;
    public static final int ELVISH = 279;
    public static final int DWARVISH = 280;
    public static final int ARABIZI = 281;
    public static final int CEBUANO = 282;
    public static final int KINYARWANDA = 283;
    public static final int SESOTHO = 284;
    public static final int BOSNIAN = 285;
    public static final int ROMANSH = 286;
    public static final int DOTHRAKI = 287;
    public static final int LAKOTA = 288;
    public static final int CHEWA = 289;
    public static final int CORSICAN = 290;
    public static final int FRISIAN = 291;
    public static final int LUXEMBOURGISH = 292;
    public static final int MALAGASY = 293;
    public static final int MAORI = 294;
    public static final int SAMOAN = 295;
    public static final int GAELIC = 296;
    public static final int OSAGE = 297;
    public static final int OLD_HUNGARIAN = 298;

    public static final int NEWARI = 299;
    public static final int AHOM = 300;
    public static final int ZHANG_ZHUNG = 301;
    public static final int LUWIAN = 302;
    public static final int TANGUT = 303;
    public static final int SUTTON_SIGNWRITING = 304;
    public static final int FULANI = 305;
    public static final int SHONA = 306;
    public static final int HMONG = 307;
    public static final int FIJIAN = 308;
    public static final int OTOMI = 309;
    public static final int TONGAN = 310;
    public static final int YUCATEC = 311; // Mayan
    public static final int ROHINGYA = 312;
    public static final int OLD_SOGDIAN = 313;
    public static final int SOGDIAN = 314;
    public static final int NANDINAGARI = 315;
    public static final int GONDI = 316;
    public static final int MAKASAR = 317;
    public static final int EARLY_DYNASTIC_CUNEIFORM = 318;
    public static final int MEDEFAIDRIN = 319;
    public static final int MAYAN_NUMERALS = 320;
    public static final int WANCHO = 321;
    public static final int INDIC_SIYAQ_NUMBERS = 322;
    public static final int OTTOMAN_SIYAQ_NUMBERS = 323;
    public static final int CHESS_SYMBOLS = 324;

    static {

        // Slots are assigned one by one and not in numeric order. Each string becomes an XML
        // element name in langID's output and a key in the languages map, so names use only
        // letters, digits, '_' and '-'.
        LanguageNames[0] = "No_Block";

        LanguageNames[1] = "Latin";
        LanguageNames[2] = "English";
        LanguageNames[3] = "Spanish";
        LanguageNames[4] = "French";

        LanguageNames[5] = "IPA_Extensions";
        LanguageNames[6] = "Spacing_Modifier_Letters";
        LanguageNames[7] = "Combining_Diacritical_Marks";
        LanguageNames[8] = "Greek";
        LanguageNames[9] = "Russian";
        LanguageNames[10] = "Ukrainian";
        LanguageNames[11] = "Armenian";
        LanguageNames[12] = "Hebrew";
        LanguageNames[13] = "Arabic";
        LanguageNames[14] = "Syriac";
        LanguageNames[15] = "Dari";
        LanguageNames[16] = "Tuareg";
        LanguageNames[17] = "NKo";
        LanguageNames[18] = "Hindi";
        LanguageNames[19] = "Bengali";
        LanguageNames[21] = "Gujarati";
        LanguageNames[22] = "Oriya";
        LanguageNames[23] = "Tamil";
        LanguageNames[24] = "Telugu";
        LanguageNames[25] = "Kannada";
        LanguageNames[26] = "Malayalam";
        LanguageNames[27] = "Sinhala";
        LanguageNames[28] = "Thai";
        LanguageNames[29] = "Lao";
        LanguageNames[30] = "Tibetan";
        LanguageNames[31] = "Myanmar";
        LanguageNames[32] = "Georgian";
        LanguageNames[33] = "Korean";
        LanguageNames[34] = "Geez";
        LanguageNames[36] = "Cherokee";
        LanguageNames[38] = "Old_Irish";
        LanguageNames[39] = "Runic";
        LanguageNames[40] = "Tagalog";
        LanguageNames[41] = "Hanunoo";
        LanguageNames[42] = "Buhid";
        LanguageNames[43] = "Tagbanwa";
        LanguageNames[44] = "Khmer";
        LanguageNames[45] = "Mongolian";
        LanguageNames[46] = "Limbu";
        LanguageNames[47] = "Tai_Le";
        LanguageNames[48] = "Tai_Lue";
        LanguageNames[50] = "Buginese";
        LanguageNames[51] = "Balinese";
        LanguageNames[52] = "Sundanese";
        LanguageNames[53] = "Lepcha";
        LanguageNames[54] = "Santali";
        LanguageNames[55] = "Phonetic_Extensions";
        LanguageNames[56] = "Phonetic_Extensions_Supplement";
        LanguageNames[57] = "Combining_Diacritical_Marks_Supplement";
        LanguageNames[58] = "German";
        LanguageNames[60] = "General_Punctuation";
        LanguageNames[61] = "Superscripts_and_Subscripts";
        LanguageNames[62] = "Currency_Symbols";
        LanguageNames[63] = "Combining_Diacritical_Marks_for_Symbols";
        LanguageNames[64] = "Letterlike_Symbols";
        LanguageNames[65] = "Number_Forms";
        LanguageNames[66] = "Arrows";
        LanguageNames[67] = "Mathematical_Operators";
        LanguageNames[68] = "Miscellaneous_Technical";
        LanguageNames[69] = "Control_Pictures";
        LanguageNames[70] = "Optical_Character_Recognition";
        LanguageNames[71] = "Enclosed_Alphanumerics";
        LanguageNames[72] = "Box_Drawing";
        LanguageNames[73] = "Block_Elements";
        LanguageNames[74] = "Geometric_Shapes";
        LanguageNames[75] = "Miscellaneous_Symbols";
        LanguageNames[76] = "Dingbats";
        LanguageNames[77] = "Miscellaneous_Mathematical_Symbols-A";
        LanguageNames[78] = "Supplemental_Arrows-A";
        LanguageNames[79] = "Braille_Patterns";
        LanguageNames[80] = "Supplemental_Arrows-B";
        LanguageNames[81] = "Miscellaneous_Mathematical_Symbols-B";
        LanguageNames[82] = "Supplemental_Mathematical_Operators";
        LanguageNames[83] = "Miscellaneous_Symbols_and_Arrows";
        LanguageNames[84] = "Old_Church_Slavonic";
        LanguageNames[86] = "Coptic";
        LanguageNames[90] = "Macedonian";
        LanguageNames[91] = "Supplemental_Punctuation";
        LanguageNames[95] = "ChineseTraditional";
        LanguageNames[96] = "Turkish";
        LanguageNames[97] = "Swedish";
        LanguageNames[99] = "Vietnamese";
        LanguageNames[103] = "Somali";
        LanguageNames[104] = "Enclosed_CJK_Letters_and_Months";
        LanguageNames[107] = "Yijing_Hexagram_Symbols";
        LanguageNames[108] = "ChineseSimplified";
        LanguageNames[110] = "Nuosu";
        LanguageNames[111] = "Vai";
        LanguageNames[112] = "Uzbek";
        LanguageNames[113] = "Modifier_Tone_Letters";
        LanguageNames[115] = "Sylheti";
        LanguageNames[116] = "Phags-pa";
        LanguageNames[117] = "Saurashtra";
        LanguageNames[118] = "Yintale";
        LanguageNames[119] = "Rejang";
        LanguageNames[120] = "Cham";
        LanguageNames[121] = "Urdu";
        LanguageNames[124] = "Low_Surrogates";
        LanguageNames[125] = "Private_Use_Area";
        LanguageNames[126] = "Turkmen";
        LanguageNames[129] = "Variation_Selectors";
        LanguageNames[130] = "Vertical_Forms";
        LanguageNames[131] = "Combining_Half_Marks";
        LanguageNames[132] = "Japanese";
        LanguageNames[133] = "Small_Form_Variants";
        LanguageNames[135] = "Chinese";
        LanguageNames[136] = "Specials";
        LanguageNames[138] = "Mycenaean_Greek";
        LanguageNames[139] = "Aegean_Numbers";
        LanguageNames[140] = "Ancient_Greek_Numbers";
        LanguageNames[141] = "Ancient_Symbols";
        LanguageNames[142] = "Phaistos_Disc";
        LanguageNames[144] = "Lycian";
        LanguageNames[145] = "Carian";
        LanguageNames[146] = "Umbrian";
        LanguageNames[147] = "Gothic";
        LanguageNames[148] = "Ugaritic";
        LanguageNames[149] = "Old_Persian";
        LanguageNames[150] = "Deseret";
        LanguageNames[152] = "Cypriot_Syllabary";
        LanguageNames[154] = "Phoenician";
        LanguageNames[155] = "Lydian";
        LanguageNames[156] = "Gandhari";
        LanguageNames[157] = "Cuneiform";
        LanguageNames[158] = "Cuneiform_Numbers_and_Punctuation";
        LanguageNames[159] = "Byzantine_Musical_Symbols";
        LanguageNames[162] = "Musical_Symbols";
        LanguageNames[160] = "Ancient_Greek_Musical_Notation";
        LanguageNames[161] = "Tai_Xuan_Jing_Symbols";

        LanguageNames[163] = "Counting_Rod_Numerals";
        LanguageNames[164] = "Mathematical_Alphanumeric_Symbols";
        LanguageNames[165] = "Mahjong_Tiles";
        LanguageNames[166] = "Domino_Tiles";

        LanguageNames[196] = "Unicode_Tags";
        LanguageNames[170] = "Variation_Selectors_Supplement";
        LanguageNames[171] = "Supplementary_Private_Use_Area-A";
        LanguageNames[172] = "Supplementary_Private_Use_Area-B";
        LanguageNames[173] = "Punctuation";
        LanguageNames[174] = "WhiteSpace";
        LanguageNames[175] = "Numeric";
        LanguageNames[176] = "Polish";
        LanguageNames[177] = "Afrikaans";
        LanguageNames[178] = "Albanian";
        LanguageNames[151] = "Igbo";
        LanguageNames[180] = "Croatian";
        LanguageNames[181] = "Czech";
        LanguageNames[182] = "Dutch";
        LanguageNames[183] = "Farsi";

        LanguageNames[185] = "Hausa";
        LanguageNames[186] = "Hungarian";
        LanguageNames[187] = "Italian";

        LanguageNames[189] = "Malay";
        LanguageNames[190] = "Norwegian";
        LanguageNames[191] = "Pashto";
        LanguageNames[192] = "Portuguese";
        LanguageNames[193] = "Serbian";
        LanguageNames[194] = "Universals";
        LanguageNames[195] = "Romanization";


        LanguageNames[93] = "Tags";
        LanguageNames[197] = "Bulgarian";
        LanguageNames[198] = "Catalan";
        LanguageNames[199] = "Danish";
        LanguageNames[200] = "Azerbaijani";
        LanguageNames[201] = "Kurdish";

        LanguageNames[203] = "Basque";
        LanguageNames[204] = "Belarusian";
        LanguageNames[205] = "Esperanto";
        LanguageNames[206] = "Estonian";
        LanguageNames[207] = "Filipino";
        LanguageNames[208] = "Haitian_Creole";
        LanguageNames[209] = "Icelandic";
        LanguageNames[210] = "Indonesian";
        LanguageNames[211] = "Irish";
        LanguageNames[212] = "Latvian";
        LanguageNames[213] = "Lithuanian";
        LanguageNames[214] = "Maltese";

        LanguageNames[216] = "Romanian";
        LanguageNames[217] = "Slovak";
        LanguageNames[218] = "Slovenian";
        LanguageNames[219] = "Swahili";
        LanguageNames[220] = "Welsh";
        LanguageNames[221] = "Yiddish";
        LanguageNames[222] = "Cornish";
        LanguageNames[223] = "Aramaic";
        LanguageNames[224] = "Awadhi";
        LanguageNames[225] = "Chechen";
        LanguageNames[184] = "Finnish";
        LanguageNames[227] = "Hawaiian";
        LanguageNames[228] = "Navaho";
        LanguageNames[229] = "acrostics";
        LanguageNames[230] = "Amharic";
        LanguageNames[122] = "Bhojpuri";
        LanguageNames[134] = "Dhivehi";
        LanguageNames[128] = "Galician";
        LanguageNames[127] = "Guarani";
        LanguageNames[109] = "Inuktitut";//ca-syl
        LanguageNames[105] = "Kazakh";
        LanguageNames[106] = "Kyrgyz";
        LanguageNames[102] = "Marathi";
        LanguageNames[100] = "Nepali";
        LanguageNames[101] = "Punjabi";
        LanguageNames[98] = "Sanskrit";
        LanguageNames[94] = "Sindhi";
        LanguageNames[89] = "Tajik";
        LanguageNames[87] = "Uyghur";

        // Languages of Africa.
        LanguageNames[20] = "Oromo";
        LanguageNames[49]  = "Bambara";
        LanguageNames[85] = "Zulu";
        LanguageNames[59] = "Yoruba";

        // Languages from French Polynesia.
        LanguageNames[37] = "Tahitian";

        LanguageNames[92] = "Tatar";
        LanguageNames[114] = "Tsonga";
        LanguageNames[137] = "Lenape";
        LanguageNames[143] = "Breton";
        LanguageNames[153] = "Ido";
        LanguageNames[167] = "Javanese";
        LanguageNames[168] = "Kikuyu";
        LanguageNames[169] = "Kuanyama";
        LanguageNames[179] = "Kashmiri";

        LanguageNames[188] = "Pali";

        LanguageNames[215] = "Samaritan";
        LanguageNames[88] = "Playing_Cards";
        LanguageNames[231] = "NULL_input";
        LanguageNames[232] = "Empty";
        LanguageNames[123] = "Kaithi";
        LanguageNames[233] = "Caucasian_Albanian";
        LanguageNames[234] = "Elbasan";
        LanguageNames[235] = "Old_Permic";
        LanguageNames[236] = "Duployan";
        LanguageNames[237] = "Bamum";
        LanguageNames[238] = "Bassa_Vah";
        LanguageNames[239] = "Egyptian_Hieroglyphic";
        LanguageNames[240] = "Mende";
        LanguageNames[241] = "Meroitic";
        LanguageNames[242] = "Avestan";
        LanguageNames[243] = "Mandaic";
        LanguageNames[244] = "Nabataean";
        LanguageNames[245] = "Ancient_North_Arabian";
        LanguageNames[246] = "Old_South_Arabian";

        LanguageNames[247] = "Bashkir";
        LanguageNames[248] = "Northern_Thai";

        LanguageNames[249] = "Combining_Diacritical_Marks_Extended";
        LanguageNames[250] = "Batak_Toba";
        LanguageNames[251] = "Lisu";
        LanguageNames[252] = "Common_Indic_Number_Forms";
        LanguageNames[253] = "Tai_Aiton";
        LanguageNames[254] = "Tai_Dam";
        LanguageNames[255] = "Meetei";
        LanguageNames[256] = "HIGH_SURROGATES";
        LanguageNames[258] =  "Minoan";
        LanguageNames[259] =  "Palmyrene";
        LanguageNames[260] =  "Parthian";
        LanguageNames[261] =  "Middle_Persian";
        LanguageNames[262] =  "Old_Turkish";
        LanguageNames[263] =  "Rumi_Numerals";
        LanguageNames[264] =  "Sora";
        LanguageNames[265] =  "Chakma";
        LanguageNames[266] =  "Khoja";
        LanguageNames[267] =  "Maithili";
        LanguageNames[268] =  "Dogri";
        LanguageNames[269] =  "Ho";
        LanguageNames[270] =  "Tedim";
        LanguageNames[271] =  "Mru";
        LanguageNames[307] =  "Hmong";

        LanguageNames[272] = "Miscellaneous_Symbols_and_Pictographs";
        LanguageNames[273] = "Emoji";
        LanguageNames[274] = "Ornamental_Dingbats";
        LanguageNames[275] = "Transport_And_Map_Symbols";
        LanguageNames[276] = "Alchemical_Symbols";
        LanguageNames[277] = "Supplemental_Arrows_C";
        LanguageNames[278] = "Klingon";
        LanguageNames[279] = "Elvish";
        LanguageNames[280] = "Dwarvish";
        LanguageNames[281] = "Arabizi";
        LanguageNames[282] = "Cebuano";
        LanguageNames[283] = "Kinyarwanda";
        LanguageNames[284] = "Sesotho";
        LanguageNames[285] = "Bosnian";
        LanguageNames[286] = "Romansh";
        LanguageNames[288] = "Lakota";
        LanguageNames[287] = "Dothraki";
        LanguageNames[289] = "Chichewa";
        LanguageNames[290] = "Corsican";
        LanguageNames[291] = "Frisian";
        LanguageNames[292] = "Luxembourgish";
        LanguageNames[293] = "Malagasy";
        LanguageNames[294] = "Maori";
        LanguageNames[295] = "Samoan";
        LanguageNames[296] = "Gaelic";

        LanguageNames[297] = "Osage";
        LanguageNames[298] = "Old_Hungarian";

        LanguageNames[299] = "Newari";
        LanguageNames[300] = "Ahom";
        LanguageNames[301] = "Zhang_Zhung";
        LanguageNames[302] = "Luwian";
        LanguageNames[303] = "Tangut";
        LanguageNames[304] = "Sutton_SignWriting";
        LanguageNames[305] = "Fulani";
        LanguageNames[306] = "Shona";
        LanguageNames[202] = "Xhosa";

        LanguageNames[308] = "Fijian";
        LanguageNames[309] = "Otomi";
        LanguageNames[310] = "Tongan";
        LanguageNames[311] = "Yucatec";
        LanguageNames[312] = "Rohingya";
        LanguageNames[313] = "Old_Sogdian";
        LanguageNames[314] = "Sogdian";
        LanguageNames[315] = "Nandinagari";
        LanguageNames[316] = "Gondi";
        LanguageNames[317] = "Makasar";
        LanguageNames[318] = "Early_Dynastic_Cuneiform";
        LanguageNames[319] = "Medefaidrin";
        LanguageNames[320] = "Mayan_Numerals";
        LanguageNames[321] = "Wancho";
        LanguageNames[322] = "Indic_Siyaq_Numbers";
        LanguageNames[323] = "Ottoman_Siyaq_Numbers";
        LanguageNames[324] = "Chess_Symbols";
        // The reverse map is built only after every name is set. Skipping null slots keeps the map
        // to named IDs, so a lookup of an unknown name returns null rather than an ID.
        for(int i=0;i<LanguageNames.length;i++)
        {
            if(LanguageNames[i]!=null)
            {
                languages.put(LanguageNames[i], i);
            }
        }
        // The set stores names rather than IDs, so entries must match the LanguageNames strings
        // exactly, including case and the '_' and '-' separators.
        nonlanguages.add("Emoji");
        nonlanguages.add("Chess_Symbols");
        nonlanguages.add("Ottoman_Siyaq_Numbers");
        nonlanguages.add("Indic_Siyaq_Numbers");
        nonlanguages.add("Early_Dynastic_Cuneiform");
        nonlanguages.add("Alchemical_Symbols");
        nonlanguages.add("Ancient_Greek_Musical_Notation");
        nonlanguages.add("Arrows");
        nonlanguages.add("Block_Elements");
        nonlanguages.add("Box_Drawing");
        nonlanguages.add("Braille_Patterns");
        nonlanguages.add("Byzantine_Musical_Symbols");
        nonlanguages.add("Combining_Diacritical_Marks");
        nonlanguages.add("Combining_Diacritical_Marks_Extended");
        nonlanguages.add("Combining_Diacritical_Marks_Supplement");
        nonlanguages.add("Combining_Diacritical_Marks_for_Symbols");
        nonlanguages.add("Combining_Half_Marks");
        nonlanguages.add("Common_Indic_Number_Forms");
        nonlanguages.add("Control_Pictures");
        nonlanguages.add("Counting_Rod_Numerals");
        nonlanguages.add("Cuneiform_Numbers_and_Punctuation");
        nonlanguages.add("Currency_Symbols");
        nonlanguages.add("Dingbats");
        nonlanguages.add("Domino_Tiles");
        nonlanguages.add("Duployan");
        nonlanguages.add("Emoticons");
        nonlanguages.add("Enclosed_Alphanumerics");
        nonlanguages.add("Enclosed_CJK_Letters_and_Months");
        nonlanguages.add("General_Punctuation");
        nonlanguages.add("Geometric_Shapes");
        nonlanguages.add("HIGH_SURROGATES");
        nonlanguages.add("IPA_Extensions");
        nonlanguages.add("Letterlike_Symbols");
        nonlanguages.add("Low_Surrogates");
        nonlanguages.add("Mahjong_Tiles");
        nonlanguages.add("Mathematical_Alphanumeric_Symbols");
        nonlanguages.add("Mathematical_Operators");
        nonlanguages.add("Mayan_Numerals");
        nonlanguages.add("Miscellaneous_Mathematical_Symbols-A");
        nonlanguages.add("Miscellaneous_Mathematical_Symbols-B");
        nonlanguages.add("Miscellaneous_Symbols");
        nonlanguages.add("Miscellaneous_Symbols_and_Arrows");
        nonlanguages.add("Miscellaneous_Symbols_and_Pictographs");
        nonlanguages.add("Miscellaneous_Technical");
        nonlanguages.add("Modifier_Tone_Letters");
        nonlanguages.add("Musical_Symbols");
        nonlanguages.add("No_Block");
        nonlanguages.add("Number_Forms");
        nonlanguages.add("Numeric");
        nonlanguages.add("Optical_Character_Recognition");
        nonlanguages.add("Ornamental_Dingbats");
        nonlanguages.add("Phonetic_Extensions");
        nonlanguages.add("Phonetic_Extensions_Supplement");
        nonlanguages.add("Playing_Cards");
        nonlanguages.add("Private_Use_Area");
        nonlanguages.add("Rumi_Numerals");
        nonlanguages.add("Small_Form_Variants");
        nonlanguages.add("Spacing_Modifier_Letters");
        nonlanguages.add("Specials");
        nonlanguages.add("Superscripts_and_Subscripts");
        nonlanguages.add("Supplemental_Arrows-A");
        nonlanguages.add("Supplemental_Arrows-B");
        nonlanguages.add("Supplemental_Arrows_C");
        nonlanguages.add("Supplemental_Mathematical_Operators");
        nonlanguages.add("Supplemental_Punctuation");
        nonlanguages.add("Supplementary_Private_Use_Area-A");
        nonlanguages.add("Supplementary_Private_Use_Area-B");
        nonlanguages.add("Tags");
        nonlanguages.add("Tai_Xuan_Jing_Symbols");
        nonlanguages.add("Transport_And_Map_Symbols");
        nonlanguages.add("Unicode_Tags");
        nonlanguages.add("Variation_Selectors");
        nonlanguages.add("Variation_Selectors_Supplement");
        nonlanguages.add("Vertical_Forms");
        nonlanguages.add("WhiteSpace");
        nonlanguages.add("Yijing_Hexagram_Symbols");
        nonlanguages.add("Sutton_SignWriting");
    }

    /**
     * Get the language name correlating to the passed in langID.
     * @param langID
     * @return null if the langID is not valid.
     */
    public static String getLangName(int langID) {
        // IDs from 0 to 399 return their slot, which is null when the slot has no name, so null
        // does not only mean out of range. IDs of 400 or more return null.
        if(langID<LanguageNames.length)
        {
            return LanguageNames[langID];
        }

        return null;
    }

}
