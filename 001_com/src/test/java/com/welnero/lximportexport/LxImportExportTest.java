/*
 * Tests exporting an lx base folder and its core bundle folder into one zip, importing such a zip
 * back, and rewriting backslash entry names with -fix. Each test builds folders and zips in a
 * JUnit temporary folder and points the static RProps lxbase and core bundle settings at them. It
 * then runs LxImportExport.main, Exporter or Importer and checks the entry names, the zip comment,
 * file contents and backups. Because RProps is global state, the before and after methods save and
 * restore both settings around every test.
 */
package com.welnero.lximportexport;

import com.welnero.WelneroProperties.RProps;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LxImportExportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Values of the two RProps settings as they were before the test, put back in restore so later
     * tests are unaffected.
     */
    private String savedLxbase;
    private String savedCore;

    @Before
    public void pointAtTempLxBase() {
        savedLxbase = RProps.getLxbasedir();
        savedCore = RProps.getLxCoreBundle();
    }

    @After
    public void restore() {
        RProps.setLxbasedir(savedLxbase);
        RProps.setLxCoreBundle(savedCore);
    }

    private static void write(File f, String text) throws IOException {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Arguments alternate entry name and UTF-8 text, so ("x.txt", "X") makes one entry; an odd
     * count reads past the array's end. The comment is set before the stream closes, while the end
     * record is still unwritten.
     */
    private static void zip(File target, String comment, String... namesAndTexts) throws IOException {
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(target))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zos.putNextEntry(new ZipEntry(namesAndTexts[i]));
                zos.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                zos.closeEntry();
            }
            zos.setComment(comment);
        }
    }

    /**
     * Entry names in the order the zip's central directory lists them.
     */
    private static List<String> entries(File zip) throws IOException {
        try (ZipFile z = new ZipFile(zip)) {
            return Collections.list(z.entries()).stream().map(ZipEntry::getName).collect(Collectors.toList());
        }
    }

    @Test
    public void exportThenImportRestoresLxBaseAndCore() throws Exception {
        File lx = tmp.newFolder("LxBase");
        write(new File(lx, "conf/a.xml"), "A");
        write(new File(lx, "dictionary/b.txt"), "B");
        File core = tmp.newFolder("corebundle");
        zip(new File(core, "core1.zip"), "core-v1", "x.txt", "X");
        RProps.setLxbasedir(lx.getPath());
        RProps.setLxCoreBundle(core.getPath());

        File out = new File(tmp.getRoot(), "lx.zip");
        // Export writes the lx base files under their relative paths and each core bundle zip
        // under core/.
        LxImportExport.main(new String[]{"-export", out.getPath()});

        List<String> names = entries(out);
        assertTrue(names.toString(), names.containsAll(List.of("conf/a.xml", "dictionary/b.txt", "core/core1.zip")));
        try (ZipFile z = new ZipFile(out)) {
            // The exported zip carries the core bundle zip's comment.
            assertEquals("core-v1", z.getComment());
        }

        // Changing the file after export lets the test tell the restored content from the
        // backed-up one.
        write(new File(lx, "conf/a.xml"), "changed");
        LxImportExport.main(new String[]{"-import", out.getPath()});

        assertEquals("A", read(new File(lx, "conf/a.xml")));
        assertTrue(new File(lx, "core/core1.zip").isFile());
        // The backup is expected beside the lx base, in the temporary root, with a name starting
        // LxBase-backup-.
        File[] backups = tmp.getRoot().listFiles((d, n) -> n.startsWith("LxBase-backup-"));
        assertEquals(1, backups.length);
        // The backup holds the content from just before the import, not the exported one.
        assertEquals("changed", read(new File(backups[0], "conf/a.xml")));
    }

    /** A zip lying in the lxbase itself is not under the core folder, whose path is longer. */
    @Test
    public void exportTakesZipOutsideCoreFolder() throws Exception {
        File lx = tmp.newFolder("LxBase");
        zip(new File(lx, "extra.zip"), "", "y.txt", "Y");
        File core = tmp.newFolder("corebundle");
        zip(new File(core, "core1.zip"), "core-v1", "x.txt", "X");
        RProps.setLxbasedir(lx.getPath());
        RProps.setLxCoreBundle(core.getPath());

        File out = new File(tmp.getRoot(), "lx.zip");
        // Calls Exporter directly, without the command-line parsing in LxImportExport.main.
        new Exporter().doExport(out.getPath());
        assertTrue(entries(out).containsAll(List.of("core/extra.zip", "core/core1.zip")));
    }

    @Test
    public void importRefusesMissingZipAndEntriesOutsideTarget() throws Exception {
        File lx = tmp.newFolder("LxBase");
        write(new File(lx, "conf/a.xml"), "A");
        RProps.setLxbasedir(lx.getPath());
        try {
            // The path names no existing file, so the import must fail before touching the lx
            // base.
            new Importer().doimport(new File(tmp.getRoot(), "missing.zip").getPath());
            fail("missing zip accepted");
        } catch (FileNotFoundException ex) {
            assertTrue(ex.getMessage().startsWith("Could not find file"));
        }
        // A failed import must leave the existing lx base as it was.
        assertEquals("A", read(new File(lx, "conf/a.xml")));

        File evil = new File(tmp.getRoot(), "evil.zip");
        // The entry name climbs one level above the folder it would be extracted into.
        zip(evil, "", "../outside.txt", "bad");
        try {
            new Importer().doimport(evil.getPath());
            fail("entry outside the target accepted");
        } catch (IOException ex) {
            assertTrue(ex.getMessage().startsWith("Zip entry outside target directory"));
        }
        // Checks that nothing was written where the climbing entry points.
        assertFalse(new File(tmp.getRoot(), "outside.txt").exists());
    }

    /** Importing an lxbase without a core moves the configured core under the lxbase. */
    @Test
    public void importPlacesConfiguredCoreUnderLxBase() throws Exception {
        File lx = tmp.newFolder("LxBase");
        File core = tmp.newFolder("corebundle");
        zip(new File(core, "core1.zip"), "core-v1", "x.txt", "X");
        RProps.setLxbasedir(lx.getPath());
        RProps.setLxCoreBundle(core.getPath());
        File in = new File(tmp.getRoot(), "in.zip");
        zip(in, "", "conf/a.xml", "A");

        // The imported zip has no core/ entries, so the core must come from the configured core
        // bundle folder.
        new Importer().doimport(in.getPath());
        assertTrue(new File(lx, "core/core1.zip").isFile());
    }

    @Test
    public void fixRewritesWindowsNamesKeepsCommentAndLeavesNoTempDirs() throws Exception {
        File in = new File(tmp.getRoot(), "win.zip");
        // Backslash separators, as some Windows tools write them; -fix must turn them into forward
        // slashes.
        zip(in, "lx-v2", "conf\\a.xml", "A", "dictionary\\b.txt", "B");
        File out = new File(tmp.getRoot(), "fixed.zip");

        // -fix takes the input zip and then the output zip.
        LxImportExport.main(new String[]{"-fix", in.getPath(), out.getPath()});

        List<String> names = entries(out);
        assertTrue(names.toString(), names.containsAll(List.of("conf/a.xml", "dictionary/b.txt")));
        try (ZipFile z = new ZipFile(out)) {
            assertEquals("lx-v2", z.getComment());
        }
        // -fix works in ./tempLxBase; neither it nor a backup of it may stay behind
        String[] left = new File(".").list((d, n) -> n.startsWith("tempLxBase"));
        // Looked up relative to the working directory, where -fix does its work.
        assertEquals(0, left.length);
    }
}
