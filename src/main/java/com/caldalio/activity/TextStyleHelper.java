/*
 * Copies a TextStyle onto an EditText or onto the caption drawn on a FrameImage, and sets typeface
 * and size on a TextView. applyTextStyle handles each attribute in turn. When onCanvas is true it
 * writes to captionData.imageText and invalidates frameImage; otherwise it writes to the
 * EditText's paint and gravity. It ends with applyTypeface, which targets the EditText in both
 * modes. applyTypefaceAndSize works on its own, pairing the font with an italic or normal style on
 * a larger size base. Font code 0 reuses refTextView's typeface, and codes 1 to 5 load asset
 * fonts.
 */
package com.caldalio.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.caldalio.entity.ImageCanvas;
import com.caldalio.entity.TextStyle;
import com.caldalio.views.FrameImage;

/**
 * TextStyle 格式应用辅助类。
 */
public class TextStyleHelper {

    /**
     * 将 TextStyle 中的文本样式（行距、字号、字重、倾斜、下划线、对齐）应用到 EditText 或 ImageCanvas。
     *
     * @param style       文本格式实体
     * @param editText    输入框（onCanvas=false 时使用）
     * @param frameImage  图片容器（onCanvas=true 时使用）
     * @param captionData 图片上的文字数据
     * @param onCanvas    true=直接设置到图片，false=设置到 EditText
     */
    public static void applyTextStyle(Context context, TextStyle style,
                                      EditText editText, FrameImage frameImage,
                                      ImageCanvas captionData, boolean onCanvas, TextView refTextView) {
        // 行间距
        float spacingMult = (float) (style.getRowSpace() * 1.0 / 3 + 1);
        // Line spacing goes to the EditText even when onCanvas is true, so editText must be
        // non-null in both modes. Example: rowSpace 3 gives multiplier 3/3+1 = 2.0, plus 1 extra
        // pixel.
        editText.setLineSpacing(1, spacingMult);

        // 字号
        float textSize = style.getTextSize();
        // Both targets use textSize/3+12, so textSize 6 gives 14; on the EditText, setTextSize
        // takes sp.
        if (onCanvas) {
            // A null captionData skips the canvas update silently, and the EditText is not used in
            // its place.
            if (captionData != null) {
                captionData.imageText.setPaintTextSize(textSize * 1.0f / 3 + 12);
                frameImage.invalidate();
            }
        } else {
            editText.setTextSize(textSize * 1.0f / 3 + 12);
        }

        // 粗体
        boolean bold = style.getFakeBoldText() == 1;
        if (onCanvas) {
            if (captionData != null) {
                if (bold) {
                    captionData.imageText.getPaintText().setFakeBoldText(true);
                } else {
                    captionData.imageText.getPaintText().setFakeBoldText(false);
                }
                frameImage.invalidate();
            }
        } else {
            if (bold) {
                editText.getPaint().setFakeBoldText(true);
            } else {
                editText.getPaint().setFakeBoldText(false);
            }
            // Setting the same text again makes the EditText lay out with the changed paint;
            // setText moves the cursor, so setSelection puts it back at the end. Spans are dropped
            // because toString is used.
            editText.setText(editText.getText().toString());
            editText.setSelection(editText.getText().toString().length());
        }

        // 倾斜
        boolean skew = style.getSkewX() == 1;
        if (onCanvas) {
            if (captionData != null) {
                if (skew) {
                    captionData.imageText.setTextSkewX(true);
                } else {
                    captionData.imageText.setTextSkewX(false);
                }
                frameImage.invalidate();
            }
        } else {
            if (skew) {
                // The EditText path skews the paint by -0.25 directly, while the canvas caption
                // only receives a boolean.
                editText.getPaint().setTextSkewX(-.25f);
            } else {
                editText.getPaint().setTextSkewX(0f);
            }
            editText.setText(editText.getText().toString());
            editText.setSelection(editText.getText().toString().length());
        }

        // 下划线
        boolean underline = style.getUnderlineText() == 1;
        if (onCanvas) {
            if (captionData != null) {
                if (underline) {
                    captionData.imageText.setUnderlineText(true);
                } else {
                    captionData.imageText.setUnderlineText(false);
                }
                frameImage.invalidate();
            }
        } else {
            if (underline) {
                editText.getPaint().setUnderlineText(true);
            } else {
                editText.getPaint().setUnderlineText(false);
            }
            editText.setText(editText.getText().toString());
            editText.setSelection(editText.getText().toString().length());
        }

        // 对齐方式
        int textAlign = style.getTextAlign();
        // Values other than 0, 1 and 2 leave the current alignment unchanged on both targets.
        switch (textAlign) {
            case 0:
                if (onCanvas) {
                    if (captionData != null) {
                        captionData.imageText.setTextAlign(Gravity.START);
                        frameImage.invalidate();
                    }
                } else {
                    editText.setGravity(Gravity.START);
                }
                break;
            case 1:
                if (onCanvas) {
                    if (captionData != null) {
                        captionData.imageText.setTextAlign(Gravity.CENTER_HORIZONTAL);
                        frameImage.invalidate();
                    }
                } else {
                    editText.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                break;
            case 2:
                if (onCanvas) {
                    if (captionData != null) {
                        captionData.imageText.setTextAlign(Gravity.RIGHT);
                        frameImage.invalidate();
                    }
                } else {
                    editText.setGravity(Gravity.RIGHT);
                }
                break;
        }

        // 字体
        applyTypeface(context, editText, style, refTextView);
    }

    /**
     * 将 TextStyle 中的字体代码应用到 EditText。
     *
     * @param style    文本格式实体
     * @param editText 输入框
     */
    public static void applyTypeface(Context context, EditText editText, TextStyle style,
                                     TextView refTextView) {
        // refTextView supplies the default typeface for code 0 and must be non-null even when
        // another code is chosen.
        Typeface sysTf = refTextView.getTypeface();
        // Codes outside 0-5 leave the typeface unchanged; each asset case builds a new Typeface on
        // every call.
        switch (style.getFontCode()) {
            case 0: editText.setTypeface(sysTf); break;
            case 1: editText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fzcy.ttf")); break;
            case 2: editText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/hwxk.ttf")); break;
            case 3: editText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/wwt.ttf")); break;
            case 4: editText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/ktjt.ttf")); break;
            case 5: editText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/hksn.ttf")); break;
        }
    }

    /**
     * 将 TextStyle 中的字体代码应用到 TextView（含字号和样式）。
     */
    public static void applyTypefaceAndSize(Context context, TextView textView, TextStyle style,
                                             TextView refTextView) {
        Typeface sysTf = refTextView.getTypeface();
        // Codes outside 0-5 skip the typeface change, but the size below is still applied.
        int systemTypefaceCode = style.getFontCode();

        // 应用字号（基准 62）
        float textSize = style.getTextSize() * 1.0f / 3 + 62;
        textView.setTextSize(textSize);

        boolean skew = style.getSkewX() == 1;
        // Bold and underline are not applied here; skew maps to the ITALIC style, which Android
        // fakes with a skewed paint when the font has no italic face.
        switch (systemTypefaceCode) {
            case 0: if (skew) {
                textView.setTypeface(sysTf, Typeface.ITALIC);
            } else {
                textView.setTypeface(sysTf, Typeface.NORMAL);
            }break;
            case 1: if (skew) {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fzcy.ttf"),Typeface.ITALIC);
            } else {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fzcy.ttf"),Typeface.NORMAL);
            }break;
            case 2: if (skew) {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/hwxk.ttf"),Typeface.ITALIC);
            } else {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/hwxk.ttf"),Typeface.NORMAL);
            }break;
            case 3: if (skew) {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/wwt.ttf"),Typeface.ITALIC);
            } else {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/wwt.ttf"),Typeface.NORMAL);
            }break;
            case 4: if (skew) {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/ktjt.ttf"),Typeface.ITALIC);
            } else {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/ktjt.ttf"),Typeface.NORMAL);
            }break;
            case 5: if (skew) {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/hksn.ttf"),Typeface.ITALIC);
            } else {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/hksn.ttf"),Typeface.NORMAL);
            }break;
        }
    }
}
