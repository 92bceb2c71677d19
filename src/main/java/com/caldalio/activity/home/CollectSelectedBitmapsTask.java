/*
 * Off the UI thread, adds a bitmap to the activity's bitmapCache for every page whose
 * pageSelection entry is true. A page whose stored bitmap is null or recycled is rendered again
 * through renderPage. It then hands off to PrintSelectedPagesTask on the UI thread.
 */
package com.caldalio.activity.home;

import com.caldalio.entity.BitmapEntity;

import java.util.Map;

/**
 * 收集选中图片
 */
class CollectSelectedBitmapsTask implements java.lang.Runnable {
  final  OfficePreviewActivity activity ;

  CollectSelectedBitmapsTask(OfficePreviewActivity activity){
    this. activity = activity;
  }

  @Override
  public void run() {
    // Entries are appended, and bitmapCache is not cleared here first.
    for (Map.Entry<Integer, Boolean> entry : activity.pageSelection.entrySet()) {
      Integer pageIndex = entry.getKey();
      Boolean isSelect = entry.getValue();
      if (isSelect) {
        BitmapEntity bitmapEntity = activity.pages.get(pageIndex);
        if (bitmapEntity.getBitmap() == null || bitmapEntity.getBitmap().isRecycled()) {
          activity.bitmapCache.add(activity.renderPage(pageIndex));
        } else {
          activity.bitmapCache.add(bitmapEntity.getBitmap());
        }
      }
    }
    activity.runOnUiThread(new PrintSelectedPagesTask(this));
  }
}
