/*
 * Abstract RecyclerView adapter for a list of CrossTalk posts. Each row shows the text, the
 * author's avatar and name, the collect and like counts, up to three pictures, and print, collect
 * and like buttons. Subclasses supply onPictureClick, which receives the post index and the
 * picture index. The print button renders the content layout to a Bitmap, posts it as a sticky
 * BitmapEvent and launches PrintActivity. The like and collect buttons require login and send
 * operateJoke requests, whose callbacks get the holder, the post and the count shown at bind time.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.CrossTalk;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.utils.UserSession;
import com.caldalio.views.ExpandTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public abstract class CrossTalkAdapter extends RecyclerView.Adapter<CrossTalkAdapter.CrossTalkViewHolder> {

    Context context;
    /**
     * Kept by reference, not copied, so the caller's later changes show once the adapter is
     * notified.
     */
    private List<CrossTalk> talks;
    /**
     * While false, the end marker may show on the last row of a list longer than eight posts.
     */
    private boolean finished;

    protected CrossTalkAdapter(List<CrossTalk> talks, Context context) {
        this.context = context;
        this.talks = talks;
    }

    @Override
    public void onBindViewHolder(CrossTalkViewHolder holder, int position) {
        CrossTalk talk = talks.get(position);

        holder.contentText.setText(talk.getContent());

        int starInt = talk.getCollect();
        int favoriteInt = talk.getGoods();
        // The counts are joined to an empty string so that setText gets text, not an int, which
        // TextView would treat as a resource id.
        holder.starCount.setText("" + starInt);
        holder.favoriteCount.setText("" + favoriteInt);

        // A post without a head URL loads the app logo instead; both images are circle-cropped.
        if (!TextUtils.isEmpty(talk.getHeadUrl())) {
            Glide.with(context).load(talk.getHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.avatar);
        } else {
            Glide.with(context).load(R.mipmap.ic_applogo)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.avatar);
        }

        // An empty name clears any name left over from a recycled row.
        if (!TextUtils.isEmpty(talk.getCreateUser())) {
            holder.nameText.setText(talk.getCreateUser());
        } else {
            holder.nameText.setText("");
        }

        List<Picture> pictures = talk.getPictureList();
        // Each picture slot shows only if the list has that many entries. For example, with two
        // pictures image1 and image2 are shown and image3 is INVISIBLE, so it still takes its
        // space.
        if (pictures != null && pictures.size() > 0) {
            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.image1.setVisibility(View.VISIBLE);
            holder.image1.setBackgroundResource(R.mipmap.fodder_default);
            Glide.with(context).load(pictures.get(0).getUrl()).into(holder.image1);
            // The lambda captures the bind-time position and picture slot 0.
            holder.image1.setOnClickListener(view -> onPictureClick(position, 0));
        } else {
            // With no pictures the whole strip is GONE.
            holder.imageLayout.setVisibility(View.GONE);
            holder.image1.setVisibility(View.INVISIBLE);
        }

        if (pictures != null && pictures.size() > 1) {
            holder.image2.setVisibility(View.VISIBLE);
            holder.image2.setBackgroundResource(R.mipmap.fodder_default);
            Glide.with(context).load(pictures.get(1).getUrl()).into(holder.image2);
            holder.image2.setOnClickListener(view -> onPictureClick(position, 1));
        } else {
            holder.image2.setVisibility(View.INVISIBLE);
        }

        if (pictures != null && pictures.size() > 2) {
            holder.image3.setVisibility(View.VISIBLE);
            holder.image3.setBackgroundResource(R.mipmap.fodder_default);
            Glide.with(context).load(pictures.get(2).getUrl()).into(holder.image3);
            holder.image3.setOnClickListener(view -> onPictureClick(position, 2));
        } else {
            holder.image3.setVisibility(View.INVISIBLE);
        }

        // Converts contentLayout as currently drawn. A sticky post keeps the event, so a
        // subscriber that registers after the launch can still receive it.
        holder.printButton.setOnClickListener(view -> {
            Bitmap bitmap = com.blankj.utilcode.util.ConvertUtils.view2Bitmap(holder.contentLayout);
            EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
            PrintActivity.launch(context);
        });

        boolean hasCollect = talk.isHasCollect();
        boolean hasGood = talk.isHasGoods();

        if (hasCollect) {
            holder.markButton.setBackgroundResource(R.mipmap.icon_talk_collect_yes);
        } else {
            holder.markButton.setBackgroundResource(R.mipmap.icon_talk_collect_normal);
        }

        if (hasGood) {
            holder.favoriteButton.setBackgroundResource(R.mipmap.icon_talk_zan_yes);
        } else {
            holder.favoriteButton.setBackgroundResource(R.mipmap.icon_talk_zan_normal);
        }

        // The like tap is ignored when not logged in, when the post is already liked, or while
        // isOperate is true.
        holder.favoriteButton.setOnClickListener(view -> {
            if (!UserSession.requireLoginDefault(context)) {
                return;
            }
            if (talk.isHasGoods()) {
                return;
            }
            if (talk.isOperate()) {
                return;
            }
            // The callback receives this adapter, the holder, the like count captured at bind time
            // and the post.
            ApiRequests.getInstance().operateJoke(talk.getId(), "GOOD", new CrossTalkLikeCallback(this, holder, favoriteInt, talk));
        });

        // The collect tap checks only login and whether the post is already collected; there is no
        // isOperate check.
        holder.markButton.setOnClickListener(view -> {
            if (!UserSession.requireLoginDefault(context)) {
                return;
            }
            if (talk.isHasCollect()) {
                return;
            }
            ApiRequests.getInstance().operateJoke(talk.getId(), "COLLECTION", new CrossTalkCollectCallback(this, talk, holder, starInt));
        });

        // The end marker shows only on the last row, only when more than eight posts are loaded,
        // and only while finished is false. For example, with 10 posts, position 9 shows it until
        // setFinished(true) takes effect.
        if (!finished && position == talks.size() - 1 && talks.size() > 8) {
            holder.endText.setVisibility(View.VISIBLE);
        } else {
            holder.endText.setVisibility(View.GONE);
        }
    }

    @Override
    public CrossTalkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_crosstalk, parent, false);
        CrossTalkViewHolder viewHolder = new CrossTalkViewHolder(view);
        return viewHolder;
    }

    /**
     * This does not notify the adapter, so the change shows only on the next bind.
     */
    public void setFinished(boolean finish) {
        this.finished = finish;
    }

    @Override
    public int getItemCount() {
        return talks.size();
    }

    /**
     * Called with the post's position and the tapped picture slot, 0 to 2.
     */
    public abstract void onPictureClick(int talkIndex, int pictureIndex);

    public static class CrossTalkViewHolder extends RecyclerView.ViewHolder {
        ImageView favoriteButton;
        TextView starCount;
        TextView favoriteCount;
        ImageView markButton;
        private ExpandTextView contentText;
        private TextView endText;
        private TextView nameText;
        private ImageView avatar;
        private ImageView printButton;
        private ImageView image1;
        private ImageView image2;
        private ImageView image3;
        private LinearLayout imageLayout;
        private LinearLayout contentLayout;

        /**
         * Each view is looked up once per holder with findViewById, and every bind reuses it.
         */
        public CrossTalkViewHolder(View itemView) {
            super(itemView);

            contentText = itemView.findViewById(R.id.tv_content);
            endText = itemView.findViewById(R.id.tv_end);
            favoriteCount = itemView.findViewById(R.id.tv_num_favorite);
            starCount = itemView.findViewById(R.id.tv_num_star);
            favoriteButton = itemView.findViewById(R.id.btnFavorite);
            nameText = itemView.findViewById(R.id.text_name);
            avatar = itemView.findViewById(R.id.image_avatar);
            printButton = itemView.findViewById(R.id.btnPrint);
            markButton = itemView.findViewById(R.id.btnMark);
            image1 = itemView.findViewById(R.id.image1);
            image2 = itemView.findViewById(R.id.image2);
            image3 = itemView.findViewById(R.id.image3);
            imageLayout = itemView.findViewById(R.id.linLayoutImage);
            contentLayout = itemView.findViewById(R.id.content);
        }
    }
}
