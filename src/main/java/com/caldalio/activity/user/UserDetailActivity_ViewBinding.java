/*
 * Connects UserDetailActivity to its layout. The constructor looks up the title, the avatar image
 * and five profile rows, casting the rows to CommonItemView. It gives those rows, the back button
 * and the avatar area their own debounced listeners. unbind undoes all of this and may run only
 * once.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.benyou.luckprint.R;
import com.caldalio.widget.CommonItemView;

public class UserDetailActivity_ViewBinding implements Unbinder {
    private UserDetailActivity target;

    private View nickNameView;
    private View sexView;
    private View birthdayView;
    private View zoneView;
    private View signView;
    private View backView;
    private View avatarLayoutView;

    /**
     * Each lookup throws with the quoted description if its id is missing, and castView throws if
     * a row is not a CommonItemView. The binding keeps its own reference to each clickable view
     * because back and the avatar area have no field on the activity, yet their listeners still
     * have to be cleared.
     */
    public UserDetailActivity_ViewBinding(UserDetailActivity target, View source) {
        this.target = target;

        // The title and the avatar image are only displayed, so no listener is attached to them.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.ivAvator = Utils.findRequiredViewAsType(source, R.id.ivAvator, "field 'ivAvator'", ImageView.class);
        // For each row the same view becomes the activity's field and a click source; the
        // binding's copy of the reference lets unbind detach the listener after the activity field
        // is nulled.
        View itemNickNameView = Utils.findRequiredView(source, R.id.itemNickName, "field 'itemNickName' and method 'onViewClicked'");
        target.itemNickName = Utils.castView(itemNickNameView, R.id.itemNickName, "field 'itemNickName'", CommonItemView.class);
        nickNameView = itemNickNameView;
        itemNickNameView.setOnClickListener(new UserDetailNickNameClickListener(this,target));
        View itemSexView = Utils.findRequiredView(source, R.id.itemSex, "field 'itemSex' and method 'onViewClicked'");
        target.itemSex = Utils.castView(itemSexView, R.id.itemSex, "field 'itemSex'", CommonItemView.class);
        sexView = itemSexView;
        itemSexView.setOnClickListener(new UserDetailSexClickListener(this,target));
        View itemBirthdayView = Utils.findRequiredView(source, R.id.itemBirthday, "field 'itemBirthday' and method 'onViewClicked'");
        target.itemBirthday = Utils.castView(itemBirthdayView, R.id.itemBirthday, "field 'itemBirthday'", CommonItemView.class);
        birthdayView = itemBirthdayView;
        itemBirthdayView.setOnClickListener(new UserDetailBirthdayClickListener(this,target));
        View itemZoneView = Utils.findRequiredView(source, R.id.itemZone, "field 'itemZone' and method 'onViewClicked'");
        target.itemZone = Utils.castView(itemZoneView, R.id.itemZone, "field 'itemZone'", CommonItemView.class);
        zoneView = itemZoneView;
        itemZoneView.setOnClickListener(new UserDetailZoneClickListener(this,target));
        View itemSignView = Utils.findRequiredView(source, R.id.itemSign, "field 'itemSign' and method 'onViewClicked'");
        target.itemSign = Utils.castView(itemSignView, R.id.itemSign, "field 'itemSign'", CommonItemView.class);
        signView = itemSignView;
        itemSignView.setOnClickListener(new UserDetailSignClickListener(this,target));
        View image_backView = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        backView = image_backView;
        image_backView.setOnClickListener(new UserDetailBackClickListener(this,target));
        View layoutAvatorView = Utils.findRequiredView(source, R.id.layoutAvator, "method 'onViewClicked'");
        avatarLayoutView = layoutAvatorView;
        layoutAvatorView.setOnClickListener(new UserDetailAvatarClickListener(this,target));
    }


    @Override
    public void unbind() {
        // Setting target to null first makes a second call throw IllegalStateException; after this
        // the activity's view fields are all null.
        UserDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.ivAvator = null;
        target.itemNickName = null;
        target.itemSex = null;
        target.itemBirthday = null;
        target.itemZone = null;
        target.itemSign = null;

        // Listeners are detached before the references are dropped, so taps after unbind no longer
        // reach the activity through this binding.
        nickNameView.setOnClickListener(null);
        nickNameView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        zoneView.setOnClickListener(null);
        zoneView = null;
        signView.setOnClickListener(null);
        signView = null;
        backView.setOnClickListener(null);
        backView = null;
        avatarLayoutView.setOnClickListener(null);
        avatarLayoutView = null;
    }
}
