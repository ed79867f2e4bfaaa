/*
 * Stands in for VideoCaptureFrame of the Agora capture framework (a sample module no registry
 * serves): one captured camera frame (texture, size, rotation, time).
 */
package io.agora.capture.video.camera;

public class VideoCaptureFrame {
    public int textureId;
    public int width;
    public int height;
    public int rotation;
    public long timestamp;
    public byte[] image;
}
