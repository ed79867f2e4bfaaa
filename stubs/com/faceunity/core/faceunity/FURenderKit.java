/*
 * Stands in for FURenderKit of the FaceUnity effects SDK, which no registry here serves: holds the
 * current beauty settings and the shown effects; no frames are processed here.
 */
package com.faceunity.core.faceunity;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.model.prop.PropContainer;

public class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();

    private final PropContainer propContainer = new PropContainer();
    private FaceBeauty faceBeauty;

    private FURenderKit() {
    }

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public PropContainer getPropContainer() {
        return propContainer;
    }

    public FaceBeauty getFaceBeauty() {
        return faceBeauty;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }
}
