/*
 * Holds one hot word string, null until setHotWord is called.
 */
package com.caldalio.entity.fodder;

public class KeyWord {

    private String hotWord;

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }
}
