/*
 * Checked exception that only wraps another exception as its cause.
 */
package com.welnero.geogravy.DAO;

public class GazetteerAccessException extends Exception{
	public GazetteerAccessException(Exception e)
	{
		super(e);
	}
}
