/*
 * Carries a room message as an HTML string read from the html key. Only parsing is overridden;
 * packing uses the IMCustomAttachment implementation.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public class RoomHtmlTextAttachment extends IMCustomAttachment {
    private String html;

    public RoomHtmlTextAttachment(int first, int second) {
        super(first, second);
    }

    public String getHtml() {
        return html;
    }

    @Override
    public void parseData(Json data) {
        // A null payload leaves html unchanged.
        if (data != null) {
            html = data.getString("html");
        }
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
