/*
 * Holds a language choice as a code, a display name and a selected flag, and makes it Parcelable
 * so it can be passed between components.
 */
package com.qualerix.androidx.international.entity

import android.os.Parcel
import android.os.Parcelable

data class Language(
        var languageCode: String? = "",
        var languageName: String? = "",
        var select: Boolean,
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; the flag is stored as one byte, so
     * any nonzero byte reads back as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageCode)
        parcel.writeString(languageName)
        parcel.writeByte(if (select) 1 else 0)
    }

    override fun toString(): String {
        return "Language(languageCode='$languageCode', languageName='$languageName', select=$select)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Language) return false
        if (languageCode != other.languageCode) return false
        if (languageName != other.languageName) return false
        if (select != other.select) return false
        return true
    }

    /**
     * The flag adds 1 or 0 after the last 31 multiplier, so two entries with the same code and
     * name but opposite select values differ by exactly 1 in hash.
     */
    override fun hashCode(): Int {
        var result = languageCode?.hashCode() ?: 0
        result = 31 * result + (languageName?.hashCode() ?: 0)
        result = 31 * result + (if (select) 1 else 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel) = Language(parcel)
        override fun newArray(size: Int): Array<Language?> = arrayOfNulls(size)
    }

}
