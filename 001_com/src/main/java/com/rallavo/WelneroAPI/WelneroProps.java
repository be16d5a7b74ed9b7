package com.rallavo.WelneroAPI;

import com.welnero.WelneroProperties.RProps;

/**
 * Static pass-through to RProps; every setter changes shared process-wide settings, so any later
 * processing in the same JVM sees the change.
 */
public class WelneroProps {

	/**
	 * Get input folder path from RProps. This is the default place for input
	 * documents, or where documents can be placed and scanned for processing.
	 * 
	 * @return String.
	 */
	public static String getInputDir() {
		return RProps.getInputDir();
	}

	/**
	 * Set default input folder for program
	 * 
	 * @param InputDir
	 *            input folder
	 */
	public static void setInputDir(String InputDir) {
		RProps.setInputDir(InputDir);
	}

	/**
	 * Get default output folder from RProps
	 * 
	 * @return String default output folder
	 */
	public static String getOutputDir() {
		return RProps.getOutputDir();
	}

	/**
	 * set default output folder
	 * 
	 * @param OutputDir
	 *            output folder
	 */

	public static void setOutputDir(String OutputDir) {
		RProps.setOutputDir(OutputDir);
	}

	/**
	 * get xml schema definition name (for validating XML files)
	 * 
	 * @return String
	 */
	public static String getXsdfilename() {
		return RProps.getXsdfilename();
	}

	/**
	 * get multi-token rule path
	 * 
	 * @return String
	 */
	public static String getMultiTokenRulesdir() {
		return RProps.getMultiTokenRulesdir();
	}

	/**
	 * get NPthreshold level
	 * 
	 * @return int
	 */
	public static int getNPthreshold() {
		return RProps.getNPthreshold();
	}

	/**
	 * set NPthreshold level
	 * 
	 * @param NPthreshold
	 *            threshold level
	 */
	public static void setNPthreshold(int NPthreshold) {
		RProps.setNPthreshold(NPthreshold);
	}

	/**
	 * get lxbase directory path
	 * 
	 * @return String
	 */
	public static String getLxbasedir() {
		return RProps.getLxbasedir();
	}

	/**
	 * set lxbasedir
	 * 
	 * @param lxbasedir lxbase directory
	 */
	public static void setLxbasedir(String lxbasedir) {
		RProps.setLxbasedir(lxbasedir);
	}

	/**
	 * get rule directory path
	 * 
	 * @return String
	 */
	public static String getRulesdir() {
		return RProps.getRulesdir();
	}

	/**
	 * get token definitions directory path
	 * @return String
	 */
	public static String getTokendefsdir() {
		return RProps.getTokendefsdir();
	}

	/**
	 * get deleteOnProcess flag = true if input files are deleted after
	 * processing, otherwise false.
	 * 
	 * @return boolean
	 */
	public static boolean isDeleteOnProcess() {
		return RProps.isDeleteOnProcess();
	}

	/**
	 * set deleteOnProcess flag, set = true if input files are to be deleted
	 * after processing.
	 * 
	 * @param DeleteOnProcess  flag
	 */
	public static void setDeleteOnProcess(boolean DeleteOnProcess) {
		// Some setters go through the getRprops() instance and others through RProps statics; both
		// paths reach the same RProps settings.
		RProps.getRprops().setDeleteOnProcess(DeleteOnProcess);
	}

	/**
	 * get unknowntokens flag. True = include output xml of unknown lemma tokens
	 * for post-processing.
	 * 
	 * @return boolean
	 */
	public static boolean isUnknowntokens() {
		return RProps.isUnknowntokens();
	}

	/**
	 * Set the unknowntoken flag output
	 * 
	 * @param unknowntokens
	 *            boolean value = true if unknowntokens are included in Welnero
	 *            XML output.
	 */
	public static void setUnknowntokens(boolean unknowntokens) {
		RProps.getRprops().setUnknowntokens(unknowntokens);
	}

	/**
	 * Return sortedtokens flag
	 * 
	 * @return boolean
	 */
	public static boolean isSortedtokens() {
		return RProps.isSortedtokens();
	}

	/**
	 * Set sortedtokens flag
	 * 
	 * @param sortedtokens
	 *            set size sorted token list
	 */
	public static void setSortedtokens(boolean sortedtokens) {
		RProps.getRprops().setSortedtokens(sortedtokens);
	}

	/**
	 * get the NgramOut flag. True = include NGram data in Welnero XML output
	 * 
	 * @return boolean
	 */
	public static boolean isNgramout() {
		return RProps.isNgramout();
	}

	/**
	 * 
	 * @param ngramout
	 *            if True = include NGram data in Welnero XML output
	 */
	public static void setNgramout(boolean ngramout) {
		RProps.getRprops().setNgramout(ngramout);
	}

	/**
	 * get the "English Only" flag for Welnero. If true, perform welnero analysis
	 * on English language text only, and then only produce English Language
	 * XML.
	 * 
	 * @return boolean
	 */
	public static boolean isEnglishonly() {
		return RProps.isEnglishonly();
	}

	/**
	 * 
	 * @param englishonly
	 *            if = true, perform Welnero analysis on English only, do not
	 *            analyze any other language, and only produce English Output.
	 */
	public static void setEnglishonly(boolean englishonly) {
		RProps.setEnglishonly(englishonly);
	}

	/**
	 * get the doPSO flag.
	 * @return boolean
	 */
	public static boolean isDoPSO() {
		return RProps.isDoPSO();
	}

	/**
	 * set doPSO flag
	 * 
	 * @param doPSO
	 *            set True if PSO analysis is to be performed after Welnero
	 *            processing
	 */
	public static void setDoPSO(boolean doPSO) {
		RProps.setDoPSO(doPSO);
	}

	/**
	 * Returns the same flag as isDeleteOnProcess, but reads it through the getRprops() instance.
	 */
	public static boolean getDeleteOnProcess() {
		return RProps.getRprops().isDeleteOnProcess();
	}
	
    /**
     * Sets the useprocesstimestamps flag on the getRprops() instance.
     */
    public static void SetUseprocesstimestamps (boolean useprocesstimestamps){
    	RProps.getRprops().setUseprocesstimestamps(useprocesstimestamps);
    }
    
    public static boolean isUseprocesstimestamps(){
    	return RProps.getRprops().isUseprocesstimestamps();
    }

}
