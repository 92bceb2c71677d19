package com.caldalio.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Turns a Word document into an HTML page at htmlPath: the paragraphs of a .docx, each in a
 * &lt;p&gt; with the HTML font size. Formatting, tables and pictures are left out; a file that
 * cannot be read gives an empty page.
 */
public class DocumentHelper {

    public static int defaultFontSize = 3;

    public String htmlPath;

    private final List<String> paragraphs = new ArrayList<>();

    public DocumentHelper(String path) {
        htmlPath = new File(System.getProperty("java.io.tmpdir"), new File(path).getName() + ".html").getAbsolutePath();
        readParagraphs(path);
        setFontSize(defaultFontSize);
    }

    /**
     * Writes the page again with the given HTML font size (1 to 7).
     */
    public void setFontSize(int fontSize) {
        StringBuilder sb = new StringBuilder("<html><meta charset=\"utf-8\"><body>");
        for (String paragraph : paragraphs) {
            sb.append("<p><font size=").append(fontSize).append(">")
                    .append(TextUtils.htmlEncode(paragraph)).append("</font></p>");
        }
        sb.append("</body></html>");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(htmlPath), StandardCharsets.UTF_8)) {
            writer.write(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readParagraphs(String path) {
        try (ZipFile zip = new ZipFile(path)) {
            ZipEntry entry = zip.getEntry("word/document.xml");
            if (entry == null) return;
            String xml;
            try (InputStream in = zip.getInputStream(entry); Scanner scanner = new Scanner(in, "UTF-8")) {
                xml = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            }
            Matcher p = Pattern.compile("<w:p[ >].*?</w:p>", Pattern.DOTALL).matcher(xml);
            Pattern text = Pattern.compile("<w:t(?: [^>]*)?>([^<]*)</w:t>");
            while (p.find()) {
                StringBuilder sb = new StringBuilder();
                Matcher t = text.matcher(p.group());
                while (t.find()) sb.append(t.group(1));
                paragraphs.add(sb.toString().replace("&lt;", "<").replace("&gt;", ">")
                        .replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
