/*
 * Wraps a single opaque params string as the JSON payload of a custom IM attachment. It is written
 * and read under the same key, so a packed instance parses back to the same value.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public class MicInListAttachment extends IMCustomAttachment {
    private String params;

    public MicInListAttachment(int first, int second) {
        super(first, second);
    }

    public String getParams() {
        return params;
    }

    @Override
    public Json packData() {
        Json json = new Json();
        json.put("params", params);
        return json;
    }

    @Override
    public void parseData(Json json) {
        params = json.getString("params");
    }

    public void setParams(String params) {
        this.params = params;
    }
}
