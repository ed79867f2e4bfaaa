/*
 * Stands in for FURenderKit of the FaceUnity effects SDK, which no registry here serves: holds the
 * current beauty settings and the shown effects; no frames are processed here (a render hands the
 * input texture back unchanged).
 */
package com.faceunity.core.faceunity;

import a4.h_2;
import a4.i_2;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.model.prop.PropContainer;

public class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();

    private final PropContainer propContainer = new PropContainer();
    private static final String VERSION = "stand-in";

    private FaceBeauty faceBeauty;

    private FURenderKit() {
    }

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public static FURenderKit g() {
        return INSTANCE;
    }

    /** Version of the effects engine. */
    public String l() {
        return VERSION;
    }

    /** The AI kit that tracks faces, bodies and hands. */
    public FUAIKit e() {
        return FUAIKit.e();
    }

    /** Draws one frame; the stand-in applies no effect, so the output is the input texture. */
    public i_2 n(h_2 input) {
        if (input == null || input.getTexture() == null) {
            return new i_2(null);
        }
        return new i_2(new i_2.c_2(input.getTexture().getTexId(), input.getWidth(), input.getHeight()));
    }

    /** Releases the engine: effects, beauty settings and AI bundles are dropped. */
    public void m() {
        propContainer.removeAllProps();
        faceBeauty = null;
        FUAIKit.e().releaseAll();
        c_2.stop();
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
