/*
 * Holds one country or region entry (three name strings, an abbreviation, a code and a flag
 * string) and makes it Parcelable so it can travel in Intents or Bundles. The Parcel constructor
 * and writeToParcel must agree on field order, and equals and hashCode both cover all six fields.
 */
package com.qualerix.androidx.international.entity

import android.os.Parcel
import android.os.Parcelable

data class CountryRegionInfo(
        var name: String?,
        var nameAr: String?,
        var nameCn: String?,
        var abbreviation: String? = "SA",
        var code: String? = "",
        var nationFlagStr: String?
) : Parcelable {


    /**
     * Reads the six strings back in exactly the order writeToParcel writes them; reordering either
     * side shifts every value into the wrong field. Nulls survive the round trip, and the declared
     * defaults are not applied on this path.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun toString(): String {
        return "CountryRegionInfo(name=$name, nameAr=$nameAr, nameCn=$nameCn, abbreviation='$abbreviation', code=$code, nationFlagStr=$nationFlagStr)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(nameAr)
        parcel.writeString(nameCn)
        parcel.writeString(abbreviation)
        parcel.writeString(code)
        parcel.writeString(nationFlagStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryRegionInfo) return false
        if (name != other.name) return false
        if (nameAr != other.nameAr) return false
        if (nameCn != other.nameCn) return false
        if (abbreviation != other.abbreviation) return false
        if (code != other.code) return false
        if (nationFlagStr != other.nationFlagStr) return false
        return true
    }

    /**
     * Folds the six field hashes together with the multiplier 31 and counts a null field as 0, so
     * two entries that equals treats as equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (nameAr?.hashCode() ?: 0)
        result = 31 * result + (nameCn?.hashCode() ?: 0)
        result = 31 * result + (abbreviation?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (nationFlagStr?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<CountryRegionInfo> {
        override fun createFromParcel(parcel: Parcel) = CountryRegionInfo(parcel)
        override fun newArray(size: Int): Array<CountryRegionInfo?> = arrayOfNulls(size)
    }

}
