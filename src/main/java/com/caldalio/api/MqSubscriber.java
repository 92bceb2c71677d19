/*
 * Routes each MqResult from an Rx stream to a ResponseCallback by its code: "1000" goes to
 * onSuccess; "1001", "1002" and "1009" clear the stored user and open the login screen; any other
 * code, or a stream error, goes to onFailure with a toast.
 */
package com.caldalio.api;

import com.alibaba.fastjson.JSON;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;

class MqSubscriber extends rx.Subscriber<MqResult> {

	final ApiClient owner;

	final ResponseCallback callback;

	MqSubscriber(ApiClient owner, ResponseCallback callback) {

		super();
		this.owner = owner;
		this.callback = callback;

	}

	@Override
	public void onNext(MqResult message) {

		LogUtil.log(ApiClient.TAG + ":onNext");
		if (message.getCode().equals("1000")) {
			// The callback receives the whole result re-serialized by fastjson, so the JSON string
			// carries code and message as well as any data.
			callback.onSuccess(JSON.toJSONString(message));
		} else if (message.getCode().equals("1002") ||
				message.getCode().equals("1001") || message.getCode().equals("1009")) {
			// these codes clear the stored user and send the user back to the login screen
			UserSession.clearUserInfo(com.blankj.utilcode.util.ActivityUtils.getTopActivity());

			com.blankj.utilcode.util.ActivityUtils.startActivity(LoginNewActivity.class);
			// For these three codes the callback gets neither onSuccess nor onFailure. Only 1002
			// and 1009 reach the toast.
			if(message.getCode().equals("1001")) return;
			com.blankj.utilcode.util.ToastUtils.showLong(message.getMessage());
		} else {
			callback.onFailure(message.getMessage());
			owner.dismissLoadingDialog();
			com.blankj.utilcode.util.ToastUtils.showLong(message.getMessage());
		}

	}

	@Override
	public void onCompleted() {

		// The "1000" and login branches of onNext do not dismiss the loading dialog themselves, so
		// only this and the other two paths close it.
		owner.dismissLoadingDialog();
		LogUtil.log(ApiClient.TAG + ":onCompleted");

	}

	@Override
	public void onError(

			Throwable e) {

		owner.dismissLoadingDialog();
		LogUtil.log(ApiClient.TAG + ":onError" + e.getMessage());
		callback.onFailure(e.getMessage());
		com.blankj.utilcode.util.ToastUtils.showLong(e.getMessage());

	}

}
