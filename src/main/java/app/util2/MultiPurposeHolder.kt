/*
 * Reuses three fields, size, data and extra, for unrelated jobs, and every method casts data or
 * extra to its own type, so each caller must fill them as its job expects. inflateColor builds the
 * color form: a gradient puts a Shader in data with size 0, a selector puts a ColorStateList in
 * extra with its default color in size, and getShader_, isStateful_, isEmpty_ and intValue read
 * these back. The no-argument constructor prepares the slot table used by put_, and get_ treats
 * data as a SparseArray with size as a cursor. findPosition needs a TimestampAdjuster in data and
 * a ParsableByteArray in extra that is reused across calls. (The SVGA callback kind, onStart/i/u
 * for the crazy-gift banner, moved to com.garnozo.mobile.room.avroom.widget.lucky.CrazyGiftTextCallback.)
 */
package app.util2

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.SparseArray
import android.util.Xml
import androidx.compose.ui.platform.a1_2
import styleable.AttrIds
import compat.ColorStateListInflater
import compat.ResourceUtil
import extractor.ExtractorInput
import extractor.SeekMap
import extractor.SeekResult
import media.AppRuntimeInfo
import media.ParsableByteArray
import media.TimestampAdjuster
import app.util.UserInfoNavigator
import slots.Slot
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * Holder used in several roles: a complex color (shader or color state list),
 * a sorted slot table, a sparse-array cursor and a transport stream PCR seeker.
 */
class MultiPurposeHolder(@JvmField var size: Int, @JvmField var data: Any?, @JvmField var extra: Any?) : SeekMap {

    /**
     * Prepares the slot table: 101 slots and a 101-entry index list prefilled with 999. Because
     * 999 is above every valid slot index 0..100, sorting keeps real indices at the front, and
     * size counts them.
     */
    constructor() : this(0, IntArray(101).apply { fill(999) }, arrayOfNulls<Slot>(101).apply { fill(null) })

    // The argument is not stored.
    constructor(size_value: Int) : this(0, null, null)


    // Stores the slot and keeps the sorted index table in step.
    fun put_(it: Int, slot: Slot?) {

        // Needs the no-argument constructor's layout: extra holds the slots and data the sorted
        // index list. An index outside 0..100 throws on the array access.
        @Suppress("UNCHECKED_CAST")
        val slotArray = extra as Array<Slot?>

        // A slot already stored at this index is replaced, so its index is first removed from the
        // list to avoid listing it twice.
        if (slotArray[it] != null) {

            slotArray[it] = null

            val list = data as IntArray

            var i = 0
            var j = 0

            // Compacts the list in one pass, with j one ahead of i once the match is passed. For
            // [2, 5, 7, 999] with size 3 and it = 5, the 5 is dropped, 7 moves to position 1 and
            // 999 moves to position 2, leaving [2, 7, 999] with size 2.
            while (i < size) {
                if (it == list[i]) {
                    list[i] = 999
                    j++
                }
                if (i != j) {
                    list[i] = list[j]
                }
                j++
                i++
            }
            size--

        }

        slotArray[it] = slot

        val list = data as IntArray
        // Appends the index after the live entries and re-sorts the whole array, so the unused 999
        // entries stay at the end. For example, [2, 7, 999, ...] with size 2 and it = 4 becomes
        // [2, 4, 7, 999, ...] with size 3.
        list[size++] = it
        list.sort()

    }


    // Moves the cursor to the last key not greater than the given one.
    fun get_(it: Int): Any? {

        // size is the cursor into the SparseArray's sorted keys and is kept between calls, so a
        // lookup near the previous one takes few steps; -1 means no position yet.
        if (size == -1) {

            size = 0
        }

        // Moves back while the key at the cursor is above the target, then forward while the next
        // key is still at or below it. With keys [10, 20, 30], cursor 2 and it = 15, the cursor
        // steps back to 0 and stays there because 20 > 15, so the value for key 10 is returned.
        while (size > 0 && it < (data as SparseArray<*>).keyAt(size)) {

            size--

        }

        while (size < ((data as SparseArray<*>).size() - 1) && it >= (data as SparseArray<*>).keyAt(size + 1)) {

            size++

        }

        // A target below the smallest key leaves the cursor at 0, so the first value is returned
        // rather than null.
        return (data as SparseArray<*>).valueAt(size)

    }


