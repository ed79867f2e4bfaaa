/*
 * Turns a banner tab selection into a rank destination, chosen by the kind code given at
 * construction. It opens a web page or an activity through the holder and logs a matching click
 * event.
 */
package discover

import android.content.Intent
import android.view.View
import com.garnozo.mobile.ui.rank.activity.RankLuckyGiftActivity
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.statistic.EventId
import com.zhpan.bannerview.BannerViewPager

internal class TabSelectClickListener(val holder:PopularBannerViewHolder,private val kind:Int):BannerViewPager.OnPageClickListener
{
  // The destination depends only on kind, so every tab position leads to the same place.
  override fun onPageClick(clickedView:View, position:Int)
  {
    when (kind)
    {
      0 ->
      {
        holder.openWebPage(BaseWebUrl.FAME)
        EventId.onFirebaseEvent("clicks_discover_honor_tab_1350")
      }
      1 ->
      {
        // Kind 1 starts RankLuckyGiftActivity from the row's context instead of opening a web
        // page.
        holder.binding.rootLayout.context.startActivity(Intent(holder
          .binding.rootLayout.context,
          RankLuckyGiftActivity::class.java))
        EventId.onFirebaseEvent("clicks_discover_lucky_rank_1350")
      }
      2 ->
      {
        holder.openWebPage(BaseWebUrl.MAGIC_GIFT_RANK)
        EventId.onFirebaseEvent("clicks_discover_magic_rank_1350")
      }
      else ->
      {
        // Any other kind, including the 3 the adapter passes for type 4, opens the super agency
        // page.
        holder.openWebPage(BaseWebUrl.SUPER_AGENCY)
        EventId.onFirebaseEvent("clicks_discover_labor_rank_1350")
      }
    }
  }
}
