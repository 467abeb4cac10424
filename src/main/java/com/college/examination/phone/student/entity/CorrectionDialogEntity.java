/*
 * A plain holder for one record's content text, a picture string and two long ids, each reachable
 * only through its getter and setter. The ids read 0 and the Strings read null until set.
 */
package com.college.examination.phone.student.entity;

public class CorrectionDialogEntity {

    private String content;
    private long doubtId;
    private long id;
    private String picture;

    public String getContent() {
        return content;
    }

    public long getDoubtId() {
        return doubtId;
    }

    public long getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDoubtId(long doubtId) {
        this.doubtId = doubtId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
