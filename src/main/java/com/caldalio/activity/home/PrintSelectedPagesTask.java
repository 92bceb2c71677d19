/*
 * UI-thread end of the print flow begun by CollectSelectedBitmapsTask, which first hides the
 * loading indicator. A non-empty bitmapCache is posted as a sticky BitmapEvent and PrintActivity
 * opens in image mode. An empty cache gets a no-pages toast, and a null cache gets the print error
 * toast.
 */
package com.caldalio.activity.home;

import com.benyou.luckprint.R;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class PrintSelectedPagesTask implements Runnable {
  final CollectSelectedBitmapsTask owner;
  
   PrintSelectedPagesTask(CollectSelectedBitmapsTask owner1){
    owner=owner1;
  }

  @Override
  public void run() {
    owner. activity.dismissLoading();
    if (owner. activity.bitmapCache != null) {
      if (owner. activity.bitmapCache.size() > 0) {
        // Sticky, so PrintActivity, launched on the next line, can still receive the event when it
        // registers.
        EventBus.getDefault().postSticky(new BitmapEvent(owner. activity.bitmapCache, 0));
        PrintActivity.launchWithImageMode(owner. activity.activity, false);
      } else {
        ToastUtils.showToast(owner. activity.activity, "未选择打印页面");
      }
    } else {
      ToastUtils.showToast(owner. activity.activity, owner. activity.getResources().getString(R.string.print_error_tip));
    }
  }
}
