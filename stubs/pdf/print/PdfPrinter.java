/*
 * Stand-in for the WebView-to-PDF helper (not a published library): writes the WebView's print
 * document (createPrintDocumentAdapter) to dir/fileName as an A4 PDF with the platform's print
 * framework, then tells the callback the file's path, or that it failed. The callback's real name
 * is not known, so it keeps the names its callers use.
 */
package pdf.print;

import android.app.Activity;
import android.print.PdfFileWriter;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.webkit.WebView;

import java.io.File;

public class PdfPrinter {

    public interface a_2 {
        /** The PDF was written to path. */
        void a(String path);

        /** No PDF was written. */
        void a();
    }

    public static void print(Activity activity, WebView webView, File dir, String fileName, a_2 callback) {
        PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(fileName);
        if (adapter == null || (!dir.isDirectory() && !dir.mkdirs())) {
            callback.a();
            return;
        }
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        File file = new File(dir, fileName);
        PdfFileWriter.write(adapter, attributes, file, written -> {
            if (written) {
                callback.a(file.getAbsolutePath());
            } else {
                callback.a();
            }
        });
    }
}
