/*
 * Stands in for ContentInspectConfig of the Agora RTC 3.x SDK, which no registry here serves: which
 * content checks the engine would run on the local video, and how often.
 */
package io.agora.rtc.models;

public class ContentInspectConfig {
    public static final int MAX_MODULES = 32;

    public String extraInfo;
    public int moduleCount;
    public final ContentInspectModule[] modules = new ContentInspectModule[MAX_MODULES];

    public ContentInspectConfig() {
        for (int i = 0; i < MAX_MODULES; i++) modules[i] = new ContentInspectModule();
    }

    public static class ContentInspectModule {
        public int type;
        public int interval;
    }
}
