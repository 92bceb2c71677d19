/*
 * Configurable dialog built on the platform DialogFragment. Subclasses supply a layout id and fill
 * in its views in convert. The size, margin, dim, position, animation and cancel settings are kept
 * in fields, saved to the Bundle in onSaveInstanceState and read back in onCreate. onStart applies
 * them to the window through applyWindowParams. show adds the dialog to an activity's fragment
 * manager under a tag built from the current time.
 */
package com.caldalio.activity.base.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.benyou.luckprint.R;
import com.caldalio.activity.App;
import com.caldalio.utils.ScreenUtils;

public abstract class BaseNiceDialog extends DialogFragment {

    /**
     * margin, width and height are all passed through dpToPx before use, and a width or height of
     * 0 means the default size.
     */
    private int margin;
    private int width;
    private int height;
    private float dimAmount = 0.5f;
    private boolean showBottom;
    private boolean showTop;
    /**
     * Set to true in show and back to false in onDismiss.
     */
    private boolean showing;
    private int animStyle;
    ///代表此Dialog布局的id
    protected int layoutId;
    private boolean outCancel = true;


    /**
     * 可根据需求配置dialog
     *
     * @param holder     ViewHolder
     * @param dialogFragment BaseNiceDialog
     */
    public abstract void convert(ViewHolder holder, BaseNiceDialog dialogFragment);

    /**
     * 返回dialog布局文件的id
     *
     */
    public abstract int getLayoutId();

    /**
     * 设置黑暗度
     *
     */
    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * 设置是否可以在dialog外点击取消dialog
     *
     */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }


    /**
     * If both showBottom and showTop are set, the top gravity wins because it is assigned later. A
     * default animation is chosen only while animStyle is still 0, and it is written back to the
     * field, so it is also saved with the instance state.
     */
    private void applyWindowParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;//黑色区域
            if (showBottom) {
                params.gravity = Gravity.BOTTOM;
                if (animStyle == 0) {
                    animStyle = R.style.DefaultAnimation;
                }
            }
            if (showTop) {
                params.gravity = Gravity.TOP;
                if (animStyle == 0) {
                    animStyle = R.style.TopDownAnimation;
                }
            }

            // With no fixed width, the dialog fills the screen width minus the margin on both
            // sides. For example, on a 1080 px wide screen, if dpToPx returns 48 for the margin,
            // the width is 1080 - 96 = 984.
            if (width == 0) {
                params.width = ScreenUtils.getScreenWidth(App.getAppContext()) - 2* ScreenUtils.dpToPx(App.getAppContext(),margin);
            } else {
                params.width = ScreenUtils.dpToPx(App.getAppContext(), width);
            }
            // With no fixed height, the window wraps its content.
            if (height == 0) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = ScreenUtils.dpToPx(App.getAppContext(), height);
            }

            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }

            window.setAttributes(params);
        }
        // Cancelability is applied even when there is no window to configure.
        setCancelable(outCancel);
    }


    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("margin", margin);
        outState.putInt("width", width);
        outState.putInt("height", height);
        outState.putFloat("dim_amount", dimAmount);
        outState.putBoolean("show_bottom", showBottom);
        outState.putBoolean("show_top", showTop);
        outState.putBoolean("out_cancel", outCancel);
        outState.putInt("anim_style", animStyle);
        outState.putInt("layout_id", layoutId);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;


    }


    /**
     * A time-based tag gives each show its own tag. Any exception thrown while showing is caught
     * and printed, and the dialog is returned either way.
     */
    public BaseNiceDialog show(Activity mActivity) {
        try {
            if (mActivity != null) {
                showing = true;

                super.show(mActivity.getFragmentManager(), String.valueOf(System.currentTimeMillis()));
            } else {
                Log.e("BaseNiceDialog", "TopActivity not be Null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title style and the dialog theme are set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.NiceDialog);
        // This takes the subclass's layout id first; when restoring, it is replaced by the saved
        // value below.
        layoutId = getLayoutId();
        // These keys must match the ones written in onSaveInstanceState; a renamed key would come
        // back as 0 or false.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt("margin");
            width = savedInstanceState.getInt("width");
            height = savedInstanceState.getInt("height");
            dimAmount = savedInstanceState.getFloat("dim_amount");
            showBottom = savedInstanceState.getBoolean("show_bottom");
            showTop = savedInstanceState.getBoolean("show_top");
            outCancel = savedInstanceState.getBoolean("out_cancel");
            animStyle = savedInstanceState.getInt("anim_style");
            layoutId = savedInstanceState.getInt("layout_id");
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without being attached, and convert fills in its views before the
        // view is returned.
        View view = inflater.inflate(layoutId, container, false);

        convert(ViewHolder.create(view), this);
        return view;
    }
}
