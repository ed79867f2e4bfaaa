/*
 * Gathers stand-alone helpers for room screens and text views: launching the wallet, rendering a
 * drawable to a bitmap, wrapping action-mode callbacks by API level, the Compose panel that
 * confirms saving or deleting a custom room background, HTTP name/value formatting and legacy
 * parameter conversion, room-level resource lookup, SVGA loading with fallbacks, media-metrics
 * session setup, and TextView baseline and line-height adjustment. The functions share no state
 * except the mutable cachedVectorImage field. Several are meant to be used in pairs:
 * wrapActionModeCallback with unwrapActionModeCallback, getTextParams with applyTextParams,
 * getNameValueLength with formatNameValuePair, and the baseline readers with the matching TextView
 * setters. Checks on Build.VERSION.SDK_INT choose between platform calls and manual fallbacks, so
 * results differ by device API level.
 * (getDefaultSemantics, which nothing calls, moved unchanged to DefaultSemantics.kt.)
 * (newGiftRankFragment moved unchanged to com/garnozo/mobile/ui/home/fragment/rank/GiftRankFragments.kt,
 * beside its one caller RankListFragmentFactory.)
 * (RoomCustomBgPanel, the background save/delete panel, moved unchanged to
 * com/garnozo/mobile/room/avroom/activity/compose/RoomCustomBgPanel.kt.)
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package kotlin.jvm.internal

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.os.Build
import android.os.Bundle
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.ActionMode
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.z1_2
import androidx.compose.material3.q7_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.os.LocaleListCompat
import app.device.BitmapDecoder
import androidx.compose.ui.platform.LocalConfiguration
import androidx.media3.common.RoomLevelStyle
import androidx.media3.exoplayer.ExoPlayer

import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.analytics.PlayerId
import org.apache.http.util.Args
import button.SpUtils
import org.apache.http.client.config.RequestConfig
import dimens.ScreenDimens
import app.compose.controls.LightSweepModifier
import image.ImageLoadUtils
import image.ImageStyle
import androidx.media3.common.util.Log
import org.apache.http.params.HttpParams
import strings.Strings
import ui.theme.TextStyles
import android.icu.text.DecimalFormatSymbols
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.compose.RoomCustomBgEnum
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.bean.RoomCustomBgInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.config.loadOnlineId
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean

import java.net.InetAddress
import java.util.Locale

import kotlin.time.DurationUnit

import org.apache.http.HttpHost
import org.apache.http.NameValuePair
import org.apache.http.util.CharArrayBuffer

const val DEFAULT_FLAG : Int = 0

@JvmField
var cachedVectorImage : ImageVector? = null

/**
 * Returns a bitmap at the drawable's intrinsic size. A BitmapDrawable whose bitmap already has
 * that size returns its own bitmap instance, not a copy, so callers must not recycle it while the
 * drawable is still in use. Drawables that report no intrinsic size (-1) make createBitmap throw.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    val intrinsicWidth = drawable.intrinsicWidth
    val intrinsicHeight = drawable.intrinsicHeight
    val bitmap: Bitmap
    if (drawable is BitmapDrawable) {
        // A null bitmap fails fast with IllegalArgumentException. A size mismatch, for example a
        // 200x200 bitmap whose drawable reports 100x100 because of density scaling, yields a new
        // filtered copy scaled to 100x100.
        bitmap =
            if (drawable.bitmap == null) throw IllegalArgumentException("bitmap is null") else if (intrinsicWidth == drawable.bitmap.width && intrinsicHeight == drawable.bitmap.height) drawable.bitmap else Bitmap.createScaledBitmap(
                drawable.bitmap,
                intrinsicWidth,
                intrinsicHeight,
                true
            )
    } else {
        // Other drawables are drawn at the intrinsic size. Their current bounds are saved first so
        // they can be restored afterwards.
        val rect = drawable.bounds
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom
        bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // draw() uses the bounds, so they are set temporarily to fill the new bitmap exactly.
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        drawable.draw(canvas)
        // Restores the original bounds so a drawable that is also shown in a view keeps its layout
        // position.
        drawable.setBounds(left, top, right, bottom)
    }
    return bitmap
}

/**
 * Reverses wrapActionModeCallback. On API 26 and above a callback TextViewCompat wrapped yields its
 * inner callback; every other value passes through unchanged, so passing an unwrapped callback or
 * null is harmless.
 */
fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? = TextViewCompat.unwrapCustomSelectionActionModeCallback(callback)

/**
 * Wraps only on API 26 and 27, and only a non-null callback that is not already wrapped, so
 * calling it twice never nests wrappers. On other API levels the callback is returned as is.
 */
fun wrapActionModeCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? = TextViewCompat.wrapCustomSelectionActionModeCallback(view, callback)

/**
 * Class.forName also runs the class's static initializers. Only ClassNotFoundException is caught,
 * so errors raised during initialization still propagate to the caller. On a miss, the message
 * naming the class is passed to PrefHelper.Debug and false is returned.
 */
fun isClassAvailable(className: String): Boolean {
    try {
        Class.forName(className)
        return true
    } catch (e: ClassNotFoundException) {
        io.branch.referral.PrefHelper.Debug("Could not find $className. If expected, import the dependency into your app.")
        return false
    }
}

fun mergeLocaleLists(
    existing: LocaleListCompat?,
    candidate: LocaleListCompat
): LocaleListCompat {
    // A null or empty existing list yields the empty list, and candidate is ignored entirely in that case.
    if (existing == null || existing.isEmpty) return LocaleListCompat.getEmptyLocaleList()
    // mutableSetOf keeps insertion order and drops duplicates. Existing locales come first and
    // then candidate's. For example, existing [en, fr] and candidate [fr, de] produce [en, fr,
    // de]. Null entries are filtered out before the list is built.
    val locales = mutableSetOf<Locale?>()
    for (index in 0 until existing.size() + candidate.size()) {
        locales += if (index < existing.size()) existing[index] else candidate[index - existing.size()]
    }
    return LocaleListCompat.create(*locales.filterNotNull().toTypedArray())
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long = targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)

/**
 * Gives the upper-bound length of a formatted pair, not counting escapes: the name length, plus
 * value length plus 3 for the '=' and two quotes when a value exists. For name "k" and value "a b"
 * that is 1 + 3 + 3 = 7. A null pair counts as 0.
 */
fun getNameValueLength(nameValue: NameValuePair?): Int {
    if (nameValue == null) return 0
    var len = nameValue.name.length
    val value = nameValue.value
    if (value != null) len += value.length + 3
    return len
}

/**
 * Adds a LightSweepModifier driven by colorI. Its three-entry color list starts and ends with the
 * same Color.Transparent value, with the colour 0x88FFFFFF in the middle.
 */
fun Modifier.withFlowLight(colorI: Float): Modifier = androidx.compose.ui.n_2.composed(this, LightSweepModifier(colorI, listOf((Color.Transparent), (Color(2298478591L)), (Color.Transparent))))

/**
 * Writes name, or name=value, into buffer in header form. Args.notNull rejects a null pair before
 * anything is appended.
 */
