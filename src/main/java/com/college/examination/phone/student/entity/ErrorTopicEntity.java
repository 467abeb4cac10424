/*
 * Holds a summary of wrong answers: a count of important errors, a count of all errors, and a list
 * of first-level groups. Each ListBean is an expandable item whose children are
 * ErrorTopicSecondLevelEntity objects. Through the app.adapter2 interfaces, every group reports
 * level 1 and item type 1.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

import app.adapter2.AbstractExpandableItem;
import app.adapter2.MultiItemEntity;

/**
 * 错题
 */
public class ErrorTopicEntity {

    /**
     * list : [{"chapterId":0,"childList":[],"errorNum":0,"questionCateId":0,"title":""}]
     * importantErrorNum : 0
     * totalErrorNum : 0
     */

    private int importantErrorNum;
    /**
     * Null until set. The groups keep whatever order the setter was given.
     */
    private List<ListBean> list;
    /**
     * Independent of each group's errorNum, because nothing here sums them, so this total need not
     * equal that sum.
     */
    private int totalErrorNum;

    public int getImportantErrorNum() {
        return importantErrorNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalErrorNum() {
        return totalErrorNum;
    }

    public void setImportantErrorNum(int importantErrorNum) {
        this.importantErrorNum = importantErrorNum;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotalErrorNum(int totalErrorNum) {
        this.totalErrorNum = totalErrorNum;
    }

    /**
     * One first-level group that extends AbstractExpandableItem with ErrorTopicSecondLevelEntity
     * children and implements MultiItemEntity. Its own fields hold the chapter, category, title
     * and error count.
     */
    public static class ListBean extends AbstractExpandableItem<ErrorTopicSecondLevelEntity> implements MultiItemEntity {

        /**
         * chapterId : 0
         * childList : []
         * errorNum : 0
         * questionCateId : 0
         * title :
         */

        private int chapterId;
        /**
         * The list given to setChildList is kept in this class's own field and read back by
         * getChildList; nothing in this class hands it to the AbstractExpandableItem base.
         */
        private List<ErrorTopicSecondLevelEntity> childList;
        private int errorNum;
        private int questionCateId;
        private String title;

        public int getChapterId() {
            return chapterId;
        }

        public List<ErrorTopicSecondLevelEntity> getChildList() {
            return childList;
        }

        public int getErrorNum() {
            return errorNum;
        }

        public int getQuestionCateId() {
            return questionCateId;
        }

        public String getTitle() {
            return title;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setChildList(List<ErrorTopicSecondLevelEntity> childList) {
            this.childList = childList;
        }

        public void setErrorNum(int errorNum) {
            this.errorNum = errorNum;
        }

        public void setQuestionCateId(int questionCateId) {
            this.questionCateId = questionCateId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        // 一级分组
        @Override
        public int getLevel() {
            // A constant, whatever the fields hold, so no group can report another level.
            return 1;
        }

        @Override
        public int getItemType() {
            // The same constant 1 as the level. No instance of this class returns any other item
            // type.
            return 1;
        }
    }
}
