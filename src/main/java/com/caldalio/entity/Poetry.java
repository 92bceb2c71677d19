/*
 * Mutable bean for one poem entry: title, author, title_uri, label, a collection id held as a
 * string, a create time as a long, and a select flag. Each field has a getter and setter named
 * after it, keeping the underscore, as in getTitle_uri.
 */
package com.caldalio.entity;

public class Poetry {

    private String title;
    private String author;
    private String title_uri;
    private String label;
    /**
     * The collection id is a String, not a number, so compare it with equals.
     */
    private String collectionPoemsId;
    private long createTime;
    /**
     * Defaults to false and is read through isSelect; only setSelect changes it.
     */
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTitle_uri() {
        return title_uri;
    }

    public void setTitle_uri(String title_uri) {
        this.title_uri = title_uri;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCollectionPoemsId() {
        return collectionPoemsId;
    }

    public void setCollectionPoemsId(String collectionPoemsId) {
        this.collectionPoemsId = collectionPoemsId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
