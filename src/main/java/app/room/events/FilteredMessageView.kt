/*
 * Shows one filtered tab of live room chat: a RecyclerView bound to a MessageAdapter, plus a
 * floating tip that jumps back to the newest message. Incoming messages go through filterMessages.
 * addMessages then either buffers them in pendingMessages while calls arrive less than delayMillis
 * apart, or posts the buffered and new messages together to the list view. appendMessages adds a
 * batch to the adapter and stamps lastAddTime. Only while autoScroll is on, which setShow
 * controls, do appended items scroll the list to the end or reveal the tip.
 */
package app.room.events

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.message.MessagePagerAdapter
import app.decoration2.LinearDividerDecoration
import prefs.SpUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import com.garnozo.mobile.room.avroom.widget.msg.ScrollSpeedLinearLayoutManger
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.constant.Dimens
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.ext.toColorIntRes
import com.pelridor.xchat_core.im.custom.bean.CustomFullServiceAttachment
import com.pelridor.xchat_core.im.custom.bean.GiftAttachment
import com.pelridor.xchat_core.im.custom.bean.LotteryBoxAttachment
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.im.custom.bean.RoomTipAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.obdarel.sdk.pri_mini.ScreenUtils
import java.util.AbstractList
import java.util.LinkedList

class FilteredMessageView @JvmOverloads constructor(context: Context, var filterType: Int) : FrameLayout(context, null, 0), BaseQuickAdapter.OnItemClickListener {

    /**
     * Owner of the callbacks used by onItemClick, which uses it only when it is a
     * MessagePagerAdapter.
     */
    var delegate: MessagePagerAdapter? by WeakReferenceDelegate()

    /**
     * Filtered messages waiting to be shown. addMessages fills it during bursts and appendMessages
     * fills it while the list is computing layout. It is emptied when a batch is posted and on
     * detach.
     */
    val pendingMessages: ArrayList<ChatRoomMessage> = ArrayList()

