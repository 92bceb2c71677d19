/*
 * Previews a PDF, Word or plain-text file as a gallery of page bitmaps, and lets the user mark
 * pages for printing or open a page in LabelActivity. onCreate reads the path and name from the
 * intent, and loadFile chooses the route: PDFs open directly with PdfRenderer, while Word and text
 * content is loaded into an off-screen WebView with an OfficePreviewWebClient attached.
 * convertToPdf prints that WebView into a PDF under DCIM with PdfPrinter, and loadDuplicatePdf
 * opens the file at duplicatePath. The shared pages list is indexed by page number and filled by
 * renderVisiblePages, preloadBitmaps and renderPageAt. Both pages and the pageSelection flags are
 * rebuilt each time openPdf runs.
 */
package com.caldalio.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.quavanex.baselibrary.thread.ThreadPoolManager;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.BitmapAdapter;
import com.caldalio.adapter.recycler.FlingRecycleView;
import com.caldalio.adapter.recycler.GalleryItemListener;
import com.caldalio.adapter.recycler.GalleryLayoutManager;
import com.caldalio.entity.BitmapEntity;
import com.caldalio.utils.DocumentHelper;
import com.caldalio.utils.FileNameUtils;
import com.caldalio.utils.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.util.EncodingUtils;
import org.greenrobot.eventbus.EventBus;

import pdf.print.PdfPrinter;

