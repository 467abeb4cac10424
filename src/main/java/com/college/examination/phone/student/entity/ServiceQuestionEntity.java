/*
 * Models a page of question-and-answer threads: a total count plus a list of entries. Each entry
 * holds the asker's and the teacher's ids, names and images, a category id and name, a status,
 * picture strings and an optional answer. Each entry also holds a list of follow-up entries of the
 * same type. Since additionalDoubt holds ListDTO, threads nest recursively, and code walking them
 * must handle a null list at every level. total is stored as given and is never compared with
 * list.size().
 */
package com.college.examination.phone.student.entity;

import java.util.List;

public class ServiceQuestionEntity {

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
     * One question in a thread. Its follow-ups reuse this same type, so a follow-up can carry its
     * own answer, pictures and further follow-ups.
     */
    public static class ListDTO {
        private String title;
        private String content;
        private long id;
        private int status;
        private int doubtType;
        private int type;
        /**
         * The teacher's and the user's ids are longs that read 0 when unset, and their names and
         * image strings read null when unset.
         */
        private String teacherName;
        private long teacherId;
        private long userId;
        private String userName;
        private String teacherImage;
        /**
         * doubtSortId and doubtSortName are stored separately, and nothing ties the name to the
         * id.
         */
        private long doubtSortId;
        private String doubtSortName;
        private String userImage;
        private String createdAt;
        /**
         * Null until set, for example for a question with no answer yet, so callers must check it
         * before reading its content.
         */
        private AnswerBean answer;
        /**
         * A list of strings stored as received, null when unset; the answer keeps its own separate
         * picture list.
         */
        private List<String> picture;
        /**
         * Follow-up entries of the same type. A recursive walk ends only where this list is null
         * or empty, so a cycle in the data would make such a walk endless.
         */
        private List<ListDTO> additionalDoubt;
        /**
         * mainId is an int while id is a long, so a main id above Integer.MAX_VALUE (2147483647)
         * cannot be held here. setMainId also takes only an int.
         */
        private int mainId;

        public List<ListDTO> getAdditionalDoubt() {
            return additionalDoubt;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public long getDoubtSortId() {
            return doubtSortId;
        }

        public String getDoubtSortName() {
            return doubtSortName;
        }

        public int getDoubtType() {
            return doubtType;
        }

        public long getId() {
            return id;
        }

        public int getMainId() {
            return mainId;
        }

        public List<String> getPicture() {
            return picture;
        }

        public int getStatus() {
            return status;
        }

        public long getTeacherId() {
            return teacherId;
        }

        public String getTeacherImage() {
            return teacherImage;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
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

        public void setAdditionalDoubt(List<ListDTO> additionalDoubt) {
            this.additionalDoubt = additionalDoubt;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDoubtSortId(long doubtSortId) {
            this.doubtSortId = doubtSortId;
        }

        public void setDoubtSortName(String doubtSortName) {
            this.doubtSortName = doubtSortName;
        }

        public void setDoubtType(int doubtType) {
            this.doubtType = doubtType;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMainId(int mainId) {
            this.mainId = mainId;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTeacherId(long teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherImage(String teacherImage) {
            this.teacherImage = teacherImage;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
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
         * An answer holds content, an id, a creation time string and pictures. It has no back
         * reference, so the owning ListDTO is its only link to the question.
         */
        public static class AnswerBean {
            private String content;
            private long id;
            private String createdAt;
            private List<String> picture;

            public String getContent() {
                return content;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public long getId() {
                return id;
            }

            public List<String> getPicture() {
                return picture;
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
        }
    }
}
