/*
 * Lets the user pick Chinese, English or Thai and applies the choice by restarting the app.
 * Tapping a row only moves the check mark and updates selectedIndex. The save button passes that
 * index to switchLanguage, which writes a language code through LocaleManager and LanguageStorage,
 * relaunches MainActivity or MainForeignActivity, and then kills the process. initData reads the
 * stored code back to preselect a row.
 */
package com.caldalio.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.quavanex.baselibrary.tool.LocaleManager;
import com.quavanex.baselibrary.tool.LanguageStorage;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

public class LanguageActivity extends BaseActivity {
    TextView textTitle;

    ImageView ivCheckEn;
    View ivCheckZh;
    ImageView ivCheckTaiguo;
    private int selectedIndex = 0; // 0:中文, 1:English, 2:ภาษาไทย

    List<String> languageNames = Arrays.asList("中文", "english", "ภาษาไทย");

    /**
     * Hides all three marks, then shows the one for index. An index outside 0 to 2 leaves no mark
     * shown but is still stored.
     */
    private void setLanguageChecked(int index) {
        selectedIndex = index;
        ivCheckEn.setVisibility(View.GONE);
        ivCheckZh.setVisibility(View.GONE);
        ivCheckTaiguo.setVisibility(View.GONE);

        switch (index) {
            case 0: ivCheckZh.setVisibility(View.VISIBLE); break;
            case 1: ivCheckEn.setVisibility(View.VISIBLE); break;
            case 2: ivCheckTaiguo.setVisibility(View.VISIBLE); break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutZh:
                setLanguageChecked(0);
                break;
            case R.id.layoutEnglish:
                setLanguageChecked(1);
                break;
            case R.id.layoutTaiguo:
                setLanguageChecked(2);
                break;
            case R.id.btnLanguageSave:
                switchLanguage(selectedIndex);
                break;
        }
    }

    private void switchLanguage(int index) {
        String newLang;
        switch (index) {
            case 0:
                newLang = "zh_rCN";
                break;
            case 1:
                newLang = "en";
                break;
            case 2:
                newLang = "tailand";
                break;
            case 3:
                newLang = "korea";
                break;
            default:
                newLang = null;
        }

        // The code is written to both stores before the restart, so the new process can read it.
        LocaleManager.setLanguage(activity, newLang);
        LanguageStorage.setLanguage(activity, newLang);

        // Restart the app to apply language changes
        if (newLang.equals("zh_rCN")) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, MainForeignActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // After the new task is started, this activity finishes, the process is killed and the VM
        // exits, so the app comes back up with the stored language.
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public void OnClick(View view) {
        // Only the back arrow is handled here.
        if (view.getId() == R.id.image_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        textTitle.setText(R.string.language);
    }

    @Override
    protected void initData() {
        // Check the currently selected language
        String currentLang = LanguageStorage.getLanguage2(this);
        // Maps the stored code back to a row: "zh_rCN" or "zh" gives 0, "en" gives 1 and "tailand"
        // gives 2, while an empty value selects 0. Any other non-empty code shows no mark while
        // selectedIndex stays 0, so saving would pick Chinese.
        if (!TextUtils.isEmpty(currentLang)) {
            if (currentLang.equals("zh_rCN") || currentLang.equals("zh")) setLanguageChecked(0);
            else if (currentLang.equals("en")) setLanguageChecked(1);
            else if (currentLang.equals("tailand")) setLanguageChecked(2);
        } else {
            setLanguageChecked(0); // Default to Chinese
        }
    }
}
