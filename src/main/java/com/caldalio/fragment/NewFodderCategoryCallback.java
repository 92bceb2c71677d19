/*
 * On success it stores the raw reply string in the cache before parsing. It then puts the parsed
 * categories on NewFodderFragment, sets dataLoaded and rebuilds the tabs. On failure it only shows
 * a toast, so dataLoaded and the cached copy stay as they were.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.fodder.Category;
import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserSession;

/**
 * The categories of the materials tab: kept in the cache under the category list key, where
 * CategoryDialogFragment reads them, then shown as tabs.
 */
class NewFodderCategoryCallback extends ResponseCallback {
    final NewFodderFragment fragment;

    NewFodderCategoryCallback(NewFodderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        CacheUtils cacheUtils = CacheUtils.getInstance();
        // The raw JSON is cached, not the parsed list, so a reader must parse it again as
        // MqListResult<Category>.
        cacheUtils.put(UserSession.getCategoryListKey(fragment.activity), data);
        cacheUtils.save();
        MqListResult<Category> result = JsonUtils.parse(data, new TypeReference<MqListResult<Category>>() {
        });
        fragment.categories = result.getData();
        // Set before refreshTabs, so the tab rebuild already sees the categories as loaded.
        fragment.dataLoaded = true;
        fragment.refreshTabs();
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.show(fragment.activity, message);
    }
}
