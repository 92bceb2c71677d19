/*
 * Base fragment that applies the saved language in onCreate and inflates getLayoutId in
 * onCreateView. In onViewCreated it binds the views, calls initData, sets a light status bar and
 * then calls initListeners, in that order. The activity and an inflater are captured in onAttach,
 * which runs before these steps. EventBus registration is optional and is undone in onDestroy.
 */
package com.caldalio.activity.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.quavanex.baselibrary.tool.LanguageStorage;
import com.quavanex.baselibrary.tool.LocaleManager;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView to the view inflated from getLayoutId.
     */
    protected View rootView;
    /**
     * Set in onAttach; the status bar call in onViewCreated depends on it.
     */
    public Activity activity;
    protected LayoutInflater inflater;

    private Unbinder unbinder;


    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initListeners();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        LocaleManager.setLanguage(getContext(), LanguageStorage.getLanguage2(getContext()));
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment is unregistered only if registerEventBus was actually called.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    public void registerEventBus(){
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves it to the fragment manager to add the view to the
        // container.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // initData runs after binding, so bound views are ready, and initListeners runs only after
        // initData.
        initData(savedInstanceState);
        BarUtils.setStatusBarLightMode(activity, true);
        initListeners();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
