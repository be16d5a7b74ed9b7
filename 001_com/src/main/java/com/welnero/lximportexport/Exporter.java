/*
 * Packs an lxbase directory and its core bundle into one zip archive. Each public doExport
 * overload turns a path or stream into a call to the private doExport. That method clears the
 * shared fileList and paths, lets generateFileList walk the base directory and addCoretoList
 * append the core zips, then writes each collected file under a name relative to its root. Core
 * zips are stored under core/, and the archive comment is either the caller's or the one read from
 * a core zip. readMetadata separately parses lxbase.xml from a directory into an LxBase with JAXB.
 */
package com.welnero.lximportexport;

import com.welnero.WelneroProperties.RProps;
import com.welnero.lxobjects.LxBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class Exporter {

    /**
     * Utility for creating a new lxbase export zip. Generates a
     * "myoutput.zip" file from the configured "lxbasedir"; arguments are
     * ignored.
     *
     */
    public static void main(String args[]) throws FileNotFoundException, IOException {

        Exporter exporter = new Exporter();

        // The name resolves against the working directory, and FileOutputStream overwrites any
        // existing file of that name.
        exporter.doExport("myoutput.zip");
    }
    /**
     * List of files to be zipped
     */
    private final List<File> fileList = new ArrayList<>();
    /**
     * Holds the relative directories that already have a directory entry, so each gets exactly
     * one. Like fileList, the private doExport clears and refills it on every run, so one instance
     * should run one export at a time.
     */
    private final List<String> paths = new ArrayList<>(25);

    /**
     * Passes no base directory or comment, so the configured lxbase and core locations are used
     * and the core zip's comment becomes the archive comment.
     */
    public void doExport(String exportpath) throws IOException {
        File target;
        target = new File(exportpath);
        doExport(target);
    }

    /**
     * The core bundle is then looked up at inlxbasedir/core, and a non-null comment replaces the
     * core zip's comment on the archive.
     */
    public void doExport(String exportpath, String inlxbasedir, String comment) throws IOException {
        File target;
        target = new File(exportpath);
        doExport(target, inlxbasedir, comment);
    }

    /**
     * Allow the caller a way of just saving the data to a zipfile
     *
     * @param zipFile
     */
    public void doExport(File zipFile) throws FileNotFoundException, IOException {

        Logger.getLogger(Exporter.class.getName()).log(Level.INFO, "Output to Zip : {0}", zipFile);
        // The stream opened here is closed in the finally block even when the export fails early.
        // Closing it again after the zip stream has already closed it has no effect.
        FileOutputStream fos = new FileOutputStream(zipFile);

        try {
            doExport(fos);
        } finally {
            fos.close();
        }

    }

    public void doExport(File zipFile, String inlxbasedir, String comment) throws FileNotFoundException, IOException {

        Logger.getLogger(Exporter.class.getName()).log(Level.INFO, "Output to Zip : {0}", zipFile);
        FileOutputStream fos = new FileOutputStream(zipFile);

        try {
            doExport(fos, inlxbasedir, comment);
        } finally {
            fos.close();
        }

    }

    /**
     * The stream is closed when the zip stream wrapping it closes at the end of the export, so the
     * caller cannot write to it afterwards.
     */
    public void doExport(FileOutputStream fos) throws FileNotFoundException, IOException {

        doExport(fos, null, null);

    }

    private void doExport(FileOutputStream fos, String inlxbasedir, String comment) throws FileNotFoundException, IOException {

        // One buffer is reused to copy every entry.
        byte[] buffer = new byte[1024];

        fileList.clear();
        paths.clear();

        // ZipOutputStream rejects a second entry with the same name. When the core directory sits
        // inside the base, a core zip is collected twice, once by the walk and once by
        // addCoretoList, so names already written are skipped.
        HashSet<String> entryset = new HashSet<>();          // keep track of names to avoid duplicates

        ZipOutputStream zos = null;
        String rawlxbasedir;
        if (inlxbasedir == null) {
            rawlxbasedir = RProps.getLxbasedir();
        } else {
            rawlxbasedir = inlxbasedir;
        }

        // The canonical form resolves . and .., so the parent of every file the walk finds starts
        // with sourcePath and that prefix can be cut off.
        String lxbasedir = new File(rawlxbasedir).getCanonicalPath();

        File sourceFile = new File(lxbasedir);
        // record position
        String sourcePath = sourceFile.getPath();
        // When the base is a single file, its parent becomes the root, so the file lands at the
        // top of the archive.
        if (sourceFile.isFile()) {
            sourcePath = sourceFile.getParent();
        }

        // go find all lxbase files
        generateFileList(sourceFile);

        String rawlxCoreBundle;
        if (inlxbasedir == null) {
            rawlxCoreBundle = RProps.getLxCoreBundle();
        } else {
            rawlxCoreBundle = inlxbasedir + "/core";
        }

        String lxCoreBundle = new File(rawlxCoreBundle).getCanonicalPath();

        File corefile = new File(lxCoreBundle);

        // coresourcePath stays empty when the core is neither a file nor a directory, which
        // switches off the core-prefix branch below. coreComment keeps its default only if no core
        // zip gets read.
        String coresourcePath = "";
        String coreComment = "no core zip found";
        if (corefile.isFile()) { // Will handle the core bundle as a single zip 
            coresourcePath = corefile.getParent();
        } else if (corefile.isDirectory()) {    // Will handle the core bundle as a directory/es of zips 
            coresourcePath = corefile.getPath();
        }

        // add in core
        addCoretoList(inlxbasedir);

        try {
            zos = new ZipOutputStream(fos);

            FileInputStream in = null;
            for (File file : fileList) {
                String path = file.getParent().trim();
                // Worked example: with sourcePath /data/lx, the file /data/lx/a/b.xml has parent
                // /data/lx/a, which becomes /a and then a. With coresourcePath /opt/core, a zip in
                // /opt/core/v1 becomes v1.
                if (file.getName().toLowerCase().endsWith("zip") && !coresourcePath.isEmpty() && path.startsWith(coresourcePath)) {
                    path = path.substring(coresourcePath.length());
                } else {
                    path = path.substring(sourcePath.length());
                }
                // Normalize path naems so don't have a leding slask
                if (path.startsWith(File.separator)) {
                    path = path.substring(1);
                }
                String location = "";
                // This test ignores case, so any name ending in zip gets core/ in front of its
                // relative path.
                if (file.getName().toLowerCase().endsWith("zip")) {
                    location = "core/";
                }
                // Each new relative directory is written once as an entry ending in /, ahead of
                // its files. The root itself (an empty path) gets no entry.
                if (path.length() > 0) {
                    if (!paths.contains(path)) {
                        paths.add(path);
                        ZipEntry ze = new ZipEntry(path + "/");
                        zos.putNextEntry(ze);
                        zos.closeEntry();
                    }
                    path = path + "/";
                }

                path = location + path;
                String entryName = path + file.getName();
                // ZIP entry names use / as the separator, so Windows backslashes are converted.
                entryName = entryName.replace("\\", "/");

                // This test is case-sensitive. A name ending in exactly .zip loses its relative
                // path and becomes core/ plus the name, which flattens nested core zips. The zip's
                // comment is read first, and the last one read is kept, with an empty comment
                // recorded as noVersionInfoFound.
                if (file.getName().endsWith(".zip")) {
                    // Handle a zip file already inplace
                    ZipFile coreZip;
                    coreZip = new ZipFile(file.getCanonicalPath());
                    coreComment = coreZip.getComment();
                    coreZip.close();
                    if ("".equals(coreComment)) {
                        coreComment = "noVersionInfoFound";
                    }

                    entryName = "core/" + file.getName();;
                }
                entryName = entryName.replace("\\", "/");

                if (!entryset.contains(entryName)) {
                    entryset.add(entryName);
                    System.out.println("File Added : " + entryName);
                    ZipEntry ze = new ZipEntry(entryName);

                    zos.putNextEntry(ze);

                    try {

                        in = new FileInputStream(file);

                        int len;
                        // read returns -1 at end of file and 0 only for an empty buffer, so the >
                        // 0 test copies every byte.
                        while ((len = in.read(buffer)) > 0) {
                            zos.write(buffer, 0, len);
                        }

                    } finally {
                        if (in != null) {
                            in.close();
                        }
                    }
                    zos.closeEntry();
                }

            }
        } finally {
            if (zos != null) {
                // The comment has to be set before close, because close writes the central
                // directory that holds it. An explicit comment takes precedence over the one read
                // from a core zip.
                if (comment == null) {
                    zos.setComment(coreComment);
                } else {
                    zos.setComment(comment);
                }

                zos.close();
            }
        }
    }

    /**
     * Traverse a directory and get all files, and add the file into fileList
     *
     * @param node file or directory
     */
    protected void generateFileList(File node) {

        // add file only
        if (node.isFile()) {
            fileList.add(node);
        }

        // Hidden directories and directories whose names end in _CORE are not entered, but a file
        // is added whatever its name. listFiles gives null when a directory cannot be read, and
        // that directory is skipped.
        if (node.isDirectory() && !node.isHidden() && !node.getName().endsWith("_CORE")) {
            File[] subNote = node.listFiles();
            if (subNote != null) {
                for (File filename : subNote) {
                    generateFileList(filename);
                }
            }
        }

    }

    /*
     This will add into the list of the lxbase so that the core can be properly exported
     Contains logic for if the core is a directory  or a single core zip.
     */
    private void addCoretoList(String inlxbasedir) throws IOException {
        String rawlxCoreBundle;
        if (inlxbasedir == null) {
            rawlxCoreBundle = RProps.getLxCoreBundle();
        } else {
            rawlxCoreBundle = inlxbasedir + "/core";
        }

        String lxCoreBundle = new File(rawlxCoreBundle).getCanonicalPath();

        // Will handle full path
        File file = new File(lxCoreBundle);

        // A core file is added whatever its extension. For a core directory, only its direct
        // children ending in .zip are taken, with no recursion.
        if (file.isFile()) {
            // Add in single core file
            fileList.add(file);
        } else if (file.isDirectory() && !file.isHidden() && !file.getName().endsWith("_CORE")) {
            File[] subNote = file.listFiles();
            if (subNote != null) {
                for (File filename : subNote) {
                    // Only add files that ed in zip.
                    if (filename.getName().endsWith(".zip")) {
                        fileList.add(filename);
                    }
                }
            }
        }

    }

    /**
     * Returns null and logs the error when JAXB cannot unmarshal baseDir/lxbase.xml, so callers
     * have to check the result for null.
     */
    protected static LxBase readMetadata(String baseDir) {
        LxBase meta = null;

        // Parse the metadata
        File f = new File(baseDir, "lxbase.xml");

        try {
            Unmarshaller um = JAXBContext.newInstance(LxBase.class).createUnmarshaller();

            meta = (LxBase) um.unmarshal(f);

        } catch (JAXBException ex) {
            Logger.getLogger(Exporter.class.getName()).log(Level.SEVERE, "Error parsing ''{0}'': {1}", new Object[]{f.getPath(), ex.getMessage()});
        }

        return meta;
    }
}
