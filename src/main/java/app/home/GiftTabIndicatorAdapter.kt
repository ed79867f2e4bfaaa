/*
 * Builds the tab titles and underline indicator for a gift pager from a list of TabInfo. The full
 * list stays unchanged in allTabs, while tabs holds the filtered copy that the count and title
 * views read. applyTopicFilter rebuilds that copy from the current room's topic at construction
 * and notifies observers. Each title view gets a SortTabClickListener bound to this adapter, so
 * clicks reach whatever selector is set here later.
 */
package app.home

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.FrameLayout
import app.home.gift.ColorTransitionTitleView
import app.navigator.CommonNavigatorAdapter
import app.navigator.PagerIndicator
import app.navigator.PagerTitleView
import app.indicator2.LineIndicatorView
import app.util.ColorUtils
import com.garnozo.mobile.R
import com.garnozo.mobile.room.gift.constants.GiftType
import com.garnozo.mobile.room.gift.widget.GiftPagerSelector
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import com.obdarel.sdk.pri_mini.ScreenUtils

class GiftTabIndicatorAdapter(val context: Context, list: List<TabInfo>?) : CommonNavigatorAdapter() {
    /**
     * This list is never changed after construction, so each filter starts again from the full
     * set. It is null when no list was given, which leaves getCount at 0.
     */
    val allTabs: ArrayList<TabInfo>? = list?.let { ArrayList(it) }
    var tabs: ArrayList<TabInfo>? = list?.let { ArrayList(it) }
    val lineColorRes: Int = R.color.mm_theme
    var normalColorRes: Int = R.color.color_999999
    var selectedColorRes: Int = R.color.color_1A1A1A
    val typeface: Typeface = Typeface.DEFAULT
    val textSizeSp = 13
    var textSize = 10f
    val minScale = 0.9f
    var lineWidth = 27f
    val lineHeight = 2.5f
    val roundRadius = 1.25f


    /**
     * This stays null until it is assigned from outside, and until then title clicks do nothing.
     */
    var selector: GiftPagerSelector? = null

    init {
        val roomInfo = AvRoomDataManager.get().roomInfo
        // Without a room, or with no sub type, the filter is chosen from type 0.
        val subType = roomInfo?.subType ?: 0
        applyTopicFilter(AudioRoomTopicType.getFromType(subType))
    }

    override fun getCount(): Int {
        return tabs?.size ?: 0
    }

    override fun createIndicator(context: Context): PagerIndicator {
        val indicator = LineIndicatorView(context)
        indicator.mode = 2
        // Line height, corner radius and width all go through ScreenUtils.dpToPx with the adapter's own
        // context, not the one passed in.
        indicator.lineHeight = ScreenUtils.dpToPx(this.context, lineHeight.toFloat()).toFloat()
        indicator.roundRadius = ScreenUtils.dpToPx(this.context, roundRadius.toFloat()).toFloat()
        indicator.lineWidth = ScreenUtils.dpToPx(this.context, lineWidth).toFloat()
        indicator.setColors(ColorUtils.getColor(this.context, lineColorRes))
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        params.bottomMargin = 0
        indicator.layoutParams = params
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): PagerTitleView {
        val titleView = ColorTransitionTitleView(context, textSize)

        // An index outside tabs yields a bare title view with no text, colours or click listener.
        val tabInfo = tabs?.getOrNull(index)
        tabInfo?.let {
            val isShowSort = it.isShowSort

            titleView.setSort(it.sortType, isShowSort)
            // Only the first tab starts selected.
            titleView.isSelect = index == 0
            titleView.normalColor = ColorUtils.getColor(this.context, normalColorRes)
            titleView.selectedColor = ColorUtils.getColor(this.context, selectedColorRes)
            // textSizeSp is applied in dip units.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp.toFloat())
            titleView.typeface = typeface
            titleView.minScale = minScale
            titleView.text = it.name

            // Drawables and their padding are set only when at least one side has a resource id. A
            // zero on the other side leaves that side empty.
            if (it.drawableLeftResId != 0 || it.drawableRightResId != 0) {
                titleView.setCompoundDrawablesWithIntrinsicBounds(it.drawableLeftResId, 0, it.drawableRightResId, 0)
                titleView.compoundDrawablePadding = ScreenUtils.dpToPx(this.context, 4f)
            }
            titleView.setOnClickListener(SortTabClickListener(this, titleView, it, index))
        }

        return titleView
    }

    /**
     * Rebuilds the visible tabs, keeping only the topic-specific gift tab that matches [topicType].
     */
    fun applyTopicFilter(topicType: AudioRoomTopicType) {
        val birthday = allTabs?.firstOrNull { it.id == GiftType.Birthday.value }
        val disco = allTabs?.firstOrNull { it.id == GiftType.Disco.value }
        val dating = allTabs?.firstOrNull { it.id == GiftType.Dating.value }
        // Copying allTabs first keeps earlier removals from carrying over. A tab missing from
        // allTabs is null here, and removing it changes nothing.
        tabs = allTabs?.let { ArrayList(it) }
        // For example, a BIRTHDAY room keeps the birthday tab and drops disco and dating, while
        // NORMAL drops all three. A topic not listed here keeps every tab.
        when (topicType) {
            AudioRoomTopicType.NORMAL -> {
                tabs?.remove(birthday)
                tabs?.remove(disco)
                tabs?.remove(dating)
            }
            AudioRoomTopicType.BIRTHDAY -> {
                tabs?.remove(disco)
                tabs?.remove(dating)
            }
            AudioRoomTopicType.DISCO -> {
                tabs?.remove(birthday)
                tabs?.remove(dating)
            }
            AudioRoomTopicType.DATING -> {
                tabs?.remove(birthday)
                tabs?.remove(disco)
            }
        }
        dataSetObservable.notifyChanged()
    }
}
