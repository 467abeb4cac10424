/*
 * Tracks the state of one download. Only the url is needed up front, and the other fields are set
 * afterwards.
 */
package com.college.examination.phone.student.entity.file;

/**
 * One file download: its address, the bytes already on disk, the full length and the file's name.
 */
public class DownloadInfo {
    private String url;
    /**
     * progress and total are byte counts that start at 0; for example, progress 512 of total 2048
     * means a quarter of the file is on disk.
     */
    private long progress;
    private long total;
    private String fileName;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
