/*
 * Wraps the FaceUnity kits as a process-wide singleton that passes camera frames to the render kit
 * and reports tracking and frame-rate changes to one bound FURendererListener. setup starts the
 * kit with auth data and, on success code 200, loads the face bundle and maps camera orientations
 * to facings. setInputOrientation uses that map to pick matrices. Each onDrawFrameDualInput call
 * updates the benchmark and track status before submitting the frame. release tears the kit down
 * and drops the listener.
 */
package com.pelridor.xchat_core.ixneto.render;

import a4.h_2;
import a4.i_2;

import android.content.Context;
import android.hardware.Camera.CameraInfo;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.core.faceunity.c_2;
import com.faceunity.core.utils.FULogger;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.ixneto.listener.FURendererListener;

import camera.CameraIds;

import java.io.File;
import java.util.HashMap;

import auth.FuAuthProvider;

public class FURenderer extends IFURenderer {

    private static final String TAG = "FURenderer";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile FURenderer INSTANCE;

    /**
     * Size of the benchmark window: fps and call time are averaged and reported once every 20
     * frames.
     */
    private static final int FRAME_COUNT = 20;

    private FURendererListener mFURendererListener;


    private final FURenderKit mFURenderKit = FURenderKit.g();
    private final FUAIKit mFUAIKit = FUAIKit.e();
    private final String BUNDLE_AI_FACE = "model" + File.separator + "ai_face_processor.bundle";

    /**
     * Keyed by the orientation value CameraIds reports for each facing; it stays empty until setup
     * succeeds.
     */
    private final HashMap<Integer, CameraFacingEnum> cameraOrientationMap = new HashMap<>();

    /**
     * mCallStartTime and mSumCallTime measure nanoseconds spent in the render kit call, summed
     * over the current benchmark window.
     */
    private long mCallStartTime;
    private long mLastFrameTimestamp;
    private long mSumCallTime;
    private int mCurrentFrameCount; // 当前检测次数
    private static final int NANO_IN_ONE_MILLI_SECOND = 1000000; // 一毫秒
    private static final int NANO_IN_ONE_SECOND = 1000000000; // 10的9次方 纳秒

    private FUAIProcessorEnum aIProcess = FUAIProcessorEnum.FACE_PROCESSOR;
    /**
     * -1 marks no status seen yet, so the first reading is reported unless it is also -1.
     */
    private int aIProcessTrackStatus = -1;

    /**
     * 是否打开计算性能
     */
    private boolean mIsRunBenchmark = false;

