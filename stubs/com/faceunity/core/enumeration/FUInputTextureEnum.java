/*
 * Stands in for FUInputTextureEnum of the FaceUnity effects SDK, which no registry here serves: the kind of
 * texture a frame comes in (camera OES texture or a plain 2D texture).
 */
package com.faceunity.core.enumeration;

public enum FUInputTextureEnum {
    FU_ADM_FLAG_EXTERNAL_OES_TEXTURE, FU_ADM_FLAG_COMMON_TEXTURE
}
