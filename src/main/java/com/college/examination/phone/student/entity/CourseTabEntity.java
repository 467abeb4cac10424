/*
 * Models a list of home-page categories in the shape sketched by the class comment: a list of
 * ListDTO entries, each with a category id, name, creation time and introduction, plus a total.
 * The class only stores and returns these values.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

/**
 * 首页类型
 */
public class CourseTabEntity {

    /**
     * list : [{"classifyId":0,"classifyName":"","createdAt":"","introduce":""}]
     * total : 0
     */

    private List<ListDTO> list;
    /**
     * Set separately from list and defaults to 0. A total that was never set therefore reads 0
     * even when list has entries.
     */
    private int total;

    public List<ListDTO> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One category entry. Its classifyId is a long, the same type as classifyId in
     * CourseTypeEntity.ListBean, so the two compare without conversion.
     */
    public static class ListDTO {
        /**
         * classifyId : 0
         * classifyName :
         * createdAt :
         * introduce :
         */

        private long classifyId;
        private String classifyName;
        private String createdAt;
        private String introduce;

        /**
         * Reads 0 when no id was set, so 0 cannot be told apart from an entry that never got an
         * id.
         */
        public long getClassifyId() {
            return classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setClassifyId(long classifyId) {
            this.classifyId = classifyId;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
