/*
 * Checked exception raised when no Elasticsearch node can be reached or an embedded node fails to
 * start, carrying the cause where there is one.
 */
package com.welnero.es5basefunctions;

public class ElasticSearchUnavailableException extends Exception {

	public ElasticSearchUnavailableException() {
		super();
	}

	public ElasticSearchUnavailableException(String msg) {
		super(msg);
	}

	public ElasticSearchUnavailableException(String msg, Throwable t) {
		super(msg, t);
	}

	public ElasticSearchUnavailableException(Exception ex) {
		super(ex);
	}

	private static final long serialVersionUID = 1714924954995279357L;

}
