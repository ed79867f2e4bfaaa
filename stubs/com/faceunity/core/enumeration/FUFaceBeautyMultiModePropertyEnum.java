/*
 * Stands in for FUFaceBeautyMultiModePropertyEnum of the FaceUnity effects SDK, which no registry here serves: beauty settings that have several algorithm modes.
 */
package com.faceunity.core.enumeration;

public enum FUFaceBeautyMultiModePropertyEnum {
    REMOVE_POUCH_INTENSITY, REMOVE_NASOLABIAL_FOLDS_INTENSITY, EYE_ENLARGING_INTENSITY, MOUTH_INTENSITY
}
