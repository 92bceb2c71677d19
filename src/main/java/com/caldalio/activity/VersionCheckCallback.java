/*
 * Handles the version-check response for MainActivity. A failure message is toasted as-is. A
 * successful body is parsed into MqResult<VersionUpdateBean> and checked with
 * VersionChecker.hasNewVersion; when that is true, the callback shows a VersionUpdateDialog.
 */
package com.caldalio.activity;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.home.VersionUpdateBean;
import com.caldalio.tool.VersionChecker;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.ToastUtils;

class VersionCheckCallback extends ResponseCallback {

    final MainActivity activity;

    VersionCheckCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(String response) {
        ToastUtils.show(activity.mContext, response);
    }

    @Override
    public void onSuccess(String response) {
        try {
            MqResult<VersionUpdateBean> result = JsonUtils.parseObject(response, new VersionTypeReference(this));
            // A missing result or missing data skips the dialog but still logs the response.
            if (result != null && result.getData() != null) {
                VersionUpdateBean versionBean = result.getData();
                boolean needUpdate = VersionChecker.create(activity, versionBean).hasNewVersion();
                if (needUpdate) {
                    VersionUpdateDialog updateDialog = new VersionUpdateDialog(this, activity, versionBean);
                    updateDialog.setVersionName(versionBean.getVersionNum());
                    updateDialog.setContent(versionBean.getRemark());
                    // A required upgrade (value 1) stops outside touches from dismissing the
                    // dialog, and the dialog's onCancel then finishes the activity.
                    if (versionBean.getIsRequiredUpgrade() == 1) {
                        updateDialog.setCanceledOnTouchOutside(false);
                    }
                    updateDialog.show();
                }
            }
            // Any exception from parsing, checking or showing the dialog is swallowed and also
            // skips this log line.
            LogUtil.log(response);
        } catch (Exception e) {
            // ignore
        }
    }
}
