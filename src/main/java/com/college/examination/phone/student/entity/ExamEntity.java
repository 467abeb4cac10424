/*
 * Carries a count and a list of exam papers. Each ListDTO holds a paper's id, name, type, province
 * code and name, chapter, question total and two timestamps. total is a plain int stored apart
 * from list, so it need not equal list.size(). The classes only hold values.
 */
package com.college.examination.phone.student.entity;

import java.util.List;

public class ExamEntity {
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

    public static class ListDTO {
        private int chapterId;
        /**
         * createdAt is a long while updatedAt is an int, so the two cannot be compared or
         * exchanged without a conversion.
         */
        private long createdAt;
        private int paperId;
        private String paperName;
        /**
         * paperType is a raw int code; no constants or checks for its allowed values appear here.
         */
        private int paperType;
        private String provinceCode;
        private String provinceName;
        private int totalNum;
        private int updatedAt;

        public int getChapterId() {
            return chapterId;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public int getPaperId() {
            return paperId;
        }

        public String getPaperName() {
            return paperName;
        }

        public int getPaperType() {
            return paperType;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getUpdatedAt() {
            return updatedAt;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public void setPaperType(int paperType) {
            this.paperType = paperType;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setUpdatedAt(int updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
