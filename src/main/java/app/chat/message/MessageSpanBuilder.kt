/*
 * Builds the styled text for chat-room messages in a SpannableStringBuilder: the nickname with
 * width-based truncation and color, @mention highlighting, image badges and icons, and the chat
 * bubble background. Every image is drawn by appending a 17-character placeholder
 * ("level_placeholder" or "label_placeholder") and covering exactly those characters with an
 * ImageSpan. URL images come from MessageSpanCache, keyed by URL and dp size, or from a fresh
 * UrlImageSpan. Colors are resolved through the application context, and setSpan failures on color
 * spans are swallowed so the message still renders.
 */
package app.chat.message

import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import app.util.ColorUtils
import app.span.UrlImageSpan
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import com.garnozo.mobile.room.avroom.widget.message.MessageLabelView
import com.qualerix.androidx.widget.EmojiTextView
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.ninepatch.NinePatchBitmapLoader
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.JavaUtil
import com.obdarel.sdk.pri_mini.ScreenUtils
import kotlin.jvm.internal.getRoomLevelStyle
import kotlinx.coroutines.sync.SpanTextHelpers

object MessageSpanBuilder {

    /**
     * Resolves strings from the application context rather than the adapter's context.
     */
    fun getAppString(resId: Int): String {
        return BasicConfig.appContext.getString(resId)
    }

