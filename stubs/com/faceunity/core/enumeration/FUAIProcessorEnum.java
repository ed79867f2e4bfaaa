/*
 * Stands in for FUAIProcessorEnum of the FaceUnity effects SDK, which no registry here serves: which tracker drives the effects.
 */
package com.faceunity.core.enumeration;

public enum FUAIProcessorEnum {
    FACE_PROCESSOR, HUMAN_PROCESSOR, HAND_GESTURE_PROCESSOR
}
