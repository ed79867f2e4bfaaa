/*
 * Share content holding a list of ShareMedia that is passed through a Parcel. writeToParcel writes
 * the base fields and then the media array, and the parcel constructor reads them back in that
 * same order.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import com.facebook.share.model.ShareMedia

class MediaShareContent : ShareContent {
	var media: List<ShareMedia<*, *>> = emptyList()
		private set

	private constructor(builder: MediaShareContentBuilder) : super(builder) {
		throw NullPointerException()
	}

	internal constructor(source: Parcel) : super(source) {
		val parcelables =
				source.readParcelableArray(ShareMedia::class.java.classLoader)
		// A missing array gives an empty list, and null entries inside the array are skipped, so
		// the restored list can be shorter than the one written.
		if(parcelables != null){
			val tempMediaList: MutableList<ShareMedia<*, *>> = ArrayList()
			for(parcelable in parcelables){
				val shareMedia = parcelable as ShareMedia<*, *>?
				if(shareMedia != null){
					tempMediaList.add(shareMedia)
				}
			}
			media = tempMediaList
		}else{
			media = emptyList()
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		super.writeToParcel(out, flags)
		out.writeParcelableArray(this.media.toTypedArray(), flags)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<MediaShareContent> = ParcelableCreator(1)
	}
}
