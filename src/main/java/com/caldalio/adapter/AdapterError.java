/*
 * RecyclerView adapter that shows ErrorDetail entries as rows, each with a photo loaded by Glide,
 * a formatted creation time and a check icon. setDetails replaces the list, setEditable shows or
 * hides the check icons, and setCheckMode checks or unchecks every entry. Each of these calls
 * notifyDataSetChanged, so all bound rows redraw. Taps on a row go to an ErrorClickListener, and
 * taps on its icon go to a CheckClickListener; each listener is built with this adapter and the
 * row's entry.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.caldalio.entity.ErrorDetail;

import java.util.ArrayList;
import java.util.List;

public class AdapterError extends RecyclerView.Adapter<AdapterError.ErrorViewHolder> {

    final Context context;
    private boolean editable;
    /**
     * The adapter's own list: setDetails copies the caller's entries into it, so later changes to
     * the caller's list do not show here.
     */
    private List<ErrorDetail> details = new ArrayList<>();
    private int checkMode = 2;

    public AdapterError(Context context) {
        this.context = context;
    }

    /**
     * Only the value 1 checks every entry; any other value, including the default 2, unchecks
     * every entry.
     */
    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
        for (ErrorDetail d : details) {
            if (this.checkMode == 1) {
                d.setCHeck(true);
            } else {
                d.setCHeck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setDetails(List<ErrorDetail> details) {
        this.details.clear();
        // A null argument leaves the list empty rather than failing.
        if (details != null) {
            this.details.addAll(details);
        }
        notifyDataSetChanged();
    }

    @Override
    public ErrorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_error, parent, false);
        ErrorViewHolder viewHolder = new ErrorViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ErrorViewHolder holder, int position) {
        ErrorDetail detail = details.get(position);
        // A null entry returns early and leaves the recycled row showing whatever it was last
        // bound with.
        if (detail == null) {
            return;
        }
        Glide.with(context)
                .load(detail.getPreviewUrl())
                .into(holder.ivPhoto);
        holder.tvTime.setText(TimeUtils.millis2String(detail.getCreateTime()));
        boolean isCheck = detail.isCHeck();
        holder.itemView.setOnClickListener(new ErrorClickListener(this, detail));
        // In non-editable mode the icon is hidden but still gets the click listener below.
        if (editable) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            if (isCheck) {
                holder.ivCheck.setBackgroundResource(R.mipmap.icon_check);
            } else {
                holder.ivCheck.setBackgroundResource(R.mipmap.icon_uncheck);
            }
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }
        // The listener receives the checked state as read at this bind, together with the entry
        // itself.
        holder.ivCheck.setOnClickListener(new CheckClickListener(this, isCheck, detail));
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCheck;
        ImageView ivPhoto;
        TextView tvTime;

        public ErrorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
