/*
 * Rebuilds a Language through its Parcel constructor and makes null-filled Language arrays of the
 * requested size.
 */
package app.language

import android.os.Parcel
import android.os.Parcelable

class LanguageCreator : Parcelable.Creator<Language> {

    override fun createFromParcel(source: Parcel): Language {
        return Language(source)
    }

    override fun newArray(size: Int): Array<Language?> {
        return arrayOfNulls(size)
    }
}
