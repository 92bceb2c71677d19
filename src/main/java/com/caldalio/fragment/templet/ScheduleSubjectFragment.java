/*
 * Shows a chosen set of school subjects as tappable chips in a flow layout, and for the user-added
 * set lets the user add and persist their own. initData picks the list named by the "subject"
 * argument; for the user set it loads saved JSON and shows the add button. rebuildFlowLayout then
 * turns currentSubjects into chip views. SubjectClickListener and InsertConfirmListener share this
 * fragment's fields: selectedViewId and nextViewId track chip ids, while userSubjects and
 * currentSubjects hold the list they redraw.
 */
package com.caldalio.fragment.templet;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserSession;
import com.caldalio.views.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 日程表主题 */
public class ScheduleSubjectFragment extends BaseFragment {

    /** 流式布局 */
    FlowLayout flow_layout;
    ImageView image_view;

    /** 小学 */
    private List<String> primarySubjects = Arrays.asList(
            "语文", "数学", "英语", "体育", "音乐", "美术", "自习", "自然", "品德与社会", "科学", "综合实践", "信息技术", "班会");
    /** 初中*/
    private List<String> middleSubjects = Arrays.asList(
            "语文", "数学", "英语", "体育", "音乐", "美术", "自习", "生物", "历史", "地理", "物理", "化学", "思想品德", "信息技术", "班会");
    /** 高中*/
    private List<String> highSubjects = Arrays.asList(
            "语文", "数学", "英语", "体育", "音乐", "美术", "自习", "生物", "历史", "地理", "物理", "化学", "思想品德", "信息技术", "班会");
    /** 大学*/
    private List<String> universitySubjects = Arrays.asList(
            "大学语文", "高等数学", "微积分", "概率论与数理统计", "体育", "马克思主义", "毛泽东思想","思修", "中国近现代史纲要", "C语言", "大学英语", "线性代数", "计算机基础", "自习", "邓小平理论");

    /** 用户手动添加*/
    List<String> userSubjects = new ArrayList<>();
    /**
     * This is the list rebuildFlowLayout draws. It points at one of the lists above, and in the
     * user case it is the same object as userSubjects, so additions show up on redraw.
     */
    List<String> currentSubjects = new ArrayList<>();

    /**
     * subject should be a SubjectEnum name() such as "PRIMARY", not its display name, because
     * initData compares against name().
     */
    public static ScheduleSubjectFragment newInstance(String subject) {
        ScheduleSubjectFragment fragment = new ScheduleSubjectFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("subject", subject);
        fragment.setArguments(bundle);

        return fragment;
    }

    final void rebuildFlowLayout() {
        // The selection is reset before the views are removed, so a later click never looks up an
        // id from the old chips. Ids restart from zero, so three subjects get ids 0, 1 and 2.
        selectedViewId = -1;
        nextViewId = 0;

        flow_layout.removeAllViews();
        for (String subject : currentSubjects) {
            View view = createSubjectView(subject);
            flow_layout.addView(view);
        }
    }

    private int nextViewId = 0;
    /**
     * A value of -1 means no chip is selected.
     */
    int selectedViewId = -1; //上一次选中的ID

    private String subjectType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        subjectType = bundle.getString("subject");

        // A missing "subject" argument leaves subjectType null, and this call throws. An unmatched
        // value leaves currentSubjects empty, so no chips appear.
        if (subjectType.equals(SubjectEnum.PRIMARY.name())) {

            currentSubjects = primarySubjects;

        } else if (subjectType.equals(SubjectEnum.MIDDLE.name())) {

            currentSubjects = middleSubjects;

        } else if (subjectType.equals(SubjectEnum.HIGH.name())) {

            currentSubjects = highSubjects;

        } else if (subjectType.equals(SubjectEnum.UNIVERSITY.name())) {

            currentSubjects = universitySubjects;

        } else if (subjectType.equals(SubjectEnum.USER.name())) {

            //读取用户之前保存添加的内容
            String userScheduleJson = UserSession.getUserSchedule(activity);
            if (!TextUtils.isEmpty(userScheduleJson)) {
                // With nothing saved, userSubjects stays the empty ArrayList created with the
                // field.
                userSubjects = JsonUtils.parseArray(userScheduleJson, String.class);
            }
            currentSubjects = userSubjects;

            //自定义布局，给出添加按键
            image_view.setVisibility(View.VISIBLE);
            ((View) image_view.getParent()).findViewById(R.id.image_view_word).setVisibility(View.VISIBLE);
            image_view.setOnClickListener(new OpenInsertDialogListener(this));
        }

        rebuildFlowLayout();
    }

    /** 弹出添加对话框 */
    public void showInsertDialog() {
        // A new dialog is built on every call. Its confirm button gets a listener holding this
        // fragment, the input box and the dialog, so it can update the list and dismiss the
        // dialog.
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_schedule, null);

        //输入框
        EditText edit_input = view.findViewById(R.id.edit_input);
        TextView text_insert = view.findViewById(R.id.text_insert);//点击确定添加
        text_insert.setOnClickListener(new InsertConfirmListener(this, edit_input, dialog));

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);// 外部点击取消

        // 设置宽度为屏宽、靠近屏幕底部。
        Window window = dialog.getWindow();
        // Clearing the decor view's padding keeps the content from being inset, so the
        // MATCH_PARENT width below spans the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM; // 紧贴底部
            window.setAttributes(lp);
        }

        dialog.show();
    }

    /**
     * initData matches against name(); getName only gives the display label.
     */
    public enum SubjectEnum {
        /** 小学 */
        PRIMARY("小学"),
        /** 初中 */
        MIDDLE("初中"),
        /** 高中 */
        HIGH("高中"),
        /** 大学 */
        UNIVERSITY("大学"),
        /** 用户手动添加*/
        USER("自定义");

        private String name;

        SubjectEnum(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private View createSubjectView(String subject) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_fodder_text, null);
        // Ids come from a per-rebuild counter, so SubjectClickListener can find the previously
        // selected chip by id inside flow_layout.
        view.setId(nextViewId++);

        TextView text_keyword = view.findViewById(R.id.text_keyword);
        text_keyword.setText(subject);

        view.setOnClickListener(new SubjectClickListener(this, subject));
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_subject;
    }

    @Override
    protected void initListeners() {

    }
}
