/*
 * Plain data holder for one played chapter video; its fields are read and written directly.
 */
package app.entity;

/**
 * One row of the video_info table: a chapter's video and how far it was played.
 */
public class VideoInfo {
    public long id;
    public long catalogueId;
    public String catalogueName;
    public String playUrl;
    public long playTime;
}
