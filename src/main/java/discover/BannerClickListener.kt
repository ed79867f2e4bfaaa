/*
 * Opens the broadcast detail for the banner it was built with, using the holder's item-view
 * context. Every kind takes this same action.
 */
package discover

import app.banner.BannerViewHolder
import com.pelridor.xchat_core.discover.ExploreFullBanner
import android.view.View

internal class BannerClickListener(private val handler: BroadcastAdapter,private val holder: BannerViewHolder, private val banner:ExploreFullBanner, private val kind:Int):View.OnClickListener
{
  override fun onClick(p1:View)
  {
    when (kind)
    {
      0 ->
      {
        BroadcastAdapter.openBroadcastDetail(holder.itemView.context, banner)
      }
      else ->
      {
        BroadcastAdapter.openBroadcastDetail(holder.itemView.context, banner)
      }
    }
  }
}
