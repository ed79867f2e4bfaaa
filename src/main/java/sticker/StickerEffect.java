/*
 * The face-effect bundle a room sticker applies: the path of its effect file. StickerInfo keeps it
 * and carries it through a Parcel, so it travels with the sticker between screens.
 */
package sticker;

import android.os.Parcel;
import android.os.Parcelable;

public class StickerEffect implements Parcelable {
    private String bundlePath;

    public StickerEffect(String bundlePath) {
        this.bundlePath = bundlePath;
    }

    protected StickerEffect(Parcel in) {
        bundlePath = in.readString();
    }

    public String getBundlePath() { return bundlePath; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bundlePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StickerEffect> CREATOR = new Creator<StickerEffect>() {
        @Override
        public StickerEffect createFromParcel(Parcel in) { return new StickerEffect(in); }

        @Override
        public StickerEffect[] newArray(int size) { return new StickerEffect[size]; }
    };
}