    /**
     * For a selector holder this is the color state list's default color; a gradient holder
     * returns 0.
     */
    fun intValue(): Int {

        return size
    }


    fun getFlags(): Int {

        return when (size) {
            2 -> {
                2048
            }
            3 -> {
                512
            }
            else -> {
                0
            }
        }

    }


    fun getShader_(): Shader? {

        return data as Shader?
    }


    fun isStateful_(): Boolean {

        // A shader takes precedence, so a gradient holder is never stateful; a selector holder is
        // stateful only when its color state list is.
        if (data as Shader? == null) {

            val color_state_list = extra as ColorStateList?

            if (color_state_list != null && color_state_list.isStateful()) {

                return true
            }
        }
        return false
    }

    fun isEmpty_(): Boolean {

        // True when a shader is present or size is nonzero, so a selector whose default color is 0
        // returns false.
        return data as Shader? != null || size != 0
    }


    override fun onSeekFinished() {

        // Resets the packet buffer that findPosition filled; findPosition sizes it to its own
        // window again on the next call.
        val emptyBytes = AppRuntimeInfo.EMPTY_BYTE_ARRAY

        (extra as ParsableByteArray).reset(emptyBytes, emptyBytes.size)
    }

    // Scans 188-byte transport stream packets (sync byte 0x47) for the PCR closest to the target.
    override fun findPosition(input: ExtractorInput, targetTimestamp: Long): SeekResult {

        // All returned positions are offsets from this start, because the bytes are peeked rather
        // than read.
        val searchStart = input.position

        // Searches at most 112800 bytes, which is 600 packets of 188 bytes, and fewer when the
        // input ends sooner.
        val bytesToSearch = minOf(112800L, input.length - searchStart).toInt()

        val packetBuffer = extra as ParsableByteArray

        packetBuffer.reset(bytesToSearch)
        input.peekFully(packetBuffer.data, 0, bytesToSearch, false)
        val limit = packetBuffer.limit

        var lastPacketEnd = -1L
        var lastPcrPacketStart = -1L
        var lastTimestamp = TIME_UNSET

        while (packetBuffer.bytesLeft() >= 188) {

            val byteArray = packetBuffer.data

            var packetStart = packetBuffer.position
            // Advances byte by byte to the next sync byte, so packets are found even when the
            // window does not begin on a packet boundary.
            while (packetStart < limit && byteArray[packetStart].toInt() != 71) { packetStart++ }

            val packetEnd: Int = packetStart + 188
            // A packet cut off by the end of the window ends the search.
            if (packetEnd > limit) {
                break
            }
            // Any readPcr result other than TIME_UNSET is passed through the TimestampAdjuster
            // held in data.
            val readPcrFromPayload =
                UserInfoNavigator.readPcr(packetBuffer, packetStart, size)
            if (readPcrFromPayload != TIME_UNSET) {
                val timestampUs =
                    (data as TimestampAdjuster).adjustTimestamp(readPcrFromPayload)
                // For the first timestamp past the target, the result depends on whether an
                // earlier one was seen. If none was, type -1 returns this timestamp and the window
                // start. Otherwise type 0 points at the packet holding the previous, not-yet-past
                // timestamp.
                if (timestampUs > targetTimestamp) {
                    return if (lastTimestamp == TIME_UNSET) {
                        SeekResult(-1, timestampUs, searchStart)
                    } else SeekResult(
                        0,
                        TIME_UNSET,
                        searchStart + lastPcrPacketStart
                    )
                }

                lastTimestamp = timestampUs
                // A timestamp within 100000 below the target is close enough. With target 5000000
                // and timestamp 4950000, 4950000 + 100000 = 5050000 exceeds the target, so this
                // packet's start is returned.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return SeekResult(0, TIME_UNSET, searchStart + packetStart)
                }

                lastPcrPacketStart = packetStart.toLong()
            }

            packetBuffer.setPosition(packetEnd)
            lastPacketEnd = packetEnd.toLong()
        }

