/*
 * Holds the program's runtime settings as one JAXB-bound bean that maps to an XML root element
 * named WelneroProperties. Each setting starts from its field initializer and can be replaced
 * through its setter, which is the path JAXB takes when it fills the bean from XML under property
 * access. Several directory setters resolve their argument against the process working directory
 * and end it with "/". The matching getters add a missing "/" to the stored field on read, so
 * defaults and setter values come back in the same shape. The nested enums list the allowed
 * choices for the output, geo and connection settings.
 */
package com.welnero.WelneroProperties;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType (XmlAccessType.PROPERTY)
@XmlRootElement(name = "WelneroProperties" )
public class WelneroProperties
{


	// Holds either the literal "default" or, once set through the setter, an absolute path.
	private String loggerpropertiesfile = "conf/logger.properties";
	private boolean doRegressionTest = false;
	private boolean rawinput = false;
	private boolean inlinetext = false;
	private boolean inlinegloss = false;


	@XmlElement
	private FileOutputModes FileOutputMode = FileOutputModes.COMPOSITE;

	// These directory defaults are relative to the working directory and stay relative until
	// replaced through a setter.
	private String InputDir = "./inputdir/";
	private String OutputDir = "./outdir/";
	private String lxbasedir = "./LxBase/";
	private String lxCoreBundle="";
	private String userCorpusDir = "userCorpus";
	private String userLxBaseDir = "userLxBase";
	private String userDataDir = "./userData";
	private boolean doPSO = true;
	private int NPthreshold = 101;
	private boolean dotagcategories = false;

	private boolean svoutput = false;

	@XmlElement
	private boolean DeleteOnProcess = false;
	@XmlElement
	private boolean DeleteWebuploadsOnProcess = true;

	private boolean unknowntokens = true;
	private boolean sortedtokens = false;
	private boolean ngramout = false;
	private boolean ruletrace = false;
	private boolean tokenphraselist = true;
	private boolean includeidentityID = true;
	private boolean logunknowntimeformats = false;
	private boolean logprocessedfilenames = false;

	@XmlElement
	private FileOutputTypes FileOutputType = FileOutputTypes.XML;

	private String GxBaseDir = "./GxBase/";
	// Host and port are kept as plain strings; the port is neither parsed nor range-checked here.
	@XmlElement
	private String GxBaseHost = "localhost";

	@XmlElement
	private String GxBasePort = "1527";

	private String StatsDir = "./statsdir/";
	private String RFOindexname = "rfoindex";
	private String dossierIndexname = "dossierindex";
	private String TempDir = "./tempdir/";


	private InternalGeoGravy internalGeoGravy = InternalGeoGravy.OFF;
	private GeoGravyConnectionMode  geoGravyConnectionMode = GeoGravyConnectionMode.EMBEDDED;
	private GeoMode geoMode = GeoMode.BEST;

	// Has no initializer, so the getter returns null until a value is set.
	private String geoSortPreference;
	private boolean useprocesstimestamps = false;
	private boolean ignorefileextensions = false;
	// Null until set, so the getter returns null when no extension list was configured.
	private ArrayList<String> ignorefileextensionlist;
	private boolean embeddeddatastorehttpaccess = false;

	// Defaults to the literal "NONE"; the setter stores any value unchanged.
	private String UserInputDir = "NONE";
	private String datetimeformat = "ISO_INSTANT";
	// Null by default, so callers receive null when no locale was configured.
	private Locale datetimeLocale = null;
	private boolean logunparsabletimestamps = false;

	@XmlElement(name="loggerpropertiesfile")
	public String getLoggerpropertiesfile() {
		return loggerpropertiesfile;
	}

	// The argument must be non-null, since equalsIgnoreCase is called on it. "default" in any
	// letter case is kept as given; anything else becomes absolute, e.g. "conf/log.props" with
	// working directory /srv/app is stored as "/srv/app/conf/log.props".
	public void setLoggerpropertiesfile(String loggerpropertiesfile) {
		if(!loggerpropertiesfile.equalsIgnoreCase("default")){
			loggerpropertiesfile = new File(loggerpropertiesfile).getAbsolutePath();
		}
		this.loggerpropertiesfile = loggerpropertiesfile;
	}

	public InternalGeoGravy getInternalGeoGravy() {
		return internalGeoGravy;
	}

