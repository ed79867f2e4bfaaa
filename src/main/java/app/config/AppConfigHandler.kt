/*
 * Gathers many unrelated interface contracts into one class, and most of them return fixed
 * answers. Route planning returns a forced route taken from the request parameters. The
 * subtitle-factory and sample-reader methods report no support or return fixed codes, and the
 * image transition cross-fades drawables. The constructor's integer type picks the cookie
 * attribute name and, for type 11, builds a rule set of attribute handlers that includes more
 * instances of this class. The companion object writes and reads flags in the preferences store
 * reached through g_2.i(), and serializeConfig collects them into JSON; each access falls back to
 * defaults when no instance exists.
 */
package app.config

import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import androidx.media3.common.Format
import app.call.AppCall
import app.callback.Callback
import app.checks.Checks
import app.collection.CollectionUtils
import app.connparams.RouteParams
import app.cookieimpl.AttributeParser
import app.cookieimpl.AttributeValidator
import app.cookieimpl.CookieDefaults
import app.cookieimpl.CookieRules
import app.cookies.AttributeHandler
import app.cookies.CommonAttributeHandler
import app.fensatix.FensaTix
import app.decoder.FormatInput
import app.decoder.InputBuffer
import app.hooks.Hook
import app.media.SampleReader
import app.message.Request
import app.ml.AppUtils
import app.protocol.RequestContext
import app.routing.Route
import app.routing.RoutePlanner
import app.subtitle.Parser
import app.subtitle.ParserFactory
import app.support.AppHelpers
import app.target.ImageTarget
import app.transition.Transition
import app.video.FrameListener
import io.branch.referral.g_2
import io.branch.referral.l_2
import java.io.File
import java.net.InetAddress
import kotlin.coroutines.h_2
import okio.Buffer
import okio.ByteString
import okio.Path
import okio.internal.d_2
import org.apache.http.HttpException
import org.apache.http.HttpHost
import org.apache.http.j_2
import org.json.JSONException
import org.json.JSONObject

class AppConfigHandler : RoutePlanner, Callback, AttributeHandler, CommonAttributeHandler, SampleReader, j_2, h_2, Transition, ParserFactory, FrameListener, Hook {
    override fun determineRoute(
        host: HttpHost?,
        request: Request,
        context: RequestContext?
    ): Route {
        val params = request.params
        val noHost = RouteParams.noHost
        Checks.notNull(params, "Parameters")
        // A forced route stored under http.route.forced-route wins, unless it equals
        // RouteParams.noRoute, which counts as no forced route.
        var forced = params.getParameter("http.route.forced-route") as Route?
        if (forced != null && RouteParams.noRoute.equals(forced)) {
            forced = null
        }
        // This return comes before the host check, so a forced route is returned even when host is
        // null.
        if (forced != null) {
            return forced
        }
        // Without a forced route the target host is required, and a null host fails with
        // IllegalStateException.
        if (host == null) {
            throw IllegalStateException("Target host is null")
        }
        val localParams = request.params
        Checks.notNull(localParams, "Parameters")
        val localAddress = localParams.getParameter("http.route.local-address") as InetAddress?
        val proxyParams = request.params
        Checks.notNull(proxyParams, "Parameters")
        val proxy = proxyParams.getParameter("http.route.default-proxy") as HttpHost?
        if (proxy != null) {
            RouteParams.noHost.equals(proxy)
        }
        // Reading schemeName can throw IllegalStateException, which is rethrown as HttpException
        // with the same message.
        try {
            host.schemeName
        } catch (e: IllegalStateException) {
            throw HttpException(e.message)
        }
        // Any route other than a forced one ends in a NullPointerException.
        throw NullPointerException()
    }

    /**
     * Every format gets cue type 1 and isSubtitleMime answers false for every format, so this
     * factory accepts no format and create always throws.
     */
    override fun getCueType(format: Format): Int {
        return 1
    }

    override fun create(format: Format): Parser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    /**
     * The name follows type: 5 gives path, 9 gives commenturl, and 8 or any other value gives
     * domain. For example, type 10, as built in the type-11 rule set, yields domain.
     */
    override fun getAttributeName(): String {
        return when (this.type) {
            5 -> "path"
            8 -> "domain"
            9 -> "commenturl"
            else -> "domain"
        }
    }

    override fun isSubtitleMime(format: Format): Boolean {
        return false
    }

