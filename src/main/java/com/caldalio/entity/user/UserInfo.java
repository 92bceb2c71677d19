/*
 * Plain holder for a user's profile fields, each exposed through a getter and setter with no
 * checks or conversion, so values come back exactly as stored. Unset strings read as null, while
 * birthday and userId read as 0, which callers cannot tell apart from a stored zero.
 */
package com.caldalio.entity.user;

public class UserInfo {

    /**
     * Stored as a long number, not a formatted date string; the unit is fixed by whoever fills it.
     */
    private long birthday;
   //生日
    private String email;//邮箱地址
    private String headPortraitUrl;//头像地址
    /**
     * Kept as text, so a caller needing arithmetic on it has to parse it and handle a non-numeric
     * value.
     */
    private String joinDays;//加入天数
    private String mobilePhone;//手机号
    private String nickName;//昵称
    private String personType;//身份
    private String personalizedSignature;//签名
    private String region;//地区
    /**
     * sex and userGender are separate fields and nothing here keeps them in step; setting one
     * leaves the other untouched.
     */
    private String sex;//性别
    private String userGender;//userGender
    private long userId;//用户id

    public long getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getJoinDays() {
        return joinDays;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPersonType() {
        return personType;
    }

    public String getPersonalizedSignature() {
        return personalizedSignature;
    }

    public String getRegion() {
        return region;
    }

    public String getSex() {
        return sex;
    }

    public String getUserGender() {
        return userGender;
    }

    public long getUserId() {
        return userId;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setJoinDays(String joinDays) {
        this.joinDays = joinDays;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        this.personalizedSignature = personalizedSignature;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