	public void setInternalGeoGravy(
			InternalGeoGravy internalGeoGravy) {
		this.internalGeoGravy = internalGeoGravy;
	}

	public GeoGravyConnectionMode getGeoGravyConnectionMode() {
		return geoGravyConnectionMode;
	}

	public void setGeoGravyConnectionMode(
			GeoGravyConnectionMode geoGravyConnectionMode) {
		this.geoGravyConnectionMode = geoGravyConnectionMode;
	}

	public GeoMode getGeoMode() {
		return geoMode;
	}

	public void setGeoMode(GeoMode geoMode) {
		this.geoMode = geoMode;
	}

	public boolean isUseprocesstimestamps() {
		return useprocesstimestamps;
	}

	public void setUseprocesstimestamps(boolean useprocesstimestamps) {
		this.useprocesstimestamps = useprocesstimestamps;
	}

	public boolean isRawinput() {
		return rawinput;
	}

	public void setRawinput(boolean rawinput) {
		this.rawinput = rawinput;
	}

	public boolean isEmbeddeddatastorehttpaccess() {
		return embeddeddatastorehttpaccess;
	}

	// The binding annotation sits on the setter here; JAXB treats it as marking the whole
	// property.
	@XmlElement
	public void setEmbeddeddatastorehttpaccess(boolean embeddeddatastorehttpaccess) {
		this.embeddeddatastorehttpaccess = embeddeddatastorehttpaccess;
	}

	// The output mode defaults to COMPOSITE and the output type to XML through the field
	// initializers.
	public enum FileOutputModes
	{
		ENTITY,PSO,ENTITY_PSO,COMPOSITE,INLINE,INLINEXML,FULL
	};
	public enum FileOutputTypes
	{
		XML,JSON,RDF
	};

	public enum GeoMode
	{
		ALL,BEST,COLOCATED
	};
	public enum InternalGeoGravy
	{
		ON,OFF
	};
	// The connection mode defaults to EMBEDDED, the geo mode to BEST and internal geo to OFF.
	public enum GeoGravyConnectionMode
	{
		EMBEDDED,CLIENT,WEBSERVICE, JNDI, ES_EMBEDDED, ES_CLIENT
	};

	@XmlElement(name="RFOindexname")
	public String getRFOindexname() {
		return RFOindexname;
	}

	public void setRFOindexname(String RFOindexname) {
		this.RFOindexname = RFOindexname;
	}

	@XmlElement
	public String getDossierIndexname() {
		return dossierIndexname;
	}

	public void setDossierIndexname(String dossierIndexname) {
		this.dossierIndexname = dossierIndexname;
	}

	@XmlElement(name = "StatsDir")
	public String getStatsDir() {
		return StatsDir;
	}

	public void setStatsDir(String StatsDir) {
		// The result is absolute but, unlike the input, lx and Gx directories, gets no trailing
		// "/", so callers must add their own separator. For example "stats" under /srv/app is
		// stored as "/srv/app/stats".
		StatsDir = new File(StatsDir).getAbsolutePath();
		this.StatsDir = StatsDir;
	}

	@XmlElement(name = "TempDir")
	public String getTempDir() {
		return TempDir;
	}

	public void setTempDir(String TempDir) {
		// Same as the stats directory: made absolute, with no trailing "/" added.
		TempDir = new File(TempDir).getAbsolutePath();

		this.TempDir = TempDir;
	}

	@XmlElement(name = "GxBaseDir")
	public String getGxBaseDir() {
		// Writes the slash back into the field, so a value that lacks one is fixed on the first
		// read and later reads return the same string.
		if (!GxBaseDir.endsWith("/")) {
			GxBaseDir = GxBaseDir.concat("/");
		}
		return GxBaseDir;
	}

	public void setGxBaseDir(String aGxBaseDir) {
		// For example "data/gx" under /srv/app becomes "/srv/app/data/gx" and then
		// "/srv/app/data/gx/". getAbsolutePath does not collapse "." segments, so "./gx" becomes
		// "/srv/app/./gx/".
		aGxBaseDir = new File(aGxBaseDir).getAbsolutePath();

		if (!aGxBaseDir.endsWith("/")) {
			aGxBaseDir = aGxBaseDir.concat("/");
		}

		GxBaseDir = aGxBaseDir;
	}

	public String getGxBaseHost() {
		return GxBaseHost;
	}

	public void setGxBaseHost(String aGxBaseHost) {
		GxBaseHost = aGxBaseHost;
	}

