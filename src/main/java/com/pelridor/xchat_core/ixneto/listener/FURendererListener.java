/*
 * What FURenderer reports while it draws: the frame rate and mean render time (ms) of each
 * benchmark window, and a change of the tracking status (how many faces, hands or bodies the
 * current AI processor sees).
 */
package com.pelridor.xchat_core.ixneto.listener;

import com.faceunity.core.enumeration.FUAIProcessorEnum;

public interface FURendererListener {

    void onFpsChanged(double fps, double callTime);

    void onTrackStatusChanged(FUAIProcessorEnum type, int status);
}
