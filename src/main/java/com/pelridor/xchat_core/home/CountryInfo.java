/*
 * Describes a country with an id, a default name, per-language name variants, a code, a short code
 * and an icon. It travels between Android components through Parcelable, via writeToParcel and the
 * Parcel constructor, which must keep the same field order, and it can also go through Java
 * serialization. getCountryNameStr chooses the displayed name the same way ContinentsInfo does.
 * update copies a ContinentsInfo's language variants into this object, which lets a continent's
 * translations fill the country's variant fields.
 */
package com.pelridor.xchat_core.home;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bumptech.glide.f_2;

import java.io.Serializable;
import java.util.Locale;

/**
 * Both paths coexist: Serializable writes every instance field through default Java serialization,
 * while Parcelable writes only what writeToParcel lists. Currently that is every field.
 */
public class CountryInfo implements Parcelable, Serializable {
    /**
     * createFromParcel delegates to the Parcel constructor, so both depend on that constructor
     * reading fields in exactly the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<CountryInfo> CREATOR = new Parcelable.Creator<CountryInfo>() {
        @Override
        public CountryInfo createFromParcel(Parcel source) {
            return new CountryInfo(source);
        }

        @Override
        public CountryInfo[] newArray(int size) {
            return new CountryInfo[size];
        }
    };
    public static final int HOT = -1;
    private String countryCode;
    private int countryId;
    private String countryName;
    private String countryNameAr;
    private String countryNameCn;
    private String countryNameEs;
    private String countryNameIn;
    private String countryNamePt;
    private String countryNameTh;
    private String countryNameTw;
    private String countryNameVi;
    private String countryShort;
    private String countryIcon;

    /**
     * The no-argument constructor leaves countryId at 0 and every string null, so
     * getCountryNameStr on such an instance returns null until names are set.
     */
    public CountryInfo() {
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCountryIcon() {
        return this.countryIcon;
    }

    public int getCountryId() {
        return this.countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getCountryNameAr() {
        return this.countryNameAr;
    }

    public String getCountryNameCn() {
        return this.countryNameCn;
    }

    public String getCountryNameEs() {
        return this.countryNameEs;
    }

    public String getCountryNameIn() {
        return this.countryNameIn;
    }

    public String getCountryNamePt() {
        return this.countryNamePt;
    }

    // Picks the name for the current language, falling back to the default name when it is empty.
    public String getCountryNameStr(Context context) {
        // Same selection as ContinentsInfo.getContinentNameStr. Starting from the default name
        // means unmatched languages keep it.
        String countryName = this.countryName;
        // When f_2.isRtl(context) is true the Ar field is chosen without looking at the locale at all.
        if (f_2.isRtl(context)) {
            countryName = this.countryNameAr;
        } else {
            Locale locale = Locale.getDefault();
            // Only the language part of the default Locale is tested, so "zh" goes to the Cn field
            // regardless of region, and "tw" matches only a locale whose language is "tw".
            if ("zh".equals(locale.getLanguage())) {
                countryName = this.countryNameCn;
            } else if ("vi".equals(locale.getLanguage())) {
                countryName = this.countryNameVi;
            } else if ("in".equals(locale.getLanguage())) {
                countryName = this.countryNameIn;
            } else if ("es".equals(locale.getLanguage())) {
                countryName = this.countryNameEs;
            } else if ("tw".equals(locale.getLanguage())) {
                countryName = this.countryNameTw;
            } else if ("pt".equals(locale.getLanguage())) {
                countryName = this.countryNamePt;
            } else if ("th".equals(locale.getLanguage())) {
                countryName = this.countryNameTh;
            }
        }
        // For example, language "th" with countryNameTh set to "" falls back to countryName; if
        // countryName is null as well, the whole result is null.
        return !TextUtils.isEmpty(countryName) ? countryName : this.countryName;
    }

    public String getCountryNameTh() {
        return this.countryNameTh;
    }

    public String getCountryNameTw() {
        return this.countryNameTw;
    }

    public String getCountryNameVi() {
        return this.countryNameVi;
    }

    public String getCountryShort() {
        return this.countryShort;
    }

    /**
     * Both this and getCountryShort read countryShort, and setCountryShort is the only way to
     * change it.
     */
    public String getCountryShortCode() {
        return this.countryShort;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNameAr(String countryNameAr) {
        this.countryNameAr = countryNameAr;
    }

    public void setCountryNameCn(String countryNameCn) {
        this.countryNameCn = countryNameCn;
    }

    public void setCountryNameEs(String countryNameEs) {
        this.countryNameEs = countryNameEs;
    }

    public void setCountryNameIn(String countryNameIn) {
        this.countryNameIn = countryNameIn;
    }

    public void setCountryNamePt(String countryNamePt) {
        this.countryNamePt = countryNamePt;
    }

    public void setCountryNameTh(String countryNameTh) {
        this.countryNameTh = countryNameTh;
    }

    public void setCountryNameTw(String countryNameTw) {
        this.countryNameTw = countryNameTw;
    }

    public void setCountryNameVi(String countryNameVi) {
        this.countryNameVi = countryNameVi;
    }

    public void setCountryShort(String countryShort) {
        this.countryShort = countryShort;
    }

    @Override
    public String toString() {
        // The In, Es, Tw and Pt variants are left out of this text.
        return "CountryInfo{countryId=" + this.countryId + ", countryName='" + this.countryName + "', countryNameAr='" + this.countryNameAr + "', countryNameCn='" + this.countryNameCn + "', countryCode='" + this.countryCode + "', countryShort='" + this.countryShort + "', countryIcon='" + this.countryIcon + "', countryNameVi='" + this.countryNameVi + "', countryNameTh='" + this.countryNameTh + "'}";
    }

    /**
     * Overwrites all eight per-language name fields with the continent's values, including nulls,
     * so a continent lacking a translation clears the country's earlier one. countryName,
     * countryId, countryCode, countryShort and countryIcon are untouched. A null argument throws
     * NullPointerException on the first getter call.
     */
    public void update(ContinentsInfo continentsInfo) {
        this.countryNameAr = continentsInfo.getContinentNameAr();
        this.countryNameEs = continentsInfo.getContinentNameEs();
        this.countryNamePt = continentsInfo.getContinentNamePt();
        this.countryNameCn = continentsInfo.getContinentNameCn();
        this.countryNameIn = continentsInfo.getContinentNameIn();
        this.countryNameTw = continentsInfo.getContinentNameTw();
        this.countryNameVi = continentsInfo.getContinentNameVi();
        this.countryNameTh = continentsInfo.getContinentNameTh();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: id, default name, Ar, Cn, code, short, icon, then Vi, In,
        // Es, Tw, Pt, Th. A new field has to go at the same position here and in the Parcel
        // constructor, or every later read shifts onto the wrong field.
        dest.writeInt(this.countryId);
        dest.writeString(this.countryName);
        dest.writeString(this.countryNameAr);
        dest.writeString(this.countryNameCn);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryShort);
        dest.writeString(this.countryIcon);
        dest.writeString(this.countryNameVi);
        dest.writeString(this.countryNameIn);
        dest.writeString(this.countryNameEs);
        dest.writeString(this.countryNameTw);
        dest.writeString(this.countryNamePt);
        dest.writeString(this.countryNameTh);
    }

    /**
     * Reads back in writeToParcel's order. readString returns null wherever null was written, so
     * unset names stay null after the round trip.
     */
    public CountryInfo(Parcel in) {
        this.countryId = in.readInt();
        this.countryName = in.readString();
        this.countryNameAr = in.readString();
        this.countryNameCn = in.readString();
        this.countryCode = in.readString();
        this.countryShort = in.readString();
        this.countryIcon = in.readString();
        this.countryNameVi = in.readString();
        this.countryNameIn = in.readString();
        this.countryNameEs = in.readString();
        this.countryNameTw = in.readString();
        this.countryNamePt = in.readString();
        this.countryNameTh = in.readString();
    }
}
