/*
 * Top-level helpers, each wrapping one short fixed sequence. They call Composer methods in a set order,
 * append values to a StringBuilder and return its text, concatenate strings with numbers, or
 * compute index and hash arithmetic. They keep no state of their own.
 */
package android.support.v4.media

import android.net.Uri
import androidx.compose.foundation.lazy.layout.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.p0_2
import format.FloatFormatter
import java.util.ArrayList
import kotlin.j_2
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function2

fun invokeWithIndexThenSetFlag(
    block: Int,
    contentPadding: Function2<Composer, Int, Unit>,
    i: Composer,
    needsMountPass: Boolean
) {
    // The block runs before p is called on i with needsMountPass.
    contentPadding.invoke(i, block)
    i.p(needsMountPass)
}

fun appendLongWithSeparator(
    f: Long,
    f3: String,
    topEnd: StringBuilder
) {
    topEnd.append(
        Color(f.toULong())
    )
    topEnd.append(f3)
}

fun clearAndScrollTo(
    scrollState: y0_2,
    it: Long
) {
    scrollState.k().i()
    scrollState.D(it)
}

fun computeIndexOffset(
    marginValue: Int,
    computeBounds: Int,
    measureConstraints: Int,
    mainAxisSpacing: Int
): Int {
    // Example: (10 - 4) * 3 + 2 = 20. Products beyond the Int range wrap silently.
    return (marginValue - computeBounds) * measureConstraints + mainAxisSpacing
}

fun normalizeAndOffset(
    it: Float,
    degenerateX0: Float,
    an: Float,
    anchorX1: Float
): Float {
    // Example: (7 - 1) / 2 + 5 = 8. When an is 0 the result is infinity or NaN; nothing is thrown.
    return (it - degenerateX0) / an + anchorX1
}

fun combineFloatHash(
    xf: Float,
    hashCode: Int,
    yf: Int
): Int {
    // A multiply-accumulate step: with hashCode 0 and yf 31 the result is 31 times xf.hashCode().
    return (xf.hashCode() + hashCode) * yf
}

fun combineIntHash(
    xi: Int,
    result: Int,
    yi: Int
): Int {
    return (xi.hashCode() + result) * yi
}

fun sumFour(
    this1: Int,
    measureParticle: Int,
    collapseParticle: Int,
    contentPadding: Int
): Int {
    return this1 + (measureParticle + collapseParticle) + contentPadding
}

fun combineLongHash(
    result: Int,
    k1: Int,
    yl: Long
): Int {
    // The Long's hash folds its high and low 32 bits together before the step.
    return (yl.hashCode() + result) * k1
}

fun combineBooleanHash(
    result: Int,
    k1: Int,
    yb: Boolean
): Int {
    // Boolean hashes are 1231 for true and 1237 for false, so result 0 with k1 31 and true gives
    // 38161.
    return (yb.hashCode() + result) * k1
}

fun addMeasuredAndSum(
    f: p0_2,
    it: Long,
    list: ArrayList<Any?>,
    index: Int,
    sumOfWeights: Int
): Int {
    list.add(f.I(it))
    // The measured value is only appended to list. The return value ignores it and is just index +
    // sumOfWeights.
    return index + sumOfWeights
}

fun createInteractionSource(i: Composer): androidx.compose.foundation.interaction.n_2 {
    val interactionSource = androidx.compose.foundation.interaction.n_2()
    // The new instance is passed to i.k0 before it is returned, so the caller and i hold the same
    // object.
    i.updateRememberedValue(interactionSource)
    return interactionSource
}

/**
 * it counts from the end: 1 is the last element. 0, or anything above size, throws
 * IndexOutOfBoundsException.
 */
fun getFromEnd(
    it: Int,
    list: ArrayList<Any?>
): Any? = list[list.size - it]

fun concatTwoIndicesWithStrings(
    offset: Int,
    sumOfWeights: Int,
    s: String,
    s2: String
): String = s + offset + s2 + sumOfWeights

fun concatIntAndString(
    paddedIndex: Int,
    s: String
): String = s + paddedIndex

fun concatUri(
    uri: Uri,
    s: String
): String = s + uri

fun concatThreeStrings(
    s: String,
    s3: String,
    s2: String
): String = s + s3 + s2

fun appendFloatChar(
    appendable: StringBuilder,
    it: Float,
    c: Char
): String {
    appendable.append(it)
    appendable.append(c)
    // Returns the builder's whole contents, not just the two parts appended here.
    return appendable.toString()
}

fun appendIntChar(
    appendable: StringBuilder,
    it: Int,
    c: Char
): String {
    appendable.append(it)
    appendable.append(c)
    return appendable.toString()
}

fun appendLongChar(
    appendable: StringBuilder,
    it: Long,
    c: Char
): String {
    appendable.append(it)
    appendable.append(c)
    return appendable.toString()
}

fun appendIntThenString(
    appendable: StringBuilder,
    s: String,
    contentSize: Int
): String {
    appendable.append(contentSize)
    appendable.append(s)
    return appendable.toString()
}

fun appendTwoStrings(
    appendable: StringBuilder,
    s: String,
    s2: String
): String {
    appendable.append(s)
    appendable.append(s2)
    return appendable.toString()
}

fun appendBooleanChar(
    appendable: StringBuilder,
    it: Boolean,
    c: Char
): String {
    appendable.append(it)
    appendable.append(c)
    return appendable.toString()
}

fun builderWithTwoInts(
    contentSize: Int,
    s: String,
    i3: Int,
    s4: String,
    s2: String
): java.lang.StringBuilder = StringBuilder(s)
    .append(contentSize)
    .append(s4)
    .append(i3)
    .append(s2)

fun builderWithInt(
    contentSize: Int,
    s: String,
    s4: String
): java.lang.StringBuilder = StringBuilder(s)
    .append(contentSize)
    .append(s4)

fun builderOfTwoStrings(
    s: String,
    s3: String
): java.lang.StringBuilder = StringBuilder()
    .append(s)
    .append(s3)

fun builderOfThreeStrings(
    s: String,
    s3: String,
    s2: String
): java.lang.StringBuilder = StringBuilder(s)
    .append(s3)
    .append(s2)

fun checkAndCreateRef(r: Any?): Ref.ObjectRef<Any?> {
    j_2.b(r)
    return Ref.ObjectRef()
}

fun appendFormattedFloat(
    sbDataSize: Float,
    k: String,
    subList: StringBuilder
) {
    subList.append(
        FloatFormatter.format(sbDataSize)
    )
    subList.append(k)
}

fun setKeyAndInvoke(
    blockIndex: Int,
    onToggle: Composer,
    dirty: Int,
    content: Function2<Composer, Int, Unit>
) {
    // k0 receives blockIndex before b is called with dirty and content.
    onToggle.updateRememberedValue(blockIndex)
    onToggle.b(dirty, content)
}
