/*
 * Keeps one list, shared by every listener, of the registered views that are currently attached.
 * Each listener adds its view on attach and removes it on detach. A static helper uses that list
 * to push a newly visible layout's bottom margin above one tracked view.
 */
package app.widget.floating

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.setMargins

class ViewAttachTracker : View.OnAttachStateChangeListener {
       companion object {
           /**
            * Shared by every tracker instance and edited from the attach and detach callbacks.
            */
           val attachedViews = ArrayList<View>()

           // Moves the layout above the tracked view with the largest bottom margin
           fun adjustAboveAttachedViews(self: ConstraintLayout, visible: Boolean) {
               if (!visible) return


               val selfRect = Rect()
               self.getGlobalVisibleRect(selfRect)

               // Among the other views that are visible, the one with the largest bottom margin
               // wins; views without margin params count as 0.
               val targetView = attachedViews
                   .asSequence()
                   .filter { it != self }
                   .filter { it.visibility == View.VISIBLE }
                   .maxByOrNull { (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0 }

               if (targetView != null) {
                   val lp = targetView.layoutParams as? ViewGroup.MarginLayoutParams
                   val currentMargin = lp?.bottomMargin ?: 0
                   // Example: a target with a 40px margin and a 100px height puts self's bottom
                   // margin at 140px plus 12dp.
                   self.setMargins(bottom = currentMargin + targetView.height + 12.dp)
               }
           }
       }

       override fun onViewAttachedToWindow(v: View) {
           attachedViews.add(v)
       }

       override fun onViewDetachedFromWindow(v: View) {
           attachedViews.remove(v)
           // Unregistering means the view is tracked again only after a new listener is added,
           // which `initScreenMetrics` does.
           v.removeOnAttachStateChangeListener(this)
       }
   }
