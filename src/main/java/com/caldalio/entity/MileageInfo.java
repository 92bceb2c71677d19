/*
 * Per-user entry with nickname, head image URL, join days and a mileage total, each with a plain
 * getter and setter.
 */
package com.caldalio.entity;

public class MileageInfo {

    private String nickName;
    private String headUrl;
    private int joinDay;
    /**
     * joinDay is an int while mileage is a long, so mileage can pass the int range without
     * overflow.
     */
    private long mileage;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getJoinDay() {
        return joinDay;
    }

    public void setJoinDay(int joinDay) {
        this.joinDay = joinDay;
    }

    public long getMileage() {
        return mileage;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
    }
}
