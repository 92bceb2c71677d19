/*
 * Holds the CategoryDialogFragment given at construction and nothing else.
 */
package com.caldalio.fragment;

class CategoryClickListener {
    final CategoryDialogFragment fragment;

    CategoryClickListener(CategoryDialogFragment fragment) {
        this.fragment = fragment;
    }
}
