/*
 * Shows a horizontal strip of country chips that starts with a fixed Hot entry, followed by one
 * country per continent and optionally the user's last-chosen country. loadCountries fills the
 * shared items list. selectCountry and item clicks then change selectedCountryName and rebind
 * every row, because TopCountryAdapter reads that name in convert to decide which chip is
 * highlighted. smoothScrollNear keeps the chosen chip away from the strip's edges, and clicks are
 * passed on through onCountrySelectListener. showMore opens the full country picker over the strip.
 */
package com.garnozo.mobile.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.ContinentsInfo
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.home.ThemeConfigBean
import com.qualerix.androidx.widget.DimensionUtils
import app.decoration2.GridItemOffsetDecoration
import app.compose.lambda.CountrySelectPopup
import razerdp.basepopup.BasePopupWindow
import kotlin.math.max
import kotlin.math.min

class TopCountryTab @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet), BaseQuickAdapter.OnItemClickListener {
    // hot
    private val hotLabel: String = "Hot"
    // 当前选择的国家
    var selectedCountryName: String = hotLabel
    // 临时已选背景
    var previewThemeData: ThemeConfigBean? = null
    /**
     * Set to true only at the end of a loadCountries call that got a non-null list; nothing here
     * resets it.
     */
    var initData = false
    // data
    private val items = ArrayList<CountryInfo>()
    // adapter
    private val dataAdapter by lazy(LazyThreadSafetyMode.NONE) { TopCountryAdapter(context, this, items) }
    // click
    var onCountrySelectListener: ((country: CountryInfo) -> Unit)? = null
    // DemoCache key of the last chosen country (loadCountries' uid), shared with the picker
    private var countryKey: String? = null

    init {
        // Spacing is 16dp and 10dp converted to pixels for the current screen; the lazy adapter is
        // first created in this block, so it exists before any data is loaded.
        val horizontal = DimensionUtils.dpToPx(context, 16f)
        val vertical = DimensionUtils.dpToPx(context, 10f)
        addItemDecoration(GridItemOffsetDecoration(vertical, horizontal, horizontal, 0))

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = dataAdapter
        // Routes row taps to onItemClick below.
        dataAdapter.onItemClickListener = this
    }

    fun loadCountries(
        uid: String?,
        continentsInfoList: List<ContinentsInfo>?
    ) {
        // A null continent list leaves the strip untouched and initData false; items is never
        // cleared here, so each call appends to whatever is already there.
        countryKey = uid
        continentsInfoList ?: return
        // add hot
        items.add(CountryInfo().apply {
            // countryId -1 marks the Hot pseudo-entry, which onItemClick and the adapter both test
            // for; its name equals the initial selectedCountryName, so it starts highlighted.
            countryId = -1
            countryName = hotLabel
        })
        // add the country named like each continent
        continentsInfoList.forEachIndexed { _, continentsInfo ->
            continentsInfo.countryList?.filter { it.countryName == continentsInfo.continentName }
                ?.let {
                    // Only the first match is kept, so a continent adds at most one chip, and a
                    // continent with no country of the same name adds none.
                    if (it.isNotEmpty()) {
                        val first = it.first()
                        first.update(continentsInfo)
                        items.add(first)
                    }
                }
        }
        //配置国旗
        DemoCache.getLastSelectCountry(uid)?.apply {
            // Matches without a flag icon are skipped, and the insert position depends on the
            // continent count, not on items: with two or more continents the country goes right
            // after Hot, e.g. [Hot, Asia, Europe] becomes [Hot, Japan, Asia, Europe].
            if (isNotEmpty()) {
                continentsInfoList.forEachIndexed { _, continentsInfo ->
                    continentsInfo.countryList.filter { it.countryName == this && !it.countryIcon.isNullOrEmpty() }
                        .let {
                            if (it.isNotEmpty()) {
                                val first = it.first()
                                if (continentsInfoList.size >= 2) {
                                    items.add(1, first)
                                } else {
                                    items.add(first)
                                }
                            }
                        }
                }
            }
        }
        // The adapter was built on this same items list; setNewData hands it over again and
        // redraws.
        dataAdapter.setNewData(items)
        initData = true
    }

    /**
     * Opens the full country picker aligned over this strip's top (the "more" button); a picked
     * country is selected on the strip and passed to onCountrySelectListener, as a tapped chip is.
     */
    fun showMore() {
        CountrySelectPopup(context, countryKey ?: "").apply {
            selectionListener = { country ->
                this@TopCountryTab.selectCountry(country)
                onCountrySelectListener?.invoke(country)
            }
            setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE)
            setPopupGravity(Gravity.TOP)
        }.showPopupWindow(this)
    }

    fun refreshAdapter() {
        dataAdapter.notifyDataSetChanged()
    }

    fun smoothScrollNear(selectIndex: Int) {
        (layoutManager as? LinearLayoutManager)?.apply {
            // Example: with positions 3..7 visible, index 3 scrolls to 2 and index 7 scrolls to 8
            // (or to the last item); indexes 4..6 cause no scroll.
            val first = findFirstVisibleItemPosition()
            val visible = findLastVisibleItemPosition()
            if (selectIndex <= first) {
                smoothScrollToPosition(max(selectIndex - 1, 0))
            } else if (selectIndex >= visible) {
                smoothScrollToPosition(min(selectIndex + 1, dataAdapter.data.size - 1))
            }
        }
    }

    fun selectCountry(selectCountry: CountryInfo) {
        // Re-selecting the current name returns before any rebind or scroll.
        if (selectedCountryName == selectCountry.countryName) {
            return
        }
        // A null country name is stored as "".
        this@TopCountryTab.selectedCountryName = selectCountry.countryName ?: ""
        // If a chip with this name already exists, a full rebind moves the highlight, because the
        // adapter compares against selectedCountryName, and the strip scrolls to it.
        items.forEachIndexed { index, item ->
            if (item.countryName == selectCountry.countryName) {
                // onUpdate
                dataAdapter.notifyItemRangeChanged(0, dataAdapter.data.size)
                smoothScrollNear(index)
                return
            }
        }
        // Otherwise slot 1 holds the chosen country: a flagged chip there is replaced, and an
        // unflagged one is pushed one place right; with fewer than two items only the name changes
        // and no chip is added.
        if (items.size >= 2) {
            val oldFirst = items[1].countryIcon
            if (!oldFirst.isNullOrEmpty()) {
                items.removeAt(1)
                items.add(1, selectCountry)
            } else {
                items.add(1, selectCountry)
            }
            dataAdapter.notifyItemRangeChanged(0, dataAdapter.data.size)
            smoothScrollNear(1)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter?.getItem(position)?.let {
            if (it is CountryInfo) {
                // The Hot chip always maps to hotLabel; other chips use their name, or "" when it
                // is null or empty.
                this@TopCountryTab.selectedCountryName = if (it.countryId == -1) {
                    hotLabel
                } else {
                    if (!it.countryName.isNullOrEmpty()) {
                        it.countryName!!
                    } else {
                        ""
                    }
                }
                // Every row is rebound because both the old and the new chip change appearance;
                // the listener then receives the clicked CountryInfo itself.
                dataAdapter.notifyItemRangeChanged(0, dataAdapter.data.size)
                onCountrySelectListener?.invoke(it)
            }
        }
    }
}
