/*
 * Lists saved drafts as a three-column grid of preview images and lets the user delete them in a
 * manage mode. Drafts are read from the database on a background thread and turned into entries
 * holding the draft id and a decoded bitmap. The adapter is created only once that load has posted
 * back to the UI thread. A delete callback from the adapter removes the matching draft, reloads
 * all drafts and rebuilds the list. The text_right toggle switches every entry's delete marker on
 * or off.
 */
package com.caldalio.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.DraftBoxAdapter;
import com.caldalio.entity.DraftEntity;
import com.caldalio.entity.TextEditDraftBoxEntity;
import com.caldalio.tool.PrinterDatabaseHelper;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class TextEditDraftBoxActivity extends BaseActivity {
    private DraftBoxAdapter adapter;
    /**
     * Latest rows read from the database; each delete finds the draft to remove in this list by
     * id.
     */
    private List<DraftEntity> draftEntities;
    LinearLayout layNoData;
    private final String TAG = TextEditDraftBoxActivity.class.getSimpleName();
    /**
     * Entries shown by the adapter, one per draft, in the order the database returned them. The
     * adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<TextEditDraftBoxEntity> boxEntities = new ArrayList();
    /**
     * Whether delete markers are shown. New entries are built with markers off, and setShowDelete
     * applies this flag to them again.
     */
    private boolean isManaging = false;
    RecyclerView recyclerView;
    TextView textRight;
    TextView textTitle;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TextEditDraftBoxActivity.class));
    }

    private void initRecycler() {
        this.adapter = new DraftBoxAdapter(this, this.boxEntities);
        this.adapter.setOnDraftDeleteListener(position -> {
            // a position of -1 closes the screen instead of deleting
            if (position == -1) {
                finish();
                return;
            }
            showLoading();
            Executors.newCachedThreadPool().execute(() -> {
                // The position selects the entry, and the entry's id selects the draft row; only
                // the first draft with that id is deleted.
                TextEditDraftBoxEntity editDraftBoxEntity = this.boxEntities.get(position);
                for (DraftEntity draft : this.draftEntities) {
                    if (editDraftBoxEntity.getId() == draft.getId().longValue()) {
                        PrinterDatabaseHelper.getDraftDao(this).deleteDraft(draft);
                        break;
                    }
                }
                // Everything is reloaded instead of one row being removed locally, so the list
                // matches the database after the delete.
                this.draftEntities = PrinterDatabaseHelper.getDraftDao(this).getAllDrafts();
                runOnUiThread(() -> {
                    // The rebuild runs on the UI thread because the adapter reads this list.
                    this.boxEntities.clear();
                    for (DraftEntity draftEntity : this.draftEntities) {
                        this.boxEntities.add(new TextEditDraftBoxEntity(draftEntity.id.longValue(), BitmapUtil.toBitmap(draftEntity.bitmap), false));
                    }
                    dismissLoading();
                    ToastUtils.showLong("删除成功");
                    // Deleting the last draft leads to the empty state: the manage toggle is
                    // hidden and the no-data layout is shown.
                    if (ListUtils.isEmpty(this.boxEntities)) {
                        this.textRight.setVisibility(View.GONE);
                        this.layNoData.setVisibility(View.VISIBLE);
                    }
                    // The entries were just recreated with markers off. This call turns them back
                    // on if manage mode is still active, and it also notifies the adapter of the
                    // rebuilt list.
                    setShowDelete(this.isManaging);
                });
            });
        });
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_edit_draftbox;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image_back) {
            finish();
        } else if (id == R.id.text_right) {
            // The adapter exists only after initData's background load finishes, so a tap before
            // then is ignored and the mode does not change.
            if (this.adapter == null) {
                return;
            }
            // The new label is chosen from the old mode before the flag flips. Leaving manage mode
            // restores the label that init set.
            if (this.isManaging) {
                this.textRight.setText("管理");
            } else {
                this.textRight.setText("取消");
            }
            this.isManaging = !this.isManaging;
            setShowDelete(this.isManaging);
        }
    }

    @Override
    protected void initData() {
        // Loading and bitmap decoding run off the main thread; only the view updates and the
        // adapter creation are posted back.
        Executors.newCachedThreadPool().execute(() -> {
            this.draftEntities = PrinterDatabaseHelper.getDraftDao(this).getAllDrafts();
            for (DraftEntity draftEntity : this.draftEntities) {
                this.boxEntities.add(new TextEditDraftBoxEntity(draftEntity.id.longValue(), BitmapUtil.toBitmap(draftEntity.bitmap), false));
            }
            runOnUiThread(() -> {
                // With no drafts the toggle is hidden and the no-data layout is shown, but the
                // empty adapter is still created.
                if (ListUtils.isEmpty(this.draftEntities)) {
                    this.textRight.setVisibility(View.GONE);
                    this.layNoData.setVisibility(View.VISIBLE);
                }
                initRecycler();
            });
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        this.textTitle.setText("草稿箱");
        this.textRight.setText("管理");
        this.textRight.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the flag to every entry, then refreshes the whole grid.
     */
    private void setShowDelete(boolean show) {
        for (TextEditDraftBoxEntity entity : this.boxEntities) {
            entity.setShowDelete(show);
        }
        this.adapter.notifyDataSetChanged();
    }
}