    // Highlights the @mention in the message content
    fun appendAtMention(
        adapter: MessageAdapter,
        builder: SpannableStringBuilder,
        message: ChatRoomMessage
    ) {
        var msgContent = message.content
        val isMySelf = CoreManager.getCore(IAuthCore::class.java)
            .isMySelf(JavaUtil.str2long(message.aitAccount))

        // When the mention targets the current user, the raw nick in the content is replaced with
        // "@" followed by the localized "me" string.
        if (isMySelf) {
            val rawNick = message.aitNick
            val meStr = getAppString(R.string.ait_me)
            msgContent = msgContent.replace(rawNick, "@$meStr")
        }

        val currentLen = SpanTextHelpers.appendText(msgContent, builder)
        // The mention start is the returned length minus the content length plus aitIndex; for
        // example 30 - 10 + 2 gives 22.
        val startIdx = currentLen - msgContent.length + message.aitIndex
        // For the current user the highlight covers "@" plus the localized "me" string; otherwise it
        // covers the mentioned nick, so "Bob" starting at 22 ends at 25.
        val nickLen = if (isMySelf) 1 + getAppString(R.string.ait_me).length else message.aitNick.length
        val endIdx = startIdx + nickLen

        val colorSpan = ForegroundColorSpan(
            ColorUtils.getColor(BasicConfig.appContext, R.color.color_ffffc824)
        )

        // An out-of-range index, such as an aitIndex beyond the content, makes setSpan throw; the
        // message then renders without the highlight.
        try {
            builder.setSpan(colorSpan, startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            // ignore exception silently
        }

        SpanTextHelpers.colorToEnd(builder, adapter, builder, endIdx, R.color.white)
    }

    fun appendGoldBeanIcon(adapter: MessageAdapter, builder: SpannableStringBuilder) {
        var endIdx = SpanTextHelpers.appendText("label_placeholder", builder)
        // Steps back 17, the placeholder's length, so the icon covers just the placeholder text.
        endIdx -= 17
        builder.setSpan(
            ImageSpan(adapter.getContext(), R.drawable.ic_message_gift_get_gold_bean),
            endIdx,
            endIdx + 17,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun appendImageSpan(
        adapter: MessageAdapter,
        builder: SpannableStringBuilder,
        url: String,
        textView: EmojiTextView,
        useCache: Boolean
    ) {
        var endIdx = SpanTextHelpers.appendText("label_placeholder", builder)
        endIdx -= 17
        val context = adapter.getContext()
        // With useCache the span is shared through MessageSpanCache; otherwise a new 20 by 20 dp
        // span is built each call.
        val span = if (useCache) {
            MessageSpanCache.getSpan(context, url, textView, 20f, 20f)
        } else {
            val newSpan = UrlImageSpan(context, url, textView)
            newSpan.defaultWidth = ScreenUtils.dpToPx(context, 20f)
            newSpan.defaultHeight = ScreenUtils.dpToPx(context, 20f)
            newSpan
        }
        builder.setSpan(span, endIdx, endIdx + 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun appendLevelBadges(
        adapter: MessageAdapter,
        builder: SpannableStringBuilder,
        picUrl: String?,
        specialLevelPicUrl: String?,
        textView: EmojiTextView
    ) {
        // Each present URL adds its own placeholder and a 37 by 16 dp span over the last 17
        // characters. A second badge is separated by a space.
        if (!picUrl.isNullOrEmpty()) {
            builder.append("level_placeholder")
            MessageSpanCache.getSpan(adapter.getContext(), picUrl, textView, 37f, 16f).let { span ->
                builder.setSpan(span, builder.toString().length - 17, builder.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        if (!specialLevelPicUrl.isNullOrEmpty()) {
            builder.append(" ")
            builder.append("level_placeholder")
            MessageSpanCache.getSpan(adapter.getContext(), specialLevelPicUrl, textView, 37f, 16f).let { span ->
                builder.setSpan(span, builder.toString().length - 17, builder.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The trailing space is appended even when both URLs are null or empty.
        builder.append(" ")
    }

    fun buildNickName(adapter: MessageAdapter, message: ChatRoomMessage, textView: EmojiTextView, labelView: MessageLabelView): SpannableStringBuilder {
        val member = message.imChatRoomMember
        // A missing member and the user's own lines both show the room_me string instead of a nickname.
        val nick = if (member == null) {
            getAppString(R.string.room_me)
        } else if (AvRoomDataManager.get().isOwner(member.account)) {
            getAppString(R.string.room_me)
        } else {
            member.nick
        }

        val builder = SpannableStringBuilder("")
        if (TextUtils.isEmpty(nick)) {
            LogUtil.e("MessageAdapter", "setNikeName()  name == null")
        } else {
            // The width of "..." is measured once and then reused through the adapter.
            if (adapter.ellipsisWidth == 0) {
                adapter.ellipsisWidth = Layout.getDesiredWidth("...", 0, 3, textView.paint).toInt()
            }

            // The available width is the list width minus the icon size; without a RecyclerView it
            // starts at 0 and becomes negative.
            val maxWidth = (adapter.recyclerView?.width ?: 0) - adapter.iconSize
            val nickName = "$nick "
            val nameWidth = Layout.getDesiredWidth(nickName, 0, nickName.length, textView.paint)

            if (nameWidth > maxWidth) {
                val availableWidth = maxWidth - adapter.ellipsisWidth
                val factor = Math.min(nick.length, Math.max(3, (nick.length * maxWidth / nameWidth).toInt()))
                val sub = StringBuilder(nick)
                sub.subSequence(0, factor)

                // Drops the last character until the text fits the width left after the ellipsis,
                // but never below 3 characters; a nick of 3 characters or fewer is kept whole.
                while (Layout.getDesiredWidth(sub, 0, sub.length, textView.paint) > availableWidth && sub.length > 3) {
                    sub.deleteCharAt(sub.length - 1)
                }
                // The truncated name ends in "..." with no trailing space, unlike the branch that
                // keeps the full name.
                builder.append(sub.append("..."))
            } else {
                val safeNick = if (TextUtils.isEmpty(nick)) "" else nick
                builder.append(safeNick).append(" ")
            }

            SpanTextHelpers.colorToEnd(builder, adapter, builder, 0, R.color.color_FFFFF600)
        }

        // Badge updates
        if (member != null) {
            // The new-user badge appears only while both the video-room level and the experience
            // level are below 5.
            if (member.videoRoomExperLevel < 5 && member.experLevel < 5) {
                appendLevelBadge(adapter, builder, member.isNewUserPic, textView)
            }

            var vipIconUrl: String? = null
            var vipBubbleUrl: String? = null
            // Without VIP data, both the VIP icon and the bubble URL stay null for setLabels.
            member.vip?.let {
                vipIconUrl = it.vipPic
                vipBubbleUrl = it.vggUrl
            }

            labelView.updateLabels(
                member.videoRoomExperLevelPic,
                member.experLevelPic,
                member.charmLevelPic,
                member.playLevelPic,
                vipIconUrl,
                vipBubbleUrl,
                member.wearMaps,
                member.isHasLightTag,
                member.isHasTopTag,
                member.isManager,
                member.tagPicUrl
            )
        }

        return builder
    }

    /**
     * A null URL appends nothing; an empty string still appends the placeholder and requests a 42
     * by 18 dp span.
     */
    fun appendLevelBadge(adapter: MessageAdapter, builder: SpannableStringBuilder, picUrl: String?, textView: EmojiTextView) {
        picUrl?.let {
            builder.append("level_placeholder")
            MessageSpanCache.getSpan(adapter.getContext(), it, textView, 42f, 18f).let { span ->
                builder.setSpan(span, builder.toString().length - 17, builder.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    fun appendColorSpan(adapter: MessageAdapter, builder: SpannableStringBuilder, start: Int, end: Int, colorRes: Int) {
        // Any exception from color lookup or setSpan is swallowed and leaves the builder
        // unchanged.
        try {
            builder.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(BasicConfig.appContext, colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            // ignore exception silently
        }
    }

    fun applyChatBackground(adapter: MessageAdapter, view: MessageLabelView, member: IMChatRoomMember?) {
        val bgUrl = member?.chatBgUrl
        val defaultBg = getRoomLevelStyle(adapter.lastPosition).messageBg
        // A custom background is loaded as a nine-patch with defaultBg passed along; without a
        // URL, defaultBg is set directly.
        if (!bgUrl.isNullOrEmpty()) {
            NinePatchBitmapLoader.instance.doLoadNinePatch(view, bgUrl, defaultBg)
        } else {
            view.setBackgroundResource(defaultBg)
        }
    }
}
