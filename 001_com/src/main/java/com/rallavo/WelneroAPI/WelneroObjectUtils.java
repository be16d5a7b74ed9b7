package com.rallavo.WelneroAPI;

import com.rallavo.utils.MD5Hash;
import com.welnero.JAXB.Languagelist;
import com.welnero.JAXB.PSOlist;
import com.welnero.JAXB.WelneroEntities;
import com.welnero.JAXB.WelneroFullObject;
import com.welnero.JAXB.WelneroOut;
import com.welnero.JAXB.WelneroPSO;
import com.welnero.JAXB.Tokenphraselist;
import com.welnero.WelneroProcessing.ProcessFile.ROUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Thin facade over ROUtils and JAXB marshalling; a new ROUtils is built on every call, so these
 * methods keep no state between calls.
 */
public class WelneroObjectUtils {

	/**
	 * Create a valid WelneroFullObject from complete Welnero output
	 * 
	 * @param RO
	 *            Welnero output from processing file
	 * @return valid WelneroFullObject
	 */
	public WelneroFullObject getWelneroFull(com.welnero.WelneroProcessing.WelneroObject RO) {
		ROUtils R = new ROUtils();
		return R.getWelneroFull(RO);
	}

	/**
	 * Create a valid WelneroOut from complete Welnero output
	 * 
	 * @param RO
	 *            Welnero output from processing file
	 * @return valid WelneroOut object
	 */
	public WelneroOut getComposit(com.welnero.WelneroProcessing.WelneroObject RO) {
		ROUtils R = new ROUtils();
		return R.getComposit(RO);
	}

	/**
	 * Create a valid WelneroEntities from complete Welnero output
	 * 
	 * @param RO
	 *            Welnero output from processing file
	 * @return valid WelneroEntities object
	 */
	public WelneroEntities getEntityList(com.welnero.WelneroProcessing.WelneroObject RO) {
		ROUtils R = new ROUtils();
		return R.getEntityList(RO);
	}

	/**
	 * Create a valid Languagelist from complete Welnero output
	 * 
	 * @param RO
	 *            complete Welnero output
	 * @return Languagelist
	 */
	public Languagelist getLanguageList(com.welnero.WelneroProcessing.WelneroObject RO) {
		ROUtils R = new ROUtils();
		return R.getLanguageList(RO);
	}

	/**
	 * Create a valid PSOlist from complete Welnero output
	 * 
	 * @param RO
	 *            complete Welnero output
	 * @return PSOlist object
	 */
	public PSOlist getPSO(com.welnero.WelneroProcessing.WelneroObject RO) {
		ROUtils R = new ROUtils();
		return R.getPSOlist(RO);
	}

	/**
	 * Creates valid WelneroPSO from complete Welnero output
	 * 
	 * @param RO
	 *            complete Welnero output
	 * @return WelneroPSO object
	 */
	public WelneroPSO getWelneroPSO(com.welnero.WelneroProcessing.WelneroObject RO) {
		ROUtils R = new ROUtils();
		return R.getWelneroPSO(RO);
	}

	/**
	 * 
	 * @param RO
	 *            complete Welnero output
	 * @return String text
	 */
	public String getText(com.welnero.WelneroProcessing.WelneroObject RO) {
		// Returns the raw input text held in file_cbuf; throws NullPointerException if RO or its
		// buffer is null.
		return RO.file_cbuf.toString();
	}

	/**
	 * create Gloss text from complete Welnero output. Gloss text is all of the
	 * translit and glosses, in order that they came from the source language
	 * text.
	 * 
	 * @param RO
	 *            complete Welnero output
	 * @return String
	 */
	public String getGloss(com.welnero.WelneroProcessing.WelneroObject RO) {
		ROUtils R = new ROUtils();
		return R.getGloss(RO);
	}

	/**
	 * Get Welnero tokens from Welnero output
	 * 
	 * @param RO
	 *            complete Welnero output
	 * @return Tokenphraselist object
	 */
	public Tokenphraselist getTokenPhraselist(com.welnero.WelneroProcessing.WelneroObject RO) {
		ROUtils ROU = new ROUtils();
		return ROU.getTokenPhraselist(RO);
	}

