package com.welnero.configuration;

/**
 * Exception thrown when Welnero is not configured or improperly configured
 */
public class WelneroConfigurationException extends java.lang.Exception{
    /**
     * A fixed serial version keeps serialized instances compatible across builds.
     */
    private final static long serialVersionUID = 1814924954995479357L;
    public WelneroConfigurationException(){}
    public WelneroConfigurationException(String msg){super(msg);}
    public WelneroConfigurationException(Exception ex){super(ex);}
}
