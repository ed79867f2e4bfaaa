/*
 * Builds the styled text for each kind of live-room chat message and puts it on the given views.
 * Each render method appends pieces to a SpannableStringBuilder, colors the range it just appended
 * with a ForegroundColorSpan, and then sets the builder on the text view. Badges and gift icons
 * are added as placeholder text covered by an image span from ImageSpanCache, so they take up
 * characters in the builder like any other piece. The shared helpers always append at the
 * builder's end, so the order of calls sets the order on screen. The only state kept outside the
 * builder is the ellipsis width that appendTruncatedName caches on the adapter.
 */
package app.widget

import android.graphics.Color
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import com.garnozo.mobile.room.avroom.widget.message.MessageLabelView
import com.qualerix.androidx.international.utils.LayoutDirectionUtils
import com.qualerix.androidx.widget.EmojiTextView
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.attachmsg.RoomQueueMsgAttachment
import com.pelridor.xchat_core.im.custom.bean.BurstGiftAttachment
import com.pelridor.xchat_core.im.custom.bean.CustomFullServiceAttachment
import com.pelridor.xchat_core.im.custom.bean.FaceAttachment
import com.pelridor.xchat_core.im.custom.bean.GiftAttachment
import com.pelridor.xchat_core.im.custom.bean.IMCustomAttachment
import com.pelridor.xchat_core.im.custom.bean.LotteryBoxAttachment
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.im.custom.bean.RoomHtmlTextAttachment
import com.pelridor.xchat_core.im.custom.bean.RoomTipAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.ninepatch.NinePatchBitmapLoader
import com.pelridor.xchat_core.room.face.IFaceCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.JavaUtil
import com.pelridor.xchat_framework.util.util.RichTextUtil
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.json.Json
import language.LanguageProvider
import util.ListUtils
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.max
import kotlin.math.min

/**
 * Renderizadores de mensagens do chat da sala live.
 */
object RoomMessageRenderer {

    /**
     * Resolves a color resource through the application context held by BasicConfig. All
     * resource-based color spans in this object get their color here.
     */
    private fun color(@ColorRes id: Int): Int = ContextCompat.getColor(BasicConfig.INSTANCE.appContext, id)

    /**
     * Looks up strings through the application context, so every label follows the app's current
     * locale configuration rather than a particular view's context.
     */
    private fun resString(@StringRes id: Int): String {
        return BasicConfig.INSTANCE.appContext.getString(id)
    }

