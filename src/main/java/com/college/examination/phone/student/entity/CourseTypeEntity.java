/*
 * Models a list of courses as nested plain objects. The top level holds a list of ListBean entries
 * and a total. Each ListBean describes one course: its category, catalogue entries, images,
 * labels, exam types, teachers and the current user's course record (UserCourseBean), which nests
 * its own label list and catalogue entries that carry a select flag. Only getCourseIntroducePic
 * adds logic, turning a null or empty picture into ""; every other accessor returns or replaces
 * the stored value. Timestamps are Strings in some nested types and longs in others, so each must
 * be read with its own type.
 */
package com.college.examination.phone.student.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * @function 课程类型列表实体
 */
public class CourseTypeEntity {
    /**
     * Null until setList is called. getList returns this same reference, so callers must
     * null-check it before iterating.
     */
    private List<ListBean> list;
    /**
     * Stored independently of list and not recomputed from it; it defaults to 0.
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

    /**
     * One course. Its list fields (courseCatalogue, courseImg, courseLabel, examTypeList,
     * teachers) start as null rather than empty and stay null unless set, so each loop over them
     * needs a null check.
     */
    public static class ListBean {
        private String address;
        private long classifyId;
        private String classifyName;
        /**
         * Catalogue entries in the order they were set. Each entry has its own sort value, but
         * this class never reorders by it, so callers that need that order must sort.
         */
        private List<CourseCatalogueBean> courseCatalogue;
        private long courseId;
        private List<String> courseImg;
        private String courseIntroduce;
        private String courseIntroducePic;
        private List<CourseLabelBean> courseLabel;
        private String courseName;
        private String createdAt;
        /**
         * A single String kept alongside the structured examTypeList. Neither is derived from the
         * other, so the two can disagree if they are set separately.
         */
        private String examType;
        private List<ExamTypeListBean> examTypeList;
        /**
         * The field keeps the "is" prefix, but its accessors are isHave() and setHave(). Under
         * JavaBeans naming they form the property "have", not "isHave". The value defaults to
         * false.
         */
        private boolean isHave;
        private int number;
        /**
         * Held as a double, which is binary floating point: 0.1 + 0.2 gives 0.30000000000000004.
         * Round or format the value before showing or comparing it.
         */
        private double price;
        private long sort;
        private int status;
        private List<TeachersBean> teachers;
        /**
         * Null when no user course record was set, so code reading progress or labels through it
         * must check for null first.
         */
        private UserCourseBean userCourse;
        private int visitNum;

        public String getAddress() {
            return address;
        }

