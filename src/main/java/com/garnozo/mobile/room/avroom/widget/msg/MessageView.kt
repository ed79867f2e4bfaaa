/*
 * Hosts the room's message area: a tab indicator over a pager of message pages, built once from
 * the tabType XML attribute. The indicator and the pager are linked both ways, through the
 * navigator adapter's dispatching callback and a page change listener. While the view is attached,
 * it subscribes to the chat room message and event streams and hands each item to a dispatcher
 * bound to this view. All of these subscriptions are disposed together on detach.
 */
package com.garnozo.mobile.room.avroom.widget.msg

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.chat.message.MessagePagerAdapter
import com.bumptech.glide.f_2
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.pelridor.xchat_core.constant.Dimens
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import app.room.events.MessagePageChangeListener
import app.room.events.MessageViewDelegate
import app.room.events.MessageViewDispatcher
import navigator.CommonNavigator
import io.reactivex.disposables.CompositeDisposable
import app.binding.MessageTabViewBinding
import app.rank2.RankTabAdapter
import com.garnozo.mobile.R.styleable as StyleableAttrs

/**
 * 房间消息层
 *
 * @param context Context
 * @param attrs AttributeSet?
 */
class MessageView(context: Context, attrs: AttributeSet?) :
    FrameLayout(
        context, attrs, 0
    ) {
    private val disposables = CompositeDisposable()
    private var _delegate: MessageViewDelegate? by WeakReferenceDelegate()

    val binding: MessageTabViewBinding
    lateinit var liveMessageTabAdapter: MessagePagerAdapter
    private var tabType: Int = 3

    /**
     * This is safe to call any time after construction, because the pager adapter is created in
     * init. Passing null clears both delegates.
     */
    fun bindFragment(fragment: BaseRoomDetailFragment<*, *>?) {
        this._delegate = fragment
        this.liveMessageTabAdapter.delegate = fragment
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = MessageTabViewBinding.inflate(layoutInflater,
            this,
            true)

        context.obtainStyledAttributes(attrs, StyleableAttrs.MessageView, 0, 0).apply {
            // Reads attribute index 0 of StyleableAttrs.MessageView, which is 3 when absent. 3 is
            // also the only value that gets the gift tab.
            tabType = getInt(0, 3)
            recycle()
        }

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, when (tabType) {
                // Type 8 gets the fixed Dimens height, and every other type fills the parent.
                8 -> {
                    Dimens.multiVideoMessageViewHeight
                }
                else -> ViewGroup.LayoutParams.MATCH_PARENT
            }
        )

        // Edit mode takes the same branch as a true f_2.isRtl result, so layout previews show the left
        // margin.
        if (isInEditMode || f_2.isRtl(context)) {
            layoutParams.leftMargin = Dimens.margin
        } else {
            layoutParams.rightMargin = Dimens.margin
        }

        binding.tabContainer.layoutParams = layoutParams


        // Tab ids are negative. For example, tabType 8 yields only the all and chat tabs, while 3
        // adds the gift tab.
        val titles = arrayListOf<TabInfo>().apply {
            add(TabInfo(-1, context.resources.getString(R.string.live_msg_all)))
            add(TabInfo(-2, context.resources.getString(R.string.live_msg_chat)))
            if (tabType == 3) {
                add(TabInfo(-3, context.resources.getString(R.string.live_msg_gift)))
            }
        }
        val commonNavigator = CommonNavigator(context)


        val navigatorAdapter = RankTabAdapter(titles)
        with(binding.messageViewpager) {
            // A tab tap turns the pager to that tab (TabClickListener reads this view back).
            navigatorAdapter.extra = this@MessageView
            commonNavigator.adapter = navigatorAdapter

            val magicIndicator = binding.indicator
            magicIndicator.navigator = commonNavigator

            liveMessageTabAdapter = MessagePagerAdapter(tabType)

            // There are at most three tabs, so keeping two pages on either side of the current one
            // keeps every page alive while swiping.
            offscreenPageLimit = 2
            adapter = liveMessageTabAdapter
            addOnPageChangeListener(MessagePageChangeListener(magicIndicator, this@MessageView))
        }
    }

    override fun onAttachedToWindow() {
        //消息行为接收和分发
        RxJavaSubjectProvider.get()
            .chatRoomMsgFlowable
            .subscribe { MessageViewDispatcher(this, 0).invoke(it) }
            .let { disposables.add(it) }

        RxJavaSubjectProvider.get()
            .chatRoomEventObservable
            .subscribe { MessageViewDispatcher(this, 1).invoke(it) }
            .let { disposables.add(it) }
        super.onAttachedToWindow()
    }


    override fun onDetachedFromWindow() {
        // Clearing the composite ends both stream subscriptions made in onAttachedToWindow.
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
