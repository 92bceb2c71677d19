/*
 * Handles the reply to a subject deletion: a failure is ignored, and success removes the entry at
 * the position captured when the delete icon was bound, then binds the list again.
 */
package com.caldalio.adapter;

import com.caldalio.api.ResponseCallback;

class SubjectDeleteCallback extends ResponseCallback {
    final SubjectDeleteClick deleteHolder;

    SubjectDeleteCallback(SubjectDeleteClick deleteHolder) {
        this.deleteHolder = deleteHolder;
    }

    @Override
    public void onFailure(String response) {}

    @Override
    public void onSuccess(String response) {
        deleteHolder.adapter.subjects.remove(deleteHolder.position);
        deleteHolder.adapter.notifyDataSetChanged();
    }
}
