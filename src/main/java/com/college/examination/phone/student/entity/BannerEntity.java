/*
 * Holds one page of banner entries, a total count and a list of ListDTO items, with the total
 * stored apart from the list's size.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

public class BannerEntity {

    private int total;
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One banner: logo, title and createdAt are strings kept as given with no parsing, and
     * bannerId, sort and status are ints that read 0 when unset. Nothing here orders the list by
     * sort; entries keep the order they were set in.
     */
    public static class ListDTO {

        private int bannerId;
        private String createdAt;
        private String logo;
        private int sort;
        private int status;
        private String title;

        public int getBannerId() {
            return bannerId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getLogo() {
            return logo;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
