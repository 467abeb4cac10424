/*
 * Serializable question model that can form a tree: a question may hold child questions in items
 * and point back to its parent. It also carries its stem, difficulty, type, answer strings, option
 * metas, analysis and a result record. The getters and setters store and return the given
 * references as they are, so parent and items are not kept in step. Linking a child needs both
 * setParent on the child and the child placed in the parent's items.
 */
package com.college.examination.phone.student.question.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.adapter2.MultiItemEntity;

public class HomeworkQuestionEntity implements MultiItemEntity, Serializable {

    /**
     * Stays null unless setParent is called, as for a top-level question.
     */
    private HomeworkQuestionEntity parent;
    private int id;
    private String stem;
    private String difficulty;
    public HomeworkQuestionTypeEntity type;
    /**
     * Returned by getItemType for the MultiItemEntity contract; it defaults to 0 and is not
     * range-checked here.
     */
    private int itemType;
    private List<HomeworkQuestionEntity> items;
    private ArrayList<String> answer;
    private ArrayList<String> metas;
    /**
     * Separate from answer: this object carries its own answer list along with the grading fields.
     */
    private HomeworkItemResultEntity result;
    private String analysis;

    public HomeworkItemResultEntity getResult() {
        return result;
    }

    public void setResult(HomeworkItemResultEntity result) {
        this.result = result;
    }

    public HomeworkQuestionEntity getParent() {
        return parent;
    }

    public void setParent(HomeworkQuestionEntity parent) {
        this.parent = parent;
    }

    public List<HomeworkQuestionEntity> getItems() {
        return items;
    }

    public void setItems(List<HomeworkQuestionEntity> items) {
        this.items = items;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ArrayList<String> getMetas() {
        return metas;
    }

    public void setMetas(ArrayList<String> metas) {
        this.metas = metas;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public HomeworkQuestionTypeEntity getType() {
        return type;
    }

    public void setType(HomeworkQuestionTypeEntity type) {
        this.type = type;
    }
}
