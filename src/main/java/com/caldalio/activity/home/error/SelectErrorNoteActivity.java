/*
 * Lets the user pick an error notebook from a three-column grid and files a question into it, or
 * merges notes into it, according to the source type in the Intent. start packs content, OCR text,
 * image path and type; onCreate reads them back, plus 'list' and 'subjectId', which default to
 * null and 0 unless a caller adds them. init builds the grid and requests the notebook list, and a
 * tapped cell triggers the submission for that type.
 */
package com.caldalio.activity.home.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.ErrorSubjectAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.utils.UserSession;
import com.caldalio.views.GridItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 选择错题本
 * 来源：1 OCR，2 有道搜题，3 合并，4 SUBJECT
 */
public class SelectErrorNoteActivity extends BaseActivity implements OnItemClickListener {
    ImageView image_back;
    TextView text_title;
    RecyclerView recycler;
    /**
     * onItemClick treats the clicked data as an index into this list.
     */
    ArrayList<ErrorSubject> subjects = new ArrayList<>();
    ErrorSubjectAdapter adapter;
    private ErrorSubject selectedSubject;
    /**
     * saveCallback handles single-question submissions (types 1, 2, 4); subjectCallback handles
     * the merge (type 3).
     */
    ResponseCallback saveCallback = new FavoriteCallback(this);
    ResponseCallback subjectCallback = new SelectErrorNoteCallback(this);
    private int type;
    private int subjectId;
    private ArrayList<Integer> selectedIds;
    private String ocrText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_error_note;
    }

    //跳转至选择错题本
    public static void start( Context context,  Serializable content,
                                     String ocrText, String path, int type) {
        // content is put as Serializable but read back with getStringExtra, so it arrives only
        // when the caller passes a String, as SearchResultActivity does with JSON.
        Intent intent = new Intent(context, SelectErrorNoteActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("ocr", ocrText);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        // The context only builds the Intent; ActivityUtils starts it.
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    private String content;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the default 0, no branch in onItemClick matches, so a tap sends nothing.
        type = getIntent().getIntExtra("type", 0);
        content = getIntent().getStringExtra("content");
        path = getIntent().getStringExtra("path");
        ocrText = getIntent().getStringExtra("ocr");
        selectedIds = getIntent().getIntegerArrayListExtra("list");
        subjectId = getIntent().getIntExtra("subjectId", 0);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.error_choose);
        image_back.setOnClickListener(v -> finish());
        //分栏显示，每行3个
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        //设置宫格之间的间距
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setSpacing(R.dimen.dp_7);
        builder.setColorRes(R.color.Bf2);
        builder.setIncludeEdge(true);

        GridItemDecoration gridItemDecoration = builder.build();
        recycler.addItemDecoration(gridItemDecoration);
        //设置RecyclerView 布局
        adapter = new ErrorSubjectAdapter(this, true);
        // Routes cell taps to onItemClick.
        adapter.setListener(SelectErrorNoteActivity.this);
        recycler.setLayoutManager(mLayoutManager);
        recycler.setAdapter(adapter);

        //进入时进行网络资源请求
        loadSubjects();
    }

    @Override
    protected void initData() {
    }

    private void loadSubjects() {
        ApiRequests.getInstance().requestDefault(new SelectErrorSubjectCallback(this));
    }

    @Override
    public void onItemClick(View view, Object data) {
        // data must be the position as an Integer; another type throws ClassCastException, and an
        // out-of-range position throws from subjects.get.
        int pos = (int) data;
        selectedSubject = subjects.get(pos);
        //按来源提交
        if (type == 3) {
            ApiRequests.getInstance().mergeWrongQuestionNotes(selectedSubject.getId(), subjectId,
                    selectedIds, subjectCallback);
        } else if (type == 1) {
            // Types 1, 2 and 4 differ only in the source tag and the text sent: the OCR text, the
            // question JSON from content, or the fixed string "saveQuestion".
            ApiRequests.getInstance().submitWrongQuestion("OCR",
                    path, UserSession.getUserId2(activity), 0, selectedSubject.getId(), ocrText, saveCallback);
        } else if (type == 2) {
            ApiRequests.getInstance().submitWrongQuestion("YOUDAO-SOUTI",
                    path, UserSession.getUserId2(activity), 0, selectedSubject.getId(), content, saveCallback);
        } else if (type == 4) {
            ApiRequests.getInstance().submitWrongQuestion("SUBJECT",
                    path, UserSession.getUserId2(activity), 0, selectedSubject.getId(), "saveQuestion", saveCallback);
        }
    }
}