    /**
     * Junta a lista de Json de fullService em um SpannableStringBuilder, cada item com a sua cor.
     * Escolhe `string_ar`, `string` ou `string_<idioma>` e cai em `string` se vier vazio.
     */
    fun renderFullServiceText(adapter: MessageAdapter, tvContent: EmojiTextView, fullService: List<Json?>) {
        // An empty list returns early and leaves the view's current text unchanged.
        if (ListUtils.isEmpty(fullService)) {
            return
        }
        // Any exception while building is printed and swallowed, for example a null entry hitting
        // bean!! or Color.parseColor rejecting a malformed color. Because setText runs only after
        // the loop finishes, a failure leaves the previous text in place rather than a partial
        // line.
        try {
            val context = BasicConfig.INSTANCE.appContext
            val isRtl = LayoutDirectionUtils.isRtl(context)
            val builder = SpannableStringBuilder()
            for (bean in fullService) {
                // RTL layout takes priority over the Chinese-locale check. Otherwise the key is
                // "string_" plus the current language code, so a language code of "en" reads the
                // key "string_en".
                val langKey = when {
                    isRtl -> "string_ar"
                    adapter.isChineseLocale -> "string"
                    else -> "string_" + LanguageProvider.getCurrentLanguage()
                }
                var str = bean!!.str(langKey, "")
                // A missing or empty localized value falls back to the plain "string" key.
                if (StringUtils.isEmpty(str)) {
                    str = bean.str("string")
                }
                builder.append(str)
                // The range is computed after the append, as the last str.length characters. For
                // example, if the builder holds 5 characters and "abc" is appended, the span
                // covers 5..8. An item with no "color" key is drawn in "#FFFFFF".
                setColorSpanFromHex(adapter, builder, builder.length - str.length, builder.length, bean.str("color", "#FFFFFF"))
            }
            tvContent.setText(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Colors [start, end) with one fixed color resource. An out-of-range start or end makes
     * setSpan throw; the exception is swallowed and the span is simply not applied.
     */
    fun applyYellowSpan(adapter: MessageAdapter, builder: SpannableStringBuilder, start: Int, end: Int) {
        val span = ForegroundColorSpan(color(R.color.color_ffffc824))
        try {
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
        }
    }

    /**
     * Appends a message that mentions someone. The mentioned range is colored yellow through
     * applyYellowSpan, and everything from the end of the mention to the end of the builder is
     * colored white.
     */
    fun appendAitMessage(adapter: MessageAdapter, builder: SpannableStringBuilder, chatRoomMessage: ChatRoomMessage) {
        var content = chatRoomMessage.content
        val isMySelf = CoreManager.getCore(IAuthCore::class.java).isMySelf(
            JavaUtil.str2long(chatRoomMessage.aitAccount)
        )
        if (isMySelf) {
            val aitNick = chatRoomMessage.aitNick
            // When the current user is the one mentioned, every occurrence of the mentioned nick
            // in the content is replaced by "@" plus the localized "me" string, matching case
            // exactly.
            content = content!!.replace(aitNick, "@" + resString(R.string.ait_me), false)
        }
        builder.append(content)
        // aitIndex is an offset inside content. Adding the builder length from before the append
        // turns it into a builder position. For example, with 4 characters already in the builder
        // and aitIndex 3, the mention starts at 7.
        var aitIndex = builder.toString().length - content.length + chatRoomMessage.aitIndex
        // In the self case the mention span covers the "@" plus the localized "me" string;
        // otherwise it covers the nick's length. After the addition this value is the end index:
        // a nick "Bob" starting at 7 gives the range 7..10.
        var aitNickLength = if (isMySelf) ("@" + resString(R.string.ait_me)).length else chatRoomMessage.aitNick.length
        aitNickLength += aitIndex
        applyYellowSpan(adapter, builder, aitIndex, aitNickLength)
        // Text inside content that comes before the mention gets no span from this method.
        setColorSpan(adapter, builder, aitNickLength, builder.toString().length, R.color.white)
    }

    /**
     * Builds the line from seven fixed-order pieces. Each piece is a text-and-color map, and
     * RichTextUtil joins the list into one spannable. The nick, the sender's nick and the
     * bracketed gift name use the -0x2800 color literal; the other pieces are white.
     */
    fun renderBurstGift(adapter: MessageAdapter, tvContent: EmojiTextView, burstGiftAttachment: BurstGiftAttachment) {
        val spanList = ArrayList<HashMap<String, Any>>()
        spanList.add(RichTextUtil.getRichTextMap("神秘爆出~", Color.WHITE))
        spanList.add(RichTextUtil.getRichTextMap(burstGiftAttachment.nick, -0x2800))
        spanList.add(RichTextUtil.getRichTextMap(" 通过 ", Color.WHITE))
        spanList.add(RichTextUtil.getRichTextMap(burstGiftAttachment.sendNick, -0x2800))
        spanList.add(RichTextUtil.getRichTextMap(" 送礼意外获得 ", Color.WHITE))
        spanList.add(RichTextUtil.getRichTextMap("【" + burstGiftAttachment.giftName + "】", -0x2800))
        spanList.add(RichTextUtil.getRichTextMap("X" + burstGiftAttachment.giftNum, Color.WHITE))
        tvContent.setText(RichTextUtil.getSpannableStringFromList(spanList))
    }

    fun renderFullService(adapter: MessageAdapter, tvContent: EmojiTextView, chatRoomMessage: ChatRoomMessage) {
        // A message with no attachment returns without touching the view. The cast throws for any
        // attachment that is not a CustomFullServiceAttachment, and fullService!! throws when the
        // list is null.
        val attach = chatRoomMessage.attachment ?: return
        val fullService = (attach as CustomFullServiceAttachment).fullService
        renderFullServiceText(adapter, tvContent, fullService!!)
    }

    fun renderValnoTo(adapter: MessageAdapter, chatRoomMessage: ChatRoomMessage, tvContent: EmojiTextView) {
        val valnoToInfo = chatRoomMessage.valnoToInfo
        // The bag's own nick is shown only when valnoToInfo exists and isOwner is false for its
        // uid. Otherwise the localized "me" string is used.
        val nick = if (valnoToInfo != null && !AvRoomDataManager.get().isOwner(valnoToInfo.uid)) {
            valnoToInfo.nick ?: ""
        } else {
            resString(R.string.room_me) ?: ""
        }
        val builder = SpannableStringBuilder("")
        builder.append(nick).append(": ")
        // The range goes back nick.length + 2 from the end, so the ": " separator is colored along
        // with the nick. Since the builder started empty, the range begins at 0.
        setColorSpan(adapter, builder, builder.toString().length - nick.length - 2, builder.toString().length, R.color.color_FFFFF600)
        // The tip text follows the name and is colored white over exactly its own length.
        val text = resString(R.string.create_lucky_bag_tips)
        builder.append(text)
        val end = builder.toString().length
        setColorSpan(adapter, builder, end - text.length, end, R.color.white)
        tvContent.setText(builder)
    }

    /**
     * Converts the attachment's HTML into styled text with Html.fromHtml. A null attachment leaves
     * the view's current text in place.
     */
    fun renderRoomHtml(adapter: MessageAdapter, roomHtml: RoomHtmlTextAttachment?, tvContent: EmojiTextView) {
        if (roomHtml == null) {
            return
        }
        tvContent.text = Html.fromHtml(roomHtml.html)
    }

    /**
     * Does the same conversion as renderRoomHtml: the HTML goes through Html.fromHtml, and a null
     * attachment returns with no change to the view.
     */
    fun renderRoomHtmlText(adapter: MessageAdapter, roomHtml: RoomHtmlTextAttachment?, tvContent: EmojiTextView) {
        if (roomHtml == null) {
            return
        }
        tvContent.text = Html.fromHtml(roomHtml.html)
    }

    /**
     * Appends the 17-character "label_placeholder" text and covers exactly those characters with
     * an image span from ImageSpanCache, sized 20 by 20. Later appends come after the image.
     */
    fun appendLabelImage(adapter: MessageAdapter, builder: SpannableStringBuilder, imgUrl: String?, textView: EmojiTextView) {
        builder.append("label_placeholder")
        val spanSize = builder.toString().length
        builder.setSpan(
            ImageSpanCache.createMsgSpan(adapter.context, imgUrl, textView, 20.0f, 20.0f),
            spanSize - "label_placeholder".length,
            spanSize,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Adds up to two 37 by 16 level images, each as a "level_placeholder" range. The method always
     * ends by appending a space, so the builder grows by at least one character even when both
     * URLs are empty.
     */
    fun appendLevelBadges(adapter: MessageAdapter, builder: SpannableStringBuilder,
                          videoRoomLevelPic: String?, experLevelPic: String?, textView: EmojiTextView) {
        if (!TextUtils.isEmpty(videoRoomLevelPic)) {
            builder.append("level_placeholder")
            builder.setSpan(
                ImageSpanCache.createMsgSpan(adapter.context, videoRoomLevelPic, textView, 37.0f, 16.0f),
                builder.toString().length - "level_placeholder".length,
                builder.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The separating space is appended whenever the second image is present, even if the first
        // image was skipped.
        if (!TextUtils.isEmpty(experLevelPic)) {
            builder.append(" ")
            builder.append("level_placeholder")
            builder.setSpan(
                ImageSpanCache.createMsgSpan(adapter.context, experLevelPic, textView, 37.0f, 16.0f),
                builder.toString().length - "level_placeholder".length,
                builder.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        builder.append(" ")
    }

    /**
     * Builds the line as alternating white and yellow pieces. Each color range is taken as the
     * last piece's length, measured back from the builder's end right after that piece is
     * appended.
     */
    fun renderLotteryBox(adapter: MessageAdapter, lotteryBoxAttachment: LotteryBoxAttachment, tvContent: EmojiTextView) {
        val nick = lotteryBoxAttachment.nick
        val congratStr = resString(R.string.wow_congratulations_to)
        val builder = SpannableStringBuilder(congratStr)
        var end = builder.toString().length
        setColorSpan(adapter, builder, 0, end, R.color.white)
        // The space before the nick gets no color span, because the span range below covers only
        // the nick's own characters.
        builder.append(" ").append(nick)
        end = builder.toString().length
        setColorSpan(adapter, builder, end - nick.length, end, R.color.color_FFFFF600)
        val gotStr = resString(R.string.play_bean_got)
        builder.append(gotStr)
        end = builder.toString().length
        setColorSpan(adapter, builder, end - gotStr.length, end, R.color.white)
        // The gift name is followed by its gold price in parentheses, and both are colored yellow
        // as one piece.
        val giftStr = lotteryBoxAttachment.giftName + " (" + lotteryBoxAttachment.goldPrice + ")"
        builder.append(giftStr)
        end = builder.toString().length
        setColorSpan(adapter, builder, end - giftStr.length, end, R.color.color_FFFFF600)
        val countStr = " X " + lotteryBoxAttachment.count
        builder.append(countStr)
        end = builder.toString().length
        setColorSpan(adapter, builder, end - countStr.length, end, R.color.white)
        tvContent.setText(builder)
        // Picks the background in priority order: the full flag wins; otherwise a goldPrice of
        // 1000 or more picks the green background, so 1000 is green and 999 gets the default.
        if (lotteryBoxAttachment.isFull) {
            tvContent.setBackgroundResource(R.drawable.ic_msg_bg_full_red)
        } else if (lotteryBoxAttachment.goldPrice >= 1000) {
            tvContent.setBackgroundResource(R.drawable.ic_msg_bg_full_green)
        } else {
            tvContent.setBackgroundResource(R.drawable.bg_live_msg_default)
        }
    }

    fun renderLuckyGift(adapter: MessageAdapter, attachment: IMCustomAttachment, tvContent: EmojiTextView) {
        // The cast throws when the attachment is not a LuckyGiftAttachment.
        val luckyGiftAttachment = attachment as LuckyGiftAttachment
        val nick = luckyGiftAttachment.nick
        // proportion is truncated toward zero by toInt, so 2.9 is shown as "2" followed by a space
        // and the localized "times" string.
        val proportionStr = luckyGiftAttachment.proportion.toInt().toString() + " " + resString(R.string.times)
        val congratStr = resString(R.string.wow_congratulations_to)
        val builder = SpannableStringBuilder(congratStr)
        var end = builder.toString().length
        setColorSpan(adapter, builder, 0, end, R.color.white)
        builder.append(" ").append(nick).append(" ")
        end = builder.toString().length
        // The range of nick.length + 2 covers the nick and the spaces on both sides of it, since
        // the append added " " + nick + " ".
        setColorSpan(adapter, builder, end - nick.length - 2, end, R.color.color_FFFFF600)
        val forGetting = resString(R.string.for_getting)
        // Each middle piece is wrapped in its own leading and trailing spaces, so adjacent pieces
        // end up separated by two spaces.
        builder.append(" ").append(forGetting).append(" ")
        end = builder.toString().length
        setColorSpan(adapter, builder, end - forGetting.length - 2, end, R.color.white)
        builder.append(" ").append(proportionStr).append(" ")
        end = builder.toString().length
        setColorSpan(adapter, builder, end - proportionStr.length - 2, end, R.color.color_FFFFF600)
        val coinsBack = resString(R.string.coins_back_in_lucky_gift_event)
        builder.append(coinsBack)
        end = builder.toString().length
        setColorSpan(adapter, builder, end - coinsBack.length, end, R.color.white)
        // The background is always set to the same mipmap resource, whatever the amounts are.
        tvContent.setBackgroundResource(R.mipmap.ic_msg_bg_full_lucky_purple)
        tvContent.setText(builder)
    }

    /**
     * The cast throws for a non-face attachment. The sender's badges come first. Then, for each
     * receive entry that has result indexes and a face known to IFaceCore, the method appends a
     * name followed by one image per result index.
     */
    fun renderFaceMessage(adapter: MessageAdapter, tvContent: EmojiTextView, chatRoomMessage: ChatRoomMessage) {
        val attachment = chatRoomMessage.attachment
        val faceAttachment = attachment as FaceAttachment
        val member = chatRoomMessage.imChatRoomMember
        var source: SpannableStringBuilder = SpannableStringBuilder()
        if (member != null) {
            // The new-user badge appears only when both levels are below 5: levels 4 and 4 show
            // it, while 4 and 5 do not.
            if (member.videoRoomExperLevel < 5 && member.experLevel < 5) {
                appendNewUserBadge(adapter, source, member.isNewUserPic, tvContent)
            }
            appendLevelBadges(adapter, source, member.videoRoomExperLevelPic, member.experLevelPic, tvContent)
        }
        val faceReceiveInfos = faceAttachment.faceReceiveInfos
        var i = 0
        val size = faceReceiveInfos.size
        while (i < size) {
            val info = faceReceiveInfos[i]
            val faceInfo = CoreManager.getCore(IFaceCore::class.java).findFaceInfoById(info.faceId)
            if (info.resultIndexes.size > 0 && faceInfo != null) {
                // For the user's own uid the localized "me" string is used as is. Other names get a
                // full-width colon appended.
                val nick = if (AvRoomDataManager.get().isOwner(info.uid))
                    resString(R.string.room_me)
                else
                    info.nick + "："
                source.append(nick)
                setColorSpan(adapter, source, source.toString().length - nick.length, source.toString().length, R.color.color_FFFFF600)
                for (index in info.resultIndexes) {
                    // Each result index resolves to its own face image path, so several results
                    // put several images in a row.
                    appendLabelImage(adapter, source, faceInfo.getFacePath(index), tvContent)
                }
            }
            i++
        }
        tvContent.setText(source)
    }

    fun renderGiftMessage(adapter: MessageAdapter, tvContent: EmojiTextView, chatRoomMessage: ChatRoomMessage) {
        val attachment = chatRoomMessage.attachment
        val giftAttachment = attachment as GiftAttachment
        val giftReceiveInfo = giftAttachment.giftReceiveInfo
        val member = chatRoomMessage.imChatRoomMember
        // A missing receive info or gift info returns before anything is built, leaving the view's
        // previous text.
        if (giftReceiveInfo == null) {
            return
        }
        val giftInfo = giftReceiveInfo.giftInfo ?: return

        var nick = giftAttachment.giftReceiveInfo.nick
        val targetNick = giftAttachment.giftReceiveInfo.targetNick
        // Sender nicks longer than 6 characters are cut to their first 6 plus "... ", so
        // "Alexander" becomes "Alexan... ". Shorter nicks are appended as is, with no trailing
        // space.
        if (!TextUtils.isEmpty(nick) && nick.length > 6) {
            nick = nick.substring(0, 6) + "... "
        }
        var source: SpannableStringBuilder = SpannableStringBuilder()
        if (member != null) {
            if (member.videoRoomExperLevel < 5 && member.experLevel < 5) {
                appendNewUserBadge(adapter, source, member.isNewUserPic, tvContent)
            }
            appendLevelBadges(adapter, source, member.videoRoomExperLevelPic, member.experLevelPic, tvContent)
        }

        source.append(nick)
        setColorSpan(adapter, source, source.length - nick.length, source.length, R.color.color_FFFFF600)

        val sendTo = " " + resString(R.string.room_send_to) + " "
        source.append(sendTo)
        setColorSpan(adapter, source, source.length - sendTo.length, source.length, R.color.white)

        // Target nicks follow the same 6-character rule. A short target gets a trailing space so
        // the gift image does not touch the name.
        val target = if (!TextUtils.isEmpty(targetNick) && targetNick.length > 6)
            targetNick.substring(0, 6) + "... "
        else (targetNick + " ")
        source.append(target)
        setColorSpan(adapter, source, source.length - target.length, source.length, R.color.color_FFFFF600)

        // The gift icon sits between the target and the count.
        appendLabelImage(adapter, source, giftInfo.giftUrl, tvContent)

        // The count is appended as " X " plus giftNum. The span length is rebuilt from the same
        // expression, so both values must stay identical.
        source.append(" X " + giftAttachment.giftReceiveInfo.giftNum)
        setColorSpan(adapter, source, source.length - (" X " + giftAttachment.giftReceiveInfo.giftNum).length, source.length, R.color.white)

        tvContent.setText(source)
    }

    /**
     * Works like renderGiftMessage, except the target nick is replaced by the localized multi-user
     * string. Only the sender nick is shortened.
     */
    fun renderGiftToMultiUsers(adapter: MessageAdapter, tvContent: EmojiTextView, chatRoomMessage: ChatRoomMessage) {
        val attachment = chatRoomMessage.attachment
        val giftAttachment = attachment as GiftAttachment
        val giftReceiveInfo = giftAttachment.giftReceiveInfo
        val member = chatRoomMessage.imChatRoomMember
        if (giftReceiveInfo == null) {
            return
        }
        val giftInfo = giftReceiveInfo.giftInfo ?: return

        var nick = giftAttachment.giftReceiveInfo.nick
        if (!TextUtils.isEmpty(nick) && nick.length > 6) {
            nick = nick.substring(0, 6) + "... "
        }
        var source: SpannableStringBuilder = SpannableStringBuilder("")
        if (member != null) {
            if (member.videoRoomExperLevel < 5 && member.experLevel < 5) {
                appendNewUserBadge(adapter, source, member.isNewUserPic, tvContent)
            }
            appendLevelBadges(adapter, source, member.videoRoomExperLevelPic, member.experLevelPic, tvContent)
        }

        source.append(nick)
        setColorSpan(adapter, source, source.length - nick.length, source.length, R.color.color_FFFFF600)

        val sendTo = " " + resString(R.string.room_send_to) + " " + resString(R.string.multi_user) + " "
        source.append(sendTo)
        setColorSpan(adapter, source, source.length - sendTo.length, source.length, R.color.white)

        appendLabelImage(adapter, source, giftInfo.giftUrl, tvContent)

        source.append(" X " + giftAttachment.giftReceiveInfo.giftNum)
        setColorSpan(adapter, source, source.length - (" X " + giftAttachment.giftReceiveInfo.giftNum).length, source.length, R.color.white)

        tvContent.setText(source)
    }

    fun renderCarEntrance(adapter: MessageAdapter, chatRoomMessage: ChatRoomMessage,
                          tvName: TextView, tvContent: EmojiTextView) {
        // A message without a member returns with neither view touched.
        val imChatRoomMember = chatRoomMessage.imChatRoomMember ?: return

        val carName = imChatRoomMember.carName
        val nick = imChatRoomMember.nick

        var builder = SpannableStringBuilder()

        // The name goes to its own view. It is colored yellow when the member has a car name and
        // white otherwise.
        tvName.text = "" + nick
        if (TextUtils.isEmpty(carName)) {
            tvName.setTextColor(color(R.color.white))
        } else {
            tvName.setTextColor(color(R.color.color_FFFFF600))
        }
        // The leading space separates the badges from the start of the content view.
        builder.append(" ")
        if (imChatRoomMember.videoRoomExperLevel < 5 && imChatRoomMember.experLevel < 5) {
            appendNewUserBadge(adapter, builder, imChatRoomMember.isNewUserPic, tvContent)
        }
        appendLevelBadges(adapter, builder, imChatRoomMember.videoRoomExperLevelPic, imChatRoomMember.experLevelPic, tvContent)
        if (!TextUtils.isEmpty(carName)) {
            val comingBy = resString(R.string.live_msg_is_coming_by)
            builder.append(comingBy)
            setColorSpan(adapter, builder, builder.toString().length - comingBy.length, builder.toString().length, R.color.white)
            builder.append(" ")
            val carNameStr = "[$carName]"
            builder.append(carNameStr)
            setColorSpan(adapter, builder, builder.toString().length - carNameStr.length, builder.toString().length, R.color.color_FFFFF600)
            val comingByEnd = resString(R.string.live_msg_is_coming_by_end)
            // The closing string is optional. When it resolves to empty, both the extra space and
            // the closing piece are skipped.
            if (!TextUtils.isEmpty(comingByEnd)) {
                builder.append(" ")
                builder.append(comingByEnd)
                setColorSpan(adapter, builder, builder.toString().length - comingByEnd.length, builder.toString().length, R.color.white)
            }
        } else {
            builder.append(resString(R.string.live_msg_is_coming))
            // This range starts at 0, so the leading space and the badge placeholders are included
            // in the white span along with the entrance text.
            setColorSpan(adapter, builder, 0, builder.toString().length, R.color.white)
        }
        tvContent.setText(builder)
    }

    fun renderRoomTip(adapter: MessageAdapter, tvContent: EmojiTextView, attachment: RoomTipAttachment?, member: IMChatRoomMember?) {
        var builder = SpannableStringBuilder()
        // A null attachment or member, or an empty nick, returns without changing the view.
        if (attachment == null || member == null) {
            return
        }

        if (StringUtils.isEmpty(member.nick)) {
            return
        }
        val nick = member.nick
        builder.append(nick)
        setColorSpan(adapter, builder, builder.toString().length - nick.length, builder.toString().length, R.color.color_FFFFF600)
        builder.append(" ")

        if (member.videoRoomExperLevel < 5 && member.experLevel < 5) {
            appendNewUserBadge(adapter, builder, member.isNewUserPic, tvContent)
        }
        appendLevelBadges(adapter, builder, member.videoRoomExperLevelPic, member.experLevelPic, tvContent)

        // Tip codes 21 and 22 map to localized texts. Any other value leaves msg empty, so the
        // line ends after the badges and the color span gets an empty range.
        val msg = when (attachment.second) {
            21 -> resString(R.string.room_shared)
            22 -> resString(R.string.room_attention_owner)
            else -> ""
        }
        builder.append(msg)
        setColorSpan(adapter, builder, builder.toString().length - msg.length, builder.toString().length, R.color.white)
        tvContent.setText(builder)
    }

    /**
     * Renderiza msg de chat normal. Com tvLabel o conteudo vai pro tvLabel e o nick fica no tvContent;
     * sem tvLabel vai tudo pro tvContent.
     * O fundo do chat vem em nine-patch via NinePatchBitmapLoader.
     */
    fun renderChatMessage(adapter: MessageAdapter, chatRoomMessage: ChatRoomMessage,
                          tvContent: EmojiTextView, tvLabel: TextView?, messageLabelView: MessageLabelView) {
        val member = chatRoomMessage.imChatRoomMember
        // The localized "me" string replaces the nick when there is no member or when isOwner is
        // true for the member's account.
        val nick = if (member == null)
            resString(R.string.room_me)
        else
            if (AvRoomDataManager.get().isOwner(member.account))
                resString(R.string.room_me)
            else
                member.nick

        var source: SpannableStringBuilder = SpannableStringBuilder("")
        // The name is appended first, into an empty builder, which appendTruncatedName needs
        // because it colors from index 0. Level, VIP and wear images are handed to
        // messageLabelView rather than placed in the text.
        appendTruncatedName(adapter, source, tvContent, nick)
        var vipPic: String? = null
        var vggUrl: String? = null
        if (member != null) {
            if (member.videoRoomExperLevel < 5 && member.experLevel < 5) {
                appendNewUserBadge(adapter, source, member.isNewUserPic, tvContent)
            }
            if (member.vip != null) {
                vipPic = member.vip.vipPic
                vggUrl = member.vip.vggUrl
            }
            // setLabels runs only for a non-null member. Without a member, messageLabelView keeps
            // the labels it was last given.
            messageLabelView.setLabels(member.videoRoomExperLevelPic, member.experLevelPic,
                vipPic, vggUrl, member.wearMaps)
        }

        // With a label view, the message body and the custom background go to tvLabel, and
        // tvContent shows only the name and the new-user badge. Without one, the body is appended
        // after the name in tvContent.
        if (tvLabel != null) {
            val labelSource = SpannableStringBuilder("")
            if (chatRoomMessage.isAitRoomMsg) {
                appendAitMessage(adapter, labelSource, chatRoomMessage)
            } else {
                labelSource.append(chatRoomMessage.content)
                // tlen is where the content starts in the builder. It is 0 here because
                // labelSource starts empty.
                val tlen = labelSource.toString().length - chatRoomMessage.content.length
                setColorSpan(adapter, labelSource, tlen, labelSource.toString().length, R.color.white)
            }
            // A null member gives a null chatBgUrl, which TextUtils.isEmpty treats as empty, so
            // the member!! in the else branch is reached only with a member. The loader is given
            // the default drawable as its fallback resource.
            if (TextUtils.isEmpty(member?.chatBgUrl)) {
                tvLabel.setBackgroundResource(R.drawable.bg_live_msg_default)
            } else {
                NinePatchBitmapLoader.doLoadNinePatch(tvLabel, member!!.chatBgUrl, R.drawable.bg_live_msg_default)
            }
            tvLabel.text = labelSource
        } else {
            if (chatRoomMessage.isAitRoomMsg) {
                appendAitMessage(adapter, source, chatRoomMessage)
            } else {
                source.append(chatRoomMessage.content)
                // In this branch tlen is the length of the name and badges already in source, so
                // only the message text is colored white.
                val tlen = source.toString().length - chatRoomMessage.content.length
                setColorSpan(adapter, source, tlen, source.toString().length, R.color.white)
            }
            if (TextUtils.isEmpty(member?.chatBgUrl)) {
                tvContent.setBackgroundResource(R.drawable.bg_live_msg_default)
            } else {
                NinePatchBitmapLoader.doLoadNinePatch(tvContent, member!!.chatBgUrl, R.drawable.bg_live_msg_default)
            }
        }
        // tvContent receives source in both branches. In the label-view branch it holds only the
        // name and badge.
        tvContent.text = source
    }

    /**
     * The 42 by 18 new-user image is appended only when the URL is non-null. Otherwise the builder
     * is left unchanged.
     */
    fun appendNewUserBadge(adapter: MessageAdapter, builder: SpannableStringBuilder, url: String?, textView: EmojiTextView) {
        if (url != null) {
            builder.append("level_placeholder")
            builder.setSpan(
                ImageSpanCache.createMsgSpan(adapter.context, url, textView, 42.0f, 18.0f),
                builder.toString().length - "level_placeholder".length,
                builder.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Limita o nick com reticencias antes do conteudo. Altera o estado do adapter
     * (preenche bottomOffset na primeira chamada e le mRecyclerViewRef pra width).
     */
    fun appendTruncatedName(adapter: MessageAdapter, builder: SpannableStringBuilder, textView: TextView, nick: String) {
        // An empty nick appends nothing, and no color span is applied either.
        if (TextUtils.isEmpty(nick)) {
            return
        }
        // The width of "..." in this view's paint is measured once, while bottomOffset is 0. Later
        // calls reuse the cached value even if their paint is different.
        if (adapter.bottomOffset == 0) {
            adapter.bottomOffset = Layout.getDesiredWidth("...", 0, 3, textView.paint).toInt()
        }
        // The available width is the referenced RecyclerView's width. When there is no reference,
        // it falls back to the negation of joinWidth.
        val containerWidth = adapter.mRecyclerViewRef?.width?.toInt() ?: (0 - adapter.joinWidth)
        // The nick is measured with a trailing space, which matches the text appended when the
        // nick fits.
        val singleWidth = Layout.getDesiredWidth("$nick ", 0, nick.length + 1, textView.paint)
        if (singleWidth > containerWidth) {
            val showText = StringBuilder(nick)
            val textLen = nick.length * containerWidth / singleWidth
            showText.subSequence(0, min(nick.length, max(3, textLen.toInt())))
            // Drops the last character until the text fits within containerWidth minus the
            // ellipsis width, never going below 3 characters. For example, with a 200 px container
            // and a 15 px ellipsis, the nick is shortened until it measures at most 185 px, and
            // then "..." is appended.
            while (Layout.getDesiredWidth(showText, 0, showText.length, textView.paint) > (containerWidth - adapter.bottomOffset) && showText.length > 3) {
                showText.deleteCharAt(showText.length - 1)
            }
            builder.append(showText.append("..."))
        } else {
            builder.append(if (TextUtils.isEmpty(nick)) "" else nick).append(" ")
        }
        // The yellow span starts at index 0, so this method must be the first thing to append to
        // the builder.
        setColorSpan(adapter, builder, 0, builder.toString().length, R.color.color_FFFFF600)
    }

    /**
     * Colors [start, end) with a color resource. setSpan throws for ranges that run past the text
     * or end before they start; that exception is swallowed, so a miscomputed range silently
     * leaves the text unstyled.
     */
    fun setColorSpan(adapter: MessageAdapter, builder: SpannableStringBuilder, start: Int, end: Int, @ColorRes colorRes: Int) {
        val span = ForegroundColorSpan(color(colorRes))
        try {
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (ignored: Exception) {
        }
    }

    fun setColorSpanFromHex(adapter: MessageAdapter, builder: SpannableStringBuilder, start: Int, end: Int, color: String?) {
        // A null color gives white. Color.parseColor runs outside the try and throws on a
        // malformed string, so that exception reaches the caller; renderFullServiceText catches
        // it.
        val cc = if (color == null) Color.WHITE else Color.parseColor(color)
        val span = ForegroundColorSpan(cc)
        try {
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Mensagem de sistema da sala conforme a acao: abrir/fechar o chat e
     * ligar/desligar efeitos de presentes pequenos.
     */
    fun renderRoomQueueMessage(adapter: MessageAdapter, action: Int,
                               roomQueueMsgAttachment: RoomQueueMsgAttachment, tvContent: EmojiTextView) {
        val uid = roomQueueMsgAttachment.uid
        // The owner check comes before the admin check, so an owner who is also an admin is
        // labeled as owner. Any other uid gets an empty tag.
        val tag = when {
            AvRoomDataManager.get().isRoomOwner(uid) -> resString(R.string.room_owner_text)
            AvRoomDataManager.get().isRoomAdmin(uid) -> resString(R.string.room_manager)
            else -> ""
        }
        val sysMessage = resString(R.string.room_sys_message)
        val builder = SpannableStringBuilder(sysMessage)
        // The system prefix and the action text use the dimmed white_alpha_54 color, while the
        // role tag between them is plain white.
        setColorSpan(adapter, builder, 0, sysMessage.length, R.color.white_alpha_54)
        builder.append(tag)
        setColorSpan(adapter, builder, builder.length - tag.length, builder.length, R.color.white)
        // Action codes 153 to 156 each map to a localized text. Any other code appends an empty
        // message, so the line shows only the prefix and the tag.
        val msg = when (action) {
            153 -> resString(R.string.open_the_chat_room)
            154 -> resString(R.string.closed_the_chat_room)
            155 -> resString(R.string.blocked_small_gifts_effects)
            156 -> resString(R.string.turn_on_small_gifts_effects)
            else -> ""
        }
        builder.append(msg)
        setColorSpan(adapter, builder, builder.length - msg.length, builder.length, R.color.white_alpha_54)
        tvContent.text = builder
    }
}
