/*
 * Stand-in for MobTech ShareSDK (a sign-in service; not served by any registry): the name of the
 * Line platform, for ShareSDK.getPlatform.
 */
package cn.sharesdk.line;

public class Line {
    public static final String NAME = "Line";
}
