/*
 * Converts font sizes between sp and dp using two paired lookup arrays. LookupTable interpolates
 * in either direction by swapping which array is the input. Equality, hashing and toString use the
 * array contents rather than the array references.
 */
package app.font.scale

import lookup.LookupTable

class FontScaleConverter(fromSpValues: FloatArray, toDpValues: FloatArray) : ScaleConverter {
    private val fromSpValues: FloatArray
    private val toDpValues: FloatArray
    override fun toSp(dp: Float): Float {
        return LookupTable.interpolate(dp, toDpValues, fromSpValues)
    }

    override fun toDp(sp: Float): Float {
        return LookupTable.interpolate(sp, fromSpValues, toDpValues)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null) return false
        if (o !is FontScaleConverter) return false
        return fromSpValues.contentEquals(o.fromSpValues) &&
            toDpValues.contentEquals(o.toDpValues)
    }

    override fun hashCode(): Int {
        // The hash combines the content hashes of the same two arrays that equals compares, so
        // equal converters always hash equally.
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        val fromSp = fromSpValues.contentToString()
        val toDp = toDpValues.contentToString()
        return "FontScaleConverter{" +
            "fromSpValues=" + fromSp +
            ", toDpValues=" + toDp +
            "}"
    }

    init {
        // For example, arrays of sizes 3 and 4, or two empty arrays, are rejected with
        // IllegalArgumentException before any field is set.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
        this.fromSpValues = fromSpValues
        this.toDpValues = toDpValues
    }
}
