/*
 * Holds one page of the notice list: the count across all pages and the notices on this page.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

/**
 * One page of exam notices (notice/my_list).
 */
public class ServiceNoticeEntity {
    /**
     * total counts every notice, not only this page's, so list can hold fewer; for example, total
     * 25 with 10 per page leaves 5 on the third page.
     */
    private int total;
    private List<ListDTO> list;

    public int getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private long id;
        private String title;
        private int amount;
        private String createdAt;
        /**
         * post and createdAt are plain strings as sent and are not parsed here.
         */
        private String post;
        /** 1 not started, 2 signing up, 3 ended. */
        private int signUpStatus;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getAmount() {
            return amount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getPost() {
            return post;
        }

        public int getSignUpStatus() {
            return signUpStatus;
        }
    }
}
