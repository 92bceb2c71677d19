/*
 * Serializable data holder whose getters and setters each read or write one field, with no checks
 * or conversion. Because it is Serializable, a whole instance can be put into a Bundle or an
 * Intent extra.
 */
package com.caldalio.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * renaming a field changes it.
 */
@SuppressWarnings("all")
public class ErrorDetail implements Serializable {
    private String collectType;
    /**
     * Boxed Long, so it is null until set, unlike the int fields, which start at 0.
     */
    private Long createTime;
    private int id;
    private String previewUrl;
    private String remark;
    private String status;

    private String wrongQuestionContent;
    private int wrongQuestionNoteId;
    /**
     * Not transient, so this flag is serialized together with the record data.
     */
    private boolean isCHeck;

    public String getCollectType() {
        return collectType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getWrongQuestionContent() {
        return wrongQuestionContent;
    }

    public int getWrongQuestionNoteId() {
        return wrongQuestionNoteId;
    }

    public boolean isCHeck() {
        return isCHeck;
    }

    public void setCHeck(boolean CHeck) {
        isCHeck = CHeck;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWrongQuestionContent(String wrongQuestionContent) {
        this.wrongQuestionContent = wrongQuestionContent;
    }

    public void setWrongQuestionNoteId(int wrongQuestionNoteId) {
        this.wrongQuestionNoteId = wrongQuestionNoteId;
    }
}
