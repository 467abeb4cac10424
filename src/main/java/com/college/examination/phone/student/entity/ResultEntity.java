/*
 * Holds the score result of an exercise. Header data covers the paper time, title, used time,
 * status, question type and exercise ids. A flat list holds per-question outcomes and a second
 * list holds per-category summaries. The header and each per-question entry both carry exercisesId
 * and exercisesAnswerId, but nothing here keeps them equal. Times and the success percentage are
 * strings, so any arithmetic on them needs parsing first.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

/**
 * 得分
 */
public class ResultEntity {

    private String paperTime;
    private int questionType;
    private String title;
    /**
     * useTime is a string; a total time across categories cannot be summed from it or from each
     * category's useTime without parsing.
     */
    private String useTime;
    private int status;
    private long exercisesId;
    private int exercisesType;
    private long exercisesAnswerId;
    /**
     * Per-question outcomes, null until set, so code that iterates it must check for null first.
     */
    private List<ListDTO> list;
    /**
     * One summary object per category, null until set; its order is whatever order the list was
     * given in.
     */
    private List<QuestionCateListDTO> questionCateList;

    public long getExercisesAnswerId() {
        return exercisesAnswerId;
    }

    public long getExercisesId() {
        return exercisesId;
    }

    public int getExercisesType() {
        return exercisesType;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public String getPaperTime() {
        return paperTime;
    }

    public List<QuestionCateListDTO> getQuestionCateList() {
        return questionCateList;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setExercisesAnswerId(long exercisesAnswerId) {
        this.exercisesAnswerId = exercisesAnswerId;
    }

    public void setExercisesId(long exercisesId) {
        this.exercisesId = exercisesId;
    }

    public void setExercisesType(int exercisesType) {
        this.exercisesType = exercisesType;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setPaperTime(String paperTime) {
        this.paperTime = paperTime;
    }

    public void setQuestionCateList(List<QuestionCateListDTO> questionCateList) {
        this.questionCateList = questionCateList;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    /**
     * Each entry ties a question id to its correctType within one exercise answer. correctType is
     * only stored here, never computed.
     */
    public static class ListDTO {
        private int correctType;
        private long exercisesAnswerId;
        private long exercisesId;
        private long questionId;

        public int getCorrectType() {
            return correctType;
        }

        public long getExercisesAnswerId() {
            return exercisesAnswerId;
        }

        public long getExercisesId() {
            return exercisesId;
        }

        public long getQuestionId() {
            return questionId;
        }

        public void setCorrectType(int correctType) {
            this.correctType = correctType;
        }

        public void setExercisesAnswerId(long exercisesAnswerId) {
            this.exercisesAnswerId = exercisesAnswerId;
        }

        public void setExercisesId(long exercisesId) {
            this.exercisesId = exercisesId;
        }

        public void setQuestionId(long questionId) {
            this.questionId = questionId;
        }
    }

    /**
     * totalNum, successNum and successPercent are stored independently with no link enforced. For
     * example, setting successNum to 3 and totalNum to 4 leaves successPercent as whatever string
     * was last set, not 75%.
     */
    public static class QuestionCateListDTO {
        private String title;
        private int totalNum;
        private int successNum;
        private String successPercent;
        private String useTime;
        /**
         * The wildcard element type lets callers read elements only as Object, so they must cast
         * each one. Through this reference they can add nothing but null.
         */
        private List<?> childList;

        public List<?> getChildList() {
            return childList;
        }

        public int getSuccessNum() {
            return successNum;
        }

        public String getSuccessPercent() {
            return successPercent;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setChildList(List<?> childList) {
            this.childList = childList;
        }

        public void setSuccessNum(int successNum) {
            this.successNum = successNum;
        }

        public void setSuccessPercent(String successPercent) {
            this.successPercent = successPercent;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }
    }
}
