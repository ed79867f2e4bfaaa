/*
 * Shows one page of up to eight gifts in a grid, reading gifts[page * 8 + position] from the full
 * list that GiftPagerAdapter hands it. A full bind fills every part of the cell: name, price,
 * owned count, scrolling custom name, selection badge, icon with pie chart, day and sub-image
 * tags, click listener and lock overlay. A payload bind refreshes only the selection badge and the
 * owned count. The selection itself lives in GiftSelection and is matched against both the overall
 * index and this adapter's type, and clicks go through GiftClickListener.
 */
package app.gift

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftListItemBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsClickAction
import com.garnozo.mobile.ui.full_notice.FullNoticeRefusedContent
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.gift.GiftInfo
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.StringUtils
import image.DefaultImageSize
import image.ImageLoadUtils
import selection.GiftSelection
import util.CollectionUtils

class GiftGridAdapter(context: Context, val type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var page: Int = 0
    var gifts: List<GiftInfo>? = null
    /**
     * GiftClickListener reads this and casts its target to GiftPagerAdapter to reach the fragment.
     */
    var pageHolder: GiftPageHolder? = null
    
    /**
     * Built on first use. Its value serves as the LinearLayout params of sub-images, this one for
     * gifts whose giftType is not 10.
     */
    val normalParams = lazy(LazyThreadSafetyMode.NONE, LiveEventsClickAction(context, 9))
    /**
     * Params for sub-images of gifts whose giftType is 10.
     */
    val vipParams = lazy(LazyThreadSafetyMode.NONE, LiveEventsClickAction(context, 10))
    val subPicOptions = DefaultImageSize(0, 0, 0, null)
    val iconOptions = DefaultImageSize(0, 160, 160, null)

    fun bindItem(holder: GiftViewHolder, i: Int) {
        // A null or empty list leaves the cell as it was; otherwise page 1, cell 2 reads
        // gifts[10].
        val info = if (CollectionUtils.isEmpty(gifts)) null else gifts!![page * 8 + i]
        if (info == null) {
            return
        }
        holder.nameText.text = info.giftName
        holder.priceText.text = info.goldPrice.toString()

        if (info.userGiftPurseNum > 0) {
            holder.countText.also {
                it.visibility = View.VISIBLE
                it.text = "X${info.userGiftPurseNum}"
            }
        } else {
            holder.countText.also {
                it.visibility = View.GONE
                it.text = ""
            }
        }

        val visible = StringUtils.isNotEmpty(info.giftCustomName)
        val text = if (visible) info.giftCustomName else ""
        val customNameText = holder.customNameText
        customNameText.text = text

        // White is used when no fill color is set or the color converts to null.
        val color = info.fillColorGiftCustomName?.toColorIntOrNull() ?: Color.WHITE
        customNameText.setTextColor(color)
        customNameText.visibility = if (visible) View.VISIBLE else View.GONE

        customNameText.ellipsize = TextUtils.TruncateAt.MARQUEE
        customNameText.isSingleLine = true
        customNameText.isFocusable = visible
        customNameText.isFocusableInTouchMode = visible
        // A limit of -1 repeats the marquee without end.
        customNameText.marqueeRepeatLimit = -1
        // Selection starts the marquee scrolling
        customNameText.post(Runnable {
            customNameText.isSelected = visible
        })

        // Both the overall index and this adapter's type must match, so the same index on another
        // tab keeps its badge hidden.
        holder.selectedBadge.visibility = if (page * 8 + i == GiftSelection.selectedIndex) {
            when (type) {
                GiftSelection.selectedTab.value -> View.VISIBLE
                else -> View.GONE
            }
        } else {
            View.GONE
        }

        holder.giftIcon.also {
            // Clearing first keeps a recycled cell from showing the previous gift's icon while the
            // new one loads.
            it.setImageDrawable(null)
            ImageLoadUtils.loadImage(it, info.giftUrl, iconOptions)
            it.setPieChartData(info.fragments?.toList() ?: emptyList())
        }

        holder.imageContainer.also {
            val count = info.validDays
            // Tags are rebuilt on every bind, because a recycled cell still holds the tags of its
            // previous gift.
            it.removeAllViews()
            if (count > 0) {
                val daysText = R.string.room_background_d.toStringRes(count.toString())
                it.addView(ComposeView(holder.itemView.context).apply {
                    setContent {
                        val cur = FullNoticeRefusedContent(daysText, 1)
                        cur(currentComposer, 0)
                    }
                })
            }

            info.subPicUrls?.forEach { url ->
                it.addView(ImageView(holder.itemView.context).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    layoutParams = if (info.giftType == 10) vipParams.value as LinearLayout.LayoutParams else normalParams.value as LinearLayout.LayoutParams
                    ImageLoadUtils.loadImage(this, url, subPicOptions)
                })
            }    
        }

        // Passes the page-relative position; GiftClickListener adds page * 8 itself.
        holder.itemView.setOnClickListener(GiftClickListener(this, i, 0, info))

        val lv = (CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.vip?.vipGrade ?: 0)

        // A gift with giftType 15 stays locked while unlockRoomLv exceeds GiftSelection.roomLevel,
        // and one with giftType 10 stays locked while the user's VIP grade is zero or below.
        val lockType = if (info.giftType == 15 && info.unlockRoomLv > GiftSelection.roomLevel) {
            View.VISIBLE
        } else if (info.giftType == 10 && lv <=0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.lockOverlay.visibility = lockType
    }

    /**
     * Each full page gives 8: with 19 gifts, pages 0 and 1 give 8 each and page 2 gives 19 - 16 =
     * 3.
     */
    override fun getItemCount(): Int {
        // 本页有8个之似，则显示8个
        return if (CollectionUtils.isEmpty(gifts)) 0 else if (gifts!!.size > (page + 1) * 8) 8 else gifts!!.size - page * 8
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as GiftViewHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val typedHolder = (holder as GiftViewHolder)
        // Payloads from GiftPagerAdapter update only the badge and the owned count, leaving the
        // icon, name and tags as they were last bound.
        if (payloads.isEmpty()) {
            bindItem(typedHolder, position)
        } else {
            val show = if (page * 8 + position == GiftSelection.selectedIndex) {
                when (type) {
                    GiftSelection.selectedTab.value -> true
                    else -> false
                }
            } else {
                false
            }
            typedHolder.selectedBadge.visibility = if (show) View.VISIBLE else View.GONE
            val info = if (CollectionUtils.isEmpty(gifts)) null else gifts!![page * 8 + position]
            if (info != null) {
                if (info.userGiftPurseNum > 0) {
                    typedHolder.countText.apply {
                        visibility = View.VISIBLE
                        text = "X${info.userGiftPurseNum}"
                    }
                } else {
                    typedHolder.countText.apply {
                        visibility = View.GONE
                        text = ""
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches it.
        val binding = GiftListItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_gift, parent, false))
        return GiftViewHolder(binding, binding.root)
    }

}
