/*
 * Holds one page of messages: the count across all pages and this page's entries, each of which
 * points at the question or essay it concerns.
 */
package com.college.examination.phone.teacher.entity;

import java.util.List;

/**
 * A page of the teacher's messages (message/list). A message tells of a question (type 1) or an
 * essay (type 2) whose id is relationId; status 1 is unread, 2 read.
 */
public class MessageCenterEntity {
    /**
     * total is a long count of every message, so it can exceed the size of list on any page.
     */
    private long total;
    private List<ListDTO> list;

    public long getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private long id;
        private String title;
        private String content;
        /**
         * Read type before relationId, because the same id number names a question when type is 1
         * and an essay when type is 2.
         */
        private int type;
        private long relationId;
        private int status;
        private String createdAt;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }

        public long getRelationId() {
            return relationId;
        }

        public int getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
