/*
 * Stand-in for MobTech ShareSDK (a sign-in service; not served by any registry): the name of the
 * Wechat platform, for ShareSDK.getPlatform.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
