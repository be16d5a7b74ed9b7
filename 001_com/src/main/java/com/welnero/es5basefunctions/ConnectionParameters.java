/*
 * Holds the connection settings (host or data path, port, cluster name, embedded flag) and reads
 * and writes them as UTF-8 XML through JAXB, with element names set on the setters. load returns
 * null and save returns false after logging any failure, so callers check the result instead of
 * catching exceptions.
 */
package com.welnero.es5basefunctions;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

@XmlRootElement(name = "ConnectionParameters")
public class ConnectionParameters {

	private String location;
	/**
	 * 9300 is the usual Elasticsearch transport port; load keeps it when the XML has no port
	 * element, since JAXB starts from the no-argument constructor.
	 */
	private int port = 9300;
	private String cluster;
	private boolean embedded = false;
	private boolean bundled = false;

	public boolean isEmbedded() {
		return embedded;
	}

	@XmlElement(name = "embedded")
	public void setEmbedded(boolean embedded) {
		this.embedded = embedded;
	}

	/**
	 * JAXB creates instances through this constructor before calling the annotated setters.
	 */
	public ConnectionParameters() {
	}

	/**
	 * The port keeps its default.
	 */
	public ConnectionParameters(String location, String cluster, boolean embedded) {
		this.location = location;
		this.cluster = cluster;
		this.embedded = embedded;
	}

	public String getLocation() {
		return location;
	}

	@XmlElement(name = "location")
	public void setLocation(String location) {
		this.location = location;
	}

	public int getPort() {
		return port;
	}

	@XmlElement(name = "port")
	public void setPort(int port) {
		this.port = port;
	}

	public String getCluster() {
		return cluster;
	}

	@XmlElement(name = "cluster")
	public void setCluster(String cluster) {
		this.cluster = cluster;
	}

	public static ConnectionParameters load(String fname) {
		ConnectionParameters params = null;
		try {
			JAXBContext context = JAXBContext.newInstance(ConnectionParameters.class);
			Unmarshaller um = context.createUnmarshaller();
			// Reading through an XMLStreamReader lets the factory settings below apply before JAXB
			// sees the input.
			try (InputStreamReader reader = new InputStreamReader(new FileInputStream(fname), "UTF-8")) {
				// DTDs and external entities are disabled
				XMLInputFactory xif = XMLInputFactory.newFactory();
				xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
				xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
				XMLStreamReader xsr = xif.createXMLStreamReader(reader);
				params = (ConnectionParameters) um.unmarshal(xsr);
			}
		} catch (JAXBException | IOException | XMLStreamException ex) {
			Logger.getLogger(ConnectionParameters.class.
					getName()).log(Level.SEVERE, null, ex);
		}
		return params;
	}

	/**
	 * Creates or overwrites the file; ok turns true only after both the marshal and the writer's
	 * close have succeeded.
	 */
	public static boolean save(String fname, ConnectionParameters params) {
		boolean ok = false;
		try {
			JAXBContext jAXBContext = JAXBContext.newInstance(ConnectionParameters.class);
			Marshaller marshaller = jAXBContext.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			try (Writer fw = new OutputStreamWriter(new FileOutputStream(fname), "UTF-8")) {
				marshaller.marshal(params, fw);
			}
			ok = true;
		} catch (JAXBException | IOException ex) {
			Logger.getLogger(ConnectionParameters.class.getName()).log(Level.SEVERE, null, ex);
		}
		return ok;
	}

	public boolean isBundled() {
		return bundled;
	}

	public void setBundled(boolean bundled) {
		this.bundled = bundled;
	}

}
