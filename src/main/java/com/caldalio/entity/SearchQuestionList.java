/*
 * Reply of the photo question search, mapped as a code, a message and a data object whose
 * questionArr holds the matched QuestionEntity items.
 */
package com.caldalio.entity;

import com.caldalio.ocr.QuestionEntity;

import java.util.List;

/**
 * Reply of the photo question search: code 20000 is success.
 */
public class SearchQuestionList {

    private int code;
    private String msg;
    /**
     * The questions sit two levels down, at getData().getQuestionArr(), and either step is null
     * when the reply lacks it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer SearchQuestionList instance.
     */
    public static class DataBean {

        private List<QuestionEntity> questionArr;

        public List<QuestionEntity> getQuestionArr() {
            return questionArr;
        }

        public void setQuestionArr(List<QuestionEntity> questionArr) {
            this.questionArr = questionArr;
        }
    }
}
