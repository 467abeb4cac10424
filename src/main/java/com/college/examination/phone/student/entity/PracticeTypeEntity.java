/*
 * Holds the chapters that become the practice tabs. Each has an id and a title from the server,
 * plus a selected flag set on the device.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

/**
 * The practice chapters (exercises/chapter_list): one tab each.
 */
public class PracticeTypeEntity {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private int chapterId;
        private String title;
        /**
         * Whether the chapter's tab is the chosen one; not sent by the server.
         */
        private boolean status;

        public int getChapterId() {
            return chapterId;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Setting one chapter's status does not clear the others, so the caller must reset the
         * previous tab to keep a single chosen one.
         */
        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
