/*
 * Models a practice question list: a header with a question id, title and exercise type, plus a
 * list of question entries. Each entry implements MultiItemEntity and reports item type 1 whatever
 * its contents, so a multi-type adapter gives every entry the same view type. Entries also
 * implement Serializable and can be written with Java serialization. The header's questionId and
 * each entry's questionId are separate fields, and the code keeps no link between them. Unset
 * lists and strings read null and unset numbers read 0.
 */
package com.college.examination.phone.student.entity;

import java.io.Serializable;
import java.util.List;

import app.adapter2.MultiItemEntity;

/**
 * 自定义练习试题列表
 */
public class QuestionListEntity {

    private long questionId;
    private String title;
    private int exercisesType;
    private List<ListDTO> list;

    public int getExercisesType() {
        return exercisesType;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public long getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }

    public void setExercisesType(int exercisesType) {
        this.exercisesType = exercisesType;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Serialization covers every field because all are primitives or Strings. Adding a field of a
     * non-serializable type would make serializing an entry fail with NotSerializableException. No
     * serialVersionUID is declared, so the JVM computes one from the class shape, and changing the
     * fields changes that value.
     */
    public static class ListDTO implements MultiItemEntity, Serializable{
        private String source;
        private String questionTypeName;
        private int questionType;
        private String content;
        /**
         * The answer and correct strings are stored side by side, but this class never compares
         * them. correctType and errorNum are kept exactly as set rather than derived from those
         * strings.
         */
        private String answer;
        private String correct;
        private String analysis;
        private int errorNum;
        private int correctType;
        /**
         * exercisesAnswerId, questionId and questionAnswerId are independent longs that read 0
         * when unset, and nothing here keeps them consistent with one another.
         */
        private long exercisesAnswerId;
        private long questionId;
        private long questionAnswerId;
        private String questionName;

        public String getAnalysis() {
            return analysis;
        }

        public String getAnswer() {
            return answer;
        }

        public String getContent() {
            return content;
        }

        public String getCorrect() {
            return correct;
        }

        public int getCorrectType() {
            return correctType;
        }

        public int getErrorNum() {
            return errorNum;
        }

        public long getExercisesAnswerId() {
            return exercisesAnswerId;
        }

        public long getQuestionAnswerId() {
            return questionAnswerId;
        }

        public long getQuestionId() {
            return questionId;
        }

        public String getQuestionName() {
            return questionName;
        }

        public int getQuestionType() {
            return questionType;
        }

        public String getQuestionTypeName() {
            return questionTypeName;
        }

        public String getSource() {
            return source;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public void setCorrectType(int correctType) {
            this.correctType = correctType;
        }

        public void setErrorNum(int errorNum) {
            this.errorNum = errorNum;
        }

        public void setExercisesAnswerId(long exercisesAnswerId) {
            this.exercisesAnswerId = exercisesAnswerId;
        }

        public void setQuestionAnswerId(long questionAnswerId) {
            this.questionAnswerId = questionAnswerId;
        }

        public void setQuestionId(long questionId) {
            this.questionId = questionId;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public void setQuestionTypeName(String questionTypeName) {
            this.questionTypeName = questionTypeName;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Returns the constant 1 regardless of questionType, so the question type never changes
         * which item view type an adapter picks for this entry.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
