/*
 * Holds a dictionary's entries as id–value pairs that picker wheels can show directly.
 */
package com.college.examination.phone.student.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * The entries of one dictionary (dict/list), also read from the form's asset files.
 */
public class DictEntity {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements IPickerViewData {
        private long id;
        private String value;

        public long getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        /**
         * Pickers display value, so two entries with equal values look the same and only getId
         * tells them apart.
         */
        @Override
        public String getPickerViewText() {
            return value;
        }
    }
}
