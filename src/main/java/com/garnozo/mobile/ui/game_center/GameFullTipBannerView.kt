/*
 * Shows a non-swipeable, endlessly looping ViewPager2 of game reward notices, with the icon of the
 * current notice's game beside it. setData swaps the shared banners list into the pager's adapter,
 * sets the icon from the entry at the pager's current item and restarts the delayed
 * autoScrollTask. The adapter reports Int.MAX_VALUE items and folds every position back onto
 * banners with a modulo. Attaching to a window restarts the delay, and detaching cancels it. The
 * pager's page-change callback and both GameBannerAutoScrollTask instances receive this view.
 */
package com.garnozo.mobile.ui.game_center

import android.content.Context
import android.graphics.Rect
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.qualerix.androidx.international.utils.LocaleUtils
import com.pelridor.xchat_core.discover.GameNotifyBannerBean
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.qualerix.androidx.international.utils.LanguageStorage
import databinding.ViewGameFullTipBannerBinding
import image.ImageLoadUtils

/**
 *  描述：用于显示游戏相关消息的滚动轮播
 */
class GameFullTipBannerView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val loop: Boolean = true

    val binding: ViewGameFullTipBannerBinding = ViewGameFullTipBannerBinding.inflate(LayoutInflater.from(context), this, true)

    val banners = ArrayList<GameNotifyBannerBean>()

    val fallbackTask = GameBannerAutoScrollTask(this@GameFullTipBannerView, 0)

    private var animTime: Long = 8000

    private var loopEndListener: Runnable? = null

    val autoScrollTask = GameBannerAutoScrollTask(this@GameFullTipBannerView, 1)

    /**
     * Replaces the contents of banners instead of keeping the caller's list, because the adapter
     * renders this same list.
     */
    fun setData(bannerList: List<GameNotifyBannerBean>) {
        banners.clear()
        banners.addAll(bannerList)
        val adapter = binding.vpGameNotify.adapter
        if (adapter is BaseQuickAdapter<*, *>) {
            // The unchecked cast only satisfies the star-projected adapter type; the list passed
            // is still banners.
            adapter.setNewData(banners as MutableList<Nothing>)
        }
        if (banners.isNotEmpty()) {
            val size = banners.size
            // In loop mode currentItem can be far beyond the list size, so it is folded back. For
            // example, currentItem 7 with 3 banners picks entry 1.
            val index = binding.vpGameNotify.currentItem % size
            val notifyBannerBean = banners[index]
            val gameConfigBean = ConfigManager.getNoCoinGameInfo(notifyBannerBean.gameType)
            ImageLoadUtils.loadImage(binding.ivGame, gameConfigBean?.iconUrl)
        } else {
            binding.ivGame.setImageResource(R.mipmap.ic_room_game)
        }
        // Pending callbacks are cleared before autoScrollTask is posted again, so repeated setData
        // calls leave a single scheduled run, one animTime from now. This also happens when the
        // list is empty.
        removeCallbacks(loopEndListener)
        removeCallbacks(autoScrollTask)
        postDelayed(autoScrollTask, animTime)
    }

    fun getAnimTime(): Long = animTime

    fun setAnimTime(time: Long) {
        animTime = time
    }

    fun getLoopEndLisenter(): Runnable? = loopEndListener

    fun setLoopEndLisenter(runnable: Runnable?) {
        loopEndListener = runnable
    }

    init {
        // The locale is read once here, and convert reuses it for every row. An empty result falls
        // back to the system language.
        var localCode = LanguageStorage.getSavedLanguage(BasicConfig.INSTANCE.appContext)
        if (StringUtils.isEmpty(localCode)) {
            localCode = LocaleUtils.getSystemLanguageCode()
        }
        // Property initializers and init blocks run in textual order, so binding and banners
        // already exist when the adapter is built here.
        binding.vpGameNotify.let { pager ->
            pager.isUserInputEnabled = false
            pager.registerOnPageChangeCallback(GameBannerPageCallback(this))
            pager.adapter = object : BaseQuickAdapter<GameNotifyBannerBean, BaseViewHolder>(R.layout.item_game_full_tip_text, banners) {
                override fun getItem(position: Int): GameNotifyBannerBean? {
                    if (!loop) {
                        return super.getItem(position)
                    }
                    if (data.isNullOrEmpty()) {
                        return null
                    }
                    // With 3 banners, position 7 shows entry 1. The empty check above keeps the
                    // modulo from dividing by zero.
                    return data[position % banners.size]
                }

                override fun getItemViewType(position: Int): Int {
                    // In loop mode every position takes its type from getDefItemViewType and
                    // bypasses the base class's own getItemViewType.
                    if (loop) {
                        return getDefItemViewType(position)
                    } else {
                        return super.getItemViewType(position)
                    }
                }

                override fun convert(holder: BaseViewHolder, item: GameNotifyBannerBean?) {
                    item ?: return
                    // A gameType of -1 shows the fixed default tip instead of a formatted reward
                    // line.
                    if (item.gameType == -1) {
                        holder.setText(R.id.tv, R.string.game_quick_tip_default)
                        return
                    }
                    val gameInfo = ConfigManager.getNoCoinGameInfo(item.gameType)
                    val gameName = gameInfo?.getNameLocal(localCode) ?: ""
                    // rewardType 1 adds the gift as name*count, for example "Rose*3", before the
                    // total gold. Every other type shows only the nick, the game name and the
                    // total gold.
                    val content = if (item.rewardType == 1) {
                        Html.fromHtml(
                            resources.getString(
                                R.string.game_room_mini_banner_tip2, item.nick, gameName,
                                item.giftName + "*" + item.giftNum.toString(), item.totalGold.toString()
                            )
                        )
                    } else {
                        Html.fromHtml(
                            resources.getString(
                                R.string.game_room_mini_banner_tip, item.nick, gameName, item.totalGold.toString()
                            )
                        )
                    }
                    holder.setText(R.id.tv, content)
                    // Only the row whose adapter position equals the pager's current item is
                    // marked selected. Every other row is cleared, because rows are reused.
                    if (holder.adapterPosition == binding.vpGameNotify.currentItem) {
                        holder.getView<TextView>(R.id.tv).isSelected = true
                    } else {
                        holder.getView<TextView>(R.id.tv).isSelected = false
                    }
                }

                // 循环模式下返回极大数量，实现无限轮播
                override fun getItemCount(): Int {
                    return if (loop) Int.MAX_VALUE else super.getItemCount()
                }
            }
        }
    }

    /**
     * 可见面积超过自身面积一半时返回 true
     */
    val isMostlyVisible: Boolean
        get(){
            // For a 100x40 view whose visible rect is 100x25, the visible area is 2500, which
            // exceeds half of 4000, so the result is true.
            val visibleRect = Rect()
            val visible = getLocalVisibleRect(visibleRect)
            val visibleArea = visibleRect.height() * visibleRect.width()
            val viewArea = height * width
            return visible && visibleArea > (viewArea * 0.5)
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops autoScrollTask while the view is off-window. onAttachedToWindow schedules it
        // again.
        removeCallbacks(autoScrollTask)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The loop restarts only when there is something to show, unlike setData, which posts even
        // for an empty list.
        if (banners.size > 0) {
            removeCallbacks(loopEndListener)
            removeCallbacks(autoScrollTask)
            postDelayed(autoScrollTask, animTime)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
