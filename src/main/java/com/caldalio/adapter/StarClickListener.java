/*
 * Toggles the collected state of a preview picture when its star is tapped, but only if
 * UserSession.requireLoginDefault returns true for the adapter's context. It flips the flag on the
 * Picture in the adapter's list, changes the star icon on the tapped view itself, and then
 * notifies the adapter's listener.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;

import com.benyou.luckprint.R;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.utils.UserSession;

class StarClickListener implements View.OnClickListener{
        final FodderPreviewAdapter adapter;
    final int position;


    StarClickListener(FodderPreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (UserSession.requireLoginDefault(adapter.context)) {

            // The flag is changed on the shared Picture, so the page shows the new state when it
            // is built again.
            Picture picture = adapter.pictures.get(position);
            picture.setHasCollect(!picture.isHasCollect());
            // The icon is set on v directly, without rebuilding the page, so v has to be the star
            // ImageView.
            if (picture.isHasCollect()) {
                ((ImageView) v).setImageResource(R.mipmap.fodder_detail_star);
            } else {
                ((ImageView) v).setImageResource(R.mipmap.fodder_detail_unstar);
            }

            // The listener is told only after the toggle, so it sees the new flag.
            if (adapter.listener != null) {
                adapter.listener.onItemClick(v, position);
            }
        }
    }
}
