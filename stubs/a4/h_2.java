/*
 * Stands in for the input frame of the FaceUnity effects SDK's render call, which no registry here serves:
 * its size, its texture (kind and id) and the settings it is drawn with (input kind, orientations,
 * transform matrices, camera facing).
 */
package a4;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

public class h_2 {
    private final int width;
    private final int height;
    private c_2 texture;
    private final b_2 config = new b_2();

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** Sets the input texture. */
    public void f(c_2 texture) {
        this.texture = texture;
    }

    public c_2 getTexture() { return texture; }

    /** The settings the frame is drawn with. */
    public b_2 c() {
        return config;
    }

    /** An input texture: its kind and its GL id. */
    public static class c_2 {
        private final FUInputTextureEnum inputTextureType;
        private final int texId;

        public c_2(FUInputTextureEnum inputTextureType, int texId) {
            this.inputTextureType = inputTextureType;
            this.texId = texId;
        }

        public FUInputTextureEnum getInputTextureType() { return inputTextureType; }

        public int getTexId() { return texId; }
    }

    /** Draw settings of one frame. */
    public static class b_2 {
        private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
        private int deviceOrientation;
        private FUExternalInputEnum externalInputType = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA;
        private FUTransformMatrixEnum inputBufferMatrix = FUTransformMatrixEnum.CCROT0;
        private int inputOrientation;
        private FUTransformMatrixEnum inputTextureMatrix = FUTransformMatrixEnum.CCROT0;
        private FUTransformMatrixEnum outputMatrix = FUTransformMatrixEnum.CCROT0;

        public void k(CameraFacingEnum cameraFacing) { this.cameraFacing = cameraFacing; }

        public void l(int deviceOrientation) { this.deviceOrientation = deviceOrientation; }

        public void m(FUExternalInputEnum externalInputType) { this.externalInputType = externalInputType; }

        public void n(FUTransformMatrixEnum inputBufferMatrix) { this.inputBufferMatrix = inputBufferMatrix; }

        public void o(int inputOrientation) { this.inputOrientation = inputOrientation; }

        public void p(FUTransformMatrixEnum inputTextureMatrix) { this.inputTextureMatrix = inputTextureMatrix; }

        public void q(FUTransformMatrixEnum outputMatrix) { this.outputMatrix = outputMatrix; }

        public CameraFacingEnum getCameraFacing() { return cameraFacing; }

        public int getDeviceOrientation() { return deviceOrientation; }

        public FUExternalInputEnum getExternalInputType() { return externalInputType; }

        public FUTransformMatrixEnum getInputBufferMatrix() { return inputBufferMatrix; }

        public int getInputOrientation() { return inputOrientation; }

        public FUTransformMatrixEnum getInputTextureMatrix() { return inputTextureMatrix; }

        public FUTransformMatrixEnum getOutputMatrix() { return outputMatrix; }
    }
}
