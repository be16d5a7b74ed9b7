/*
 * Command-line driver that reads a text file, guesses its encoding and prints its code blocks and
 * its detected languages with their scores. It then writes a space-separated translation to
 * ./dist/outfile.txt. translateFile runs the steps in order: decode, scan code blocks, identify
 * languages, rewind, translate, and finally write the lookup misses that translationSemantics
 * collected to ./dist/ngramout.txt.
 */
package com.rallavo.Translation;

import com.rallavo.Tokenizing.GetTokens;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.rtp.DetectEncoding.DetectEncoding;
import com.rallavo.rtp.HashMapUtils;
import com.welnero.rli.CodeBlockID;
import com.welnero.rli.LanguageID;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TranslateMain {

	/**
	 * Holds the decoded file contents; translateFile assigns it and then passes it to translate as
	 * a parameter of the same name.
	 */
	static CharBuffer file_cbuf = null;

	/**
	 * @param args the command line arguments
	 */
	public static void main(String[] args) {

		// Checks prefix stripping on a fixed sample. The sample starts with the two-character
		// prefix but not the three-character one, so only the second block prints. A string with
		// the three-character prefix would also pass the two-character test and print twice.
		String sl = "\u0627\u0644\u0627\u062a\u0627\u06cb\u0649";
		if (sl.startsWith("\u0627\u0644\u0640")) {
			String base = sl.substring(3);
			System.out.println(base);
		}
		if (sl.startsWith("\u0627\u0644") || sl.startsWith("\u0628\u0640") || sl.startsWith("\u0644\u0640")) {
			String base = sl.substring(2);
			System.out.println(base);
		}

		String filename = "./TestDocs/mixedlanguageunicode.txt";
		// The directory is created up front because both output files are opened under ./dist.
		File dist = new File("./dist");
		if (!dist.exists()) {
			dist.mkdirs();
		}
		String outfilename = "./dist/outfile.txt";

		if ((args != null) && (args.length > 0)) {
			filename = args[0];
		}

		translateFile(filename, outfilename);

	}

	/**
	 * Tokenizes the buffer, passes the tokens to LanguageID.langID, then has translationSemantics
	 * build one xlated per output unit and writes each English rendering followed by a space. A
	 * failed write is logged and the loop moves on to the next unit.
	 */
	private static void translate(CharBuffer file_cbuf,
	     OutputStreamWriter os, ArrayList sortedlangs) {
		GetTokens tokens = new GetTokens();
		ArrayList<TheToken> al = tokens.getTokens(file_cbuf);

		LanguageID lid = new LanguageID();
		lid.langID(al);

		ArrayList<xlated> xl = new ArrayList<xlated>();
		translationSemantics.lookupSymantics(al, xl, sortedlangs);

		int n = xl.size();
		for (int i = 0; i < n; i++) {
			xlated xv = xl.get(i);

			try {
				os.write(xv.english + " ");
			} catch (IOException ex) {
				Logger
				     .getLogger(TranslateMain.class.getName())
				     .log(Level.SEVERE, null, ex);
			}
		}
	}

	private static void translateFile(String filename, String outfilename) {
		FileInputStream fis = null;
		OutputStreamWriter os = null;
		try {
			FileOutputStream fos = new FileOutputStream(outfilename);

			os = new OutputStreamWriter(fos, Charset
			     .forName("UTF-8"));

			fis = new FileInputStream(filename);
			FileChannel fc = fis.getChannel();
			// Get the file's size and then map it into memory
			ByteBuffer bbuf = fc.map(FileChannel.MapMode.READ_ONLY, 0, (int) fc
			     .size());

			DetectEncoding detectEncoding = new DetectEncoding();
			String encodingname = detectEncoding.guessEncoding(bbuf);
			System.out.println("file encoding=" + encodingname);

			// Skips the byte-order mark length reported by DetectEncoding so the mark is not
			// decoded into the text.
			bbuf.position(detectEncoding.BOMlength);

			// Decode the file into a char buffer
			file_cbuf = Charset.forName(encodingname).newDecoder().decode(
			     bbuf);

			System.out.println("Codeblocks present:");

			CodeBlockID cdbid = new CodeBlockID();
			// Each entry maps an index into CodeBlockID.codeblockNames to its count.
			Set s = cdbid.idCharBuffer(file_cbuf).entrySet();
			Iterator itr = s.iterator();
			while (itr.hasNext()) {
				Map.Entry me = (Map.Entry) itr.next();
				int type = (Integer) me.getKey();
				int count = (Integer) me.getValue();
				String cb = CodeBlockID.codeblockNames[type];
				System.out.println(cb + "=" + count);
			}

			System.out.println("Languages:");
			LanguageID lid = new LanguageID();
			// Languages are identified from the input stream, not from the decoded buffer. This
			// list of (ID, score) entries also feeds translate and may gain a base-language entry
			// during lookup.
			ArrayList sortedlangs = lid.langID(fis);
			itr = sortedlangs.iterator();
			while (itr.hasNext()) {
				Map.Entry me = (Map.Entry) itr.next();
				int langid = (Integer) me.getKey();
				int score = (Integer) me.getValue();
				String langname = LanguageID.LanguageNames[langid];
				System.out.println(langname + "=" + score);
			}

			// Rewinds the buffer so tokenizing starts at the beginning of the decoded text.
			file_cbuf.rewind();
			translate(file_cbuf, os, sortedlangs);
			os.flush();
			HashMapUtils sm = new HashMapUtils();
			// counter maps each phrase that failed lookup to its number of misses across the whole
			// run. Each output line is the count, three spaces, then the phrase.
			ArrayList stm = sm.getValueSortedMap(translationSemantics.counter);
			FileOutputStream fos2 = new FileOutputStream("./dist/ngramout.txt");

			try (OutputStreamWriter os2 = new OutputStreamWriter(fos2, Charset
			     .forName("UTF-8"))) {
				itr = stm.iterator();
				while (itr.hasNext()) {
					Map.Entry me = (Map.Entry) itr.next();
					String ngram = (String) me.getKey();
					int count = (Integer) me.getValue();
					os2.write(count + "   " + ngram + "\n");
				}
				os2.flush();
			}

		} catch (FileNotFoundException ex) {
			Logger
			     .getLogger(TranslateMain.class.getName())
			     .log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger
			     .getLogger(TranslateMain.class.getName())
			     .log(Level.SEVERE, null, ex);
		} finally {
			// Close the streams;
			try {
				// Each stream is closed in its own try, so a failure closing the writer still lets
				// the input stream close.
				if (os != null) {
					os.close();
				}
			} catch (IOException ex) {
				Logger
				     .getLogger(TranslateMain.class.getName())
				     .log(Level.SEVERE, null, ex);
			}
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException ex) {
				Logger
				     .getLogger(TranslateMain.class.getName())
				     .log(Level.SEVERE, null, ex);
			}
		}
	}

}
