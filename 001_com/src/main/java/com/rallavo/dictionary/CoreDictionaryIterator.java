/*
 * Walks the core dictionary XML sources one InputStream at a time, reading from a zip bundle when
 * one can be found and from XML files under the base directory otherwise. The constructor opens
 * the bundle, and setLanguage or setResource sets a substring filter. The first hasNext or next
 * call builds the source list and keeps it, so the filter must be set before iteration starts. Zip
 * entries are decrypted with DesEncrypter and then gunzipped, while plain files are opened
 * directly. getPath reports the source of the last stream returned, and the bundle is closed when
 * next runs past the end or when close is called.
 */
package com.rallavo.dictionary;

import com.rallavo.utils.DesEncrypter;
import com.welnero.WelneroProperties.RProps;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CoreDictionaryIterator implements Iterator<InputStream> {
	/**
	 * Top-level folder names searched under the base directory. The order matters because a
	 * missing first folder stops the directory scan.
	 */
	private static final String[] DICTIONARY_PATHS = {
		"dictionary_CORE", "nonEnglishDictionaries_CORE"
	};

	private static final String CORE_KEY = "8d709125752bfd57";
	private static final String BUNDLENAME = "LxCoreBundle";

	/**
	 * Holds File objects from the directory scan or ZipEntry objects from the bundle, never both,
	 * because the two branches of collectFiles exclude each other. It stays null until the first
	 * hasNext or next call.
	 */
	private ArrayList<Object> files = null;
	private int position = 0;
	private ZipFile zipFile = null;
	private DesEncrypter des = null;
	private String lastPath = null;
	private String resource = null;

	public CoreDictionaryIterator() {
		zipFile = getZipBundle();
	}

	public void close() {
		if (zipFile != null) {
			try {
				zipFile.close();
			}
			catch (Exception ex) {
				Logger.getLogger(CoreDictionaryIterator.class.getName()).log(Level.SEVERE,
				                                                             "Error closing bundle",
				                                                             ex);
			}
			// Clearing the field makes a second close call do nothing.
			zipFile = null;
		}
	}
	public void setResource(String resource) { this.resource = resource; }
	public void setLanguage(String lang) {
		// The filter's form depends on the source: a path fragment for the directory scan, or an
		// entry prefix for the bundle. For "French" without a bundle this gives
		// "nonEnglishDictionaries_CORE" + separator + "French" + separator; with a bundle it gives
		// "/resources/nonEnglishDictionaries/French/".
		resource = (zipFile == null)
			? (lang.equals("English")
			   ? "dictionary_CORE" : "nonEnglishDictionaries_CORE" + File.separator + lang + File.separator)
			: ("/resources/" + (lang.equals("English")
			                    ? "dictionary/" : "nonEnglishDictionaries/" + lang + "/"));
	}

	@Override
	public boolean hasNext() {
		collectFiles();
		return position < files.size();
	}

	@Override
	public InputStream next() {
		collectFiles();
		InputStream in = null;
		if (hasNext()) {
			try {
				// position advances even if opening the stream then fails, so a failed source is
				// skipped and next returns null for it.
				Object src = files.get(position++);
				if (src instanceof File) {
					File f = (File)src;
					setPath(f.getAbsolutePath());
					in = new FileInputStream(f);
				}
				else {
					ZipEntry e = (ZipEntry)src;
					setPath(e.getName());
					in = new GZIPInputStream(des.decryptStream(zipFile.getInputStream(e)));
				}
			}
			catch (IOException ex) {
				Logger.getLogger(CoreDictionaryIterator.class.getName()).log(Level.SEVERE,
				                                                             "Error creating input file",
				                                                             ex);
			}
		}
		else if(zipFile != null) {
			try {
				zipFile.close();
			}
			catch (IOException ex) {
				Logger.getLogger(CoreDictionaryIterator.class.getName()).log(Level.SEVERE,
				                                                             "IO error trying to close zipFile",
				                                                             zipFile.getName());
			}
			zipFile = null;
		}
		return in;
	}

	public String getPath() { return lastPath; }

	public static boolean hasBundle() {
		// A configured value equal to CORE_KEY selects the directory scan instead of a bundle.
		return !RProps.getLxCoreBundle().equals(CORE_KEY);
	}

	private void setPath(String path) {
		lastPath = path;
		// Example: "/base/dictionary_CORE/verbs.xml" becomes "dictionary_CORE/verbs.xml".
		if (!path.contains("/resources/")) { // zip resource uses original relative path
			for (String s : DICTIONARY_PATHS) {
				int idx;
				if ((idx = path.indexOf(s)) >= 0) {
					lastPath = path.substring(idx);
					break;
				}
			}
		}
	}

	private void collectFiles() {
		if (files == null) {
			files = new ArrayList<>();
			// When a bundle is configured but could not be opened, neither branch runs and the
			// list stays empty.
			if (zipFile == null && !hasBundle()) {
				for (String baseDictPath : DICTIONARY_PATHS) {
					File f = new File(RProps.getLxbasedir(), baseDictPath);
					if (f.isDirectory()) {
						File[] subs = f.listFiles();
						// Sorting gives a fixed, name-ordered load order at each of the two levels
						// scanned. Folders nested deeper than that are ignored.
						Arrays.sort(subs);
						for (File d : subs) {
							if (d.isDirectory()) {
								File[] subsubs = d.listFiles();
								Arrays.sort(subsubs);
								for (File dfile : subsubs) {
									if (dfile.isFile() && dfile.getName().endsWith(".xml") &&
									    (resource == null || dfile.getPath().contains(resource))) {
										files.add(dfile);
									}
								}
							}
							else if (d.getName().endsWith(".xml") &&
							         (resource == null || d.getPath().contains(resource))) {
								files.add(d);
							}
						}
					}
					else {
						break; // no use looking at nonEnglish
					}
				}
			}
			else if (zipFile != null) {
				des = new DesEncrypter();
				// Entries are taken in the zip's own order and are not sorted.
				Enumeration<? extends ZipEntry> entries = zipFile.entries();
				while (entries.hasMoreElements()) {
					ZipEntry e = entries.nextElement();
					String name = e.getName();
					if (name.endsWith(".xml") && (resource == null || name.contains(resource))) {
						files.add(e);
					}
				}
			}
		}
	}

	private ZipFile getZipBundle() {
		ZipFile zf = null;
		if (hasBundle()) {
			try {
				File bundleDir = new File(RProps.getLxbasedir());
				File bundle = null;
				String bundleFile = RProps.getLxCoreBundle();
				// The property may name a bundle file or a directory to search. An empty value
				// means the base directory is searched.
				if (!bundleFile.isEmpty()) {
					bundle = new File(bundleFile);
					if (bundle.isDirectory()) {
						bundleDir = bundle;
						bundle = null;
					}
				}
				if (bundle == null) {
					String[] files = bundleDir.list(
						(File d, String name) -> name.startsWith(BUNDLENAME));
					if (files != null && files.length > 0) {
						// Picks the lexicographically greatest matching name, for example
						// "LxCoreBundle2.zip" over "LxCoreBundle1.zip".
						Arrays.sort(files, (String a , String b) -> b.compareTo(a)); // descending order
						bundle = new File(bundleDir, files[0]);
					}
				}
				if (bundle != null && bundle.exists() && bundle.isFile() && bundle.canRead()) {
					zf = new ZipFile(bundle);
				}
				else {
					Logger.getLogger(CoreDictionaryIterator.class.getName()).log(Level.SEVERE,
					                                                             "Cannot find Core lexicon bundle");
				}
			}
			catch (IOException ex) {
				Logger.getLogger(CoreDictionaryIterator.class.getName()).log(Level.SEVERE,
				                                                             "Cannot get lexicon bundle",
				                                                             ex);
			}
		}
		return zf;
	}
}
