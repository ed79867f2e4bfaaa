/*
 * Adapts one stored target object to several unrelated callback interfaces, and each method casts
 * target to the type it needs: a NestedScrollView for
 * differential flings, a WorldValnoToFragment for banner updates, Resources for track naming, and
 * a ContentInfoDelegate for the content accessors. Which methods work depends on what was passed
 * to the constructor, and any method whose cast does not match target throws. Track naming goes
 * from getTrackName through getTrackLabel and getRoleLabel, and all of them end in joinNonEmpty,
 * which reads its list format from the same Resources. (The billing setup callbacks moved to
 * billing.BillingStateListener; its plain stored-target kind, used by the PK friend picker and the plant
 * result dialog, was copied to com.garnozo.mobile.room.dialog.pk.PkDialogTargetHolder and
 * com.garnozo.mobile.room.egg.dialog.PlantBeanDialogHolder.)
 */
package app.ui.adapter

import android.content.ClipDescription
import android.content.res.Resources
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.core.widget.NestedScrollView
import androidx.media3.common.j0_2
import androidx.media3.common.t
import app.room.event.ValueListener
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.redpackage.WorldValnoToFragment
import x2.u
import z4.l0_2
import java.util.Locale

/**
 * One instance serves only the interfaces whose methods match the type of target; the others fail
 * on their cast.
 */
class DelegatingAdapter : DifferentialMotionFlingTarget, l0_2, ValueListener {

    /** The object this adapter works on; each method casts it to the type it needs. */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * This is the constructor the track-naming methods need, since all of them cast target to
     * Resources.
     */
    constructor(resources: Resources) {
        target = resources
    }

    /**
     * Leaves target null, so every method that casts target throws until target is assigned.
     */
    constructor()

    val currentValue: Any?
        get() = (target as ContentInfoDelegate).getCurrentValue()

    fun refresh() {
        (target as ContentInfoDelegate).refresh()
    }

    override fun updateBanner(value: String) {
        val fragment = target as WorldValnoToFragment
        val user = fragment.currentUser
        // The tip text needs a current user, but the fee text and coin tips below are refreshed
        // either way.
        user?.let {
            fragment.tipView?.setText(Html.fromHtml(fragment.getString(R.string.room_lucky_bag_banner, it.nick, value), Html.FROM_HTML_MODE_COMPACT))
        }
        // Locale.US fixes the number formatting of the fee no matter what the device locale is.
        fragment.handingFeeView?.setText(String.format(Locale.US, fragment.getString(R.string.tv_send_redpackage_handing_fee_tips), fragment.mvpPresenter.doCalculateHandingFee(value)))
        fragment.updateCoinTips()
    }

    override fun startDifferentialMotionFling(velocity: Float): Boolean {
        // A zero velocity returns false and leaves any running fling untouched.
        if (velocity == 0.0f) {
            return false
        }
        // Any running fling is aborted before the new one starts, so two flings never overlap.
        stopDifferentialMotionFling()
        (target as NestedScrollView).e(velocity.toInt())
        return true
    }

    override fun stopDifferentialMotionFling() { (target as NestedScrollView).d.abortAnimation() }
    /**
     * Returns the negated vertical scroll factor of the view.
     */
    override fun getScaledScrollFactor(): Float = -(target as NestedScrollView).getVerticalScrollFactorCompat()


