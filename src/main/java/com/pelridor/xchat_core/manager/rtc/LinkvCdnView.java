/*
 * A SurfaceView that plays a pulled stream through LinkvPlayer and scales itself to the stream's
 * aspect ratio. Each constructor runs init, which sets up the SDK and a player, registers a holder
 * callback and wires the player listeners. The holder callback gives the surface to the player
 * when it is created or changed and detaches it when it is destroyed. Video-size reports and
 * surface size changes both call resetSize, which shares the stored videoW and videoH. start and
 * stop clear those sizes, and release tears down the callback, the player and the listener.
 */
package com.pelridor.xchat_core.manager.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.qualerix.library_utils.log.LogUtil;
import com.lanvitor.player.lvplayer.LinkvConfig;
import com.lanvitor.player.lvplayer.LinkvPlayer;
import com.lanvitor.player.lvplayer.PlayQosInfo;
import com.pelridor.xchat_framework.util.config.BasicConfig;

public class LinkvCdnView extends SurfaceView {

    private static final String TAG = "LinkvCdnView";

    /**
     * Kept so release can remove the same instance from the holder. It is null after release.
     */
    private SurfaceHolder.Callback callback;

    private int videoW; // 视频宽
    private int videoH; // 视频高

    private LinkvPlayer linkvPlayer;
    private OnPlayListener playEventListener;
    private String pullUrl; // 地址

    public LinkvCdnView(Context context) {
        super(context);

        init();
    }

    public LinkvCdnView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public LinkvCdnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {

        // Runs for every constructed view with the application context, not the view's own
        // context.
        LinkvPlayer.initSDK("", BasicConfig.INSTANCE.getAppContext(), false);
        LinkvPlayer.setPlayConfig(new LinkvConfig());
        linkvPlayer = new LinkvPlayer();

        callback = new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                LogUtil.i("room_log ---> IM", TAG + " ; pullUrl : " + pullUrl + " surfaceCreated--" + (linkvPlayer != null));

                if (linkvPlayer != null) {

                    linkvPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                LogUtil.i("room_log ---> IM", TAG + " ; pullUrl : " + pullUrl + " surfaceChanged--" + (linkvPlayer != null) + " " + format + " " + width + " " + height);

                if (linkvPlayer != null) {

                    linkvPlayer.setDisplay(holder);
                }

                // Reuses the last reported video size. It does nothing while videoW or videoH is
                // still 0.
                resetSize(videoW, videoH, width, height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                LogUtil.i("room_log ---> IM", TAG + " ; pullUrl : " + pullUrl + " surfaceDestroyed--" + (linkvPlayer != null));

                if (linkvPlayer != null) {

                    // Detaches the player from the surface that is going away.
                    linkvPlayer.setDisplay(null);
                }
            }
        };

        getHolder().addCallback(callback);

        // Player event codes are logged and then passed unchanged to the listener set through
        // setOnPlayListener, if there is one.
        linkvPlayer.setPlayEventListener(eventType -> {
            LogUtil.i("room_log ---> IM", TAG + " ; pullUrl : " + pullUrl + " onPlayEvent--eventType " + eventType);

            if (playEventListener != null) {

                playEventListener.onPlayEvent(eventType);
            }
        });

        linkvPlayer.setOnErrorListener(errorCode -> {
            LogUtil.i("room_log ---> IM", TAG + " ; pullUrl : " + pullUrl + " onError--errorCode " + errorCode);

        });

        linkvPlayer.setOnQualityListener((PlayQosInfo info) -> {
        });

        // Stores the stream size and rescales against the view's current size. surfaceChanged
        // reuses these values when the view itself resizes.
        linkvPlayer.setOnVideoSizeChangedListener((width, height) -> {
            videoW = width;
            videoH = height;

            resetSize(videoW, videoH, getWidth(), getHeight());
        });
    }

    /**
     * @param videoWidth  视频宽
     * @param videoHeight 视频高
     * @param svWidth     显示View的宽
     * @param svHeight    显示View的高
     */
    private void resetSize(int videoWidth, int videoHeight, int svWidth, int svHeight) {
        // Any size that is zero or less leaves the scale untouched. This happens before the first
        // size report and after start, stop or release.
        if (videoWidth <= 0 || videoHeight <= 0 || svWidth <= 0 || svHeight <= 0) {

            return;
        }

        // For example, a 1280x720 video gives 1.7778 and a 1080x1920 view gives 0.5625. Their
        // ratio rounds to 3.16, and temH is then round(31.65)/100 = 0.32.
        float temW = (float) videoWidth / (float) videoHeight;
        float temSv = (float) svWidth / (float) svHeight;

        temW = (float) Math.round(temW / temSv * 100) / 100;
        float temH = (float) Math.round(1f / temW * 100) / 100;

        // A ratio of 1 or more means the video is relatively wider than the view, so the view is
        // stretched horizontally. Otherwise it is stretched vertically by the inverse ratio.
        // Either way the scale is at least 1, and the picture keeps the video's aspect.
        if (Float.compare(temW, 1) >= 0) {

            // Writes only when scaleX differs. The other axis is set back to 1 so that just one
            // axis is enlarged.
            if (Float.compare(getScaleX(), temW) != 0) {

                setScaleX(temW);
                setScaleY(1);
            }
        } else {

            if (Float.compare(getScaleY(), temH) != 0) {

                setScaleY(temH);
                setScaleX(1);
            }
        }
    }

    /**
     * A second call skips removing the callback, because callback is already null. Dropping the
     * listener stops further events from being forwarded.
     */
    public void release() {
        LogUtil.i("room_log ---> IM", TAG + " ; pullUrl : " + pullUrl + " release---");

        if (callback != null) {
            getHolder().removeCallback(callback);
            callback = null;
        }

        if (linkvPlayer != null) {
            linkvPlayer.release();
        }

        videoW = 0;
        videoH = 0;

        playEventListener = null;
    }

    public void setOnPlayListener(OnPlayListener playEventListener) {
        this.playEventListener = playEventListener;
    }

    /**
     * Clears the stored size so the previous stream's dimensions are not used to rescale until the
     * new stream reports its own.
     */
    public void start(String pullUrl) {
        LogUtil.i("room_log ---> IM", TAG + " start--- " + "pullUrl" + pullUrl);

        this.pullUrl = pullUrl;

        videoW = 0;
        videoH = 0;

        if (linkvPlayer != null) {

            linkvPlayer.start(pullUrl);
        }
    }

    /**
     * With the size cleared, surfaceChanged skips rescaling until a new size is reported.
     */
    public void stop() {
        LogUtil.i("room_log ---> IM", TAG + " --stop---");
        videoW = 0;
        videoH = 0;

        if (linkvPlayer != null) {

            linkvPlayer.stop();
        }
    }

    /**
     * Receives raw player event codes, passed through without any mapping.
     */
    public interface OnPlayListener {

        void onPlayEvent(int eventType);
    }
}
