/*
 * Holds the full detail of one screened job posting. It covers identity and post data, and
 * location as both names and codes. It also covers department details and requirements such as
 * education, degree, major, experience, political outlook and minimum age. Exam and schedule
 * fields, three contact numbers and a sign-up status complete it. Every field is a plain value
 * with a getter and setter, and none has an initializer, so unset ints read 0 and unset strings
 * read null. Fields are declared in three groups mixed among the methods, which changes neither
 * behaviour nor access.
 */
package com.college.examination.phone.student.entity;

/**
 * 信息筛选详情
 */
public class ScreeningDetailEntity {

    /**
     * id is a long and reads 0 when unset, so a 0 id cannot be told apart from a missing one by
     * this class.
     */
    private long id;
    private String post;
    private String name;
    /**
     * amount is an int, 0 when unset; it is stored as given with no range check.
     */
    private int amount;
    /**
     * Province and city are kept as names here and as separate string codes in provinceCode and
     * cityCode. Nothing here keeps a name and its code in step.
     */
    private String province;
    private String city;
    private String departmentName;
    private String departmentCode;
    private String postCode;
    /**
     * education, degree and major are free strings; no parsing or matching against fixed values
     * happens in this class.
     */
    private String education;
    private String degree;
    private String workAddress;
    private String provinceCode;
    private String organizationLevel;
    private String organizationNature;
    private String departmentEmployment;
    private String politicalOutlook;
    private String experience;
    private String departmentWebsite;
    private String major;
    /**
     * signUpStatus is an int read and written through the first accessor pair below, the only pair
     * placed before the other fields' methods.
     */
    private int signUpStatus;


    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }
    public String getDepartmentWebsite() {
        return departmentWebsite;
    }

    public void setDepartmentWebsite(String departmentWebsite) {
        this.departmentWebsite = departmentWebsite;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public void setPoliticalOutlook(String politicalOutlook) {
        this.politicalOutlook = politicalOutlook;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getDepartmentEmployment() {
        return departmentEmployment;
    }

    public void setDepartmentEmployment(String departmentEmployment) {
        this.departmentEmployment = departmentEmployment;
    }

    public String getOrganizationLevel() {
        return organizationLevel;
    }

    public void setOrganizationLevel(String organizationLevel) {
        this.organizationLevel = organizationLevel;
    }

    public String getOrganizationNature() {
        return organizationNature;
    }

    public void setOrganizationNature(String organizationNature) {
        this.organizationNature = organizationNature;
    }

    public String getMajor() {
        return major;
    }


    public void setMajor(String major) {
        this.major = major;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    /**
     * A second group of fields declared after several methods. Java allows fields anywhere in a
     * class body, and none has an initializer, so their position has no effect.
     */
    private int abilityTest;
    private String cityCode;
    /**
     * createdAt, startTime and endTime are strings; no date parsing or start-before-end check
     * happens here.
     */
    private String createdAt;
    private String endTime;
    /**
     * isFreshGraduate is an int rather than a boolean, and getIsFreshGraduate returns it exactly
     * as stored.
     */
    private int isFreshGraduate;
    private String postAttribute;
    private String postContent;
    private String postDistribution;
    private String settlementAddress;
    /**
     * testType is a string, while type below is a separate int; the two are not related by any
     * code here.
     */
    private String testType;
    private int type;


    private String phone2;

    private String phone3;

    private String mark;
    /**
     * minAge is stored as a string, so a numeric comparison needs parsing first.
     * Integer.parseInt("18") gives 18, but a null or non-numeric value throws
     * NumberFormatException.
     */
    private String minAge;


    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    /**
     * startTime, and percentage below, are declared in the last field group further down; a method
     * may use a field declared later in the class.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * percentage is returned as the stored string, not as a number, so callers must parse it
     * before computing with it.
     */
    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * phone1, phone2 and phone3 are independent strings; phone1's field sits in the last group
     * while the other two are declared earlier.
     */
    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getPhone3() {
        return phone3;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }

    /**
     * A last group of fields after the phone accessors; as with the earlier group, their place in
     * the class body does not matter.
     */
    private String phone1;
    private String startTime;
    private String percentage;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getMinAge() {
        return minAge;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getAbilityTest() {
        return abilityTest;
    }

    public void setAbilityTest(int abilityTest) {
        this.abilityTest = abilityTest;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }


    public int getIsFreshGraduate() {
        return isFreshGraduate;
    }

    public void setIsFreshGraduate(int isFreshGraduate) {
        this.isFreshGraduate = isFreshGraduate;
    }

    public String getPostAttribute() {
        return postAttribute;
    }

    public void setPostAttribute(String postAttribute) {
        this.postAttribute = postAttribute;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getPostDistribution() {
        return postDistribution;
    }

    public void setPostDistribution(String postDistribution) {
        this.postDistribution = postDistribution;
    }

    public String getSettlementAddress() {
        return settlementAddress;
    }

    public void setSettlementAddress(String settlementAddress) {
        this.settlementAddress = settlementAddress;
    }


    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    /**
     * type is an int distinct from the testType string and from the int abilityTest; each is
     * stored and returned unchanged.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
