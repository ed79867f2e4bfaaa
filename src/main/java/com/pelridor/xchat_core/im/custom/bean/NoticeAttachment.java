/*
 * Holds a notice made of a title, a description, a picture URL and a web URL. Each value is packed
 * into and read from a flat Json map under a key equal to its field name. parseData hands the Json
 * to the CustomAttachment superclass first; packData writes only the four notice keys.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public class NoticeAttachment extends CustomAttachment {
    private String title;
    private String desc;
    private String picUrl;
    private String webUrl;

    public NoticeAttachment(int first, int second) {
        super(first, second);
    }

    public String getDesc() {
        return desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    @Override
    public Json packData() {
        Json json = new Json();
        json.put("title", title);
        json.put("desc", desc);
        json.put("picUrl", picUrl);
        json.put("webUrl", webUrl);
        return json;
    }

    @Override
    public void parseData(Json json) {
        super.parseData(json);
        this.title = json.getString("title");
        this.desc = json.getString("desc");
        this.picUrl = json.getString("picUrl");
        this.webUrl = json.getString("webUrl");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
