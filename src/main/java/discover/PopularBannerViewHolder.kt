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
  fun setupBanner(view:BannerViewPager<List<BannerData>?>):BannerViewPager<List<BannerData>?>
  {
    view.i=BannerProvider(3)
    view.g.a().transformMode=1
    view.g.a().pool.mode=1
    view.g.a().stepCount=5 * 300
    view.g.a().scrollOffset=8
    view.f.isUserInputEnabled=false
    view.g.a().selectedIndex=5000
    view.i(com.bumptech.glide.f_2.v(view.context))
    val lifecycle=lifecycleOwner.lifecycle
    // The pager is added as an observer so it follows the owner's lifecycle events.
    lifecycle.addObserver(view)
    view.m=lifecycle
    view.d(listOf(null as List<BannerData>?))
    return view
  }

  fun openWebPage(url:String)
  {
    RoomNavigator.openUrl(binding.rootLayout.context,
      url)
  }
}
