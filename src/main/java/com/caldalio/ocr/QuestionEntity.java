package com.caldalio.ocr;

import java.io.Serializable;

/**
 * One question from the photo search: the question (subject), its analysis (hint) and answer, under
 * the names of the search reply, the stored question and the templates' parts. Serializable, so it
 * can travel in a Bundle.
 */
public class QuestionEntity implements Serializable {

    private String subject;
    private String hint;
    private String answer;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
