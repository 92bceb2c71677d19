/*
 * Plain holder for one poem's details: two ids, title, century, author, contson, annotation and
 * translation, all kept as strings. Each field has only a getter and a setter with no checks, so a
 * field stays null until its setter runs. The class has only the implicit no-argument constructor,
 * so callers fill it field by field.
 */
package com.caldalio.entity;

public class PoetryDetailEntity {

    private String poemsId;
    /**
     * Kept apart from poemsId; nothing here links the two ids or checks that either is set.
     */
    private String collectionPoemsId;
    private String title;
    private String century;
    private String author;
    private String contson;
    private String annotation;
    private String translation;

    public String getPoemsId() {
        return poemsId;
    }

    public void setPoemsId(String poemsId) {
        this.poemsId = poemsId;
    }

    public String getCollectionPoemsId() {
        return collectionPoemsId;
    }

    public void setCollectionPoemsId(String collectionPoemsId) {
        this.collectionPoemsId = collectionPoemsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCentury() {
        return century;
    }

    public void setCentury(String century) {
        this.century = century;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContson() {
        return contson;
    }

    public void setContson(String contson) {
        this.contson = contson;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
