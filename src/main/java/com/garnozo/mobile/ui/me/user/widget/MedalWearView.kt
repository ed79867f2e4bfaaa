/*
 * Shows the user's medal wall as a five-column grid that does not scroll vertically, backed by
 * MedalWearAdapter. init sets the grid spacing from the dp_52 and dp_17 dimensions and a width
 * computed from the screen context less dp_32. setNewData supplies the pits, setWearMedals the
 * worn medals, and setEditable the add mode. The adapter is dropped on detach and set again on
 * attach.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.adapter.MedalWearAdapter
import com.pelridor.xchat_core.user.bean.MedalInfo
import com.pelridor.xchat_core.user.bean.MedalPit
import com.obdarel.sdk.pri_mini.ScreenUtils

import app.decoration2.GridSpacingItemDecoration

/**
 * 用户勋章墙显示
 */
class MedalWearView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    private val mMedalWearAdapter: MedalWearAdapter by lazy(LazyThreadSafetyMode.NONE) { MedalWearAdapter() }

    init {
        layoutManager = object : GridLayoutManager(context, 5) {
            override fun canScrollVertically() = false
        }
        val horizontalSpacing = resources.getDimension(R.dimen.dp_52)
        val verticalSpacing = resources.getDimension(R.dimen.dp_17)
        val parentWidth = ScreenUtils.screenWidth(context) - resources.getDimension(R.dimen.dp_32)
        addItemDecoration(
            GridSpacingItemDecoration(
                horizontalSpacing,
                verticalSpacing,
                parentWidth.toInt(),
                false
            )
        )
        (itemAnimator as? DefaultItemAnimator)?.setSupportsChangeAnimations(false)
        adapter = mMedalWearAdapter
        setHasFixedSize(true)
    }

    /**
     * canAdd is flipped and every item is rebound, so the edit state reaches every cell at once.
     */
    fun setEditable(isEdit: Boolean) {
        mMedalWearAdapter.apply {
            canAdd = isEdit
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (adapter == null) adapter = mMedalWearAdapter
    }

    override fun onDetachedFromWindow() {
        // The adapter is removed before super and set again on attach, with its pits and worn
        // medals kept, so a re-attached wall shows them again.
        adapter = null
        super.onDetachedFromWindow()
    }

    fun setNewData(medalPits: List<MedalPit>) {
        mMedalWearAdapter.setNewData(medalPits)
    }

    /**
     * Only the worn-medal list is replaced, and the pits set by setNewData stay as they are.
     */
    fun setWearMedals(medals: List<MedalInfo>) {
        mMedalWearAdapter.run {
            val pendingCount = wornMedals.size
            val waitingCount = medals.size
            // The larger of the old and new counts is refreshed, so cells that lost a medal are
            // rebound too. For example, three worn before and one now refreshes items 0 to 2.
            val count = if (pendingCount < waitingCount) waitingCount else pendingCount
            wornMedals.clear()
            wornMedals.addAll(medals)
            notifyItemRangeChanged(0, count)
        }
    }
}
