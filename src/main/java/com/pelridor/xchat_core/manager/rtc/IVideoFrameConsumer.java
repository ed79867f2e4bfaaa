/*
 * Narrows the Agora frame consumer to a single texture path. The three inherited consume methods
 * become empty defaults, so implementors supply only the texture variant below.
 */
package com.pelridor.xchat_core.manager.rtc;

import java.nio.ByteBuffer;

public interface IVideoFrameConsumer extends io.agora.rtc.mediaio.IVideoFrameConsumer {
    @Override
    default void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
    }

    @Override
    default void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {
    }

    @Override
    default void consumeByteBufferFrame(ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp) {
    }

    /**
     * Same as the inherited texture call plus extraMatrix. It is the only abstract method, so
     * every implementor must handle frames here.
     */
    void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix, float[] extraMatrix);
}
