/*
 * Stands in for ChannelMediaInfo of the Agora RTC 3.x SDK, which no registry here serves: one channel
 * (name, token, uid) of a cross-channel media relay.
 */
package io.agora.rtc.video;

public class ChannelMediaInfo {
    public String channelName;
    public String token;
    public int uid;

    public ChannelMediaInfo(String channelName, String token, int uid) {
        this.channelName = channelName;
        this.token = token;
        this.uid = uid;
    }
}
