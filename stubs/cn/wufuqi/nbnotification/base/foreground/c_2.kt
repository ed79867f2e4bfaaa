/*
 * Stands in for the foreground-notification base of the nbnotification library (cn.wufuqi), which
 * no registry serves, under the minified name c_2 its subclasses extend (FullNoticeFragment): a
 * popup laid over the top of the resumed activity's window. show() adds a full-width container to
 * that activity's decor view just below the status bar and has the subclass fill it (c); g() takes
 * it off again. d() is told once each time the popup goes: after g(), when its activity's window
 * goes away, or at once when no activity is in the foreground to show it on.
 */
package cn.wufuqi.nbnotification.base.foreground

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class c_2 {

    private var container: FrameLayout? = null

    /** Builds the popup's content in container and returns it; a returned view with no parent is added to container. */
    abstract fun c(inflater: LayoutInflater, container: ViewGroup): View

    /** Told once when the popup has gone. */
    open fun d() {}

    /** Shows the popup over the activity in the foreground; may be called from any thread. */
    fun show() {
        main.post {
            if (container != null) return@post
            val activity = resumedActivity()
            if (activity == null || activity.isFinishing) {
                d()
                return@post
            }
            val decor = activity.window.decorView as ViewGroup
            val frame = Rect()
            decor.getWindowVisibleDisplayFrame(frame)
            val box = FrameLayout(activity)
            box.setPadding(0, frame.top, 0, 0)
            box.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                // The activity's window went with the popup still up.
                override fun onViewDetachedFromWindow(v: View) {
                    if (container === box) {
                        container = null
                        d()
                    }
                }
            })
            container = box
            val content = c(LayoutInflater.from(activity), box)
            if (content.parent == null) box.addView(content)
            decor.addView(
                box,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP
                )
            )
        }
    }

    /** Takes the popup off the window and tells d(); does nothing when it is not showing. */
    fun g() {
        val box = container ?: return
        container = null
        (box.parent as? ViewGroup)?.removeView(box)
        d()
    }

    private companion object {
        val main = Handler(Looper.getMainLooper())

        /** The activity now in the foreground: the one the process's activity records hold as not paused. */
        fun resumedActivity(): Activity? = try {
            val threadClass = Class.forName("android.app.ActivityThread")
            val thread = threadClass.getMethod("currentActivityThread").invoke(null)
            val records = threadClass.getDeclaredField("mActivities").apply { isAccessible = true }.get(thread) as Map<*, *>
            records.values.firstNotNullOfOrNull { record ->
                val recordClass = record!!.javaClass
                val paused = recordClass.getDeclaredField("paused").apply { isAccessible = true }.getBoolean(record)
                if (paused) null
                else recordClass.getDeclaredField("activity").apply { isAccessible = true }.get(record) as Activity?
            }
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}
