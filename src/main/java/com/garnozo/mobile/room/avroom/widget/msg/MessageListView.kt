/*
 * Displays chat room messages in a RecyclerView, with an unread tip laid over its bottom edge, and
 * filters them by room rules and filterType. New messages arrive through receiveMessages or
 * onMessageEvent, pass through filterMessages, and are throttled by addMessages. Batches that
 * arrive within flushDelayMillis of the last append wait in pendingList until flushRunnable hands
 * them to appendMessages. appendMessages checks whether the last row was visible before the
 * insert, then either scrolls down or shows the tip and sets unreadPending. isShown is set only
 * through setShow and gates all scrolling, and clicks on items are resolved to a user id or url
 * and passed to the delegate.
 */
package com.garnozo.mobile.room.avroom.widget.msg

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import com.qualerix.androidx.widget.DimensionUtils
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.constant.Dimens
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.im.custom.bean.CustomFullServiceAttachment
import com.pelridor.xchat_core.im.custom.bean.GiftAttachment
import com.pelridor.xchat_core.im.custom.bean.LotteryBoxAttachment
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.im.custom.bean.RoomTipAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import preference.PreferenceHelper2
import itemdecoration.SpaceItemDecoration
import java.util.LinkedList

/**
 * filterType 0 keeps every message that survives the room rules, 1 keeps only sendTextReport
 * routes, and 2 keeps only sendMessageReport messages whose attachment first is 3 or 12; only type
 * 0 enables the adapter.
 */
