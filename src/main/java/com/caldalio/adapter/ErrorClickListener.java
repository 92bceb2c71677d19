/*
 * Opens the screen for one error entry when its AdapterError row is clicked, using the adapter's
 * context. Entries with collect type SUBJECT open QuestionEditActivity with the preview url. All
 * others open ErrorDetailActivity, with the whole ErrorDetail put into the intent under "error".
 */
package com.caldalio.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.home.error.ErrorDetailActivity;
import com.caldalio.activity.home.error.QuestionEditActivity;
import com.caldalio.entity.ErrorDetail;

class ErrorClickListener implements View.OnClickListener{
        final AdapterError adapter;
    final ErrorDetail detail;


    ErrorClickListener(AdapterError adapter, ErrorDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        Log.e("AdapterError","setOnClickListener");
        // The constant comes first, so a null collect type takes the else branch instead of
        // throwing.
        if ("SUBJECT".equals(detail.getCollectType())) {
            QuestionEditActivity.startWithPhoto(adapter.context, detail.getPreviewUrl());
        } else {
            Intent intent = new Intent(adapter.context, ErrorDetailActivity.class);
            // This putExtra overload takes only a Serializable or Parcelable, so ErrorDetail has
            // to stay one of them.
            intent.putExtra("error", detail);
            ActivityUtils.startActivity(intent);
        }
    }
}