fun formatNameValuePair(buffer: CharArrayBuffer, nameValue: NameValuePair, quoteIfNeeded: Boolean) {
    Args.notNull(nameValue, "Name / value pair")
    var alwaysUseQuotes = quoteIfNeeded
    val len = getNameValueLength(nameValue)
    // Reserves capacity for the unescaped, quoted length up front. Escape backslashes can add a
    // few characters beyond that estimate.
    buffer.ensureCapacity(len)
    buffer.append(nameValue.name)
    val value = nameValue.value
    if (value != null) {
        buffer.append('=')
        // When quoteIfNeeded is false, the value is scanned and quoting switches on at the first
        // separator or whitespace character found. The loop stops as soon as one is found. When it
        // is true, quotes are always written.
        if (!alwaysUseQuotes) {
            var i = 0
            while (i < value.length && !alwaysUseQuotes) {
                alwaysUseQuotes = " ;,:@()<>\\\"/[]?={}\t".indexOf(value[i]) >= 0
                i = i + 1
            }
        }
        if (alwaysUseQuotes) buffer.append('"')
        // Quote and backslash characters are always escaped, whether or not the value is quoted.
        // For example, x"y becomes k="x\"y", because the quote also triggers quoting.
        for (element in value) {
            if ("\"\\".indexOf(element) >= 0) {
                buffer.append('\\')
            }
            buffer.append(element)
        }
        if (alwaysUseQuotes) buffer.append('"')
    }
}

/**
 * The font's top metric is negative above the baseline, so subtracting it adds its size. A
 * paddingTop of 10 with top -30 gives 40. setFirstBaselineToTopHeight works the other way round.
 */
fun getFirstBaselineToTopHeight(view: AppCompatTextView): Int = view.paddingTop - view.paint.fontMetricsInt.top

/**
 * Adds the font's bottom metric, which is positive below the baseline, to paddingBottom. This is
 * the value setLastBaselineToBottomHeight targets.
 */
fun getLastBaselineToBottomHeight(view: AppCompatTextView): Int = view.paddingBottom + view.paint.fontMetricsInt.bottom

fun getDrawableOutline(drawable: Drawable, outline: Outline) {
    drawable.getOutline(outline)
}

@Suppress("UNCHECKED_CAST")
fun toRequestConfig(params: HttpParams, defaults: RequestConfig): RequestConfig {
    val socketTimeout = params.getIntParameter("http.socket.timeout", defaults.socketTimeout)
    val staleConnectionCheck = params.getBooleanParameter("http.connection.stalecheck", defaults.isStaleConnectionCheckEnabled)
    val connectTimeout = params.getIntParameter("http.connection.timeout", defaults.connectTimeout)
    val expectContinue = params.getBooleanParameter("http.protocol.expect-continue", defaults.isExpectContinueEnabled)
    val authentication = params.getBooleanParameter("http.protocol.handle-authentication", defaults.isAuthenticationEnabled)
    val circularRedirects = params.getBooleanParameter("http.protocol.allow-circular-redirects", defaults.isCircularRedirectsAllowed)
    // The connection-manager timeout is read as a Long and then truncated with toInt(). Values
    // above Int.MAX_VALUE wrap around.
    val connectionRequestTimeout = params.getLongParameter("http.conn-manager.timeout", defaults.connectionRequestTimeout.toLong()).toInt()
    val maxRedirects = params.getIntParameter("http.protocol.max-redirects", defaults.maxRedirects)
    val redirects = params.getBooleanParameter("http.protocol.handle-redirects", defaults.isRedirectsEnabled)
    // The legacy key states the reverse rule, rejecting relative redirects, so both the default
    // passed in and the result are negated. If the key is absent,
    // defaults.relativeRedirectsAllowed comes through unchanged.
    val relativeRedirects = !params.getBooleanParameter("http.protocol.reject-relative-redirect", !defaults.isRelativeRedirectsAllowed)
    val proxy = params.getParameter("http.route.default-proxy") as HttpHost? ?: defaults.proxy
    val localAddress = params.getParameter("http.route.local-address") as InetAddress? ?: defaults.localAddress
    val targetSchemes = params.getParameter("http.auth.target-scheme-pref") as Collection<String>? ?: defaults.targetPreferredAuthSchemes
    val proxySchemes = params.getParameter("http.auth.proxy-scheme-pref") as Collection<String>? ?: defaults.proxyPreferredAuthSchemes
    val cookieSpec = params.getParameter("http.protocol.cookie-policy") as String? ?: defaults.cookieSpec
    // contentCompressionEnabled has no legacy key and is always copied from defaults.
    return RequestConfig.custom().setExpectContinueEnabled(expectContinue).setProxy(proxy).setLocalAddress(localAddress)
        .setStaleConnectionCheckEnabled(staleConnectionCheck).setCookieSpec(cookieSpec).setRedirectsEnabled(redirects)
        .setRelativeRedirectsAllowed(relativeRedirects).setCircularRedirectsAllowed(circularRedirects).setMaxRedirects(maxRedirects)
        .setAuthenticationEnabled(authentication).setTargetPreferredAuthSchemes(targetSchemes).setProxyPreferredAuthSchemes(proxySchemes)
        .setConnectionRequestTimeout(connectionRequestTimeout).setConnectTimeout(connectTimeout).setSocketTimeout(socketTimeout)
        .setContentCompressionEnabled(defaults.isContentCompressionEnabled).build()
}

