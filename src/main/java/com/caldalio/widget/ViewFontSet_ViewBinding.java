/*
 * Wires a ViewFontSet to its inflated layout. The constructor looks up each view by id in source,
 * stores most of them in fields of the target, and gives the clickable ones debounced listeners
 * that call back into that same target. Every view that gets a listener is also kept in this
 * binding's own fields, because unbind needs them to detach the listeners, and the eight
 * text-image buttons have no target field at all. unbind may run once: it drops the target, nulls
 * every target field set here, then clears each listener.
 */
package com.caldalio.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can later release the views
 * bound here.
 */
public class ViewFontSet_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null state is what makes a second unbind throw.
   */
  private ViewFontSet target;

  /**
   * Each view that received a click listener is held here only so unbind can remove it; plain
   * image views and containers without listeners are not kept.
   */
  private View viewFontBold;

  private View viewFontUnderLine;

  private View viewFontItalic;

  private View viewAlignLeft;

  private View viewAlignCenter;

  private View viewAlignRight;

  private View viewClose;

  private View viewImageEmoy;

  private View viewImageCat;

  private View viewImageDog;

  private View viewImageWeather;

  private View viewImagePig;

  /**
   * The eight text-image buttons exist only in these fields and never on the target, so these are
   * the sole handles for detaching their listeners.
   */
  private View viewImageText1;

  private View viewImageText2;

  private View viewImageText3;

  private View viewImageText4;

  private View viewImageText5;

  private View viewImageText6;

  private View viewImageText7;

  private View viewImageText8;

  /**
   * Needs a view tree containing every id used below: the ButterKnife lookups throw if an id is
   * absent, and castView throws if the view has another type, with the quoted description in the
   * message, leaving the fields assigned so far set.
   */
  public ViewFontSet_ViewBinding(final ViewFontSet target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the untyped lookup result, so the same object can
    // be cast into the target field and also kept for unbind.
    View view;
    // Views without listeners are looked up and typed in one call and assigned only to the target.
    target.seekbarFont = Utils.findRequiredViewAsType(source, R.id.seekbarFont, "field 'seekbarFont'", SeekBar.class);
    target.ivFontBold = Utils.findRequiredViewAsType(source, R.id.ivFontBold, "field 'ivFontBold'", ImageView.class);
    // Clickable views are fetched untyped, cast for the target field, stored in this binding, then
    // given a listener; each listener receives this binding and the target, and on click calls a
    // method of the target.
    view = Utils.findRequiredView(source, R.id.layoutFontBold, "field 'layoutFontBold' and method 'onViewClicked'");
    target.layoutFontBold = Utils.castView(view, R.id.layoutFontBold, "field 'layoutFontBold'", FrameLayout.class);
    viewFontBold = view;
    view.setOnClickListener(new FontBoldClickListener(this, target));
    target.ivFontUnderLine = Utils.findRequiredViewAsType(source, R.id.ivFontUnderLine, "field 'ivFontUnderLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutFontUnderLine, "field 'layoutFontUnderLine' and method 'onViewClicked'");
    target.layoutFontUnderLine = Utils.castView(view, R.id.layoutFontUnderLine, "field 'layoutFontUnderLine'", FrameLayout.class);
    viewFontUnderLine = view;
    view.setOnClickListener(new FontUnderLineClickListener(this, target));
    // Italic binds its layout before its image view, the reverse of the bold and underline order;
    // on a broken layout, the order only decides which lookup fails first.
    view = Utils.findRequiredView(source, R.id.layoutFontItalic, "field 'layoutFontItalic' and method 'onViewClicked'");
    target.layoutFontItalic = Utils.castView(view, R.id.layoutFontItalic, "field 'layoutFontItalic'", FrameLayout.class);
    viewFontItalic = view;
    view.setOnClickListener(new FontItalicClickListener(this, target));
    target.ivtFontItalic = Utils.findRequiredViewAsType(source, R.id.ivtFontItalic, "field 'ivtFontItalic'", ImageView.class);
    target.ivAlignLeft = Utils.findRequiredViewAsType(source, R.id.ivAlignLeft, "field 'ivAlignLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutAlignLeft, "field 'layoutAlignLeft' and method 'onViewClicked'");
    target.layoutAlignLeft = Utils.castView(view, R.id.layoutAlignLeft, "field 'layoutAlignLeft'", FrameLayout.class);
    viewAlignLeft = view;
    view.setOnClickListener(new AlignLeftClickListener(this, target));
    target.ivAlignCenter = Utils.findRequiredViewAsType(source, R.id.ivAlignCenter, "field 'ivAlignCenter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutAlignCenter, "field 'layoutAlignCenter' and method 'onViewClicked'");
    target.layoutAlignCenter = Utils.castView(view, R.id.layoutAlignCenter, "field 'layoutAlignCenter'", FrameLayout.class);
    viewAlignCenter = view;
    view.setOnClickListener(new AlignCenterClickListener(this, target));
    target.ivAlignRight = Utils.findRequiredViewAsType(source, R.id.ivAlignRight, "field 'ivAlignRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutAlignRight, "field 'layoutAlignRight' and method 'onViewClicked'");
    target.layoutAlignRight = Utils.castView(view, R.id.layoutAlignRight, "field 'layoutAlignRight'", FrameLayout.class);
    viewAlignRight = view;
    view.setOnClickListener(new AlignRightClickListener(this, target));
    // The close layout goes through the same fetch, cast, store and listen steps as the font and
    // alignment layouts, so unbind releases it too.
    view = Utils.findRequiredView(source, R.id.layoutClose, "field 'layoutClose' and method 'onClose'");
    target.layoutClose = Utils.castView(view, R.id.layoutClose, "field 'layoutClose'", FrameLayout.class);
    viewClose = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    // Plain lookups with no listener: these views go only to the target and are not kept for
    // unbind.
    target.frame_emoy = Utils.findRequiredViewAsType(source, R.id.frame_emoy, "field 'frame_emoy'", RelativeLayout.class);
    target.layoutFont = Utils.findRequiredViewAsType(source, R.id.layoutFont, "field 'layoutFont'", LinearLayout.class);
    target.llImageText = Utils.findRequiredViewAsType(source, R.id.llImageText, "field 'llImageText'", LinearLayout.class);
    target.recyclerRowSpace = Utils.findRequiredViewAsType(source, R.id.recyclerRowSpace, "field 'recyclerRowSpace'", RecyclerView.class);
    target.recyclerFontStyle = Utils.findRequiredViewAsType(source, R.id.recyclerFontStyle, "field 'recyclerFontStyle'", RecyclerView.class);
    target.recyleViewEmoy = Utils.findRequiredViewAsType(source, R.id.recyleViewEmoy, "field 'recyleViewEmoy'", RecyclerView.class);
    // The five picture views are wired alike; the dog, pig and weather listeners each pass the
    // clicked view to OnbtnBottom.
    view = Utils.findRequiredView(source, R.id.image_emoy, "field 'imageEmoy' and method 'OnbtnBottom'");
    target.imageEmoy = Utils.castView(view, R.id.image_emoy, "field 'imageEmoy'", ImageView.class);
    viewImageEmoy = view;
    view.setOnClickListener(new EmoyImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_cat, "field 'imageCat' and method 'OnbtnBottom'");
    target.imageCat = Utils.castView(view, R.id.image_cat, "field 'imageCat'", ImageView.class);
    viewImageCat = view;
    view.setOnClickListener(new CatImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_dog, "field 'imageDog' and method 'OnbtnBottom'");
    target.imageDog = Utils.castView(view, R.id.image_dog, "field 'imageDog'", ImageView.class);
    viewImageDog = view;
    view.setOnClickListener(new DogImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_weather, "field 'imageWeather' and method 'OnbtnBottom'");
    target.imageWeather = Utils.castView(view, R.id.image_weather, "field 'imageWeather'", ImageView.class);
    viewImageWeather = view;
    view.setOnClickListener(new WeatherImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_pig, "field 'imagePig' and method 'OnbtnBottom'");
    target.imagePig = Utils.castView(view, R.id.image_pig, "field 'imagePig'", ImageView.class);
    viewImagePig = view;
    view.setOnClickListener(new PigImageClickListener(this, target));
    target.tvPattern2align = Utils.findRequiredViewAsType(source, R.id.tvPattern2align, "field 'tvPattern2align'", TextView.class);
    target.tvRowSpace = Utils.findRequiredViewAsType(source, R.id.tvRowSpace, "field 'tvRowSpace'", TextView.class);
    target.layoutFontSize = Utils.findRequiredViewAsType(source, R.id.layoutFontSize, "field 'layoutFontSize'", FrameLayout.class);
    target.layoutPattern2Align = Utils.findRequiredViewAsType(source, R.id.layoutPattern2Align, "field 'layoutPattern2Align'", LinearLayout.class);
    target.layoutRowSpace = Utils.findRequiredViewAsType(source, R.id.layoutRowSpace, "field 'layoutRowSpace'", FrameLayout.class);
    // The text-image buttons are neither cast nor stored on the target; their description names
    // only the method, and each of the eight listeners calls OnbtnImageText.
    view = Utils.findRequiredView(source, R.id.btnImageText1, "method 'OnbtnImageText'");
    viewImageText1 = view;
    view.setOnClickListener(new ImageText1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnImageText2, "method 'OnbtnImageText'");
    viewImageText2 = view;
    view.setOnClickListener(new ImageText2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnImageText3, "method 'OnbtnImageText'");
    viewImageText3 = view;
    view.setOnClickListener(new ImageText3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnImageText4, "method 'OnbtnImageText'");
    viewImageText4 = view;
    view.setOnClickListener(new ImageText4ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnImageText5, "method 'OnbtnImageText'");
    viewImageText5 = view;
    view.setOnClickListener(new ImageText5ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnImageText6, "method 'OnbtnImageText'");
    viewImageText6 = view;
    view.setOnClickListener(new ImageText6ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnImageText7, "method 'OnbtnImageText'");
    viewImageText7 = view;
    view.setOnClickListener(new ImageText7ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnImageText8, "method 'OnbtnImageText'");
    viewImageText8 = view;
    view.setOnClickListener(new ImageText8ClickListener(this, target));
  }

  /**
   * Releases the bindings exactly once; a second call throws IllegalStateException because target
   * is already null.
   */
  @Override
  public void unbind() {
    ViewFontSet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above fires on a repeat call even if the rest of
    // this method fails partway.
    this.target = null;

    // After this block the ViewFontSet fields are null, so any target code that touches them after
    // unbind throws NullPointerException.
    target.seekbarFont = null;
    target.ivFontBold = null;
    target.layoutFontBold = null;
    target.ivFontUnderLine = null;
    target.layoutFontUnderLine = null;
    target.layoutFontItalic = null;
    target.ivtFontItalic = null;
    target.ivAlignLeft = null;
    target.layoutAlignLeft = null;
    target.ivAlignCenter = null;
    target.layoutAlignCenter = null;
    target.ivAlignRight = null;
    target.layoutAlignRight = null;
    target.layoutClose = null;
    target.frame_emoy = null;
    target.layoutFont = null;
    target.llImageText = null;
    target.recyclerRowSpace = null;
    target.recyclerFontStyle = null;
    target.recyleViewEmoy = null;
    target.imageEmoy = null;
    target.imageCat = null;
    target.imageDog = null;
    target.imageWeather = null;
    target.imagePig = null;
    target.tvPattern2align = null;
    target.tvRowSpace = null;
    target.layoutFontSize = null;
    target.layoutPattern2Align = null;
    target.layoutRowSpace = null;

    // Removing each listener stops clicks from reaching the target through a listener that holds
    // both it and this binding; each field is nulled right after.
    viewFontBold.setOnClickListener(null);
    viewFontBold = null;
    viewFontUnderLine.setOnClickListener(null);
    viewFontUnderLine = null;
    viewFontItalic.setOnClickListener(null);
    viewFontItalic = null;
    viewAlignLeft.setOnClickListener(null);
    viewAlignLeft = null;
    viewAlignCenter.setOnClickListener(null);
    viewAlignCenter = null;
    viewAlignRight.setOnClickListener(null);
    viewAlignRight = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewImageEmoy.setOnClickListener(null);
    viewImageEmoy = null;
    viewImageCat.setOnClickListener(null);
    viewImageCat = null;
    viewImageDog.setOnClickListener(null);
    viewImageDog = null;
    viewImageWeather.setOnClickListener(null);
    viewImageWeather = null;
    viewImagePig.setOnClickListener(null);
    viewImagePig = null;
    // The text-image buttons can be reached only through these fields, so this is the one place
    // their listeners are removed.
    viewImageText1.setOnClickListener(null);
    viewImageText1 = null;
    viewImageText2.setOnClickListener(null);
    viewImageText2 = null;
    viewImageText3.setOnClickListener(null);
    viewImageText3 = null;
    viewImageText4.setOnClickListener(null);
    viewImageText4 = null;
    viewImageText5.setOnClickListener(null);
    viewImageText5 = null;
    viewImageText6.setOnClickListener(null);
    viewImageText6 = null;
    viewImageText7.setOnClickListener(null);
    viewImageText7 = null;
    viewImageText8.setOnClickListener(null);
    viewImageText8 = null;
  }
}
