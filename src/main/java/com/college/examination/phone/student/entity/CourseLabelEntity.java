/*
 * Carries a list of course labels together with a separately set total. Each ListBean holds one
 * label's id, name, introduction and creation time through plain getters and setters, with no
 * logic of its own.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

/**
 * @function 课程标签的实体
 */
public class CourseLabelEntity {
    private List<ListBean> list;
    /**
     * Set on its own and not tied to list.size(). It reads 0 until set.
     */
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListBean {
        private String createdAt;
        private String introduce;
        private long labelId;
        private String labelName;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getIntroduce() {
            return introduce;
        }

        /**
         * The label id is a long here, while CourseTypeEntity's CourseLabelBean keeps labelId as
         * an int. Moving a value from there to here widens it without loss, but the reverse needs
         * a narrowing cast.
         */
        public long getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setLabelId(long labelId) {
            this.labelId = labelId;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}
