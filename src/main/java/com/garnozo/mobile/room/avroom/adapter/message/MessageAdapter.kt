/*
 * Renders live-room chat messages as list rows and shows member-join messages in a separate banner
 * footer instead of as rows. addData sorts each incoming batch: joins go to showJoinMessage and
 * the rest are capped, appended and announced to the RecyclerView. convert then builds colored
 * span text for each row, choosing a branch by route and, for sendMessageReport, by the
 * attachment's first and second codes. The join banner's state (joinView, fixedView,
 * joinAnimating, pendingJoinMessages, lastJoinAccount, fixedViewHidden) is shared with
 * updateFixedViewLayout, the attach and detach hooks and updateFixedViewHeight, which resize the
 * fixedView spacer inside the banner.
 */
package com.garnozo.mobile.room.avroom.adapter.message

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.message.MessageLabelView
import com.qualerix.androidx.widget.EmojiTextView
import com.qualerix.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.attachmsg.RoomQueueMsgAttachment
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.im.custom.bean.BurstGiftAttachment
import com.pelridor.xchat_core.im.custom.bean.CustomFullServiceAttachment
import com.pelridor.xchat_core.im.custom.bean.FaceAttachment
import com.pelridor.xchat_core.im.custom.bean.GiftAttachment
import com.pelridor.xchat_core.im.custom.bean.LotteryBoxAttachment
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.im.custom.bean.RoomHtmlTextAttachment
import com.pelridor.xchat_core.im.custom.bean.RoomLiveEventsWelcomeAttachment
import com.pelridor.xchat_core.im.custom.bean.RoomRuleAttachment
import com.pelridor.xchat_core.im.custom.bean.RoomTipAttachment
import com.pelridor.xchat_core.im.custom.bean.TopicRoomRechargeSuccessAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import com.pelridor.xchat_core.room.face.IFaceCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.RichTextUtil
import com.pelridor.xchat_framework.util.util.StringUtils
import com.obdarel.sdk.pri_mini.ScreenUtils

import app.util.ColorUtils
import app.search.ui.AppUtils
import app.room.events.FilteredMessageView
import listener.OnActionClickListener

import kotlinx.coroutines.sync.SpanTextHelpers

import app.chat.message.MessageRunnable
import app.chat.message.MessageSpanCache
import app.chat.message.MessageSpanBuilder.appendAtMention
import app.chat.message.MessageSpanBuilder.appendGoldBeanIcon
import app.chat.message.MessageSpanBuilder.appendImageSpan
import app.chat.message.MessageSpanBuilder.appendLevelBadge
import app.chat.message.MessageSpanBuilder.appendLevelBadges
import app.chat.message.MessageSpanBuilder.applyChatBackground
import app.chat.message.MessageSpanBuilder.buildNickName
import app.chat.message.MessageSpanBuilder.getAppString
import app.chat.message.MessageSpanBuilder.appendColorSpan

import java.util.TreeMap
import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Rows use two layouts keyed by ChatRoomMessage.itemType. Passing null leaves the base class to
 * supply the initial list, so the first addData call sees mData.size == 0.
 */
class MessageAdapter : BaseMultiItemQuickAdapter<ChatRoomMessage, BaseViewHolder>(null) {

    /**
     * Spacer inside joinView, found by id when the banner is first inflated. Its height is
     * recomputed by showJoinMessage, updateFixedViewLayout and updateFixedViewHeight so the banner
     * sits below the last chat row.
     */
    var fixedView: FrameLayout? = null
    @JvmField var joinView: View? = null
    /**
     * Master switch for the banner. While false, showJoinMessage drops every join, and
     * updateFixedViewLayout and onViewAttachedToWindow leave fixedView alone.
     */
    var joinEnabled = false
    /**
     * Set as soon as a banner starts showing, and while it is set later joins wait in
     * pendingJoinMessages. addData clears it when it finds the banner INVISIBLE and makes it GONE.
     */
    @JvmField var joinAnimating = false
    var mOnActionClickListener: OnActionClickListener? = null
    var topOffset = 0
    var bottomOffset = 0
    /**
     * When false, addData only appends to mData without notifying, and showJoinMessage ignores
     * joins.
     */
    var autoScroll = false
    /**
     * Latches to true once updateFixedViewLayout collapses the spacer because the list has
     * scrolled past its first row. After that, that method returns at once.
     */
    var fixedViewHidden = false
    /**
     * Delay in milliseconds before clearRunnable runs after each banner is shown.
     */
    val shortDelay = 1000L

    /**
     * Delay in milliseconds before hideRunnable runs. It is removed and posted again for every
     * banner, so a steady stream of joins keeps pushing it back.
     */
    val longDelay = 5000L
    /**
     * The cap is checked before each enqueue, and one entry is polled only when the size is
     * already above 20. With 21 queued, the oldest is dropped and the new one added, so the queue
     * settles at 21.
     */
    val maxQueueSize = 20L
    /**
     * Stays at -1 until a join that carries a member is shown. updateFixedViewLayout and
     * onViewAttachedToWindow treat any negative value as no banner shown yet. A member with a null
     * longAccount stores 0, which counts as shown.
     */
    @JvmField var lastJoinAccount = -1L

