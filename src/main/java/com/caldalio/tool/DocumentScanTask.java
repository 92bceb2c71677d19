/*
 * Finds document files through MediaStore in the background and hands them to a callback when
 * done. doInBackground builds two DocumentLoadTask workers for query indexes 0 and 1, runs them on
 * a thread pool and waits for both. Each worker calls back through queryFilesOf into queryFiles,
 * which builds the selection for its index and passes the cursor to readDocuments for filtering.
 * The workers merge into one synchronized list, which onPostExecute gives to the callback.
 */
package com.caldalio.tool;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.caldalio.entity.Document;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫描文档
 */
public class DocumentScanTask extends AsyncTask<Void, Void, List<Document>> {

    final String[] PROJECTION = new String[]{
            BaseColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.TITLE};

    final String[] columns = PROJECTION;
    ArrayList<Document> documents = new ArrayList<>();
    /**
     * Only paths ending in one of these suffixes survive readDocuments, whatever the query
     * matched; String.endsWith is case-sensitive, so a path ending in .PDF is dropped.
     */
    String[] SUFFIXES = new String[]{".doc", ".docx", ".txt", ".pdf"};

    List<Runnable> pendingTasks = new ArrayList<>();

    List<Cursor> cursors = new ArrayList<>();

    private final DocumentsCallback<Document> callback;

    private final Context context;

    public DocumentScanTask(Context context, DocumentsCallback<Document> callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Static bridge that lets DocumentLoadTask reach the private queryFiles of the given task.
     */
    static ArrayList<Document> queryFilesOf(DocumentScanTask task, int index) {
        return task.queryFiles(index);
    }

    @Override
    protected List<Document> doInBackground(Void... params) {
        ArrayList<Document> results = new ArrayList();
        // Only indexes 0 and 1 are scheduled, so two queries run and the pool needs just two of
        // its three threads.
        for (int i = 0; i < 2; i++) {
            pendingTasks.add(new DocumentLoadTask(this, results, i));
        }

        ExecutorService executorService = Executors.newFixedThreadPool(3);
        for (Runnable runnable : pendingTasks) {
            executorService.execute(runnable);
        }
        // shutdown takes no new tasks but lets both queued ones finish; the empty loop then spins
        // on this background thread until both have ended, so results is complete when returned.
        executorService.shutdown();
        // Wait until all queries have finished.
        while (!executorService.isTerminated()) {
        }
        return results;
    }

    // index 0: documents by MIME type, 1: .docx files, 2: MP4 videos, 3: MP3/OGG audio.
    private ArrayList<Document> queryFiles(int index) {
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = null;
        String[] selectionArgs = null;
        if (index == 0) {
            selectionArgs = new String[]{"text/html", "application/msword", "application/pdf", "text/plain"};
            selection = "mime_type = ? or mime_type = ? or mime_type = ? or mime_type = ? ";
        } else if (index == 1) {
            selection = "(_data LIKE '%.docx')";
        } else if (index == 2) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            selection = "mime_type = ?";
            selectionArgs = new String[]{"video/mp4"};
        } else if (index == 3) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            selection = "mime_type = ? or mime_type = ?";
            selectionArgs = new String[]{"audio/mpeg", "audio/ogg"};
        }

        ArrayList<Document> results = new ArrayList<>();
        // Each query sorts newest first, so each worker's part of the merged list is newest first,
        // but which part comes first depends on which worker finished first.
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
        // A null cursor leaves the empty list, so a failed query adds nothing instead of throwing.
        Cursor cursor = context.getContentResolver().query(uri, columns, selection, selectionArgs, sortOrder);
        if (cursor != null) {
            results = readDocuments(cursor);
            cursor.close();
        }
        return results;
    }

    @Override
    protected void onPostExecute(List<Document> documents) {
        super.onPostExecute(documents);
        if (callback != null) {
            callback.onDocumentsLoaded(documents);
        }
    }


    /**
     * Drops rows with a null path or one failing the suffix test, rows whose size string is empty
     * or "0", and rows already in the list by Document's equals. Duplicates are only removed
     * within one query's list, not across the two workers. An empty or null mime type is stored as
     * the empty string.
     */
    private ArrayList<Document> readDocuments(Cursor dataCursor) {
        ArrayList<Document> results = new ArrayList();
        while (dataCursor.moveToNext()) {
            int id = dataCursor.getInt(dataCursor.getColumnIndexOrThrow(BaseColumns._ID));
            String path = dataCursor.getString(dataCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
            String title = dataCursor.getString(dataCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));
            if (path == null || !endsWithAny(SUFFIXES, path)) {
                continue;
            }
            Document document = new Document(id, title, path);
            String mimeType = dataCursor.getString(dataCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
            if (mimeType == null || TextUtils.isEmpty(mimeType)) {
                document.setMimeType("");
            } else {
                document.setMimeType(mimeType);
            }
            String size = dataCursor.getString(dataCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
            document.setSize(size);
            if (results.contains(document) || TextUtils.isEmpty(size) || "0".equals(size)){
                continue;
            }
            results.add(document);
        }
        return results;
    }

    boolean endsWithAny(String[] inputArr, String relativePath) {
        for (String suffix : inputArr) {
            if (relativePath.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public interface DocumentsCallback<D> {
        void onDocumentsLoaded(List<Document> documents);
    }
}
