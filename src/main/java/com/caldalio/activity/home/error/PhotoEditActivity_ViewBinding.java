/*
 * Binds PhotoEditActivity's views and clicks. The constructor looks up each view by id in the
 * given root, stores it in the activity's field, and attaches a separate listener object to each
 * clickable view, keeping that view so its listener can be removed later. unbind works only once:
 * it clears the target reference, sets every bound field to null and removes every listener.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.graffiti.GraffitiView;
import com.caldalio.views.NoTouchImageView;

/**
 * Its constructor must run on a root that contains all of these ids, or Utils throws when a
 * required view is missing.
 */
public class PhotoEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so that a second call is detected.
     */
    private PhotoEditActivity target;
    /**
     * Clickable views kept so unbind can remove their listeners; photo_concel is kept here too
     * even though the activity has no field for it.
     */
    private View viewDot1;
    private View viewDot2;
    private View viewDot3;
    private View viewDot4;
    private View viewDot5;
    private View viewUndo;
    private View viewRedo;
    private View viewBtnBlack;
    private View viewBtnColor;
    private View viewLayoutEraser;
    private View viewLayoutDelRed;
    private View viewLayoutDelBlue;
    private View viewLayoutAdjust;
    private View viewLayoutComplete;
    private View viewPhotoConcel;

    /**
     * Utils fails with an exception that quotes the description text when an id is absent or the
     * view has another type, so a layout missing any of these ids cannot be bound.
     */
    public PhotoEditActivity_ViewBinding(PhotoEditActivity target, View view) {
        this.target = target;
        target.ivImgGraffiti = Utils.findRequiredViewAsType(view, R.id.ivImgGraffiti, "field 'ivImgGraffiti'", GraffitiView.class);
        target.ivImg = Utils.findRequiredViewAsType(view, R.id.ivImg, "field 'ivImg'", NoTouchImageView.class);
        // Views that need both a field and a click listener are found with findRequiredView and
        // then cast, so the same instance can also be kept as a plain View for unbind.
        View viewDot1 = Utils.findRequiredView(view, R.id.dot1, "field 'ivEraser1' and method 'onViewClicked'");
        target.ivEraser1 = Utils.castView(viewDot1, R.id.dot1, "field 'ivEraser1'", ImageView.class);
        this.viewDot1 = viewDot1;
        // Each listener receives this binding and the target activity; every clickable view gets
        // its own listener instance.
        viewDot1.setOnClickListener(new PhotoEditFirstClickListener(this, target));
        View viewDot2 = Utils.findRequiredView(view, R.id.dot2, "field 'ivEraser2' and method 'onViewClicked'");
        target.ivEraser2 = Utils.castView(viewDot2, R.id.dot2, "field 'ivEraser2'", ImageView.class);
        this.viewDot2 = viewDot2;
        viewDot2.setOnClickListener(new PhotoEditSecondClickListener(this, target));
        View viewDot3 = Utils.findRequiredView(view, R.id.dot3, "field 'ivEraser3' and method 'onViewClicked'");
        target.ivEraser3 = Utils.castView(viewDot3, R.id.dot3, "field 'ivEraser3'", ImageView.class);
        this.viewDot3 = viewDot3;
        viewDot3.setOnClickListener(new PhotoEditThirdClickListener(this, target));
        View viewDot4 = Utils.findRequiredView(view, R.id.dot4, "field 'ivEraser4' and method 'onViewClicked'");
        target.ivEraser4 = Utils.castView(viewDot4, R.id.dot4, "field 'ivEraser4'", ImageView.class);
        this.viewDot4 = viewDot4;
        viewDot4.setOnClickListener(new PhotoEditFourthClickListener(this, target));
        View viewDot5 = Utils.findRequiredView(view, R.id.dot5, "field 'ivEraser5' and method 'onViewClicked'");
        target.ivEraser5 = Utils.castView(viewDot5, R.id.dot5, "field 'ivEraser5'", ImageView.class);
        this.viewDot5 = viewDot5;
        viewDot5.setOnClickListener(new PhotoEditFifthClickListener(this, target));
        View viewUndo = Utils.findRequiredView(view, R.id.undo, "field 'ivEraserUndo' and method 'onViewClicked'");
        target.ivEraserUndo = Utils.castView(viewUndo, R.id.undo, "field 'ivEraserUndo'", ImageView.class);
        this.viewUndo = viewUndo;
        viewUndo.setOnClickListener(new PhotoEditSixthClickListener(this, target));
        View viewRedo = Utils.findRequiredView(view, R.id.redo, "field 'ivEraserRedo' and method 'onViewClicked'");
        target.ivEraserRedo = Utils.castView(viewRedo, R.id.redo, "field 'ivEraserRedo'", ImageView.class);
        this.viewRedo = viewRedo;
        viewRedo.setOnClickListener(new PhotoEditSeventhClickListener(this, target));
        // Display-only views get no listener, so they are found and typed in one call and are not
        // kept for unbind.
        target.ivDeleteRed = Utils.findRequiredViewAsType(view, R.id.ivDeleteRed, "field 'ivDeleteRed'", ImageView.class);
        target.ivDeleteBlue = Utils.findRequiredViewAsType(view, R.id.ivDeleteBlue, "field 'ivDeleteBlue'", ImageView.class);
        // layoutEdit is bound from the ll_edit id; the activity shows it and layoutSeekBar one at
        // a time.
        target.layoutEdit = Utils.findRequiredViewAsType(view, R.id.ll_edit, "field 'layoutEdit'", LinearLayout.class);
        target.layoutSeekBar = Utils.findRequiredViewAsType(view, R.id.layoutSeekBar, "field 'layoutSeekBar'", RelativeLayout.class);
        target.seekbarAdjust = Utils.findRequiredViewAsType(view, R.id.seekbarAdjust, "field 'seekbarAdjust'", SeekBar.class);
        View viewBtnBlack = Utils.findRequiredView(view, R.id.btnBlack, "field 'btnBlack' and method 'onViewClicked'");
        target.btnBlack = Utils.castView(viewBtnBlack, R.id.btnBlack, "field 'btnBlack'", Button.class);
        this.viewBtnBlack = viewBtnBlack;
        viewBtnBlack.setOnClickListener(new PhotoEditEighthClickListener(this, target));
        View viewBtnColor = Utils.findRequiredView(view, R.id.btnColor, "field 'btnColor' and method 'onViewClicked'");
        target.btnColor = Utils.castView(viewBtnColor, R.id.btnColor, "field 'btnColor'", Button.class);
        this.viewBtnColor = viewBtnColor;
        // btnColor's listener is PhotoEditColorClickListener, which forwards to onViewClicked.
        viewBtnColor.setOnClickListener(new PhotoEditColorClickListener(this, target));
        View viewLayoutEraser = Utils.findRequiredView(view, R.id.layoutEraser, "field 'layoutEraser' and method 'onViewClicked'");
        target.layoutEraser = Utils.castView(viewLayoutEraser, R.id.layoutEraser, "field 'layoutEraser'", LinearLayout.class);
        this.viewLayoutEraser = viewLayoutEraser;
        viewLayoutEraser.setOnClickListener(new PhotoEditNinthClickListener(this, target));
        View viewLayoutDelRed = Utils.findRequiredView(view, R.id.layoutDelRed, "field 'layoutDelRed' and method 'onViewClicked'");
        target.layoutDelRed = Utils.castView(viewLayoutDelRed, R.id.layoutDelRed, "field 'layoutDelRed'", LinearLayout.class);
        this.viewLayoutDelRed = viewLayoutDelRed;
        viewLayoutDelRed.setOnClickListener(new PhotoEditTenthClickListener(this, target));
        View viewLayoutDelBlue = Utils.findRequiredView(view, R.id.layoutDelBlue, "field 'layoutDelBlue' and method 'onViewClicked'");
        target.layoutDelBlue = Utils.castView(viewLayoutDelBlue, R.id.layoutDelBlue, "field 'layoutDelBlue'", LinearLayout.class);
        this.viewLayoutDelBlue = viewLayoutDelBlue;
        viewLayoutDelBlue.setOnClickListener(new PhotoEditClickListener(this, target));
        View viewLayoutAdjust = Utils.findRequiredView(view, R.id.layoutAdjust, "field 'layoutAdjust' and method 'onViewClicked'");
        target.layoutAdjust = Utils.castView(viewLayoutAdjust, R.id.layoutAdjust, "field 'layoutAdjust'", LinearLayout.class);
        this.viewLayoutAdjust = viewLayoutAdjust;
        viewLayoutAdjust.setOnClickListener(new PhotoEditClickListenerA(this, target));
        View viewLayoutComplete = Utils.findRequiredView(view, R.id.layoutComplete, "field 'layoutComplete' and method 'onViewClicked'");
        target.layoutComplete = Utils.castView(viewLayoutComplete, R.id.layoutComplete, "field 'layoutComplete'", LinearLayout.class);
        this.viewLayoutComplete = viewLayoutComplete;
        viewLayoutComplete.setOnClickListener(new PhotoEditClickListenerB(this, target));
        // photo_concel is bound only for its click, so no activity field is assigned and the
        // description names just the method.
        View viewPhotoConcel = Utils.findRequiredView(view, R.id.photo_concel, "method 'onViewClicked'");
        this.viewPhotoConcel = viewPhotoConcel;
        viewPhotoConcel.setOnClickListener(new PhotoClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied to a local so the field can be checked and cleared before the
        // activity's fields are set to null.
        PhotoEditActivity photoEditActivity = this.target;
        // A second unbind finds target already null and throws.
        if (photoEditActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Setting every view field to null releases the view hierarchy from the activity; any
        // later use of these fields then throws NullPointerException instead of reaching a stale
        // layout.
        photoEditActivity.ivImgGraffiti = null;
        photoEditActivity.ivImg = null;
        photoEditActivity.ivEraser1 = null;
        photoEditActivity.ivEraser2 = null;
        photoEditActivity.ivEraser3 = null;
        photoEditActivity.ivEraser4 = null;
        photoEditActivity.ivEraser5 = null;
        photoEditActivity.ivEraserUndo = null;
        photoEditActivity.ivEraserRedo = null;
        photoEditActivity.ivDeleteRed = null;
        photoEditActivity.ivDeleteBlue = null;
        photoEditActivity.layoutEdit = null;
        photoEditActivity.layoutSeekBar = null;
        photoEditActivity.seekbarAdjust = null;
        photoEditActivity.btnBlack = null;
        photoEditActivity.btnColor = null;
        photoEditActivity.layoutEraser = null;
        photoEditActivity.layoutDelRed = null;
        photoEditActivity.layoutDelBlue = null;
        photoEditActivity.layoutAdjust = null;
        photoEditActivity.layoutComplete = null;
        // Each listener is removed before its view reference is dropped, so a view that outlives
        // the binding no longer holds a listener pointing back to this binding and activity.
        this.viewDot1.setOnClickListener(null);
        this.viewDot1 = null;
        this.viewDot2.setOnClickListener(null);
        this.viewDot2 = null;
        this.viewDot3.setOnClickListener(null);
        this.viewDot3 = null;
        this.viewDot4.setOnClickListener(null);
        this.viewDot4 = null;
        this.viewDot5.setOnClickListener(null);
        this.viewDot5 = null;
        this.viewUndo.setOnClickListener(null);
        this.viewUndo = null;
        this.viewRedo.setOnClickListener(null);
        this.viewRedo = null;
        this.viewBtnBlack.setOnClickListener(null);
        this.viewBtnBlack = null;
        this.viewBtnColor.setOnClickListener(null);
        this.viewBtnColor = null;
        this.viewLayoutEraser.setOnClickListener(null);
        this.viewLayoutEraser = null;
        this.viewLayoutDelRed.setOnClickListener(null);
        this.viewLayoutDelRed = null;
        this.viewLayoutDelBlue.setOnClickListener(null);
        this.viewLayoutDelBlue = null;
        this.viewLayoutAdjust.setOnClickListener(null);
        this.viewLayoutAdjust = null;
        this.viewLayoutComplete.setOnClickListener(null);
        this.viewLayoutComplete = null;
        this.viewPhotoConcel.setOnClickListener(null);
        this.viewPhotoConcel = null;
    }
}
