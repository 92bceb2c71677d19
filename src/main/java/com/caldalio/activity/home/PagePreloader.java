/*
 * Shifts the window of rendered pages after OfficePreviewPageSelectListener picks a new position,
 * on that listener's worker thread. It frees the bitmap one step beyond each window edge, renders
 * both edges, then calls preloadBitmaps for the center.
 */
package com.caldalio.activity.home;

/**
 * 加载文档页面
 */
class PagePreloader implements Runnable {
    final  OfficePreviewPageSelectListener adapterHolder;

    final int position;

    PagePreloader(OfficePreviewPageSelectListener adapterHolder1, int position1){
        adapterHolder=adapterHolder1;
        position=position1;
    }

    /**
     * Integer division: with preloadCount 5 at position 10 it recycles pages 7 and 13, renders 12
     * and 8, then calls preloadBitmaps(10).
     */
    @Override
    public void run() {
        // For any preloadCount of at least 1, (preloadCount + 1) / 2 is exactly one more than
        // (preloadCount - 1) / 2.
        adapterHolder.activity.recycleBitmap(position -(adapterHolder.activity.preloadCount + 1) / 2);
        adapterHolder.activity.recycleBitmap(position + (adapterHolder.activity.preloadCount + 1) / 2);
        adapterHolder.activity.renderPageAt(position + (adapterHolder.activity.preloadCount - 1) / 2);
        adapterHolder.activity.renderPageAt(position - (adapterHolder.activity.preloadCount - 1) / 2);
        adapterHolder.activity.preloadBitmaps(position);
    }
}
