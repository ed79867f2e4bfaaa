/*
 * Holds a custom IM message whose payload is a list of JSON entries plus an optional url and uid.
 * parseData fills all three from the incoming data object, while packData writes back only the
 * list, serialized to text under "content".
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.JavaUtil;
import com.pelridor.xchat_framework.util.util.StringUtils;
import com.pelridor.xchat_framework.util.util.json.Json;
import com.pelridor.xchat_framework.util.util.json.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class CustomFullServiceAttachment extends IMCustomAttachment {
    /**
     * Starts as an empty list, so getFullService gives an empty list rather than null when the
     * data has no "content" key.
     */
    List<Json> fullService = new ArrayList<>();

    private String url;
    private String uid;

    public CustomFullServiceAttachment(int main, int sub) {
        super(main, sub);
    }

    public List<Json> getFullService() {
        return fullService;
    }

    /**
     * A missing or empty uid becomes 0 here and "0" in getUid, so both accessors report the same
     * default.
     */
    public long getLongUid() {
        return StringUtils.isEmpty(uid) ? 0 : JavaUtil.str2long(uid);
    }

    public String getUid() {
        return StringUtils.isEmpty(uid) ? "0" : uid;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public Json packData() {
        Json data = new Json();
        // url and uid are not packed, so a pack-then-parse round trip loses them.
        data.put("content", JsonParser.toJson(fullService));
        return data;
    }

    @Override
    public void parseData(Json data) {
        // Each key is checked on its own, so an absent key leaves the earlier value in place: the
        // empty list, or null for url and uid.
        if (data.containsKey("content")) {
            this.fullService = data.jlist("content");
        }
        if (data.containsKey("url")) {
            this.url = data.getString("url");
        }
        if (data.containsKey("uid")) {
            this.uid = data.getString("uid");
        }
    }
}
