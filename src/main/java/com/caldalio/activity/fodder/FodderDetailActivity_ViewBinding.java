/*
 * Connects FodderDetailActivity to its layout in the ButterKnife style. The constructor looks up
 * each required view by id, assigns it to the activity's field, and attaches debouncing click
 * listeners that forward to OnClick; unbind undoes all of this. A required view missing from the
 * layout makes the lookup throw, so the layout and these ids must stay in step. unbind may run
 * only once, because a second call finds target null and throws.
 */
package com.caldalio.activity.fodder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.FodderPicturesLayout;

public class FodderDetailActivity_ViewBinding implements Unbinder {
    private FodderDetailActivity target;

    private View starView;
    private View backView;

    public FodderDetailActivity_ViewBinding(final FodderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.image_avatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'image_avatar'", ImageView.class);
        target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
        target.text_tag1 = Utils.findRequiredViewAsType(source, R.id.text_tag1, "field 'text_tag1'", TextView.class);
        target.text_tag2 = Utils.findRequiredViewAsType(source, R.id.text_tag2, "field 'text_tag2'", TextView.class);
        target.text_tag3 = Utils.findRequiredViewAsType(source, R.id.text_tag3, "field 'text_tag3'", TextView.class);
        // text_star is both a field and a click source. It is found once, cast, and kept in
        // starView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.text_star, "field 'text_star' and method 'OnClick'");
        target.text_star = Utils.castView(view, R.id.text_star, "field 'text_star'", TextView.class);
        starView = view;
        view.setOnClickListener(new TextStarClickListener(this, target));
        target.text_print = Utils.findRequiredViewAsType(source, R.id.text_print, "field 'text_print'", TextView.class);
        target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
        target.fodder_picture = Utils.findRequiredViewAsType(source, R.id.fodder_picture, "field 'fodder_picture'", FodderPicturesLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        // image_back has no field. backView is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        FodderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.text_title = null;
        target.image_avatar = null;
        target.text_name = null;
        target.text_tag1 = null;
        target.text_tag2 = null;
        target.text_tag3 = null;
        target.text_star = null;
        target.text_print = null;
        target.text_time = null;
        target.fodder_picture = null;
        target.view_pager = null;

        // Removing the listeners drops the references to the activity that the listener objects
        // hold.
        starView.setOnClickListener(null);
        starView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
