/*
 * Implements many unrelated interfaces in one class, where the Int mode fixed by whichever
 * constructor ran decides the members that differ: cookie attribute names, toString and finalize.
 * Some constructors only build or read helper objects: one walks an offer JSON's pricing phases,
 * plan details and tags, and another builds three cookie-handler tables keyed by attribute name.
 * The subtitle members map a Format's MIME type to a cue type or a parser. performRequest runs a
 * GET over HttpURLConnection and turns its header map into Header lists through the companion,
 * which also filters class files and re-roots paths.
 */
package app.support

import androidx.media3.common.Format
import androidx.paging.h0_2

import com.bumptech.glide.load.DataSource
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import cookie.Entry
import cookie.ReportRuleCallback

import cookiespec.AttributeHandler
import cookiespec.CookieSpecs

import defaults.TransitionDefaults

import descriptor.Descriptor

import dvb.DvbParser

import extractor.ConstantSeekMap
import extractor.ExtractorInput
import extractor.Mp4VttExtractor
import extractor.SeekMap

import app.function.Function3

import helpers.Helpers

import http.Header

import mapping.ValueMapper

import network.ConnectionBody
import network.HttpResponse
import network.Request

import registry.Registration
import registry.Registry

import scheduling.ScheduledTask
import app.scheduling.Scheduler

import seeking.Seeker

import service.Service

import spans.MarkedSequence

import ssa.SsaParser

import subrip.SubripParser

import subtitle.SubtitleParser
import subtitle.SubtitleParserFactory

import tasks.Task

import textutil.StringUtils

import app.transition.Transition
import app.transition.TransitionFactory

import ttml.TtmlParser

import tx3g.Tx3gParser

import viewcache.FragmentViewCache

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.h_2

import kotlinx.coroutines.s1_2
import kotlinx.coroutines.selects.d_2

import okio.ByteString
import okio.Path

import org.apache.http.impl.cookie.BrowserCompatSpecFactory.SecurityLevel
import org.apache.http.j_2
import org.java_websocket.client.a_2
import org.json.JSONException
import org.json.JSONObject

/**
 * Combined implementation of several unrelated interfaces; [mode] selects the behaviour
 * of the members that differ between instances.
 */
