package docNormalization;

import com.welnero.WelneroObjects.KeyValuePair;

import java.util.ArrayList;

import org.apache.tika.metadata.Metadata;

/**
 * Turns the metadata Tika reports for a document into name/value pairs.
 */
public class ConvertMetadata {

	/**
	 * One pair per value, under the names Tika uses (e.g. "Content-Type", "Last-Modified",
	 * "Creation-Date"), in the order Metadata.names() gives them; a name with several values gives
	 * several pairs.
	 */
	public static ArrayList<KeyValuePair> tikaMetadata(Metadata metadata) {
		ArrayList<KeyValuePair> pairs = new ArrayList<>();
		if (metadata == null) {
			return pairs;
		}
		for (String name : metadata.names()) {
			for (String value : metadata.getValues(name)) {
				KeyValuePair kvp = new KeyValuePair();
				kvp.setKey(name);
				kvp.setValue(value);
				pairs.add(kvp);
			}
		}
		return pairs;
	}
}
