/*
 * Pairs a numeric photo id with its URL and supports Java serialization. The no-argument
 * constructor leaves pid at 0 and photoUrl at null until the setters run.
 */
package com.pelridor.xchat_core.user.bean;

import java.io.Serializable;

public class UserPhoto implements Serializable {

    private long pid;
    private String photoUrl;

    public UserPhoto() {
    }

    public UserPhoto(long pid, String photoUrl) {
        this.pid = pid;
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public long getPid() {
        return pid;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    @Override
    public String toString() {
        return "UserPhoto{" +
                "pid=" + pid +
                ", photoUrl='" + photoUrl + '\'' +
                '}';
    }
}