    /**
     * Joins that arrive while a banner is on screen. When the cap is hit, the oldest entries are
     * dropped first, and the queue is emptied in onDetachedFromRecyclerView.
     */
    @JvmField val pendingJoinMessages = ConcurrentLinkedQueue<ChatRoomMessage>()
    val iconSize = ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext, 58F)

    init {
        ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext, 5F)
    }

    /**
     * Subtracted from the spacer height when joinView is first inflated.
     */
    val bottomMargin: Int = ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext, 5F)
    var lastPosition = -1
    /** The list's height at the last layout; FilteredMessageView re-sizes the banner when it changes. */
    var layoutHeight = 0
    /** Pixel width of "...", measured once by MessageSpanBuilder.buildNickName. */
    var ellipsisWidth = 0
    /**
     * Both runnables are built with this adapter plus 0 or 1, and showJoinMessage posts them on
     * joinView. Only hideRunnable is removed again, both before reposting and on detach.
     */
    val hideRunnable = MessageRunnable(this, 0)
    val clearRunnable = MessageRunnable(this, 1)

    /**
     * Type 0 maps to the plain row layout and type 1 to the medal row layout. convert resets the
     * label background only for type 0.
     */
    init {
        addItemType(0, R.layout.list_item_chatrrom_msg)
        addItemType(
            1,
            R.layout.list_item_chatrrom_msg_with_medal
        )
    }

    override fun addData(newData: Collection<ChatRoomMessage>) {
        // Read before any trimming, so it tells whether the list was empty when the call started.
        val isEmptyData = mData.size == 0
        val list = mutableListOf<ChatRoomMessage>()
        var addCount = 0
        newData.forEach {
            val chatRoomMessage = it
            // The route is matched ignoring case. Join messages never become rows and are not
            // counted in addCount.
            if ("chatRoomMemberIn".equals(chatRoomMessage.route, true)) {
                showJoinMessage(chatRoomMessage)
            } else {
                list.add(it)
                addCount++
            }
        }
        // 消息超过 200 条时移除最早的 66 条
        try {
            // Worked case: 190 rows plus 15 new gives 205, which is over 200. Rows 0 to 65 are
            // removed, leaving 124, and the 15 are appended after that. subList is copied first
            // because it is a live view of mData. removeAll matches by equality, so later rows
            // equal to one of the first 66 also go. With only 10 rows and 195 new ones, subList(0,
            // 66) throws, and the catch just logs it.
            if (mData.size + addCount > 200) {
                val removeData = ArrayList(mData.subList(0, 66))
                mData.removeAll(removeData)
                notifyItemRangeRemoved(0, removeData.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.w("messageView", " add data limit fail = " + e.message)
        }
        // Without auto-scroll the rows reach mData only, and no insert notification is sent here.
        if (!autoScroll) {
            mData.addAll(list)
            return
        }
        // A batch into an empty list makes an attached banner INVISIBLE and lets the base addData
        // insert and notify.
        if (isEmptyData) {
            if (joinView?.parent != null) {
                joinView?.visibility = View.INVISIBLE
            }
            super.addData(list)
        } else {
            // A later batch with at least one row turns an INVISIBLE banner into GONE and clears
            // joinAnimating, so the next join can display. Then the rows are appended and
            // announced.
            if (addCount > 0) {
                if (joinView?.parent != null &&
                    joinView?.visibility == View.INVISIBLE
                ) {
                    joinAnimating = false
                    if (joinView != null && joinView?.layoutParams != null) {
                        joinView?.visibility = View.GONE
                    }
                }
                mData.addAll(list)
                val startIndex = mData.size - addCount
                // Adapter positions include header views. For example, 10 existing rows, 3 added
                // and one header give startIndex 10 and an insert notice at position 11 for 3
                // items.
                notifyItemRangeInserted(headerLayoutCount + startIndex, addCount)
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun bindToRecyclerView(recyclerView: RecyclerView) {
        super.bindToRecyclerView(recyclerView)
    }

    /**
     * Every row is first reset to empty white text because view holders are recycled. A branch
     * that returns early therefore leaves the row blank. Each branch builds a
     * SpannableStringBuilder and assigns it to tv_content.
     */
    override fun convert(baseViewHolder: BaseViewHolder, item: ChatRoomMessage?) {
        val message = item ?: return
        val tvContent = baseViewHolder.getView<EmojiTextView>(R.id.tv_content)
        tvContent.text = ""
        tvContent.setTextColor(Color.WHITE)
        // tv_text may be missing from the inflated layout. When it is null, message bodies are
        // appended to the nickname builder instead of getting their own view.
        val tvMedalToContent = baseViewHolder.getView<TextView>(R.id.tv_text)
        tvMedalToContent?.text = ""
        val messageLabelView = baseViewHolder.getView<MessageLabelView>(R.id.message_label_view)
        // Only type-0 rows have their label background reset here. Later branches may still
        // override the background for either type.
        if (message.itemType == 0) {
            messageLabelView.setBackgroundResource(R.drawable.bg_live_msg_default)
        }
        if ("ChatRoomTip".equals(message.route, true)) {
            tvContent.setTextColor(mContext.resources.getColor(R.color.color_41FE88))
            tvContent.text = message.content
        } else if ("sendTextReport".equals(message.route, true)) {
            // ssb begins as the nickname prefix from buildNickName. When tv_text exists, the body
            // goes into medalSsb shown in tv_text, and tv_content receives only ssb.
            val ssb = buildNickName(this, message, tvContent, messageLabelView)
            val member = message.imChatRoomMember
            if (tvMedalToContent != null) {
                val medalSsb = SpannableStringBuilder("")
                // @-messages go through appendAtMention. Other messages append their content, and
                // colorToEnd receives the builder length minus the content length, which is the index
                // where the content starts.
                if (message.isAitRoomMsg) {
                    appendAtMention(this, medalSsb, message)
                } else {
                    medalSsb.append(message.content)
                    SpanTextHelpers.colorToEnd(
                        medalSsb, this, medalSsb, medalSsb.toString().length - message
                            .content.length, R.color.white
                    )
                }
                applyChatBackground(this, messageLabelView, member)
                // tv_text is moved into messageLabelView only once. It is detached from its old
                // parent first because addView throws when the child already has a parent. The
                // parent check stops later rebinds from moving it again.
                if (tvMedalToContent.parent !is MessageLabelView) {
                    (tvMedalToContent.parent as? ViewGroup)?.removeView(tvMedalToContent)
                    messageLabelView.addView(tvMedalToContent)
                }
                tvMedalToContent.text = medalSsb
            } else {
                if (message.isAitRoomMsg) {
                    appendAtMention(this, ssb, message)
                } else {
                    ssb.append(message.content)
                    SpanTextHelpers.colorToEnd(
                        ssb, this, ssb, ssb.toString().length - message
                            .content.length, R.color.white
                    )
                }
                applyChatBackground(this, messageLabelView, member)
            }
            tvContent.text = ssb
        } else if ("chatRoomMemberIn".equals(message.route, true)) {
            // 成员进房消息在 showJoinMessage 中展示
        } else if ("roomValnoToCreate".equals(message.route, true)) {// 创建福袋
            // The room_me string is used when valnoToInfo is null or AvRoomDataManager.isOwner
            // returns true for its uid. Otherwise the creator nick is used, or an empty string
            // when the nick is null.
            val valnoToInfo = message.valnoToInfo
            var userName: String = if (valnoToInfo != null)
                if (!AvRoomDataManager.get().isOwner(valnoToInfo.uid))
                    valnoToInfo.nick ?: ""
                else
                    getAppString(R.string.room_me)
            else getAppString(R.string.room_me)

            val ssb = SpannableStringBuilder("")
            ssb.append(userName).append(": ")
            // The offset skips back over userName and the two characters of ": ". For example,
            // "Ann" gives the builder "Ann: " of length 5, so the offset is 0.
            SpanTextHelpers.colorToEnd(
                ssb, this, ssb, ssb.toString().length - userName.length - 2, R.color
                    .color_FFFFF600
            )
            val tip = getAppString(R.string.create_lucky_bag_tips)
            // This pattern recurs below: text is passed to appendText together with ssb, and the start
            // offset given to colorToEnd is appendText's result minus the text's length.
            SpanTextHelpers.colorToEnd(
                ssb, this, ssb, SpanTextHelpers.appendText(tip, ssb) - tip.length, R.color
                    .white
            )
            tvContent.text = ssb
        } else if ("sendMessageReport".equals(message.route, true)) {
            val attachMent = message.attachment
            // Code 2 renders only seconds 21 and 22. Any other second leaves the row empty.
            if (attachMent.first == 2) { //房间提示
                if (attachMent.second == 21 || attachMent.second == 22) {
                    val roomTipAttachment = attachMent as RoomTipAttachment
                    val member = message.imChatRoomMember
                    val ssb = SpannableStringBuilder()
                    // A missing member or an empty nick logs and returns, leaving the row blank.
                    if (member == null) {
                        LogUtil.e(
                            "setMsgRoomTip",
                            "setCoinAllMsg()  roomTipAttachment == null || member = null"
                        )
                        return
                    }
                    if (StringUtils.isEmpty(member.nick)) {
                        LogUtil.e("setMsgRoomTip", "setCoinAllMsg()  member.nick == null")
                        return
                    }
                    val nickName = member.nick

                    ssb.append(nickName)
                    SpanTextHelpers.colorToEnd(
                        ssb, this, ssb, ssb.toString().length - nickName.length, R.color
                            .color_FFFFF600
                    )
                    ssb.append(" ")
                    // The gold-bean icon is added only when both levels are below 5. Levels 4 and
                    // 7, for example, get no icon. Level badges are always appended.
                    if (member.videoRoomExperLevel < 5 && member.experLevel < 5
                    ) {
                        appendLevelBadge(this, ssb, member.isNewUserPic, tvContent)
                    }
                    appendLevelBadges(
                        this,
                        ssb,
                        member.videoRoomExperLevelPic,
                        member.experLevelPic,
                        tvContent
                    )
                    var text = ""
                    // Second 21 selects room_shared and 22 selects room_attention_owner. The outer
                    // check guarantees that one of them matches.
                    if (roomTipAttachment.second == 21) {
                        text = getAppString(R.string.room_shared)
                    } else if (roomTipAttachment.second == 22) {
                        text = getAppString(R.string.room_attention_owner)
                    }
                    SpanTextHelpers.colorToEnd(
                        ssb, this, ssb, SpanTextHelpers.appendText(text, ssb) - text.length, R.color
                            .white
                    )
                    tvContent.text = ssb
                }
            } else if (attachMent.first == 3) { //礼物
                // The as? casts make any missing link produce a null giftInfo, which returns
                // early. So the later !! runs only when giftAttachment is non-null.
                val giftAttachment = message.attachment as? GiftAttachment
                val multiGiftReceiveInfo = giftAttachment?.giftReceiveInfo
                val giftInfo = multiGiftReceiveInfo?.giftInfo
                val member = message.imChatRoomMember
                if (giftInfo == null) {
                    LogUtil.e("MessageAdapter", "setMsgHeaderGift()  giftInfo == null")
                    return
                }
                var nickname = giftAttachment!!.giftReceiveInfo.nick
                var nickname1 = giftAttachment.giftReceiveInfo.targetNick
                // Sender names over six characters are cut and padded. "Alexandria" becomes
                // "Alexan... ", while six or fewer characters stay as they are with no trailing
                // space.
                if (!TextUtils.isEmpty(nickname) && nickname.length > 6) {
                    nickname = nickname.substring(0, 6)
                    nickname += "... "
                }
                val ssb = SpannableStringBuilder()
                if (member != null) {
                    if (member.videoRoomExperLevel < 5 && member.experLevel < 5) {
                        appendLevelBadge(this, ssb, member.isNewUserPic, tvContent)
                    }
                    appendLevelBadges(
                        this,
                        ssb,
                        member.videoRoomExperLevelPic,
                        member.experLevelPic,
                        tvContent
                    )
                }
                SpanTextHelpers.colorToEnd(
                    ssb,
                    this,
                    ssb,
                    SpanTextHelpers.appendText(nickname, ssb) - nickname.length,
                    R.color.color_FFFFF600
                )
                val leftTip = " ${getAppString(R.string.room_send_to)} "
                ssb.append(leftTip)
                SpanTextHelpers.colorToEnd(
                    ssb,
                    this,
                    ssb,
                    ssb.toString().length - leftTip.length,
                    R.color.white
                )
                // The receiver name follows the same cut but always ends in a space. "Bob" becomes
                // "Bob ".
                val targetNick = if (!TextUtils.isEmpty(nickname1) && nickname1.length > 6) {
                    val nickname = nickname1.substring(0, 6)
                    "$nickname... "
                } else "$nickname1 "
                SpanTextHelpers.colorToEnd(
                    ssb,
                    this,
                    ssb,
                    SpanTextHelpers.appendText(targetNick, ssb) - targetNick.length,
                    R.color.color_FFFFF600
                )
                // The gift image is appended as a span from giftUrl. This call passes true, while
                // face images below pass false.
                appendImageSpan(this, ssb, giftInfo.giftUrl, tvContent, true)
                val giftNum = " X " + giftAttachment.giftReceiveInfo.giftNum
                ssb.append(giftNum)
                SpanTextHelpers.colorToEnd(
                    ssb,
                    this,
                    ssb,
                    ssb.toString().length - giftNum.length,
                    R.color.white
                )
                // goldBean is converted with toInt(), and the bonus section is appended only when
                // that result is positive.
                val goldBean = giftAttachment.giftReceiveInfo.goldBean.toInt()
                if (goldBean > 0) {
                    val getGoldBeanTip = toStringRes(R.string.message_get_gold_bean)
                    ssb.append(" $getGoldBeanTip ")
                    SpanTextHelpers.colorToEnd(
                        ssb,
                        this,
                        ssb,
                        ssb.toString().length - getGoldBeanTip.length,
                        R.color.white
                    )
                    appendGoldBeanIcon(this, ssb)
                    val goldBeanNum = " X $goldBean"
                    ssb.append(goldBeanNum)
                    SpanTextHelpers.colorToEnd(
                        ssb,
                        this,
                        ssb,
                        ssb.toString().length - goldBeanNum.length,
                        R.color.white
                    )
                }
                tvContent.text = ssb
            } else if (attachMent.first == 12) { // 多人送礼
                val giftAttachment = message.attachment as? GiftAttachment
                val multiGiftReceiveInfo = giftAttachment?.giftReceiveInfo
                val member = message.imChatRoomMember
                // Null info and null giftInfo are checked and logged separately. Either one leaves
                // the row blank.
                if (multiGiftReceiveInfo == null) {
                    LogUtil.e("MessageAdapter", "multiGiftReceiveInfo == null")
                    return
                }
                val giftInfo = multiGiftReceiveInfo.giftInfo
                if (giftInfo == null) {
                    LogUtil.e("MessageAdapter", "giftInfo == null")
                    return
                }
                var nickname = giftAttachment!!.giftReceiveInfo.nick
                if (!TextUtils.isEmpty(nickname) && nickname.length > 6) {
                    nickname = nickname.substring(0, 6)
                    nickname += "... "
                }
                val ssb = SpannableStringBuilder("")
                if (member != null) {
                    if (member.videoRoomExperLevel < 5 && member.experLevel < 5) {
                        appendLevelBadge(this, ssb, member.isNewUserPic, tvContent)
                    }
                    appendLevelBadges(
                        this,
                        ssb,
                        member.videoRoomExperLevelPic,
                        member.experLevelPic,
                        tvContent
                    )
                }
                SpanTextHelpers.colorToEnd(
                    ssb,
                    this,
                    ssb,
                    SpanTextHelpers.appendText(nickname, ssb) - nickname.length,
                    R.color.color_FFFFF600
                )
                val sendTo =
                    " ${getAppString(R.string.room_send_to)} ${getAppString(R.string.multi_user)} "
                SpanTextHelpers.colorToEnd(
                    ssb, this, ssb, SpanTextHelpers.appendText(sendTo, ssb) - sendTo.length, R.color
                        .white
                )
                appendImageSpan(this, ssb, giftInfo.giftUrl, tvContent, true)
                val giftNum = " X " + giftAttachment.giftReceiveInfo.giftNum
                ssb.append(giftNum)
                SpanTextHelpers.colorToEnd(
                    ssb,
                    this,
                    ssb,
                    ssb.toString().length - giftNum.length,
                    R.color.white
                )
                val goldBean = giftAttachment.giftReceiveInfo.goldBean.toInt()
                if (goldBean > 0) {
                    val getGoldBeanTip = toStringRes(R.string.message_get_gold_bean)
                    ssb.append(" $getGoldBeanTip ")
                    SpanTextHelpers.colorToEnd(
                        ssb,
                        this,
                        ssb,
                        ssb.toString().length - getGoldBeanTip.length,
                        R.color.white
                    )
                    appendGoldBeanIcon(this, ssb)
                    val goldBeanNum = " X $goldBean"
                    ssb.append(goldBeanNum)
                    SpanTextHelpers.colorToEnd(
                        ssb, this, ssb, ssb.toString().length - goldBeanNum.length,
                        R.color.white
                    )
                }
                tvContent.text = ssb
            } else if (attachMent.first == 9) {
                // Code 9 returns early unless the attachment really is a FaceAttachment.
                val faceAttachment = message.attachment as? FaceAttachment
                if (faceAttachment == null) {
                    LogUtil.e("MessageAdapter", "setMsgFace()  faceAttachment == null")
                    return
                }
                val member = message.imChatRoomMember
                val ssb = SpannableStringBuilder()
                if (member != null) {
                    if (member.videoRoomExperLevel < 5 && member.experLevel < 5) {
                        appendLevelBadge(this, ssb, member.isNewUserPic, tvContent)
                    }
                    appendLevelBadges(
                        this,
                        ssb,
                        member.videoRoomExperLevelPic,
                        member.experLevelPic,
                        tvContent
                    )
                }
                val faceReceiveInfos = faceAttachment.faceReceiveInfos
                // A receive entry is drawn only when it has result indexes and IFaceCore knows its
                // faceId. The prefix is room_me when isOwner returns true for that uid, otherwise
                // the nick plus a full-width colon. One image span is added per result index, in
                // order.
                for (j in faceReceiveInfos.indices) {
                    val faceReceiveInfo = faceReceiveInfos[j]
                    val faceInfo1 = CoreManager.getCore(IFaceCore::class.java).findFaceInfoById(faceReceiveInfo.faceId)
                    if (faceReceiveInfo.resultIndexes.isNotEmpty() && faceInfo1 != null) {
                        var userName = if (AvRoomDataManager.get().isOwner(faceReceiveInfo.uid)) {
                            getAppString(R.string.room_me)
                        } else "${faceReceiveInfo.nick}："
                        SpanTextHelpers.colorToEnd(
                            ssb,
                            this,
                            ssb,
                            SpanTextHelpers.appendText(userName, ssb) - userName.length,
                            R.color.color_FFFFF600
                        )
                        for (index in faceReceiveInfo.resultIndexes) {
                            appendImageSpan(this, ssb, faceInfo1.getFacePath(index), tvContent, false)
                        }
                    }
                }
                tvContent.text = ssb
            } else if (attachMent.first == 16) { // 获取购买宝箱礼物
                // Code 16 uses a hard cast, so any other attachment class with this code throws
                // ClassCastException.
                val attachment = attachMent as LotteryBoxAttachment
                val userName = attachment.nick
                val tip = getAppString(R.string.wow_congratulations_to)
                val ssb = SpannableStringBuilder(tip)
                appendColorSpan(this, ssb, 0, tip.length, R.color.white)
                ssb.append(" $userName")
                SpanTextHelpers.colorToEnd(
                    ssb, this, ssb, ssb.toString().length - userName.length, R.color
                        .color_FFFFF600
                )
                val tip2 = getAppString(R.string.play_bean_got)
                SpanTextHelpers.colorToEnd(
                    ssb, this, ssb, SpanTextHelpers.appendText(tip2, ssb) - tip2.length, R.color
                        .white
                )
                val giftName = attachment.giftName + " (" + attachment.goldPrice + ")"
                ssb.append(giftName)
                SpanTextHelpers.colorToEnd(
                    ssb,
                    this,
                    ssb,
                    ssb.toString().length - giftName.length,
                    R.color.color_FFFFF600
                )
                val num = " X ${attachment.count}"
                ssb.append(num)
                SpanTextHelpers.colorToEnd(ssb, this, ssb, ssb.toString().length - num.length, R.color.white)
                tvContent.text = ssb
                // A full box gets the red background. Otherwise goldPrice picks the background:
                // 1200 gets green and 999 gets the default.
                if (attachment.isFull) {
                    messageLabelView.setBackgroundResource(R.drawable.ic_msg_bg_full_red)
                } else {
                    if (attachment.goldPrice >= 1000) {
                        messageLabelView.setBackgroundResource(R.drawable.ic_msg_bg_full_green)
                    } else {
                        messageLabelView.setBackgroundResource(R.drawable.bg_live_msg_default)
                    }
                }
            } else if (attachMent.first == 4) { //普通文本显示
                // Only these two attachment classes are rendered under code 4, and any other class
                // leaves the row empty.
                if (attachMent is RoomRuleAttachment) {
                    tvContent.setTextColor(mContext.resources.getColor(R.color.color_FFFFF600))
                    tvContent.text = attachMent.rule
                } else if (attachMent is RoomLiveEventsWelcomeAttachment) {
                    tvContent.setTextColor(mContext.resources.getColor(R.color.color_FFED62FF))
                    tvContent.text = attachMent.welcome
                }
            } else if (attachMent.first == 31) { // 爆出礼物广播（神秘爆出~）
                // Segments are concatenated in list order, each carrying the color int given
                // beside it.
                val attachment1 = attachMent as BurstGiftAttachment
                val list = ArrayList<HashMap<String?, Any?>?>()

                //神秘爆出~ XXX 通过 收礼人 送礼意外获得 礼物 X1
                list.add(RichTextUtil.getRichTextMap("神秘爆出~", -0x1))
                list.add(RichTextUtil.getRichTextMap(attachment1.nick, -0x2800))
                list.add(RichTextUtil.getRichTextMap(" 通过 ", -0x1))
                list.add(RichTextUtil.getRichTextMap(attachment1.sendNick, -0x2800))
                list.add(RichTextUtil.getRichTextMap(" 送礼意外获得 ", -0x1))
                list.add(RichTextUtil.getRichTextMap("【" + attachment1.giftName + "】", -0x2800))
                list.add(RichTextUtil.getRichTextMap("X" + attachment1.giftNum, -0x1))
                tvContent.text = RichTextUtil.getSpannableStringFromList(list)
            } else if (attachMent.first == 8) { // 房间公屏/小礼物特效开关
                val attachment1 = attachMent as RoomQueueMsgAttachment
                val status = attachment1.second
                val uid = attachment1.uid
                // The tip is room_owner_text when isRoomOwner returns true for the uid,
                // room_manager when roomAdmin is set, and otherwise an empty string.
                val tip: String = if (AvRoomDataManager.get().isRoomOwner(uid)) getAppString(R.string.room_owner_text) else {
                    if (attachment1.roomAdmin) getAppString(R.string.room_manager) else ""
                }

                val sysMessageTip = getAppString(R.string.room_sys_message)

                // Three color ranges follow: the system prefix in white_alpha_54, the role tip in
                // white, and the action text in white_alpha_54 again.
                val ssb = SpannableStringBuilder(sysMessageTip)
                appendColorSpan(this, ssb, 0, sysMessageTip.length, R.color.white_alpha_54)
                ssb.append(tip)
                appendColorSpan(
                    this, ssb, ssb.length - tip.length, ssb.length, R.color
                        .white
                )
                var disable = ""
                // Statuses 153 to 156 each select one string. Any other status leaves disable
                // empty, so only the prefix and tip are shown.
                when (status) {
                    153 -> {
                        disable = getAppString(R.string.open_the_chat_room)
                    }
                    154 -> {
                        disable = getAppString(R.string.closed_the_chat_room)
                    }
                    155 -> {
                        disable = getAppString(R.string.blocked_small_gifts_effects)
                    }
                    156 -> {
                        disable = getAppString(R.string.turn_on_small_gifts_effects)
                    }
                }
                ssb.append(disable)
                appendColorSpan(
                    this, ssb, ssb.length - disable.length, ssb.length, R.color
                        .white_alpha_54
                )
                tvContent.text = ssb
            } else if (attachMent.first == 34 && attachMent.second == 1) { // 幸运礼物返币
                val luckyGiftAttachment = attachMent as? LuckyGiftAttachment

                if (luckyGiftAttachment == null) {
                    LogUtil.e(
                        "MessageAdapter",
                        "setLuckyGiftText()  luckyGiftAttachment == null"
                    )
                    return
                }
                val userName = luckyGiftAttachment.nick

                // proportion.toInt() drops the fraction. For example, 3.7 becomes "3" followed by
                // the times string.
                val multiple =
                    "${luckyGiftAttachment.proportion.toInt()} ${getAppString(R.string.times)}"

                val wowStart = getAppString(R.string.wow_congratulations_to)
                val ssb = SpannableStringBuilder(wowStart)
                appendColorSpan(this, ssb, 0, wowStart.length, R.color.white)
                ssb.append(" ").append(userName).append(" ")
                // The builder gained " name ", so the offset lands on the space before the name.
                // For "Ann" that is the length minus 3 minus 2.
                SpanTextHelpers.colorToEnd(
                    ssb, this, ssb, ssb.toString().length - userName.length - 2, R
                        .color.color_FFFFF600
                )
                val tip = getAppString(R.string.for_getting)
                ssb.append(" $tip ")
                SpanTextHelpers.colorToEnd(
                    ssb, this, ssb, ssb.toString().length - tip.length - 2, R
                        .color.white
                )
                ssb.append(" $multiple ")
                SpanTextHelpers.colorToEnd(
                    ssb, this, ssb, ssb.toString().length - multiple.length - 2, R
                        .color.color_FFFFF600
                )
                val coins = getAppString(R.string.coins_back_in_lucky_gift_event)
                SpanTextHelpers.colorToEnd(
                    ssb, this, ssb, SpanTextHelpers.appendText(coins, ssb) - coins.length, R.color.white
                )
                // Lucky-gift rows always use the purple background, whatever background was set
                // earlier.
                messageLabelView.setBackgroundResource(R.mipmap.ic_msg_bg_full_lucky_purple)
                tvContent.text = ssb
            } else if (attachMent.first == 123100 && attachMent.second == 123101) { // 魔法礼物返币
                val luckyGiftAttachment = attachMent as? LuckyGiftAttachment

                if (luckyGiftAttachment == null) {
                    LogUtil.e(
                        "MessageAdapter",
                        "setMagicGiftText()  luckyGiftAttachment == null"
                    )
                    return
                }
                val userName = luckyGiftAttachment.nick
                val totalGiftNum = luckyGiftAttachment.totalGiftNum
                val proportion = luckyGiftAttachment.proportion
                val magicalList = luckyGiftAttachment.getRoomMagicalList()
                // With magicalList present, the total is the sum of its proportions, so 2, 5, 2
                // and 0 give 9. When the list is null, d_2.n(proportion) is used instead.
                val totalProportion = magicalList?.sumOf { it.proportion } ?: proportion.let { if (it.isNaN()) 0 else it.roundToInt() }
                // 按返还倍数统计次数
                val statsMap = magicalList?.groupBy { it.proportion }?.filterKeys { it > 0 }
                    ?.mapValues { it.value.size }
                // Worked example with proportions 2, 5, 2 and 0. groupBy gives {2=2, 5=1, 0=1},
                // filterKeys drops 0, and the descending TreeMap yields 5→1 then 2→2. A null
                // magicalList leaves the map empty.
                val sortedStats = TreeMap<Int, Int>(compareByDescending { it }).also { map ->
                    statsMap?.let { map.putAll(it) }
                }

                val wowStart = getAppString(R.string.wow_congratulations_to)
                val ssb = SpannableStringBuilder(wowStart)
                appendColorSpan(this, ssb, 0, wowStart.length, R.color.white)
                ssb.append(" ").append(userName).append(" ")
                // Here the offset subtracts only 1, so for " Ann " it lands on the first letter of
                // the name rather than the space.
                SpanTextHelpers.colorToEnd(
                    ssb, this, ssb, ssb.toString().length - userName.length - 1, R
                        .color.color_FFFFF600
                )
                val tip =
                    R.string.for_getting_crazy.toStringRes(totalGiftNum)
                SpanTextHelpers.colorToEnd(
                    ssb, this, ssb, SpanTextHelpers.appendText(tip, ssb) - tip.length, R.color.white
                )
                val coins =
                    R.string.coins_back_in_crazy_gift_event.toStringRes(totalProportion)
                SpanTextHelpers.colorToEnd(
                    ssb, this, ssb, SpanTextHelpers.appendText(coins, ssb) - coins.length, R.color.white
                )
                // The per-multiplier list is appended only when at least one positive multiplier
                // exists. Each entry is formatted with its count then its multiplier and joined
                // with commas.
                if (!sortedStats.isNullOrEmpty()) {
                    val multipleStr = sortedStats.entries.map { (multiplier, count) ->
                        R.string.coins_back_in_crazy_gift_event_list.toStringRes(count, multiplier)
                    }.joinToString(",")
                    SpanTextHelpers.colorToEnd(
                        ssb, this, ssb, SpanTextHelpers.appendText(multipleStr, ssb) - multipleStr
                            .length, R.color.white
                    )
                }
                messageLabelView.setBackgroundResource(R.mipmap.ic_msg_bg_full_lucky_purple)
                tvContent.text = ssb
            } else if (attachMent.first == 35) { // HTML 文本
                // Code 35 renders HTML only for second 1, while code 10000 below renders it for
                // any second. Both hard-cast to RoomHtmlTextAttachment.
                if (attachMent.second == 1) {
                    val attachment = attachMent as RoomHtmlTextAttachment
                    tvContent.text = Html.fromHtml(attachment.html)
                }
            } else if (attachMent.first == 10000) { // HTML 文本
                val attachment = attachMent as RoomHtmlTextAttachment
                tvContent.text = Html.fromHtml(attachment.html)
            } else if (attachMent.first == 50) { //主题房间 购买主题房间勋章成功
                val attachment = attachMent as? TopicRoomRechargeSuccessAttachment
                val drawBackInfo = attachment?.roomTopicRechargeSuccessInfo
                // In this branch tv_content always shows just the nickname builder. The purchase
                // text appears only when the layout has tv_text.
                val ssb = buildNickName(this, message, tvContent, messageLabelView)
                if (tvMedalToContent != null) {
                    val medalSsb = SpannableStringBuilder("")

                    // A null info or subType falls back to type 0.
                    val audioRoomTopicType = AudioRoomTopicType.getFromType(
                        drawBackInfo?.subType ?: 0
                    )
                    // Both when expressions list all four AudioRoomTopicType constants. A new
                    // constant must be added to each, or they stop compiling.
                    val topicName = toStringRes(
                        when (audioRoomTopicType) {
                            AudioRoomTopicType.NORMAL -> R.string.audio_topic_title_default
                            AudioRoomTopicType.BIRTHDAY -> R.string.audio_topic_title_birthday
                            AudioRoomTopicType.DISCO -> R.string.audio_topic_title_disco
                            AudioRoomTopicType.DATING -> R.string.audio_topic_title_dating

                        }
                    )
                    val topicColor = when (audioRoomTopicType) {
                        AudioRoomTopicType.NORMAL -> R.color.white
                        AudioRoomTopicType.BIRTHDAY -> R.color.color_FFFFC910
                        AudioRoomTopicType.DISCO -> R.color.color_FF318BFF
                        AudioRoomTopicType.DATING -> R.color.color_FFFF1BA5

                    }
                    // Missing info yields "0" for hours and medal days and an empty medal URL.
                    val time = drawBackInfo?.buyHours?.toString() ?: "0"
                    val originPrivilege = drawBackInfo?.medalDays?.toString() ?: "0"
                    val medalPicUrl = drawBackInfo?.medalPicUrl ?: ""

                    val appString = R.string.room_topic_recharge_success_msg.toStringRes(topicName, time, originPrivilege)
                    SpanTextHelpers.colorToEnd(medalSsb, this, medalSsb, SpanTextHelpers.appendText(appString, medalSsb) - appString.length, topicColor)
                    val member = message.imChatRoomMember
                    messageLabelView.setBackgroundResource(R.drawable.bg_live_msg_default)
                    if (tvMedalToContent.parent !is MessageLabelView) {
                        (tvMedalToContent.parent as? ViewGroup)?.removeView(tvMedalToContent)
                        messageLabelView.addView(tvMedalToContent)
                    }
                    // 用勋章图片替换文案中的占位符
                    val pos = medalSsb.indexOf("medal_placeholder")
                    // Only the first occurrence of the marker is replaced, by a 20 by 20 span from
                    // MessageSpanCache. If the formatted string has no marker, the text shows
                    // without an image.
                    if (pos != -1) {
                        val span = MessageSpanCache.getSpan(
                            getContext(),
                            medalPicUrl,
                            tvMedalToContent,
                            20F,
                            20F
                        )
                        medalSsb.setSpan(span, pos, pos + "medal_placeholder".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    tvMedalToContent.text = medalSsb
                }
                tvContent.text = ssb
            } else if (attachMent.first == 36) { //全服播报
                try {
                    // A null attachment returns, and any exception in this branch is printed and
                    // the row keeps whatever text it already had.
                    val data = message.attachment ?: return
                    (data as? CustomFullServiceAttachment)?.fullService?.let { list ->
                        if (list.isNotEmpty()) {
                            val context = BasicConfig.INSTANCE.appContext
                            val isRtl = com.bumptech.glide.f_2.isRtl(context)
                            // The translation key is string_ar when isRtl is true, plain "string"
                            // when the compared value is en or zh, and otherwise "string_"
                            // followed by that value.
                            val lang = when {
                                isRtl -> "string_ar"
                                "en".equals(com.bumptech.glide.e.languageCode) || "zh".equals(com.bumptech.glide.e.languageCode) -> "string"
                                else -> "string_${com.bumptech.glide.e.languageCode}"
                            }
                            val ssb = SpannableStringBuilder()
                            for (json in list) {
                                // Each segment first tries the language key and falls back to the
                                // plain "string" key when the localized text is empty.
                                var text = json.str(lang, "")
                                if (StringUtils.isEmpty(text))
                                    text = json.str("string")
                                ssb.append(text)
                                val st = ssb.length - text.length
                                val ed = ssb.length
                                // A missing color defaults to "#FFFFFF", and an unparsable one
                                // becomes Color.WHITE. Failures in setSpan are swallowed so one
                                // bad segment does not stop the rest.
                                val color = json.str("color", "#FFFFFF")
                                try {
                                    ssb.setSpan(ForegroundColorSpan(color.toColorIntOrNull() ?: Color.WHITE), st, ed, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                } catch (e: Exception) {
                                }
                            }
                            tvContent.text = ssb
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Unknown attachment codes are only logged, and the row stays blank.
                LogUtil.e(
                    "MessageAdapter",
                    "未知消息类型：" +
                            "route = " + message.route + ", first = " +
                            message.attachment.first + ", second = " + message.attachment.second
                )
            }
        } else {
            // Unknown routes are handled the same way: a log entry and a blank row.
            LogUtil.e(
                "MessageAdapter",
                "未知消息类型：" +
                        "route = " + message.route + ", first = " +
                        message.attachment.first + ", second = " + message.attachment.second
            )
        }
    }

    /**
     * Shows one join at a time in the footer banner and queues the rest. The banner view is
     * inflated once and reused, the text is rebuilt for each member, and the two delayed runnables
     * are armed at the end.
     */
    fun showJoinMessage(message: ChatRoomMessage) {
        if (!joinEnabled || !autoScroll || mContext == null) return
        // 正在展示进房消息时先排队
        if (joinAnimating) {
            // Excess entries are trimmed from the head before the new join is added at the tail.
            if (pendingJoinMessages.size > maxQueueSize) {
                pendingJoinMessages.poll()
            }
            pendingJoinMessages.add(message)
            return
        }
        // Set before any rendering, so every call until it is cleared goes to the queue.
        joinAnimating = true
        if (message.imChatRoomMember != null) {
            lastJoinAccount = message.imChatRoomMember?.longAccount ?: 0L
        }
        // First use inflates the banner, wires the fl_join click to the joined user's profile card,
        // and sizes the spacer from the bottom of the last visible row. Example: list height 1000,
        // row bottom 700, dp_36 at 108 and bottomMargin 15 give max(0, 192 - 15) = 177.
        if (joinView == null) {
            joinView = View.inflate(mContext, R.layout.layout_live_join_msg, null)
            if (joinView != null) {
                joinView?.findViewById<View>(R.id.fl_join)?.let { view ->
                    view.setOnClickListener {
                        if (lastJoinAccount > 0) (recyclerView?.parent as? FilteredMessageView)?.delegate?.delegate?.showUserInfoDialog(lastJoinAccount)
                    }
                }
            }
            fixedView = joinView?.findViewById(R.id.fl_fiexd_view)
            recyclerView?.let { recyclerView ->
                var lastCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition()
                var view: View? = lastCompletelyVisibleItemPosition?.let {
                    recyclerView.findViewHolderForAdapterPosition(it)?.itemView
                }
                if (view != null) {
                    val bottomItem: Int = view.bottom
                    var bottomUi: Int = mContext.resources.getDimensionPixelOffset(R.dimen.dp_36)
                    fixedView?.layoutParams?.let { layoutParams ->
                        val bottom: Int = recyclerView.height - bottomItem - bottomUi
                        val margin = bottomMargin
                        layoutParams.height = max(0, bottom - margin)
                        fixedView?.layoutParams = layoutParams
                    }
                }
            }
        } else {
            // A reused banner that was made GONE gets its spacer recomputed before it is shown
            // again.
            if (joinView?.visibility == View.GONE) {
                updateFixedViewLayout()
            }
        }
        // The banner is added as a footer only once. Later joins just make it visible again.
        if (footerLayoutCount == 0) {
            addFooterView(joinView)
        } else {
            if (joinView != null && joinView?.visibility == View.GONE) {
                joinView?.visibility = View.VISIBLE
            }
        }
        joinView?.visibility = View.VISIBLE
        val nameView = joinView?.findViewById<TextView>(R.id.tv_name)
        val content = joinView?.findViewById<EmojiTextView>(R.id.tv_content)

        // Removes any pending hideRunnable and reposts it at longDelay, then posts clearRunnable
        // at shortDelay without removing earlier posts.
        fun onJoinVisible() {
            joinView?.apply {
                removeCallbacks(hideRunnable)
                postDelayed(hideRunnable, longDelay)
            }
            joinView?.postDelayed(clearRunnable, shortDelay)
        }

        if (nameView != null && content != null) {
            val member = message.imChatRoomMember

            // Without a member the banner keeps its previous text, but the timers are still armed.
            if (member == null) {
                LogUtil.e("MessageAdapter", "setMsgNotification()  member == null")
                onJoinVisible()
                return
            }
            val carName = member.carName
            var nickname = "" + member.nick

            val ssb = SpannableStringBuilder()
            nameView.text = nickname
            // The name turns yellow when the member has a car and stays white otherwise.
            if (TextUtils.isEmpty(carName)) {
                nameView.setTextColor(ColorUtils.getColor(BasicConfig.INSTANCE.appContext, R.color.white))
            } else {
                nameView.setTextColor(ColorUtils.getColor(BasicConfig.INSTANCE.appContext, R.color.color_FFFFF600))
            }


            ssb.append(" ")
            if (member.videoRoomExperLevel < 5 && member.experLevel < 5) {
                appendLevelBadge(this, ssb, member.isNewUserPic, content)
            }
            appendLevelBadges(
                this,
                ssb,
                member.videoRoomExperLevelPic,
                member.experLevelPic,
                content
            )
            // With a car the text reads: the coming-by string, a space, the bracketed car name in
            // yellow, then an end string. The end string and its space are added only when that
            // string is non-empty.
            if (!TextUtils.isEmpty(carName)) {
                val enter = getAppString(R.string.live_msg_is_coming_by)
                SpanTextHelpers.colorToEnd(ssb, this, ssb, SpanTextHelpers.appendText(enter, ssb) - enter.length, R.color.white)
                ssb.append(" ")
                val car = "[$carName]"
                ssb.append(car)
                SpanTextHelpers.colorToEnd(
                    ssb, this, ssb, ssb.toString().length - car.length, R.color
                        .color_FFFFF600
                )
                val enterEnd = getAppString(R.string.live_msg_is_coming_by_end)
                if (!TextUtils.isEmpty(enterEnd)) {
                    ssb.append(" ")
                    ssb.append(enterEnd)
                    SpanTextHelpers.colorToEnd(
                        ssb, this, ssb, ssb.toString().length - enterEnd.length, R
                            .color.white
                    )
                }
            } else {
                // Without a car the whole builder is colored white from index 0, covering the
                // leading space and badges as well.
                ssb.append(getAppString(R.string.live_msg_is_coming))
                appendColorSpan(
                    this, ssb, 0, ssb.toString().length, R.color
                        .white
                )
            }
            content.text = ssb
        }
        onJoinVisible()
    }

    /**
     * Recomputes the spacer height when the list is laid out again. It returns early if the banner
     * feature is off, the spacer is unmeasured, no join has been shown or the spacer is already
     * collapsed.
     */
    fun updateFixedViewLayout() {
        if (!joinEnabled || fixedView == null || fixedView?.height == 0 ||
            lastJoinAccount < 0L || fixedViewHidden
        ) {
            return
        }
        // A list height of 0 means it has not been laid out yet, so nothing changes.
        if ((recyclerView?.height ?: 0) != 0) {
            // Once the first fully visible row is past index 0, the spacer is set to 0 and
            // fixedViewHidden latches. A missing LinearLayoutManager counts as 0 and does not
            // collapse it.
            if (((recyclerView?.layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition() ?: 0) > 0) {
                val layoutParams = fixedView?.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = 0
                }
                fixedView?.layoutParams = layoutParams
                fixedViewHidden = true
                return
            }
            val layoutParams = fixedView?.layoutParams ?: return
            var fixedHeight = 0

            // The height is the list height minus the top of the banner's parent minus dp_36,
            // floored at 0. For example, 1000 - 800 - 108 gives 92. A banner that is not attached
            // gives 0.
            if (joinView?.parent != null) {
                val lastCompleteTop = (joinView?.parent as ViewGroup).top
                fixedHeight = max(
                    0, (recyclerView?.height ?: 0) - lastCompleteTop -
                            mContext.resources.getDimensionPixelOffset(R.dimen.dp_36)
                )
            }
            layoutParams.height = fixedHeight
            fixedView?.layoutParams = layoutParams
        }
    }

    /**
     * Removes the pending hideRunnable, drops queued joins and empties MessageSpanCache.spanCache
     * before the base class detaches.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        joinView?.removeCallbacks(hideRunnable)
        pendingJoinMessages.clear()
        MessageSpanCache.spanCache.evictAll()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Calls m() on every SVGAImageView child of the label view and skips other children through
     * the as? cast. Exceptions are reported and logged, not rethrown.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            val vg = holder.getView<ViewGroup?>(R.id.message_label_view)
            vg?.let {
                var i = 0
                val sz = vg.childCount
                while (i < sz) {
                    val imageView = vg.getChildAt(i) as? SVGAImageView
                    imageView?.m()
                    i++
                }
            }
        } catch (e: java.lang.Exception) {
            AppUtils.reportException(e, "MessageAdapter onViewDetachedFromWindow")
            LogUtil.d(BaseQuickAdapter.TAG, "onViewDetachedFromWindow:$e")
        }
    }

    /**
     * Exposes mContext to callers such as MessageSpanCache.getSpan in the topic branch.
     */
    fun getContext(): Context {
        return mContext
    }

    /**
     * toMutableList always makes a new list, so trimming and appending in addData never touch the
     * caller's list, even when it is read-only.
     */
    override fun setNewData(data: List<ChatRoomMessage>?) {
        super.setNewData(data?.toMutableList())
    }

    /**
     * Appends itemCount as the base adapter reports it.
     */
    override fun toString(): String {
        return super.toString() + " " + itemCount
    }

    /**
     * Calls k() on each SVGAImageView child when the row attaches. The other half of the pair is
     * onViewDetachedFromWindow, which calls m().
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val vg = holder.getView<ViewGroup?>(R.id.message_label_view)
        vg?.let {
            var i = 0
            val sz = vg.childCount
            while (i < sz) {
                val imageView = vg.getChildAt(i) as? SVGAImageView
                imageView?.k()
                i++
            }
        }

        // updateFixedViewHeight is posted only after a banner exists as a footer and a join has
        // been shown. post makes it run later on the UI thread, after this attach call returns.
        if (joinEnabled &&
            fixedView != null &&
            footerLayoutCount != 0 && lastJoinAccount >= 0L
        )
            holder.itemView.post { updateFixedViewHeight(holder, this) }
    }

    companion object {
        @JvmStatic
        fun updateFixedViewHeight(holder: BaseViewHolder, messageAdapter: MessageAdapter) {
            if (holder.itemView != messageAdapter.footerLayout) {
                var margin = (messageAdapter.fixedView?.height ?: 0) -
                        holder.itemView.height -
                        messageAdapter.mContext.resources.getDimensionPixelOffset(R.dimen.dp_10)
                var layoutParams = messageAdapter.fixedView?.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = if (margin > 0) margin else 0
                }
                messageAdapter.fixedView?.layoutParams = layoutParams
            }
        }
    }
}
