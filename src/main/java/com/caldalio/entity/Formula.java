/*
 * A page of ListBean entries plus a hasNextPage flag, both plain settable fields. ListBean is a
 * static nested bean, so entries can be built without a Formula instance.
 */
package com.caldalio.entity;

import java.util.List;

public class Formula {

    /**
     * Null until setList is called, not an empty list.
     */
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * One entry: int id, title, image URL and a collection flag; the flag defaults to false and is
     * read through isCollection.
     */
    public static class ListBean {

        private int id;
        private String title;
        private String imgUrl;
        private boolean collection;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public boolean isCollection() {
            return collection;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }
    }
}
