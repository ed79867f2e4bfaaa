/*
 * Stands in for FULogger of the FaceUnity effects SDK, which no registry here serves: its log levels.
 */
package com.faceunity.core.utils;

public class FULogger {
    public enum LogLevel { TRACE, DEBUG, INFO, WARN, ERROR, OFF }
}
