/*
 * What the app's FaceUnity renderer offers (setup, a listener, drawing one camera frame, release,
 * the AI tracking type, benchmarking) and the input settings every frame is drawn with: input
 * texture type, camera or image input, the camera and device orientation, the input and output
 * transform matrices and the camera facing. The defaults fit the front camera's OES texture.
 */
package com.pelridor.xchat_core.ixneto.render;

import android.content.Context;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.pelridor.xchat_core.ixneto.listener.FURendererListener;

public abstract class IFURenderer {

    protected FUInputTextureEnum inputTextureType = FUInputTextureEnum.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE;
    protected FUExternalInputEnum externalInputType = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA;
    protected int inputOrientation = 270;
    protected int deviceOrientation = 90;
    protected FUTransformMatrixEnum inputBufferMatrix = FUTransformMatrixEnum.CCROT0;
    protected FUTransformMatrixEnum inputTextureMatrix = FUTransformMatrixEnum.CCROT0;
    protected FUTransformMatrixEnum outputMatrix = FUTransformMatrixEnum.CCROT0;
    protected CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;

    public abstract void setup(Context context);

    public abstract void bindListener(FURendererListener listener);

    /** Draws one frame (buffer and texture); returns the texture to show. */
    public abstract int onDrawFrameDualInput(byte[] img, int tex, int w, int h);

    public abstract void release();

    public abstract void setAIProcessTrackType(FUAIProcessorEnum processTrackType);

    public abstract void setMarkFPSEnable(boolean needBenchmark);

    public void setInputOrientation(int inputOrientation) {
        this.inputOrientation = inputOrientation;
    }

    public void setCameraFacing(CameraFacingEnum cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    public void setInputBufferMatrix(FUTransformMatrixEnum inputBufferMatrix) {
        this.inputBufferMatrix = inputBufferMatrix;
    }

    public void setInputTextureMatrix(FUTransformMatrixEnum inputTextureMatrix) {
        this.inputTextureMatrix = inputTextureMatrix;
    }

    public void setOutputMatrix(FUTransformMatrixEnum outputMatrix) {
        this.outputMatrix = outputMatrix;
    }
}