/**
 * On API 28 and above the platform's own metrics parameters are wrapped. Below that, the
 * parameters are rebuilt by hand from the view. The paint is copied, so later changes to the
 * view's paint do not change the returned object.
 */
fun getTextParams(view: AppCompatTextView): PrecomputedTextCompat.Params {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 28) return PrecomputedTextCompat.Params(view.textMetricsParams) else {
        val params = TextPaint(view.paint)
        val breakStrategy = view.breakStrategy
        val hyphenationFrequency = view.hyphenationFrequency
        // A password transformation forces LTR. Otherwise the View textDirection constants 2 to 7
        // map to their matching heuristics.
        val textDir: TextDirectionHeuristic = if (view.transformationMethod is PasswordTransformationMethod) TextDirectionHeuristics.LTR else if (sdkInt >= 28 && (view.inputType and 15) == 3) {
            val c = DecimalFormatSymbols.getInstance(view.textLocale).digitStrings[0].codePointAt(0)
            val directionality = Character.getDirectionality(c)
            if (directionality == 1.toByte() || directionality == 2.toByte()) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR
        } else {
            val defaultIsRtl = if (view.layoutDirection == 1) 1 else 0
            when (view.textDirection) {
                2 -> TextDirectionHeuristics.ANYRTL_LTR
                3 -> TextDirectionHeuristics.LTR
                4 -> TextDirectionHeuristics.RTL
                5 -> TextDirectionHeuristics.LOCALE
                6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                else -> if (defaultIsRtl != 0) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
            }
        }
        return PrecomputedTextCompat.Params.Builder(params).setTextDirection(textDir).setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency).build()
    }
}

/**
 * Creates a playback session through MediaMetricsManager and wraps it in MediaMetricsListener. If
 * the media_metrics service is missing, it logs a warning and returns a PlayerId with
 * LOG_SESSION_ID_NONE, so callers always get a usable id.
 */
fun createMetricsSession(context: Context, player: ExoPlayer, groupIsolated: Boolean, tag: String): PlayerId {
    val session = MediaMetricsListener.create(context)
    if (session == null) {
        Log.w("ExoPlayerImpl", "MediaMetricsService unavailable.")
        return PlayerId(LogSessionId.LOG_SESSION_ID_NONE, tag)
    }
    // The listener is registered only when groupIsolated is true. The returned PlayerId carries
    // the session's id either way.
    if (groupIsolated) player.addAnalyticsListener(session)
    return PlayerId(session.logSessionId, tag)
}

fun TextView.setDrawableTint(tab: ColorStateList?) = TextViewCompat.setCompoundDrawableTintList(this, tab)

fun TextView.setDrawableTintMode(mode: PorterDuff.Mode?) = TextViewCompat.setCompoundDrawableTintMode(this, mode)

/**
 * Below API 28, padding is set so the first baseline lands at the requested distance: requested +
 * top, where top is negative. A request of 40 with ascent -28 gives paddingTop 12. Requests not
 * larger than |top| leave the padding unchanged.
 */
