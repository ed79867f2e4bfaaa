/*
 * Carries one sticker's display data (id, drawable resource, image and sticker URLs,
 * StickerEffect) plus its download state: local file path, downloading flag, progress, tag and
 * task id. It is passed between Android components as a Parcelable; writeToParcel and the Parcel
 * constructor define a matching field order that both must follow. The download fields are plain
 * mutable state that callers update through setters.
 */
package com.pelridor.xchat_core.home;

import android.os.Parcel;
import android.os.Parcelable;

import sticker.StickerEffect;

public class StickerInfo implements Parcelable {
    /**
     * Each new instance comes from the Parcel constructor, which has to mirror writeToParcel field
     * by field.
     */
    public static final Parcelable.Creator<StickerInfo> CREATOR = new Parcelable.Creator<StickerInfo>() {
        @Override
        public StickerInfo createFromParcel(Parcel source) {
            return new StickerInfo(source);
        }

        @Override
        public StickerInfo[] newArray(int size) {
            return new StickerInfo[size];
        }
    };
    /**
     * The no-argument constructor leaves id at 0 rather than this value, so a caller that relies
     * on DEFAULT_ID must set it explicitly.
     */
    public static final int DEFAULT_ID = -1;
    /**
     * writeParcelable requires this to be a Parcelable, and it is read back using StickerEffect's
     * class loader.
     */
    private StickerEffect effect;
    private boolean downloading;
    /**
     * No range is enforced; progress holds whatever value the last setProgress call passed.
     */
    private long progress;
    private String imageUrl;
    private int drawableRes;
    private int id;
    private String stickerUrl;
    private String localFilePath;
    private long stickerTag;
    private int stickerTaskId;

    public StickerInfo() {
    }

    public int getDrawableRes() {
        return this.drawableRes;
    }

    public StickerEffect getEffect() {
        return this.effect;
    }

    public int getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getLocalFilePath() {
        return this.localFilePath;
    }

    public long getProgress() {
        return this.progress;
    }

    public long getStickerTag() {
        return this.stickerTag;
    }

    public int getStickerTaskId() {
        return this.stickerTaskId;
    }

    public String getStickerUrl() {
        return this.stickerUrl;
    }

    public boolean isDownloading() {
        return this.downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public void setEffect(StickerEffect effect) {
        this.effect = effect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setStickerTag(long stickerTag) {
        this.stickerTag = stickerTag;
    }

    public void setStickerTaskId(int stickerTaskId) {
        this.stickerTaskId = stickerTaskId;
    }

    public void setStickerUrl(String stickerUrl) {
        this.stickerUrl = stickerUrl;
    }

    @Override
    public String toString() {
        // stickerTag and stickerTaskId are left out of this text.
        return "StickerInfo{id=" + this.id + ", drawableRes=" + this.drawableRes + ", imageUrl='" + this.imageUrl + "', stickerUrl='" + this.stickerUrl + "', effect=" + this.effect + ", localFilePath='" + this.localFilePath + "', downloading=" + this.downloading + ", progress=" + this.progress + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order is id, drawableRes, imageUrl, stickerUrl, effect, localFilePath,
        // downloading, progress, stickerTag, stickerTaskId. The constructor below must read in the
        // same order, or every later field is misread.
        dest.writeInt(this.id);
        dest.writeInt(this.drawableRes);
        dest.writeString(this.imageUrl);
        dest.writeString(this.stickerUrl);
        // A null effect is written as a null marker and comes back null from readParcelable.
        dest.writeParcelable(this.effect, flags);
        dest.writeString(this.localFilePath);
        // The flag travels as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.downloading ? (byte) 1 : (byte) 0);
        dest.writeLong(this.progress);
        dest.writeLong(this.stickerTag);
        dest.writeInt(this.stickerTaskId);
    }

    public StickerInfo(Parcel in) {
        this.id = in.readInt();
        this.drawableRes = in.readInt();
        this.imageUrl = in.readString();
        this.stickerUrl = in.readString();
        // Passing StickerEffect's class loader lets the unmarshalled class be found when the
        // Parcel is read in another component.
        this.effect = (StickerEffect) in.readParcelable(StickerEffect.class.getClassLoader());
        this.localFilePath = in.readString();
        this.downloading = in.readByte() != 0;
        this.progress = in.readLong();
        this.stickerTag = in.readLong();
        this.stickerTaskId = in.readInt();
    }
}
