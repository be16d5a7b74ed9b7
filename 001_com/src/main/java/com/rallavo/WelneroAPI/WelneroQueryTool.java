package com.rallavo.WelneroAPI;

import java.util.ArrayList;

/**
 * Implementations launch the query tool, collect the results, then close it; RQTgetResultSet is
 * meant to be called between launch and close.
 */
public interface WelneroQueryTool {

	/**
	 * Launch Welnero Query Tool 
	 * @return true if successful
	 */
	public boolean RQTlaunch();
	
	/**
	 * Extract Result set from launched RQT
	 * @return ArrayList results
	 */
	public ArrayList<RQTReturnURI> RQTgetResultSet();
	
	/**
	 * Close down the RQT
	 * @return true if successful
	 */
	public boolean RQTclose();
	
	/**
	 * Return from the query search. Document URI, 
	 * PSO URI, and Entity URI
	 */
	public class RQTReturnURI {
		
		/**
		 * Plain holder for one query hit; the fields are public, so they can also be set without
		 * the setters.
		 */
		public String getDocURI() {
			return docURI;
		}
		public void setDocURI(String docURI) {
			this.docURI = docURI;
		}
		public String getDocENTITY_URI() {
			return docENTITY_URI;
		}
		public void setDocENTITY_URI(String docENTITY_URI) {
			this.docENTITY_URI = docENTITY_URI;
		}
		public String getDocPSO_URI() {
			return docPSO_URI;
		}
		public void setDocPSO_URI(String docPSO_URI) {
			this.docPSO_URI = docPSO_URI;
		}
		public String docURI;
		public String docENTITY_URI;
		public String docPSO_URI;
		
	}
	
}
