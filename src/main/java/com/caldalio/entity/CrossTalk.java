/*
 * Mutable bean for one list entry: its id, text content, creator name and head image URL, collect
 * and goods counts with a flag for each, an operate flag and a list of Picture objects. Every
 * field has a plain getter and setter with no checks.
 */
package com.caldalio.entity;

import com.caldalio.entity.fodder.Picture;
import java.util.List;

public class CrossTalk {

    private int id;
    private String content;
    private String createUser;
    private String headUrl;
    /**
     * Counts are ints, so an entry built without them reads 0 rather than null.
     */
    private int collect;
    private int goods;
    /**
     * These three flags default to false; their getters carry the is prefix, as in isHasCollect.
     */
    private boolean hasCollect;
    private boolean hasGoods;
    private boolean operate;
    /**
     * Null until set; getPictureList returns this same list object, so edits made through it
     * change this entry.
     */
    private List<Picture> pictureList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getGoods() {
        return goods;
    }

    public void setGoods(int goods) {
        this.goods = goods;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public boolean isHasGoods() {
        return hasGoods;
    }

    public void setHasGoods(boolean hasGoods) {
        this.hasGoods = hasGoods;
    }

    public boolean isOperate() {
        return operate;
    }

    public void setOperate(boolean operate) {
        this.operate = operate;
    }

    public List<Picture> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<Picture> pictureList) {
        this.pictureList = pictureList;
    }
}
