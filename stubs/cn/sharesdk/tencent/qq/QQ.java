/*
 * Stand-in for MobTech ShareSDK (a sign-in service; not served by any registry): the name of the
 * QQ platform, for ShareSDK.getPlatform.
 */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
