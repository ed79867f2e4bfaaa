/*
 * Shows a game-reward notice as a one-off SVGA banner: playItem takes the queued reward, keeps it
 * in rewardAttachment for the click listener, picks the tip text and the localized game name, and
 * hands them to a GameNoticeLoader for the banner asset.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.im.custom.bean.GameRewardAttachment
import com.pelridor.xchat_core.manager.config.ConfigManager
import app.image.ImageSize.Default as NoticeImage
import app.image.ImageStyle.Default as RoundPic
import kotlin.LazyThreadSafetyMode
import com.qualerix.androidx.international.utils.LanguageStorage
import com.qualerix.androidx.international.utils.LocaleUtils
import kotlin.jvm.internal.Ref

class ScreenGameNoticeView(context: Context, attrs: AttributeSet?) : BaseQueueSVGAView<GameRewardAttachment>(context, attrs) {
    private val imageView2 by lazy(LazyThreadSafetyMode.NONE) { NoticeImage }
    private val roundPic by lazy(LazyThreadSafetyMode.NONE) { RoundPic }
    private val language by lazy { LanguageStorage.getSavedLanguage(context).ifEmpty { LocaleUtils.getSystemLanguageCode() } }

    @JvmField var rewardAttachment: GameRewardAttachment? = null

    var openGameCallback: ((Int) -> Unit)? = null

    init {
        setOnClickListener(GameNoticeClickListener(this, this))
    }

    override fun playItem(item: GameRewardAttachment) {
        val rewardAttachment = item
        this.rewardAttachment = rewardAttachment
        val rewardType = rewardAttachment.rewardType ?: 0
        // A missing rewardType counts as 0, so only an explicit 2 selects the first tip and every
        // other value gets the second.
        val rewardTip = if (rewardType == 2) {
            R.string.game_room_mini_banner_tip
        } else {
            R.string.game_room_mini_banner_tip2
        }

        // Stays empty when there is no config for the game type (a null type is looked up as 0) or
        // when that config has no name for the current language.
        var gameName = ""
        val noCoinGameInfo = ConfigManager.getNoCoinGameInfo(rewardAttachment.gameType ?: 0)
        noCoinGameInfo?.let {
            gameName = noCoinGameInfo.getNameLocal(language) ?: ""
        }
        f(
            "svga/screen_notice_game_reward.svga",
            com.opensource.svgaplayer.e(0, 0, 1, 31),
            null,
            GameNoticeLoader(rewardAttachment, rewardType, this@ScreenGameNoticeView,rewardTip, Ref.ObjectRef<String>().also { it.element = gameName })
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0

        fun formatHtml(resId: Int, vararg args: Any?): Spanned {
            // 63 is appended as an extra format argument
            val args1 = args.toMutableList().apply {
                add(63)
            }.toTypedArray()
            // The resource string is formatted with the caller's arguments plus the appended one,
            // then parsed as HTML into styled text.
            return Html.fromHtml(resId.toStringRes(*args1))
        }
    }


}
