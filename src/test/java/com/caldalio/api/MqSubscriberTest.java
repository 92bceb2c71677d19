/*
 * Feeds MqSubscriber.onNext a result for each of several codes and checks where each one goes.
 * Code 1000 hands the data to onSuccess. Codes 1001, 1002 and 1009 each clear the saved token and
 * start the login screen without reaching onFailure. Code 1004 passes its message to onFailure.
 */
package com.caldalio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldalio.AppHost;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.UserSession;
import com.quavanex.baselibrary.tool.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MqSubscriberTest {

    /**
     * Slot 0 holds the last data given to onSuccess and slot 1 the last message given to
     * onFailure; each stays null until its callback runs.
     */
    private final String[] got = new String[2];

    private final MqSubscriber subscriber = new MqSubscriber(ApiClient.getInstance(), new ResponseCallback() {
        @Override
        public void onSuccess(String data) {
            got[0] = data;
        }

        @Override
        public void onFailure(String message) {
            got[1] = message;
        }
    });

    /**
     * The message carries the code, so the failure assertion can tell which code reached
     * onFailure.
     */
    private void answer(String code) {
        MqResult<String> result = new MqResult<>();
        result.setCode(code);
        result.setMessage("message " + code);
        result.setData("payload");
        subscriber.onNext(result);
    }

    @Test
    public void successGoesOnSessionCodesEndTheSessionOtherCodesFail() throws Exception {
        AppHost.startServer();
        Activity main = AppHost.startApp("zh");
        answer("1000");
        assertTrue(got[0].contains("payload"));
        for (String code : new String[]{"1001", "1002", "1009"}) {
            // The token is saved again before each code, so each code's clearing of it is checked
            // on its own.
            PreferenceUtils.putString("Token", "token", main);
            answer(code);
            assertFalse(code, UserSession.hasToken());
            assertEquals(LoginNewActivity.class.getName(), AppHost.nextStarted(main).getComponent().getClassName());
        }
        // Still null here, so none of the three session codes reached onFailure.
        assertNull(got[1]);
        answer("1004");
        assertEquals("message 1004", got[1]);
    }
}
