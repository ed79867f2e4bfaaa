/*
 * Stands in for FUAITypeEnum of the FaceUnity effects SDK, which no registry here serves: the kind of AI model bundle loaded.
 */
package com.faceunity.core.enumeration;

public enum FUAITypeEnum {
    FUAITYPE_FACEPROCESSOR
}
