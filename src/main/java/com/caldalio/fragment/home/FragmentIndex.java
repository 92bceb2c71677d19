/*
 * Shows the signed-in user's mistake-book subjects as a three-column grid, along with the printer
 * connection state and shortcuts to the camera and device screens. Cached JSON for the current
 * user fills the grid first. refreshView runs on resume and whenever the fragment is shown again,
 * and either requests fresh JSON or resets the grid for a signed-out user. Every fill rebuilds the
 * shared mData list as a header, then the subjects, then a trailing add item, and hands that list
 * to the adapter. EventBus messages update the printer icon or trigger a refetch.
 */
package com.caldalio.fragment.home;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.reflect.TypeToken;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.DeviceDetailActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.adapter.ErrorSubjectAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.api.TypedResponseCallback;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.ContextUtils;
import com.caldalio.utils.DeviceLabelHelper;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;
import com.caldalio.views.GridItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//错题本fragment
public class FragmentIndex extends BaseFragment {

    RecyclerView recycler;
    TextView tvErrorOpera;
    ImageView ivErrorOpera;
    ImageView ivPrinterStatus;
    TextView tvDeviceType;

    private ErrorSubjectAdapter adapter;
    /**
     * Backing list handed to the adapter and rebuilt in place by each fill, so its first entry is
     * the header and its last is the add item.
     */
    private ArrayList<ErrorSubject> mData = new ArrayList<>();

    /**
     * Edit-mode flag; the manage button flips it, and each flip is pushed to the adapter.
     */
    private boolean isEdit = false;

    /**
     * Per-user cache key, set in initListeners and read when a network response is stored, so each
     * account keeps its own cached list.
     */
    String errorListKey;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_error_index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets onEvent receive the printer-state and refetch messages.
        registerEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume makes a login or printer change made on another screen show
        // up when the user returns.
        refreshView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ContextUtils.setup(activity);
        GridLayoutManager layout = new GridLayoutManager(activity, 3);

        GridItemDecoration
                .Builder itemDecoration = new GridItemDecoration.Builder(activity);

        itemDecoration.setSpacing(R.dimen.dp_7);
        // 设置通用属性
        itemDecoration.setColorRes(R.color.Bf2);
        itemDecoration.setIncludeEdge(true);

        recycler.addItemDecoration(itemDecoration.build());

        recycler.setLayoutManager(layout);
        adapter = new ErrorSubjectAdapter(activity, false);
        recycler.setAdapter(adapter);


        // Position 0 is the header; every other cell takes one of the three columns, so the
        // subjects and the add item flow three to a row.
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    // 标题占满一行
                    return 3;
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    protected void initListeners() {

        // For a user id of 42 this gives errorList42.
        errorListKey = "errorList" + UserSession.getUserId2(activity);

        // Shows the last stored list at once, before any network reply; an empty or missing cache
        // leaves the grid unfilled until refreshView fills it.
        String errorList = CacheUtils.getInstance().getString(errorListKey, "");
        if (!TextUtils.isEmpty(errorList)) {
            fillErrorListData(errorList);
        }
    }

    /**
     * Synchronized on the fragment so a cached fill and a network fill cannot interleave their
     * clear and adds on mData. If parsing yields null or no data list, the grid still gets the
     * header and the add item. A subject whose getTotal is 12 gets the topic 共12道题 (12 questions).
     */
    synchronized void fillErrorListData(String data) {
        mData.clear();

        // This blank entry at position 0 is the full-width header; it keeps its default view type,
        // while every entry after it is set to 1.
        ErrorSubject errorSubject = new ErrorSubject();
        mData.add(errorSubject);

        MqListResult<ErrorSubject> errorSubjectListResult = JsonUtils.fromJson(data, new TypeToken<MqListResult<ErrorSubject>>() {
        });

        if (errorSubjectListResult != null && errorSubjectListResult.getData() != null) {
            for (ErrorSubject errorSubjectItem : errorSubjectListResult.getData()) {
                errorSubjectItem.setViewType(1);
                errorSubjectItem.setTopic("共" + errorSubjectItem.getTotal() + "道题");
                mData.add(errorSubjectItem);
            }
        }

        // The add entry always goes last, so it appears after all the subjects.
        ErrorSubject addItem = new ErrorSubject();
        addItem.setName("增加");
        addItem.setViewType(1);
        addItem.setTopic("错题本");

        mData.add(addItem);

        adapter.setSubjects(mData);
    }


