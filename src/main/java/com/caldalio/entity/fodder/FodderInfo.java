/*
 * Holds one material entry with its metadata, tags, picture list and attached ad entries. Setters
 * fill it and getters return the values unchanged, except the header image URL, which is turned
 * into an absolute address on read. The stored headUrl is never rewritten by the getter, so
 * setHeadUrl keeps the raw value and repeated reads give the same result while the system property
 * is unchanged.
 */
package com.caldalio.entity.fodder;

import android.text.TextUtils;

import com.caldalio.entity.AdvertiseInfo;

import java.util.ArrayList;
import java.util.List;

public class FodderInfo {

    private ArrayList<AdvertiseInfo> advertiseInfos;


    private String collect;


    /**
     * Boxed Long, so it can be null when the value is absent, unlike categoryId, which defaults to
     * 0.
     */
    private Long createTime;




    private String description;


    private String headUrl;


    private String id;

    private String materialName;


    private String printing;



    private String remark;


    private List<String> tags;


    private String createUser;


    private boolean hasCollect;


    private int categoryId;


    private List<Picture> pictureList;

    public ArrayList<AdvertiseInfo> getAdvertiseInfos() {
        return advertiseInfos;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCollect() {
        return collect;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Null or empty is returned unchanged, and a value starting with "http" (which also covers
     * "https") is returned as is. Anything else gets the base from the system property
     * luckprint.file.base prepended, or the built-in default base when that property is unset. For
     * example "img/a.png" becomes that base followed directly by "img/a.png"; no separator is
     * inserted between the two.
     */
    public String getHeadUrl() {
        if (!TextUtils.isEmpty(headUrl)) {
            if (headUrl.startsWith("http")) {
                return headUrl;
            }
            return System.getProperty("luckprint.file.base", "https://files.example/") + headUrl;

        }

        return headUrl;
    }

    public String getId() {
        return id;
    }

    public String getMaterialName() {
        return materialName;
    }

    public List<Picture> getPictureList() {
        return pictureList;
    }

    public String getPrinting() {
        return printing;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getTags() {
        return tags;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setAdvertiseInfos(ArrayList<AdvertiseInfo> advertiseInfos) {
        this.advertiseInfos = advertiseInfos;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setPictureList(List<Picture> pictureList) {
        this.pictureList = pictureList;
    }

    public void setPrinting(String printing) {
        this.printing = printing;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
