/*
 * Holds a DocPrintActivity, a title and a path; running it only posts PreviewTextUpdater, which
 * reads these fields, to the UI thread.
 */
package com.caldalio.activity.home;

class DocPrintLoadTask implements Runnable {
    final  DocPrintActivity  activity;

    final String title;

    final String path;

    DocPrintLoadTask(DocPrintActivity activity1, String title1, String path1){
        activity=activity1;
        title=title1;
        path=path1;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PreviewTextUpdater(this));
    }
}
