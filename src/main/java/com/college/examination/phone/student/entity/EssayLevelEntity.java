/*
 * Wraps a total and a list of ListDTO entries, each a first-level expandable node whose childList
 * holds EssaySecondLevelEntity rows. ListDTO reports level 1 and item type 1, while its children
 * report item type 2, so those constants tell the two levels apart. Apart from those two
 * overrides, the classes only store and return values.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

import app.adapter2.AbstractExpandableItem;
import app.adapter2.MultiItemEntity;

public class EssayLevelEntity {
    /**
     * Declared as Object, so its runtime type depends on whatever populated it; callers must check
     * or cast it before using it as a number.
     */
    private Object total;
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public Object getTotal() {
        return total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Top-level entry whose children are EssaySecondLevelEntity objects. The type argument given
     * to AbstractExpandableItem and the childList element type are the same class and must change together.
     */
    public static class ListDTO extends AbstractExpandableItem<EssaySecondLevelEntity> implements MultiItemEntity {
        private int answerNum;
        private int chapterId;
        private String chapterName;
        private int errorNum;
        private int exercisesId;
        private String parentId;

        private int totalNum;

        /**
         * Held as a long, but setQuestionCateId takes an int that Java widens on assignment, so
         * that setter can only store values within int range.
         */
        private long questionCateId;

        private String questionCateName;
        private List<EssaySecondLevelEntity> childList;


        /**
         * Returns the constant 1 for every instance, whatever the node's contents or whether
         * childList is empty.
         */
        @Override
        public int getLevel() {
            return 1;
        }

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


        public int getTotalNum() {
            return totalNum;
        }

        public long getQuestionCateId() {
            return questionCateId;
        }

        public String getQuestionCateName() {
            return questionCateName;
        }

        public List<EssaySecondLevelEntity> getChildList() {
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

        public void setChildList(List<EssaySecondLevelEntity> childList) {
            this.childList = childList;
        }

        /**
         * Also fixed at 1; getLevel and getItemType are separate overrides, so changing one leaves
         * the other as it is.
         */
        @Override
        public int getItemType() {
            return 1;
        }

    }
}
