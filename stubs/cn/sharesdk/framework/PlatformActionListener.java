/*
 * Stand-in for MobTech ShareSDK (a sign-in service; not served by any registry): the answer to a
 * platform action such as showUser.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
