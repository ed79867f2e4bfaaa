/*
 * Stands in for VideoChannel of the Agora capture framework (a sample module no registry serves): a
 * video pipeline; here only its context object, handed to preprocessors, exists.
 */
package io.agora.capture.framework.modules.channels;

import android.content.Context;

public class VideoChannel {
    public static class ChannelContext {
        private final Context context;

        public ChannelContext(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
