/*
 * Lists documents found on the device and filters them with four tabs whose codes are 1 all, 2
 * Word, 3 PDF and 4 text. initData points an adapter at shownDocs and runs a DocumentScanTask,
 * whose result goes to onDocumentsLoaded, which starts a DocumentConvertThread with this activity.
 * addDocument turns each Document into a DocEntity in docs, and filterDocs copies all or part of
 * docs into shownDocs for display. Picking a document starts a DocPrintLoadTask on a new thread,
 * and captureView adds bitmaps to a static list that onRestart recycles. The access$1400 and
 * access$2500 bridges let other classes in the package reach addDocument and captureView.
 */
package com.caldalio.activity.home;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.DocAdapter;
import com.caldalio.entity.DocEntity;
import com.caldalio.entity.Document;
import com.caldalio.tool.DocumentScanTask;
import com.caldalio.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class DocPrintActivity extends BaseActivity implements DocAdapter.OnDocSelectedListener {

    TextView textTitle;
    TextView tvContent;
    TextView tvAll;
    TextView tvWord;
    TextView tvText;
    TextView tvPdf;
    LinearLayout layNoData;
    RecyclerView recycler;
    /**
     * Holds every document added so far. The per-type lists and shownDocs are filled from it.
     */
    List<DocEntity> docs;
    /**
     * The list the adapter shows. It is cleared and filled again in place rather than replaced, so
     * the adapter keeps seeing it.
     */
    List<DocEntity> shownDocs;
    DocAdapter adapter;
    /**
     * Per-type caches that filterDocs builds from docs. A null cache means it must be built again.
     */
    private List<DocEntity> pdfDocs, wordDocs, textDocs;
    /**
     * Current tab code: 1 all, 2 Word, 3 PDF, 4 text.
     */
    private int filterType = 1;
    private int pageSize = 8;
    /**
     * Static, so the list outlives this activity instance and is shared by every instance.
     */
    public static List<Bitmap> bitmaps = new ArrayList<>();
    List<String> paths = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activit_print_doc;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Recycling frees each bitmap's pixel memory, and a recycled bitmap can no longer be
        // drawn, so nothing may still be using these once this runs.
        for (Bitmap bitmap : bitmaps) {
            bitmap.recycle();
        }
        bitmaps.clear();
    }

    public void onViewClicked(View view) {
        // The codes do not follow the tab order: tvText sets 4 and tvPdf sets 3, which matches the
        // cases in filterDocs and highlightTab.
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tvAll:
                filterType = 1;
                highlightTab(filterType);
                filterDocs(filterType);
                break;
            case R.id.tvWord:
                filterType = 2;
                highlightTab(filterType);
                filterDocs(filterType);
                break;
            case R.id.tvText:
                filterType = 4;
                highlightTab(filterType);
                filterDocs(filterType);
                break;
            case R.id.tvPdf:
                filterType = 3;
                highlightTab(filterType);
                filterDocs(filterType);
                break;

        }
    }

    @Override
    protected void initData() {

        // shownDocs must exist before the adapter is built so the adapter holds the same list that
        // filterDocs changes.
        shownDocs = new ArrayList<>();
        docs = new ArrayList<>();
        adapter = new DocAdapter(activity, shownDocs);
        recycler.setAdapter(adapter);
        adapter.setListener(this);
        showLoading();
        // The scan result goes to onDocumentsLoaded, which passes it to a DocumentConvertThread.
        DocumentScanTask documentScanTask = new DocumentScanTask(this, list -> {
            onDocumentsLoaded(list);
        });
        documentScanTask.execute();

    }

    private void onDocumentsLoaded(List<Document> documents) {
        DocumentConvertThread convertThread = new DocumentConvertThread(this,documents);
        convertThread.start();
    }

    static void access$1400(DocPrintActivity activity, Document document, int type) {
        activity.addDocument(document, type);
    }

    static void access$2500(DocPrintActivity activity, TextView view) {
        activity.captureView(view);
    }

    /**
     * Adds one entry to docs without touching shownDocs, so the screen changes only when
     * filterDocs runs again.
     */
    void addDocument(Document document,int type){
        DocEntity docEntity = new DocEntity();
        docEntity.setDocName(document.getTitle());
        docEntity.setPath(document.getPath());
        // The size is shown as a formatted string produced by FileUtils.formatFileSize.
        docEntity.setDocSize(FileUtils.formatFileSize(Double.valueOf(document.getSize())));
        docEntity.setDocModifyTime(com.blankj.utilcode.util.FileUtils.getFileLastModified(document.getPath()));
        docEntity.setDocType(type);
        docs.add(docEntity);
        // All three caches are dropped so the next filter includes the new entry.
        pdfDocs = wordDocs = textDocs = null;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        textTitle.setText(R.string.documents_printing);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
    }



    private void filterDocs(int docType) {
        // Clearing first means a code other than 1 to 4 leaves shownDocs empty.
        shownDocs.clear();
        switch (docType) {
            case 1:
                // An empty docs list shows the no-data layout, and refreshList then sets
                // visibility again from shownDocs.
                if (docs.size() > 0) {
                    shownDocs.addAll(docs);
                } else {
                    layNoData.setVisibility(View.VISIBLE);
                }
                refreshList();
                break;
            case 2:
                // Each per-type list is built from docs on first use and reused until an entry
                // is added to docs, which discards it so it is built again.
                if (wordDocs == null) {
                    wordDocs = new ArrayList<>();
                    for (DocEntity doc : docs) {
                        if (doc.getDocType() == 2) {
                            wordDocs.add(doc);
                        }
                    }
                }
                // Example: with docs of types 2, 3 and 2, wordDocs holds the two type-2 entries in
                // their original order.
                shownDocs.addAll(wordDocs);
                refreshList();
                break;
            case 3:
                if (pdfDocs == null) {
                    pdfDocs = new ArrayList<>();
                    for (DocEntity doc : docs) {
                        if (doc.getDocType() == 3) {
                            pdfDocs.add(doc);
                        }
                    }
                }
                shownDocs.addAll(pdfDocs);
                refreshList();
                break;
            case 4:
                if (textDocs == null) {
                    textDocs = new ArrayList<>();
                    for (DocEntity doc : docs) {
                        if (doc.getDocType() == 4) {
                            textDocs.add(doc);
                        }
                    }
                }
                shownDocs.addAll(textDocs);
                refreshList();
                break;
        }
    }

    @Override
    public void onDocSelected(String content, String title) {
        // The load runs on a new thread with the chosen content and title, off the main thread.
        Thread thread = new Thread(new DocPrintLoadTask(this, content, title));
        thread.start();
    }

    private void captureView(TextView view) {
        // The drawing cache must be on for getDrawingCache to return the view's rendered image.
        view.setDrawingCacheEnabled(true);
        // The cache is copied into a new Bitmap before the cache is turned off, because turning it
        // off can free the cache bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        // What gets stored is the result of a_2.a applied to the copy, not the copy itself.
        bitmaps.add(com.lzy.imagepicker.b.a_2.a(bitmap));
    }

    private void highlightTab(int value) {
        // Every tab is first reset to the white background and black text, so only the matching
        // case below ends up highlighted. A code with no case leaves all four tabs plain.
        tvAll.setBackgroundResource(R.drawable.shape_rect_white_back_5);
        tvWord.setBackgroundResource(R.drawable.shape_rect_white_back_5);
        tvPdf.setBackgroundResource(R.drawable.shape_rect_white_back_5);
        tvText.setBackgroundResource(R.drawable.shape_rect_white_back_5);
        tvAll.setTextColor(Color.BLACK);
        tvWord.setTextColor(Color.BLACK);
        tvPdf.setTextColor(Color.BLACK);
        tvText.setTextColor(Color.BLACK);
        switch (value) {
            case 1:
                tvAll.setBackgroundResource(R.drawable.shape_rect_main_black_5);
                tvAll.setTextColor(Color.WHITE);
                break;
            case 2:
                tvWord.setBackgroundResource(R.drawable.shape_rect_main_black_5);
                tvWord.setTextColor(Color.WHITE);
                break;
            case 3:
                tvPdf.setBackgroundResource(R.drawable.shape_rect_main_black_5);
                tvPdf.setTextColor(Color.WHITE);
                break;
            case 4:
                tvText.setBackgroundResource(R.drawable.shape_rect_main_black_5);
                tvText.setTextColor(Color.WHITE);
        }
    }

    private void refreshList() {
        // The no-data layout depends only on whether shownDocs is empty, so every filter path that
        // calls this ends with the right visibility.
        if (shownDocs.size() > 0) {
            layNoData.setVisibility(View.GONE);
        } else {
            layNoData.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
}
