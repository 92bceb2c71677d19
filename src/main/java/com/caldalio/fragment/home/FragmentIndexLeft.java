/*
 * Serves as the study page of the home pager: it has no setup of its own, and its click handler
 * sends each tile to its screen after a login check. The error-book tile leaves both the check and
 * the navigation to requireLoginAndRedirect. The arithmetic and formula tiles use
 * requireLoginDefault, and the stroke and poem tiles check hasToken directly; these four open the
 * login screen themselves when the check fails. The tile ids match those wired in
 * FragmentIndexLeft_ViewBinding.
 */
package com.caldalio.fragment.home;

import android.os.Bundle;
import android.view.View;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.ErrorActivity;
import com.caldalio.activity.home.learnChinese.LearnChineseActivity;
import com.caldalio.activity.home.learnChinese.StrokeActivity;
import com.caldalio.activity.home.math.ArithmeticNewActivity;
import com.caldalio.activity.home.math.MathFormMulaActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.utils.UserSession;

public class FragmentIndexLeft extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_left;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    @Override
    protected void initListeners() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.page_error:

                // UserSession receives 1 and the target activity; this case starts no login
                // fallback of its own.
                UserSession.requireLoginAndRedirect(activity, 1, ErrorActivity.class);

                break;

            case R.id.page_calculate://口算

                // When requireLoginDefault returns false, this code opens the login screen itself.
                if (UserSession.requireLoginDefault(activity)) {
                    ArithmeticNewActivity.launch(activity);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }
                break;
            case R.id.page_math://公式

                if (UserSession.requireLoginDefault(activity)) {
                    MathFormMulaActivity.start(activity);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }

                break;
            case R.id.page_learn_chinese://汉字查笔顺
                if (UserSession.hasToken()) {
                    ActivityUtils.startActivity(StrokeActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }
                break;
            case R.id.page_poem:

                if (UserSession.hasToken()) {
                    ActivityUtils.startActivity(LearnChineseActivity.class);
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
