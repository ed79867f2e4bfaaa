/*
 * Stands in for AgoraDefaultRender of the Agora RTC 3.x SDK, which no registry here serves: the
 * engine's own local renderer, which here draws nothing.
 */
package io.agora.rtc.mediaio;

public class AgoraDefaultRender implements IVideoSink {
    private boolean started;

    @Override
    public boolean onInitialize() {
        return true;
    }

    @Override
    public boolean onStart() {
        started = true;
        return true;
    }

    @Override
    public void onStop() {
        started = false;
    }

    @Override
    public void onDispose() {
        started = false;
    }
}
