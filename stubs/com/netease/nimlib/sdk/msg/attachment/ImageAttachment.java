/*
 * Stands in for ImageAttachment of the NetEase IM SDK, which no registry here serves: a picture
 * message's local file, its address once sent, its size in pixels and bytes, and its display name.
 */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachment implements MsgAttachment {
    private String path;
    private String url;
    private String displayName;
    private int width;
    private int height;
    private long size;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }

    /** The sent form carries the address and sizes; the local form also keeps the file path. */
    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("name", displayName);
            json.put("w", width);
            json.put("h", height);
            json.put("size", size);
            if (!send && path != null) json.put("path", path);
        } catch (JSONException ignored) {
            // Only strings and numbers are put, which cannot fail.
        }
        return json.toString();
    }
}
