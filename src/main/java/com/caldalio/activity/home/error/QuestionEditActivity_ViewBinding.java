/*
 * Wires QuestionEditActivity's views from a root view and installs its click handlers. The
 * constructor looks up each required id, stores typed views in the activity's fields and attaches
 * one listener object to each of six clickable views. unbind reverses this: it nulls the
 * activity's fields, detaches every listener and drops the held views. It must run at most once,
 * and only after the constructor.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.FrameImage;

public class QuestionEditActivity_ViewBinding implements Unbinder {
   /**
    * Set to null by unbind; a null value marks the bindings as already cleared.
    */
   private QuestionEditActivity target;

   /**
    * These views are kept only so unbind can remove their listeners. Three of them (image_back,
    * layoutSearch, layoutEditImg) have no field on the activity, so this is the only reference to
    * them.
    */
   private View imageRightView;
   private View layoutSaveErrorView;
   private View layoutInsertView;
   private View imageBackView;
   private View layoutSearchView;
   private View layoutEditImgView;

   public QuestionEditActivity_ViewBinding(final QuestionEditActivity target, View source) {
      this.target = target;

      target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      // One lookup serves both the typed field and the listener. The description string is used in
      // the error reported when the id is missing from the layout.
      View view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRright' and method 'onViewClicked'");
      target.imageRright = Utils.castView(view, R.id.image_right, "field 'imageRright'", ImageView.class);
      imageRightView = view;
      view.setOnClickListener(new QuestionEditClickListenerFirst(this, target));
      target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
      target.frameImageSubject = Utils.findRequiredViewAsType(source, R.id.frameImageSubject, "field 'frameImageSubject'", FrameImage.class);
      view = Utils.findRequiredView(source, R.id.layoutSaveError, "field 'layoutSaveError' and method 'onViewClicked'");
      target.layoutSaveError = Utils.castView(view, R.id.layoutSaveError, "field 'layoutSaveError'", LinearLayout.class);
      layoutSaveErrorView = view;
      view.setOnClickListener(new QuestionEditClickListenerSecond(this, target));
      view = Utils.findRequiredView(source, R.id.layoutInsert, "field 'layoutInsert' and method 'onViewClicked'");
      target.layoutInsert = Utils.castView(view, R.id.layoutInsert, "field 'layoutInsert'", LinearLayout.class);
      layoutInsertView = view;
      view.setOnClickListener(new QuestionEditClickListenerThird(this, target));
      // This view only needs a click handler, so it is looked up without a cast and assigned to no
      // activity field.
      view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
      imageBackView = view;
      view.setOnClickListener(new QuestionEditClickListenerFourth(this, target));
      view = Utils.findRequiredView(source, R.id.layoutSearch, "method 'onViewClicked'");
      layoutSearchView = view;
      view.setOnClickListener(new QuestionEditClickListenerFifth(this, target));
      view = Utils.findRequiredView(source, R.id.layoutEditImg, "method 'onViewClicked'");
      layoutEditImgView = view;
      view.setOnClickListener(new QuestionEditClickListenerSixth(this, target));
   }

   @Override
   public void unbind() {
      QuestionEditActivity target = this.target;
      if(target == null) {
         // A second unbind, or an unbind after clearing, fails here instead of dereferencing the
         // nulled views below.
         throw new IllegalStateException("Bindings already cleared.");
      }

      this.target = null;

      target.textTitle = null;
      target.imageRright = null;
      target.textRight = null;
      target.frameImageSubject = null;
      target.layoutSaveError = null;
      target.layoutInsert = null;

      // Each listener holds the binding and the activity, so detaching them stops the views from
      // keeping the activity reachable.
      imageRightView.setOnClickListener(null);
      imageRightView = null;
      layoutSaveErrorView.setOnClickListener(null);
      layoutSaveErrorView = null;
      layoutInsertView.setOnClickListener(null);
      layoutInsertView = null;
      imageBackView.setOnClickListener(null);
      imageBackView = null;
      layoutSearchView.setOnClickListener(null);
      layoutSearchView = null;
      layoutEditImgView.setOnClickListener(null);
      layoutEditImgView = null;
   }
}
