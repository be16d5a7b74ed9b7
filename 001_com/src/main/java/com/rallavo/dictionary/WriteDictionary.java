/*
 * Writes a word-to-SV map as lexicon XML, in the lex/word/sv layout that LoadLangDictionary reads.
 * setFilename must be called first, because writeCoreWords opens the static filename it stores.
 */
package com.rallavo.dictionary;

import com.rallavo.Tokenizing.TokenDefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Get closed after write!  Once you create a containing
 * class, you're done.
 */
public class WriteDictionary 
{
	
	private static String filename = null;

	public static String getFilename() {
		return filename;
	}

	public static void setFilename(String fn)
	{
		File f = new File(fn);
		try {
			// If getCanonicalPath throws, the error is logged and filename keeps its previous
			// value, which may be null.
			filename = f.getCanonicalPath();
		} catch (IOException ex) {
			Logger.getLogger(WriteDictionary.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
	
	public static void writeCoreWords(HashMap<String,boolean[]> words)
	{
	    FileOutputStream fos = null;
		Writer os = null;
		try
		{
			fos = new FileOutputStream(filename);
			os = new OutputStreamWriter(fos, Charset.forName("UTF-8"));
			os.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
			os.write("\n");
			os.write("<lexicon>");
			os.write("\n");
			// Entries come out in HashMap iteration order, which is not sorted.
			Iterator iter = words.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				String word = (String) entry.getKey();
				boolean[] sv = (boolean[]) entry.getValue();
				// The word is XML-escaped. Each true index in sv becomes an empty tag named by
				// TokenDefs.tokendefs at that index, so {true,false,true} yields two tags.
				os.write("<lex><word>" + EscapeChars.forXML(word) + "</word>");
				os.write("<sv>");
				for (int i=0;i<sv.length;i++)
				{
					if (sv[i])
						os.write("<" + TokenDefs.tokendefs[i] + "/>");
				}
				os.write("</sv></lex>");
				os.write("\n");
			}
			os.write("</lexicon>");
			// Pushes the writer's buffered text to the file before the finally block closes the
			// streams.
			os.flush();
		} catch (IOException ex) {
			Logger.getLogger(WriteDictionary.class.getName()).log(Level.SEVERE, null, ex);
			// I/O failures are logged and then rethrown unchecked, so callers see them; the
			// finally block still closes the streams.
			throw new RuntimeException(ex);
		}
		finally 
		{
			try {
				if (fos != null)
					fos.close();
			}
			catch (IOException ex) {
				Logger.getLogger(WriteDictionary.class.getName()).log(Level.SEVERE, null, ex);
			}

			try {
				if (os != null)
					os.close();
			}
			catch (IOException ex) {
				Logger.getLogger(WriteDictionary.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}
}
