/*
 * Stands in for VideoCanvas of the Agora RTC 3.x SDK, which no registry here serves: the view a user's
 * video would be drawn in, with its render mode.
 */
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
