/*
 * Document built with id, title and path; size and mime type are set later. Id and mime type have
 * no getter, and path has no setter, so path stays as constructed.
 */
package com.caldalio.entity;

public class Document {

    private int id;
    private String title;
    private String path;
    private String size;
    private String mimeType;

    public Document(int id, String title, String path) {
        this.id = id;
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
