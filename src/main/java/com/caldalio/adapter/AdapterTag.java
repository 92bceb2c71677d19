/*
 * Lists editable tag rows, each with a tag image area, a text field styled from the row's
 * TextStyle, and add and reduce buttons. setTags copies the tags and records which row gets a
 * focusable cursor. Each bind then styles its row, and the checkedPosition row gets a green frame
 * and edit focus. Click, add, reduce, edit and text-change handlers are wired once per holder.
 * Taps on the image area reach the OnItemClickListener, with frame_tag's tag naming the case.
 */
package com.caldalio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.adapter.base.BaseViewHolder;
import com.caldalio.entity.ImageTagCanvas;
import com.caldalio.entity.TagInfo;
import com.caldalio.entity.TextStyle;
import com.caldalio.listener.ImageLabelListener;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.views.FrameTag;
import com.caldalio.views.FrameTagImage;

import java.util.ArrayList;
import java.util.List;

public class AdapterTag extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Computed once when the class loads, from the screen width minus 30 dp. Later changes to either
     * value are not picked up.
     */
    private static final int contentWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30.0f);

    List<TagInfo> tagList = new ArrayList<>();
    /**
     * Row drawn as checked in bind; it starts at the first row.
     */
    int checkedPosition = 0;
    OnItemClickListener listener;
    /**
     * Sets the row height as a multiple of one 52nd of contentWidth.
     */
    private int rowHeightScale;
    private int focusPosition;

    public AdapterTag(int rowHeightScale) {
        this.rowHeightScale = rowHeightScale;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTags(List<TagInfo> tags, int focusPosition) {
        this.focusPosition = focusPosition;
        this.tagList.clear();
        if (tags != null) {
            this.tagList.addAll(tags);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new TagViewHolder(inflater.inflate(R.layout.item_tag, parent, false));
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder != null) {
            holder.itemView.setOnClickListener(new TagClickListener(this, position));
            holder.bind(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    class TagViewHolder extends BaseViewHolder implements ImageLabelListener {
        final AdapterTag outer = AdapterTag.this;
        FrameTag frame_tag;
        FrameTagImage frame_tag_image;
        TextView text_add;
        TextView text_reduce;
        EditText edit_text;

        TagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams params = frame_tag.getLayoutParams();
            // Example: a 1080 px screen at 3x density gives a contentWidth of 990, and with
            // rowHeightScale 4 the height is 4 * 990 / 52 = 76 px.
            params.height = rowHeightScale * contentWidth / 52;
            frame_tag.setLayoutParams(params);
            frame_tag_image.setOnImageLabelListener(this);
            // These listeners are created once per holder rather than on each bind, so a recycled
            // holder never stacks a second text watcher on edit_text.
            text_add.setOnClickListener(new TagAddClickListener(this, AdapterTag.this));
            text_reduce.setOnClickListener(new TagReduceClickListener(this, AdapterTag.this));
            edit_text.setOnClickListener(new TagEditClickListener(this, AdapterTag.this));
            edit_text.addTextChangedListener(new TagTextWatcher(this));
        }

        @Override
        public void onTagDoubleClick(ImageTagCanvas canvas) {
            // Only a touched canvas of type 1 forwards a double click, marked by the tag double.
            if (canvas != null && canvas.isTouch && canvas.type == 1) {
                frame_tag.setTag("double");
                if (listener != null) {
                    listener.onItemClick(frame_tag, canvas);
                }
            }

        }

        @Override
        public void onTagClick(ImageTagCanvas canvas) {
            // A tap on a touched type-1 canvas is marked click_in. Every other tap, including one
            // with a null canvas, is marked click_out. Both reach the listener with frame_tag.
            if (canvas != null && canvas.isTouch && canvas.type == 1) {
                frame_tag.setTag("click_in");
                if (listener != null) {
                    listener.onItemClick(frame_tag, canvas);
                }
            } else {
                frame_tag.setTag("click_out");
                if (listener != null) {
                    listener.onItemClick(frame_tag, canvas);
                }
            }
        }

        @Override
        public void bind(int position) {
            // Only the focusPosition row lets its text field take focus and show a cursor.
            if (AdapterTag.this.focusPosition == position) {
                edit_text.setCursorVisible(true);
                edit_text.setFocusable(true);
            } else {
                edit_text.setCursorVisible(false);
                edit_text.setFocusable(false);
            }
            // Both views carry the bound position as their tag, and each rebind refreshes it.
            text_reduce.setTag(position);
            edit_text.setTag(position);
            if (position == checkedPosition) {
                frame_tag.setBackgroundResource(R.drawable.btn_green_box_tag);
                frame_tag.setIntercept(false);
                edit_text.requestFocus();
            } else {
                frame_tag.setIntercept(true);
                frame_tag.setBackgroundResource(R.drawable.btn_white_box_tag);
            }
            // Row 0 never shows a reduce button.
            if (position == 0) {
                text_reduce.setVisibility(View.GONE);
            } else {
                text_reduce.setVisibility(View.VISIBLE);
            }
            TagInfo tagInfo = tagList.get(position);
            frame_tag_image.setmList(tagInfo.getImageCanvasList());
            TextStyle textStyle = tagInfo.getTextStyle();
            edit_text.setText(textStyle.getText());
            // A bgResId of 0 leaves the current background, so a recycled holder keeps the
            // previous row's background.
            if (tagInfo.getBgResId() != 0) {
                edit_text.setBackgroundResource(tagInfo.getBgResId());
            }
            edit_text.setTextSize(textStyle.getTextSize());
            // Bold, skew and underline are each on only when their TextStyle flag equals 1.
            edit_text.getPaint().setFakeBoldText(textStyle.getFakeBoldText() == 1);
            if (textStyle.getSkewX() == 1) {
                // A skew of -0.25 slants the text like italic, and 0 resets it for recycled
                // holders.
                edit_text.getPaint().setTextSkewX(-0.25f);
            } else {
                edit_text.getPaint().setTextSkewX(0);
            }
            edit_text.getPaint().setUnderlineText(textStyle.getUnderlineText() == 1);
            // getTextAlign is used directly as the Gravity flags.
            edit_text.setGravity(textStyle.getTextAlign());
        }
    }
}
