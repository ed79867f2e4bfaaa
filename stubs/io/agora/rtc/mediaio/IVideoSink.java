/*
 * Stands in for IVideoSink of the Agora RTC 3.x SDK, which no registry here serves: a local video
 * renderer the engine starts and stops.
 */
package io.agora.rtc.mediaio;

public interface IVideoSink {
    boolean onInitialize();

    boolean onStart();

    void onStop();

    void onDispose();
}
