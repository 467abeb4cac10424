package dao;

/**
 * Access to the video_info table of VideoDataBase.
 */
public interface VideoDao {
}
