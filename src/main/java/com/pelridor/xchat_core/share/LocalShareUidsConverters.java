/*
 * Turns a list of uids into JSON text and parses such text back into a list of Long, both through
 * JsonParser.
 */
package com.pelridor.xchat_core.share;

import com.pelridor.xchat_framework.util.util.json.JsonParser;

import java.util.List;

public final class LocalShareUidsConverters {
    public final String objectToString(List<Long> list) {
        return JsonParser.toJson(list);
    }

    public final List<Long> stringToObject(String json){
        return JsonParser.parseJsonList(json, Long.TYPE);
    }
}