class MessageListView(
    context: Context,
    // 类型, 0:全部, 1:公屏, 2:礼物
    var filterType: Int = 0,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle),
    BaseQuickAdapter.OnItemClickListener {
    /**
     * 用户点击回调
     */
    private var _delegate by WeakReferenceDelegate<MessageListViewDelegate?>()

    // 是否有未读消息, 滑动列表后通知更新
    private var unreadPending = false

    // 上一次更新的时间
    private var lastUpdateTime = 0L

    // 是否显示在界面
    private var isShown = false
    /**
     * Height seen by the previous onLayout; 0 means no layout has happened yet, so the first
     * layout never triggers a scroll.
     */
    private var lastHeight = 0

    // 延迟刷新的间隔，减少刷新次数
    private val flushDelayMillis = 100L

    // 等待刷新的消息
    private val pendingList = mutableListOf<ChatRoomMessage>()

    /**
     * Copies pendingList before clearing it, because appendMessages may put the batch back into
     * pendingList if a layout is being computed.
     */
    private val flushRunnable =
        Runnable {
            if (pendingList.size == 0) return@Runnable
            val list = mutableListOf<ChatRoomMessage>()
            list.addAll(pendingList)
            pendingList.clear()
            appendMessages(list)
        }

    /**
     * The adapter is built on first use in init, so isEnabled reflects filterType only at that
     * moment; join clicks go straight to the delegate's user id callback.
     */
    private val messageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MessageAdapter().apply {
            isEnabled = filterType == 0
            setOnItemClickListener(this@MessageListView)
            setJoinListener(object : MessageAdapter.OnJoinClickListener {
                override fun onJoinClick(account: Long) {
                    _delegate?.onUserIdReceived(account)
                }
            })
        }
    }

    // 临时消息
    private val tempMessages by lazy(LazyThreadSafetyMode.NONE) {
        // One reused list serves onMessageEvent, so each event needs no new list; filterMessages
        // copies its contents into a new list before the next event clears it.
        ArrayList<ChatRoomMessage>(0)
    }

    private val scrollSpeedLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
        ScrollSpeedLinearLayoutManger(context)
    }

    private val messageListView by lazy(LazyThreadSafetyMode.NONE) {
        RecyclerView(context)
    }

    // 未读消息提醒
    private val tvBottomTip by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatTextView(context)
    }

    init {
        // 创建消息列表
        messageListView.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // 禁止滚动超出边界的回弹
        messageListView.overScrollMode = View.OVER_SCROLL_NEVER
        // 禁止水平滚动条
        messageListView.isHorizontalScrollBarEnabled = false
        // 设置列表布局管理器
        messageListView.layoutManager = scrollSpeedLayoutManager
        // 设置列表间距
        messageListView.addItemDecoration(
            SpaceItemDecoration(
                context, scrollSpeedLayoutManager.orientation, context.resources.getDimensionPixelSize(R.dimen.dp_5),
                R.color.transparent
            )
        )
        // 禁用动画
        messageListView.itemAnimator = null
        // The adapter is bound before loadExistingMessages runs, so the existing messages land in
        // an attached adapter.
        messageAdapter.bindToRecyclerView(messageListView)
        addView(messageListView)

        // 创建未读消息提醒
        val tvBottomTipParams =
            LayoutParams(
                Dimens.margin,
                DimensionUtils.dp2px(
                    context,
                    30f
                )
            )
        // The tip is pinned bottom-centre over the list and starts GONE; only appendMessages shows
        // it, when rows arrive while the last row is out of view.
        tvBottomTipParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        tvBottomTipParams.bottomMargin = 0
        tvBottomTip.setBackgroundResource(R.drawable.shape_white_r_20)
        tvBottomTip.gravity = Gravity.CENTER
        tvBottomTip.text = context.getString(R.string.message_view_bottom_tip)
        tvBottomTip.setTextColor(tvBottomTip.resources.getColor(R.color.color_theme))
        tvBottomTip.layoutParams = tvBottomTipParams
        tvBottomTip.visibility = View.GONE
        addView(tvBottomTip)

        // 把已有消息插入列表
        loadExistingMessages()

        // Dragging after unread rows arrived refreshes the adapter once and clears the flag; when
        // scrolling stops on the last row the tip hides, e.g. with 20 items and last visible
        // position 19.
        messageListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动
                if (unreadPending && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    unreadPending = false
                    messageAdapter.notifyDataSetChanged()
                }
                // 滚动完成
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisibleItemPosition =
                        scrollSpeedLayoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItemPosition == messageAdapter.itemCount - 1) {
                        tvBottomTip.setGone()
                    }
                }
            }
        })

        // Tapping the tip jumps straight to the last row with zero offset instead of scrolling
        // through the unread rows.
        tvBottomTip.setOnClickListener {
            tvBottomTip.visibility = View.GONE
            scrollSpeedLayoutManager.scrollToPositionWithOffset(messageAdapter.itemCount - 1, 0)
        }
    }

    /**
     * 把已有消息插入列表
     */
    private fun loadExistingMessages() {
        val messages = IMNetEaseManager.get().messages
        if (messages.isNullOrEmpty()) {
            // With no existing messages the adapter is reset to empty rather than left with old
            // data.
            messageAdapter.setNewData(null)
            return
        }

        val data = filterMessages(messages)
        // 把已经过滤列表的加进去
        messageAdapter.addData(data)
        if (isShown) {
            messageListView.scrollToPosition(data.size - 1)
        }
    }

    /**
     * Builds a new list and never changes the input. It first drops what the room rules hide:
     * attachment first 15 always, 16 when the preference is off and the uid is not an owner, 3, 12
     * and sendTextReport while public chat is closed, and 3 or 12 in an audio live room that
     * blocks gift messages. Survivors are then kept by filterType.
     */
    private fun filterMessages(list: List<ChatRoomMessage>): List<ChatRoomMessage> {
        // 房间信息为空时无法过滤
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return emptyList()
        // The preference defaults to true, so type 16 messages pass unless it was turned off.
        val isPlant = PreferenceHelper2.get("KEY_PLANT_BEAN_MSG", true) as Boolean
        val filteredList = LinkedList<ChatRoomMessage>()
        for (item in list) {
            val customAttachment = item.attachment
            // Messages with a null attachment skip the room rules and go straight to the
            // filterType checks.
            if (customAttachment != null &&
                (
                        customAttachment.first == 15 ||
                                (
                                        customAttachment.first == 16 &&
                                                !isPlant &&
                                                !AvRoomDataManager.get().isOwner((customAttachment as LotteryBoxAttachment).uid)
                                        ) ||
                                (
                                        roomInfo.isClosedPublicChatSwitch &&
                                                (
                                                        customAttachment.first == 3 ||
                                                                customAttachment.first == 12 ||
                                                                item.route.equals("sendTextReport", true)
                                                        )
                                        ) ||
                                (
                                        roomInfo.isAudioLiveRoom &&
                                                roomInfo.isBlockGiftMsg &&
                                                (
                                                        customAttachment.first == 3 ||
                                                                customAttachment.first == 12
                                                        )
                                        )
                        )
            ) {
                continue
            }

            // 0:全部
            // 1:公屏
            if (filterType == 1) {
                // The public-screen view keeps text routes only and drops everything else.
                if (item.route.equals("sendTextReport", true)) {
                    filteredList.add(item)
                }
                continue
            }

            // 2:礼物
            if (filterType == 2) {
                // Within sendMessageReport only first 3 or 12 is kept; other routes fall through
                // to the next check and are dropped for type 2.
                if (item.route.equals("sendMessageReport", true)) {
                    val giftAttachment = item.attachment ?: continue
                    if (giftAttachment.first == 3 ||
                        giftAttachment.first == 12
                    ) {
                        filteredList.add(item)
                    }
                    continue
                }
            }
            // Any non-zero filterType reaching here discards the message, so only type 0 keeps the
            // remainder.
            if (filterType != 0) {
                continue
            }
            filteredList.add(item)
        }
        return filteredList
    }

    private fun addMessages(list: List<ChatRoomMessage>) {
        val data = filterMessages(list)
        // If the last append was under 100 ms ago, e.g. 40 ms, the batch waits and the timer
        // restarts. The first call at or after 100 ms appends pending plus new messages together
        // in arrival order, and a still-scheduled flushRunnable then finds an empty list.
        val timeDiff = System.currentTimeMillis() - lastUpdateTime
        if (timeDiff < flushDelayMillis) {
            pendingList.addAll(data)
            removeCallbacks(flushRunnable)
            postDelayed(flushRunnable, flushDelayMillis)
            return
        }
        val waitList = mutableListOf<ChatRoomMessage>()
        waitList.addAll(pendingList)
        waitList.addAll(data)
        pendingList.clear()
        appendMessages(waitList)
    }

    /**
     * 追加消息列表
     */
    private fun appendMessages(list: List<ChatRoomMessage>) {
        // The timestamp is set even when the batch is deferred, so addMessages keeps batching
        // while the layout is still computing.
        lastUpdateTime = System.currentTimeMillis()
        // Adding data during a RecyclerView layout pass is not allowed, so the batch returns to
        // pendingList and is retried after the delay.
        if (messageListView.isComputingLayout) {
            pendingList.addAll(list)
            removeCallbacks(flushRunnable)
            postDelayed(flushRunnable, flushDelayMillis)
            return
        }
        val lastVisibleItemPosition = scrollSpeedLayoutManager.findLastVisibleItemPosition()
        // The bottom check is made before addData. -1 means nothing is laid out yet and counts as
        // bottom; with 10 items and position 9 visible, the new rows scroll into view.
        val isBottom =
            (
                    lastVisibleItemPosition == -1 ||
                            lastVisibleItemPosition == messageAdapter.itemCount - 1
                    )
        messageAdapter.addData(list)
        // While the view is hidden, data is still added but the scroll and the tip stay unchanged;
        // setShow(true) later jumps to the bottom.
        if (!isShown) return
        if (isBottom) {
            unreadPending = false
            tvBottomTip.setGone()
            scrollSpeedLayoutManager.scrollToPositionWithOffset(messageAdapter.itemCount - 1, 0)
        } else {
            unreadPending = true
            tvBottomTip.setVisible()
        }
    }

    /**
     * 设置点击回调
     */
    fun setDelegate(_delegate: MessageListViewDelegate) {
        // Replaces any earlier delegate; callbacks read it at click time, so clicks made before it
        // is set reach no one.
        this._delegate = _delegate
    }

    /**
     * 删除所有消息列表内容
     */
    fun clearMessages() {
        // The adapter's list is cleared in place; pendingList and any scheduled flush are
        // untouched, so queued messages can still appear afterwards.
        messageAdapter.data.clear()
        messageAdapter.notifyDataSetChanged()
    }

    override fun onDetachedFromWindow() {
        // The listener and adapter are set only in init, so after detach this view does not show
        // or scroll messages again.
        messageListView.clearOnScrollListeners()
        messageListView.adapter = null
        pendingList.clear()
        removeCallbacks(flushRunnable)
        super.onDetachedFromWindow()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val data = messageAdapter.data
        // Positions outside the current data and null items are ignored.
        if (data!!.isEmpty() || position < 0 || position >= data.size) return
        val item = data[position] ?: return
        handleItemClick(item)
    }

    /**
     * Only sendMessageReport routes take a uid from the attachment, chosen by its first value;
     * other routes use the sender member account. An account of 0 or less ends with a debug log
     * and no callback.
     */
    private fun handleItemClick(item: ChatRoomMessage) {
        var account = 0L
        if (item.route == "sendMessageReport") {
            val customAttachment = item.attachment
            when (customAttachment.first) {
                1 -> {
                    // first 1 yields a uid only when second is 1; any other second leaves the
                    // account at 0.
                    if (customAttachment.second == 1) {
                        account = (customAttachment as? LuckyGiftAttachment)?.uid ?: 0L
                    }
                }

                2 -> {
                    account = (customAttachment as? RoomTipAttachment)?.uid ?: 0L
                }

                3,
                12 -> {
                    // Both 3 and 12 open the gift receiver's uid, not the sender's.
                    account = (customAttachment as? GiftAttachment)?.giftReceiveInfo?.uid ?: 0L
                }

                16 -> {
                    account = (customAttachment as? LotteryBoxAttachment)?.uid ?: 0L
                }

                36 -> {
                    val attachment = customAttachment as CustomFullServiceAttachment
                    val url = attachment.url
                    // A non-empty url goes to onUserNameReceived and leaves the account at 0, so
                    // the log branch below runs as well.
                    if (url.isNullOrEmpty()) {
                        account = attachment.longUid
                    } else {
                        _delegate?.onUserNameReceived(url)
                    }
                }
            }
        } else {
            account = item.imChatRoomMember?.longAccount ?: 0L
        }

        if (account <= 0L) {
            LogUtil.d(
                "MessageView",
                "onItemClick --> parseItemClick : account : $account"
            )
            return
        }
        _delegate?.onUserIdReceived(account)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        try {
            super.onLayout(changed, left, top, right, bottom)
            // Each layout passes the current height to the adapter; a later height change, e.g.
            // 800 to 500, scrolls to the bottom. Exceptions are swallowed, so lastHeight may stay
            // at the old value.
            messageAdapter.setScrollOffset(height)
            if (lastHeight != 0 && lastHeight != height) {
                scrollToBottom()
            }
            lastHeight = height
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * 收到消息
     */
    fun receiveMessages(list: List<ChatRoomMessage>?) {
        // Null or empty input returns early, so it neither restarts the flush timer nor touches
        // the pending batch.
        if (list.isNullOrEmpty()) {
            return
        }
        addMessages(list)
    }

    /**
     * 收到单条消息
     */
    fun onMessageEvent(event: RoomEvent?) {
        // A null event, or one without a message, is ignored.
        val chatRoomMessage = event?.getChatRoomMessage() ?: return
        tempMessages.clear()
        tempMessages.add(chatRoomMessage)
        addMessages(tempMessages)
    }

    fun scrollToBottom() {
        // Does nothing while hidden; otherwise it clears the unread state and jumps to the last
        // row, e.g. position 49 of 50.
        if (!isShown) return
        tvBottomTip.setGone()
        unreadPending = false
        scrollSpeedLayoutManager.scrollToPositionWithOffset(messageAdapter.itemCount - 1, 0)
    }

    /**
     * 设置是否显示在界面
     */
    fun setShow(isShow: Boolean) {
        // Calls made during a layout pass are dropped entirely, so isShown and the join state keep
        // their old values.
        if (messageListView.isComputingLayout) return
        messageAdapter.setJoinEnabled(isShow)
        // Only a change from hidden to shown scrolls to the bottom; a repeated true or a hide just
        // stores the flag.
        if (this.isShown != isShow && isShow) {
            this.isShown = isShow
            scrollToBottom()
        } else {
            this.isShown = isShow
        }
    }
}
