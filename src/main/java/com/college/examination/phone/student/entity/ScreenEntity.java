/*
 * Models sections of a filter screen for a multi-type list. Each section has a title and a list of
 * selectable options. Its view type is whatever int the constructor or setItemType last supplied.
 * Each option carries a label, an int type and a checked flag that can be toggled.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

import app.adapter2.MultiItemEntity;

public class ScreenEntity implements MultiItemEntity {
    private int itemType;

    private String title;
    private List<ScreenList> list;

    /**
     * There is no no-argument constructor, so the item type must be given when an instance is
     * created; title and list stay null until set.
     */
    public ScreenEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<ScreenList> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setList(List<ScreenList> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ScreenList {
        private String itemName;
        private int type;
        /**
         * Defaults to false, so every option starts unchecked until setCheck(true) is called.
         */
        private boolean isCheck;

        public String getItemName() {
            return itemName;
        }

        public int getType() {
            return type;
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The setter is named setCheck while the getter is isCheck, so the pair forms a boolean
         * property named check even though the field is isCheck.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
