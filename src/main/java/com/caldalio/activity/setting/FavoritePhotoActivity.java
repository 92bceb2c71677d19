/*
 * Full-screen pager over a list of favorite pictures, passed in as a JSON string and opened at a
 * given position. The adapter reports taps through onItemClick with the page position, which
 * selects download, favorite, print or close. Download and print load the picture's URL through
 * Glide. The favorite action calls one of two API methods depending on the picture's object type,
 * and its result goes to FodderRefreshCallback.
 */
package com.caldalio.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.FodderPreviewAdapter;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.api.ApiRequests;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserSession;

import java.io.File;
import java.util.List;

public class FavoritePhotoActivity extends BaseActivity implements OnItemClickListener {

    ViewPager view_pager;

    private FodderPreviewAdapter pictureAdapter;
    private List<Picture> pictures;
    private int startPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite_photo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // When POSITION is absent, the pager opens on the first picture.
        startPosition = getIntent().getIntExtra("POSITION", 0);
        pictures = JsonUtils.parseArray(getIntent().getStringExtra("JSON_STRING"), Picture.class);
        setupPager();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, Object object) {
        // The adapter passes the page position as the Object argument. It is unboxed to an int, so
        // any other payload would throw ClassCastException.
        final int position = (int) object;
        switch (view.getId()) {
            case R.id.image_download: // 下载
                downloadPicture(position);
                break;
            case R.id.image_star: // 收藏
                favoritePicture(position);
                break;
            case R.id.image_print: // 打印
                printPicture(position);
                break;
            case R.id.photo_view:
                // Tapping the photo closes the screen only while the pager is actually shown.
                if (view_pager.isShown()) {
                    finish();
                }
                break;
        }
    }

    private void downloadPicture(int position) {
        // Every action checks pictures for null before indexing into it.
        if (pictures == null) return;
        Picture picture = pictures.get(position);
        // downloadOnly fetches the image as a File without decoding it. preload starts the
        // request, and DownloadImageListener is the listener registered on it.
        com.bumptech.glide.RequestBuilder<File> request = com.bumptech.glide.Glide.with(activity).downloadOnly();
        request.load(picture.getUrl());
        request.listener(new DownloadImageListener(FavoritePhotoActivity.this, picture));
        request.preload();
    }

    private void favoritePicture(int position) {
        // Returns before touching the list when requireLoginDefault reports false.
        if (!UserSession.requireLoginDefault(activity)) return;
        if (pictures == null) return;
        Picture picture = pictures.get(position);
        FodderRefreshCallback callback = new FodderRefreshCallback(FavoritePhotoActivity.this);
        // The id sent is pictureId when present and id otherwise; for example, a null pictureId
        // with an id of 42 sends 42. Object types other than JOKE and MATERIAL send no request.
        if ("JOKE".equals(picture.getObjectType())) {
            ApiRequests.getInstance()
                    .collectJokePicture(picture.getObjectId(), picture.getPictureId() == null ? picture.getId()
                            : picture.getPictureId(), callback);
        } else if ("MATERIAL".equals(picture.getObjectType())) {
            ApiRequests.getInstance()
                    .collectMaterialPicture(picture.getObjectId(), picture.getPictureId() == null ? picture.getId()
                            : picture.getPictureId(), callback);
        }
    }

    private void printPicture(int position) {
        if (pictures == null) return;
        Picture picture = pictures.get(position);
        // submit() starts the bitmap load asynchronously and returns a FutureTarget, whose get()
        // blocks. The future therefore goes to PrintBitmapTask on a new thread instead of being
        // read on the main thread.
        com.bumptech.glide.request.FutureTarget<android.graphics.Bitmap> future = com.bumptech.glide.Glide.with(activity).asBitmap().load(picture.getUrl()).submit();
        new Thread(new PrintBitmapTask(FavoritePhotoActivity.this, future)).start();
    }

    /**
     * This must run after init has set pictures and startPosition. setCurrentItem comes after
     * setAdapter so that the position is applied to the adapter's pages.
     */
    private void setupPager() {
        pictureAdapter = new FodderPreviewAdapter(activity);
        pictureAdapter.setPictures(pictures);
        pictureAdapter.setOnPictureClickListener(this);
        view_pager.setAdapter(pictureAdapter);
        view_pager.setCurrentItem(startPosition);
    }

}
