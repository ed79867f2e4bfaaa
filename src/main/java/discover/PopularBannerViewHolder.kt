/*
 * Holds one banner row of the popular strip and remembers which entry type it was last bound to.
 * It also prepares that row's banner pager and opens urls from the row's context.
 */
package discover

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.DiscoverPopularBinding
import app.home.BannerProvider
import app.model.domain.RoomNavigator
import com.pelridor.xchat_core.rank.RankItemInfo
import com.zhpan.bannerview.BannerViewPager

class PopularBannerViewHolder(val lifecycleOwner:LifecycleOwner,val binding:DiscoverPopularBinding):RecyclerView.ViewHolder(binding.rootLayout)
{
  /**
   * Stays null until the first bind. The adapter compares it with the entry type to decide whether
   * to rebuild.
   */
  var lastType:Int?=null

  /**
   * Configures the pager, ties it to the owner's lifecycle, then seeds it with a one-element list
   * holding null.
   */
  fun setupBanner(view:BannerViewPager<List<RankItemInfo>?>):BannerViewPager<List<RankItemInfo>?>
  {
    view.setAdapter(BannerProvider(3))
    view.g.a().transformMode=1
    view.g.a().pool.mode=1
    view.g.a().stepCount=5 * 300
    view.g.a().scrollOffset=8
    view.setUserInputEnabled(false)
    view.g.a().selectedIndex=5000
    view.setRTLMode(com.bumptech.glide.f_2.isRtl(view.context))
    val lifecycle=lifecycleOwner.lifecycle
    // The pager follows the owner's lifecycle events.
    view.setLifecycleRegistry(lifecycle)
    view.create(listOf(null as List<RankItemInfo>?))
    return view
  }

  fun openWebPage(url:String)
  {
    RoomNavigator.openUrl(binding.rootLayout.context,
      url)
  }
}
