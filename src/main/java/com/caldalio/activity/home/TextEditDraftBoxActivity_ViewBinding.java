/*
 * Binds the draft box screen's text_right toggle, grid, title and no-data layout into
 * TextEditDraftBoxActivity's fields, and attaches click listeners to text_right and image_back.
 * Each listener is a separate class given both this binding and the activity. unbind nulls the
 * four fields, removes both listeners and throws on a second call.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class TextEditDraftBoxActivity_ViewBinding implements Unbinder {
    private TextEditDraftBoxActivity target;
    private View viewImageBack;
    private View viewTextRight;

    public TextEditDraftBoxActivity_ViewBinding(TextEditDraftBoxActivity textEditDraftBoxActivity, View view) {
        this.target = textEditDraftBoxActivity;
        // text_right is looked up once and used both as the textRight field, cast to TextView, and
        // as a click target.
        View textRight = Utils.findRequiredView(view, R.id.text_right, "field 'textRight' and method 'onClick'");
        textEditDraftBoxActivity.textRight = Utils.castView(textRight, R.id.text_right, "field 'textRight'", TextView.class);
        this.viewTextRight = textRight;
        textRight.setOnClickListener(new TextEditDraftBoxClickListener(this, textEditDraftBoxActivity));
        textEditDraftBoxActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        textEditDraftBoxActivity.textTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'textTitle'", TextView.class);
        textEditDraftBoxActivity.layNoData = Utils.findRequiredViewAsType(view, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
        // image_back gets no field, so this binding's reference is what lets unbind remove its
        // listener.
        View imageBack = Utils.findRequiredView(view, R.id.image_back, "method 'onClick'");
        this.viewImageBack = imageBack;
        imageBack.setOnClickListener(new TextEditDraftBoxBackClickListener(this, textEditDraftBoxActivity));
    }

    @Override
    public void unbind() {
        TextEditDraftBoxActivity textEditDraftBoxActivity = this.target;
        if (textEditDraftBoxActivity != null) {
            // Clearing target first makes any later unbind throw.
            this.target = null;
            textEditDraftBoxActivity.textRight = null;
            textEditDraftBoxActivity.recyclerView = null;
            textEditDraftBoxActivity.textTitle = null;
            textEditDraftBoxActivity.layNoData = null;
            this.viewTextRight.setOnClickListener(null);
            this.viewTextRight = null;
            this.viewImageBack.setOnClickListener(null);
            this.viewImageBack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
