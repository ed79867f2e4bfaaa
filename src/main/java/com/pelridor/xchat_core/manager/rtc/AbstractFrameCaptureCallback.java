/*
 * Camera capture callback base: start, stop and switch hooks do nothing by default, while
 * subclasses must handle each frame.
 */
package com.pelridor.xchat_core.manager.rtc;

public abstract class AbstractFrameCaptureCallback {

    public void onCapturerStarted(){}

    public void onCapturerStopped(){}

    public void onCameraSwitched(int cameraId,int cameraDirection){}

    public abstract int onCaptureVideoFrame(int textureId, byte[] data, int width, int height, long timestamp);
}
