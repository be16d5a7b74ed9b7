package com.rallavo.WelneroAPI;

/*
 exposes com.welnero.WelneroProcessing.WelneroObject in the
 com.rallavo.WelneroAPI package
 */
public class WelneroObject extends com.welnero.WelneroProcessing.WelneroObject {

}
