/*
 * Stands in for CameraFacingEnum of the FaceUnity effects SDK, which no registry here serves: which camera a frame comes from.
 */
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT, CAMERA_BACK
}
