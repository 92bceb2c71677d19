/*
 * Renders the visible office pages in doInBackground, then on the UI thread hides the loading
 * indicator and refreshes pageAdapter so the new bitmaps show. The source file at path is copied
 * to duplicatePath only on a run that finds firstLoad set, and firstLoad is then cleared so later
 * runs skip the copy.
 */
package com.caldalio.activity.home;

import android.os.AsyncTask;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.utils.FilePathUtils;

class OfficePreviewLoadTask extends AsyncTask<Void, Void, Void> {
  final  OfficePreviewActivity activity;

  final String path;

  OfficePreviewLoadTask(OfficePreviewActivity activity1, String path1){
    activity=activity1;
    path=path1;
  }

  @Override
  protected Void doInBackground(Void... voids) {
    activity.renderVisiblePages();
    return null;
  }

  @Override
  protected void onPostExecute(Void aVoid) {
    // Nothing is updated when isActivityAlive rejects the activity.
    if (!ActivityUtils.isActivityAlive(activity.activity)) {
      return;
    }
    activity.dismissLoading();
    activity.pageAdapter.notifyDataSetChanged();
    if (activity.firstLoad) {
      FilePathUtils.copyFile(path, activity.duplicatePath);
      activity.firstLoad = false;
    }
  }
}
