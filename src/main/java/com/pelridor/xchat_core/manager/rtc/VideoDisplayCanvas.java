/*
 * Holds the render target for one user's video: an Agora VideoCanvas or a Tencent
 * TXCloudVideoView, plus the user id, a CDN flag and whether remote setup already ran. It is only
 * getters and setters, and no field is checked on set.
 */
package com.pelridor.xchat_core.manager.rtc;

import com.tencent.rtmp.ui.TXCloudVideoView;

import io.agora.rtc.video.VideoCanvas;

public class VideoDisplayCanvas {

    /**
     * Both view fields start null and nothing here requires either to be set, so readers of a
     * canvas must check which one is present.
     */
    private VideoCanvas agoraVideoCanvas;
    private TXCloudVideoView txCloudVideoView;

    private String userId;

    private boolean isCdn;

    private boolean isSetupRemoteVideo; //是否调用了setupRemoteVideo

    public VideoCanvas getAgoraVideoCanvas() {
        return agoraVideoCanvas;
    }

    public TXCloudVideoView getTxCloudVideoView() {
        return txCloudVideoView;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCdn() {
        return isCdn;
    }

    public boolean isSetupRemoteVideo() {
        return isSetupRemoteVideo;
    }

    public void setAgoraVideoCanvas(VideoCanvas agoraVideoCanvas) {
        this.agoraVideoCanvas = agoraVideoCanvas;
    }

    public void setCdn(boolean cdn) {
        isCdn = cdn;
    }

    public void setSetupRemoteVideo(boolean setupRemoteVideo) {
        isSetupRemoteVideo = setupRemoteVideo;
    }

    public void setTxCloudVideoView(TXCloudVideoView txCloudVideoView) {
        this.txCloudVideoView = txCloudVideoView;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // txCloudVideoView is left out of this string, so logs show only the Agora canvas and the
        // flags.
        return "VideoDisplayCanvas{" +
                "agoraVideoCanvas=" + agoraVideoCanvas +
                ", userId='" + userId + '\'' +
                ", isCdn=" + isCdn +
                ", isSetupRemoteVideo=" + isSetupRemoteVideo +
                '}';
    }
}
