/*
 * Announces a change of RTC channel as one int value. The value starts at RTCType's default entry,
 * and parseData falls back to that default when the payload is null or its channel is -1.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_core.manager.rtc.RTCType;
import com.pelridor.xchat_framework.util.util.json.Json;

public final class RtcChangeAttachment extends IMCustomAttachment {
    /**
     * Starts at the default so an instance that never parses still reports the default channel.
     */
    private int channel = RTCType.Companion.getDefault().getValue();

    public RtcChangeAttachment(int first, int second) {
        super(first, second);
    }

    public final int getChannel() {
        return channel;
    }

    @Override
    public Json packData() {
        Json data = new Json();
        data.put("channel", channel);
        return data;
    }

    @Override
    public void parseData(Json data) {
        // With data null, the ternary yields a null Integer; otherwise the int from getIntValue is
        // boxed. For example, channel 2 stays 2, while -1 or a null payload both reset channel to
        // the default value.
        Integer channelValue = data != null ? data.getIntValue("channel") : null;
        channel = channelValue != null && channelValue != -1
                ? channelValue : RTCType.Companion.getDefault().getValue();
    }

    public final void setChannel(int channel) {
        this.channel = channel;
    }
}
