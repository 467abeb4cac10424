/*
 * Holds one notice as the server sends it. Dates and times stay strings. The attachment list also
 * stays raw JSON text in file, which must be parsed into FileBean items before use.
 */
package com.college.examination.phone.student.entity;

/**
 * One exam notice (notice/get). file is a JSON array string of the attachments, [{name, url}].
 */
public class NoticeDetailEntity {
    private long id;
    private String title;
    private String source;
    private String createdAt;
    private String content;
    /**
     * getFile returns the text exactly as received, and each element of that array maps to one
     * FileBean.
     */
    private String file;
    private int amount;
    /**
     * startTime and endTime are kept as the server's strings, and nothing here checks their format
     * or that one comes before the other.
     */
    private String startTime;
    private String endTime;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getContent() {
        return content;
    }

    public String getFile() {
        return file;
    }

    public int getAmount() {
        return amount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * FileBean has setters for both fields, so code can also build an attachment entry without
     * parsing.
     */
    public static class FileBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
