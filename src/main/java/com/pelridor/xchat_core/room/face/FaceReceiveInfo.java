/*
 * One face (emoji) sent in a room: who sent it, which face, and the result frames it landed on
 * (e.g. the dice points), each an index into the face's images.
 */
package com.pelridor.xchat_core.room.face;

import java.util.ArrayList;
import java.util.List;

public class FaceReceiveInfo {
    private long uid;
    private String nick;
    private int faceId;
    private List<Integer> resultIndexes = new ArrayList<>();

    public long getUid() { return uid; }

    public void setUid(long uid) { this.uid = uid; }

    public String getNick() { return nick; }

    public void setNick(String nick) { this.nick = nick; }

    public int getFaceId() { return faceId; }

    public void setFaceId(int faceId) { this.faceId = faceId; }

    public List<Integer> getResultIndexes() { return resultIndexes; }

    public void setResultIndexes(List<Integer> resultIndexes) { this.resultIndexes = resultIndexes; }
}
