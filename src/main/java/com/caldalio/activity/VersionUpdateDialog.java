/*
 * Update dialog whose buttons act on the MainActivity reached through the callback. Confirm toasts
 * a background-download notice and starts DownloadApkTask with the APK URL. Cancel finishes the
 * activity only for a required upgrade.
 */
package com.caldalio.activity;

import android.content.Context;

import com.caldalio.entity.home.VersionUpdateBean;
import com.caldalio.utils.ToastUtils;
import com.caldalio.views.UpdateAppDialog;

class VersionUpdateDialog extends UpdateAppDialog {

    final VersionCheckCallback outer;

    final VersionUpdateBean versionBean;

    VersionUpdateDialog(VersionCheckCallback outer, Context context, VersionUpdateBean versionBean) {
        super(context);
        this.outer = outer;
        this.versionBean = versionBean;
    }

    @Override
    public void onCancel() {
        // Any value other than 1 leaves the activity running.
        if (versionBean.getIsRequiredUpgrade() == 1) {
            outer.activity.finish();
        }
    }

    @Override
    public void onConfirm() {
        ToastUtils.show(outer.activity, "已转至后台下载");
        outer.activity.new DownloadApkTask().execute(versionBean.getApkUrl());
    }
}