    val messageAdapter : MessageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // This view is the click listener, so taps are resolved to a user account in onItemClick.
        MessageAdapter().apply { setOnItemClickListener(this@FilteredMessageView) }
    }
    val messageListView : RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        RecyclerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
            // The same layout manager instance is what appendMessages, resetToBottom and the tip
            // use to scroll with an offset.
            layoutManager = scrollSpeedLayoutManager
            addItemDecoration(
                LinearDividerDecoration(
                    R.color.transparent.toColorIntRes(),
                    5.dp, 0, 0
                )
            )
            // No item animator, so appended batches appear without animation.
            itemAnimator = null
            messageAdapter.bindToRecyclerView(this)
        }
    }
    val tvBottomTip by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatTextView(context).apply {
            val layoutParams = FrameLayout.LayoutParams(Dimens.margin, ScreenUtils.dpToPx(context, 30f))
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            layoutParams.bottomMargin = 0
            setBackgroundResource(R.drawable.shape_white_r_20)
            gravity = Gravity.CENTER
            text = context.getString(R.string.message_view_bottom_tip)
            setTextColor(resources.getColor(R.color.color_theme))
            setLayoutParams(layoutParams)
            // Starts hidden; appendMessages shows it only when autoScroll is on and the last item
            // was not visible.
            visibility = View.GONE
        }
    }

    val scrollSpeedLayoutManager : ScrollSpeedLinearLayoutManger by lazy(LazyThreadSafetyMode.NONE) {
        ScrollSpeedLinearLayoutManger(context)
    }

    init {
        // Added after the list, so as the later FrameLayout child the tip is drawn above it.
        addView(messageListView)
        addView(tvBottomTip)
        // Loads the existing message history once, half a second after construction.
        postDelayed(Runnable {
            refreshMessages()
        }, 500)
        messageListView.addOnScrollListener(MsgListScrollListener(this))
        tvBottomTip.setOnClickListener {
            tvBottomTip.visibility = View.GONE
            // Jumps to the last adapter item, aligned to the list's top edge.
            scrollSpeedLayoutManager.scrollToPositionWithOffset(messageAdapter.itemCount - 1, 0)
        }
    }

    private val delayMillis = 100L
    /**
     * A single reused task, so removeCallbacks can cancel a scheduled flush before it is posted
     * again.
     */
    private val flushTask = MessageFlushRunnable(this, 0)
    /**
     * Time of the last appendMessages call, which addMessages compares against. Starting at 0
     * makes the first addMessages always post directly.
     */
    private var lastAddTime = 0L

    var showBottomTip = false
    private var autoScroll = false
    /**
     * Height from the previous onLayout. It is 0 until the first layout, so the first measurement
     * never triggers resetToBottom.
     */
    private var lastHeight = 0

    /**
     * Replaces the adapter data with the filtered message history from the IM manager, or empties
     * it when there is none.
     */
    private fun refreshMessages() {
        val messages = IMNetEaseManager.get().messages
        if (messages != null && !messages.isEmpty()) {
            val filterMessages = filterMessages(messages)
            messageAdapter.setNewData(filterMessages)
            if (autoScroll) {
                messageListView.scrollToPosition(filterMessages.size - 1)
            }
        } else {
            messageAdapter.setNewData(null)
        }
    }

    /**
     * Empties the adapter's own list in place and redraws; pendingMessages is left untouched.
     */
    fun clearMessages() {
        messageAdapter.data.clear()
        messageAdapter.notifyDataSetChanged()
    }

    // Drops messages hidden by the room settings, then keeps those matching the filter type
    private fun filterMessages(messages: List<ChatRoomMessage>): AbstractList<ChatRoomMessage> {
        // Without room info nothing passes, so every caller gets an empty list.
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return ArrayList()
        // The preference defaults to true, which keeps attachments with first 16 visible.
        val open = SpUtils.get(true, "KEY_PLANT_BEAN_MSG")
        val filterMessages = LinkedList<ChatRoomMessage>()
        for (message in messages) {
            val attachment = message.attachment
            // && binds tighter than ||, so a message with an attachment is dropped if any one of
            // these holds: first is 15; first is 16, the preference is off and isOwner is false
            // for its uid; public chat is closed and first is 3 or 12 or the route is
            // sendTextReport; or the room is an audio live room blocking gift messages and first
            // is 3 or 12. Messages without an attachment are never dropped here.
            if (attachment != null && (attachment.first == 15 || attachment.first == 16 && !open && !AvRoomDataManager.get().isOwner((attachment as LotteryBoxAttachment).uid) || roomInfo.isClosedPublicChatSwitch && (attachment.first == 3 || attachment.first == 12 || "sendTextReport".equals(message.route, ignoreCase = true)) || roomInfo.isAudioLiveRoom && roomInfo.isBlockGiftMsg && (attachment.first == 3 || attachment.first == 12))) {
                continue
            }
            // Type 0 keeps everything and 1 keeps only sendTextReport routes. Type 2 keeps only
            // sendMessageReport routes whose attachment first is 3 or 12. Any other type keeps
            // nothing.
            when (filterType) {
                0 -> {
                    filterMessages.add(message)
                }
                1 -> {
                    if ("sendTextReport".equals(message.route, ignoreCase = true)) {
                        filterMessages.add(message)
                    }
                }
                2 -> {
                    if (!"sendMessageReport".equals(message.route, ignoreCase = true)) {
                        continue
                    }
                    val messageAtt = message.attachment
                    if (messageAtt != null && (messageAtt.first == 3 || messageAtt.first == 12)) {
                        filterMessages.add(message)
                    }
                }
                else -> {
                }
            }
        }
        return filterMessages
    }

    fun setAdapterMode(receiveMsgStatus: Int) {
        // Passes the value straight into the adapter's lastPosition.
        messageAdapter.lastPosition = receiveMsgStatus;
    }

    // Messages arriving within delayMillis of the last append are batched and flushed later
    fun addMessages(messages: List<ChatRoomMessage>) {
        val filterMessages = filterMessages(messages)
        val now = System.currentTimeMillis()
        val delta = now - lastAddTime
        // For example, with the last append at 1000 ms, a call at 1050 ms (delta 50) is buffered
        // and the flush is pushed 100 ms later. A call at 1200 ms posts the buffered and new
        // messages together.
        if (delta < delayMillis) {
            pendingMessages.addAll(filterMessages)
            this.removeCallbacks(flushTask)
            this.postDelayed(flushTask, delayMillis)
        } else {
            // The copy is taken before clearing, so the posted list keeps its contents after
            // pendingMessages.clear().
            val copy = ArrayList<ChatRoomMessage>()
            copy.addAll(pendingMessages)
            copy.addAll(filterMessages)
            pendingMessages.clear()
            messageListView.post { appendMessages(copy) }
        }
    }

    /**
     * A one-element holder refilled per event; addMessages copies matching items into a new list,
     * so the reused list never ends up queued.
     */
    private val tempMessages by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<ChatRoomMessage>() }
    fun onRoomEvent(event: RoomEvent?) {
        if (event != null) {
            val roomEventMsg = event.chatRoomMessage ?: return
            tempMessages.clear()
            tempMessages.add(roomEventMsg)
            addMessages(tempMessages)
        }
    }

    fun resetToBottom() {
        if (!autoScroll) {
            // Does nothing unless autoScroll is on.
            return
        }
        tvBottomTip.setGone()
        showBottomTip = false
        scrollSpeedLayoutManager.scrollToPositionWithOffset(messageAdapter.itemCount - 1, 0)
    }

    fun appendMessages(messages: ArrayList<ChatRoomMessage>) {
        lastAddTime = System.currentTimeMillis()

        // Adapter changes are deferred during a layout pass: the batch joins pendingMessages and
        // the flush is rescheduled.
        if (messageListView.isComputingLayout) {
            pendingMessages.addAll(messages)
            this.removeCallbacks(flushTask)
            this.postDelayed(flushTask, delayMillis)
            return
        }
        // A line the history load already showed (kept just before it, still on its way here) is not added again.
        messages.removeAll(messageAdapter.data.toSet())
        // Read before addData, so isAtBottom reflects the position before the new items, and -1
        // means nothing is laid out. For example, with 10 items and item 9 visible, the list
        // counts as being at the bottom.
        val firstVisibleItemPosition = scrollSpeedLayoutManager.findLastVisibleItemPosition()
        val isAtBottom =
            firstVisibleItemPosition == -1 || firstVisibleItemPosition == messageAdapter.itemCount - 1
        messageAdapter.addData(messages)
        if (autoScroll) {
            if (isAtBottom) {
                showBottomTip = false
                tvBottomTip.setGone()
                scrollSpeedLayoutManager.scrollToPositionWithOffset(messageAdapter.itemCount - 1, 0)
            } else {
                showBottomTip = true
                tvBottomTip.setVisible()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Drops the scroll listener, the adapter, the queued messages and the scheduled flush, so
        // nothing is flushed after detach.
        messageListView.clearOnScrollListeners()
        messageListView.adapter = null
        pendingMessages.clear()
        this.removeCallbacks(flushTask)
        super.onDetachedFromWindow()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        var messages: List<ChatRoomMessage>? = messageAdapter.data
        // An empty list or an out-of-range position sets messages to null, so the click is
        // ignored.
        if (messages!!.isEmpty() || position < 0 || position >= messages.size) {
            messages = null
        }
        if (messages != null) {
            val message = messages[position] ?: return
            // For sendMessageReport messages the uid is taken from the attachment according to its
            // first value; other routes use the chat room member's account, or 0 when there is
            // none. For example, first 3 gives the gift receiver's uid, and first 1 gives a uid
            // only when second is 1.
            val account = when (message.route) {
                "sendMessageReport" -> {
                    val att = message.attachment
                    when (att.first) {
                        1 -> if (att.second == 1) {
                            (att as? LuckyGiftAttachment)?.uid ?: 0L
                        } else 0L
                        3, 12 -> (att as? GiftAttachment)?.giftReceiveInfo?.uid ?: 0L
                        2 -> (att as? RoomTipAttachment)?.uid ?: 0L
                        16 -> (att as? LotteryBoxAttachment)?.uid ?: 0L
                        36 -> {
                            val fullAttch = att as CustomFullServiceAttachment
                            val url = fullAttch.url
                            // When a URL is present the web page opens and 0 is returned, so no
                            // user dialog follows.
                            if (url.isNullOrEmpty()) {
                                fullAttch.longUid
                            } else {
                                delegate?.delegate?.openWebPage(url)
                                0L
                            }
                        }
                        else -> 0L
                    }
                }
                else -> {
                    message.imChatRoomMember?.longAccount ?: 0L
                }
            }

            // A value of 0 or below means there is no user to show; it is only logged.
            if (account <= 0L) {
                LogUtil.d("MessageView","onItemClick --> parseItemClick : account : $account")
                return
            }
            delegate?.delegate?.showUserInfoDialog(account);
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            // If the base layout throws, the exception is logged and the height checks are skipped
            // for this pass.
            super.onLayout(changed, left, top, right, bottom)
        } catch (e: Exception) {
            LogUtil.e(e)
            return
        }
        try {
            messageAdapter.apply {
                val viewHeight = this@FilteredMessageView.height
                // The adapter keeps the last seen height and updates its bottom status only when
                // the height changes.
                if (viewHeight != layoutHeight) {
                    layoutHeight = viewHeight
                    updateFixedViewLayout()
                }
            }
            // For example, a height going from 800 to 600 after an earlier layout calls
            // resetToBottom, which acts only when autoScroll is on.
            if (lastHeight != 0 && lastHeight != height) {
                resetToBottom()
            }
            lastHeight = height
        } catch (e: Exception) {
            LogUtil.e(e)
        }
    }

    fun setShow(isAutoScroll: Boolean) {
        // Ignored during a layout pass, which leaves autoScroll unchanged.
        if (messageListView.isComputingLayout) {
            return
        }
        messageAdapter.autoScroll = isAutoScroll
        if (isAutoScroll) {
            messageAdapter.notifyDataSetChanged()
        } else {
            // When auto-scroll is turned off, the adapter's join view is hidden if it has layout
            // params.
            val joinRoomView = messageAdapter.joinView
            if (joinRoomView?.layoutParams != null) {
                messageAdapter.joinView?.setVisibility(View.GONE)
            }
        }
        // Only a switch from off to on scrolls to the end; every other case just stores the flag.
        if (autoScroll != isAutoScroll && isAutoScroll) {
            autoScroll = isAutoScroll
            resetToBottom()
        } else {
            autoScroll = isAutoScroll
        }
    }
}
