package com.caldalio.activity.home;

import android.net.Uri;
import android.widget.ImageView;

import com.lzy.imagepicker.watcher.ImageWatcher;

/**
 * Both ImageWatcher.OnStateChangedListener callbacks are left empty. The activity is held, but nothing here reacts to
 * watcher events.
 */
class CrossTalkImageWatcherListener implements ImageWatcher.OnStateChangedListener {
  final CrossTalkActivity activity;

  CrossTalkImageWatcherListener(CrossTalkActivity crossTalkActivity) {
    activity = crossTalkActivity;
  }

  @Override
  public void onStateChanged(ImageWatcher imageWatcher, int pos, Uri uri, int type) {
  }

  @Override
  public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView imageView, int pos, Uri uri, float percent,
      int index) {
  }
}
