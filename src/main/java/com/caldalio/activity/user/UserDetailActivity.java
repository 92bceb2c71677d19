/*
 * Shows and edits the signed-in user's profile. onResume refills every row from UserSession, so
 * edits saved by the child screens appear on return. A birthday goes from the date picker through
 * onDateSelected and saveBirthday to the profile endpoint. A new avatar arrives from
 * CameraActivity as a CameraEvent and is uploaded by ImageUploader. The listener set on
 * ImageUploader in init then calls uploadAvatar, and AvatarUploadCallback shows and stores the URL
 * the server returns.
 */
package com.caldalio.activity.user;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.benyou.luckprint.R;
import com.quavanex.baselibrary.tool.DateUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.setting.NickNameActivity;
import com.caldalio.activity.setting.SexActivity;
import com.caldalio.activity.setting.SignActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.event.CameraEvent;
import com.caldalio.utils.ImageLoadUtils;
import com.caldalio.utils.ImageUploader;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;
import com.caldalio.widget.CommonItemView;
import com.caldalio.widget.picker.AreaPicker;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserDetailActivity extends BaseActivity {
    TextView textTitle;
    ImageView ivAvator;
    CommonItemView itemNickName; // 昵称
    CommonItemView itemSex; // 性别
    CommonItemView itemBirthday; // 生日
    CommonItemView itemZone; // 地区
    CommonItemView itemSign; // 签名

    /**
     * Most recent bitmap received from a camera event; it is kept only to hand to the uploader.
     */
    private Bitmap avatarBitmap;
    private ImageUploader avatarHelper;

    /**
     * The URL comes from ImageUploader's listener after the image upload. This second request
     * records it as the profile's head portrait, and AvatarUploadCallback handles the reply.
     */
    private void uploadAvatar(String headUrl) {
        ApiRequests.getInstance().updateHeadPortrait(headUrl, new AvatarUploadCallback(this));
    }


    /**
     * The selectable dates run from 1950-01-01 to today. Calendar.MONTH counts from 0, so 1 is
     * added to match the picker's months, which start at 1. The initial selection, 2000-01-01,
     * matches the text onResume shows when no birthday is stored.
     */
    private void showBirthdayPicker() {
        DatePicker picker = new DatePicker(this, 0);
        picker.setGravity(81);
        picker.setWidth(picker.getScreenWidthPixels() * 1);
        picker.setRangeStart(1950, 1, 1);
        picker.setTopBackgroundColor(-1);
        picker.setContentPadding(16, 20);
        picker.setCancelTextColor(Color.BLACK);
        picker.setSubmitTextColor(Color.BLACK);
        picker.setTextColor(Color.BLACK);
        picker.setLabelTextColor(Color.BLACK);
        picker.setTopLineColor(Color.parseColor("#e2e2e2"));
        picker.setTitleText(R.string.choose_date);
        picker.setLabel(getResources().getString(R.string.year), getResources().getString(R.string.month), getResources().getString(R.string.day));
        Calendar cal = Calendar.getInstance();
        picker.setRangeEnd(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        picker.setSelectedItem(2000, 1, 1);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) this::onDateSelected);
        picker.show();
    }

    private String dateFormat = "yyyy-MM-dd";

    /**
     * Joins the picked parts with dashes and parses the result with dateFormat, so "2000", "01",
     * "01" gives "2000-01-01". A parse result of 0 is treated as failure and nothing is sent;
     * otherwise both the text and the millis are passed on.
     */
    private void onDateSelected(String year, String month, String day) {
        String birthday = year + "-" + month + "-" + day;
        String dateStr = year + "-" + month + "-" + day;
        long time = DateUtils.parseDate(dateStr, dateFormat);
        if (time != 0) {
            saveBirthday(birthday, time, "");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_userdetail;
    }

    @Override
    protected void initData() {

    }

    /**
     * The EventBus subscription and the uploader's listener are both set up here, before any
     * camera result can arrive.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        registerEventBus();
        textTitle.setText(R.string.title_person_detail);
        avatarHelper = ImageUploader.getInstance();
        ImageUploader.setListener(headUrl -> uploadAvatar(headUrl));
        // The region row is hidden outside a Chinese locale, but onResume still fills its text.
        if (UserSession.isNotChineseLocale(activity)) {
            itemZone.setVisibility(View.GONE);
        }

    }

    /**
     * Delivered on the main thread; the captured bitmap is uploaded only if init has already
     * created the uploader.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReturn(CameraEvent event) {
        avatarBitmap = event.getBitmap();
        LogUtil.log("===UserDetailActivity=onEventReturn==");
        if (avatarHelper != null) {
            avatarHelper.upload(avatarBitmap, activity);
        }
    }

    /**
     * Runs on every return to this screen and reloads each row from the session rather than from
     * fields, so values saved elsewhere show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log("=UserDetail==onResume==");
        long birthday = UserSession.getBirthday(this.activity);
        // A stored birthday of 0 means none is set, and the placeholder text matches the picker's
        // default selection.
        if (birthday != 0) {
            String dataString = DateUtils.formatDate(birthday, dateFormat);
            itemBirthday.setRightText(dataString);
        } else {
            itemBirthday.setRightText("2000-01-01");
        }

        // When no nickname is set, the row shows the mobile number instead.
        if (!TextUtils.isEmpty(UserSession.getNickname(this.activity))) {
            itemNickName.setRightText(UserSession.getNickname(this.activity));
        } else {
            itemNickName.setRightText(UserSession.getMobile(this.activity));
        }
        String gender = UserSession.getGender(this.activity);
        // Gender "0" shows male and any other integer shows female; an empty or non-numeric value
        // leaves the row's text as it was.
        if (!TextUtils.isEmpty(gender)) {
            try {
                int gendr = Integer.valueOf(gender);
                if (gendr == 0) {
                    itemSex.setRightText(getResources().getString(R.string.male));
                } else {
                    itemSex.setRightText(getResources().getString(R.string.female));
                }
            } catch (NumberFormatException e) {
            }
        }
        itemSign.setRightText(UserSession.getSign(this.activity));
        itemZone.setRightText(UserSession.getRegion(this.activity));
        // An empty head URL shows the default avatar image directly.
        if (!TextUtils.isEmpty(UserSession.getHeadUrl(this.activity))) {
            ImageLoadUtils.load(this.activity, UserSession.getHeadUrl(this.activity), R.mipmap.ic_user_avator_default, ivAvator);
        } else {
            ivAvator.setImageResource(R.mipmap.ic_user_avator_default);
        }
    }

    /**
     * 保存生日
     */
    public void saveBirthday(String birthday, long time, String zone) {
        // Only the birthday time and the zone are filled in, and the other profile fields are sent
        // as empty strings. The callback is given the time, the birthday text and the zone
        // together with the reply.
        ApiRequests.getInstance().updateProfile(time, "", "", zone, "", new UserInfoUpdateCallback(this, time, birthday, zone));

    }

    /**
     * One handler serves every bound row, chosen by view id. Three rows open their own editing
     * screens, birthday and region open pickers, back finishes the screen, and the avatar area
     * opens the camera screen, whose result returns as a CameraEvent.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemNickName: {
                com.blankj.utilcode.util.ActivityUtils.startActivity(NickNameActivity.class);
            }
            break;
            case R.id.itemSex: {
                com.blankj.utilcode.util.ActivityUtils.startActivity(SexActivity.class);
            }
            break;
            case R.id.itemSign: {
                com.blankj.utilcode.util.ActivityUtils.startActivity(SignActivity.class);
            }
            break;
            case R.id.itemBirthday: {
                showBirthdayPicker();
            }
            break;
            case R.id.itemZone: {
                showAreaPicker();
            }
            break;
            case R.id.image_back: {
                finish();
            }
            break;
            case R.id.layoutAvator: {
                CameraActivity.start(activity, ResourceLists.stateD);
                break;
            }
            default:
                break;
        }

    }

    /**
     * 显示地区选择器
     */
    private void showAreaPicker() {
        // The picker cannot be closed with back or an outside tap, and UserDetailRegionListener
        // receives the choice; execute is given a fixed province, city and district.
        AreaPicker picker = new AreaPicker(this);
        picker.setCancelable(false);
        picker.setCanceledOnTouchOutside(false);
        picker.setListener(new UserDetailRegionListener(this));
        picker.execute("福建", "厦门", "思明区");
    }
}
