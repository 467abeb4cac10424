/*
 * Describes a second-level essay row placed under EssayLevelEntity.ListDTO. It reports item type 2
 * and repeats the parent's counters and identifiers (answerNum, errorNum, totalNum, chapterId,
 * exercisesId, parentId and question category). Its childList holds ChildListDTO, a third level
 * with the same fields that implements no interface and whose own childList is wildcard-typed.
 * Values are stored exactly as set; nothing here computes or checks them.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

import app.adapter2.MultiItemEntity;

public class EssaySecondLevelEntity implements MultiItemEntity {
    /**
     * answerNum, errorNum and totalNum are stored independently; no rule keeps answerNum or
     * errorNum at or below totalNum.
     */
    private int answerNum;
    private int chapterId;
    private String chapterName;
    private int errorNum;
    private int exercisesId;
    private String parentId;
    /**
     * A long field whose setter takes an int, so values set through setQuestionCateId are widened
     * and stay within int range.
     */
    private long questionCateId;
    private String questionCateName;
    private int totalNum;
    private List<ChildListDTO> childList;

    public int getAnswerNum() {
        return answerNum;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }



    public int getErrorNum() {
        return errorNum;
    }

    public int getExercisesId() {
        return exercisesId;
    }

    public String getParentId() {
        return parentId;
    }

    public long getQuestionCateId() {
        return questionCateId;
    }

    public String getQuestionCateName() {
        return questionCateName;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public List<ChildListDTO> getChildList() {
        return childList;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public void setExercisesId(int exercisesId) {
        this.exercisesId = exercisesId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setQuestionCateId(int questionCateId) {
        this.questionCateId = questionCateId;
    }

    public void setQuestionCateName(String questionCateName) {
        this.questionCateName = questionCateName;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setChildList(List<ChildListDTO> childList) {
        this.childList = childList;
    }

    /**
     * Returns 2 for every row, matching ErrorTopicSecondLevelEntity and differing from the 1
     * returned by EssayLevelEntity.ListDTO.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * Third level. Unlike the enclosing class it has no getItemType, and its questionCateId is an
     * int. A value copied up into the outer long field widens without loss, but copying the outer
     * long down here needs an explicit cast.
     */
    public static class ChildListDTO {
        private int answerNum;
        private int chapterId;
        private String chapterName;
        private int errorNum;
        private int exercisesId;
        private String parentId;
        private int questionCateId;
        private String questionCateName;
        private int totalNum;
        /**
         * Wildcard list: elements come back as Object and must be cast by the caller.
         */
        private List<?> childList;

        public int getAnswerNum() {
            return answerNum;
        }

        public int getChapterId() {
            return chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public List<?> getChildList() {
            return childList;
        }

        public int getErrorNum() {
            return errorNum;
        }

        public int getExercisesId() {
            return exercisesId;
        }

        public String getParentId() {
            return parentId;
        }

        public int getQuestionCateId() {
            return questionCateId;
        }

        public String getQuestionCateName() {
            return questionCateName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setChildList(List<?> childList) {
            this.childList = childList;
        }

        public void setErrorNum(int errorNum) {
            this.errorNum = errorNum;
        }

        public void setExercisesId(int exercisesId) {
            this.exercisesId = exercisesId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setQuestionCateId(int questionCateId) {
            this.questionCateId = questionCateId;
        }

        public void setQuestionCateName(String questionCateName) {
            this.questionCateName = questionCateName;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }
}
