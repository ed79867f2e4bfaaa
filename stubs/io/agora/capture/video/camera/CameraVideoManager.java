/*
 * Stands in for CameraVideoManager of the Agora capture framework (a sample module no registry
 * serves). Keeps the capture settings, preview view and preprocessor it is given; starting capture
 * opens no camera here, so it reports at once that the camera could not be opened, and stopping
 * reports it closed.
 */
package io.agora.capture.video.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.framework.modules.processors.IPreprocessor;

public class CameraVideoManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static CameraVideoManager instance;

    private final Context context;
    private final IPreprocessor preprocessor;
    private int facing;
    private int mirrorMode;
    private int width = 1280;
    private int height = 720;
    private int frameRate = 24;
    private View localPreview;
    private VideoCapture.VideoCaptureStateListener listener;
    private boolean capturing;

    private CameraVideoManager(Context context, IPreprocessor preprocessor, int facing) {
        this.context = context.getApplicationContext();
        this.preprocessor = preprocessor;
        this.facing = facing;
    }

    public static synchronized CameraVideoManager create(Context context, IPreprocessor preprocessor, int facing,
            boolean enableDebug) {
        if (instance == null) {
            instance = new CameraVideoManager(context, preprocessor, facing);
            if (preprocessor != null) preprocessor.initPreprocessor();
        }
        return instance;
    }

    public static CameraVideoManager getInstance() {
        return instance;
    }

    public IPreprocessor getPreprocessor() {
        return preprocessor;
    }

    public void setLocalPreviewMirror(int mode) {
        mirrorMode = mode;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setPictureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        this.listener = listener;
    }

    public void setLocalPreview(View view) {
        localPreview = view;
    }

    public void startCapture() {
        if (capturing) return;
        capturing = true;
        MAIN.post(() -> {
            if (listener != null) listener.onCameraCaptureError(-1, "no camera in this build");
        });
    }

    public void stopCapture() {
        if (!capturing) return;
        capturing = false;
        if (preprocessor != null) preprocessor.releasePreprocessor(new VideoChannel.ChannelContext(context));
        MAIN.post(() -> {
            if (listener != null) listener.onCameraClosed();
        });
    }

    public void switchCamera() {
        facing = facing == 0 ? 1 : 0;
    }
}
