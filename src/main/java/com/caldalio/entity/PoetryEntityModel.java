/*
 * Outer wrapper around a list of PoetryEntity groups; content stays null until setContent is
 * called.
 */
package com.caldalio.entity;

import java.util.List;

public class PoetryEntityModel {

    private List<PoetryEntity> content;

    public List<PoetryEntity> getContent() {
        return content;
    }

    public void setContent(List<PoetryEntity> content) {
        this.content = content;
    }
}
