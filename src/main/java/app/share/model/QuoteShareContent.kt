/*
 * Share content that adds an optional quote string to the base ShareContent fields. It is built
 * from a builder or restored from a parcel. The parcel constructor reads the quote after the base
 * fields, which matches the order writeToParcel writes them in.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Share content carrying a quote.
 */
class QuoteShareContent : ShareContent {
	val quote: String?

	/**
	 * Constructor to create the content from a builder.
	 */
	private constructor(builder: ShareContentBuilder) : super(builder) {
		this.quote = builder.quote
	}

	/**
	 * Constructor used to read the object from a parcel.
	 */
	internal constructor(source: Parcel) : super(source) {
		this.quote = source.readString()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		super.writeToParcel(out, flags)
		out.writeString(this.quote)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<QuoteShareContent> = ParcelableCreator(0)
	}
}
