/*
 * Shows the wrong-question notes for one subject and lets the user select notes to move or delete.
 * The list reloads on every onResume and on each RefreshEvent of type 0. errorList holds the notes
 * last loaded and is what the adapter is given; the remove and delete actions read each note's
 * isCHeck() flag from it. The title-bar button toggles an edit mode that shows the bottom bar, and
 * tv_all_check switches between select-all and clear-all through checkState.
 */
package com.caldalio.activity.home.error;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.AdapterError;
import com.caldalio.api.ApiRequests;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserSession;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrorListActivity extends BaseActivity {

    /**
     * View fields are assigned by ErrorListActivity_ViewBinding and set back to null by its
     * unbind.
     */
    TextView text_title;
    TextView text_right;
    ImageView image_back;
    RecyclerView recycler_view;
    RefreshLayout refresh_layout;
    TextView tv_all_check;
    RelativeLayout ll_bottom;
    LinearLayout layNoData;

    private List<ErrorDetail> errorList = new ArrayList<>();
    ResponseCallback deleteCallback = new ErrorListDeleteCallback(this);
    private AdapterError adapter;
    int pageNum = 1;
    private int pageSize = 10;
    private String subjectName;
    private int subjectId;
    /**
     * A value of 2 means the all-check control is off and 1 means it is on; bntClick swaps between
     * them and sets the matching icon.
     */
    private int checkState = 2;
    /**
     * True while the bottom action bar is shown and the adapter is editable.
     */
    private boolean isEditMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // subjectName comes from the "subject" extra read in onCreate, and is null if that extra
        // is missing.
        text_title.setText(subjectName);
        text_right.setVisibility(View.VISIBLE);
        text_right.setText(R.string.title_errorlist_detail);
        image_back.setOnClickListener(v -> finish());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new AdapterError(activity);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh is handled by ErrorListRefreshListener, and load-more is switched off.
        refresh_layout.setOnRefreshListener(new ErrorListRefreshListener(this));
        refresh_layout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read and the EventBus subscription is made before super.onCreate runs;
        // subjectId falls back to 0 if absent.
        subjectName = getIntent().getStringExtra("subject");
        subjectId = getIntent().getIntExtra("subjectId", 0);
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * POSTING runs the handler on whichever thread posted the event, so the reload starts there;
     * event types other than 0 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(RefreshEvent event) {
        if (event.getType() == 0) {
            loadErrorList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, including the first show after
        // onCreate.
        loadErrorList();
    }

    /**
     * 获取错题列表
     */
    final void loadErrorList() {
        // A new ErrorListLoadCallback is made for every request; the request takes the user id
        // from UserSession and the subjectId from the intent.
        ErrorListLoadCallback loadCallback = new ErrorListLoadCallback(this);
        ApiRequests.getInstance().queryWrongQuestionNote(UserSession.getUserId2(activity),subjectId,loadCallback);
    }

    /**
     * Dispatches on the view id for the title-bar button and the three bottom-bar controls; any
     * other id takes no action.
     */
    public void bntClick(View view) {
        switch (view.getId()) {
            case R.id.text_right:
                //编辑模式
                if (!isEditMode) {
                    ll_bottom.setVisibility(View.VISIBLE);
                    adapter.setEditable(true);
                } else {
                    ll_bottom.setVisibility(View.GONE);
                    adapter.setEditable(false);
                }
                // Flipped after the branch, so it records the state that was just applied.
                isEditMode = !isEditMode;
                break;
            case R.id.tv_all_check:
                if (checkState == 2) {
                    //全选
                    checkState = 1;
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_check);
                    // setCompoundDrawables draws only with explicit bounds, so they are set to the
                    // drawable's minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_all_check.setCompoundDrawables(drawable, null, null, null);
                    adapter.setCheckMode(1);
                } else if (checkState == 1) {
                    checkState = 2;
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_uncheck);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_all_check.setCompoundDrawables(drawable, null, null, null);
                    adapter.setCheckMode(2);
                }
                break;
            case R.id.tv_remove:
            	//移除
                Intent intent = new Intent(this, SelectErrorNoteActivity.class);
                // Type 3 and the subjectId go to SelectErrorNoteActivity along with the ids
                // collected below.
                intent.putExtra("type", 3);
                intent.putExtra("subjectId",subjectId);
                ArrayList<Integer> integers = new ArrayList<>();
                // Collects the ids of checked notes in list order; for example, notes 5, 7 and 9
                // with 7 and 9 checked give [7, 9].
                for (ErrorDetail note : errorList) {
                    if (note.isCHeck()) {
                        integers.add(note.getId());
                    }
                }
                // The intent is only handed to ActivityUtils.startActivity when at least one note is checked; otherwise
                // a toast is shown.
                if (integers.size() > 0) {
                    intent.putIntegerArrayListExtra("list", integers);
                    ActivityUtils.startActivity(intent);
                } else {
                    ToastUtils.show(activity, getResources().getString(R.string.error_not_choose_tip));
                }
                break;
            case R.id.tv_delete:
            	//删除
                ArrayList<Integer> delIds = new ArrayList<>();
                // Uses the same selection scan as remove, but the ids go to the confirmation
                // dialog rather than straight to the server.
                for (ErrorDetail note : errorList) {
                    if (note.isCHeck()) {
                        delIds.add(note.getId());
                    }
                }
                if (delIds.size() > 0) {
                    showDeleteDialog(delIds);
                } else {
                    ToastUtils.show(activity, getResources().getString(R.string.error_not_choose_tip));
                }
                break;
        }
    }

    /**
     * 删除错题Dialog
     */
    private void showDeleteDialog(ArrayList<Integer> delIds) {
        // The layout is inflated with no parent and handed to createDialog; dismissDialog later
        // closes whatever the dialog field holds.
        View conView = LayoutInflater.from(activity).inflate(R.layout.dialog_subject_del_select, null);
        TextView tvContent = conView.findViewById(R.id.tvContent);
        tvContent.setText(R.string.error_delete_choose_tip);
        TextView tv_cancle = conView.findViewById(R.id.tv_cancle);
        TextView tv_ok = conView.findViewById(R.id.tv_sure);
        tv_cancle.setOnClickListener(v -> dismissDialog());
        // Confirming closes the dialog first, then asks the server to delete the selected ids; the
        // reply goes to deleteCallback.
        tv_ok.setOnClickListener(v -> {
            dismissDialog();
            ApiRequests.getInstance().deleteWrongQuestions(delIds, deleteCallback);
        });
        createDialog(conView);
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * A null result or null data leaves the current list and the no-data view unchanged.
     */
    void showErrorList(MqListResult<ErrorDetail> result) {
        if (result != null
                && result.getData() != null) {
            // An empty result shows the no-data layout, and the list is still cleared below so old
            // rows go away.
            if (result.getData().size() == 0) {
                layNoData.setVisibility(View.VISIBLE);
            } else {
                layNoData.setVisibility(View.GONE);
            }
            // Replaces rather than appends, so a reload does not stack new rows onto old ones.
            errorList.clear();
            errorList.addAll(result.getData());
            adapter.setDetails(errorList);
        }
    }
}
