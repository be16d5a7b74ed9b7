package com.welnero.docloader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.tika.metadata.Metadata;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DocLoaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File write(String name, String text) throws IOException {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private File pdf(String name, String text) throws IOException {
        File f = new File(tmp.getRoot(), name);
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.beginText();
                cs.setFont(PDType1Font.HELVETICA, 12);
                cs.newLineAtOffset(50, 700);
                cs.showText(text);
                cs.endText();
            }
            doc.save(f);
        }
        return f;
    }

    private static void assertLoaded(DocLoader loader, Metadata md, String text, String type) {
        assertTrue(loader.getDocument().toString(), loader.getDocument().toString().contains(text));
        assertTrue(md.get("Content-Type"), md.get("Content-Type").startsWith(type));
    }

    @Test
    public void loadsTextAndMetadataOfTxtHtmlXmlPdfFromPathAndBytes() throws Exception {
        File txt = write("a.txt", "Plain text about Paris.\n");
        File html = write("b.html", "<html><head><title>T</title></head><body><p>Hello &amp; welcome to Rome.</p></body></html>");
        File xml = write("c.xml", "<?xml version=\"1.0\"?><doc><p>Berlin text</p></doc>");
        File pdf = pdf("d.pdf", "Madrid in a PDF");
        Object[][] cases = {
            {txt, "Plain text about Paris.", "text/plain"},
            {html, "Hello & welcome to Rome.", "text/html"},
            {xml, "Berlin text", "application/xml"},
            {pdf, "Madrid in a PDF", "application/pdf"},
        };
        for (Object[] c : cases) {
            File f = (File) c[0];
            DocLoader byPath = new DocLoader();
            assertLoaded(byPath, byPath.loadfile(f.getPath()), (String) c[1], (String) c[2]);
            DocLoader byBytes = new DocLoader();
            assertLoaded(byBytes, byBytes.loadfile(Files.readAllBytes(f.toPath()), f.getName()), (String) c[1], (String) c[2]);
        }
    }

    @Test
    public void emptyFileGivesEmptyTextAndZeroLength() throws Exception {
        File empty = tmp.newFile("empty.dat");
        DocLoader loader = new DocLoader();
        Metadata md = loader.loadfile(empty.getPath());
        assertEquals(0, loader.getDocument().length());
        assertEquals("0", md.get("Content-Length"));
    }

    @Test
    public void contentFinderMainDumpsTheFilesText() throws Exception {
        File html = write("page.html", "<html><body><p>Lisbon   harbour news</p></body></html>");
        PrintStream saved = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            ContentFinder.main(new String[]{html.getPath()});
        } finally {
            System.setOut(saved);
        }
        String printed = out.toString("UTF-8");
        assertTrue(printed, printed.contains(html.getPath()));
        assertTrue(printed, printed.contains("Lisbon harbour news"));
    }
}
