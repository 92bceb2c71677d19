/*
 * Adds nothing to RecyclerView.OnScrollListener, so subclasses override only the scroll callbacks
 * they need.
 */
package com.caldalio.listener;

import androidx.recyclerview.widget.RecyclerView;

public class BaseListener extends RecyclerView.OnScrollListener {
}
