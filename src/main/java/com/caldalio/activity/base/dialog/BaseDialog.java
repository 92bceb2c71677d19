package com.caldalio.activity.base.dialog;

/**
 * A BaseNiceDialog set up by calls rather than by a subclass: the caller passes the layout and the
 * code that fills it in.
 */
public class BaseDialog extends BaseNiceDialog {
    private ConvertListener convertListener;

    public interface ConvertListener {
        void convertView(ViewHolder holder, BaseNiceDialog dialog);
    }

    public static BaseDialog init() {
        return new BaseDialog();
    }

    public BaseDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BaseDialog setConvertListener(ConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * After the dialog is recreated the listener is gone, so the views are left as inflated.
     */
    @Override
    public void convert(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