fun TextView.setFirstBaselineToTopHeight(firstBaselineToTopHeight: Int) {
    androidx.core.util.Preconditions.checkArgumentNonnegative(firstBaselineToTopHeight)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) this.firstBaselineToTopHeight = firstBaselineToTopHeight else {
        // includeFontPadding decides which metric counts as the text's top, so the result matches
        // how the view itself measures the first line.
        val top = (if (includeFontPadding) paint.getFontMetricsInt().top else paint.getFontMetricsInt().ascent)
        if (firstBaselineToTopHeight > Math.abs(top)) setPadding(paddingLeft, firstBaselineToTopHeight + top, paddingRight, paddingBottom)
    }
}

/**
 * Works on every API level. Padding is the requested distance minus the font's bottom or descent,
 * so 20 with descent 7 gives paddingBottom 13. Requests not larger than the metric leave the
 * padding unchanged.
 */
fun TextView.setLastBaselineToBottomHeight(lastBaselineToBottomHeight: Int) {
    androidx.core.util.Preconditions.checkArgumentNonnegative(lastBaselineToBottomHeight)
    val bottom = if (includeFontPadding) paint.getFontMetricsInt().bottom else paint.getFontMetricsInt().descent
    if (lastBaselineToBottomHeight > Math.abs(bottom)) setPadding(paddingLeft, paddingTop, paddingRight, lastBaselineToBottomHeight - bottom)
}

fun TextView.setLineHeightPx(lineHeight: Int) {
    androidx.core.util.Preconditions.checkArgumentNonnegative(lineHeight)
    // getFontMetricsInt(null) returns the font's natural line spacing. The difference is added as
    // extra spacing with multiplier 1, so 30 against a natural 24 adds 6. A negative difference
    // tightens the lines, and zero leaves spacing untouched.
    val lineHeightDifference = lineHeight - paint.getFontMetricsInt(null)
    if (lineHeightDifference != 0) setLineSpacing(lineHeightDifference.toFloat(), 1.0f)
}

/**
 * API 34 and above sets the value with its unit directly. Below that, the value is converted to
 * pixels with the display metrics and rounded, so 12 dp at density 2.0 gives 24 px.
 */
fun TextView.setLineHeightUnit(unit: Int, value: Float) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) setLineHeight(unit, value) else setLineHeightPx(
    Math.round(TypedValue.applyDimension(
        unit, value, resources.displayMetrics)))

fun AppCompatTextView.applyTextParams() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) throw NullPointerException()
    getTextParams(this)
    throw NullPointerException()
}

/**
 * Applies a PrecomputedTextCompat.Params to the view and reverses the direction mapping in getTextParams.
 * Both first-strong heuristics become 1 (first-strong), so the view settles the direction from its
 * own layout. Unknown heuristics also become 1.
 */
fun AppCompatTextView.applyTextParams(textParams: PrecomputedTextCompat.Params) {
    val heuristic = textParams.textDirection
    var direction = 1
    if (heuristic !== TextDirectionHeuristics.FIRSTSTRONG_RTL && heuristic !== TextDirectionHeuristics.FIRSTSTRONG_LTR) {
        direction = when {
            heuristic === TextDirectionHeuristics.ANYRTL_LTR -> 2
            heuristic === TextDirectionHeuristics.LTR -> 3
            heuristic === TextDirectionHeuristics.RTL -> 4
            heuristic === TextDirectionHeuristics.LOCALE -> 5
            heuristic === TextDirectionHeuristics.FIRSTSTRONG_LTR -> 6
            heuristic === TextDirectionHeuristics.FIRSTSTRONG_RTL -> 7
            else -> 1
        }
    }
    textDirection = direction
    // Copies the params' paint attributes into the view's existing paint object instead of
    // replacing it, and then sets the break strategy and hyphenation frequency on the view.
    paint.set(textParams.textPaint)
    breakStrategy = textParams.breakStrategy
    hyphenationFrequency = textParams.hyphenationFrequency
}
