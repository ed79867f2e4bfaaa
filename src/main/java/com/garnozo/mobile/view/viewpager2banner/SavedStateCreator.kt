/*
 * Rebuilds ViewPager2Banner.SavedState from a Parcel through its single-argument constructor and
 * allocates typed arrays, serving as the CREATOR that Parcelable needs.
 */
package com.garnozo.mobile.view.viewpager2banner

import android.os.Parcel
import android.os.Parcelable

class SavedStateCreator : Parcelable.Creator<ViewPager2Banner.SavedState> {
    override fun createFromParcel(source: Parcel): ViewPager2Banner.SavedState {
        return ViewPager2Banner.SavedState(source)
    }

    override fun newArray(size: Int): Array<ViewPager2Banner.SavedState?> {
        return arrayOfNulls(size)
    }
}
