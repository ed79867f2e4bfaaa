/*
 * Three static helpers each take a consumer and one frame: a texture with a matrix, a byte array
 * or a ByteBuffer. Their bodies are empty, so the frame is dropped and the consumer is never
 * called.
 */
package com.pelridor.xchat_core.manager.rtc;

import java.nio.ByteBuffer;

// No-op frame delivery stubs.
public abstract class MvpPresenter {

    public static void deliverTextureFrame(IVideoFrameConsumer rtcEngine, int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
    }

    public static void deliverByteArrayFrame(IVideoFrameConsumer rtcEngine, byte[] yuvFrame, int format, int width, int height, int rotation, long timestamp) {
    }

    public static void deliverByteBufferFrame(IVideoFrameConsumer rtcEngine, ByteBuffer yuvFrame, int format, int width, int height, int rotation, long timestamp) {
    }

}