open class AppHelpers : Scheduler, Entry, ReportRuleCallback, ValueMapper, j_2, h_2, d_2, Seeker,
    TransitionFactory, SubtitleParserFactory, Service, a_2 {

    /**
     * Fixed by the constructor: 3 for JSON, 5 for date patterns, 17 for the coroutine owner,
     * otherwise the argument; read by getAttributeName, toString and finalize.
     */
    val mode: Int

    constructor(mode: Int, flag: Boolean) {
        this.mode = mode
    }

    /**
     * Requires offerIdToken and pricingPhases, plus productId or commitmentPaymentsCount when
     * transitionPlanDetails or installmentPlanDetails is present; a missing required key throws
     * JSONException, while the opt reads fall back to empty or zero.
     */
    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject) {
        this.mode = 3
        jsonObject.optString("basePlanId")
        jsonObject.optString("offerId")
        jsonObject.getString("offerIdToken")
        val pricingPhasesJSON = jsonObject.getJSONArray("pricingPhases")
        val pricingPhases = ArrayList<Helpers>()
        if (pricingPhasesJSON != null) {
            for (i in 0 until pricingPhasesJSON.length()) {
                // Elements that are null or not objects are skipped, so [{…}, 5] yields one phase.
                val pricingPhaseJSON = pricingPhasesJSON.optJSONObject(i) ?: continue
                val pricingPhase = Helpers(3, false)
                pricingPhaseJSON.optString("billingPeriod")
                pricingPhaseJSON.optString("priceCurrencyCode")
                pricingPhaseJSON.optString("formattedPrice")
                pricingPhaseJSON.optLong("priceAmountMicros")
                pricingPhaseJSON.optInt("recurrenceMode")
                pricingPhaseJSON.optInt("billingCycleCount")
                pricingPhases.add(pricingPhase)
            }
        }
        val installmentPlanDetailsJSON = jsonObject.optJSONObject("installmentPlanDetails")
        if (installmentPlanDetailsJSON != null) {
            installmentPlanDetailsJSON.getInt("commitmentPaymentsCount")
            installmentPlanDetailsJSON.optInt("subsequentCommitmentPaymentsCount")
        }
        val transitionPlanDetailsJSON = jsonObject.optJSONObject("transitionPlanDetails")
        if (transitionPlanDetailsJSON != null) {
            transitionPlanDetailsJSON.getString("productId")
            transitionPlanDetailsJSON.optString("title")
            transitionPlanDetailsJSON.optString("name")
            transitionPlanDetailsJSON.optString("description")
            transitionPlanDetailsJSON.optString("basePlanId")
            val pricingPhaseJSON = transitionPlanDetailsJSON.optJSONObject("pricingPhase")
            if (pricingPhaseJSON != null) {
                pricingPhaseJSON.optString("billingPeriod")
                pricingPhaseJSON.optString("priceCurrencyCode")
                pricingPhaseJSON.optString("formattedPrice")
                pricingPhaseJSON.optLong("priceAmountMicros")
                pricingPhaseJSON.optInt("recurrenceMode")
                pricingPhaseJSON.optInt("billingCycleCount")
            }
        }
        val offerTags = ArrayList<String>()
        val offerTagsJSON = jsonObject.optJSONArray("offerTags")
        if (offerTagsJSON != null) {
            for (i in 0 until offerTagsJSON.length()) {
                offerTags.add(offerTagsJSON.getString(i))
            }
        }
    }

    /**
     * Mode 5, so toString gives "best-match". Each table is keyed by getAttributeName, so when two
     * handlers report the same name the later one in the array replaces the earlier.
     */
    constructor(datePatterns: Array<String>?, flag: Boolean) {
        this.mode = 5
        val handlers = arrayOf<Entry>(
            AppHelpers(11, false), Helpers(5, false), Helpers(10, false), AppHelpers(10, false),
            AttributeHandler(2), AttributeHandler(3), AttributeHandler(0), Helpers(9, false), AppHelpers(9, false)
        )
        val handlersByName = ConcurrentHashMap<String, Entry>(handlers.size)
        for (handler in handlers) {
            // The first table holds AppHelpers(11) under "version", AppHelpers(10) under "port"
            // and AppHelpers(9) under "discard"; ConcurrentHashMap rejects a null name with
            // NullPointerException.
            handlersByName[handler.getAttributeName()] = handler
        }
        val handlers1 = arrayOf<Entry>(
            AttributeHandler(5), Helpers(5, false), Helpers(8, false), AttributeHandler(2), AttributeHandler(3),
            AttributeHandler(0)
        )
        val handlersByName1 = ConcurrentHashMap<String, Entry>(handlers1.size)
        for (handler in handlers1) {
            handlersByName1[handler.getAttributeName()] = handler
        }
        // A null datePatterns falls back to the single default pattern; a given array is cloned,
        // so the caller's later edits to it do not reach the handler.
        val handlers2 = arrayOf<Entry>(
            AppHelpers(4, false), Helpers(5, false), AttributeHandler(3), AttributeHandler(0),
            AttributeHandler(datePatterns?.clone() ?: arrayOf("EEE, dd-MMM-yy HH:mm:ss z"))
        )
        val handlersByName2 = ConcurrentHashMap<String, Entry>(handlers2.size)
        for (handler in handlers2) {
            handlersByName2[handler.getAttributeName()] = handler
        }
    }

    /**
     * Mode 7 passes a null pattern array, mode 8 a null array with false, and every other mode the
     * default security level to CookieSpecs.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            7 -> CookieSpecs(null as Array<String>?)
            8 -> CookieSpecs(null, false)
            else -> {
                val level = SecurityLevel.SECURITYLEVEL_DEFAULT
                CookieSpecs(null, level)
            }
        }
    }

    constructor(owner: s1_2, block: Function3) {
        this.mode = 17
        val function = kotlinx.coroutines.selects.j_2.a
    }

    override fun getDescriptor(): Descriptor? {
        return null
    }

    /**
     * Builds the default transition for the same source and first-resource flag, then wraps it
     * together with this instance in FragmentViewCache.
     */
    override fun build(
        source: DataSource,
        isFirstResource: Boolean
    ): Transition {
        val transition =
            TransitionDefaults.defaultTransition.build(source, isFirstResource)
        return FragmentViewCache(this, transition)
    }

    /**
     * Copies the array's elements into a list in the same order; a non-array argument or any
     * non-File element throws ClassCastException, and an empty array gives an empty list.
     */
    override fun apply(ms: Any?): Any {
        val inputArray = ms as Array<*>
        val files: MutableList<File> = ArrayList(inputArray.size)
        for (m in inputArray) {
            files.add(m as File)
        }
        return files
    }

    /**
     * The four types in the first group give 1 and the four in the second give 2, so "text/vtt"
     * gives 1 and "application/pgs" gives 2; a null or any other type throws
     * IllegalArgumentException.
     */
    override fun getCueType(format: Format): Int {
        val sampleMimeType = format.n
        if (sampleMimeType != null) {
            when (sampleMimeType) {
                "application/x-subrip",
                "text/vtt",
                "application/ttml+xml",
                "text/x-ssa" -> return 1
                "application/x-mp4-vtt",
                "application/pgs",
                "application/dvbsubs",
                "application/x-quicktime-tx3g" -> return 2
            }
        }
        throw IllegalArgumentException(StringUtils.concat("Unsupported MIME type: ", sampleMimeType))
    }

    override fun createSeekMap(): SeekMap {
        return ConstantSeekMap(-9223372036854775807L)
    }

    /**
     * Accepts the same eight MIME types as getCueType and isSubtitleMime; adding a type means
     * updating all three, or isSubtitleMime can approve a format these methods reject.
     */
    override fun createCueParser(format: Format): SubtitleParser {
        val sampleMimeType = format.n
        if (sampleMimeType != null) {
            when (sampleMimeType) {
                "application/x-subrip" -> return SubripParser()
                "text/vtt" -> return FragmentViewCache(15)
                "application/x-mp4-vtt" -> return Mp4VttExtractor(1)
                "application/ttml+xml" -> return TtmlParser()
                "text/x-ssa" -> return SsaParser(format.q)
                "application/x-quicktime-tx3g" -> return Tx3gParser(format.q)
                "application/pgs" -> return h0_2(6)
                "application/dvbsubs" -> return DvbParser(format.q)
            }
        }
        throw IllegalArgumentException(StringUtils.concat("Unsupported MIME type: ", sampleMimeType))
    }

    /**
     * Supplies the keys of the handler tables built by the date-pattern constructor; modes 4, 9
     * and 10 have their own names and every other mode shares "version".
     */
    override fun getAttributeName(): String {
        return when (mode) {
            4 -> "domain"
            9 -> "discard"
            10 -> "port"
            else -> "version"
        }
    }

    /**
     * Plain equality checks, so a null type returns false instead of throwing as getCueType and
     * createCueParser do.
     */
    override fun isSubtitleMime(format: Format): Boolean {
        val sampleMimeType = format.n
        return sampleMimeType == "text/x-ssa" || sampleMimeType == "text/vtt" || sampleMimeType == "application/x-mp4-vtt" || sampleMimeType == "application/x-subrip" || sampleMimeType == "application/x-quicktime-tx3g" || sampleMimeType == "application/pgs" || sampleMimeType == "application/dvbsubs" || sampleMimeType == "application/ttml+xml"
    }

    // Object.finalize() does nothing, so only mode 0 has an effect here.
    fun finalize() {
        when (mode) {
            0 -> throw NullPointerException()
            else -> return
        }
    }

    override fun schedule(task: Task, argument: Any?): ScheduledTask {
        throw NullPointerException()
    }

    override fun read(input: ExtractorInput): Long {
        return -1L
    }

    /**
     * Sends a GET with the given headers, using one timeout for both connecting and reading. Codes
     * below 100, or 200 and above other than 204 and 304, return a response whose body owns the
     * still-open connection; 1xx, 204 and 304 return length -1, no body and a disconnected
     * connection. For example 404 gets a body and 304 does not.
     */
    @Throws(IOException::class)
    fun performRequest(request: Request, additionalHeaders: Map<String, String>): HttpResponse {
        val headers = HashMap<String, String>()
        headers.putAll(additionalHeaders)
        headers.putAll(Collections.emptyMap())
        val url = URL(request.url)
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        // Follows redirects only when the JVM-wide default set through
        // HttpURLConnection.setFollowRedirects allows it.
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        val timeout = request.timeouts.timeoutMs
        connection.connectTimeout = timeout
        connection.readTimeout = timeout
        // Set once the connection is handed to the response body, which then owns it.
        var keepOpen = false
        connection.useCaches = false
        connection.doInput = true
        "https" == url.protocol
        val response: HttpResponse
        try {
            // Properties and method must be set before responseCode opens the connection, since
            // HttpURLConnection rejects such changes once connected.
            for (name in headers.keys) {
                connection.setRequestProperty(name, headers[name])
            }
            connection.requestMethod = "GET"
            val responseCode = connection.responseCode
            if (responseCode == -1) {
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            if ((100 > responseCode || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                // Marking ownership before building the response keeps the catch block from
                // disconnecting a connection the body will read from.
                keepOpen = true
                return HttpResponse(
                    responseCode, toHeaderList(connection.headerFields), connection.contentLength,
                    ConnectionBody(connection)
                )
            }
            response = HttpResponse(responseCode, toHeaderList(connection.headerFields), -1, null)
        } catch (e: Throwable) {
            // Any failure before ownership passes closes the connection, then the original
            // exception is rethrown unchanged.
            if (!keepOpen) {
                connection.disconnect()
            }
            throw e
        }
        // Headers are already copied into the response, so the connection can be released here.
        connection.disconnect()
        return response
    }

    fun isMarkedSequence(sequence: CharSequence): Boolean {
        return sequence is MarkedSequence
    }

    /**
     * The first registration for a key wins; later calls with the same key return without
     * replacing it. Calls are serialized on this instance.
     */
    @Synchronized
    fun register(key: Int, registration: Registration) {
        val entries = Registry.entries
        if (entries.containsKey(key)) {
            return
        }
        entries[key] = registration
    }

    override fun shutdown() {
        throw NullPointerException()
    }

    override fun startSeek(position: Long) {
    }

    override fun toString(): String {
        return when (mode) {
            5 -> "best-match"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Keeps only the part after the last match of d_2.a, or failing that d_2.b; a two-byte
         * path with a volume letter and no match leaves an empty name. Returns false when the name
         * ends in ".class" ignoring case, so "A.CLASS" gives false and "A.java" gives true.
         */
        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            val root = okio.internal.f_2.e
            var fileName = path.bytes
            var slashIndex = fileName.lastIndexOf(okio.internal.d_2.a)

            if (slashIndex == -1)
                slashIndex = fileName.lastIndexOf(okio.internal.d_2.b)

            if (slashIndex != -1) {
                fileName = fileName.substring(slashIndex + 1)
            } else if (path.volumeLetter != null && fileName.size == 2) {
                fileName = ByteString.EMPTY
            }

            return !fileName.utf8().endsWith(".class", true)
        }

        /**
         * HttpURLConnection reports its status line under a null key, which is skipped; each value
         * becomes its own Header, so a name with two values yields two entries.
         */
        @JvmStatic
        fun toHeaderList(map: Map<String?, List<String>>): ArrayList<Header> {
            val list = ArrayList<Header>(map.size)
            for (entry in map.entries) {
                if (entry.key != null) {
                    for (value in entry.value) {
                        list.add(Header(entry.key as String, value))
                    }
                }
            }
            return list
        }

        /**
         * Every backslash in the relative string becomes a forward slash before f_2.e's d builds
         * the Path, so "a\b" becomes "a/b".
         */
        @JvmStatic
        fun relativeTo(path: Path, root: Path): Path {
            val rootPath = root.bytes.utf8()
            val base = okio.internal.f_2.e
            val relative = path.bytes.utf8().removePrefix(rootPath).replace('\\', '/')
            return base.d(relative)
        }
    }
}
