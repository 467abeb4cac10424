/*
 * Collects the criteria of a job-post record. These cover applicant attributes such as education,
 * experience, identity, political outlook, nationality, major, gender and birth, plus the post's
 * year, province, work address, post attribute and type, and test type. It is a plain holder with
 * getters and setters and no logic, so no validation or formatting of these values is applied
 * here.
 */
package com.college.examination.phone.student.entity;

public class PostRecordEntity {
    private String residence;
    /**
     * type, isFreshGraduate, gender and fitnessType are int codes whose allowed values are not
     * checked here. When never set they read as 0, which cannot be told apart from an explicit 0.
     */
    private int type;
    private String experience;
    private String identity;
    private String education;
    private String birth;
    /**
     * minAge, birth and year are Strings, so comparing them numerically needs parsing first, and
     * the null of an unset field must be handled before that.
     */
    private String minAge;
    private String postAttribute;
    private String politicalOutlook;
    private String testType;
    private int isFreshGraduate;

    private String year;
    /**
     * provinceCode and province are set separately, as are workAddress and workAddressName;
     * nothing keeps a code and its name in step.
     */
    private String provinceCode;
    private String province;
    private String workAddress;
    private String workAddressName;
    private String postType;
    private String nationality;
    private String major;
    private int gender;
    private int fitnessType;


    public String getBirth() {
        return birth;
    }

    public String getEducation() {
        return education;
    }

    public String getExperience() {
        return experience;
    }

    public int getFitnessType() {
        return fitnessType;
    }

    public int getGender() {
        return gender;
    }

    public String getIdentity() {
        return identity;
    }

    public int getIsFreshGraduate() {
        return isFreshGraduate;
    }

    public String getMajor() {
        return major;
    }

    public String getMinAge() {
        return minAge;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public String getPostAttribute() {
        return postAttribute;
    }

    public String getPostType() {
        return postType;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getResidence() {
        return residence;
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

    public String getWorkAddressName() {
        return workAddressName;
    }

    public String getYear() {
        return year;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setFitnessType(int fitnessType) {
        this.fitnessType = fitnessType;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIsFreshGraduate(int isFreshGraduate) {
        this.isFreshGraduate = isFreshGraduate;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPoliticalOutlook(String politicalOutlook) {
        this.politicalOutlook = politicalOutlook;
    }

    public void setPostAttribute(String postAttribute) {
        this.postAttribute = postAttribute;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setResidence(String residence) {
        this.residence = residence;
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

    public void setWorkAddressName(String workAddressName) {
        this.workAddressName = workAddressName;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
