/*
 * Stand-in for the AndroidPicker library (not served by any registry): a county (district).
 */
package cn.qqtheme.framework.entity;

public class County extends Area {
}
