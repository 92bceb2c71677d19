/*
 * Mutable record of one document file: name, path, size kept as a string, modify time as a long
 * and an int type code, each with a getter and setter.
 */
package com.caldalio.entity;

public class DocEntity {

    private String docName;
    private String path;
    /**
     * Size is a String, so any unit or format comes from whoever sets it.
     */
    private String docSize;
    private long docModifyTime;
    private int docType;

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDocSize() {
        return docSize;
    }

    public void setDocSize(String docSize) {
        this.docSize = docSize;
    }

    public long getDocModifyTime() {
        return docModifyTime;
    }

    public void setDocModifyTime(long docModifyTime) {
        this.docModifyTime = docModifyTime;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }
}
