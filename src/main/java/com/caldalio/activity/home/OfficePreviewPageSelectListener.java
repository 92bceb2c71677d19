/*
 * Runs when the gallery settles on a page. It stores the position in currentPage and shows the
 * page counter and the check icon taken from pageSelection. Away from the end of a document larger
 * than the preload window, it hands the window shift to a PagePreloader on a worker thread.
 */
package com.caldalio.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.adapter.recycler.GalleryLayoutManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 选择页面
 */
class OfficePreviewPageSelectListener implements GalleryLayoutManager.OnItemSelectedListener {

     final OfficePreviewActivity activity;

     OfficePreviewPageSelectListener(OfficePreviewActivity activity1){
         activity=activity1;
     }

    @Override
    public void onItemSelected(RecyclerView recyclerView, View view, int position) {
        activity.currentPage = position;
        activity.tvPage.setText(String.format(activity.getStringById(R.string.office_page_hint), position + 1, activity.pageCount));
        if (activity.pageSelection.get(position)) {
            activity.ivSelect.setImageResource(R.mipmap.icon_off_check_true);
        } else {
            activity.ivSelect.setImageResource(R.mipmap.icon_off_check_false);
        }

        // 边界预加载
        if (position >= activity.pageCount - activity.preloadCount / 2) {
            return;
        }
        if (activity.preloadCount >= activity.pageCount) {
            return;
        }


        // A fresh pool is made for each selection; shutdown lets its one task finish and then lets
        // the thread end.
        ExecutorService executor = Executors.newCachedThreadPool();
        executor.execute(new PagePreloader(this,position));
        executor.shutdown();
    }


}