        // When every timestamp in the window fell short of the target, type -2 carries the last
        // one and the offset just after the last whole packet. A window with no timestamp at all
        // returns SeekResult.NONE.
        return if (lastTimestamp != TIME_UNSET) {

            SeekResult(-2, lastTimestamp, searchStart + lastPacketEnd)
        } else SeekResult.NONE
    }


    companion object {

        /**
         * Sentinel for no timestamp, equal to Long.MIN_VALUE + 1.
         */
        private const val TIME_UNSET = -9223372036854775807L

        /** Inflates a `<gradient>` or `<selector>` color resource. */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflateColor(
            resources: Resources,
            resId: Int,
            theme: Resources.Theme?
        ): MultiPurposeHolder {

            val xmlPullParser = resources.getXml(resId)
            try {

            val attrs = Xml.asAttributeSet(xmlPullParser)

            var type: Int

            // Skips events until the first START_TAG (2) or END_DOCUMENT (1), so a document with
            // no element is rejected below.
            do {
                type = xmlPullParser.next()
            } while (type != 2 && type != 1)

            if (type != 2) {
                throw XmlPullParserException("No start tag found")
            }

            val name = xmlPullParser.name

            return when (name) {

                "gradient" -> {

                    val tagName = xmlPullParser.name
                    if (tagName != "gradient") {

                        throw XmlPullParserException(
                            xmlPullParser.positionDescription + ": invalid gradient color tag " + tagName
                        )
                    }

                    // The indices read below, 0 to 11, are positions in AttrIds.GRADIENT_ATTRS, so
                    // reordering that array changes which value each read gets.
                    val a = ResourceUtil.obtainAttributes(
                        resources, theme, attrs,
                        AttrIds.GRADIENT_ATTRS
                    )

                    // Each attribute is read only when it appears in the android namespace on this
                    // tag, and an absent one defaults to 0; for example, a gradient with only endX
                    // gets startX 0.
                    val startX = if (xmlPullParser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "startX"
                        ) == null
                    ) {
                        0.0f
                    } else {
                        a.getFloat(8, 0.0f)
                    }

                    val startY = if (xmlPullParser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "startY"
                        ) == null
                    ) {
                        0.0f
                    } else {
                        a.getFloat(9, 0.0f)
                    }

                    val endX = if (xmlPullParser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "endX"
                        ) == null
                    ) {
                        0.0f
                    } else {
                        a.getFloat(10, 0.0f)
                    }

                    val endY = if (xmlPullParser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "endY"
                        ) == null
                    ) {
                        0.0f
                    } else {
                        a.getFloat(11, 0.0f)
                    }

                    val centerX = if (xmlPullParser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "centerX"
                        ) == null
                    ) {
                        0.0f
                    } else {
                        a.getFloat(3, 0.0f)
                    }

                    val centerY = if (xmlPullParser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "centerY"
                        ) == null
                    ) {
                        0.0f
                    } else {
                        a.getFloat(4, 0.0f)
                    }

                    val gradientType = if (xmlPullParser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "type"
                        ) == null
                    ) {
                        0
                    } else {
                        a.getInt(2, 0)
                    }

                    val startColor = if (xmlPullParser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "startColor"
                        ) == null
                    ) {
                        0
                    } else {
                        a.getColor(0, 0)
                    }

                    // Whether centerColor is present decides between the two-color and the
                    // three-color fallback when there are no item children.
                    val hasCenterColor = xmlPullParser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android",
                        "centerColor"
                    ) != null

                    val centerColor = if (xmlPullParser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "centerColor"
                        ) == null
                    ) {
                        0
                    } else {
                        a.getColor(7, 0)
                    }

                    val endColor = if (xmlPullParser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "endColor"
                        ) == null
                    ) {
                        0
                    } else {
                        a.getColor(1, 0)
                    }

                    val tileModeValue = if (xmlPullParser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "tileMode"
                        ) == null
                    ) {
                        0
                    } else {
                        a.getInt(6, 0)
                    }

                    val gradientRadius = if (xmlPullParser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "gradientRadius"
                        ) == null
                    ) {
                        0.0f
                    } else {
                        a.getFloat(5, 0.0f)
                    }

                    a.recycle()
                    val innerDepth = xmlPullParser.depth + 1
                    val listPos = ArrayList<Float>(20)
                    val listColor = ArrayList<Int>(20)

                    while (true) {

                        val eventType = xmlPullParser.next()
                        if (eventType == 1) {
                            break
                        }

                        val depth = xmlPullParser.depth
                        // Only direct children of the gradient tag are examined. An END_TAG (3)
                        // shallower than them is the gradient's own closing tag and ends the loop,
                        // as does END_DOCUMENT.
                        if (depth < innerDepth && eventType == 3) {
                            break
                        }

                        if (eventType != 2) {
                            continue
                        }

                        if (depth > innerDepth || xmlPullParser.name != "item") {
                            continue
                        }

                        val itemAttrs = ResourceUtil.obtainAttributes(
                            resources, theme, attrs,
                            AttrIds.ITEM_ATTRS
                        )

                        val hasColor = itemAttrs.hasValue(0)
                        val hasOffset = itemAttrs.hasValue(1)
                        // Each item needs both color and offset; a missing one throws with the
                        // parser's position.
                        if (!hasColor || !hasOffset) {

                            val description = xmlPullParser.positionDescription
                            throw XmlPullParserException("$description: <item> tag requires a 'color' attribute and a 'offset' attribute!")
                        }

                        val color = itemAttrs.getColor(0, 0)
                        val fraction = itemAttrs.getFloat(1, 0.0f)

                        itemAttrs.recycle()

                        listColor.add(color)
                        listPos.add(fraction)
                    }

                    // Item children take precedence, and the start, center and end colors are used
                    // only when there are none.
                    var colorStops: a1_2? = if (listColor.size > 0) {
                        a1_2(listColor, listPos)
                    } else {
                        null
                    }

                    if (colorStops == null) {
                        colorStops = if (hasCenterColor) {
                            a1_2(startColor, centerColor, endColor)
                        } else {
                            a1_2(startColor, endColor)
                        }
                    }

                    // type 1 builds a radial gradient, 2 a sweep gradient that ignores tileMode,
                    // and any other value, including the default 0, a linear gradient.
                    val shader: Shader = when (gradientType) {
                        1 -> {
                            // An absent gradientRadius defaults to 0, so a radial gradient must
                            // state a positive radius.
                            if (gradientRadius <= 0.0f) {
                                throw XmlPullParserException(
                                    "<gradient> tag requires 'gradientRadius' attribute with radial type"
                                )
                            }

                            val mode = when (tileModeValue) {
                                1 -> {
                                    Shader.TileMode.REPEAT
                                }

                                2 -> {
                                    Shader.TileMode.MIRROR
                                }

                                else -> {
                                    Shader.TileMode.CLAMP
                                }
                            }

                            RadialGradient(
                                centerX, centerY, gradientRadius,
                                colorStops.a,
                                colorStops.b,
                                mode
                            )
                        }

                        2 -> {
                            SweepGradient(
                                centerX, centerY,
                                colorStops.a,
                                colorStops.b
                            )
                        }

                        else -> {
                            val mode = when (tileModeValue) {
                                1 -> {
                                    Shader.TileMode.REPEAT
                                }

                                2 -> {
                                    Shader.TileMode.MIRROR
                                }

                                else -> {
                                    Shader.TileMode.CLAMP
                                }
                            }

                            LinearGradient(
                                startX, startY, endX, endY,
                                colorStops.a,
                                colorStops.b,
                                mode
                            )
                        }
                    }

                    MultiPurposeHolder(0, shader, null)
                }

                "selector" -> {

                    val colorStateList = ColorStateListInflater.inflate(resources, xmlPullParser, attrs, theme)

                    // The default color goes into size, which intValue returns, and the list goes
                    // into extra for isStateful_.
                    MultiPurposeHolder(colorStateList.defaultColor, null, colorStateList)
                }

                else -> {

                    throw XmlPullParserException(
                        "${xmlPullParser.positionDescription}: unsupported complex color tag $name"
                    )
                }
            }
            } finally {
                xmlPullParser.close()
            }
        }

    }

}
