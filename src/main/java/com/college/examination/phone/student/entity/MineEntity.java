package com.college.examination.phone.student.entity;

/**
 * A row of the mine and settings menus: icon, title, row type (1 plain, 2 with icon, 3 service
 * phone) and an optional text.
 */
public class MineEntity {
    private int icon;
    private String title;
    private int type;
    private String content;

    public MineEntity(int icon, String title) {
        this.icon = icon;
        this.title = title;
        this.type = 2;
    }

    public MineEntity(int icon, String title, int type, String content) {
        this.icon = icon;
        this.title = title;
        this.type = type;
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
