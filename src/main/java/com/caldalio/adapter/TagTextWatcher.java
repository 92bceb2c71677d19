/*
 * Copies each edit of a tag's text field into the matching tag's text style. The field's view tag
 * must hold an Integer index into the outer tag list, and that index must still be in range when
 * the text changes.
 */
package com.caldalio.adapter;

import android.text.Editable;
import android.text.TextWatcher;

class TagTextWatcher implements TextWatcher {
    final AdapterTag.TagViewHolder holder;

    TagTextWatcher(AdapterTag.TagViewHolder tagViewHolder) {
        holder= tagViewHolder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String trim = s.toString();
        int position = (Integer) holder.edit_text.getTag();
        holder.outer.tagList.get(position).getTextStyle().setText(trim);
    }
}
