package com.welnero.lximportexport;

import com.welnero.WelneroProperties.RProps;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Replaces an lxbase directory with the contents of an import zip, moving the old directory aside
 * as a timestamped backup.
 */
public class Importer {

    /**
     * Utility for loading a new lxbase import zip given as the first argument.
     * If the main is run with no arguments it prints the usage and returns.
     *
     */
    public static void main(String args[]) throws FileNotFoundException, IOException {

        if (args.length == 0) {
            System.out.println("usage: java -jar LxImportExport [filename].zip");
            return;
        }

        Importer importer = new Importer();

        importer.doimport(args[0]);

    }

    /* Load in LxBase file or an error if can't be treated as an zip.  Also will save off a previous lxbase with version so mighbe reverted
     back to.*/
    public boolean doimport(String importfilepath) throws IOException {

        return doimport(importfilepath, null);
    }

    /**
     * A non-null temptarget fills only that directory and skips all core handling. Null updates
     * the configured lxbasedir and core bundle.
     */
    protected boolean doimport(String importfilepath, String temptarget) throws IOException {

        File importfilearg = new File(importfilepath);

        if (!importfilearg.exists()) {
            String absolutePath = "not found";
            try {
                absolutePath = importfilearg.getCanonicalPath();
            } catch (IOException ex) {
                Logger.getLogger(Importer.class.getName()).log(Level.SEVERE, null, ex);
            }
            FileNotFoundException fileNotFoundException = new FileNotFoundException("Could not find file: " + absolutePath);
            // The stack trace is emptied so only the message reaches the command-line user.
            fileNotFoundException.setStackTrace(new StackTraceElement[0]);
            throw fileNotFoundException;
        }

        String rawlxbasedir;
        if (temptarget == null) {
            rawlxbasedir = RProps.getLxbasedir();
        } else {
            rawlxbasedir = temptarget;
        }

        String lxbasedir = new File(rawlxbasedir).getCanonicalPath();

        File lxbasedirfile = new File(lxbasedir);
        if (!lxbasedirfile.exists()) {
            lxbasedirfile.mkdirs();
        }

        //Fix the path so don't have an extra slash to strip the ending ones
        if (lxbasedir.endsWith("/") || lxbasedir.endsWith("\\")) {
            // Strips the trailing separator so the backup is a sibling: "/data/lx/" becomes
            // "/data/lx", backed up as "/data/lx-backup-<instant>".
            lxbasedir = lxbasedir.substring(0, lxbasedir.length() - 1);
        }

        Instant instant = Instant.now();
        // Colons are removed from the ISO-8601 instant because Windows file names cannot contain
        // them.
        String now = instant.toString().replace(":", "");

        String backup = lxbasedir + "-backup-" + now;

        Logger.getLogger(Importer.class.getName()).log(Level.INFO, "Creating Backup .{0}", backup);

        //through a IOException if fails.
        File filesource = new File(lxbasedir);
        File backupfile = new File(backup);
        // The empty backup directory exists before the move, and REPLACE_EXISTING is what lets the
        // move replace it.
        backupfile.mkdirs();
        try {
            Files.move(filesource.toPath(), backupfile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            Logger.getLogger(Importer.class.getName()).log(Level.SEVERE, "UNABLE to make backup.", ex);
            // Would want to make sure not in a double state.
            try {
                // If the move failed, the old directory is deleted so the import does not unpack
                // over it. deleteIfExists fails on a non-empty directory, and then the original
                // move error is rethrown.
                Files.deleteIfExists(filesource.toPath());
            } catch (IOException ex1) {
                Logger.getLogger(Importer.class.getName()).log(Level.SEVERE, "UNABLE DELETE old version", ex1);

                throw ex;
            }
        }
        // Only do the file in this case
        unziplx(importfilepath, lxbasedir);
        // A temporary target is done once unpacked; its backup (empty, as -fix clears the target
        // first) is removed.
        if (temptarget != null) {
            backupfile.delete();
            return true;
        }

        // Handle the core version
        // Save previous version if there is some thing in the way
        lxbasedir = RProps.getLxbasedir();
        if (!lxbasedir.endsWith("/")) {
            lxbasedir = lxbasedir.concat("/");
        }
        String newlxcore = lxbasedir + "core";
        File file = new File(newlxcore);
        // If the lxbase now holds a core directory, the configured core bundle is left untouched.
        if (file.exists()) {
            return true;
        }

        String lxcoredir = RProps.getLxCoreBundle();

        File corefile = new File(lxcoredir);
        File corebackup = null;
        if (corefile.exists()) {
            if (corefile.isFile()) {
                lxcoredir = corefile.getParent();
            }
            //Fix the path so don't have an extra slash to strip the ending ones
            if (lxcoredir.endsWith("/") || lxcoredir.endsWith("\\")) {
                lxcoredir = lxcoredir.substring(0, lxcoredir.length() - 1);
            }
            backup = lxcoredir + "-backup-" + now.toString();
            filesource = new File(lxcoredir);
            if (filesource.renameTo(new File(backup))) {
                corebackup = new File(backup);
            }
        }

        // Now Move over single file to a directory.
        lxcoredir = RProps.getLxCoreBundle();
        corefile = new File(lxcoredir);

        // A core setting that names a single zip is switched to its parent directory and saved to
        // the properties file.
        if (lxcoredir.endsWith(".zip")) {
            lxcoredir = corefile.getParent();
            RProps.setLxCoreBundle(lxcoredir);
            RProps.updatePropertiesFile();
        }
        filesource = (corebackup != null) ? corebackup : new File(lxcoredir);
        filesource.renameTo(new File(newlxcore));

        return true;
    }

    private void unziplx(String importfilepath, String uncompressedDirectory) throws IOException {

        try (ZipFile file = new ZipFile(new File(importfilepath), ZipFile.OPEN_READ)) {
            FileSystem fileSystem = FileSystems.getDefault();
            //Get file entries
            Enumeration<? extends ZipEntry> entries = file.entries();

            //We will unzip files in this folder
            if (!uncompressedDirectory.endsWith("/")) {
                uncompressedDirectory = uncompressedDirectory.concat("/");
            }
            // Make sure path is created
            File uncompressedDirectorydir = new File(uncompressedDirectory);
            if (!uncompressedDirectorydir.exists()) {
                Files.createDirectory(fileSystem.getPath(uncompressedDirectory));
            }
            // The trailing separator keeps a sibling such as "/data/lx2" from matching the root
            // "/data/lx".
            String targetRoot = uncompressedDirectorydir.getCanonicalPath() + File.separator;

            //Iterate over entries
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // adjust the entry name so won't have a problem with a single path under windown.
                String entryname = entry.getName().replace("\\", "/");

                // Reject entries that would land outside the target directory
                String entryTarget = new File(uncompressedDirectory + entryname).getCanonicalPath();
                // Entries whose canonical target is outside the root, such as "../x", stop the
                // whole import, leaving earlier entries already written.
                if (!(entryTarget + File.separator).startsWith(targetRoot)) {
                    throw new IOException("Zip entry outside target directory: " + entryname);
                }

                if (entry.isDirectory()) {
                    // Assume directories are stored parents first then children.
                    String dirname = uncompressedDirectory + entryname;
                    // This is not robust, just for demonstration purposes.
                    File dir = new File(dirname);
                    if (!dir.exists()) {
                        System.out.println("Creating Directory:" + uncompressedDirectory + entryname);
                        Files.createDirectories(fileSystem.getPath(uncompressedDirectory + entryname));
                    }
                } else {
                    InputStream is = file.getInputStream(entry);
                    // File name
                    String uncompressedFileName = uncompressedDirectory + entryname;
                    // Make sure path is created incase entries not in order
                    File checkfile = new File(uncompressedFileName).getParentFile();
                    // Parents are created here because a file entry may come before its directory
                    // entry.
                    if (!checkfile.exists()) {
                        // Get Paths so can check.
                        checkfile.mkdirs();
                    }

                    //Lets create our file in the file system
                    Path uncompressedFilePath = fileSystem.getPath(uncompressedFileName);
                    // createFile fails if the file exists, so a zip with a duplicate entry name
                    // aborts the import.
                    Files.createFile(uncompressedFilePath);

                    //Now write bytes of current ZipEntry to
                    //the destination file in the file system.
                    OutputStream os = new FileOutputStream(uncompressedFileName);
                    try (os) {
                        byte[] buf = new byte[4096];
                        int r;
                        while ((r = is.read(buf)) != -1) {
                            os.write(buf, 0, r);
                        }
                        os.close();
                        is.close();
                    }

                }
                Logger.getLogger(Importer.class.getName()).log(Level.INFO, "LxBase file Inflated :{0}", entryname);

            }
        }

    }

}
