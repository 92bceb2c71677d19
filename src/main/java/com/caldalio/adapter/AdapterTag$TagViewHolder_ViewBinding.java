/*
 * Fills the tag holder's edit_text, frame_tag_image, frame_tag, text_add and text_reduce fields
 * from views found by id under the source view, and nulls all five on unbind. Each lookup throws,
 * naming the field, when the view is missing or has the wrong type. The AdapterTag holder's
 * constructor sets listeners on these fields right after binding, so every lookup must succeed
 * first.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.FrameTag;
import com.caldalio.views.FrameTagImage;

public class AdapterTag$TagViewHolder_ViewBinding implements Unbinder {
  private AdapterTag.TagViewHolder target;

  public AdapterTag$TagViewHolder_ViewBinding(AdapterTag.TagViewHolder target, View source) {
    this.target = target;

    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    target.frame_tag_image = Utils.findRequiredViewAsType(source, R.id.frame_tag_image, "field 'frame_tag_image'", FrameTagImage.class);
    target.frame_tag = Utils.findRequiredViewAsType(source, R.id.frame_tag, "field 'frame_tag'", FrameTag.class);
    target.text_add = Utils.findRequiredViewAsType(source, R.id.text_add, "field 'text_add'", TextView.class);
    target.text_reduce = Utils.findRequiredViewAsType(source, R.id.text_reduce, "field 'text_reduce'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterTag.TagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.edit_text = null;
    target.frame_tag_image = null;
    target.frame_tag = null;
    target.text_add = null;
    target.text_reduce = null;
  }
}
