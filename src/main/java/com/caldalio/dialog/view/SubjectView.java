/*
 * Lets the user type a subject name and pick one icon from a four-column grid, then reports both
 * as a Selection. initView finds the views, creates the Selection and gives
 * ResourceLists.errorIcons to SubjectIconAdapter. Each bound cell gets an IconClickListener, which
 * shows the tapped icon in iconView and stores its position in the Selection. Tapping cancel or
 * confirm copies the edited text into that same Selection and passes it to the inherited
 * resultListener.
 */
package com.caldalio.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldalio.config.ResourceLists;
import com.caldalio.views.AbsLayout;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("all")
public class SubjectView extends AbsLayout implements View.OnClickListener {

    private EditText et_subject;
    Integer[] iconResIds;

    public SubjectView(Context context) {
        super(context);
    }

    /**
     * Mutable result shared by icon taps and the button handler; index stays -1 until an icon is
     * tapped, and text stays null until a button is tapped while a result listener is set.
     */
    public class Selection {
        private int index = -1;
        private String text;

        public int getIndex() {
            return index;
        }

        public String getText() {
            return text;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    ImageView iconView;

    Selection selection;

    /**
     * Cancel and confirm both land here and report the same Selection, so the listener must tell
     * them apart by the view it receives.
     */
    @Override
    public void onClick(View v) {
        if (resultListener != null) {
            selection.setText(et_subject.getText().toString());
            resultListener.onResult(v, selection);
        }
    }

    public SubjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    class SubjectIconAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        // gives the separate click listener access to the enclosing view
        final SubjectView subjectView = SubjectView.this;

        public SubjectIconAdapter(List<Integer> data) {
            super(R.layout.item_subject_select, data);
        }

        /**
         * Runs on every bind, so a recycled holder gets a fresh IconClickListener; that listener
         * reads the holder's layout position when tapped, not at bind time.
         */
        @Override
        protected void convert(final BaseViewHolder holder, Integer id) {
            holder.setImageResource(R.id.iv_icon, id);
            (holder.itemView).setOnClickListener(new IconClickListener(this, holder));
        }
    }

    @Override
    public void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        et_subject = findViewById(R.id.et_subject);
        TextView tvCancelText = findViewById(R.id.tv_cancle);
        TextView tvDeleteText = findViewById(R.id.tv_sure);
        iconView = findViewById(R.id.iv_icon);
        tvCancelText.setOnClickListener(this);
        tvDeleteText.setOnClickListener(this);
        iconResIds = ResourceLists.errorIcons;
        // Created before the adapter, so an icon tap always finds a Selection to write its index
        // into.
        selection = new Selection();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        RecyclerView recyclerview = (RecyclerView) findViewById(R.id.recycler);
        // Arrays.asList wraps iconResIds without copying, so grid position n shows the same id
        // that IconClickListener later reads from iconResIds[n].
        List<Integer> icons = Arrays.asList(iconResIds);
        final SubjectIconAdapter subjectIconAdapter = new SubjectIconAdapter(icons);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(subjectIconAdapter);
        subjectIconAdapter.setNewInstance(icons);
    }

    public SubjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_subject_select;
    }
}
