/*
 * Describes an available version: its number string, remark text, required-upgrade value and
 * apkUrl.
 */
package com.caldalio.entity.home;

public class VersionUpdateBean {

    /**
     * A string, so comparing versions needs parsing; plain string order puts "10" before "9".
     */
    private String versionNum;
    private String remark;
    /**
     * An int rather than a boolean; the meaning of each value is not defined here.
     */
    private int isRequiredUpgrade;
    private String apkUrl;

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsRequiredUpgrade() {
        return isRequiredUpgrade;
    }

    public void setIsRequiredUpgrade(int isRequiredUpgrade) {
        this.isRequiredUpgrade = isRequiredUpgrade;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }
}
