/*
 * Holds the list of grade subject types under gradeSubjectTypeList; each entry pairs a numeric id
 * with a type name.
 */
package com.caldalio.entity;

import java.util.List;

public class SubjectType {

    private List<GradeSubjectTypeListBean> gradeSubjectTypeList;

    public List<GradeSubjectTypeListBean> getGradeSubjectTypeList() {
        return gradeSubjectTypeList;
    }

    public void setGradeSubjectTypeList(List<GradeSubjectTypeListBean> gradeSubjectTypeList) {
        this.gradeSubjectTypeList = gradeSubjectTypeList;
    }

    /**
     * Static nested so entries can be built alone; id defaults to 0 and typeName to null until
     * set.
     */
    public static class GradeSubjectTypeListBean {

        private int id;
        private String typeName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
