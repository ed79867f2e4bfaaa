/*
 * Stands in for the SVGA animation player's context holder (its short name u in the app's own
 * build of the player, which no registry here serves): the app makes one at start-up with the
 * application context and keeps it in d (the stand-in's loaders take their context from the view,
 * so nothing reads it yet).
 */
package com.opensource.svgaplayer

import android.content.Context

class u(context: Context) {

    /** The application context the player's loaders use. */
    val context: Context = context.applicationContext ?: context

    companion object {
        /** The shared instance, set once at start-up. */
        @JvmField
        var d: u? = null
    }
}
