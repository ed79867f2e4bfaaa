/*
 * Stands in for LiveTranscoding of the Agora RTC 3.x SDK, which no registry here serves: the layout of
 * several users' video mixed into one CDN stream.
 */
package io.agora.rtc.live;

import java.util.ArrayList;

public class LiveTranscoding {
    public int width = 360;
    public int height = 640;
    public int videoBitrate = 400;
    public int videoFramerate = 15;
    private ArrayList<TranscodingUser> users = new ArrayList<>();

    public ArrayList<TranscodingUser> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<TranscodingUser> users) {
        this.users = users == null ? new ArrayList<>() : users;
    }

    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public float alpha = 1f;
        public int audioChannel;
    }
}
