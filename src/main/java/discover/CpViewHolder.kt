/*
 * Holds the couple row's binding. It also offers a helper that opens the couple screen for the
 * current account and then logs a click event.
 */
package discover

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.DiscoverPopularCpBinding
import app.ml.CoupleActivityStarter
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.statistic.EventId
import com.pelridor.xchat_framework.coremanager.CoreManager

internal class CpViewHolder(val binding:DiscoverPopularCpBinding):RecyclerView.ViewHolder(binding.root)
{

  companion object
  {
    // Reads the current uid from the auth core and uses the clicked view's context to open the
    // screen. The event is logged after the screen is opened.
    fun openCoupleActivity(holder1:CpViewHolder, view:View)
    {
      val userID=CoreManager.getCore(IAuthCore::class.java).currentUid
      CoupleActivityStarter.openCoupleActivity(view.context, userID)
      with(EventId) { "clicks_discover_cp_tab_1350".onFirebaseEvent() }
    }
  }
}
