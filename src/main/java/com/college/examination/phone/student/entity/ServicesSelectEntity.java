/*
 * Pairs a tab's fixed name with a flag that says whether it is selected.
 */
package com.college.examination.phone.student.entity;

/**
 * A tab of the post-choosing page (国考/省考) and whether it is the one shown.
 */
public class ServicesSelectEntity {
    private final String name;
    private boolean select;

    public ServicesSelectEntity(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Selecting one tab does not clear the others, so callers must reset them to keep exactly one
     * selected.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
