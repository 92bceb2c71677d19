/*
 * Binds the list and the refresh layout into the fragment and hooks the search text's click to a
 * listener. On unbind it clears these references and detaches that listener.
 */
package com.caldalio.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;

public class FodderFragment_ViewBinding implements Unbinder {
    
    private FodderFragment target;
    
    /**
     * Kept so unbind can remove the click listener after the fragment's fields are nulled.
     */
    private View searchButton;
    
    public FodderFragment_ViewBinding(final FodderFragment target, View source) {
        this.target = target;
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'",
                com.scwang.smart.refresh.layout.api.RefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.text_search, "method 'OnClick'");
        this.searchButton = view;
        
        view.setOnClickListener(new FodderClickListener(this, target));
    }
    
    @Override
    public void unbind() {
        FodderFragment fodderFragment = this.target;
        
        // A null target means unbind already ran, and that case ends in the exception below
        // instead of clearing twice.
        if (fodderFragment != null) {
            
            this.target = null;
            
            fodderFragment.recycler_view = null;
            
            fodderFragment.refresh_layout = null;
            
            this.searchButton.setOnClickListener(null);
            this.searchButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
