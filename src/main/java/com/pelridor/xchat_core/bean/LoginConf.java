/*
 * Plain mutable holder for four login settings: a channel string plus integer gender, page code
 * and user type, each reached only through its getter and setter.
 */
package com.pelridor.xchat_core.bean;

import java.io.Serializable;

/**
 * Serializable lets an instance be passed or stored as a serialized object; a String and three
 * ints need nothing extra for that.
 */
public class LoginConf implements Serializable {
    private String channel;
    private int gender;
    private int pageCode;
    private int userType;

    public String getChannel() {
        return this.channel;
    }

    public int getGender() {
        return this.gender;
    }

    public int getPageCode() {
        return this.pageCode;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPageCode(int pageCode) {
        this.pageCode = pageCode;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // Fields never set print their defaults: null for channel, 0 for the ints.
        return "LoginConf{channel='" + this.channel + '\'' + ", gender=" + this.gender + ", pageCode=" + this.pageCode + ", userType=" + this.userType + '}';
    }
}
