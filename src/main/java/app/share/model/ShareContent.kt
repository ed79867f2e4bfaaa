/*
 * Base of the share content models: the link and hashtag every shared item carries. It is built
 * from a ShareContentBuilder or read back from a parcel; writeToParcel writes the link and then the
 * hashtag text, the order the parcel constructor reads them in.
 */
package app.share.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

abstract class ShareContent : Parcelable {
    val contentUrl: Uri?
    val shareHashtag: ShareHashtag?

    protected constructor(builder: ShareContentBuilder) {
        contentUrl = builder.contentUrl
        shareHashtag = builder.shareHashtag
    }

    protected constructor(source: Parcel) {
        contentUrl = source.readParcelable(Uri::class.java.classLoader)
        shareHashtag = source.readString()?.let { ShareHashtag(it) }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(contentUrl, flags)
        out.writeString(shareHashtag?.hashtag)
    }
}
