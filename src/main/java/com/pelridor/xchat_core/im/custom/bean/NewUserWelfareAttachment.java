/*
 * Holds a new-user welfare message: a gift or car name, a text message and an isGet flag, packed
 * into and read from a flat Json map. Unlike the IMCustomAttachment subclasses nearby, it extends
 * CustomAttachment, and its parseData lets the superclass read the same Json before reading its
 * own keys.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public class NewUserWelfareAttachment extends CustomAttachment {
    private String giftCarName;
    private String message;
    private boolean isGet;

    public NewUserWelfareAttachment(int first, int second) {
        super(first, second);
    }

    public String getGiftCarName() {
        return giftCarName;
    }

    public String getMessage() {
        return message;
    }

    public boolean isGet() {
        return isGet;
    }

    @Override
    public Json packData() {
        Json json = new Json();
        json.put("giftCarName", giftCarName);
        json.put("message", message);
        json.put("isGet", isGet);
        return json;
    }

    @Override
    public void parseData(Json json) {
        // Runs before the field reads so the superclass sees the full payload. packData does not
        // call its superclass, so only these three keys are written.
        super.parseData(json);
        this.giftCarName = json.getString("giftCarName");
        this.message = json.getString("message");
        this.isGet = json.getBoolean("isGet");
    }

    public void setGet(boolean get) {
        isGet = get;
    }

    public void setGiftCarName(String giftCarName) {
        this.giftCarName = giftCarName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "NewUserWelfareAttachment{" +
                "giftCarName='" + giftCarName + '\'' +
                ", message='" + message + '\'' +
                ", isGet=" + isGet +
                '}';
    }
}
