/*
 * Stands in for RtcEngineConfig of the Agora RTC 3.x SDK, which no registry here serves: what the RTC
 * engine stand-in is created with (context, app id, event handler, log file).
 */
package io.agora.rtc;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public LogConfig mLogConfig;

    public static class LogConfig {
        public String filePath;
        public int fileSize;
    }
}
