/*
 * Wraps the text of one dialog option. It has no setter, so the title is fixed when the option is
 * built.
 */
package com.college.examination.phone.student.entity;

/**
 * One option of a pick list dialog.
 */
public class CurrencyDialogEntity {
    private String title;

    public CurrencyDialogEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
