/*
 * Stands in for VideoCapture of the Agora capture framework (a sample module no registry serves): the
 * camera-state listener and the frame-rate range type the capture manager reports with.
 */
package io.agora.capture.video.camera;

import java.util.List;

public abstract class VideoCapture {
    public static class FrameRateRange {
        public final int min;
        public final int max;

        public FrameRateRange(int min, int max) {
            this.min = min;
            this.max = max;
        }
    }

    public interface VideoCaptureStateListener {
        void onFirstCapturedFrame(int width, int height);

        void onCameraCaptureError(int error, String message);

        void onCameraOpen();

        void onCameraClosed();

        FrameRateRange onSelectCameraFpsRange(List<FrameRateRange> supportedFpsRanges, FrameRateRange selectedFpsRange);
    }
}
