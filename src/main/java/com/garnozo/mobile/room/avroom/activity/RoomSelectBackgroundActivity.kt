/*
 * Lists room backgrounds in a two-column grid that loads once, with no load-more, and keeps track
 * of the item the user taps. The adapter is built from the current room's backPic, or an empty
 * string when there is no room info. Tapping an item of type 0 stores it and marks it selected in
 * the adapter. Tapping any other item type, or the tv_custom view, opens
 * CustomRoomBackgroundActivity instead.
 */
package com.garnozo.mobile.room.avroom.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpListActivity
import com.garnozo.mobile.room.avroom.adapter.set.RoomSelectBackgroundAdapter
import com.garnozo.mobile.room.presenter.audio.CustomRoomBackgroundPresenter
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.ChatSelectBackgroundInfo
import mvp.PresenterBinding
import mvpview.CoupleBackgroundView

@PresenterBinding(CustomRoomBackgroundPresenter::class)
class RoomSelectBackgroundActivity :
    BaseMvpListActivity<RoomSelectBackgroundAdapter, CoupleBackgroundView, CustomRoomBackgroundPresenter>(),
    CoupleBackgroundView {

    /**
     * Last tapped type-0 item; stays null until such a tap.
     */
    var selectedBackground: ChatSelectBackgroundInfo? = null

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2)
    }

    override fun onListViewReady() {
        adapter.onItemClickListener = this
    }

    override fun initData() {
        findViewById<DrawableTextView>(R.id.tv_custom).apply {
            setOnClickListener { startActivity(Intent(this@RoomSelectBackgroundActivity, CustomRoomBackgroundActivity::class.java)) }
        }
    }

    override fun isLoadMoreEnabled(): Boolean = false

    override fun getLayoutResId(): Int = R.layout.activity_room_seelct_background

    override fun loadData() {
        // Both the first load and a refresh go through prepareRequest to this single presenter
        // request.
        mvpPresenter.getRoomBackgroundList()
    }

    override fun prepareRequest() {
        loadData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // An empty adapter has no item to select, so the tap is ignored.
        if (isAdapterEmpty()) return

        // getOrNull makes an out-of-range position a no-op; for example, position 5 in a 3-item
        // list does nothing.
        this@RoomSelectBackgroundActivity.adapter.data.getOrNull(position)?.let {
            if (it.itemType == 0) {
                selectedBackground = it
                this@RoomSelectBackgroundActivity.adapter.apply {
                    selectedId = it.id
                    // Every row is rebound, not only the tapped one, so that any row drawn from
                    // the old selectedId refreshes too.
                    notifyItemRangeChanged(0, data.size)
                }
            } else {
                startActivity(
                    Intent(
                        this@RoomSelectBackgroundActivity,
                        CustomRoomBackgroundActivity::class.java
                    )
                )
            }
        }
    }


    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return RoomSelectBackgroundAdapter(
            AvRoomDataManager.get().currentRoomInfo?.backPic ?: "", 2
        )
    }

    override fun getTitleText(): String = getString(R.string.room_bg)
}
