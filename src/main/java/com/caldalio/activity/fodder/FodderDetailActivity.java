/*
 * Shows one material item passed in as JSON: author, up to three tags, print and time text, a
 * picture grid, and a full-screen pager for browsing the pictures. Taps open the pager at a
 * picture, and taps inside it star, print or download that picture. The star text toggles
 * collection of the whole item through CollectCallback, while per-picture stars go through
 * StarCallback. Both callbacks update fodderInfo, which every action reads, and then redraw the
 * star via refreshStarState.
 */
package com.caldalio.activity.fodder;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.FodderPreviewAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserSession;
import com.caldalio.views.FodderPicturesLayout;

import java.io.File;

public class FodderDetailActivity extends BaseActivity implements OnItemClickListener {
    TextView text_title;
    ImageView image_avatar;
    TextView text_name;
    TextView text_tag1;
    TextView text_tag2;
    TextView text_tag3;
    TextView text_star;
    TextView text_print;
    TextView text_time;
    FodderPicturesLayout fodder_picture;
    ViewPager view_pager;
    FodderPreviewAdapter pictureAdapter;

    /**
     * Parsed in init from the JSON_STRING extra and changed in place by the collect callbacks.
     */
    FodderInfo fodderInfo;

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_star:
                // Collecting proceeds only when requireLoginDefault returns true.
                if (UserSession.requireLoginDefault(activity)) {
                    collectFodder();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open picture pager and consumes the key. Only when the pager is
            // hidden does it fall through to the base class handling.
            if (view_pager.isShown()) {
                view_pager.setVisibility(View.INVISIBLE);
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fodder_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String json = getIntent().getStringExtra("JSON_STRING");
        // FodderSearchActivity.onItemClick sets this extra as the fastjson form of the chosen
        // FodderInfo.
        FodderInfo fodder = JsonUtils.parseObject(json, FodderInfo.class);
        this.fodderInfo = fodder;

        text_title.setText(R.string.title_fold_detail);
        Glide.with(activity).load(fodder.getHeadUrl())
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .into(image_avatar);
        if (!TextUtils.isEmpty(fodder.getCreateUser())) {
            text_name.setText(fodder.getCreateUser());
        }

        fodder_picture.setItemClickListener(this);
        fodder_picture.set(fodder.getPictureList(), 0);

        // All three tag views are hidden first, so an item with fewer tags leaves the spare ones
        // hidden. Tags after the third are skipped; for example, five tags show only the first
        // three.
        text_tag1.setVisibility(View.GONE);
        text_tag2.setVisibility(View.GONE);
        text_tag3.setVisibility(View.GONE);
        int index = 0;
        for (String s : fodder.getTags()) {
            if (index == 0) {
                text_tag1.setVisibility(View.VISIBLE);
                text_tag1.setText(s);
            } else if (index == 1) {
                text_tag2.setVisibility(View.VISIBLE);
                text_tag2.setText(s);
            } else if (index == 2) {
                text_tag3.setVisibility(View.VISIBLE);
                text_tag3.setText(s);
            }
            index++;
        }

        text_print.setText(fodder.getPrinting());
        text_time.setText(ColorUtils.formatTime(fodder.getCreateTime()));
        fodder_picture.set(fodder.getPictureList());

        refreshStarState();
        setupPager();
    }

    @Override
    public void onItemClick(View view, Object item) {
        // The item is cast to an int and used as an index into fodderInfo's picture list by every
        // action below.
        int position = (int) item;
        switch (view.getId()) {
            case R.id.photo_view:
                if (view_pager.isShown()) {
                    view_pager.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.image_star:
                starPicture(position);
                break;
            case R.id.image_print:
                printPicture(position);
                break;
            case R.id.image_download:
                downloadPicture(position);
                break;
            // Any other view id opens the pager at the given position.
            default:
                view_pager.setVisibility(View.VISIBLE);
                view_pager.setCurrentItem(position);
                break;
        }
    }

    private void downloadPicture(int position) {
        if (fodderInfo == null) {
            return;
        }

        Picture picture = fodderInfo.getPictureList().get(position);
        // downloadOnly fetches the original file into Glide's cache without decoding it. preload
        // starts the request with no view target, and DownloadRequestListener saves the file once
        // it is ready.
        RequestBuilder<File> downloader = Glide.with(activity).downloadOnly();
        downloader.load(picture.getUrl());
        downloader.listener(new DownloadRequestListener(this, picture));
        downloader.preload();
    }

    private void starPicture(int position) {
        if (fodderInfo == null) {
            return;
        }

        Picture picture = fodderInfo.getPictureList().get(position);
        StarCallback callback = new StarCallback(this);
        // StarCallback compares the reply's collected flag with fodderInfo and corrects the count
        // and the star to match.
        ApiRequests.getInstance().collectPicture(fodderInfo.getId(), picture.getId(), callback);

    }

    private void printPicture(int position) {
        if (fodderInfo == null) {
            return;
        }

        Picture picture = fodderInfo.getPictureList().get(position);
        // submit returns a future whose get blocks until the bitmap loads, so PrintRunnable waits
        // on it from a new thread instead of the UI thread.
        FutureTarget<Bitmap> futureNum = Glide.with(FodderDetailActivity.this).asBitmap().load(picture.getUrl()).submit();
        Thread thread = new Thread(new PrintRunnable(this, futureNum));
        thread.start();
    }

    private void setupPager() {
        pictureAdapter = new FodderPreviewAdapter(activity);
        // The pager shows fodderInfo's picture list. CollectCallback passes that list again after
        // changing each picture's flag.
        pictureAdapter.setPictures(fodderInfo.getPictureList());
        pictureAdapter.setOnPictureClickListener(this);
        view_pager.setAdapter(pictureAdapter);
    }

    private void collectFodder() {
        if (fodderInfo == null) {
            return;
        }

        CollectCallback callback = new CollectCallback(this);
        ApiRequests.getInstance().collectMaterial(fodderInfo.getId(), callback);
    }

    final void refreshStarState() {
        // Shows the filled or empty star to the left of text_star, with the collect count as its
        // text. fodderInfo must already be set.
        if (fodderInfo.isHasCollect()) {
            text_star.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.mipmap.fodder_star), null, null, null);
        } else {
            text_star.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.mipmap.fodder_unstar), null, null, null);
        }
        text_star.setText(fodderInfo.getCollect());
    }
}
