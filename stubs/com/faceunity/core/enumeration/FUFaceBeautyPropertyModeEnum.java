/*
 * Stands in for FUFaceBeautyPropertyModeEnum of the FaceUnity effects SDK, which no registry here serves: the algorithm mode of a beauty setting.
 */
package com.faceunity.core.enumeration;

public enum FUFaceBeautyPropertyModeEnum {
    MODE1, MODE2, MODE3
}
