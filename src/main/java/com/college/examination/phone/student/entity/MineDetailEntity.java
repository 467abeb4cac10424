/*
 * Holds a user's profile (ids, phone, name, avatar, address, ip, two time strings and several int
 * codes) and implements Parcelable so it can be passed through a Parcel. writeToParcel writes the
 * thirteen fields in one fixed order, and the Parcel constructor, called by CREATOR, reads them
 * back in that same order. Adding, removing or reordering a field means changing both sides
 * identically.
 */
package com.college.examination.phone.student.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MineDetailEntity implements Parcelable {
    private long userId;
    /**
     * Stored as a long, so leading zeros are lost: a number written as 0123 is kept as 123.
     */
    private long phone;
    private String userName;
    private String userImg;
    private String address;
    private String ip;
    private String lastTime;
    private String createdAt;
    private int vip;
    private int status;
    private int sex;
    private int type;
    private int courseNum;

    /**
     * This is the sole constructor, so Java adds no no-argument one. Each read must match the type
     * and position of the corresponding write, because a Parcel carries no field names and one
     * mismatch shifts every later value. Strings written as null read back as null.
     */
    public MineDetailEntity(Parcel in) {
        userId = in.readLong();
        phone = in.readLong();
        userName = in.readString();
        userImg = in.readString();
        address = in.readString();
        ip = in.readString();
        lastTime = in.readString();
        createdAt = in.readString();
        vip = in.readInt();
        status = in.readInt();
        sex = in.readInt();
        type = in.readInt();
        courseNum = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<MineDetailEntity> CREATOR = new Creator<MineDetailEntity>() {
        @Override
        public MineDetailEntity createFromParcel(Parcel in) {
            return new MineDetailEntity(in);
        }

        @Override
        public MineDetailEntity[] newArray(int size) {
            return new MineDetailEntity[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getIp() {
        return ip;
    }

    public String getLastTime() {
        return lastTime;
    }

    public long getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public int getVip() {
        return vip;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * 0 signals that the flattened form holds no file descriptors, which matches writeToParcel
     * writing only longs, ints and strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; every call writes the same sequence of two longs, six strings and
     * five ints.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(userId);
        parcel.writeLong(phone);
        parcel.writeString(userName);
        parcel.writeString(userImg);
        parcel.writeString(address);
        parcel.writeString(ip);
        parcel.writeString(lastTime);
        parcel.writeString(createdAt);
        parcel.writeInt(vip);
        parcel.writeInt(status);
        parcel.writeInt(sex);
        parcel.writeInt(type);
        parcel.writeInt(courseNum);
    }

}
