/*
 * Static entry points that load a dictionary from a file path, an InputSource, an InputStream, a
 * URI, or a stream with a caller's DefaultHandler and system id. Each creates a new
 * LoadLangDictionary, points it at DictionaryHashes.userb, and only then parses, returning the
 * parser's boolean result. Every call therefore targets that same static userb value, while the
 * parser instance is dropped after use.
 */
package com.rallavo.WelneroAPI;

import com.rallavo.dictionary.DictionaryHashes;
import com.rallavo.dictionary.LoadLangDictionary;

import java.io.InputStream;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class LoadUserDictionary {


	  public static boolean parseDictionaryFile(String fullfilepath) {

			LoadLangDictionary esp = new LoadLangDictionary();
			// The target is set before the parse call, so the parse runs against userb.
			esp.setDictionary(DictionaryHashes.userb);

			return(esp.parseDictionaryFile(fullfilepath));

		}

	  public static boolean parseDictionaryInputSource(InputSource is) {


			LoadLangDictionary esp = new LoadLangDictionary();
			esp.setDictionary(DictionaryHashes.userb);

			return(esp.parseDictionaryInputSource(is));

		}

	  public static boolean parseDictionaryInputStream(InputStream is) {


			LoadLangDictionary esp = new LoadLangDictionary();
			esp.setDictionary(DictionaryHashes.userb);

			return(esp.parseDictionaryInputStream(is));

		}

	  public static boolean parseDictionaryURI(String uri) {


			LoadLangDictionary esp = new LoadLangDictionary();
			esp.setDictionary(DictionaryHashes.userb);

			return(esp.parseDictionaryURI(uri));

		}


	  public static boolean parseDictionaryInputSteam(InputStream is,
				DefaultHandler dh,
				String systemId) {


  LoadLangDictionary esp = new LoadLangDictionary();
  // Same target as the other overloads; dh and systemId are passed through unchanged.
  esp.setDictionary(DictionaryHashes.userb);

	return(esp.parseDictionaryInputSteam(is, dh, systemId));

}


}
