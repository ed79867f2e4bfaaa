/*
 * Stands in for IVideoSource of the Agora RTC 3.x SDK, which no registry here serves: a custom video
 * source the engine starts and stops, handing it a frame consumer.
 */
package io.agora.rtc.mediaio;

public interface IVideoSource {
    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();
}