public class OfficePreviewActivity extends BaseActivity {
    /**
     * Index of the page shown in the gallery; the edit and select actions use it as the key into
     * pages and pageSelection.
     */
    int currentPage;
    /**
     * Set by convertToPdf to a path under pdfDir with a _duplicate suffix; loadDuplicatePdf opens
     * it and onDestroy deletes it.
     */
    String duplicatePath;
    LinearLayout selectPageLayout;
    ImageView image_right;
    ImageView imgSizeLess;
    ImageView imgSizeAdd;
    ImageView imgEdit;
    TextView tvPage;
    TextView textTitle;
    FlingRecycleView recycler;
    ImageView ivSelect;
    int pageCount;
    /**
     * Number of pages renderVisiblePages draws up front. openPdf lowers it to pageCount for
     * shorter documents, e.g. a 4-page PDF gives 4, and nothing in this class raises it again.
     */
    int preloadCount = 11;
    BitmapAdapter pageAdapter;
    private String fileName;
    private String filePath;
    private PdfRenderer pdfRenderer;
    private DocumentHelper docHelper;
    private WebView webView;
    public List<BitmapEntity> pages = new ArrayList<>();
    private File pdfDir;
    /**
     * Copied from the static DocumentHelper.defaultFontSize when the instance is constructed,
     * which is before onCreate sets that static to 4, so the 4 only reaches instances created
     * afterwards.
     */
    private int fontSize = DocumentHelper.defaultFontSize;
    private String textContent;
    List<Bitmap> bitmapCache = new ArrayList<Bitmap>();
    /**
     * 选中哪些页号，true:输出，false:不输出
     */
    Map<Integer, Boolean> pageSelection = new HashMap<>();
    boolean firstLoad = true;
    /**
     * WebView text zoom in percent, stepped by 20 between minZoom and maxZoom: from 100 it can go
     * down to 80 or up through 120, 140 and 160 to 180.
     */
    private int zoomSize = 100;
    private int minZoom = 80;
    private int maxZoom = 180;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_preview;
    }

    /**
     * Hides the page-select row until openPdf finds pages, and turns the right header icon into
     * the print button handled in onViewClicked.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        selectPageLayout.setVisibility(View.GONE);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be present; fileName must also contain a dot, because the title is the
        // name up to its last dot, e.g. report.docx shows report.
        filePath = getIntent().getStringExtra("path");
        fileName = getIntent().getStringExtra("fileName");
        textTitle.setText(fileName.substring(0, fileName.lastIndexOf(".")));
        DocumentHelper.defaultFontSize = 4;
        // This WebView is never added to the layout; it only loads the document HTML and is the
        // view convertToPdf hands to PdfPrinter.
        webView = new WebView(OfficePreviewActivity.this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // initRecycler runs before loadFile, so the adapter already holds the pages list that
        // openPdf fills.
        initRecycler();
        loadFile();
    }

    private void initRecycler() {
        recycler.setFlingAble(false);
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(0);
        layoutManager.attachToRecyclerView(this.recycler, 0);
        layoutManager.setOnItemSelectedListener(new OfficePreviewPageSelectListener(this));
        layoutManager.setItemTransformer(new GalleryItemListener());
        // The cast holds because pages is created as an ArrayList.
        pageAdapter = new BitmapAdapter(this, R.layout.fragment_office_preview,
                (ArrayList<BitmapEntity>) pages);
        pageAdapter.setOnItemClickListener(new OfficePreviewItemListener(this));
        recycler.setAdapter(pageAdapter);
    }

    private void loadFile() {
        // An empty or missing path leaves the screen blank and does not show the loading
        // indicator.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        showLoading();
        // The route is chosen by name suffix only: names ending in pdf open directly, doc and docx
        // go through DocumentHelper, and anything else, e.g. notes.txt, is read as text. The zoom
        // buttons are hidden for PDFs because applyZoom only handles the text and Word routes.
        if (filePath.endsWith("pdf")) {
            openPdf(filePath);
            imgSizeAdd.setVisibility(View.GONE);
            imgSizeLess.setVisibility(View.GONE);
            findViewById(R.id.img_sizeAdd_word).setVisibility(View.GONE);
            findViewById(R.id.img_sizeLess_word).setVisibility(View.GONE);
        } else if (filePath.endsWith("doc") || filePath.endsWith("docx")) {
            initHelperAndLoad();
        } else {
            textContent = readTextFile(filePath);
            loadTextAsHtml();
        }
    }

    private void loadTextAsHtml() {
        String content;
        StringBuffer sb = new StringBuffer();
        sb.append("<html><meta charset=\"utf-8\">");
        sb.append("<body>");
        // fontSize becomes the HTML font size attribute, e.g. 4 produces <font size=4>.
        sb.append("<p><font size=");
        String temp = fontSize + "";
        sb.append(temp);
        sb.append(">");
        // plain text is shown as text, not interpreted as markup
        content = TextUtils.htmlEncode(textContent);
        sb.append(content);
        sb.append("</font></p>");
        sb.append("</body></html>");
        String htmlText = sb.toString();
        // Because this string is not empty, loadWebContent loads it as HTML data instead of the
        // DocumentHelper file.
        loadWebContent(htmlText);
    }

    private void initHelperAndLoad() {
        // docHelper is created only on this Word route; the null argument makes loadWebContent
        // load the helper's htmlPath.
        docHelper = new DocumentHelper(filePath);
        loadWebContent(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bitmaps are recycled and the renderer is closed so its file descriptor is released. The
        // two deleted files are the ones convertToPdf names: the duplicate, and the printed PDF
        // under pdfDir.
        recycleBitmaps();
        closePdfRenderer();
        FileUtils.deleteFile(duplicatePath);
        FileUtils.deleteFile(pdfDir + "/" + fileName);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_right:
                // The loading indicator is shown here, and printing continues on a pool thread
                // through printDocument.
                showLoading();
                printDocument();
                break;
            case R.id.img_sizeLess:
                // Each step is 20: from 100 one tap gives 80, which equals minZoom, so the reduce
                // icon turns grey and later taps return at once.
                if (zoomSize <= minZoom) {
                    return;
                }
                // After any step down there is room to grow again, so the add icon goes back to
                // its active image.
                imgSizeAdd.setImageResource(R.mipmap.ic_doc_add);
                zoomSize -= 20;
                if (zoomSize == minZoom) {
                    imgSizeLess.setImageResource(R.mipmap.ic_doc_reduce_gray);
                } else {
                    imgSizeLess.setImageResource(R.mipmap.ic_doc_reduce);
                }
                applyZoom();
                break;
            case R.id.img_sizeAdd:
                // From 160 one tap reaches 180, which equals maxZoom, so the add icon turns grey;
                // the reduce icon is restored because a step down is possible again.
                if (zoomSize >= maxZoom) {
                    return;
                }
                imgSizeLess.setImageResource(R.mipmap.ic_doc_reduce);
                zoomSize += 20;
                if (zoomSize == maxZoom) {
                    imgSizeAdd.setImageResource(R.mipmap.ic_doc_add_grey);
                } else {
                    imgSizeAdd.setImageResource(R.mipmap.ic_doc_add);
                }
                applyZoom();
                break;
            case R.id.img_edit:
                // The bitmap is posted as a sticky EventBus message before LabelActivity starts,
                // so a subscriber that registers after launch still receives it. Nothing is posted
                // or started while the page has no bitmap.
                BitmapEntity entity = pages.get(currentPage);
                if (entity == null) {
                    return;
                }
                Bitmap bitmap = entity.getBitmap();
                if (bitmap != null) {
                    Message message = new Message();
                    message.what = 100016;
                    message.obj = bitmap;
                    EventBus.getDefault().postSticky(message);
                    LabelActivity.start(activity);
                }
                break;
            case R.id.selectPageLayout:
                // Flips the current page's print flag and shows the opposite check icon. openPdf
                // stores false for every page, so the first tap marks a page as selected.
                Boolean isSelect = pageSelection.get(currentPage);
                if (isSelect) {
                    ivSelect.setImageResource(R.mipmap.icon_off_check_false);
                } else {
                    ivSelect.setImageResource(R.mipmap.icon_off_check_true);
                }
                pageSelection.put(currentPage, !isSelect);
                break;
        }
    }

    /**
     * openPdf resets pages and pageSelection for the duplicate file before the gallery is
     * refreshed. convertToPdf also comes here when starting the print throws.
     */
    final void loadDuplicatePdf() {
        openPdf(duplicatePath);
        pageAdapter.refresh();
    }

    private void printDocument() {
        // Hands the work to a pooled thread as a CollectSelectedBitmapsTask holding this activity;
        // this method does not wait for it.
        ThreadPoolManager.getInstance().getExecutor().execute(new CollectSelectedBitmapsTask(this));
    }

    private void applyZoom() {
        // Clears every page bitmap, sets the new WebView text zoom, then reloads the text or Word
        // content at that zoom.
        showLoading();
        resetPages();
        webView.getSettings().setTextZoom(zoomSize);
        // Only names ending in txt rebuild the HTML string. Other names go through docHelper,
        // which initHelperAndLoad creates for doc and docx files. fontSize itself never changes
        // here; the size change comes from setTextZoom.
        if (filePath.endsWith("txt")) {
            loadTextAsHtml();
        } else {
            docHelper.setFontSize(fontSize);
            loadWebContent(null);
        }
    }

    private void resetPages() {
        // recycleBitmaps also empties pages, so the gallery has no entries until pages is filled
        // again.
        selectPageLayout.setVisibility(View.GONE);
        recycleBitmaps();
        pageAdapter.refresh();
    }

    final void renderVisiblePages() {
        // openPdf caps preloadCount at pageCount, so pages.get(i) stays within the list; e.g. a
        // 3-page PDF renders indices 0 to 2.
        for (int i = 0; i < preloadCount; i++) {
            Bitmap bitmap = renderPage(i);
            pages.get(i).setBitmap(bitmap);
        }
    }

    private void recycleBitmaps() {
        // Each bitmap is recycled and its reference cleared before the list is emptied, so no
        // entry keeps pointing at a recycled bitmap.
        for (BitmapEntity entity : pages) {
            if (entity.getBitmap() != null) {
                entity.getBitmap().recycle();
                entity.setBitmap(null);
            }
        }
        pages.clear();
    }

    private void closePdfRenderer() {
        // The null check lets this run from both openPdf and onDestroy, including after an earlier
        // close.
        if (pdfRenderer != null) {
            pdfRenderer.close();
            pdfRenderer = null;
        }
    }

    final void preloadBitmaps(int pos) {
        if (pos < 0) {
            return;
        }
        BitmapEntity entity;
        // The window runs from pos - preloadCount/2 up to, but not including, pos +
        // preloadCount/2; with preloadCount 11 and pos 7 that is pages 2 to 11. Negative indices
        // are skipped, and reaching pageCount ends the walk because all later indices are larger.
        for (int i = pos - preloadCount / 2; i < pos + preloadCount / 2; i++) {
            if (i < 0) {
                continue;
            }
            if (i >= pageCount) {
                return;
            }
            //判断是否存在bitmap
            entity = pages.get(i);
            // Only missing or recycled bitmaps are rendered again; bitmaps that already exist are
            // reused.
            if (entity.getBitmap() == null || entity.getBitmap().isRecycled()) {
                entity.setBitmap(renderPage(i));
            }
        }
    }

    final Bitmap renderPage(int pos) {
        // Positions at or past pageCount return null without touching the renderer.
        if (pageCount <= pos) {
            return null;
        }
        PdfRenderer.Page page = null;
        Bitmap bitmap = null;
        //将要打开的页
        try {
            page = pdfRenderer.openPage(pos);
            // Size is the page size times densityDpi/108 in integer division; e.g. 480 dpi gives
            // 4, so a 595 by 842 page becomes 2380 by 3368. On a 1080-wide screen the height is
            // scaled by the same ratio to 1528 and the width set to 1080.
            int width = getResources().getDisplayMetrics().densityDpi / 108 * page.getWidth();
            int height = getResources().getDisplayMetrics().densityDpi / 108 * page.getHeight();
            if (width > ScreenUtils.getScreenWidth()) {
                height = height * ScreenUtils.getScreenWidth() / width;
                width = ScreenUtils.getScreenWidth();
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Painting white first makes blank parts of the page white instead of transparent in
            // the ARGB bitmap.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            page.render(bitmap, new Rect(0, 0, width, height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            bitmap = com.lzy.imagepicker.b.a_2.a(bitmap);
        } catch (Exception e) {
        } finally {
            // The page is closed in finally whether rendering succeeded or threw, since the
            // renderer can have only one open page at a time.
            if (page != null) {
                page.close();
            }
        }
        // If no bitmap was produced, the entry's existing bitmap is returned, so callers that
        // store the result keep what they had.
        if (bitmap == null) {
            bitmap = pages.get(pos).getBitmap();
        }
        return bitmap;
    }

    /**
     * Recycles the bitmap but keeps the reference, so preloadBitmaps later sees isRecycled and
     * renders the page again. Out-of-range positions and any exception are ignored.
     */
    final void recycleBitmap(int pos) {
        try {
            if (pos < 0 || pos > pageCount - 1) {
                return;
            }
            BitmapEntity entity = pages.get(pos);
            if (entity.getBitmap() != null) {
                entity.getBitmap().recycle();
            }
        } catch (Exception ignore) {
        }
    }

    public void convertToPdf() {
        try {
            // Output goes to DCIM/PDFDirectory. fileName is replaced with the base name of
            // filePath plus .pdf, and onDestroy later deletes that file under pdfDir.
            pdfDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/PDFDirectory/");
            fileName = FileNameUtils.getBaseName(filePath) + ".pdf";
            duplicatePath = pdfDir + FileNameUtils.getBaseName(filePath) + "_duplicate.pdf";
            // PdfPrinter prints the WebView's current content into pdfDir, and
            // OfficePreviewLoadCallback, which holds this activity, receives the outcome.
            PdfPrinter.print(this, webView, pdfDir, fileName, new OfficePreviewLoadCallback(this));
        } catch (Throwable e) {
            loadDuplicatePdf();
        }
    }

    final void renderPageAt(int pos) {
        // Bounds are checked the same way as in recycleBitmap. Because renderPage falls back to
        // the existing bitmap, a failed render leaves the entry as it was.
        try {
            if (pos < 0 || pos > pageCount - 1) {
                return;
            }
            pages.get(pos).setBitmap(renderPage(pos));
        } catch (Exception ignore) {
        }
    }

    private void loadWebContent(final String htmlText) {
        try {
            // A fresh OfficePreviewWebClient is attached on every load, before loading starts.
            webView.setWebViewClient(new OfficePreviewWebClient(this));
            // Null or empty htmlText selects the Word route, which loads docHelper.htmlPath as a
            // file URL. Any other text is loaded as UTF-8 HTML data.
            if (TextUtils.isEmpty(htmlText)) {
                webView.loadUrl("file:///" + docHelper.htmlPath);
            } else {
                webView.loadData(htmlText, "text/html", "UTF-8");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public String readTextFile(String filePath) {
        StringBuilder stringBuilder = new StringBuilder();
        // The file is decoded as GB2312, and each line is then encoded to UTF-8 and decoded back
        // as UTF-8. Lines are joined with a newline after each one, and a file that cannot be
        // opened gives an empty string.
        try (InputStreamReader isr = new InputStreamReader(new FileInputStream(filePath), "GB2312");
             BufferedReader br = new BufferedReader(isr)) {
            String mimeTypeLine;
            while ((mimeTypeLine = br.readLine()) != null) {
                mimeTypeLine = EncodingUtils.getString(mimeTypeLine.getBytes("utf-8"), "utf-8");
                stringBuilder.append(mimeTypeLine);
                stringBuilder.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @SuppressLint("DefaultLocale")
    public void openPdf(String path) {
        try {
            // The old bitmaps and flags are dropped and the previous renderer is closed before the
            // new one opens, so reopening, as loadDuplicatePdf does, starts from empty lists.
            recycleBitmaps();
            pageSelection.clear();
            closePdfRenderer();
            pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(
                    new File(path), ParcelFileDescriptor.MODE_READ_ONLY));
            pageCount = pdfRenderer.getPageCount();
            if (preloadCount >= pageCount) {
                preloadCount = pageCount;
            }
            //初始化所有图片
            for (int i = 0; i < pageCount; i++) {
                // Each page gets one entry with no bitmap and one false flag, so indices 0 to
                // pageCount-1 are valid in both pages and pageSelection.
                pages.add(new BitmapEntity(null, i));
                pageSelection.put(i, false);
            }
            if (pageCount > 0) {
                selectPageLayout.setVisibility(View.VISIBLE);
                // The hint is formatted with 1 and pageCount, the first page and the total.
                tvPage.setText(String.format(getStringById(R.string.office_page_hint), 1, pageCount));
            }
            // Page loading for this path continues in OfficePreviewLoadTask, which receives this
            // activity.
            new OfficePreviewLoadTask(this, path).execute();
        } catch (Throwable e) {
            e.printStackTrace();
            com.blankj.utilcode.util.ToastUtils.showLong(getStringById(R.string.loading_failed));
            dismissLoading();
        }
    }

    /**
     * onCreate needs both extras: path selects the loading route, and fileName supplies the title.
     */
    public static void start(Context context, String path, String fileName) {
        Intent intent = new Intent(context, OfficePreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }
}
