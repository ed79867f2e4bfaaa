/*
 * Stands in for FUTransformMatrixEnum of the FaceUnity effects SDK, which no registry here serves: how an input or output image is rotated and flipped.
 */
package com.faceunity.core.enumeration;

public enum FUTransformMatrixEnum {
    CCROT0, CCROT90, CCROT180, CCROT270, CCROT0_FLIPVERTICAL, CCROT0_FLIPHORIZONTAL, CCROT90_FLIPVERTICAL, CCROT90_FLIPHORIZONTAL
}
