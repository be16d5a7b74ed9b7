/*
 * Static entry points that each build a new SaxExternalEntitiesParser and return its boolean
 * result for one kind of input: a file path, an InputSource, an InputStream, a URI, or a stream
 * with a caller-supplied DefaultHandler and system id. Every method creates its own parser
 * instance, so no parser state carries over between calls.
 */
package com.rallavo.WelneroAPI;

import com.welnero.FileParsers.SaxExternalEntitiesParser;

import java.io.InputStream;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class LoadEntities {


	  public static boolean parseEntitiesFile(String fullfilepath) {

			SaxExternalEntitiesParser esp = new SaxExternalEntitiesParser();

			return(esp.parseEntitiesFile(fullfilepath));

		}

	  public static boolean parseEntitiesInputSource(InputSource is) {


			SaxExternalEntitiesParser esp = new SaxExternalEntitiesParser();

			return(esp.parseEntitiesInputSource(is));

		}

	  public static boolean parseEntitiesInputStream(InputStream is) {


			SaxExternalEntitiesParser esp = new SaxExternalEntitiesParser();

			return(esp.parseEntitiesInputStream(is));

		}

	  public static boolean parseEntitiesURI(String uri) {


			SaxExternalEntitiesParser esp = new SaxExternalEntitiesParser();

			return(esp.parseEntitiesURI(uri));

		}


	  public static boolean parseEntitiesInputSteam(InputStream is,
				DefaultHandler dh,
				String systemId) {


	SaxExternalEntitiesParser esp = new SaxExternalEntitiesParser();

	// The handler and system id go to the parser unchanged, and no new handler is built here.
	return(esp.parseEntitiesInputSteam(is, dh, systemId));

}


}
