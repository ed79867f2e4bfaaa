/*
 * Handles a click on a banner row by opening the rank destination for its kind code and logging a
 * matching click event. Codes 0 to 2 and the fallback lead where TabSelectClickListener's do,
 * while code 3 opens the live event rank.
 */
package discover

import android.content.Intent
import android.view.View
import app.model.domain.RoomNavigator
import com.garnozo.mobile.ui.rank.activity.RankLuckyGiftActivity
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.statistic.EventId

internal class RankClickListener(val holder:PopularBannerViewHolder,private val kind:Int):View.OnClickListener
{
  override fun onClick(p0:View)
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
      3 ->
      {
        // Code 3 calls RoomNavigator directly with the row's context, which is the same call that
        // openWebPage makes.
        RoomNavigator.openUrl(holder
          .binding.rootLayout.context,
          BaseWebUrl.LIVE_EVENT_RANK)
        EventId.onFirebaseEvent("clicks_discover_live_act_rank_1350")
      }
      else ->
      {
        // Any code above 3, such as the 4 the adapter passes for type 4, falls through to the
        // super agency page.
        holder.openWebPage(BaseWebUrl.SUPER_AGENCY)
        EventId.onFirebaseEvent("clicks_discover_labor_rank_1350")
      }
    }
  }
}
