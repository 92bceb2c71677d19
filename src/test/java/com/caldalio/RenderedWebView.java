package com.caldalio;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The host's plain stand-in for the web renderer, which Robolectric lacks (registered in
 * robolectric.properties): every page loads at once (the client's onPageStarted and onPageFinished
 * run), and a loaded page is laid out one screen tall at the view's width, so that pages can be
 * measured and captured. Nothing is drawn and no script runs.
 */
@Implements(WebView.class)
public class RenderedWebView extends ShadowWebView {

    @RealObject
    private WebView web;

    {
        performSuccessfulPageLoadClientCallbacks();
    }

    /** Every script the page was sent, in order, one a line. */
    public final StringBuilder scripts = new StringBuilder();

    @Implementation
    protected void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
        scripts.append(script).append('\n');
        super.evaluateJavascript(script, callback);
    }

    @Implementation
    protected float getScale() {
        return web.getResources().getDisplayMetrics().density;
    }

    @Implementation
    protected int getContentHeight() {
        return (int) (web.getResources().getDisplayMetrics().heightPixels / getScale());
    }

    @Implementation
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = web.getWidth() > 0 ? web.getWidth() : web.getResources().getDisplayMetrics().widthPixels;
        int height = (int) (getContentHeight() * getScale());
        ReflectionHelpers.callInstanceMethod(View.class, web, "setMeasuredDimension",
                ClassParameter.from(int.class, View.resolveSize(width, widthSpec)),
                ClassParameter.from(int.class, View.resolveSize(height, heightSpec)));
    }

    /** The page printed as PDF: its text (of the loaded file, or the loaded data) in lines. */
    @Implementation
    protected android.print.PrintDocumentAdapter createPrintDocumentAdapter(String documentName) throws java.io.IOException {
        String url = getLastLoadedUrl();
        return PdfPageRenderer.printAdapter(url != null && url.startsWith("file:")
                ? new String(java.nio.file.Files.readAllBytes(new java.io.File(android.net.Uri.parse(url).getPath()).toPath()), "UTF-8")
                : getLastLoadData() != null ? getLastLoadData().data : "", web.getSettings().getTextZoom());
    }

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(ViewFrame.class, web).setFrame(left, top, right, bottom);
    }

    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
