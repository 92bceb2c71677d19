package com.caldalio.ocr;

import java.io.Serializable;

/**
 * One question from the photo search. Serializable, so it can travel in a Bundle.
 */
public class QuestionEntity implements Serializable {

    private String hint;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
