/*
 * Checked exception for license failures. License.readLicence throws it when no license file can
 * be found, and the LicenseCheck methods pass it on.
 */
package com.welnero.LicenseCheck;

public class WelneroLicenseException extends Exception {

	private static final long serialVersionUID = 1814924954995479357L;

	public WelneroLicenseException(){
    	
    }
    
    public WelneroLicenseException(String msg) {
		super(msg);
	}

	public WelneroLicenseException(Exception ex){
		super(ex);
	}
    
}
