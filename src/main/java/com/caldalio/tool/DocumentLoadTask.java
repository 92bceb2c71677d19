/*
 * Runs one MediaStore query for the owning DocumentScanTask on a worker thread, chosen by index,
 * and appends the documents it finds to the result list that all sibling tasks share.
 */
package com.caldalio.tool;

import com.caldalio.entity.Document;

import java.util.ArrayList;

class DocumentLoadTask implements Runnable {

    final ArrayList results;

    final int index;

    final DocumentScanTask owner;

    DocumentLoadTask(DocumentScanTask owner, ArrayList results, int index) {
        this.owner = owner;
        this.results = results;
        this.index = index;
    }

    @Override
    public void run() {
        ArrayList<Document> found = DocumentScanTask.queryFilesOf(owner, index);
        // The result list is shared by the worker threads.
        synchronized (results) {
            results.addAll(found);
        }
    }
}
