/*
 * PDF pages are read and drawn with PDFBox inside Robolectric. The outer shadow owns one loaded
 * document and its renderer. Each Page shadow reaches that state through Shadow.extract on the
 * real PdfRenderer it was built with, and it addresses its page only by index. Rendering locks on
 * the shared outer shadow, because one renderer serves every page of the file. A separate static
 * helper turns HTML into plain-text A4 PDF pages for the web view's printing.
 */
package com.caldalio;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.text.Html;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's plain stand-in for the platform's PDF renderer (native pdfium, which Robolectric lacks),
 * registered in robolectric.properties: PdfRenderer and its Page read and draw the file with PDFBox.
 * It also writes a web page's text as A4 pages, for RenderedWebView's print adapter.
 */
@Implements(PdfRenderer.class)
public class PdfPageRenderer {

    /**
     * The real renderer; openPage passes it to the Page constructor so the page's shadow can find
     * this one.
     */
    @RealObject
    private PdfRenderer real;
    private PDDocument document;
    private PDFRenderer renderer;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // Reads every remaining byte of the descriptor and parses them at once, so later page
        // calls need only the in-memory document.
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
        renderer = new PDFRenderer(document);
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // The real Page constructor is called reflectively and Robolectric routes it to
        // Page.__constructor__, which links the page to this renderer.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        // Releases the PDFBox document that every page opened from this renderer reads from.
        document.close();
    }

    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private PdfPageRenderer file;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // Shadow.extract returns the outer shadow, so all pages of one file share its document
            // and renderer.
            file = Shadow.extract(renderer);
            this.index = index;
        }

        @Implementation
        protected int getWidth() {
            // The crop box gives a size in PDF points, truncated to int; an A4 box of 595.28 x
            // 841.89 reports 595 x 841.
            return (int) file.document.getPage(index).getCropBox().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) file.document.getPage(index).getCropBox().getHeight();
        }

        /** Draws the page, white paper and all, scaled into the clip (the whole bitmap when there is none). */
        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) throws IOException {
            Rect to = clip != null ? clip : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            BufferedImage image = new BufferedImage(to.width(), to.height(), BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setBackground(java.awt.Color.WHITE); // PDFBox clears the page with it first
            // Each axis is scaled separately, so the page fills the target even when aspect ratios
            // differ; a 595-point width into a 1190-pixel clip scales by 2.
            g.scale(to.width() / (double) getWidth(), to.height() / (double) getHeight());
            synchronized (file) {
                file.renderer.renderPageToGraphics(index, g);
            }
            g.dispose();
            // The ARGB pixels are copied row by row into the bitmap, starting at the clip's
            // top-left corner.
            bitmap.setPixels(image.getRGB(0, 0, to.width(), to.height(), null, 0, to.width()), 0, to.width(),
                    to.left, to.top, to.width(), to.height());
        }

        /**
         * Nothing to release here, since all page state lives in the outer shadow.
         */
        @Implementation
        protected void close() {
        }
    }

    /** A print adapter writing the page's text (tags stripped) in lines of Helvetica on A4 pages, at the text zoom (percent). */
    static PrintDocumentAdapter printAdapter(String html, int zoom) {
        return new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes old, PrintAttributes attributes, CancellationSignal cancel,
                                 LayoutResultCallback callback, Bundle extras) {
                // Layout finishes at once with only a document name; the text is split into pages
                // while writing.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder("page.pdf").build(), true);
            }

            @Override
            public void onWrite(PageRange[] ranges, ParcelFileDescriptor out, CancellationSignal cancel,
                                WriteResultCallback callback) {
                try (PDDocument pdf = new PDDocument()) {
                    // Characters outside printable ASCII and Latin-1 become '?' so that showText
                    // can encode every character in standard Helvetica; newlines are kept so the
                    // text can be split into lines.
                    String text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
                            .replaceAll("[^\\n\\x20-\\x7e\\xa0-\\xff]", "?");
                    PDPageContentStream page = null;
                    float y = 0;
                    for (String line : text.split("\n")) {
                        // The characters per line shrink as the zoom grows, by integer division:
                        // 100 gives 80, 150 gives 53, 200 gives 40.
                        int perLine = 80 * 100 / zoom;
                        // The i == 0 test makes an empty line still take one row, so blank lines
                        // survive.
                        for (int i = 0; i == 0 || i < line.length(); i += perLine) {
                            // y starts at 0, so the first row always opens a page; later rows open
                            // a new A4 page once the cursor drops below the 50-point bottom
                            // margin.
                            if (y < 50) {
                                if (page != null) page.close();
                                PDPage next = new PDPage(PDRectangle.A4);
                                pdf.addPage(next);
                                page = new PDPageContentStream(pdf, next);
                                page.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f * zoom / 100);
                                // The A4 height is about 841.89 points, so writing starts near
                                // 791.89 from the bottom.
                                y = PDRectangle.A4.getHeight() - 50;
                            }
                            page.beginText();
                            // The cursor moves down one line height before each row, 16 points at
                            // zoom 100 or 24 at 150. Each row is its own text block, so the offset
                            // is measured from the page origin, at x 40.
                            page.newLineAtOffset(40, y -= 16f * zoom / 100);
                            page.showText(line.substring(i, Math.min(line.length(), i + perLine)));
                            page.endText();
                        }
                    }
                    if (page != null) page.close();
                    // The whole document is written to the output descriptor, and all pages are
                    // reported whatever ranges were requested.
                    pdf.save(new FileOutputStream(out.getFileDescriptor()));
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    // A PDFBox I/O failure goes to the print framework through the callback
                    // instead of being thrown.
                    callback.onWriteFailed(e.toString());
                }
            }
        };
    }
}
