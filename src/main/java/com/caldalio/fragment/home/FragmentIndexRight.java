/*
 * Serves as the tools page of the home pager, with no setup of its own and one click handler that
 * opens the screen for each tile. The label tile opens without a login check. Picture editing uses
 * requireLoginDefault, and the scan, document and template tiles check hasToken; each of these
 * four falls back to the login screen. The tile ids match those wired in
 * FragmentIndexRight_ViewBinding.
 */
package com.caldalio.fragment.home;

import android.os.Bundle;
import android.view.View;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.DocPrintActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.activity.home.error.ScanHistoryActivity;
import com.caldalio.activity.templet.TemplateActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.utils.UserSession;

public class FragmentIndexRight extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_right;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Opens for signed-out users too, as no session check is made.
            case R.id.page_edit:
                //标签
                LabelActivity.start(activity);
                break;
            case R.id.page_pic:
                // When requireLoginDefault returns false, this code opens the login screen itself.
                if (UserSession.requireLoginDefault(activity)) {
                    ImageEditingActivity.start(activity);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }
                break;

            case R.id.page_scan:

                if (UserSession.hasToken()) {
                    ScanHistoryActivity.start(getActivity(), ResourceLists.typeScan);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }
                break;
            case R.id.page_doc:

                if (UserSession.hasToken()) {
                    ActivityUtils.startActivity(DocPrintActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }

                break;
            case R.id.page_banner:
                if (UserSession.hasToken()) {
                    TemplateActivity.start(activity, 0);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }
                break;

            // Ids not listed above are ignored.
            default:
                break;
        }
    }


}
