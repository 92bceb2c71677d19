package com.caldalio.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class TodoListActivity_ViewBinding implements Unbinder {
    private TodoListActivity target;
    private View viewImageBack;

    public TodoListActivity_ViewBinding(final TodoListActivity todoListActivity, View view) {
        this.target = todoListActivity;
        todoListActivity.textTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'textTitle'", TextView.class);
        // Click-only lookup: the description names only the method, since no activity field
        // receives image_back.
        View imageBack = Utils.findRequiredView(view, R.id.image_back, "method 'onViewClicked'");
        this.viewImageBack = imageBack;
        imageBack.setOnClickListener(new TodoListClickListener(this, todoListActivity));
    }

    @Override
    public void unbind() {
        TodoListActivity todoListActivity = this.target;
        if (todoListActivity != null) {
            this.target = null;
            todoListActivity.textTitle = null;
            this.viewImageBack.setOnClickListener(null);
            this.viewImageBack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
