/*
 * Wraps one inflated RecyclerView row and binds its child views through setters that each return
 * the holder, so calls can be chained. Every lookup goes through findView, which caches each child
 * by id in a SparseArray, so later binds of a recycled row skip findViewById. The static create
 * method inflates a layout and builds the holder in one step.
 */
package com.caldalio.adapter.recycler;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private View itemView;
    private SparseArray<View> views;

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.views = new SparseArray<View>();
    }


    public static CommonViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // Passing false for attachToRoot applies the parent's layout params but leaves attaching
        // the row to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonViewHolder(context, itemView);
    }

    public View getItemView() {
        return itemView;
    }

    public CommonViewHolder setBackgroundRes(int viewId, int colorId) {
        findView(viewId).setBackgroundResource(colorId);
        return this;
    }

    /**
     * The cast is unchecked and the caller picks T, so a wrong type fails with ClassCastException
     * at the call site. An id missing from the row is cached as null, and because get then returns
     * null it is looked up again on the next call.
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public CommonViewHolder setText2(int viewId, String text) {
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }

    public CommonViewHolder setVisible(int viewId, boolean visible) {
        View v = findView(viewId);
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonViewHolder setImageBitmap2(int viewId, Bitmap bm) {
        ImageView imageView = findView(viewId);
        imageView.setImageBitmap(bm);
        return this;
    }


}
