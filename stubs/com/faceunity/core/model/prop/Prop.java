/*
 * Stands in for Prop of the FaceUnity effects SDK, which no registry here serves: an effect (such as a
 * sticker) loaded from a bundle and shown over the camera picture.
 */
package com.faceunity.core.model.prop;

public abstract class Prop {
    private final Object controlBundle;

    protected Prop(Object controlBundle) {
        this.controlBundle = controlBundle;
    }

    public Object getControlBundle() {
        return controlBundle;
    }
}
