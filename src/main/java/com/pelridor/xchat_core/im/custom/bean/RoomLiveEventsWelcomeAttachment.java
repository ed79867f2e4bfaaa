/*
 * Round-trips a single welcome string under the welcome key. parseData routes through setWelcome,
 * so the setter is the one place the field is assigned.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public class RoomLiveEventsWelcomeAttachment extends IMCustomAttachment {
    private String welcome;

    public RoomLiveEventsWelcomeAttachment(int first, int second) {
        super(first, second);
    }

    public String getWelcome() {
        return welcome;
    }

    @Override
    public Json packData() {
        Json json = new Json();
        json.put("welcome", welcome);
        return json;
    }

    @Override
    public void parseData(Json json) {
        setWelcome(json.getString("welcome"));
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }
}