    /**
     * 获取错题列表
     */
    private synchronized void fetchErrorList() {

        // On success the raw JSON is cached before it is shown, so the next visit can display it
        // at once; a failed request leaves the grid as it was.
        ApiRequests.getInstance().requestDefault(new TypedResponseCallback<String>() {
            @Override
            public void onFailure(Throwable t) {

            }

            @Override
            public void onResponse(String json) {
                CacheUtils.getInstance().put(errorListKey, json);
                CacheUtils.getInstance().save();
                fillErrorListData(json);
            }
        });
    }


    /**
     * Redraws the device label and the printer icon, then reloads the list. A signed-in user gets
     * a server fetch; a signed-out user gets any earlier subjects dropped, leaving only the header
     * and the add entry.
     */
    private void refreshView() {
        DeviceLabelHelper.showDeviceLabel(tvDeviceType);

        if (PrinterManager.getInstance().isConnected()) {
            ivPrinterStatus.setBackgroundResource(R.mipmap.ic_v2_device_connected);
        } else {
            ivPrinterStatus.setBackgroundResource(R.mipmap.ic_v2_device_disconnect);
        }

        if (UserSession.hasToken()) {
            fetchErrorList();
        } else {
            mData.clear();
            ErrorSubject initTitle = new ErrorSubject();
            mData.add(initTitle);

            ErrorSubject errorSubject = new ErrorSubject();
            errorSubject.setName("增加");
            errorSubject.setViewType(1);
            errorSubject.setTopic("错题本");
            mData.add(errorSubject);
            adapter.setSubjects(mData);
        }
    }

    /**
     * POSTING mode runs this handler on whatever thread posted the message.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 10004:

                // Skips the icon update once the fragment has no activity.
                if (activity != null) {
                    if (msg.arg1 == ResourceLists.stateConnected) {
                        ivPrinterStatus.setBackgroundResource(R.mipmap.ic_v2_device_connected);
                    } else {
                        ivPrinterStatus.setBackgroundResource(R.mipmap.ic_v2_device_disconnect);
                    }
                }

                break;
            // Codes 10005 and 100018 both reload the list from the server.
            case 10005:

                fetchErrorList();

                break;
            case 100018:
                fetchErrorList();
                break;
        }
    }


    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.ivErrorOperaBg:
                // Each tap flips between modes: editing shows the text label and hides the icon,
                // leaving edit mode does the reverse, and the adapter is told either way.
                isEdit = !isEdit;
                if (isEdit) {
                    tvErrorOpera.setVisibility(View.VISIBLE);
                    ivErrorOpera.setVisibility(View.GONE);
                    adapter.setEditMode(true);
                } else {
                    ivErrorOpera.setVisibility(View.VISIBLE);
                    tvErrorOpera.setVisibility(View.GONE);
                    adapter.setEditMode(false);

                }
                // the manage word shows with the icon, not beside the done label
                getView().findViewById(R.id.ivErrorOperaBg_word).setVisibility(ivErrorOpera.getVisibility());

                break;

            case R.id.ivCamera:

                // Signed-out users are sent to the login screen instead of the camera.
                if (UserSession.hasToken()) {
                    CameraActivity.start(activity, ResourceLists.typeCamera);
                } else {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }

                break;
            case R.id.ivBg1:

                // A connected printer opens its detail screen; otherwise the device list opens.
                if (PrinterManager.getInstance().isConnected()) {
                    DeviceDetailActivity.start(activity);
                } else {
                    ActivityUtils.startActivity(DeviceListActivity.class);
                }

                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.log("====onHiddenChanged=" + hidden);
        // Show and hide do not call onResume, so the refresh is repeated here whenever the
        // fragment becomes visible again.
        if (!hidden) {
            refreshView();
        }
    }
}
