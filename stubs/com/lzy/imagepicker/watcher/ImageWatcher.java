/*
 * Stand-in for the image picker fork's picture viewer (not served by any registry): a full-screen
 * layer that shows the pictures it is given, one at a time, loaded through the Loader that the
 * screen sets; a tap shows the next one and, after the last, hides the layer.
 */
package com.lzy.imagepicker.watcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one picture at a time with no animation, and a tap moves on to the next picture, whereas
 * the library swipes between pictures and closes on a tap.
 */
public class ImageWatcher extends FrameLayout {

    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    /** Loads a picture for the watcher (the app's ImageLoader implements it). */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback callback);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView imageView, int position, Uri uri,
                                 float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ImageView imageView;
    private final List<OnStateChangedListener> listeners = new ArrayList<>();
    private Loader loader;
    private int errorImageRes;
    private List<Uri> uris = new ArrayList<>();
    private int position;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
        setOnClickListener(v -> {
            if (position + 1 < uris.size()) {
                showAt(position + 1);
            } else {
                hide();
            }
        });
    }

    /** Keeps the pictures clear of a translucent status bar of that height. */
    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    public void setErrorImageRes(int resId) {
        errorImageRes = resId;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        listeners.add(listener);
    }

    /** Shows the pictures, starting at position. */
    public void show(List<Uri> uris, int position) {
        this.uris = new ArrayList<>(uris);
        if (this.uris.isEmpty()) {
            return;
        }
        setVisibility(VISIBLE);
        showAt(Math.max(0, Math.min(position, this.uris.size() - 1)));
    }

    private void showAt(int index) {
        position = index;
        Uri uri = uris.get(index);
        imageView.setImageDrawable(null);
        if (loader != null) {
            loader.load(getContext(), uri, new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    imageView.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (errorDrawable != null) {
                        imageView.setImageDrawable(errorDrawable);
                    } else if (errorImageRes != 0) {
                        imageView.setImageResource(errorImageRes);
                    }
                }
            });
        } else {
            imageView.setImageURI(uri);
        }
        for (OnStateChangedListener listener : listeners) {
            // animatedValue is fixed at 1 and both calls come at once, whereas the library calls
            // onStateChangeUpdate repeatedly while its enter animation runs.
            listener.onStateChangeUpdate(this, imageView, index, uri, 1f, STATE_ENTER_DISPLAYING);
            listener.onStateChanged(this, index, uri, STATE_ENTER_DISPLAYING);
        }
    }

    private void hide() {
        setVisibility(GONE);
        Uri uri = uris.isEmpty() ? null : uris.get(position);
        for (OnStateChangedListener listener : listeners) {
            listener.onStateChanged(this, position, uri, STATE_EXIT_HIDING);
        }
    }
}
