/*
 * Groups four strings, a title, an image URL, a description and a URL to show, for a web view
 * share or display. It is Serializable so it can travel in an Intent, and no setter validates or
 * trims its input.
 */
package com.pelridor.xchat_core.redpacket.bean;

import java.io.Serializable;

public class WebViewInfo implements Serializable{

    private String title;

    private String imgUrl;

    private String desc;

    private String showUrl;

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each string is wrapped in single quotes, so an unset field prints as 'null' and an empty one
     * prints as ''.
     */
    @Override
    public String toString() {
        return "WebViewInfo{" +
                "title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", desc='" + desc + '\'' +
                ", showUrl='" + showUrl + '\'' +
                '}';
    }
}