	public String getGxBasePort() {
		return GxBasePort;
	}

	public void setGxBasePort(String aGxBasePort) {
		GxBasePort = aGxBasePort;
	}

	public FileOutputTypes getFileOutputType() {
		return FileOutputType;
	}

	// Stored as given; null is accepted here, and callers switching on the enum would then fail.
	public void setFileOutputType(FileOutputTypes FileOutputType) {
		this.FileOutputType = FileOutputType;
	}

	public boolean isLogunknowntimeformats() {
		return logunknowntimeformats;
	}

	public void setLogunknowntimeformats(boolean logunknowntimeformats) {
		this.logunknowntimeformats = logunknowntimeformats;
	}

	public boolean isLogprocessedfilenames() {
		return logprocessedfilenames;
	}

	public void setLogprocessedfilenames(boolean logprocessedfilenames) {
		this.logprocessedfilenames = logprocessedfilenames;
	}

	public boolean isDeleteOnProcess() {
		return DeleteOnProcess;
	}

	public void setDeleteOnProcess(boolean DeleteOnProcess) {
		this.DeleteOnProcess = DeleteOnProcess;
	}

	public String getUserCorpusDir() {
		return userCorpusDir;
	}

	public void setUserCorpusDir(String userCorpusDir) {
		this.userCorpusDir = userCorpusDir;
	}

	public String getUserLxBaseDir() {
		return userLxBaseDir;
	}

	public void setUserLxBaseDir(String userLxBaseDir) {
		this.userLxBaseDir = userLxBaseDir;
	}

	@XmlElement(name = "doRegressionTest")
	public boolean isDoRegressionTest() {
		return doRegressionTest;
	}

	public void setDoRegressionTest(boolean doRegressionTest) {
		this.doRegressionTest = doRegressionTest;
	}

	public boolean isInlinetext() {
		return inlinetext;
	}

	public void setInlinetext(boolean inlinetext) {
		this.inlinetext = inlinetext;
	}

	public boolean isInlinegloss() {
		return inlinegloss;
	}

	public void setInlinegloss(boolean inlinegloss) {
		this.inlinegloss = inlinegloss;
	}

	public FileOutputModes getFileOutputMode() {
		return FileOutputMode;
	}

	public void setFileOutputMode(FileOutputModes FileOutputMode) {
		this.FileOutputMode = FileOutputMode;
	}

	@XmlElement(name = "InputDir")
	public String getInputDir() {
		// Same lazy repair as the Gx directory getter: the stored field itself gains the slash.
		if (!InputDir.endsWith("/")) {
			InputDir = InputDir.concat("/");
		}
		return InputDir;
	}

	public void setInputDir(String InputDir) {
		// For example "./in" under /srv/app becomes "/srv/app/./in" and then "/srv/app/./in/".
		InputDir = new File(InputDir).getAbsolutePath();

		if (!InputDir.endsWith("/")) {
			InputDir = InputDir.concat("/");
		}
		this.InputDir = InputDir;
	}

	@XmlElement(name = "OutputDir")
	public String getOutputDir() {
		if (!OutputDir.endsWith("/")) {
			OutputDir = OutputDir.concat("/");
		}
		return OutputDir;
	}

	public void setOutputDir(String OutputDir) {
		// Unlike the other directory setters, this one only appends "/" and keeps a relative value
		// relative, so it is resolved against whatever working directory is current when it is
		// used.
		if (!OutputDir.endsWith("/")) {
			OutputDir = OutputDir.concat("/");
		}
		this.OutputDir = OutputDir;
	}

	@XmlElement(name = "lxbasedir")
	public String getLxbasedir() {
		if (!lxbasedir.endsWith("/")) {
			lxbasedir = lxbasedir.concat("/");
		}
		return lxbasedir;
	}

	public void setLxbasedir(String lxbasedir) {
		// Resolved and slash-terminated the same way as the input directory.
		lxbasedir = new File(lxbasedir).getAbsolutePath();

		if (!lxbasedir.endsWith("/")) {
			lxbasedir = lxbasedir.concat("/");
		}
		this.lxbasedir = lxbasedir;
	}

	public boolean isDeleteWebuploadsOnProcess() {
		return DeleteWebuploadsOnProcess;
	}

	public void setDeleteWebuploadsOnProcess(boolean DeleteWebuploadsOnProcess) {
		this.DeleteWebuploadsOnProcess = DeleteWebuploadsOnProcess;
	}

