/*
 * Moves one shared FullNoticeSvgaView into whichever activity resumes, adding it to that window's
 * decor view with a raised elevation. It takes the view out again when the activity stops; the
 * other lifecycle callbacks do nothing.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import kotlin.math.roundToInt

class ActivityViewAttacher(private val view: FullNoticeSvgaView) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        val decorView = activity.window.decorView as? ViewGroup
        if(view.parent == null) {
            try {
                decorView?.addView(view)
                // Elevation is 30 dp rounded to whole pixels, e.g. 30 × 2.75 = 82.5 rounds to 83.
                view.elevation = (30 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat()
            }catch (t: Throwable) {}
        } else {
            // A view can have only one parent, so it is removed from the old activity's hierarchy
            // before being added to the new decor view.
            try {
                (view.parent as? ViewGroup)?.removeView(view)
                decorView?.addView(view)
                view.elevation = (30 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat()
            }catch (t: Throwable) {}
        }

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        val decorView = activity.window.decorView as? ViewGroup
        decorView?.removeView(view)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
