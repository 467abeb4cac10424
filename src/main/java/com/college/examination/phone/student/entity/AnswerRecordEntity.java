/*
 * Holds one page of answer records: a total count and a list of ListDTO entries. total is kept
 * apart from the list, and nothing here ties it to the list's size; list stays null until setList
 * is called.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

public class AnswerRecordEntity {

    private int total;
    private List<ListDTO> list;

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
     * One answer record. createTime is kept as raw text and never parsed here, while exercisesId,
     * questionNum and status are plain ints that read 0 when unset.
     */
    public static class ListDTO {

        private String createTime;
        private int exercisesId;
        private int questionNum;
        private int status;
        private String title;

        public String getCreateTime() {
            return createTime;
        }

        public int getExercisesId() {
            return exercisesId;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExercisesId(int exercisesId) {
            this.exercisesId = exercisesId;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
