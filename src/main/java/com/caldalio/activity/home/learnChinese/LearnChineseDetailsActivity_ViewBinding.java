/*
 * Binds LearnChineseDetailsActivity to its layout. The constructor finds each required view by id
 * in source, assigns it to the matching field on target, and attaches click listeners to five
 * views: print, collect, back, size up and size down. Each listener object receives both this
 * binding and the target. unbind reverses all of this: it nulls the target's view fields, removes
 * every listener and drops the stored views, and a second call throws.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class LearnChineseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. Null after unbind, which is how a repeated unbind is detected.
     */
    private LearnChineseDetailsActivity target;

    /**
     * Click-bound views are kept only so unbind can remove their listeners.
     */
    private View imageRightView;
    private View ivGroupView;

    private View imageBackView;
    private View ivAddView;
    private View ivReduceView;


    /**
     * The findRequired helpers throw if an id is missing from the layout or the view has the wrong
     * type, so binding fails here rather than later.
     */
    public LearnChineseDetailsActivity_ViewBinding(LearnChineseDetailsActivity target, View source) {
        this.target = target;

        target.tvOriginLabel = Utils.findRequiredViewAsType(source, R.id.tvOriginLabel, "field 'tvOriginLabel'", TextView.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tvAnalysis, "field 'tvAnalysis'", TextView.class);
        target.tvTranslationLabel = Utils.findRequiredViewAsType(source, R.id.tvTranslationLabel, "field 'tvTranslationLabel'", TextView.class);
        target.tvTranslation = Utils.findRequiredViewAsType(source, R.id.tvTranslation, "field 'tvTranslation'", TextView.class);
        target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tvAnalysisContent, "field 'tvAnalysisContent'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        // This view is both a field and a click target, so it is found once, cast for the field
        // and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onClick'");
        target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
        imageRightView = view;
        // Each listener gets both this binding and the activity.
        view.setOnClickListener(new LearnChineseDetailsPrintClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.ivGroup, "field 'ivGroup' and method 'onClick'");
        target.ivGroup = Utils.castView(view2, R.id.ivGroup, "field 'ivGroup'", ImageView.class);
        ivGroupView = view2;
        view2.setOnClickListener(new LearnChineseDetailsCollectClickListener(this, target));
        // The three section containers that createBluetoothFilter renders for printing.
        target.layOrigin = Utils.findRequiredViewAsType(source, R.id.layOrigin, "field 'layOrigin'", LinearLayout.class);
        target.layoutTranslate = Utils.findRequiredViewAsType(source, R.id.layoutTranslate, "field 'layoutTranslate'", LinearLayout.class);
        target.layoutAnalysis = Utils.findRequiredViewAsType(source, R.id.layoutAnalysis, "field 'layoutAnalysis'", LinearLayout.class);

        // Back, size up and size down have no field on the activity; only the view is kept, so its
        // listener can be removed later.
        imageBackView = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        imageBackView.setOnClickListener(new LearnChineseDetailsBackClickListener(this, target));

        ivAddView = Utils.findRequiredView(source, R.id.ivAdd, "method 'onClick'");
        ivAddView.setOnClickListener(new LearnChineseDetailsFontSizeAddClickListener(this, target));

        ivReduceView = Utils.findRequiredView(source, R.id.ivReduce, "method 'onClick'");
        ivReduceView.setOnClickListener(new LearnChineseDetailsFontSizeReduceClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled below.
        LearnChineseDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        // Nulled before anything else is cleared, so a later unbind hits the exception above.
        this.target = null;

        target.tvOriginLabel = null;
        target.tvAnalysis = null;
        target.tvTranslationLabel = null;
        target.tvTranslation = null;
        target.tvAnalysisContent = null;
        target.tvAuthor = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.text_title = null;
        target.image_right = null;
        target.ivGroup = null;
        target.layOrigin = null;
        target.layoutTranslate = null;
        target.layoutAnalysis = null;

        // Removing each listener drops the listener objects, which hold the activity, from the
        // views.
        imageRightView.setOnClickListener(null);
        imageRightView = null;
        ivGroupView.setOnClickListener(null);
        ivGroupView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        ivReduceView.setOnClickListener(null);
        ivReduceView = null;
    }
}
