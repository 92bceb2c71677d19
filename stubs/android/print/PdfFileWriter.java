/*
 * Part of the stand-in for the WebView-to-PDF helper (pdf.print.PdfPrinter; not a published
 * library): runs a PrintDocumentAdapter's layout and write into a PDF file. It sits in package
 * android.print because the result callbacks' constructors are package-private there.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public class PdfFileWriter {

    public interface Result {
        void done(boolean written);
    }

    public static void write(final PrintDocumentAdapter adapter, PrintAttributes attributes, final File file,
                             final Result result) {
        adapter.onStart();
        adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final ParcelFileDescriptor descriptor;
                try {
                    descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                            | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (IOException e) {
                    finish(null, false);
                    return;
                }
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                finish(descriptor, pages != null && pages.length > 0);
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                finish(descriptor, false);
                            }

                            @Override
                            public void onWriteCancelled() {
                                finish(descriptor, false);
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                finish(null, false);
            }

            @Override
            public void onLayoutCancelled() {
                finish(null, false);
            }

            private void finish(ParcelFileDescriptor descriptor, boolean written) {
                if (descriptor != null) {
                    try {
                        descriptor.close();
                    } catch (IOException ignored) {
                    }
                }
                adapter.onFinish();
                result.done(written);
            }
        }, null);
    }
}