        public long getClassifyId() {
            return classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public List<CourseCatalogueBean> getCourseCatalogue() {
            return courseCatalogue;
        }

        public long getCourseId() {
            return courseId;
        }

        public List<String> getCourseImg() {
            return courseImg;
        }

        public String getCourseIntroduce() {
            return courseIntroduce;
        }

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so null gives "", ""
         * gives "", and "a.png" is returned as is. This getter never returns null.
         */
        public String getCourseIntroducePic() {
            if (TextUtils.isEmpty(courseIntroducePic))
                return "";
            else
                return courseIntroducePic;
        }

        public List<CourseLabelBean> getCourseLabel() {
            return courseLabel;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getExamType() {
            return examType;
        }

        public List<ExamTypeListBean> getExamTypeList() {
            return examTypeList;
        }

        public int getNumber() {
            return number;
        }

        public double getPrice() {
            return price;
        }

        public long getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public List<TeachersBean> getTeachers() {
            return teachers;
        }

        public UserCourseBean getUserCourse() {
            return userCourse;
        }

        public int getVisitNum() {
            return visitNum;
        }

        public boolean isHave() {
            return isHave;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setClassifyId(long classifyId) {
            this.classifyId = classifyId;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setCourseCatalogue(List<CourseCatalogueBean> courseCatalogue) {
            this.courseCatalogue = courseCatalogue;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setCourseImg(List<String> courseImg) {
            this.courseImg = courseImg;
        }

        public void setCourseIntroduce(String courseIntroduce) {
            this.courseIntroduce = courseIntroduce;
        }

        /**
         * Stores the argument unchanged, null included. Normalising happens only in
         * getCourseIntroducePic, so the field itself may still hold null.
         */
        public void setCourseIntroducePic(String courseIntroducePic) {
            this.courseIntroducePic = courseIntroducePic;
        }

        public void setCourseLabel(List<CourseLabelBean> courseLabel) {
            this.courseLabel = courseLabel;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public void setExamTypeList(List<ExamTypeListBean> examTypeList) {
            this.examTypeList = examTypeList;
        }

        /**
         * The setter pairs with isHave(); the pair is named "have", so code that looks the
         * property up by name must use that name.
         */
        public void setHave(boolean isHave) {
            this.isHave = isHave;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * Stores the double as given, without rounding or range checks; negative values are
         * accepted.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public void setSort(long sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTeachers(List<TeachersBean> teachers) {
            this.teachers = teachers;
        }

        public void setUserCourse(UserCourseBean userCourse) {
            this.userCourse = userCourse;
        }

        public void setVisitNum(int visitNum) {
            this.visitNum = visitNum;
        }

        /**
         * One teacher's profile with its counters, contact data and status, each stored exactly as
         * set.
         */
        public static class TeachersBean {
            private String account;
            private String address;
            /**
             * Like studentAmount, this is a plain int set from outside. Nothing here recounts it
             * from courses or users.
             */
            private int courseAmount;
            private String createdAt;
            /**
             * An int code with no mapping defined in this class, so the meaning of each value
             * lives with whatever code sets and reads it.
             */
            private int gender;
            private String introduce;
            private String lastTime;
            private String password;
            private long phone;
            private String position;
            private String slat;
            private long sortId;
            private int status;
            private int studentAmount;
            private long userId;
            private String userImg;
            private String userName;

            public String getAccount() {
                return account;
            }

            public String getAddress() {
                return address;
            }

            public int getCourseAmount() {
                return courseAmount;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public int getGender() {
                return gender;
            }

            public String getIntroduce() {
                return introduce;
            }

            /**
             * Kept as a String, like createdAt in this class, so any time comparison needs parsing
             * by the caller.
             */
            public String getLastTime() {
                return lastTime;
            }

            public String getPassword() {
                return password;
            }

            public long getPhone() {
                return phone;
            }

            public String getPosition() {
                return position;
            }

            public String getSlat() {
                return slat;
            }

            public long getSortId() {
                return sortId;
            }

            public int getStatus() {
                return status;
            }

            public int getStudentAmount() {
                return studentAmount;
            }

            public long getUserId() {
                return userId;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getUserName() {
                return userName;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCourseAmount(int courseAmount) {
                this.courseAmount = courseAmount;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setLastTime(String lastTime) {
                this.lastTime = lastTime;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setPhone(long phone) {
                this.phone = phone;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setSlat(String slat) {
                this.slat = slat;
            }

            public void setSortId(long sortId) {
                this.sortId = sortId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStudentAmount(int studentAmount) {
                this.studentAmount = studentAmount;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * One exam type linked to the course. Its createdAt is a long, unlike the String createdAt
         * of ListBean, so a value cannot be copied between the two without conversion.
         */
        public static class ExamTypeListBean {
            private long createdAt;
            private String examName;
            /**
             * The exam type id is a long and reads 0 until set.
             */
            private long examTypeId;
            private String introduce;

            public long getCreatedAt() {
                return createdAt;
            }

            public String getExamName() {
                return examName;
            }

            public long getExamTypeId() {
                return examTypeId;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
            }

            public void setExamName(String examName) {
                this.examName = examName;
            }

            public void setExamTypeId(long examTypeId) {
                this.examTypeId = examTypeId;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }
        }

        /**
         * One label shown on the course. Its labelId is an int here but a long in
         * CourseLabelListDTO and CourseLabelEntity.ListBean, so assigning one of those to this
         * field needs a cast, which drops high bits above the int range.
         */
        public static class CourseLabelBean {
            /**
             * Both colour fields are raw strings. Converting them to colour values, and handling a
             * null or malformed one, is left to the caller.
             */
            private String backgroundColor;
            private String color;
            /**
             * A long timestamp, matching ExamTypeListBean and CourseLabelListDTO but not the
             * String timestamps elsewhere in this file.
             */
            private long createdAt;
            private String introduce;
            private int labelId;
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

            public int getLabelId() {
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

            public void setLabelId(int labelId) {
                this.labelId = labelId;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }
        }

        /**
         * One catalogue entry of the course. It refers to its course only through the courseId
         * value, with no object reference, so nothing here keeps that id in step with the owning
         * ListBean.
         */
        public static class CourseCatalogueBean {
            private long catalogueId;
            private String catalogueImg;
            private String catalogueName;
            /**
             * The video, image and enclosure values are plain strings with no checks. An unset one
             * reads null.
             */
            private String catalogueVideo;
            private String chapter;
            private long courseId;
            private String createdAt;
            private String enclosure;
            private String introduce;
            /**
             * An ordering key stored as given. This class neither sorts by it nor checks it for
             * duplicates.
             */
            private long sort;

            public long getCatalogueId() {
                return catalogueId;
            }

            public String getCatalogueImg() {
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

            public long getSort() {
                return sort;
            }

            public void setCatalogueId(long catalogueId) {
                this.catalogueId = catalogueId;
            }

            public void setCatalogueImg(String catalogueImg) {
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

            public void setSort(long sort) {
                this.sort = sort;
            }
        }

        /**
         * The current user's record for this course. It repeats classifyId, classifyName, courseId
         * and courseName as its own copies, so they can differ from the enclosing ListBean's
         * values, since nothing here keeps them in step.
         */
        public static class UserCourseBean {
            private long classifyId;
            private String classifyName;
            private long courseId;
            /**
             * A single String kept next to the structured courseLabelList. Neither is built from
             * the other.
             */
            private String courseLabel;
            private List<CourseLabelListDTO> courseLabelList;
            private String courseName;
            private int status;
            private long teacherId;
            private String teacherName;
            /**
             * totalNum and viewedNum are stored separately and no ratio is computed here. A caller
             * that derives progress must guard against a totalNum of 0 and divide in floating
             * point: with viewedNum 3 and totalNum 4, long division gives 0 but (double) viewedNum
             * / totalNum gives 0.75.
             */
            private long totalNum;
            /**
             * Null until set. Its entries are the per-user catalogue items that carry the select
             * flag.
             */
            private List<UserCourseCatalogueListDTO> userCourseCatalogueList;
            private long userCourseId;
            private long userId;
            private long viewedNum;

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

            public long getTeacherId() {
                return teacherId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public long getTotalNum() {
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

            public long getViewedNum() {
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

            public void setTeacherId(long teacherId) {
                this.teacherId = teacherId;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public void setTotalNum(long totalNum) {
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

            public void setViewedNum(long viewedNum) {
                this.viewedNum = viewedNum;
            }

            /**
             * A catalogue entry as seen in the user's record. It has the same fields as
             * CourseCatalogueBean plus status and select, and the two types are not related, so
             * converting between them means copying field by field.
             */
            public static class UserCourseCatalogueListDTO {
                /**
                 * catalogueId : 0
                 * catalogueImg :
                 * catalogueName :
                 * catalogueVideo :
                 * chapter :
                 * courseId : 0
                 * createdAt :
                 * enclosure :
                 * introduce :
                 * sort : 0
                 * status : 0
                 * select : false
                 */

                private long catalogueId;
                private String catalogueImg;
                private String catalogueName;
                private String catalogueVideo;
                private String chapter;
                private long courseId;
                private String createdAt;
                private String enclosure;
                private String introduce;
                private long sort;
                private int status;
                /**
                 * Defaults to false. It is a separate boolean that nothing in this class sets from
                 * status or any other field.
                 */
                private boolean select;

                public long getCatalogueId() {
                    return catalogueId;
                }

                public String getCatalogueImg() {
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

                public long getSort() {
                    return sort;
                }

                public int getStatus() {
                    return status;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setCatalogueId(long catalogueId) {
                    this.catalogueId = catalogueId;
                }

                public void setCatalogueImg(String catalogueImg) {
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

                /**
                 * Only this setter changes select. Flipping it on one entry does not clear any
                 * other entry in the list.
                 */
                public void setSelect(boolean select) {
                    this.select = select;
                }

                public void setSort(long sort) {
                    this.sort = sort;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }

            /**
             * One label in the user's record. Its labelId is a long, unlike the int labelId of
             * CourseLabelBean, even though both classes have the same fields.
             */
            public static class CourseLabelListDTO {
                private String backgroundColor;
                private String color;
                /**
                 * A long timestamp, like CourseLabelBean's createdAt.
                 */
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
        }
    }
}
