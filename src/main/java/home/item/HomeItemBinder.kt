/*
 * Binds one of two row types in a paged home list, chosen by the viewType given at construction
 * and not by the data. Type 0 binds a banner row, and type 1 binds a live item row. A live row
 * gets a full bind when no payload list is passed. Otherwise only its floating gift view is
 * refreshed.
 */
package home.item

import android.content.res.Resources
import android.view.View
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.bean.HomeBannerBean
import com.garnozo.mobile.ui.home.bean.HomeItemBean
import com.garnozo.mobile.ui.me.user.widget.FloatSendGiftView
import com.garnozo.mobile.ui.widget.HomeItemView
import kotlin.math.roundToInt

class HomeItemBinder(layoutId: Int, val viewType: Int, clsz: Class<*>) : SimpleHolder(layoutId, clsz) {
    override fun bindItem(item: ItemHelper, data: Any, list: List<Any>?) {
        when (viewType) {
            0 -> {
                item.holder.itemView.apply {
                    // The density comes from the system display, so on a density of 3.0 the 8dp
                    // top gives 24f and the 5.5dp bottom gives 16.5f before rounding.
                    val dp8 = 8 * Resources.getSystem().displayMetrics.density
                    val top = dp8.roundToInt()
                    val dp5 = 5.5f * Resources.getSystem().displayMetrics.density
                    val bottom = dp5.roundToInt()
                    setPadding(0, top, 0, bottom)
                }
                // A viewType other than 0 or 1 binds nothing. Data of the wrong class for the
                // viewType throws ClassCastException at this cast.
                val t = data as HomeBannerBean
                HomeBannerSetupAction(t, 10).invoke(item.findViewById<View>(R.id.banner_view))
                val imgMore: View = item.findViewById(R.id.iv_more)
                imgMore.setOnClickListener(BannerClickListener(imgMore, t))
            }
            1 -> {
                val t = data as HomeItemBean
                // Only a null payload list means a full bind. Any non-null list, even an empty
                // one, takes the partial path.
                if (list == null) {
                    t.position = item.holder.bindingAdapterPosition
                    val itemView: HomeItemView = item.findViewById(R.id.item_live_item_view)
                    itemView.setupHomeItemView(t.item)
                } else {
                    // Partial update: only refresh the floating gift view
                    val giftBean = t.homeSendGiftFloatBean
                    val giftView = item.findViewById<FloatSendGiftView>(R.id.float_send_gift_view)
                    val giftList = giftBean?.list
                    giftView.clearGifts()
                    // Entries that have neither an avatar nor a gift picture are dropped. A null
                    // bean or a null list leaves pendingGifts null.
                    giftView.pendingGifts = giftList?.toMutableList()?.filter {
                        !it.avatar.isNullOrEmpty() || !it.giftPic.isNullOrEmpty()
                    }?.toCollection(ArrayList())

                    val animRunnable = giftView.showRunnable
                    // The runnable is always removed before it is posted, so repeated updates
                    // never queue it twice. The check reads the unfiltered list, so a list whose
                    // entries were all dropped still schedules it.
                    if (!giftList.isNullOrEmpty()) {
                        giftView.removeCallbacks(animRunnable)
                        giftView.postDelayed(animRunnable, giftView.showDelayMs)
                    } else {
                        giftView.removeCallbacks(animRunnable)
                    }
                }
            }
        }
    }
}
