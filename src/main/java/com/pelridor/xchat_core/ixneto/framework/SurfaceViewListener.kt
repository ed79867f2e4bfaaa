/*
 * Told by the FaceUnity preprocessor when the preview surface it renders into is created (the
 * beauty settings are applied then) and destroyed (the renderer is released then).
 */
package com.pelridor.xchat_core.ixneto.framework

interface SurfaceViewListener {
    fun onSurfaceCreated()

    fun onSurfaceDestroyed()
}
