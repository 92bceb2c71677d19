/*
 * Puts a list row into edit mode. On tap it stores the row's view id in ListActivity.editingIndex,
 * copies the row's text into the input with the cursor at the end, and relabels the insert button
 * as finish.
 */
package com.caldalio.activity.home.templet;

import android.view.View;
import android.widget.TextView;

import com.benyou.luckprint.R;

class ListItemClick implements View.OnClickListener {
  final ListActivity activity;

  final View itemView;

  final TextView itemText;

  ListItemClick(ListActivity activity, View itemView, TextView itemText) {
    this.activity = activity;
    this.itemView = itemView;
    this.itemText = itemText;
  }

  @Override
  public void onClick(View view) {
    activity.editingIndex = itemView.getId();
    String content = itemText.getText().toString();
    activity.edit_input.setText(content);
    activity.edit_input.setSelection(content.length());
    activity.text_insert.setText(R.string.finish);
  }
}
