/*
 * Binds the search screen's views into LearnChineseSearchActivity's fields and routes clicks on
 * the search and clean views to its onClick through debouncing listeners. The constructor looks up
 * each view by id in the source view. unbind later nulls those fields and detaches the listeners,
 * and it may run only once.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class LearnChineseSearchActivity_ViewBinding implements Unbinder {
  private LearnChineseSearchActivity target;

  private View tvSearchView;

  private View tvCleanView;

  public LearnChineseSearchActivity_ViewBinding(final LearnChineseSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view has another type,
    // so a layout mismatch shows up at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The raw view is kept so that unbind can remove its listener after the activity field has
    // been nulled.
    tvSearchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new SearchCleanClickListener(this, target));
  }

  @Override
  public void unbind() {
    LearnChineseSearchActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.recyclerView = null;
    target.tvClean = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
  }
}
