/*
 * Shows error-note subjects in a RecyclerView, inflating a header layout for view type 0 and a
 * subject card for any other type. A tap on a card opens the login screen when no token is
 * present. Otherwise it opens the add-subject dialog for the entry named "增加", reports the
 * position to the listener in select mode, or opens ErrorListActivity with the subject's name and
 * id. In edit mode cards show a delete icon that opens a confirm dialog handled by
 * SubjectDeleteClick. The dialog field and hasDuplicate are shared with SubjectAddCallback and
 * SubjectDeleteClick.
 */
package com.caldalio.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.home.error.ErrorListActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.dialog.view.SubjectDelSelectView;
import com.caldalio.dialog.view.SubjectView;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.dialog.PickDialog;
import com.caldalio.utils.UserSession;
import com.caldalio.views.AbsLayout;

import java.util.ArrayList;

/**
 * 错题科目选择适配器
 */
public class ErrorSubjectAdapter extends RecyclerView.Adapter<ErrorSubjectAdapter.ErrorSubjectViewHolder> {
    private Activity activity;
    /**
     * Package-visible so SubjectAddCallback can check names against it and SubjectDeleteCallback
     * can remove entries from it.
     */
    ArrayList<ErrorSubject> subjects;
    private boolean selectMode;
    private OnItemClickListener listener;
    private boolean editMode;
    /**
     * Set by showDialog; the dialog callbacks dismiss whichever dialog was shown last.
     */
    Dialog dialog;
    boolean hasDuplicate;

    public ErrorSubjectAdapter(Activity activity, boolean selectMode) {
        this.activity = activity;
        this.selectMode = selectMode;
    }

    private int viewTypeAt(int position) {
        // Each entry carries its own view type, and type 0 selects the header layout.
        return null == subjects ? 0 : subjects.get(position).getViewType();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSubjects(ArrayList<ErrorSubject> subjects) {
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    @Override
    public ErrorSubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = 0 == viewType
                ? LayoutInflater.from(activity).inflate(R.layout.head_error_layout, parent, false)
                : LayoutInflater.from(activity).inflate(R.layout.item_errornote_list, parent, false);
        return new ErrorSubjectViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(final ErrorSubjectViewHolder holder, int position) {
        final ErrorSubject subject = subjects.get(position);
        // Header rows bind nothing, because their holder leaves every view field null.
        if (0 == subject.getViewType()) {
            return;
        }

        if (subject.getName().equals("增加")) {
            holder.icon.setImageResource(R.mipmap.error_type_add);
        } else {
            int index = subject.getIconIndex();
            // Icon indexes past the end of errorIcons fall back to the first icon. Example: with 5
            // icons, index 7 shows errorIcons[0] and index 4 shows errorIcons[4].
            if (index > ResourceLists.errorIcons.length - 1) {
                holder.icon.setImageResource(ResourceLists.errorIcons[0]);
            } else {
                holder.icon.setImageResource(ResourceLists.errorIcons[index]);
            }
        }
        holder.subjectName.setText(subject.getName());
        holder.topic.setText(subject.getTopic());
        holder.deleteIcon.setVisibility(View.GONE);
        if (editMode) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }
        // Keeps the card's second delete image, iv_del_word, shown or hidden together with
        // deleteIcon.
        holder.itemView.findViewById(R.id.iv_del_word).setVisibility(holder.deleteIcon.getVisibility());
        holder.itemLayout.setOnClickListener(v -> {
            // In edit mode a tap on the card does nothing, so only the delete icon reacts.
            if (editMode) return;
            if (!UserSession.hasToken()) {
                ActivityUtils.startActivity(LoginNewActivity.class);
                return;
            }
            if (subject.getName().equals("增加")) {
                AbsLayout view = new SubjectView(activity);
                view.setDataCallBackListener(new SubjectAddCallback(this));
                showDialog(view);
                return;
            }
            if (selectMode) {
                Log.e("选择错题本", "");
                // The listener gets the position captured at bind time and a null item rather than
                // the subject.
                listener.onItemClick(null, position);
            } else {
                Log.e("错题列表", "");
                Intent intent = new Intent(activity, ErrorListActivity.class);
                intent.putExtra("subject", subject.getName());
                intent.putExtra("subjectId", subject.getId());
                ActivityUtils.startActivity(intent);
            }
        });

        holder.deleteIcon.setOnClickListener(v -> {
            AbsLayout dialogView = new SubjectDelSelectView(activity);
            // The captured position is what SubjectDeleteCallback later removes from the list.
            dialogView.setClickListener(new SubjectDeleteClick(this, subject, position));
            showDialog(dialogView);
        });
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeAt(position);
    }

    @Override
    public int getItemCount() {
        return null == subjects ? 0 : subjects.size();
    }

    /**
     * Entering edit mode drops the last entry, which is where leaving edit mode appends the "增加"
     * card with view type 1 and topic "错题本", so the list must be set and non-empty first. That
     * card's icon index is never read during binding, because cards named "增加" get the add image
     * by their name.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (editMode) {
            subjects.remove(subjects.size() - 1);
        } else {
            ErrorSubject subject = new ErrorSubject();
            subject.setViewType(1);
            subject.setName("增加");
            subject.setTopic("错题本");
            subject.setIconIndex(R.mipmap.error_type_add);
            subjects.add(subject);
        }
        notifyDataSetChanged();
    }

    private void showDialog(View view) {
        PickDialog.DialogBuilder builder = new PickDialog.DialogBuilder();
        builder.setCanceledOnTouchOutside(true);
        builder.setCancelable(false);
        builder.setView(view);
        dialog = builder.build().show(activity);
    }

    public static class ErrorSubjectViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView subjectName;
        private TextView topic;
        private LinearLayout itemLayout;
        private ImageView deleteIcon;

        /**
         * For view type 0 every field stays null, so binding must not touch them for header rows.
         */
        public ErrorSubjectViewHolder(View itemView, int viewType) {
            super(itemView);
            if (0 == viewType) {
                return;
            }
            icon = itemView.findViewById(R.id.iv_icon);
            subjectName = itemView.findViewById(R.id.tv_subject);
            topic = itemView.findViewById(R.id.tv_topic);
            itemLayout = itemView.findViewById(R.id.ll_item);
            deleteIcon = itemView.findViewById(R.id.iv_del);
        }
    }
}
