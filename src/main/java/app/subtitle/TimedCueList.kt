/*
 * Keeps groups of cues in one ArrayList, sorted by start time, and answers timing queries over it:
 * which cues show at a time, and the previous and next times at which the shown set changes.
 * addCue finds its insert point by scanning from the end, so the query methods can rely on start
 * times ascending from the front. Those methods walk the list or use indexAfter. At any time only
 * the latest started group is shown, and only until its end time. removeCuesBefore drops groups
 * that can no longer be shown. The same list also takes raw items and URL-encoded key=value
 * strings, but the timing methods cast every element to TimedCues, so they need a list that holds
 * only cues.
 */
package app.subtitle

import androidx.compose.foundation.text.input.o_2
import app.check.Checks
import app.cue.TimedCues
import app.params.EncodedParamSink
import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

/** Marker for a time that is not set. */
private const val TIME_UNSET = -9223372036854775807L

/**
 * Maintains a list of [TimedCues] ordered by start time; the same list also serves as a plain item list.
 */
class TimedCueList @JvmOverloads constructor(
    @JvmField val cues: ArrayList<Any?> = ArrayList()
) : CueTimeline, EncodedParamSink {

    /**
     * Pre-sizes the backing list and otherwise acts like the default constructor.
     */
    constructor(initialCapacity: Int) : this(ArrayList<Any?>(initialCapacity))

    /**
     * Returns the number of items in the collection.
     */
    fun size(): Int {
        return cues.size
    }

    /**
     * Removes all items from this collection.
     */
    override fun clear() {
        cues.clear()
    }

    /**
     * Add a [TimedCues] within the collection. Here the list maintains the start time order.
     *
     * @param cue The cue being added to the collection.
     * @param cueRemovalTime The time against which the cue's activity is checked.
     * @return Whether the cue is shown at [cueRemovalTime] and no cue starting after it has started by then.
     */
    override fun addCue(cue: TimedCues, cueRemovalTime: Long): Boolean {
        val start = cue.startTimeUs
        Checks.checkArgument(start != TIME_UNSET)
        // The end is exclusive: with start 100 and end 200, a time of 150 gives true, and a time
        // of 200 gives false.
        var cueIsActive = start <= cueRemovalTime && (cue.endTimeUs == TIME_UNSET || cueRemovalTime < cue.endTimeUs)
        // Walking back, the cue goes in after the last cue whose start is not greater than its
        // own, so cues with equal starts stay in the order they were added.
        for (i in cues.indices.reversed()) {
            if (start >= (cues[i] as TimedCues).startTimeUs) {
                cues.add(i + 1, cue)
                return cueIsActive
            }
            // An existing cue that starts later and has begun by cueRemovalTime takes over as the
            // shown cue. For example, with starts [0, 300], adding start 100 and end 500 at time
            // 350 sees 300 <= 350, so it is inserted at index 1 and false is returned.
            if ((cues[i] as TimedCues).startTimeUs <= cueRemovalTime) {
                cueIsActive = false
            }
        }
        // No existing cue starts at or before the new one, so it becomes the first element.
        cues.add(0, cue)
        return cueIsActive
    }

    override fun getCues(timeUs: Long): ImmutableList<*> {
        // Find and return the subtitles that we should be rendering.
        val origIndex = indexAfter(timeUs)
        if (origIndex == 0) return ImmutableList.of<Any>()
        val index = origIndex - 1
        val cue = cues[index] as TimedCues
        val endTimeUs = cue.endTimeUs
        // Nothing is shown if the latest started cue has already ended.
        if (endTimeUs != TIME_UNSET && timeUs >= endTimeUs) {
            return ImmutableList.of<Any>()
        }
        return cue.cues
    }

    /**
     * Returns the latest time, not after [timeUs], at which the shown cues changed.
     *
     * @param timeUs The specified timestamp.
     * @return The previous event time, or [TIME_UNSET] if there isn't one.
     */
    override fun getPreviousEventTime(timeUs: Long): Long {
        // No change can come before the first start, so the unset marker is returned; an empty
        // list gives the same result.
        if (cues.isEmpty() || timeUs < (cues[0] as TimedCues).startTimeUs) return -9223372036854775807L
        for (i in 1 until cues.size) {
            // Follow start times in increasing order until we find a cue that starts after timeUs.
            val cueStartTimeUs = (cues[i] as TimedCues).startTimeUs
            // A start that equals timeUs counts as the previous event itself.
            if (timeUs == cueStartTimeUs) return cueStartTimeUs
            if (timeUs < cueStartTimeUs) {
                // The change is the end of the active cue if it has passed, else its start.
                val activeCue = cues[i - 1] as TimedCues
                val activeCueEndTime = activeCue.endTimeUs
                // Example: the cue before starts at 0 and ends at 50, and the next one starts at
                // 100. A timeUs of 70 gives 50; a timeUs of 40 gives 0.
                return if (activeCueEndTime != TIME_UNSET && activeCueEndTime <= timeUs) activeCueEndTime else activeCue.startTimeUs
            }
        }
        // Every cue starts at or before timeUs, so the answer comes from the last cue: its end if
        // that has passed, otherwise its start.
        val lastCue = Iterables.getLast(cues) as TimedCues
        val lastCueEndTimeUs = lastCue.endTimeUs
        return if (lastCueEndTimeUs != TIME_UNSET && timeUs >= lastCueEndTimeUs) (lastCueEndTimeUs) else (
                lastCue.startTimeUs)
    }

    /**
     * Returns the next time after [timeUs] at which the shown cues change.
     *
     * @param timeUs The specified timestamp.
     * @return The next event time, or [Long.MIN_VALUE] if there isn't one.
     */
    override fun getNextEventTime(timeUs: Long): Long {
        if (cues.isEmpty()) return Long.MIN_VALUE
        // Before any cue has started, the next change is the first start.
        if (timeUs < (cues[0] as TimedCues).startTimeUs) return (cues[0] as TimedCues).startTimeUs
        for (i in 1 until cues.size) {
            val cue = cues[i] as TimedCues
            if (timeUs < cue.startTimeUs) {
                val activeCueEndTime = (cues[i - 1] as TimedCues).endTimeUs
                val cueStartTimeUs = cue.startTimeUs
                // The active cue's end counts only if it lies after timeUs and before the next
                // start. With an end of 50 and a next start of 100, timeUs 30 gives 50 and timeUs
                // 60 gives 100.
                return if (activeCueEndTime != TIME_UNSET && activeCueEndTime > timeUs && activeCueEndTime < cueStartTimeUs) activeCueEndTime else cueStartTimeUs
            }
        }
        // Past the last start, the only change left is the last cue's end, and only while it is
        // still ahead.
        val lastCueEndTimeUs = (Iterables.getLast(cues) as TimedCues).endTimeUs
        return if (lastCueEndTimeUs != TIME_UNSET && timeUs < lastCueEndTimeUs) lastCueEndTimeUs else Long.MIN_VALUE
    }

    /**
     * Returns the index of the first cue in the list whose start time is after `timeUs`,
     * or the list size if there is none. Cues are ordered by start time.
     *
     * @param timeUs The time to compare start times with.
     */
    fun indexAfter(timeUs: Long): Int {
        // Linear scan; a cue that starts exactly at timeUs counts as started and is passed over.
        for (i in cues.indices) {
            if (timeUs < (cues[i] as TimedCues).startTimeUs) return i
        }
        return cues.size
    }

    override fun removeCuesBefore(t: Long) {
        // Everything before the latest started cue is dropped. With starts [0, 100, 200] and t of
        // 150, the index is 2. The cue at 100 stays if its end is unset or >= 150, which leaves
        // [100, 200]; otherwise only [200] remains.
        val index = indexAfter(t)
        if (index == 0) return
        val lastCue = cues[index - 1] as TimedCues
        val endTimeUs = lastCue.endTimeUs
        // Keep the latest started cue while it is still shown.
        cues.subList(0, if (endTimeUs == TIME_UNSET || endTimeUs >= t) index - 1 else index).clear()
    }

    @Throws(UnsupportedEncodingException::class)
    override fun addEncodedParam(key: String?, value: String) {
        // Only the value is URL-encoded as UTF-8, so spaces become +. The key goes in as it is,
        // and a null key is written as the text null by %s. Locale.US keeps the formatting
        // independent of the device locale.
        cues.add(String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8")))
    }

    /**
     * Appends without regard to order; the timing queries only see correct results for elements
     * added through addCue.
     */
    fun append(o: Any?) {
        cues.add(o)
    }

    /** Adds every element of an array, [Collection], [Iterable] or [Iterator] to this list. */
    fun addAllFrom(o: Any?) {
        // A null argument adds nothing.
        if (o == null) return
        if (o is Array<*>) {
            if (o.isEmpty()) return
            // Grows the capacity once before the whole array is copied in.
            cues.ensureCapacity(cues.size + o.size)
            Collections.addAll<Any?>(cues, *o)
            return
        } else if (o is Collection<*>) {
            cues.addAll(o)
            return
        } else if (o is Iterable<*>) {
            for (item in o) cues.add(item)
            return
        } else if (o is Iterator<*>) {
            val itr = o
            while (itr.hasNext()) cues.add(itr.next())
            return
        }
        // Any other type, a single plain object included, is rejected with
        // UnsupportedOperationException and never added.
        throw UnsupportedOperationException(o_2.n(o, StringBuilder("Don't know how to spread ")))
    }

    /**
     * Follows ArrayList.toArray: os is filled if it is large enough, otherwise a new array of the
     * same runtime type is returned.
     */
    fun toArray(os: Array<Any?>): Array<Any?> {
        return cues.toArray(os)
    }
}
