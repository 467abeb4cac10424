/*
 * Models a three-level error-topic tree in which every node carries the same four values
 * (chapterId, errorNum, questionCateId, title) plus a childList of the level below. Only the outer
 * class implements MultiItemEntity, and its getItemType is fixed at 2, so only that node carries
 * an item type. ChildListBean and GrandchildListBean travel inside it as plain nested data. None
 * of the classes holds logic: values go in through setters and come back unchanged through
 * getters.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

import app.adapter2.MultiItemEntity;

public class ErrorTopicSecondLevelEntity implements MultiItemEntity {
    private int chapterId;
    private int errorNum;
    private int questionCateId;
    private String title;
    /**
     * Holds the second level and is null until setChildList is called, so code walking the tree
     * must check it before iterating.
     */
    private List<ChildListBean> childList;

    public int getChapterId() {
        return chapterId;
    }

    public List<ChildListBean> getChildList() {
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

    public void setChildList(List<ChildListBean> childList) {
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

    /**
     * Fixed at 2, the same value EssaySecondLevelEntity returns, while EssayLevelEntity.ListDTO
     * returns 1.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * Second level of the tree, reached through the outer node's childList; it has no item type of
     * its own.
     */
    public static class ChildListBean {
        private int chapterId;
        private int errorNum;
        private int questionCateId;
        private String title;
        private List<GrandchildListBean> childList;

        public int getChapterId() {
            return chapterId;
        }

        public List<GrandchildListBean> getChildList() {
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

        public void setChildList(List<GrandchildListBean> childList) {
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

        /**
         * Third and deepest typed level; its own childList is declared with a wildcard, so nothing
         * below it has a fixed element type.
         */
        public static class GrandchildListBean {
            private int chapterId;
            private int errorNum;
            private int questionCateId;
            private String title;
            /**
             * With List<?>, elements read back as Object and the setter accepts a list of any
             * element type, so callers must cast what they take out.
             */
            private List<?> childList;

            public int getChapterId() {
                return chapterId;
            }

            public List<?> getChildList() {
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

            public void setChildList(List<?> childList) {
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
        }
    }
}
