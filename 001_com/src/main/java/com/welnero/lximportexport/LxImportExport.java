/*
 * A command-line tool whose first argument picks import, export or repair of an lxbase archive.
 * Repair unpacks the input zip into ./tempLxBase with Importer, then rebuilds it with Exporter
 * while keeping the input's archive comment. The rebuilt zip goes to the second file name if one
 * is given, otherwise to the input's own name after the input is renamed to _orig.
 */
package com.welnero.lximportexport;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

public class LxImportExport {

    public static void main(String args[]) throws IOException {

        // Without arguments only the usage is printed, and an unmatched first argument falls
        // through the switch silently.
        if (args.length > 0) {
            switch (args[0]) {
                case "-import":
                    {
                        Importer importer = new Importer();
                        // The current configured lxbase is moved to a timestamped backup before
                        // args[1] is unpacked in its place.
                        importer.doimport(args[1]);
                    }
                    break;
                case "-export":
                    {
                        Exporter exporter = new Exporter();
                        // Packs the configured lxbase and core bundle into args[1].
                        exporter.doExport(args[1]);
                    }
                    break;
                case "-fix":
                    {
                        Importer importer = new Importer();
                        String tempdir = "./tempLxBase";
                        File tmplxbase = new File(tempdir);
                        // Reverse path order puts each file before the directory holding it, so
                        // directories are already empty when they are deleted. This clears a
                        // scratch directory left by an earlier run.
                        if (tmplxbase.exists()) {
                            //delete all entries
                            Path rootPath = Paths.get(tempdir);
                            try (Stream<Path> walk = Files.walk(rootPath)) {
                                walk.sorted(Comparator.reverseOrder())
                                        .map(Path::toFile)
                                        .peek(System.out::println)
                                        .forEach(File::delete);
                            }
                        }
                        tmplxbase.mkdirs();

                        // Passing a temporary target makes the import stop once the files are
                        // unpacked, so the configured lxbase and core stay as they were.
                        importer.doimport(args[1], tempdir);

                        ZipFile inzipfile = new ZipFile(new File(args[1]), ZipFile.OPEN_READ);
                        // This comment becomes the rebuilt archive's comment, overriding the one
                        // Exporter would read from a core zip.
                        String comment = inzipfile.getComment();
                        inzipfile.close();

                        Exporter exporter = new Exporter();
                        // Renaming the input to name_orig frees its name for the output. If the
                        // rename fails, an exception is thrown before anything is written.
                        if (args.length <= 2) {
                            File cpfile = new File(args[1]);
                            if (!cpfile.renameTo(new File(args[1] + "_orig"))) {
                                throw new IOException("Could not rename " + args[1] + " to " + args[1] + "_orig");
                            }

                            // Base files and the core at tempdir/core are both read from the
                            // freshly unpacked copy.
                            exporter.doExport(args[1], tempdir, comment);
                        } else {
                            exporter.doExport(args[2], tempdir, comment);
                        }
                        // clean up
                        if (tmplxbase.exists()) {
                            //delete all entries
                            Path rootPath = Paths.get(tempdir);
                            // The same child-first deletion, which removes the scratch directory
                            // as well.
                            try (Stream<Path> walk = Files.walk(rootPath)) {
                                walk.sorted(Comparator.reverseOrder())
                                        .map(Path::toFile)
                                        .peek(System.out::println)
                                        .forEach(File::delete);
                            }
                        }

                    }
                    break;
            }
        } else {
            System.out.println("usage: java -jar LxImportExport [-fix] [infilename].zip [[outfilename].zip]");
            System.out.println("           if no [outfilename].zip is provided then a copy in the original is made");
            System.out.println("   -fix    fixes LxBase from Windows");
        }

    }

}
