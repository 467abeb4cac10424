/*
 * Holds one page of ListBean records together with a long total count; each record is a flat set
 * of fields with a getter and setter apiece. Only the nested ListBean implements Serializable, so
 * a single record can be written with Java serialization while the outer page holder cannot. No
 * method checks, converts or links any values; the setters store exactly what they receive.
 */
package com.college.examination.phone.student.entity;

import java.io.Serializable;
import java.util.List;

public class ChooseSonEntity {

    /**
     * total is a long here, and nothing here ties it to the size of list.
     */
    private long total;
    /**
     * Null until setList is called; setList keeps the caller's list rather than copying it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public long getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * ListBean declares no serialVersionUID, so Java computes one from the class's shape. Adding,
     * removing or retyping a field changes that value, and records serialized before such a change
     * then fail to read back.
     */
    public static class ListBean implements Serializable {

        /**
         * abilityTest, amount, isFreshGraduate, signUpStatus and type are ints and id is a long,
         * so each reads 0 when never set; every other field is a String and reads null instead.
         */
        private int abilityTest;
        private int amount;
        /**
         * City and province names are stored apart from their codes, and no method keeps a name
         * and its code in step.
         */
        private String city;
        private String cityCode;
        /**
         * createdAt, startTime and endTime hold times as text; no method here parses or compares
         * them.
         */
        private String createdAt;
        private String degree;
        private String departmentCode;
        private String departmentEmployment;
        private String departmentName;
        private String departmentWebsite;
        private String education;
        private String endTime;
        private String experience;
        private long id;
        private int isFreshGraduate;
        private String major;
        private String mark;
        /**
         * minAge and percentage are Strings, not numeric types, so nothing here limits them to
         * numeric text.
         */
        private String minAge;
        private String name;
        private String organizationLevel;
        private String organizationNature;
        private String percentage;
        /**
         * The three phone fields are independent; no method fills one from another or checks their
         * contents.
         */
        private String phone1;
        private String phone2;
        private String phone3;
        private String politicalOutlook;
        private String post;
        private String postAttribute;
        private String postCode;
        private String postContent;
        private String postDistribution;
        private String province;
        private String provinceCode;
        private String settlementAddress;
        private int signUpStatus;
        private String startTime;
        private String testType;
        private int type;
        private String workAddress;

        public int getAbilityTest() {
            return abilityTest;
        }

        public int getAmount() {
            return amount;
        }

        public String getCity() {
            return city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDegree() {
            return degree;
        }

        public String getDepartmentCode() {
            return departmentCode;
        }

        public String getDepartmentEmployment() {
            return departmentEmployment;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDepartmentWebsite() {
            return departmentWebsite;
        }

        public String getEducation() {
            return education;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getExperience() {
            return experience;
        }

        public long getId() {
            return id;
        }

        public int getIsFreshGraduate() {
            return isFreshGraduate;
        }

        public String getMajor() {
            return major;
        }

        public String getMark() {
            return mark;
        }

        public String getMinAge() {
            return minAge;
        }

        public String getName() {
            return name;
        }

        public String getOrganizationLevel() {
            return organizationLevel;
        }

        public String getOrganizationNature() {
            return organizationNature;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getPhone1() {
            return phone1;
        }

        public String getPhone2() {
            return phone2;
        }

        public String getPhone3() {
            return phone3;
        }

        public String getPoliticalOutlook() {
            return politicalOutlook;
        }

        public String getPost() {
            return post;
        }

        public String getPostAttribute() {
            return postAttribute;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getPostContent() {
            return postContent;
        }

        public String getPostDistribution() {
            return postDistribution;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getSettlementAddress() {
            return settlementAddress;
        }

        public int getSignUpStatus() {
            return signUpStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTestType() {
            return testType;
        }

        public int getType() {
            return type;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public void setAbilityTest(int abilityTest) {
            this.abilityTest = abilityTest;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public void setDepartmentCode(String departmentCode) {
            this.departmentCode = departmentCode;
        }

        public void setDepartmentEmployment(String departmentEmployment) {
            this.departmentEmployment = departmentEmployment;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDepartmentWebsite(String departmentWebsite) {
            this.departmentWebsite = departmentWebsite;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsFreshGraduate(int isFreshGraduate) {
            this.isFreshGraduate = isFreshGraduate;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setMinAge(String minAge) {
            this.minAge = minAge;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrganizationLevel(String organizationLevel) {
            this.organizationLevel = organizationLevel;
        }

        public void setOrganizationNature(String organizationNature) {
            this.organizationNature = organizationNature;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setPhone1(String phone1) {
            this.phone1 = phone1;
        }

        public void setPhone2(String phone2) {
            this.phone2 = phone2;
        }

        public void setPhone3(String phone3) {
            this.phone3 = phone3;
        }

        public void setPoliticalOutlook(String politicalOutlook) {
            this.politicalOutlook = politicalOutlook;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public void setPostAttribute(String postAttribute) {
            this.postAttribute = postAttribute;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setPostContent(String postContent) {
            this.postContent = postContent;
        }

        public void setPostDistribution(String postDistribution) {
            this.postDistribution = postDistribution;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setSettlementAddress(String settlementAddress) {
            this.settlementAddress = settlementAddress;
        }

        public void setSignUpStatus(int signUpStatus) {
            this.signUpStatus = signUpStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTestType(String testType) {
            this.testType = testType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }
    }
}
