/*
 * Holds a room's live-state snapshot: separate int values for phone and web, a sleepSeconds count,
 * a toast string and an avatar, with no logic of its own.
 */
package com.pelridor.xchat_core.bean;

public class RoomLiveStatus {

    /**
     * These fields are package-private, so other classes in this package can read or write them
     * without going through the accessors.
     */
    String avatar;
    int phoneOnLive;
    int sleepSeconds;
    String toast;
    int webOnLive;

    public String getAvatar() {
        return avatar;
    }

    public int getPhoneOnLive() {
        return phoneOnLive;
    }

    public int getSleepSeconds() {
        return sleepSeconds;
    }

    public String getToast() {
        return toast;
    }

    public int getWebOnLive() {
        return webOnLive;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPhoneOnLive(int phoneOnLive) {
        this.phoneOnLive = phoneOnLive;
    }

    public void setSleepSeconds(int sleepSeconds) {
        this.sleepSeconds = sleepSeconds;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public void setWebOnLive(int webOnLive) {
        this.webOnLive = webOnLive;
    }

    @Override
    public String toString() {
        // Prints all five fields; string values are quoted.
        return "RoomLiveStatus{" +
                "avatar='" + avatar + '\'' +
                ", phoneOnLive=" + phoneOnLive +
                ", sleepSeconds=" + sleepSeconds +
                ", toast='" + toast + '\'' +
                ", webOnLive=" + webOnLive +
                '}';
    }
}
