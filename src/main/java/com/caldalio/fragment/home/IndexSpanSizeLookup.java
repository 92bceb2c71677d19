package com.caldalio.fragment.home;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Sizes are in spans. With three spans, item 0 fills a row and items 1–3 share the next row.
 */
class IndexSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final FragmentIndex indexFragment;

  IndexSpanSizeLookup(FragmentIndex indexFragment) {
    this.indexFragment = indexFragment;
  }
  // the first item spans 3 columns, the rest one each
  @Override
  public int getSpanSize(int position) {
    switch(position) {
     default: return 1;
     case 0:
       return 3;
    }
  }
}
