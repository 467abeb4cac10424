/*
 * Models a user's course listing as a total plus a list of UserCourseDTO. Each UserCourseDTO holds
 * the course, teacher and classify identifiers and names, a status code, and totalNum and
 * viewedNum counters. It also holds two nested lists: CourseLabelListDTO labels, with colours and
 * a description, and UserCourseCatalogueListDTO entries describing the course's catalogue items
 * with names, media fields, a sort value and a status. Every class only stores what its setters
 * receive; no field is derived from another, and the nested lists are returned as the same
 * references that were set.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

public class MineCourseEntity {

    /**
     * total is set independently of userCourse, so it may differ from userCourse.size(); when
     * unset it reads as 0 and userCourse reads as null.
     */
    private int total;
    private List<UserCourseDTO> userCourse;

    public int getTotal() {
        return total;
    }

    public List<UserCourseDTO> getUserCourse() {
        return userCourse;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserCourse(List<UserCourseDTO> userCourse) {
        this.userCourse = userCourse;
    }

    /**
     * One course held by a user, linked through userCourseId and userId, with course, teacher and
     * classify details, a status code, progress counters and two nested lists.
     */
    public static class UserCourseDTO {
        private long classifyId;
        private String classifyName;
        private long courseId;
        /**
         * courseLabel is a single String kept alongside courseLabelList; nothing here derives one
         * from the other, so they can disagree.
         */
        private String courseLabel;
        private String courseName;
        /**
         * status is a raw int code with no checked range.
         */
        private int status;
        /**
         * teacherId is an int while the other identifiers in this class are longs, so it cannot
         * take the same range of values.
         */
        private int teacherId;
        private String teacherName;
        /**
         * totalNum and viewedNum are independent ints. A progress ratio built from them needs
         * floating-point or scaled arithmetic, since 3 / 10 in int arithmetic is 0, and a totalNum
         * of 0 must be guarded before dividing.
         */
        private int totalNum;
        private long userCourseId;
        private long userId;
        private int viewedNum;
        private List<CourseLabelListDTO> courseLabelList;
        private List<UserCourseCatalogueListDTO> userCourseCatalogueList;

        public long getClassifyId() {
            return classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public long getCourseId() {
            return courseId;
        }

        public String getCourseLabel() {
            return courseLabel;
        }

        public List<CourseLabelListDTO> getCourseLabelList() {
            return courseLabelList;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getStatus() {
            return status;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public List<UserCourseCatalogueListDTO> getUserCourseCatalogueList() {
            return userCourseCatalogueList;
        }

        public long getUserCourseId() {
            return userCourseId;
        }

        public long getUserId() {
            return userId;
        }

        public int getViewedNum() {
            return viewedNum;
        }

        public void setClassifyId(long classifyId) {
            this.classifyId = classifyId;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setCourseLabel(String courseLabel) {
            this.courseLabel = courseLabel;
        }

        public void setCourseLabelList(List<CourseLabelListDTO> courseLabelList) {
            this.courseLabelList = courseLabelList;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setUserCourseCatalogueList(List<UserCourseCatalogueListDTO> userCourseCatalogueList) {
            this.userCourseCatalogueList = userCourseCatalogueList;
        }

        public void setUserCourseId(long userCourseId) {
            this.userCourseId = userCourseId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setViewedNum(int viewedNum) {
            this.viewedNum = viewedNum;
        }

        /**
         * One label, with foreground and background colours held as strings stored without any
         * format check, a creation time as a long, and a description.
         */
        public static class CourseLabelListDTO {
            private String backgroundColor;
            private String color;
            private long createdAt;
            private String introduce;
            private long labelId;
            private String labelName;

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getColor() {
                return color;
            }

            public long getCreatedAt() {
                return createdAt;
            }

            public String getIntroduce() {
                return introduce;
            }

            public long getLabelId() {
                return labelId;
            }

            public String getLabelName() {
                return labelName;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setCreatedAt(long createdAt) {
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

        /**
         * One catalogue entry of the course; its courseId repeats the parent's, but nothing keeps
         * the two equal.
         */
        public static class UserCourseCatalogueListDTO {
            private long catalogueId;
            /**
             * Typed as Object, so its runtime type depends on what filled it and callers must
             * check it before casting.
             */
            private Object catalogueImg;
            private String catalogueName;
            private String catalogueVideo;
            private String chapter;
            private long courseId;
            /**
             * A String here, while CourseLabelListDTO keeps createdAt as a long, so the two cannot
             * be compared directly.
             */
            private String createdAt;
            private String enclosure;
            private String introduce;
            /**
             * sort is only stored; nothing here reorders userCourseCatalogueList by it, so the
             * list keeps the order it was built in.
             */
            private int sort;
            private int status;

            public long getCatalogueId() {
                return catalogueId;
            }

            public Object getCatalogueImg() {
                return catalogueImg;
            }

            public String getCatalogueName() {
                return catalogueName;
            }

            public String getCatalogueVideo() {
                return catalogueVideo;
            }

            public String getChapter() {
                return chapter;
            }

            public long getCourseId() {
                return courseId;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public String getEnclosure() {
                return enclosure;
            }

            public String getIntroduce() {
                return introduce;
            }

            public int getSort() {
                return sort;
            }

            public int getStatus() {
                return status;
            }

            public void setCatalogueId(long catalogueId) {
                this.catalogueId = catalogueId;
            }

            public void setCatalogueImg(Object catalogueImg) {
                this.catalogueImg = catalogueImg;
            }

            public void setCatalogueName(String catalogueName) {
                this.catalogueName = catalogueName;
            }

            public void setCatalogueVideo(String catalogueVideo) {
                this.catalogueVideo = catalogueVideo;
            }

            public void setChapter(String chapter) {
                this.chapter = chapter;
            }

            public void setCourseId(long courseId) {
                this.courseId = courseId;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setEnclosure(String enclosure) {
                this.enclosure = enclosure;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
