/*
 * Value object describing one retrieved reference: application name and icon, title, description,
 * a timestamp and a link. It is built only by the six-argument constructor and read through
 * getters, having no setters. toString branches on Config.type(). One branch prints every field
 * unchanged; the other routes name, icon, title and description through chained appends and
 * sends the url through BaseQueueSVGAView.mask before appending.
 */
package com.netease.nimlib.sdk.v2.ai.model;

import android.support.v4.media.a_2;

import com.netease.nimlib.log.Config;
import com.netease.nimlib.util.BaseQueueSVGAView;

import java.io.Serializable;

/**
 * 检索信息该接口的返回值
 */
public class V2NIMAIRAGInfo implements Serializable {

    /**
     * Application name
     */
    private String name = "";

    /**
     * Application icon
     */
    private String icon = "";

    /**
     * Retrieval information title
     */
    private String title = "";

    /**
     * Search information description
     */
    private String description = "";

    /**
     * Search information timestamp
     */
    private long time = 0;

    /**
     * Search information link
     */
    private String url = "";

    /**
     * Private, so instances from outside always come from the full constructor.
     */
    private V2NIMAIRAGInfo() {
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Both branches print fields in the same order. Only the url differs between them: it is
        // raw in this branch and the output of BaseQueueSVGAView.mask in the other.
        if (Config.type()) {
            return a_2.r(new StringBuilder("V2NIMAIRAGInfo{name='").append(name)
                    .append("', icon='").append(icon)
                    .append("', title='").append(title)
                    .append("', description='").append(description)
                    .append("', time=").append(time)
                    .append(", url='"), url, "'}");
        } else {
            StringBuilder builder = new StringBuilder("V2NIMAIRAGInfo{name='");
            builder.append(name).append("', icon='");
            builder.append(icon).append("', title='");
            builder.append(title).append("', description='");
            builder.append(description).append("', time=");
            return builder.append(time).append(", url='").append(BaseQueueSVGAView.mask(url)).append("'}").toString();
        }
    }

    /**
     * Every field is overwritten, so the empty-string and zero initial values never remain after
     * this constructor. A null argument is kept as null because nothing is checked.
     */
    public V2NIMAIRAGInfo(String name, String icon, String title, String description, long time, String url) {
        this.name = name;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.time = time;
        this.url = url;
    }
}
