/*
 * Wraps optional medal, car and headwear lists as a Parcelable. writeToParcel emits the three
 * lists in a fixed order, and CREATOR supplies the reading side.
 */
package app.profile.wall

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.o_2

import com.pelridor.xchat_core.user.bean.CarInfo
import com.pelridor.xchat_core.user.bean.HeadWearInfo
import com.pelridor.xchat_core.user.bean.MedalInfo

data class DisplayWallInfo(val medalList: List<MedalInfo>?, val carList: List<CarInfo>?, val headwearList: List<HeadWearInfo>?) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list becomes a presence flag: 0 for null, otherwise 1, then its size, then its
        // items. An empty list writes 1, 0.
        if (medalList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(medalList.size)
            for (info in medalList) {
                dest.writeParcelable(info, flags)
            }
        }
        if (carList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(carList.size)
            for (info in carList) {
                dest.writeParcelable(info, flags)
            }
        }
        if (headwearList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headwearList.size)
            for (info in headwearList) {
                dest.writeParcelable(info, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayWallInfo> = o_2(25)
    }
}
