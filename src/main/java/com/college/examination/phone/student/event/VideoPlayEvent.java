/*
 * Carries a picked chapter to the player. There are no constructor arguments, so the sender fills
 * each field with its setter before posting, and any field left unset stays 0 or null.
 */
package com.college.examination.phone.student.event;

/**
 * A chapter picked in the course directory: which course and chapter, its title, video address,
 * list position and status, for the player screen.
 */
public class VideoPlayEvent {
    private long courseId;
    /**
     * courseId and catalogueId together identify the chapter, and both are longs.
     */
    private long catalogueId;
    private String title;
    private String url;
    /**
     * position is the chapter's index in the directory list, so 0 is the first chapter.
     */
    private int position;
    private int status;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCatalogueId() {
        return catalogueId;
    }

    public void setCatalogueId(long catalogueId) {
        this.catalogueId = catalogueId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
