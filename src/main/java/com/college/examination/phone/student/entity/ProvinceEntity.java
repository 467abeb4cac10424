/*
 * Holds a list of named entries, each with an id, a code and a classify id; a given list fills in
 * whichever of these it uses.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

/**
 * The province list of paper/province_list; its ListBean also serves the app's other pick lists
 * (statuses, categories) read from assets or built in code.
 */
public class ProvinceEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * No setter exists for id, so a ListBean built with new and its setters has id 0; name, code
     * and classifyId are the fields such code can fill.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String code;
        private long classifyId;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public long getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(long classifyId) {
            this.classifyId = classifyId;
        }
    }
}
