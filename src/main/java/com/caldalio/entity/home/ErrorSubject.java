/*
 * One subject entry with id, name, icon index, total count, topic and viewType. The ints default
 * to 0 and the strings to null until their setters run.
 */
package com.caldalio.entity.home;

public class ErrorSubject {

    private int id;
    private String name;
    /**
     * A plain int; nothing here bounds it to a range of icons.
     */
    private int iconIndex;
    private int total;
    private String topic;
    /**
     * Stored as given, apart from the data fields; its allowed values are not defined here.
     */
    private int viewType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconIndex() {
        return iconIndex;
    }

    public void setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