	public boolean isUnknowntokens() {
		return unknowntokens;
	}

	public void setUnknowntokens(boolean unknowntokens) {
		this.unknowntokens = unknowntokens;
	}

	public boolean isSortedtokens() {
		return sortedtokens;
	}

	public void setSortedtokens(boolean sortedtokens) {
		this.sortedtokens = sortedtokens;
	}

	public boolean isNgramout() {
		return ngramout;
	}

	public void setNgramout(boolean ngramout) {
		this.ngramout = ngramout;
	}

	public boolean isRuletrace() {
		return ruletrace;
	}

	public void setRuletrace(boolean ruletrace) {
		this.ruletrace = ruletrace;
	}

	public String getLxCoreBundle() {
		return lxCoreBundle;
	}

	public void setLxCoreBundle(String lxCoreBundle) {
		this.lxCoreBundle = lxCoreBundle;
	}

	public int getNPthreshold() {
		return NPthreshold;
	}

	// Stored as given, with no range check.
	public void setNPthreshold(int NPthreshold) {
		this.NPthreshold = NPthreshold;
	}

	public boolean isDoPSO() {
		return doPSO;
	}

	public void setDoPSO(boolean doPSO) {
		this.doPSO = doPSO;
	}



	public boolean isIncludeidentityID() {
		return includeidentityID;
	}

	public void setIncludeidentityID(boolean includeidentityID) {
		this.includeidentityID = includeidentityID;
	}

	public boolean isTokenphraselist() {
		return tokenphraselist;
	}

	public void setTokenphraselist(boolean tokenphraselist) {
		this.tokenphraselist = tokenphraselist;
	}

	public boolean isDotagcategories() {
		return dotagcategories;
	}

	@XmlElement
	public void setDotagcategories(boolean dotagcategories) {
		this.dotagcategories = dotagcategories;
	}

	public String getGeoSortPreference() {
		return geoSortPreference;
	}

	public void setGeoSortPreference(String geoSortPreference) {
		this.geoSortPreference = geoSortPreference;
	}

	@XmlElement(name = "UserInputDir")
	public String getUserInputDir() {
		return UserInputDir;
	}

	public void setUserInputDir(String UserInputDir) {
		// Stored verbatim, neither made absolute nor slash-terminated.
		this.UserInputDir = UserInputDir;
	}

	public boolean isIgnorefileextensions() {
		return ignorefileextensions;
	}

	public void setIgnorefileextensions(boolean ignorefileextensions) {
		this.ignorefileextensions = ignorefileextensions;
	}

	// In XML this appears as a wrapper element ignorefileextensionlist with one extension child
	// per entry.
	@XmlElementWrapper(name="ignorefileextensionlist")
	@XmlElement(name="extension")
	public ArrayList<String> getIgnorefileextensionlist() {
		return ignorefileextensionlist;
	}

	public void setIgnorefileextensionlist(ArrayList<String> ignorefileextensionlist) {
		// Keeps the caller's list object itself, so later changes to that list show through the
		// getter.
		this.ignorefileextensionlist = ignorefileextensionlist;
	}

	public boolean isSvoutput() {
		return svoutput;
	}

	@XmlElement
	public void setSvoutput(boolean svoutput) {
		this.svoutput = svoutput;
	}

	public String getDatetimeformat() {
		return datetimeformat;
	}

	@XmlElement
	public void setDatetimeformat(String datetimeformat) {
		// Accepted without validation; the default is "ISO_INSTANT".
		this.datetimeformat = datetimeformat;
	}

	public Locale getDatetimeLocale() {
		return datetimeLocale;
	}

	@XmlElement
	public void setDatetimeLocale(Locale datetimeLocale) {
		this.datetimeLocale = datetimeLocale;
	}

	public boolean isLogunparsabletimestamps() {
		return logunparsabletimestamps;
	}

	@XmlElement
	public void setLogunparsabletimestamps(boolean logunparsabletimestamps) {
		this.logunparsabletimestamps = logunparsabletimestamps;
	}

	public String getUserDataDir() {
		return userDataDir;
	}

	@XmlElement
	public void setUserDataDir(String userDataDir) {
		// Not made absolute or slash-terminated, unlike the input and lx directories, so it stays
		// relative to the working directory.
		this.userDataDir = userDataDir;
	}



}
