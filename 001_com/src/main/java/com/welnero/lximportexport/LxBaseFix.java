/*
 * A command-line front end that imports, exports or repairs an lxbase archive, chosen by the first
 * argument. The -fix path unpacks the input into a scratch directory through Importer. It then
 * repacks it with Exporter under the input's archive comment, either replacing the input, which is
 * kept as _orig, or writing a separate output file.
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

public class LxBaseFix {

    public static void main(String args[]) throws IOException {

        // With no arguments the usage text is printed, and a first argument that matches no case
        // does nothing.
        if (args.length > 0) {
            switch (args[0]) {
                case "-import":
                    {
                        Importer importer = new Importer();
                        // Unpacks args[1] into the configured lxbase after moving the current one
                        // aside to a timestamped backup.
                        importer.doimport(args[1]);
                    }
                    break;
                case "-export":
                    {
                        Exporter exporter = new Exporter();
                        // Writes the configured lxbase and its core bundle into the zip named by
                        // args[1].
                        exporter.doExport(args[1]);
                    }
                    break;
                case "-fix":
                    {
                        Importer importer = new Importer();
                        String tempdir = "./tempLxBase";
                        File tmplxbase = new File(tempdir);
                        // Leftovers from an earlier run are removed first. Reverse order lists
                        // children before their parent directories, so each directory is empty by
                        // the time File.delete reaches it.
                        if (tmplxbase.exists()) {
                            //delete all entries
                            Path rootPath = Paths.get(tempdir);
                            try (Stream<Path> paths = Files.walk(rootPath)) {
                                paths.sorted(Comparator.reverseOrder())
                                        .map(Path::toFile)
                                        .peek(System.out::println)
                                        .forEach(File::delete);
                            }
                        }
                        tmplxbase.mkdirs();

                        // With a temporary target, the import only unpacks and returns, leaving
                        // the configured lxbase and core untouched.
                        importer.doimport(args[1], tempdir);

                        ZipFile inzipfile = new ZipFile(new File(args[1]), ZipFile.OPEN_READ);
                        // The input's archive comment is carried into the rebuilt zip in place of
                        // the comment of its core zip.
                        String comment = inzipfile.getComment();
                        inzipfile.close();

                        Exporter exporter = new Exporter();
                        // With no output name, the input is renamed to name_orig first to free its
                        // name for the rebuilt archive. A failed rename stops the run before
                        // anything is written.
                        if (args.length <= 2) {
                            File cpfile = new File(args[1]);
                            if (!cpfile.renameTo(new File(args[1] + "_orig"))) {
                                throw new IOException("Could not rename " + args[1] + " to " + args[1] + "_orig");
                            }

                            // The base and its core, found at tempdir/core, both come from the
                            // unpacked copy.
                            exporter.doExport(args[1], tempdir, comment);
                        } else {
                            exporter.doExport(args[2], tempdir, comment);
                        }
                        // clean up
                        if (tmplxbase.exists()) {
                            //delete all entries
                            Path rootPath = Paths.get(tempdir);
                            // The same reverse-order deletion as above, this time also removing
                            // the scratch directory itself.
                            try (Stream<Path> paths = Files.walk(rootPath)) {
                                paths.sorted(Comparator.reverseOrder())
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
