/*
 * Walks a list of documents on a worker thread and appends the file extension to each title. It
 * hands each document to the activity with a type code chosen by that extension. It then switches
 * to the UI thread and either shows the collected documents or the empty-state layout. Items must
 * be Document instances with non-null paths, since each is cast and its path is tested directly.
 */
package com.caldalio.activity.home;

import android.view.View;

import com.caldalio.entity.Document;
import com.caldalio.utils.LogUtil;

import java.util.List;

class DocumentConvertThread extends Thread{
    final DocPrintActivity activity;
    final List documents;

    DocumentConvertThread(DocPrintActivity docPrintActivity, List list) {
        activity = docPrintActivity;
        documents = list;
    }

    @Override
    public void run() {
        // Matching is case-sensitive, so "a.PDF" or "a.rtf" matches no branch and never reaches
        // addDocument.
        for (Document entity : (List<Document>) documents) {
            String path = entity.getPath();
            if (path.endsWith(".pdf")) {
                entity.setTitle(entity.getTitle() + ".pdf");
                activity.addDocument(entity, 3);
            } else if (path.endsWith(".doc")) {
                LogUtil.log("=======docEntity=path====" + path);
                entity.setTitle(entity.getTitle() + ".doc");
                activity.addDocument(entity, 2);
            } else if (path.endsWith(".docx")) {
                entity.setTitle(entity.getTitle() + ".docx");
                activity.addDocument(entity, 2);
            } else if (path.endsWith(".txt")) {
                entity.setTitle(entity.getTitle() + ".txt");
                activity.addDocument(entity, 4);
            }
        }
        activity.runOnUiThread(() -> {
            activity.dismissLoading();
            if (activity.docs.size() > 0) {
                activity.shownDocs.addAll(activity.docs);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.layNoData.setVisibility(View.VISIBLE);
            }
        });
    }
}
