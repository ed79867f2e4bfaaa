/*
 * Stands in for ChannelMediaOptions of the Agora RTC 3.x SDK, which no registry here serves: whether
 * a joined channel's remote audio and video are subscribed to automatically.
 */
package io.agora.rtc.models;

public class ChannelMediaOptions {
    public boolean autoSubscribeAudio = true;
    public boolean autoSubscribeVideo = true;
}
