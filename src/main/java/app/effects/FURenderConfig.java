/*
 * Mutable settings for one render input: camera facing, mirroring, three transform matrices, frame
 * size and input format. Every field is public, with no defaults or validation.
 */
package app.effects;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

/**
 * 绘制输入数据配置
 */
public final class FURenderConfig {
    public CameraFacingEnum cameraFacing;
    public boolean mirrored;
    public FUTransformMatrixEnum outputMatrix;
    public FUTransformMatrixEnum outputWrappedMatrix;
    public FUTransformMatrixEnum externalMatrix;
    public int width;
    public int height;
    public FUExternalInputEnum inputFormat;
}
