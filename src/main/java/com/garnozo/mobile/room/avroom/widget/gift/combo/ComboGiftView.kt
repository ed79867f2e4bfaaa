/*
 * Shows a vertical stack of combo gift banners. Repeats of a gift merge into a banner that is
 * already showing, and gifts that arrive when the stack is full wait in a queue. Gift events from
 * the core client callbacks are posted to the UI thread. assembleMagicComboGifts may split them
 * first, then assembleComboGiftVo updates a matching LOADING child, adds a new child or queues the
 * gift. A worker loop posts removeInvalidComboViews to the main handler every 100 ms, and each
 * removal calls checkComboCache, which drains the queue one item at a time. Attaching registers
 * the view, and detaching unregisters it and calls release, which stops the loop.
 */
package com.garnozo.mobile.room.avroom.widget.gift.combo

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.gift.ComboGiftVoInfo
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.gift.IGiftCoreClient
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.ThreadUtil

import room.combo.ComboGiftTask
import room.combo.ComboGiftView2
import io.reactivex.disposables.Disposable
import com.garnozo.mobile.R.styleable as StyleableAttrs

import java.util.LinkedList
import java.util.Locale

class ComboGiftView(
    context: Context, attr: AttributeSet?
) : LinearLayout(context, attr, 0) {

    /**
     * Main-looper handler that carries the worker loop's removal checks, the deferred removeView
     * calls and the queue-drain steps onto the UI thread.
     */
    private val delayHandler by lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }

    /**
     * FIFO of gifts that arrived while maxComboViews banners were showing. assembleComboGiftVo
     * appends at the tail and checkComboCache takes from the head.
     */
    private val giftQueue by lazy(LazyThreadSafetyMode.NONE) {
        LinkedList<GiftReceiveInfo>()
    }

    /**
     * Key and proportion count for each entry of giftQueue, kept in the same order.
     */
    private val giftQueueKeys = LinkedList<Pair<String, Int>>()

    /**
     * One reusable Runnable, so every drain step posts the same instance;
     * removeCallbacksAndMessages(null) in release drops it with all other pending work.
     */
    private val parseCacheTask by lazy(LazyThreadSafetyMode.NONE) {
        Runnable { checkComboCache() }
    }

    /**
     * Created in onAttachedToWindow and disposed in onDetachedFromWindow.
     */
    private var chatRoomSubscription: Disposable? = null

    /**
     * Volatile because the polling loop reads it on a worker thread while release writes it from
     * the caller's thread; without it the loop might never see the stop flag.
     */
    @Volatile
    private var released = false

    /**
     * 最大支持显示几个连击礼物
     */
    private var maxComboViews = 3
    /**
     * 连击超时时间（毫秒）
     */
    private var comboTimeoutMillis = 2000

    /**
     * 主要进行连击View的回收的移除回调处理
     */
    private var threadTask: Runnable? = newThreadTask()

    private fun newThreadTask(): Runnable = object : Runnable {
        override fun run() {
            // Each pass posts one removal check to the main thread, then sleeps 100 ms, so expired
            // banners are checked about ten times a second until release sets the flag.
            while (!released && threadTask === this) {
                delayHandler.post {
                    removeInvalidComboViews()
                }
                Thread.sleep(100)
            }
        }
    }

    companion object {
        private const val TAG = "ComboGiftView"

        /**
         * @param comboId     连击礼物ID
         * @param proportion  倍数个数
         */
        @JvmStatic
        fun createComboGiftVo(
            receiveInfo: GiftReceiveInfo,
            comboId: String?,
            proportion: Int
        ): ComboGiftVoInfo {
            // Builds a fresh display record from a received gift. The formatted tip string is
            // passed through Html.fromHtml and flattened to plain text. The multiplier comes from
            // totalTimes, while the proportion argument becomes proportionCount, and any
            // lastWeekTop above 0 becomes true.
            val giftInfo = receiveInfo.giftInfo
            return ComboGiftVoInfo().apply {
                uid = receiveInfo.uid
                currentNum = receiveInfo.giftNum
                comboCount = receiveInfo.comboCount
                comboFrequencyCount = receiveInfo.comboFrequencyCount.toLong()
                avatar = receiveInfo.avatar
                nick = receiveInfo.nick
                content = Html.fromHtml(
                    R.string.multi_room_gift_tips.toStringRes(receiveInfo.buildTargetNick())
                ).toString()
                giftId = giftInfo.giftId.toLong()
                giftUrl = giftInfo.giftUrl
                this.comboId = comboId

                isApiRequest = receiveInfo.isApiRequest

                isLuckyGift = giftInfo.isLuckyGift
                isCrazyGift = giftInfo.isCrazyGift
                //倍数
                setProportion(receiveInfo.totalTimes)
                //倍数个数
                proportionCount = proportion
                setOutputGold(receiveInfo.totalGold)
                namingType = receiveInfo.hasHallGiftName
                headwearUrl = receiveInfo.headwearUrl
                headwearVggUrl = receiveInfo.headwearVggUrl
                //头饰名称
                headwearName = receiveInfo.headwearName
                isLastWeekTop = receiveInfo.lastWeekTop > 0
            }
        }

        /**
         * 移除无效的连击View：
         *
         * 普通礼物和魔法礼物通用。
         * 1、delay一定时间，没有新的礼物；
         * 2、达到总连击数量 ；
         */
        fun ComboGiftView.removeInvalidComboViews() {
            // A banner is removed only when all three hold: startTime is at least
            // comboTimeoutMillis old, its state is still LOADING, and currentCount has reached
            // targetCount. Example: with a timeout of 2000 and a start 2500 ms ago, a count of 10
            // of 10 is removed, but 1500 ms or 8 of 10 stays.
            val now = System.currentTimeMillis()

            for (index in 0 until childCount) {
                val view = getChildAt(index)

                if (view !is ComboGiftView2) continue

                val currentInfo = view.getComboGiftVoInfo() ?: continue

                if (now - currentInfo.startTime < comboTimeoutMillis) {
                    //还在 有效期 内，跳过
                    continue
                }

                if (currentInfo.giftAnim != ComboGiftVoInfo.GiftAnim.LOADING) {
                    //状态不是「正在显示」的，跳过。
                    continue
                }

                if (view.currentCount < view.targetCount) {
                    //数字未达到目标数值的，跳过。
                    continue
                }

                LogUtil.d(TAG, "doCheckComboItemViewValid - removeView --> childInfo : $currentInfo")

                // The state becomes DISAPPEARED at once so assembleComboGiftVo stops matching this
                // banner. The actual removeView and the following queue drain run in a later
                // main-thread message, after this loop has finished.
                if (index < childCount) {
                    (getChildAt(index) as? ComboGiftView2)?.let { child ->
                        child.getComboGiftVoInfo()?.giftAnim = ComboGiftVoInfo.GiftAnim.DISAPPEARED

                        delayHandler.post {
                            removeView(child)
                            checkComboCache()
                        }
                    }
                }
            }
        }
    }

    init {
        // Index 1 sets maxComboViews (default 3) and index 0 sets comboTimeoutMillis (default
        // 2000); the TypedArray is recycled right after reading.
        context.obtainStyledAttributes(attr, StyleableAttrs.ComboGiftView).run {
            maxComboViews = getInt(1, 3)
            comboTimeoutMillis = getInt(0, 2000)

            recycle()
        }

        orientation = VERTICAL
        gravity = Gravity.CENTER

        // The polling loop starts as soon as the view is constructed and runs until release.
        ThreadUtil.runInThread(threadTask)
    }

    /**
     * 接收礼物数据，整理需要的数据。
     */
    fun assembleComboGiftVo(receiveInfo: GiftReceiveInfo, comboId: String?, proportion: Int) {
        //本地组装ID来判定
        val id = comboId ?: "${receiveInfo.uid}-${receiveInfo.giftInfoId}-${receiveInfo.comboId}"

        // With no comboId passed, the key joins uid, giftInfoId and receiveInfo.comboId, for
        // example "42-7-abc", so a repeat of the same gift in the same combo from the same sender
        // maps to the same banner.
        LogUtil.d(TAG, "GiftDialog assembleComboGiftVo: ComboId = $id")

        val giftInfo = receiveInfo.giftInfo

        //遍历判断列表中是否存在正在展示的 完全一样的 连击礼物
        var findFirstView: ComboGiftView2? = null

        // Finds the first child with the same key that is still LOADING. DISAPPEARED banners are
        // skipped, so a gift arriving during a removal starts a new banner.
        for (index in 0 until childCount) {
            val item = getChildAt(index)

            if (item !is ComboGiftView2) continue

            val currentInfo = item.getComboGiftVoInfo()
            val currentId = currentInfo?.comboId

            if (currentId == id && currentInfo?.giftAnim == ComboGiftVoInfo.GiftAnim.LOADING) {
                findFirstView = item
                break
            }
        }

        if (findFirstView != null) {
            //有正在展示的相同的，完成替换并复用
            val existInfo = findFirstView.getComboGiftVoInfo()?.apply {
                uid = receiveInfo.uid
                currentNum = receiveInfo.giftNum
                comboCount = receiveInfo.comboCount
                comboFrequencyCount = receiveInfo.comboFrequencyCount.toLong()
                avatar = receiveInfo.avatar
                nick = receiveInfo.nick
                content = Html.fromHtml(
                    String.format(
                        Locale.US,
                        findFirstView.context.getString(R.string.multi_room_gift_tips),
                        receiveInfo.buildTargetNick()
                    )
                ).toString()
                giftId = giftInfo.giftId.toLong()
                giftUrl = giftInfo.giftUrl
                this.comboId = id

                isApiRequest = receiveInfo.isApiRequest

                isCrazyGift = giftInfo.isCrazyGift
                //倍数
                setProportion(receiveInfo.totalTimes)
                //倍数个数
                proportionCount = proportion
                setOutputGold(receiveInfo.totalGold)
                namingType = receiveInfo.hasHallGiftName
                headwearUrl = receiveInfo.headwearUrl
                headwearVggUrl = receiveInfo.headwearVggUrl
                //头饰名称
                headwearName = receiveInfo.headwearName
                isLastWeekTop = receiveInfo.lastWeekTop > 0
            }

            // createComboGiftVo is used only when the matched view returns no record.
            val data = existInfo ?: createComboGiftVo(receiveInfo, id, proportion)

            findFirstView.showGift(data)
            return
        }

        // With no match, a new banner is added while the stack is below maxComboViews. Otherwise
        // the gift is queued with its key and proportion count and later reassembled with them.
        if (childCount < maxComboViews) {
            val comboInfo = createComboGiftVo(receiveInfo, id, proportion)
            val view = ComboGiftView2(context)

            addView(view)

            view.showGift(comboInfo)
            return
        }

        //缓存起来
        giftQueue.addLast(receiveInfo)
        giftQueueKeys.addLast(id to proportion)
    }

    /**
     * 资源回收
     */
    fun release() {
        // The flag is set first so the loop stops posting. Then the thread is cancelled and
        // pending handler work is dropped, including parseCacheTask and deferred removals.
        // Children and queue are cleared last.
        released = true

        ThreadUtil.cancelThread(threadTask)
        threadTask = null

        //主线任务移除
        delayHandler.removeCallbacksAndMessages(null)

        removeAllViews()

        giftQueue.clear()
        giftQueueKeys.clear()
    }

    //处理缓存中的连击礼物
    fun checkComboCache() {
        LogUtil.d(TAG, "doCheckComboCache")
        // Takes one gift from the head and passes it to assembleComboGiftVo. If the stack is still
        // full, it goes back to the tail. If more gifts remain, the next step is scheduled 200 ms
        // later instead of looping.
        if (giftQueue.isNotEmpty()) {
            val useData = giftQueue.removeAt(0)
            val (useId, useProportion) = giftQueueKeys.removeAt(0)

            LogUtil.d(TAG, "doCheckComboCache --> receiveInfo : $useData")

            assembleComboGiftVo(useData, useId, useProportion)

            if (giftQueue.isNotEmpty()) {
                //继续任务
                delayHandler.postDelayed(parseCacheTask, 200)
            } else {
                LogUtil.d(TAG, "doCheckComboCache --> assembleComboGiftVo cache is null or empty.")
            }
        } else {
            LogUtil.d(TAG, "doCheckComboCache --> cache is null or empty.")
        }
    }

    /**
     * 组装魔法礼物连击数据
     *
     * 进来的礼物数有可能有多个（data：{roomMagicalList}），需要处理数据：
     *
     * 1、排序，取proportion最大的前几个，最多3个
     * 2、更新-计算所有outputGold的总和，放到第1个上
     */
    fun assembleMagicComboGifts(receiveInfo: GiftReceiveInfo) {
        // Example: proportions [5,2,5,1] with gold [10,20,30,40] sort to 5,5,2,1, and the total is
        // 100. The first three distinct proportions get keys ending -5, -2 and -1, outputGold 100,
        // 0 and 0, and proportionCount 2, 1 and 1.
        val data = receiveInfo.roomMagicalList

        val sourceList = data?.toMutableList()

        // A null or empty list falls back to the single-gift path with a derived key and
        // proportion 1.
        if (sourceList.isNullOrEmpty()) {
            assembleComboGiftVo(receiveInfo, null, 1)
            return
        }

        //先排序，数量要大于1
        sourceList.sortByDescending { it.proportion }

        //总和
        val total = sourceList.sumBy { it.outputGold }

        //更新总和，默认值在第1个
        sourceList.distinctBy { it.proportion }.take(3).forEachIndexed { index, item ->
            val id = "${receiveInfo.uid}-${receiveInfo.giftInfoId}-${receiveInfo.comboId}-${item.proportion}"

            // Each entry works on a clone, so the incoming receiveInfo keeps its own values; only
            // proportion and outputGold differ between the clones.
            val receive = receiveInfo.clone().also {
                it.totalTimes = item.proportion

                if (index == 0) {
                    it.totalGold = total.toDouble()
                } else {
                    it.totalGold = 0.0
                }
            }

            val proportion = sourceList.count { it.proportion == item.proportion }

            assembleComboGiftVo(receive, id, proportion)
        }
    }

    /**
     * ================================================================
     * Client 相关回调处理
     * ================================================================
     */

    override fun onAttachedToWindow() {
        // Registration is needed for the @CoreEvent callbacks below. The chat room stream feeds
        // onChatRoomCall.
        CoreManager.addClient(this)

        if (threadTask == null) {
            threadTask = newThreadTask()
            released = false
            ThreadUtil.runInThread(threadTask)
        }

        chatRoomSubscription = RxJavaSubjectProvider.get()
            .chatRoomEventObservable
            .subscribe {
                onChatRoomCall(it)
            }

        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The subscription is disposed and the view unregistered before release, so new gift
        // events stop reaching a view whose loop and queue are being torn down.
        chatRoomSubscription?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        chatRoomSubscription = null

        CoreManager.removeClient(this)

        release()

        super.onDetachedFromWindow()
    }

    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onReceiveGiftMsg(giftReceiveInfo: GiftReceiveInfo?) {
        // Gifts without giftInfo are dropped here because assembly reads giftInfo fields directly.
        if (giftReceiveInfo?.giftInfo == null) {
            LogUtil.i(TAG, "onReceiveGiftMsg -- giftInfo is null")
            return
        }
        //在UI线程处理。
        post(ComboGiftTask(this, giftReceiveInfo, 0))
    }

    /**
     * Same as onReceiveGiftMsg, except that it passes 1 instead of 0 to ComboGiftTask.
     */
    @CoreEvent(coreClientClass = IGiftCoreClient::class)
    fun onReceiveMultiGiftMsg(giftReceiveInfo: GiftReceiveInfo?) {
        if (giftReceiveInfo?.giftInfo == null) {
            LogUtil.i(TAG, "onReceiveMultiGiftMsg -- giftInfo is null")
            return
        }
        //在UI线程处理。
        post(ComboGiftTask(this, giftReceiveInfo, 1))
    }

    /**
     * 聊天室事件回调
     */
    private fun onChatRoomCall(roomEvent: Any?) {
        // Only logs the event's class name.
        LogUtil.d(TAG, "onChatRoomCall --> ${roomEvent?.javaClass?.simpleName}")
    }
}
