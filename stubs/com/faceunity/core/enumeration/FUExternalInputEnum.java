/*
 * Stands in for FUExternalInputEnum of the FaceUnity effects SDK, which no registry here serves: where the frames come from.
 */
package com.faceunity.core.enumeration;

public enum FUExternalInputEnum {
    EXTERNAL_INPUT_TYPE_CAMERA, EXTERNAL_INPUT_TYPE_IMAGE, EXTERNAL_INPUT_TYPE_VIDEO
}