	/**
	 * convert object to JSON string
	 * 
	 * @param object
	 *            to convert
	 * @return JSON String
	 * @throws JAXBException
	 * @throws UnsupportedEncodingException
	 */
	public String ObjecttoJSONString(Object object) throws JAXBException, UnsupportedEncodingException {
		// The JAXB context is built from the runtime class, so the object must be a JAXB-annotated
		// type; a null object throws NullPointerException here.
		@SuppressWarnings("rawtypes")
		Class aClass = object.getClass();
		JAXBContext jaxbCtx;
		jaxbCtx = JAXBContext.newInstance(aClass);
		Marshaller marshaller = jaxbCtx.createMarshaller();
		// MEDIA_TYPE and JSON_INCLUDE_ROOT are EclipseLink MOXy properties; another JAXB provider
		// will reject them with a PropertyException.
		marshaller.setProperty(org.eclipse.persistence.jaxb.JAXBContextProperties.MEDIA_TYPE, "application/json");
		// With the root included, the JSON keeps the outer element name as its top-level key, as
		// the XML form does.
		marshaller.setProperty(org.eclipse.persistence.jaxb.JAXBContextProperties.JSON_INCLUDE_ROOT, true);
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		StringWriter jaxbStringWriter = new StringWriter();
		marshaller.marshal(object, jaxbStringWriter);
		return (jaxbStringWriter.toString());
	}

	/**
	 * marshall an object to a JSON file
	 * 
	 * @param object
	 *            to convert
	 * @param f
	 *            target file
	 * @throws JAXBException
	 * @throws UnsupportedEncodingException
	 * @throws IOException
	 */
	public void ObjectToJsonFile(Object object, File f) throws JAXBException, UnsupportedEncodingException, IOException {
		@SuppressWarnings("rawtypes")
		Class aClass = object.getClass();
		JAXBContext jaxbCtx;
		jaxbCtx = JAXBContext.newInstance(aClass);
		Marshaller marshaller = jaxbCtx.createMarshaller();
		// JAXB_ENCODING only affects marshalling to a byte stream; the writer below is opened
		// with UTF-8 explicitly so the file matches it.
		marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		marshaller.setProperty(org.eclipse.persistence.jaxb.JAXBContextProperties.MEDIA_TYPE, "application/json");
		marshaller.setProperty(org.eclipse.persistence.jaxb.JAXBContextProperties.JSON_INCLUDE_ROOT, true);
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		// try-with-resources closes the writer even when marshalling throws, so a failure can
		// leave a partly written file.
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.UTF_8)) {
			marshaller.marshal(object, writer);
		}
	}

	/**
	 * marshal an object to a XML file
	 * 
	 * @param object
	 *            to convert
	 * @param f
	 *            target file
	 * @throws JAXBException
	 * @throws UnsupportedEncodingException
	 * @throws IOException
	 */
	public void ObjectToXMLFile(Object object, File f) throws JAXBException, UnsupportedEncodingException, IOException {
		@SuppressWarnings("rawtypes")
		Class aClass = object.getClass();
		JAXBContext jaxbCtx;
		jaxbCtx = JAXBContext.newInstance(aClass);
		Marshaller marshaller = jaxbCtx.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		// Marshalling straight to a File lets JAXB open the stream itself, so the UTF-8 encoding
		// set above does apply here.
		marshaller.marshal(object, f);
	}

	/**
	 * @param type
	 *            is entity type
	 * @param text
	 *            is entity text
	 * @return an MD5 id based on type and text, MD5ns.
	 */
	public String getEntityID(String type, String text) {
		MD5Hash MD5 = new MD5Hash();
		// The type and text are joined with a colon before hashing, e.g. "PERSON" and "Smith" hash
		// "PERSON:Smith"; the same pair always gives the same id.
		return MD5.MD5ns(new StringBuilder(type).append(":").append(text).toString());

	}

}
