/*
 * Shows one combo-gift row: sender avatar and nick, gift image, count and a running " xN "
 * counter. showGift either extends the current combo or fills the whole row for a new one. To
 * extend a combo it raises targetCount, and comboTickRunnable then steps currentCount up once
 * every 100 ms. Crazy and lucky gifts add tiered multiplier images, an animated background and,
 * for the viewer's own gifts, a sound and a local gold credit. showLuckyProportion adds a lucky
 * multiplier image afterwards, and reset2 clears the row so it can be reused.
 */
package room.combo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.GiftComboItemBinding
import app.util5.CompatHelper
import app.view.ViewProviderFactory
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.gift.ComboGiftVoInfo
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.play.GiftVoiceManager
import com.pelridor.xchat_core.pay.IPayCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import image.AvatarSmall
import image.DefaultImageSize
import image.ImageLoadUtils
import kotlin.LazyThreadSafetyMode

@SuppressLint("ViewConstructor")
class ComboGiftView2(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * The gift shown now. Its comboId decides whether showGift extends the combo, and
     * showLuckyProportion matches its giftId. It is null after reset2.
     */
    private var comboGiftVo: ComboGiftVoInfo? = null

    /**
     * targetCount is the latest reported combo count and currentCount is the count on screen.
     * advanceCombo closes the gap one step at a time.
     */
    var targetCount = 0L
    var currentCount = 0L

    /**
     * True while a tick chain is posted, so showGift does not start a second chain.
     */
    private var comboRunning = false

    private val binding by lazy {
        GiftComboItemBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * Last asset passed to the lucky background, kept so the same file is not loaded again. It
     * starts empty, so the first crazy or lucky gift always loads.
     */
    private var svgaSource: String = ""
    private val giftImageOptions = DefaultImageSize(0, 100, 100, null)

    /**
     * Built on first use with no locking. The getters cast the provided value to ScaleAnimation,
     * so any other type throws.
     */
    private val comboScaleAnimLazy = lazy(LazyThreadSafetyMode.NONE, ComboScaleAnimFactory(2))
    private val proportionScaleAnimLazy = lazy(LazyThreadSafetyMode.NONE, ViewProviderFactory(this, 3))

    private val comboScaleAnim: ScaleAnimation
        get() = comboScaleAnimLazy.value as ScaleAnimation

    private val proportionScaleAnim: ScaleAnimation
        get() = proportionScaleAnimLazy.value as ScaleAnimation

    init {
        val font = Typeface.createFromAsset(context.assets, "fonts/Gurmukhi MN.ttc")
        binding.tvProportion.typeface = font
        val inAnima = AnimationUtils.loadAnimation(getContext(), R.anim.anim_combo_item_gift_in)
        // The entry animation starts as soon as the view is built, before any gift is bound.
        inAnima.setAnimationListener(ReportRuleCallback(this, 0))
        startAnimation(inAnima)
    }

    private val comboTickRunnable = Runnable { advanceCombo() }

    /**
     * Hides both proportion views. reset2 removes any pending post of it.
     */
    val comboResetRunnable = Runnable { hideProportionViews() }

    fun playComboScale() {
        binding.tvGiftCombo.startAnimation(comboScaleAnim)
    }

    /**
     * Example: currentCount 3 and targetCount 6 show x4, x5 and x6 at 100 ms intervals. The next
     * tick finds no gap and clears comboRunning, which ends the chain. Each step also refreshes
     * the gift's startTime.
     */
    fun advanceCombo() {
        if (currentCount < targetCount) {
            // 连击展示递增 和 各个缓存值递增
            comboRunning = true
            currentCount += 1
            binding.tvGiftCombo.text = " x" + currentCount + " "
            comboGiftVo?.startTime = System.currentTimeMillis()
            post { playComboScale() }
            postDelayed(comboTickRunnable, 100)
        } else {
            comboRunning = false
        }
    }

    /**
     * Text is "<coins> TIMES", with "*<multiplier>" added only above 1; coins 50 and multiplier 3
     * give "50 TIMES*3". An unparsable color leaves the current text color.
     */
    fun showProportionBadge(imageRes: Int, textColor: String, multiplier: Int, coins: Int) {
        binding.tvProportion.setBackgroundResource(imageRes)
        textColor.toColorIntOrNull()?.let { color -> binding.tvProportion.setTextColor(color) }
        val base = "$coins TIMES"
        binding.tvProportion.text = if (multiplier > 1) "$base*$multiplier" else base
        // Reset before starting so the shared animation replays from its start.
        proportionScaleAnim.reset()
        binding.tvProportion.startAnimation(proportionScaleAnim)
    }

    fun playProportionAnim() {
        proportionScaleAnim.reset()
        binding.ivProportion.startAnimation(proportionScaleAnim)
    }

    fun hideProportionViews() {
        binding.ivProportion.isVisible = false
        binding.tvProportion.isVisible = false
    }

    fun getComboGiftVoInfo(): ComboGiftVoInfo? {
        return comboGiftVo
    }

    /**
     * Prepares the row for another gift: stops both animations and any pending tick or reset, then
     * clears the texts, images, stored gift and proportion views.
     */
    fun reset2() {
        proportionScaleAnim.cancel()
        comboScaleAnim.cancel()
        binding.tvNick.text = ""
        binding.tvContent.text = ""
        binding.ivGift.setImageDrawable(null)
        binding.ivAvatar.setImageDrawable(null)
        comboGiftVo = null
        removeCallbacks(comboTickRunnable)
        comboRunning = false
        removeCallbacks(comboResetRunnable)
        binding.ivProportion.isVisible = false
        binding.tvProportion.isVisible = false
    }

    fun showGift(gift: ComboGiftVoInfo) {
        // Extends the combo only when comboId matches, the shown gift is not an API request, and
        // the new count is not exactly currentCount + 1. Example: on screen 3, new count 7 → ticks
        // up to 7. New count 4 → takes the full refresh path below, which shows x4 at once.
        val sameCombo = comboGiftVo?.comboId == gift.comboId
        val inSameComboSequence = sameCombo && comboGiftVo != null && !comboGiftVo!!.isApiRequest &&
            currentCount + 1 != gift.comboFrequencyCount

        if (inSameComboSequence) {
            // ---------- 连击模式：仅更新目标次数，由 Runnable 逐次递增 ----------
            targetCount = gift.comboFrequencyCount
            // Starts the tick chain only if none is running, so the counter never advances at
            // double speed.
            if (!comboRunning) {
                comboRunning = true
                postDelayed(comboTickRunnable, 100)
            }
            // 保存最新 vo 并标记动画状态
            comboGiftVo = gift
            gift.giftAnim = ComboGiftVoInfo.GiftAnim.LOADING
            return
        }

        // ---------- 新连击：停止上一连击，重置状态后按初始化路径继续 ----------
        removeCallbacks(comboTickRunnable)
        comboRunning = false

        // Within the same combo the shown count only rises. With x8 on screen and a new count of
        // 5, the text stays x8 and targetCount drops to 5, so no ticks follow. A different combo
        // always shows its own count.
        if (!sameCombo || currentCount < gift.comboFrequencyCount) {
            currentCount = gift.comboFrequencyCount
            binding.tvGiftCombo.text = " x${gift.comboFrequencyCount} "
        }
        targetCount = gift.comboFrequencyCount

        ImageLoadUtils.loadUrlInto(
            binding.ivAvatar,
            gift.avatar,
            AvatarSmall
        )

        if (binding.tvNick.text != gift.nick) {
            binding.tvNick.text = gift.nick
        }

        // gold covers lucky or crazy gifts; lucky means lucky but not crazy. The nick and content
        // colors swap between gold and plain gifts.
        val gold = gift.isLuckyGift || gift.isCrazyGift
        val lucky = gift.isLuckyGift && !gift.isCrazyGift

        binding.tvNick.setTextColor(
            if (gold) {
                resources.getColor(R.color.color_white)
            } else {
                resources.getColor(R.color.color_FFFFF600)
            }
        )

        if (binding.tvContent.text != gift.content) {
            binding.tvContent.text = gift.content
        }

        binding.tvContent.setTextColor(
            if (gold) {
                resources.getColor(R.color.color_FFFFF600)
            } else {
                resources.getColor(R.color.color_white)
            }
        )

        ImageLoadUtils.loadUrlInto(
            binding.ivGift,
            gift.giftUrl,
            giftImageOptions
        )

        // A quantity of 1 shows no number.
        if (gift.currentNum == 1) {
            binding.tvGiftNum.text = ""
        } else {
            binding.tvGiftNum.text = gift.currentNum.toString()
        }

        binding.svgaCoin.isVisible = gift.isLastWeekTop

        if (gift.isCrazyGift) {
            val proportion = gift.proportion
            val numTimes = gift.proportionCount
            val source = "svga/combo_crazy_gift_bg.svga"
            if (svgaSource != source) {
                binding.svgaLuckyGiftBg.f(source)
                svgaSource = source
            }
            binding.tvGiftCombo.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.tvCombo.setTextColor(Color.parseColor("#FFFFFFFF"))
            val imageRes: Int
            val proportionTextColor: String
            // Tiers by proportion: below 10, below 100, below 500, below 1000, and 1000 and above,
            // each with its own drawable and text color. For example, 250 selects the _100
            // drawable.
            if (proportion < 10) {
                imageRes = R.drawable.ic_combo_crazy_gift_proportion_5
                proportionTextColor = "#FF005815"
            } else if (proportion < 100) {
                imageRes = R.drawable.ic_combo_crazy_gift_proportion_10
                proportionTextColor = "#FF004280"
            } else if (proportion < 500) {
                imageRes = R.drawable.ic_combo_crazy_gift_proportion_100
                proportionTextColor = "#FF0300AA"
            } else if (proportion < 1000) {
                imageRes = R.drawable.ic_combo_crazy_gift_proportion_500
                proportionTextColor = "#FF600079"
            } else {
                imageRes = R.drawable.ic_combo_crazy_gift_proportion_1000
                proportionTextColor = "#FFA30000"
            }
            // Crazy gifts use the text badge only, so the image from showLuckyProportion is
            // hidden.
            binding.ivProportion.isVisible = false
            if (proportion > 0) {
                binding.tvProportion.isVisible = true
                // Posted so the badge is set up after this bind finishes.
                post {
                    showProportionBadge(imageRes, proportionTextColor, numTimes, proportion)
                }
                // 大奖声音
                val isMine = CoreManager.getCore(IAuthCore::class.java)?.currentUid == gift.uid
                // The sound plays only for the current user's own gifts with a proportion of 500
                // or more. The gold credit applies only to the current user's own gifts with
                // positive outputGold.
                if (proportion >= 500 && isMine) {
                    GiftVoiceManager.playRawMusic(R.raw.lucky_gift_notice)
                }
                if (gift.outputGold > 0 && isMine) {
                    CoreManager.getCore(IPayCore::class.java).addGold(gift.outputGold)
                    LogUtil.d("addGold", "isCrazyGift add + ${gift.outputGold}")
                }
            }
        } else {
            // Lucky gifts hide the crazy text badge. Plain gifts change neither the badge nor the
            // background source.
            if (lucky) {
                binding.tvProportion.gone()
                val source = "svga/combo_lucky_gift_bg.svga"
                if (svgaSource != source) {
                    svgaSource = source
                    binding.svgaLuckyGiftBg.f(
                        source
                    )
                }
            }
        }

        binding.svgaLuckyGiftBg.isVisible = gold

        // namingType 2 and 1 use static frame images and show the named label. Any other value
        // shows the animated headwear frame instead.
        when (gift.namingType) {
            2 -> {
                binding.ivAvatarBackground.setBackgroundResource(R.mipmap.bg_item_combo_gift_naming_super)
                binding.ivAvatarFrame.setImageResource(R.mipmap.ic_combo_gift_naming_super)
                binding.svgaAvatarFrame.gone()
                binding.tvNamed.visible()
            }
            1 -> {
                binding.ivAvatarBackground.setBackgroundResource(R.mipmap.bg_item_combo_gift_naming_normal)
                binding.ivAvatarFrame.setImageResource(R.mipmap.ic_combo_gift_naming_normal)
                binding.svgaAvatarFrame.gone()
                binding.tvNamed.visible()
            }
            else -> {
                // Lucky gifts clear the avatar background (resource 0); other gifts use the
                // default one.
                val backgroundResId = if (lucky) {
                    0
                } else {
                    R.mipmap.bg_item_combo_gift
                }
                binding.ivAvatarBackground.setBackgroundResource(backgroundResId)
                // 头像框
                binding.svgaAvatarFrame.visible()
                // The frame is reloaded only when the URL differs from lastSource or
                // svgaAvatarFrame.b is false.
                if (gift.headwearVggUrl != binding.svgaAvatarFrame.lastSource || !binding.svgaAvatarFrame.b) {
                    binding.svgaAvatarFrame.f(gift.headwearVggUrl, null, ComboHeadwearFallback(gift, 13))
                }
                binding.ivAvatarFrame.gone()
                binding.tvNamed.gone()
            }
        }

        // ---------- 新连击初始化完成：保存 vo、标记待展示 ----------
        comboGiftVo = gift
        // startTime is stamped here and on every tick in advanceCombo.
        gift.startTime = System.currentTimeMillis()
        comboGiftVo?.giftAnim = ComboGiftVoInfo.GiftAnim.LOADING
        post { playComboScale() }
    }

    /**
     * Adds the lucky multiplier image after the gift is shown. It returns early for crazy gifts,
     * which showGift covers with its text badge. It also returns early when the giftId differs
     * from the shown gift or when the row is detached or hidden.
     */
    fun showLuckyProportion(attachment: LuckyGiftAttachment) {
        if (attachment.isCrazyGift) {
            return
        }
        val newGiftId = attachment.giftId
        val currentGiftId = comboGiftVo?.giftId
        if (currentGiftId != newGiftId) {
            return
        }
        if (!isAttachedToWindow || !isVisible) {
            return
        }
        // Tiers: below 20, below 100, below 500, below 1000, and 1000 and above. For example,
        // coins 150 selects the _100 image, and 0 or less shows nothing.
        val coins: Int = CompatHelper.roundToIntClamped(attachment.proportion.toDouble())
        if (coins > 0) {
            binding.ivProportion.isVisible = true
            if (coins < 20) {
                binding.ivProportion.setImageResource(R.drawable.ic_combo_lucky_gift_proportion_5)
            } else if (coins < 100) {
                binding.ivProportion.setImageResource(R.drawable.ic_combo_lucky_gift_proportion_20)
            } else if (coins < 500) {
                binding.ivProportion.setImageResource(R.drawable.ic_combo_lucky_gift_proportion_100)
            } else if (coins < 1000) {
                binding.ivProportion.setImageResource(R.drawable.ic_combo_lucky_gift_proportion_500)
            } else {
                binding.ivProportion.setImageResource(R.drawable.ic_combo_lucky_gift_proportion_1000)
            }
            post { playProportionAnim() }
        }
    }
}
