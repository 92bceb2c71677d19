/*
 * Shows saved text-edit drafts as thumbnails. Each has a delete button that is visible only while
 * the draft's showDelete flag is set. Tapping the button passes the row position to
 * OnDraftDeleteListener. Tapping the thumbnail posts an android.os.Message with the draft id on
 * the default EventBus, then calls the same listener with -1. The adapter holds the caller's list
 * without copying it, so the caller changes that list and notifies the adapter.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.bumptech.glide.Glide;
import com.caldalio.entity.TextEditDraftBoxEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DraftBoxAdapter extends RecyclerView.Adapter<DraftBoxAdapter.DraftViewHolder> {

    private Context context;
    /**
     * This is the caller's list itself; getItemCount treats null as empty.
     */
    private List<TextEditDraftBoxEntity> drafts;
    private OnDraftDeleteListener listener;

    public DraftBoxAdapter(Context context,List<TextEditDraftBoxEntity> entities) {
        this.context = context;
        this.drafts = entities;
    }

    public void setOnDraftDeleteListener(OnDraftDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public DraftBoxAdapter.DraftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_edit_draftbox, parent, false);
        return new DraftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DraftBoxAdapter.DraftViewHolder holder, int position) {
        Glide.with(context).load(drafts.get(position).getBitmap())
                .into(holder.imageView);
        // INVISIBLE rather than GONE keeps the button's space, so thumbnails stay aligned whether
        // or not delete is shown.
        if (drafts.get(position).isShowDelete()) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.INVISIBLE);
        }
        // A second view, img_delete_word, copies the button's visibility, so both appear and
        // disappear together.
        holder.itemView.findViewById(R.id.img_delete_word).setVisibility(holder.deleteButton.getVisibility());
        holder.deleteButton.setOnClickListener((v) -> {
            // The position is captured at bind time. After items are removed, the list has to be
            // notified so the rows rebind and capture fresh positions.
            if (listener != null) listener.onDelete(position);
        });
        holder.imageView.setOnClickListener((v)->{
            // Broadcast the id of the picked draft
            Message message = Message.obtain();
            // Subscribers to the default EventBus pick out this event by the what code, so the
            // value must match theirs.
            message.what = 100017;
            message.obj = drafts.get(position).getId();
            EventBus.getDefault().post(message);
            // -1 is not a row index: the listener is signalled after the pick, without a row to
            // delete.
            listener.onDelete(-1);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return drafts == null ? 0 : drafts.size();
    }

    class DraftViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private ImageView deleteButton;

        DraftViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            deleteButton = (ImageView) view.findViewById(R.id.img_delete);
        }
    }

    public interface OnDraftDeleteListener {
        void onDelete(int pos);
    }
}
