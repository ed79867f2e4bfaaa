/*
 * Stands in for AgoraDefaultSource of the Agora RTC 3.x SDK, which no registry here serves: the
 * engine's own camera source, which here produces no frames.
 */
package io.agora.rtc.mediaio;

public class AgoraDefaultSource implements IVideoSource {
    private IVideoFrameConsumer consumer;
    private boolean started;

    @Override
    public boolean onInitialize(IVideoFrameConsumer consumer) {
        this.consumer = consumer;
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
        consumer = null;
    }

    @Override
    public int getBufferType() {
        return 1;
    }
}
