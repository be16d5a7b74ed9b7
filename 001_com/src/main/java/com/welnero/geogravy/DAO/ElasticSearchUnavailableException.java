/*
 * Checked exception built from either a message or a wrapped cause, adding no behavior.
 */
package com.welnero.geogravy.DAO;

public class ElasticSearchUnavailableException extends Exception {
	private static final long serialVersionUID = 1714924954995279357L;
	public ElasticSearchUnavailableException(String msg){
		super(msg);
	}
	public ElasticSearchUnavailableException(Exception ex){
		super(ex);
	}
}