    override fun onFrameDropped() {
    }

    /**
     * Cross-fades from the view's current drawable to current over 300 ms. When the view has no
     * drawable, a transparent ColorDrawable is used as the first layer, so the TransitionDrawable
     * always gets two layers. current must be a Drawable or null, otherwise the cast throws
     * ClassCastException.
     */
    override fun transition(
        current: Any?,
        target: ImageTarget,
    ): Boolean {
        val drawable = current as Drawable?
        val view = target.view
        val currentDrawable = view.getDrawable()
        val layers =
            arrayOf<Drawable?>(currentDrawable ?: ColorDrawable(android.graphics.Color.TRANSPARENT), drawable ?: ColorDrawable(android.graphics.Color.TRANSPARENT))
        val transitionDrawable = TransitionDrawable(layers)
        // With cross-fade enabled, the old layer fades out while the new one fades in, instead of
        // the new one being drawn over an opaque old one.
        transitionDrawable.setCrossFadeEnabled(true)
        transitionDrawable.startTransition(300)
        view.setImageDrawable(transitionDrawable)
        return true
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Status 7 maps to 6. Every other status, including 0 and negative values, maps to 3.
     */
    fun mapStatusToCode(status: Int): Int {
        if (status == 7) {
            return 6
        }
        return 3
    }

    override fun maybeThrowError() {
    }

    /**
     * Drives getAttributeName and the rule set built by the single-argument constructor; the
     * registry constructor fixes it at 0.
     */
    val type: Int
    constructor(type: Int, isActive: Boolean) {
        this.type = type
    }

    override fun onFirstFrameRendered() {
    }

    override fun skipData(positionUs: Long): Int {
        return 0
    }

    /**
     * formatHolder and readFlags are never read: every call sets the buffer's flags to 4 and
     * returns -4, and skipData alongside always reports 0.
     */
    override fun readData(
        formatHolder: FormatInput?,
        buffer: InputBuffer,
        readFlags: Int,
    ): Int {
        buffer.flags = 4
        return -4
    }

    /**
     * Type becomes 0, which getAttributeName maps to domain; the registry is only checked for null
     * and is not kept.
     */
    constructor(registry: AppUtils?) {
        this.type = 0
        Checks.notNull(registry, "Scheme registry")
    }

    constructor(type: Int) {
        this.type = type
        // Type 11 builds CookieRules over ten handlers in this order, including this class with
        // types 10 and 9; any other type builds an AppHelpers with a null argument.
        when (type) {
            11 -> {
                CookieRules(
                    arrayOf<AttributeHandler>(
                        AppHelpers(11, false),
                        AttributeValidator(5, false),
                        AppConfigHandler(10, false),
                        AppHelpers(10, false),
                        AttributeParser(2),
                        AttributeParser(3),
                        AttributeParser(0),
                        AttributeParser(CookieDefaults.datePatterns),
                        AppConfigHandler(9, false),
                        AppHelpers(9, false)
                    )
                )
            }
            else -> AppHelpers(null, false)
        }
    }

    /**
     * Synchronized on this instance, so two calls on the same handler cannot interleave the read
     * and the write of AppCall.pendingCall. Each step is skipped while FensaTix reports AppCall
     * as shielded, and a Throwable is recorded instead of thrown. The result is true only when a
     * non-null previous call was read. If the read is skipped, the result is false even though the
     * write may still happen.
     */
    @Synchronized
    fun replaceCachedInstance(appCall: AppCall?): Boolean {
        var previousCall: AppCall? = null
        if (!FensaTix.isShielded(AppCall::class.java)) {
            try {
                previousCall = AppCall.pendingCall
            } catch (th: Throwable) {
                FensaTix.recordCrash(AppCall::class.java, th)
            }
        }
        if (!FensaTix.isShielded(AppCall::class.java)) {
            try {
                AppCall.pendingCall = appCall
            } catch (th2: Throwable) {
                FensaTix.recordCrash(AppCall::class.java, th2)
            }
        }
        return previousCall != null
    }

    companion object {
        private const val DELAYED_SESSION_INIT_USED = "bnc_delayed_session_init_used"
        private const val INSTANT_DEEP_LINKING_ENABLED = "bnc_instant_deep_linking_enabled"
        private const val DEFER_INIT_FOR_PLUGIN_RUNTIME = "bnc_defer_init_for_plugin_runtime"
        private const val BRANCH_KEY_SOURCE = "bnc_branch_key_source"

        /**
         *
         * Stores [.DELAYED_SESSION_INIT_USED] as true to mark that delayed session initialization was used.
         */
        @JvmStatic
        fun setDelayedSessionInitUsed() {
            // Writes only when g_2.i() returns an instance. apply() updates the preferences in
            // memory at once and writes them to disk asynchronously.
            val branch = g_2.i()
            if (branch != null) {
                (branch.b.b as SharedPreferences.Editor).putBoolean(DELAYED_SESSION_INIT_USED, true).apply()
            }
        }

        /**
         *
         * Sets [.DEFER_INIT_FOR_PLUGIN_RUNTIME] to true to indicate that init was deferred for plugin runtime.
         */
        @JvmStatic
        fun setDeferInitForPluginRuntime() {
            // Same write pattern as setDelayedSessionInitUsed, guarded here also against a null
            // store.
            val branch = g_2.i()
            if (branch != null && branch.b != null) {
                (branch.b.b as SharedPreferences.Editor).putBoolean(DEFER_INIT_FOR_PLUGIN_RUNTIME, true).apply()
            }
        }

        /**
         *
         * Resets the testMode back to false.
         */
        @JvmStatic
        fun resetTestMode() {
            // serializeConfig reports this flag under testMode.
            CollectionUtils.testMode = false
        }

        /**
         *
         * Serializes the current configuration to JSON.
         *
         * @return JSONObject containing the current configuration, or an empty one on error
         */
        @JvmStatic
        fun serializeConfig(): JSONObject {
            // Each value fetches g_2.i() again. A missing instance or store gives false for each
            // flag and unknown for the key source.
            return try {
                val config = JSONObject()
                val branch = g_2.i()
                val defaultValue = false
                val delayedSessionInit =
                    if (branch?.b != null) branch.b.e(DELAYED_SESSION_INIT_USED) else defaultValue
                config.put("expectDelayedSessionInitialization", delayedSessionInit)
                config.put("testMode", CollectionUtils.testMode)
                config.put("instantDeepLinkingEnabled", isInstantDeepLinkingEnabled())
                val branch2 = g_2.i()
                val deferInit =
                    if (branch2?.b != null) branch2.b.e(DEFER_INIT_FOR_PLUGIN_RUNTIME) else defaultValue
                config.put("deferInitForPluginRuntime", deferInit)
                val branch3 = g_2.i()
                val keySource =
                    if (branch3?.b != null) branch3.b.r(BRANCH_KEY_SOURCE) else "unknown"
                // A null stored key source is also reported as unknown.
                config.put("branch_key_source", keySource ?: "unknown")
                val branch4 = g_2.i()
                val fallbackSource =
                    if (branch4?.b != null) branch4.b.r(BRANCH_KEY_SOURCE) else "unknown"
                // True only when the stored key source equals this exact literal; unknown or null
                // gives false.
                config.put("branch_key_fallback_used", fallbackSource == "branchKey")
                config
            } catch (e: NullPointerException) {
                l_2.j("Error serializing configuration - null reference: " + e.message)
                JSONObject()
            } catch (e: JSONException) {
                l_2.j("Error serializing configuration - JSON error: " + e.message)
                JSONObject()
            } catch (e: Exception) {
                l_2.j("Error serializing configuration - unexpected error: " + e.message)
                JSONObject()
            }
        }

        /**
         *
         * Checks whether instant deep linking feature is enabled.
         *
         * @return Boolean indicating if instant deep linking is enabled
         */
        @JvmStatic
        fun isInstantDeepLinkingEnabled(): Boolean {
            val branch = g_2.i()
            // Without an instance or store, the answer is false.
            return if (branch?.b != null) {
                branch.b.e(INSTANT_DEEP_LINKING_ENABLED)
            } else false
        }

        @JvmStatic
        fun sourceFromString(string: String): Path {
            val byteString: ByteString = d_2.a
            val buffer = Buffer()
            buffer.writeUtf8(string)
            return d_2.d(buffer, false)
        }

        @JvmStatic
        fun sourceFromFile(file: File): Path {
            val separator = Path.DIRECTORY_SEPARATOR
            return sourceFromString(file.toString())
        }
    }
}
