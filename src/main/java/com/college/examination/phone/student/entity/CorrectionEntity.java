/*
 * Holds one page of reviewed work as a plain object graph. The outer object carries a list of
 * works and a separately stored total. Each ListDTO describes one work: its author, category,
 * text, pictures and status, and it may point to one CorrectionBean holding the teacher's review.
 * No method computes anything: each getter returns the stored reference or primitive and each
 * setter replaces it, so the object holds only what its filler set.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

/**
 * 作品点评 实体类
 */
public class CorrectionEntity {

    /**
     * Null until setList is called, because object fields default to null. getList hands out this
     * same list, so a change made through one holder is seen by every other holder of this entity.
     */
    private List<ListDTO> list;
    /**
     * Kept apart from list and never derived from list.size(). A total of 40 next to a 10-entry
     * list is a state this class accepts as is.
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
     * One reviewed work. Its reference fields start as null and its numeric fields as 0. An entry
     * whose correction, picture or names were never set therefore reads back as null, not as an
     * empty value.
     */
    public static class ListDTO {
        /**
         * 内容
         */
        private String content;
        /**
         * 点评内容
         */
        private CorrectionBean correction;
        /**
         * 创建时间
         */
        private String createdAt;
        /**
         * 主键
         */
        private long id;
        /**
         * 作品图片
         */
        private List<String> picture;
        /**
         * 作品分类id
         */
        private long sortId;
        /**
         * 作品分类名称
         */
        private String sortName;
        /**
         * 状态
         */
        private int status;
        /**
         * 教师id
         */
        private long teacherId;
        /**
         * 标题
         */
        private String title;
        /**
         * 用户id
         */
        private long userId;
        /**
         * 图片
         */
        private String userImage;
        /**
         * 用户名
         */
        private String userName;

        public String getContent() {
            return content;
        }

        /**
         * Returns null when no CorrectionBean was set, so code that shows the review text must
         * check for null before calling getContent on the result.
         */
        public CorrectionBean getCorrection() {
            return correction;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public long getId() {
            return id;
        }

        /**
         * Returns the stored list of picture strings without copying it. Null and an empty list
         * are both possible here, and this class does not tell them apart.
         */
        public List<String> getPicture() {
            return picture;
        }

        public long getSortId() {
            return sortId;
        }

        public String getSortName() {
            return sortName;
        }

        public int getStatus() {
            return status;
        }

        public long getTeacherId() {
            return teacherId;
        }

        public String getTitle() {
            return title;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getUserName() {
            return userName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Replaces the whole review object in one step. Passing null detaches the review from this
         * work.
         */
        public void setCorrection(CorrectionBean correction) {
            this.correction = correction;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

        public void setSortId(long sortId) {
            this.sortId = sortId;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTeacherId(long teacherId) {
            this.teacherId = teacherId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * The review attached to one work, with its own id, text, time, pictures and teacher name.
         * It holds no link back to the ListDTO that owns it, so code that needs the work must keep
         * that reference itself.
         */
        public static class CorrectionBean {
            /**
             * 内容
             */
            private String content;
            /**
             * 点评时间
             */
            private String createdAt;
            /**
             * 主键
             */
            private long id;
            /**
             * 点评图片
             */
            private List<String> picture;
            /**
             * 教师名称
             */
            private String teacherName;

            public String getContent() {
                return content;
            }

            /**
             * Like the work's own createdAt, this is kept as a String, so any date parsing or
             * formatting is left to the caller.
             */
            public String getCreatedAt() {
                return createdAt;
            }

            public long getId() {
                return id;
            }

            /**
             * Follows the same rule as the work's pictures: the stored reference comes back
             * unchanged and may be null.
             */
            public List<String> getPicture() {
                return picture;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setPicture(List<String> picture) {
                this.picture = picture;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }
        }
    }
}
