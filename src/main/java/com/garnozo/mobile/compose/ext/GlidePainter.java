package com.garnozo.mobile.compose.ext;

import androidx.compose.runtime.c2_2;

/**
 * Painter base that also observes its remember lifecycle.
 */
public abstract class GlidePainter extends androidx.compose.ui.graphics.painter.c_2 implements c2_2 {
}
