/*
 * Does nothing beyond LinearLayoutManager's defaults except turn on auto-measure in its
 * constructor.
 */
package com.college.examination.phone.student.defined;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list manager that measures the list at the full height of all its rows, so the
 * list scrolls with the page that holds it.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        // With auto-measure on, a wrap_content RecyclerView sizes itself from its laid-out rows.
        setAutoMeasureEnabled(true);
    }
}
