/*
 * Shows a two-column grid of chat background choices for one user, given by the USER_ID extra. The
 * user's list is fetched through MessageSettingPresenter on load and again on every resume.
 * Tapping a normal item marks it selected, and tapping any other item type opens the custom
 * background screen. Paging is off, so the list is fetched as a whole.
 */
package com.garnozo.mobile.ui.message.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpListActivity
import com.garnozo.mobile.room.avroom.activity.CustomRoomBackgroundActivity
import com.garnozo.mobile.room.avroom.adapter.set.ChatSelectBackgroundAdapter
import com.garnozo.mobile.room.layoutmanager.NoBugGridLayoutManager
import com.garnozo.mobile.ui.message.presenter.MessageSettingPresenter
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.room.bean.ChatSelectBackgroundInfo
import app.mvp2.BaseViewContract
import mvp.PresenterBinding
import kotlin.LazyThreadSafetyMode

@PresenterBinding(MessageSettingPresenter::class)
class ChatSelectBackgroundActivity : BaseMvpListActivity<ChatSelectBackgroundAdapter, BaseViewContract, MessageSettingPresenter>(), BaseViewContract {

    companion object {
        /**
         * Used as the start position when every row is refreshed.
         */
        private const val INITIAL_FLAG = 0
    }

    /**
     * Read once, on the first list request, and kept for the activity's lifetime; a missing extra
     * gives 0. Access without synchronization is enough because it is only read from activity
     * callbacks.
     */
    val uidLazy by lazy(LazyThreadSafetyMode.NONE) {
        intent.getLongExtra("USER_ID", 0L)
    }

    /**
     * Within this class, set only when an item of type 0 is tapped.
     */
    var selectedInfo: ChatSelectBackgroundInfo? = null

    override fun getLayoutResId(): Int = R.layout.activity_chat_seelct_background

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun createAdapter(): ChatSelectBackgroundAdapter = ChatSelectBackgroundAdapter(1)

    override fun loadData() {
        mvpPresenter.getBgList(uidLazy)
    }

    override fun getTitleText(): String
            = getString(R.string.chat_bg_title)

    override fun createLayoutManager(): RecyclerView.LayoutManager
            = NoBugGridLayoutManager(this, 2)

    override fun backFinish(view: View?) {
        onBackPressed()
        super.backFinish(view)
    }

    override fun onListViewReady() {
        (adapter as ChatSelectBackgroundAdapter).setOnItemClickListener(this)
    }

    /**
     * getOrNull keeps a stale or out-of-range position from throwing; such taps and taps on an
     * empty adapter do nothing.
     */
    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (!isAdapterEmpty) {
            val info = (adapter as ChatSelectBackgroundAdapter).data.getOrNull(position)
            if (info != null) {
                if (info.itemType == 0) {
                    selectedInfo = info
                    val bgAdapter = adapter as ChatSelectBackgroundAdapter
                    bgAdapter.selectedId = info.id
                    // Every row is refreshed, not just the tapped one, so the item that was
                    // selected before also redraws without its mark.
                    bgAdapter.notifyItemRangeChanged(INITIAL_FLAG, bgAdapter.data.size)
                } else {
                    with(info) {
                        Intent(this@ChatSelectBackgroundActivity, CustomRoomBackgroundActivity::class.java).apply {
                            putExtra("type", 3)
                        }.let {
                            startActivity(it)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        findViewById<DrawableTextView>(R.id.tv_custom).setOnClickListener(ChatBackgroundSaveClickListener(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again on every resume, so returning from the custom background
        // screen shows its result.
        prepareRequest()
    }

    override fun prepareRequest() {
        mvpPresenter.getBgList(uidLazy)
    }

}
