/*
 * Binds LanguageActivity's views and click handlers from a layout root, and undoes that on unbind.
 * The constructor writes the found views into the activity's fields. It also attaches a separate
 * listener object to each clickable view and keeps each view in a field, so unbind can detach the
 * listener later. unbind works once: it clears target first, so a second call throws.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  private View imageBackView;

  private View layoutZhView;

  private View layoutEnglishView;

  private View layoutTaiguoView;

  private View btnLanguageSaveView;

  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, and the message names the
    // field, so a layout without these ids fails here rather than later.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.ivCheckZh = Utils.findRequiredView(source, R.id.ivCheckZh, "field 'ivCheckZh'");
    target.ivCheckEn = Utils.findRequiredViewAsType(source, R.id.ivCheckEn, "field 'ivCheckEn'", ImageView.class);
    target.ivCheckTaiguo = Utils.findRequiredViewAsType(source, R.id.ivCheckTaiguo, "field 'ivCheckTaiguo'", ImageView.class);
    // The description names the activity method meant for this view; for image_back that is
    // OnClick, which LanguageClickListener calls.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    imageBackView = view;
    view.setOnClickListener(new LanguageClickListener(this, target));
    // The three language rows and the save button each get their own listener instance; their
    // descriptions name onViewClicked as the handler.
    view = Utils.findRequiredView(source, R.id.layoutZh, "method 'onViewClicked'");
    layoutZhView = view;
    view.setOnClickListener(new LanguageClickAdapter(this, target));
    view = Utils.findRequiredView(source, R.id.layoutEnglish, "method 'onViewClicked'");
    layoutEnglishView = view;
    view.setOnClickListener(new LanguageOnClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.layoutTaiguo, "method 'onViewClicked'");
    layoutTaiguoView = view;
    view.setOnClickListener(new LanguageOnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnLanguageSave, "method 'onViewClicked'");
    btnLanguageSaveView = view;
    view.setOnClickListener(new LanguageViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    // Clearing target before touching any field makes a repeated unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.ivCheckZh = null;
    target.ivCheckEn = null;
    target.ivCheckTaiguo = null;

    // Each listener holds the activity, so it is detached from its view before the view reference
    // is dropped.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    layoutZhView.setOnClickListener(null);
    layoutZhView = null;
    layoutEnglishView.setOnClickListener(null);
    layoutEnglishView = null;
    layoutTaiguoView.setOnClickListener(null);
    layoutTaiguoView = null;
    btnLanguageSaveView.setOnClickListener(null);
    btnLanguageSaveView = null;
  }
}
