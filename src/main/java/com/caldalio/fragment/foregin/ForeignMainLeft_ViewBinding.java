/*
 * Attaches six clickable areas of ForeignMainLeft to debounced listeners that all forward to
 * onLayoutNoteClicked, and detaches them in unbind. Each view is kept in its own field so unbind
 * can remove its listener later.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class ForeignMainLeft_ViewBinding implements Unbinder {
  private ForeignMainLeft target;

  private View viewLayoutNote;

  private View viewLayoutPhoto;

  private View viewLayoutLabel;

  private View viewLayoutScanner;

  private View viewLayoutList;

  private View viewLayoutSticky;

  public ForeignMainLeft_ViewBinding(final ForeignMainLeft target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source. Listeners set before a failing lookup
    // stay attached.
    view = Utils.findRequiredView(source, R.id.layoutNote, "method 'onLayoutNoteClicked'");
    viewLayoutNote = view;
    view.setOnClickListener(new NoteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutPhoto, "method 'onLayoutNoteClicked'");
    viewLayoutPhoto = view;
    view.setOnClickListener(new PhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutLabel, "method 'onLayoutNoteClicked'");
    viewLayoutLabel = view;
    view.setOnClickListener(new LabelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutScanner, "method 'onLayoutNoteClicked'");
    viewLayoutScanner = view;
    view.setOnClickListener(new ScannerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutList, "method 'onLayoutNoteClicked'");
    viewLayoutList = view;
    view.setOnClickListener(new ListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutSticky, "method 'onLayoutNoteClicked'");
    viewLayoutSticky = view;
    view.setOnClickListener(new StickyClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of repeating the work. Each view
    // is nulled only after its listener is removed, so neither keeps the other reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewLayoutNote.setOnClickListener(null);
    viewLayoutNote = null;
    viewLayoutPhoto.setOnClickListener(null);
    viewLayoutPhoto = null;
    viewLayoutLabel.setOnClickListener(null);
    viewLayoutLabel = null;
    viewLayoutScanner.setOnClickListener(null);
    viewLayoutScanner = null;
    viewLayoutList.setOnClickListener(null);
    viewLayoutList = null;
    viewLayoutSticky.setOnClickListener(null);
    viewLayoutSticky = null;
  }
}
