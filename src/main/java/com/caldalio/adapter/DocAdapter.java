/*
 * Lists documents with a type icon, a name, a modification time and a size, and reports a tapped
 * document's path and name to an OnDocSelectedListener. The list is held by reference from the
 * constructor and must not be null, since getItemCount reads its size. Holders look up their views
 * by id once, when they are created.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.entity.DocEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class DocAdapter extends RecyclerView.Adapter<DocAdapter.DocViewHolder> {

    private Context context;
    private List<DocEntity> docs;
    /**
     * Public, so it can also be assigned directly instead of through setListener.
     */
    public OnDocSelectedListener listener;

    public DocAdapter(Context context, List<DocEntity> docs) {
        this.context = context;
        this.docs = docs;
    }


    public void setListener(OnDocSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DocViewHolder holder, int i) {
        final DocEntity entity = docs.get(i);
        //2:Word, 3:PDF, 4:TXT
        int docType = entity.getDocType();
        // Other types set no icon, so a recycled holder keeps the previous document's icon.
        switch (docType) {
            case 2:
                holder.thumbView.setBackgroundResource(R.mipmap.ic_word);
                break;
            case 3:
                holder.thumbView.setBackgroundResource(R.mipmap.ic_pdf);
                break;
            case 4:
                holder.thumbView.setBackgroundResource(R.mipmap.ic_text);
                break;
            default:
                break;
        }
        holder.titleView.setText(entity.getDocName());
        // The modification time in milliseconds is formatted as year-month-day hour:minute, with a
        // new formatter built on each bind.
        holder.timeView.setText(com.blankj.utilcode.util.TimeUtils.millis2String(entity.getDocModifyTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        holder.sizeView.setText(entity.getDocSize());

        // listener is read at click time, so setting it after rows are bound still takes effect.
        // With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDocSelected(entity.getPath(), entity.getDocName());
            }
        });
    }

    @Override
    public DocViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_doc_print, parent, false);
        return new DocViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return docs.size();
    }

    public static class DocViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbView;
        TextView titleView;
        TextView timeView;
        TextView sizeView;

        public DocViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.ivDoc);
            titleView = itemView.findViewById(R.id.tvTitle);
            timeView = itemView.findViewById(R.id.tvTime);
            sizeView = itemView.findViewById(R.id.tvSize);
        }
    }

    /**
     * Receives the path and the display name of the tapped document.
     */
    public interface OnDocSelectedListener {
        void onDocSelected(String path, String name);
    }
}
