/*
 * Lists past search records, each with a preview image and a creation time, and opens a detail
 * screen on tap. setData copies the caller's list and refreshes. onBindViewHolder formats each
 * record and installs a click listener that picks the destination from the mode fixed at
 * construction. Holders get their views through ButterKnife binding.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.benyou.luckprint.R;
import com.bumptech.glide.Glide;
import com.quavanex.baselibrary.tool.DateUtils;
import com.caldalio.activity.home.error.OcrDetailNewActivity;
import com.caldalio.activity.home.error.SearchResultActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchHistory extends RecyclerView.Adapter<AdapterSearchHistory.ErrorViewHolder> {


    private final Context context;
    /**
     * Kept as the adapter's own list: setData clears and refills it, and a null argument leaves it
     * empty.
     */
    private List<ErrorDetail> errorDetails = new ArrayList<>();
    private int mode;

    public AdapterSearchHistory(int mode, Context context) {
        this.mode = mode;
        this.context = context;
    }


    public void setData(List<ErrorDetail> errorDetails) {
        this.errorDetails.clear();
        if (errorDetails != null) {
            this.errorDetails.addAll(errorDetails);
        }
        notifyDataSetChanged();
    }

    @Override
    public ErrorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_search_history_new, parent, false);
        return new ErrorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ErrorViewHolder holder, int i) {
        // Position i must be within errorDetails, but the entries themselves may be null.
        final ErrorDetail detail = errorDetails.get(i);
        // A null entry clears the holder's time, image and click listener.
        if (detail == null) {
            holder.tvTime.setText("");
            Glide.with(context).clear(holder.ivPhoto);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.tvTime.setText(DateUtils.format(detail.getCreateTime(), "yyyy.MM.dd HH:mm"));
        Glide.with(context).load(detail.getPreviewUrl()).into(holder.ivPhoto);
        // The lambda captures this record, and a recycled holder's listener is replaced on its
        // next bind.
        holder.itemView.setOnClickListener(view -> {
            Log.e("AdapterError", "setOnClickListener");
            String data = detail.getWrongQuestionContent();
            // OCR mode opens the OCR detail with the question content and the preview URL. Any
            // other mode opens the search result screen, and an exception from starting it is
            // caught and shown as a toast.
            if (mode == ResourceLists.TYPE_OCR) {
                OcrDetailNewActivity.start(context, data, detail.getPreviewUrl(), true);
            } else {
                try {
                    SearchResultActivity.start(context, true);
                } catch (Exception e) {
                    ToastUtils.show(context, "数据解析异常");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return errorDetails.size();
    }

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPhoto;
        TextView tvTime;

        public ErrorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
