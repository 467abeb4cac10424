/*
 * Holds one row of a multi-type list. getItemType returns type, so the list adapter chooses the
 * row's layout from 1, 2 or 3.
 */
package com.college.examination.phone.student.entity;

import app.adapter2.MultiItemEntity;

/**
 * A row of a post-choosing form: its label, the value it shows, and its kind (1 picked, 2 typed,
 * 3 a section title).
 */
public class ChoosePostEntity implements MultiItemEntity {
    /**
     * No setter exists for name or type, so only title can change after the row is built.
     */
    private String name;
    private String title;
    private int type;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