    fun getTrackName(format: t): String {
        var trackType: Int = j0_2.g(format.n)
        val audioChannels: Int = format.C
        val height: Int = format.v
        val width: Int = format.u_2
        // Track types: 2 = video, 1 = audio, -1 = unknown; an unknown type is inferred from codecs and dimensions
        if (trackType == -1) {
            val codecs: String? = format.k
            val videoMimeType: String? = codecs?.let {
                // Each codec that u.M yields is mapped through j0_2.c, and the first mapped value
                // that passes j0_2.k counts as a video match.
                u.M(it).firstNotNullOfOrNull { codec -> j0_2.c(codec)?.takeIf { mimeType -> j0_2.k(mimeType) } }
            }

            // Inference order: a video codec wins, then an audio codec, then any known dimension;
            // for example, no codecs and a width of 1280 gives video.
            if (videoMimeType == null) {
                val audioMimeType: String? = codecs?.let {
                    u.M(it).firstNotNullOfOrNull { codec -> j0_2.c(codec)?.takeIf { mimeType -> j0_2.h(mimeType) } }
                }
                if (audioMimeType != null) {
                    trackType = 1
                } else if (width != -1 || height != -1) {
                    trackType = 2
                } else if (audioChannels == -1 && format.D == -1) {
                    trackType = -1
                } else {
                    trackType = 1
                }
            } else {
                trackType = 2
            }
        }

        val b = target as Resources
        val bitrate: Int = format.j
        val result: String
        when (trackType) {
            2 -> {
                val trackRole: String = getRoleLabel(format)
                // Resolution text appears only when both width and height are known.
                val resolutionOption: String = if (width != -1 && height != -1) {
                    b.getString(R.string.exo_track_resolution, width, height)
                } else { "" }
                val bitrateOption: String = if (bitrate != -1) {
                    // Bitrate is shown in millions, so 2,500,000 is passed to the format as 2.5.
                    b.getString(R.string.exo_track_bitrate, bitrate / 1_000_000f)
                } else { "" }
                result = joinNonEmpty(trackRole, resolutionOption, bitrateOption)
            }

            1 -> {
                val trackLabel = getTrackLabel(format)
                val channelCountOption = if (audioChannels != -1 && audioChannels >= 1) {
                    // 6 or 7 channels read as 5.1 and 8 as 7.1, while 3 to 5 and more than 8 get
                    // the generic surround label.
                    when (audioChannels) {
                        1 -> b.getString(R.string.exo_track_mono)
                        2 -> b.getString(R.string.exo_track_stereo)
                        6, 7 -> b.getString(R.string.exo_track_surround_5_point_1)
                        8 -> b.getString(R.string.exo_track_surround_7_point_1)
                        else -> b.getString(R.string.exo_track_surround)
                    }
                } else {
                    ""
                }
                val bitrateOption = if (bitrate != -1) {
                    b.getString(R.string.exo_track_bitrate, bitrate / 1_000_000f)
                } else {
                    ""
                }
                result = joinNonEmpty(trackLabel, channelCountOption, bitrateOption)
            }

            else -> {
                result = getTrackLabel(format)
            }
        }
        // An empty label falls back to a string built from the language code, or to the plain
        // unknown string when that code is blank.
        if (result.isNotEmpty()) {
            return result
        }

        val language = format.d
        return if (language != null && !language.trim().isEmpty()) {
            b.getString(R.string.exo_track_unknown_name, language)
        } else {
            b.getString(R.string.exo_track_unknown)
        }
    }

    /** Returns the label for a track with the specified [format]. Never null.  */
    fun getTrackLabel(format: t): String {
        val language: String? = format.d
        val trackName: String
        // An empty language and "und" both yield no language name.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            // When u.a is at least 24, the DISPLAY category default locale names the language;
            // otherwise the plain default locale does.
            val displayLocale = if (u.a >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            var displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Capitalize the first code point of the display name
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) + displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                    // The name is kept as it is
                }
            } else {
                displayName = ""
            }
            trackName = displayName
        } else {
            trackName = ""
        }
        val roleFlagLabels: String = getRoleLabel(format)
        val trackLabel = joinNonEmpty(trackName, roleFlagLabels)
        (if (TextUtils.isEmpty(trackLabel)) format.b?.takeIf { !TextUtils.isEmpty(it) } else trackLabel)?.let { return it }
        return ""
    }

    /** Returns the displayed role text complimenting track label. Never null.  */
    fun getRoleLabel(format: t): String {
        val b = target as Resources
        var labels: String = ""
        // Each set bit of format.f adds one role, for example f = 0x0A gives the alternate and
        // commentary labels joined together.
        if (format.f and 2 != 0) {
            labels = b.getString(R.string.exo_track_role_alternate)
        }
        if (format.f and 4 != 0) {
            labels = joinNonEmpty(labels, b.getString(R.string.exo_track_role_supplementary))
        }
        if (format.f and 8 != 0) {
            labels = joinNonEmpty(labels, b.getString(R.string.exo_track_role_commentary))
        }
        // Either bit in 0x440 adds the closed captions label, and it is added only once.
        if (format.f and 0x440 != 0) {
            labels = joinNonEmpty(labels, b.getString(R.string.exo_track_role_closed_captions))
        }
        return labels
    }

    /** Joins the non-empty [items] with the list format of the resources. */
    fun joinNonEmpty(vararg items: String): String {
        var joined = ""
        for (item in items) {
            // Empty items are skipped, and the first non-empty item becomes the start of the
            // result.
            if (item.length > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = item
                } else {
                    // Later items nest through exo_item_list, so a, b, c becomes format(format(a,
                    // b), c); with no non-empty items the result is an empty string.
                    joined = (target as Resources).getString(R.string.exo_item_list, joined, item)
                }
            }
        }
        return joined
    }

    /**
     * Like currentValue, refresh, linkUri and clipDescription, this reads through a
     * ContentInfoDelegate target and throws for any other target type.
     */
    val contentUri: Uri
        get() = (target as ContentInfoDelegate).getContentUri()

    val linkUri: Uri?
        get() = (target as ContentInfoDelegate).getLinkUri()

    val clipDescription: ClipDescription
        get() = (target as ContentInfoDelegate).getDescription()

}
