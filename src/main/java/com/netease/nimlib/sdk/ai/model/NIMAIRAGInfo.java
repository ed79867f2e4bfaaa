/*
 * Value object for one retrieval result: the source application's name and icon, a title, a
 * description, a timestamp and a link. Instances are created only through the six-argument
 * constructor and read through getters, with no setters. toString picks between two renderings
 * based on Config.type(). One appends every field unchanged; the other passes the url through
 * BaseQueueSVGAView.mask before appending it.
 */
package com.netease.nimlib.sdk.ai.model;

import android.support.v4.media.a_2;

import com.netease.nimlib.log.Config;
import com.netease.nimlib.util.BaseQueueSVGAView;

import java.io.Serializable;

/**
 * 检索信息该接口的返回值
 */
public class NIMAIRAGInfo implements Serializable {

    /**
     * 应用名称
     */
    private String name = "";

    /**
     * 应用图标
     */
    private String icon = "";

    /**
     * 检索信息标题
     */
    private String title = "";

    /**
     * 检索信息描述
     */
    private String description = "";

    /**
     * 检索信息时间戳
     */
    private long time = 0;

    /**
     * 检索信息链接
     */
    private String url = "";

    /**
     * Private, so this no-argument path cannot be used from outside the class.
     */
    private NIMAIRAGInfo() {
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
        // When Config.type() is true, the url is printed as stored. Otherwise the name, icon,
        // title and description are still printed, but the url is replaced by the result of
        // BaseQueueSVGAView.mask.
        if (Config.type()) {
            return a_2.r(new StringBuilder("NIMAIRAGInfo{name='").append(name)
                    .append("', icon='").append(icon)
                    .append("', title='").append(title)
                    .append("', description='").append(description)
                    .append("', time=").append(time)
                    .append(", url='"), url, "'}");
        } else {
            StringBuilder builder = new StringBuilder("NIMAIRAGInfo{name='");
            builder.append(name).append("', icon='");
            builder.append(icon).append("', title='");
            builder.append(title).append("', description='");
            builder.append(description).append("', time=");
            return builder.append(time).append(", url='").append(BaseQueueSVGAView.mask(url)).append("'}").toString();
        }
    }

    /**
     * Assigns every argument with no null or empty check. The empty-string and zero initial values
     * are therefore always overwritten, and a null argument is stored as null.
     */
    public NIMAIRAGInfo(String name, String icon, String title, String description, long time, String url) {
        this.name = name;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.time = time;
        this.url = url;
    }
}
