/*
 * Stand-in for MobTech ShareSDK (a sign-in service; not served by any registry): the name of the
 * Facebook platform, for ShareSDK.getPlatform.
 */
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}
