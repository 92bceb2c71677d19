/*
 * Binds the views of a TagActivity layout into the activity's fields and sends their clicks to the
 * activity's OnClick and OnbtnBottom handlers, using Butter Knife's runtime helpers. The
 * constructor looks up each view by id under the given root, casts it to the field's type and
 * stores it. For each clickable view it also keeps a reference here, so unbind can detach the
 * listener later. The activity is held in target until unbind, which nulls every field the
 * constructor set and removes all seventeen click listeners. unbind can run only once; a second
 * call throws.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.views.FrameTagImage;
import com.caldalio.views.TagTextMenu;

public class TagActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. It is non-null from construction until the first
     * unbind, and unbind uses a null value here to detect a repeated call.
     */
    private TagActivity target;
    /**
     * Views that received a click listener, kept because unbind must clear each listener. Three
     * views are bound only for clicks (image_back, text_image, editContent) and have no activity
     * field, so these references are the only way to reach them.
     */
    private View viewImageRight;
    private View viewTextTagType;
    private View viewImageEmoy;
    private View viewImageCat;
    private View viewImageDog;
    private View viewImageWeather;
    private View viewImagePig;
    private View viewTextText;
    private View viewTextEmoy;
    private View viewTextBox;
    private View viewTextKeyboard;
    private View viewIvTextSize;
    private View viewIvTextStyle;
    private View viewImageTextB;
    private View viewImageBack;
    private View viewTextImage;
    private View viewEditContent;

    /**
     * The root must contain every id used below. Each lookup is required, so a missing id or a
     * view of the wrong class makes Butter Knife throw an IllegalStateException whose message
     * includes the quoted description. Activity fields assigned before the failing lookup stay
     * set.
     */
    public TagActivity_ViewBinding(final TagActivity tagActivity, View view) {
        this.target = tagActivity;
        tagActivity.text_title = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'text_title'", TextView.class);
        // Views that are both fields and click targets are first found untyped, so the same View
        // object can be cast for the field and also kept for listener removal.
        View imageRight = Utils.findRequiredView(view, R.id.image_right, "field 'image_right' and method 'OnClick'");
        // castView checks the class at run time, so the layout must hold an ImageView, or a
        // subclass, under image_right.
        tagActivity.image_right = Utils.castView(imageRight, R.id.image_right, "field 'image_right'", ImageView.class);
        this.viewImageRight = imageRight;
        // Butter Knife's debouncing listener ignores further clicks on any view using this
        // listener type until a runnable it posts to the main thread re-enables them. A fast
        // double tap therefore reaches OnClick once.
        imageRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The handler receives the clicked view itself, not its id.
                tagActivity.OnClick(view);
            }
        });
        // Plain field bindings like this get no listener, so they have no matching entry among the
        // view fields above.
        tagActivity.frame_tag_image1 = Utils.findRequiredViewAsType(view, R.id.frame_tag_image1, "field 'frame_tag_image1'", FrameTagImage.class);
        tagActivity.frame1 = Utils.findRequiredViewAsType(view, R.id.frame1, "field 'frame1'", RelativeLayout.class);
        tagActivity.frame_print = Utils.findRequiredViewAsType(view, R.id.frame_print, "field 'frame_print'", LinearLayout.class);
        View textTagType = Utils.findRequiredView(view, R.id.text_tag_type, "field 'text_tag_type' and method 'OnClick'");
        tagActivity.text_tag_type = Utils.castView(textTagType, R.id.text_tag_type, "field 'text_tag_type'", TextView.class);
        this.viewTextTagType = textTagType;
        // text_tag_type uses the named TagClickListener instead of an anonymous class. It ends in
        // the same OnClick call as the other OnClick views.
        textTagType.setOnClickListener(new TagClickListener(this, tagActivity));
        tagActivity.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        tagActivity.rlTextStyle = Utils.findRequiredViewAsType(view, R.id.rlTextStyle, "field 'rlTextStyle'", RelativeLayout.class);
        tagActivity.frame_emoy = Utils.findRequiredViewAsType(view, R.id.frame_emoy, "field 'frame_emoy'", RelativeLayout.class);
        // From here the image_emoy, image_cat, image_dog, image_weather and image_pig images and
        // the text_text, text_emoy, text_box and text_keyboard views all go to OnbtnBottom, each
        // with its own listener instance.
        View imageEmoy = Utils.findRequiredView(view, R.id.image_emoy, "field 'image_emoy' and method 'OnbtnBottom'");
        tagActivity.image_emoy = Utils.castView(imageEmoy, R.id.image_emoy, "field 'image_emoy'", ImageView.class);
        this.viewImageEmoy = imageEmoy;
        imageEmoy.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnbtnBottom(view);
            }
        });
        View imageCat = Utils.findRequiredView(view, R.id.image_cat, "field 'image_cat' and method 'OnbtnBottom'");
        tagActivity.image_cat = Utils.castView(imageCat, R.id.image_cat, "field 'image_cat'", ImageView.class);
        this.viewImageCat = imageCat;
        imageCat.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnbtnBottom(view);
            }
        });
        View imageDog = Utils.findRequiredView(view, R.id.image_dog, "field 'image_dog' and method 'OnbtnBottom'");
        tagActivity.image_dog = Utils.castView(imageDog, R.id.image_dog, "field 'image_dog'", ImageView.class);
        this.viewImageDog = imageDog;
        imageDog.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnbtnBottom(view);
            }
        });
        View imageWeather = Utils.findRequiredView(view, R.id.image_weather, "field 'image_weather' and method 'OnbtnBottom'");
        tagActivity.image_weather = Utils.castView(imageWeather, R.id.image_weather, "field 'image_weather'", ImageView.class);
        this.viewImageWeather = imageWeather;
        imageWeather.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnbtnBottom(view);
            }
        });
        View imagePig = Utils.findRequiredView(view, R.id.image_pig, "field 'image_pig' and method 'OnbtnBottom'");
        tagActivity.image_pig = Utils.castView(imagePig, R.id.image_pig, "field 'image_pig'", ImageView.class);
        this.viewImagePig = imagePig;
        imagePig.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnbtnBottom(view);
            }
        });
        // text_text, text_emoy and text_box are cast to ImageView whatever their ids suggest, so
        // the layout must declare image views under those ids or castView throws.
        View textText = Utils.findRequiredView(view, R.id.text_text, "field 'text_text' and method 'OnbtnBottom'");
        tagActivity.text_text = Utils.castView(textText, R.id.text_text, "field 'text_text'", ImageView.class);
        this.viewTextText = textText;
        textText.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnbtnBottom(view);
            }
        });
        View textEmoy = Utils.findRequiredView(view, R.id.text_emoy, "field 'text_emoy' and method 'OnbtnBottom'");
        tagActivity.text_emoy = Utils.castView(textEmoy, R.id.text_emoy, "field 'text_emoy'", ImageView.class);
        this.viewTextEmoy = textEmoy;
        textEmoy.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnbtnBottom(view);
            }
        });
        View textBox = Utils.findRequiredView(view, R.id.text_box, "field 'text_box' and method 'OnbtnBottom'");
        tagActivity.text_box = Utils.castView(textBox, R.id.text_box, "field 'text_box'", ImageView.class);
        this.viewTextBox = textBox;
        textBox.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnbtnBottom(view);
            }
        });
        View textKeyboard = Utils.findRequiredView(view, R.id.text_keyboard, "field 'text_keyboard' and method 'OnbtnBottom'");
        // text_keyboard is the only view of this OnbtnBottom group that is cast to TextView.
        tagActivity.text_keyboard = Utils.castView(textKeyboard, R.id.text_keyboard, "field 'text_keyboard'", TextView.class);
        this.viewTextKeyboard = textKeyboard;
        textKeyboard.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnbtnBottom(view);
            }
        });
        // ivTextSize, ivTextStyle and image_text_b go back to OnClick, joining image_right and
        // text_tag_type.
        View ivTextSize = Utils.findRequiredView(view, R.id.ivTextSize, "field 'ivTextSize' and method 'OnClick'");
        tagActivity.ivTextSize = Utils.castView(ivTextSize, R.id.ivTextSize, "field 'ivTextSize'", ImageView.class);
        this.viewIvTextSize = ivTextSize;
        ivTextSize.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnClick(view);
            }
        });
        View ivTextStyle = Utils.findRequiredView(view, R.id.ivTextStyle, "field 'ivTextStyle' and method 'OnClick'");
        tagActivity.ivTextStyle = Utils.castView(ivTextStyle, R.id.ivTextStyle, "field 'ivTextStyle'", ImageView.class);
        this.viewIvTextStyle = ivTextStyle;
        ivTextStyle.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnClick(view);
            }
        });
        View imageTextB = Utils.findRequiredView(view, R.id.image_text_b, "field 'image_text_b' and method 'OnClick'");
        tagActivity.image_text_b = Utils.castView(imageTextB, R.id.image_text_b, "field 'image_text_b'", ImageView.class);
        this.viewImageTextB = imageTextB;
        imageTextB.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnClick(view);
            }
        });
        // The style and font panels and their controls are bound as fields only. The seek bar,
        // check boxes and radio buttons get no listener here.
        tagActivity.llStyle = Utils.findRequiredViewAsType(view, R.id.llStyle, "field 'llStyle'", LinearLayout.class);
        tagActivity.llFont = Utils.findRequiredViewAsType(view, R.id.llFont, "field 'llFont'", LinearLayout.class);
        tagActivity.frame_bottom_b = Utils.findRequiredViewAsType(view, R.id.frame_bottom_b, "field 'frame_bottom_b'", LinearLayout.class);
        tagActivity.recyleViewEmoy = Utils.findRequiredViewAsType(view, R.id.recyleViewEmoy, "field 'recyleViewEmoy'", RecyclerView.class);
        tagActivity.seekbarFont = Utils.findRequiredViewAsType(view, R.id.seekbarFont, "field 'seekbarFont'", SeekBar.class);
        // Three check boxes (border, inter, line) come first, then three radio buttons (left,
        // right, center).
        tagActivity.mcb_font_option_border = Utils.findRequiredViewAsType(view, R.id.mcb_font_option_border, "field 'mcb_font_option_border'", CheckBox.class);
        tagActivity.mcb_font_option_inter = Utils.findRequiredViewAsType(view, R.id.mcb_font_option_inter, "field 'mcb_font_option_inter'", CheckBox.class);
        tagActivity.mcb_font_option_line = Utils.findRequiredViewAsType(view, R.id.mcb_font_option_line, "field 'mcb_font_option_line'", CheckBox.class);
        tagActivity.mrb_font_option_left = Utils.findRequiredViewAsType(view, R.id.mrb_font_option_left, "field 'mrb_font_option_left'", RadioButton.class);
        tagActivity.mrb_font_option_right = Utils.findRequiredViewAsType(view, R.id.mrb_font_option_right, "field 'mrb_font_option_right'", RadioButton.class);
        tagActivity.mrb_font_option_center = Utils.findRequiredViewAsType(view, R.id.mrb_font_option_center, "field 'mrb_font_option_center'", RadioButton.class);
        tagActivity.tagTextMenu = Utils.findRequiredViewAsType(view, R.id.tagTextMenu, "field 'tagTextMenu'", TagTextMenu.class);
        // image_back, text_image and editContent are click-only: the description names just the
        // method, no activity field is assigned, and only this binding keeps a reference.
        View imageBack = Utils.findRequiredView(view, R.id.image_back, "method 'OnClick'");
        this.viewImageBack = imageBack;
        imageBack.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnClick(view);
            }
        });
        // text_image and editContent join the OnbtnBottom group.
        View textImage = Utils.findRequiredView(view, R.id.text_image, "method 'OnbtnBottom'");
        this.viewTextImage = textImage;
        textImage.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnbtnBottom(view);
            }
        });
        View editContent = Utils.findRequiredView(view, R.id.editContent, "method 'OnbtnBottom'");
        this.viewEditContent = editContent;
        editContent.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                tagActivity.OnbtnBottom(view);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read once, so the check and the clearing act on the same activity.
        TagActivity tagActivity = this.target;
        if (tagActivity != null) {
            // Clearing target first means any later unbind call falls through to the exception
            // below.
            this.target = null;
            // Nulling the fields drops the activity's references to the bound views.
            tagActivity.text_title = null;
            tagActivity.image_right = null;
            tagActivity.frame_tag_image1 = null;
            tagActivity.frame1 = null;
            tagActivity.frame_print = null;
            tagActivity.text_tag_type = null;
            tagActivity.recycler_view = null;
            tagActivity.rlTextStyle = null;
            tagActivity.frame_emoy = null;
            tagActivity.image_emoy = null;
            tagActivity.image_cat = null;
            tagActivity.image_dog = null;
            tagActivity.image_weather = null;
            tagActivity.image_pig = null;
            tagActivity.text_text = null;
            tagActivity.text_emoy = null;
            tagActivity.text_box = null;
            tagActivity.text_keyboard = null;
            tagActivity.ivTextSize = null;
            tagActivity.ivTextStyle = null;
            tagActivity.image_text_b = null;
            tagActivity.llStyle = null;
            tagActivity.llFont = null;
            tagActivity.frame_bottom_b = null;
            tagActivity.recyleViewEmoy = null;
            tagActivity.seekbarFont = null;
            tagActivity.mcb_font_option_border = null;
            tagActivity.mcb_font_option_inter = null;
            tagActivity.mcb_font_option_line = null;
            tagActivity.mrb_font_option_left = null;
            tagActivity.mrb_font_option_right = null;
            tagActivity.mrb_font_option_center = null;
            tagActivity.tagTextMenu = null;
            // Each anonymous listener captures the activity, so removing the listeners breaks the
            // link from the views back to it. The stored views are non-null here because the
            // constructor set every one of them.
            this.viewImageRight.setOnClickListener(null);
            this.viewImageRight = null;
            this.viewTextTagType.setOnClickListener(null);
            this.viewTextTagType = null;
            this.viewImageEmoy.setOnClickListener(null);
            this.viewImageEmoy = null;
            this.viewImageCat.setOnClickListener(null);
            this.viewImageCat = null;
            this.viewImageDog.setOnClickListener(null);
            this.viewImageDog = null;
            this.viewImageWeather.setOnClickListener(null);
            this.viewImageWeather = null;
            this.viewImagePig.setOnClickListener(null);
            this.viewImagePig = null;
            this.viewTextText.setOnClickListener(null);
            this.viewTextText = null;
            this.viewTextEmoy.setOnClickListener(null);
            this.viewTextEmoy = null;
            this.viewTextBox.setOnClickListener(null);
            this.viewTextBox = null;
            this.viewTextKeyboard.setOnClickListener(null);
            this.viewTextKeyboard = null;
            this.viewIvTextSize.setOnClickListener(null);
            this.viewIvTextSize = null;
            this.viewIvTextStyle.setOnClickListener(null);
            this.viewIvTextStyle = null;
            this.viewImageTextB.setOnClickListener(null);
            this.viewImageTextB = null;
            this.viewImageBack.setOnClickListener(null);
            this.viewImageBack = null;
            this.viewTextImage.setOnClickListener(null);
            this.viewTextImage = null;
            this.viewEditContent.setOnClickListener(null);
            this.viewEditContent = null;
            return;
        }
        // Reached only when target is already null, which after a successful construction means
        // unbind has already run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
