/*
 * Maps a tapped icon position in the home function grid to a screen, gating some entries behind a
 * login check in UserSession.
 */
package com.caldalio.fragment.home;

import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.home.ErrorActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.adapter.IconGridAdapter;
import com.caldalio.config.ResourceLists;
import com.caldalio.utils.UserSession;

class HomeFunctionMenuListener
        implements IconGridAdapter.IconSelectListener {
    final FragmentNewHome fragment;

    HomeFunctionMenuListener(FragmentNewHome fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIconSelected(int position) {
        // Positions outside 0–3 are ignored, so the order of the grid's icons must match these
        // cases.
        switch (position) {
            default:
                return;
            case 0:
                // The camera opens in stateA only when this check returns true; otherwise nothing
                // more happens here.
                if (UserSession.requireLoginDefault(this.fragment.activity)) {
                    CameraActivity.start(this.fragment.getActivity(), ResourceLists.stateA);
                    return;
                }
                return;
            case 1:
                // UserSession itself decides whether to open ErrorActivity or ask for login, so
                // this case needs no result check.
                UserSession.requireLoginAndRedirect(this.fragment.activity, 1, ErrorActivity.class);
                return;
            case 2:
                LabelActivity.start(this.fragment.activity);
                return;
            case 3:
        }
        // Reached only by case 3, which falls out of the switch.
        ImageEditingActivity.start(this.fragment.activity);
    }
}
