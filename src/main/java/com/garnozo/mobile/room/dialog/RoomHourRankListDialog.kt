/*
 * Bottom dialog listing the hourly room ranking with a countdown. The presenter's getHourRankList
 * is the single data source for the first load, reloads and refreshes. Its reply arrives in
 * showPkScores, which stores the start and end values, restarts the countdown handler and hands
 * the list to onDataLoaded. Tapping a row opens either the ranked room or the user's profile.
 */
package com.garnozo.mobile.room.dialog

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.model.domain.RoomNavigator
import app.util.UserInfoNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.garnozo.mobile.room.avroom.adapter.RoomHourRankListAdapter
import com.garnozo.mobile.room.avroom.fragment.video.ViewClickDispatcher
import com.garnozo.mobile.room.presenter.PkResultView2
import com.garnozo.mobile.room.presenter.PkViewPresenter
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.TimeUtils
import mvp.PresenterBinding

@PresenterBinding(PkViewPresenter::class)
class RoomHourRankListDialog : BaseMvpListStatusDialogFragment<RoomHourRankListAdapter, PkResultView2, PkViewPresenter>(), PkResultView2 {

    private var countdownView: AppCompatTextView? = null

    private var ruleView: AppCompatImageView? = null

    private var startTime = 0L

    private var endTime = 0L

    /** The room screen that opened this list; ViewClickDispatcher (type 3) hands it to the rule dialog. */
    var roomDetailFragment: Fragment? by WeakReferenceDelegate()

    /**
     * Uses the main looper so it can update countdownView directly. Each tick posts the next one,
     * so only one message chain should be pending at a time.
     */
    private val countdownHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Picks startTime when both values are positive, otherwise endTime, otherwise -1. Any
            // result below 1 ends the chain.
            val s = if (startTime > 0L && endTime > 0L) startTime else if (endTime > 0L) endTime else -1L
            if (s < 1L) {
                return
            }

            // For example, startTime 120 shows 119 and posts another tick one second later. When
            // it reaches 0, the next tick takes the endTime branch.
            if (startTime > 0L) {
                startTime--
                countdownView?.text = BasicConfig.INSTANCE.appContext.resources.getString(R.string.rank_list_item_countdown, TimeUtils.secondToTime(startTime))
                // Message.obtain(this) targets this handler, so the chain repeats every 1000 ms
                // until a value reaches zero or the messages are removed.
                sendMessageDelayed(Message.obtain(this), 1000L)
            } else {
                endTime--
            }
        }
    }

    override fun initExtraViews(views: View) {

        countdownView = views.findViewById(R.id.tv_countdown)

        ruleView = views.findViewById(R.id.iv_rule)

    }

    override fun beforeInitListeners() {
        ruleView?.setOnClickListener(ViewClickDispatcher(this, 3))
        adapter.apply {
            setOnItemClickListener(this@RoomHourRankListDialog)
            setOnItemChildClickListener(this@RoomHourRankListDialog)
        }
    }

    /**
     * dimAmount 0 keeps the screen behind undimmed. Full width and content height, together with
     * BOTTOM gravity, anchor the dialog to the bottom edge.
     */
    override fun setWindowSize(window: Window) {
        window.attributes?.apply {
            dimAmount = 0f
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_room_hour_rank_list
    }

    override fun requestInitialData() {
        mvpPresenter.getHourRankList()
    }

    /**
     * Pending ticks are cleared before any new chain starts, so a reload never runs two countdowns
     * at once.
     */
    override fun showPkScores(list: List<*>?, sdate: Long, edate: Long) {
        this@RoomHourRankListDialog.startTime = sdate
        this@RoomHourRankListDialog.endTime = edate

        val hasStart = startTime > 0L && endTime > 0L
        // 清除定时器
        countdownHandler.removeCallbacksAndMessages(null)

        // Both values must be positive to tick live. Otherwise endTime is shown as a fixed "MM-dd
        // HH:mm:ss" string and no tick is posted.
        if (hasStart) {
            countdownView?.text = BasicConfig.INSTANCE.appContext.resources.getString(R.string.rank_list_item_countdown,
                    TimeUtils.secondToTime(startTime))
            countdownHandler.sendMessageDelayed(Message.obtain(countdownHandler), 1000L)
        } else {
            countdownView?.text = BasicConfig.INSTANCE.appContext.resources.getString(R.string.rank_list_item_countdown,
                    TimeUtils.getDateTimeString(endTime, "MM-dd HH:mm:ss"))
            countdownHandler.removeCallbacksAndMessages(null)
        }
        onDataLoaded(list)
    }

    override fun doReload() {
        mvpPresenter.getHourRankList()
    }

    override fun onDestroyView() {
        // Stops ticks that would otherwise keep firing and writing to countdownView after the view
        // is gone.
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Paging is off, so every request reloads the whole list.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    override fun createAdapter(): BaseQuickAdapter<*, *>? {
        return RoomHourRankListAdapter()
    }

    override fun requestData() {
        mvpPresenter.getHourRankList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (isAdapterEmpty) {
            return
        }

        val data = this.adapter.data
        // Guards against taps that arrive while the list is empty or changing, so an out-of-range
        // position returns instead of throwing.
        if (data.isEmpty() || position < 0 || position >= data.size) {
            return
        }
        val info = data[position] as? RankItemInfo ?: return
        // isRoomOpenFlag decides the target: an open room goes to RoomNavigator.openRoom,
        // otherwise the user's profile opens.
        if (info.isRoomOpenFlag) {
            RoomNavigator.openRoom(context, info.uid, info.livingRoomType, info.avatar)
        } else {
            UserInfoNavigator.openUserInfo(info.uid, context)
        }

    }

    companion object {

    }
}
