/*
 * Holds the posts a notice filter lists, each with a long id and a display name.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

/**
 * The posts a notice filter offers (post/front_list).
 */
public class JobEntity {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * name is what the filter shows, and id identifies the post.
     */
    public static class ListDTO {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
