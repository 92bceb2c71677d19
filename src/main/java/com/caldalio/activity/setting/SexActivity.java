/*
 * Gender picker: it reads the stored gender string, shows a check mark on the matching row, lets
 * the user switch between two rows, and Save sends the choice through ApiRequests.updateProfile
 * with a SexUpdateCallback. selectedGender carries the choice from the row taps to the save
 * request.
 */
package com.caldalio.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.utils.UserSession;

public class SexActivity extends BaseActivity {
    TextView textTitle;

    ImageView ivCheckMale;

    ImageView ivCheckFemale;

    /**
     * 0 means male and 1 female, as set by the row taps; it starts at 0, so pressing Save with no
     * tap and no stored value sends 0.
     */
    private int selectedGender = 0;

    private void updateGenderView(int gender) {
        // Only 0 shows the male check; any other number, such as a stored 2, shows the female one.
        if (gender == 0) {
            ivCheckFemale.setVisibility(View.GONE);
            ivCheckMale.setVisibility(View.VISIBLE);
        } else {
            ivCheckFemale.setVisibility(View.VISIBLE);
            ivCheckMale.setVisibility(View.GONE);
        }
    }

    private void saveSex(int gender) {
        // The gender goes as text, so 1 becomes the string 1; the other arguments are 0L and empty
        // strings.
        ApiRequests.getInstance().updateProfile(0L, "", "", "", gender + "", new SexUpdateCallback(this, gender));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sex;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        textTitle.setText(R.string.setting_sex);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.layoutMale:
                selectedGender = 0;
                updateGenderView(selectedGender);
                break;
            case R.id.layoutFemale:
                selectedGender = 1;
                updateGenderView(selectedGender);
                break;
            case R.id.btnSave:
                saveSex(selectedGender);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        String gender = UserSession.getGender(activity);
        if (TextUtils.isEmpty(gender)) {
            return;
        }

        try {
            selectedGender = Integer.valueOf(gender);
            updateGenderView(selectedGender);
        } catch (NumberFormatException e) {
            // a non-numeric value keeps the default selection
        }

    }
}
