/*
 * Parcelable language entry. The Parcel constructor reads code, name and select in the same order
 * writeToParcel writes them, and CREATOR hands the rebuilding to LanguageCreator.
 */
package app.language

import android.os.Parcel
import android.os.Parcelable

data class Language(var languageCode: String? = "",var languageName: String? = "",var select: Boolean) :
    Parcelable {
    /**
     * select travels as a single byte, so any non-zero byte reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),parcel.readString(),parcel.readByte()!=0.toByte()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(languageCode);
        dest.writeString(languageName);
        dest.writeByte(if (select) 1 else 0);
    }

    override fun toString(): String {
        return "Language(languageCode='$languageCode', languageName='$languageName', select=$select)"
    }

    companion object {
        @JvmField
        val CREATOR = LanguageCreator()
    }
}