    public static FURenderer getInstance() {
        if (INSTANCE == null) {
            synchronized (FURenderer.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FURenderer();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * On the 20th frame with 400,000,000 ns since the last window and 100,000,000 ns of summed
     * call time, circleTime is 20,000,000 ns, fps is 1e9 / 2e7 = 50 and fto is 5 ms; the counters
     * then restart.
     */
    private void benchmarkFPS() {
        if (!mIsRunBenchmark) {
            return;
        }
        mCurrentFrameCount++;
        if (mCurrentFrameCount == FRAME_COUNT) {
            final long curFrameTimeStamp = System.nanoTime();
            // average frame interval, nanoseconds
            final double circleTime = (curFrameTimeStamp - mLastFrameTimestamp) / (double) FRAME_COUNT;
            // average render call time, milliseconds
            final double fto = mSumCallTime / (double) FRAME_COUNT / NANO_IN_ONE_MILLI_SECOND;
            final double fps = (NANO_IN_ONE_SECOND / circleTime);
            mLastFrameTimestamp = curFrameTimeStamp;
            // 统计平均值
            mSumCallTime = 0;
            mCurrentFrameCount = 0;
            if (mFURendererListener != null) {
                mFURendererListener.onFpsChanged(fps, fto);
            }
        }
    }

    /**
     * 初始化，设置参数，加载资源
     *
     * @param context Context
     */
    @Override
    public void setup(Context context) {
        /**FURenderer初始化接口*/
        c_2.e(FULogger.LogLevel.TRACE);
        c_2.d(FULogger.LogLevel.ERROR);

        y3.c_2 fuInitListener = new y3.c_2() {
            @Override
            public void onFail(int code, String errMsg) {
                LogUtil.i(TAG, "setup --> onFail --> code : " + code + " ; errMsg : " + errMsg);
            }

            @Override
            public void onSuccess(int code, String msg) {
                // Only code 200 loads the face bundle and fills cameraOrientationMap; any other
                // code is just logged, leaving the map empty.
                if (code == 200) {
                    mFUAIKit.k(BUNDLE_AI_FACE, FUAITypeEnum.FUAITYPE_FACEPROCESSOR);
                    int frontId = CameraIds.INSTANCE.getCameraOrientation(CameraInfo.CAMERA_FACING_FRONT);
                    int backId = CameraIds.INSTANCE.getCameraOrientation(CameraInfo.CAMERA_FACING_BACK);

                    // If both facings report the same orientation, the back entry overwrites the
                    // front one under that key.
                    cameraOrientationMap.put(frontId, CameraFacingEnum.CAMERA_FRONT);
                    cameraOrientationMap.put(backId, CameraFacingEnum.CAMERA_BACK);

                } else {
                    LogUtil.i(TAG, "setup --> onSuccess --> code : " + code + " ; msg : " + msg);
                }
            }
        };
        c_2.c(context, FuAuthProvider.getAuthData(), fuInitListener);


    }

    @Override
    public void bindListener(FURendererListener listener) {
        mFURendererListener = listener;
    }

    /**
     * Gets the version of Face Unity SDK.
     *
     * @return the version of Face Unity SDK.
     */
    public String getVersion() {
        return mFURenderKit.l();
    }


    /**
     * 双输入接口，以纹理数据作为输入，返回一个纹理数据
     *
     * @param img      图像字节数据
     * @param tex      纹理数据
     * @param w        视频宽度
     * @param h        视频高度
     * @return 返回一个纹理数据
     */
    @Override
    public int onDrawFrameDualInput(byte[] img, int tex, int w, int h) {
        // Runs before mCallStartTime is set, so benchmark and track-status work is not counted in
        // the measured call time.
        prepareDrawFrame();
        /*纹理输入*/
        h_2 inputData = new h_2(w, h);
        // The input is configured from the texture type, orientation, matrix and facing fields
        // inherited from IFURenderer.
        h_2.c_2 inputTexture = new h_2.c_2(inputTextureType, tex);
        inputData.f(inputTexture);
        h_2.b_2 inputConfig = inputData.c();
        inputConfig.m(externalInputType);
        inputConfig.o(inputOrientation);
        inputConfig.l(deviceOrientation);
        inputConfig.n(inputBufferMatrix);
        inputConfig.p(inputTextureMatrix);
        inputConfig.q(outputMatrix);
        inputConfig.k(cameraFacing);
        mCallStartTime = System.nanoTime();
        i_2 outputData = mFURenderKit.n(inputData);
        mSumCallTime += System.nanoTime() - mCallStartTime;
        // Returns the kit's output texture only when it is present and positive; otherwise the
        // caller gets its own input texture back.
        if (outputData.a() != null) {
            if (outputData.a().a() > 0) {
                return outputData.a().a();
            }
        }
        return tex;
    }

    private void prepareDrawFrame() {
        benchmarkFPS();
        trackStatus();
    }

    /**
     * Queries the status matching aIProcess, with the face query as the fallback, and notifies the
     * listener only when the value differs from the last one seen.
     */
    private void trackStatus() {
        int trackStatus;
        if (aIProcess == FUAIProcessorEnum.HAND_GESTURE_PROCESSOR) {
            trackStatus = mFURenderKit.e().f();
        } else if (aIProcess == FUAIProcessorEnum.HUMAN_PROCESSOR) {
            trackStatus = mFURenderKit.e().g();
        } else {
            trackStatus = mFURenderKit.e().j();
        }
        if (trackStatus != aIProcessTrackStatus) {
            aIProcessTrackStatus = trackStatus;
            if (mFURendererListener != null) {
                mFURendererListener.onTrackStatusChanged(aIProcess, trackStatus);
            }
        }
    }

    /**
     * 内存释放
     */
    @Override
    public void release() {
        /**
         * FURenderer资源销毁
         */
        mFURenderKit.m();
        // Reset so the first status after a restart is reported again.
        aIProcessTrackStatus = -1;
        mFURendererListener = null;
    }


    @Override
    public void setAIProcessTrackType(FUAIProcessorEnum processTrackType) {
        aIProcess = processTrackType;
        // The new processor's first reading is reported even if it equals the old processor's last
        // value.
        aIProcessTrackStatus = -1;
    }

    /**
     * 设置输入数据的朝向信息
     *
     * @param cameraOrientation 相机数据的角度
     */
    @Override
    public void setInputOrientation(int cameraOrientation) {
        // Orientations not in the map, which is every value when setup has not succeeded, leave
        // facing and matrices untouched; the value still reaches super.
        if (cameraOrientationMap.containsKey(cameraOrientation)) {
            CameraFacingEnum cameraFacing = cameraOrientationMap.get(cameraOrientation);
            setCameraFacing(cameraFacing);
            if (cameraFacing == CameraFacingEnum.CAMERA_FRONT) {
                setInputBufferMatrix(FUTransformMatrixEnum.CCROT90_FLIPHORIZONTAL);
                setInputTextureMatrix(FUTransformMatrixEnum.CCROT90_FLIPHORIZONTAL);
                setOutputMatrix(FUTransformMatrixEnum.CCROT270);
            } else {
                setInputBufferMatrix(FUTransformMatrixEnum.CCROT270);
                setInputTextureMatrix(FUTransformMatrixEnum.CCROT270);
                setOutputMatrix(FUTransformMatrixEnum.CCROT90_FLIPVERTICAL);
            }
        }
        super.setInputOrientation(cameraOrientation);
    }

    /**
     * Drops only the listener; unlike release, the render kit stays up and the tracking state is
     * kept.
     */
    public void releaseListener() {
        mFURendererListener = null;
    }

    @Override
    public void setMarkFPSEnable(boolean needBenchmark) {
        // When on, each drawn frame counts toward the 20-frame window in benchmarkFPS.
        mIsRunBenchmark = needBenchmark;
    }
}
