/*
 * Stands in for AudioAttachment of the NetEase IM SDK, which no registry here serves: a voice
 * message's file, address and length.
 */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioAttachment implements MsgAttachment {
    private String path;
    private String url;
    private long duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("dur", duration);
            if (!send && path != null) json.put("path", path);
        } catch (JSONException ignored) {
            // Only strings and numbers are put, which cannot fail.
        }
        return json.toString();
    }
}
