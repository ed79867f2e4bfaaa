/*
 * Describes a continent with a default name, several per-language name variants and its list of
 * CountryInfo entries. The getters and setters only store and return values. getContinentNameStr
 * is the one method with logic: it picks a variant from the f_2.isRtl(context) result and the default
 * Locale's language, then falls back to continentName. No list is copied, so callers share
 * whatever ArrayList instance was passed to setCountryList.
 */
package com.pelridor.xchat_core.home;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.f_2;

import java.util.ArrayList;
import java.util.Locale;

public class ContinentsInfo {
    private String continentName;
    private String continentNameAr;
    private String continentNameCn;
    private String continentNameEs;
    private String continentNameIn;
    private String continentNamePt;
    private String continentNameTh;
    private String continentNameTw;
    private String continentNameVi;
    /**
     * This stays null until setCountryList is called, and getCountryList hands back the same
     * instance, not a copy.
     */
    private ArrayList<CountryInfo> countryList;

    public String getContinentName() {
        return this.continentName;
    }

    public String getContinentNameAr() {
        return this.continentNameAr;
    }

    public String getContinentNameCn() {
        return this.continentNameCn;
    }

    public String getContinentNameEs() {
        return this.continentNameEs;
    }

    public String getContinentNameIn() {
        return this.continentNameIn;
    }

    public String getContinentNamePt() {
        return this.continentNamePt;
    }

    // Picks the name for the current language, falling back to the default name when it is empty.
    public String getContinentNameStr(Context context) {
        // Starting from the default name means a language that matches no branch below returns
        // continentName unchanged.
        String countryName = this.continentName;
        // This check runs before any locale test, so when f_2.isRtl(context) is true the Ar field is
        // chosen even if the default Locale's language is, for example, "es".
        if (f_2.isRtl(context)) {
            countryName = this.continentNameAr;
        } else {
            Locale locale = Locale.getDefault();
            // Only Locale.getLanguage() is compared, never the country, so every locale with
            // language "zh" takes the Cn field whatever its region. The "tw" branch is reached
            // only when the language itself is "tw".
            if ("zh".equals(locale.getLanguage())) {
                countryName = this.continentNameCn;
            } else if ("vi".equals(locale.getLanguage())) {
                countryName = this.continentNameVi;
            } else if ("in".equals(locale.getLanguage())) {
                countryName = this.continentNameIn;
            } else if ("es".equals(locale.getLanguage())) {
                countryName = this.continentNameEs;
            } else if ("tw".equals(locale.getLanguage())) {
                countryName = this.continentNameTw;
            } else if ("pt".equals(locale.getLanguage())) {
                countryName = this.continentNamePt;
            } else if ("th".equals(locale.getLanguage())) {
                countryName = this.continentNameTh;
            }
        }
        // TextUtils.isEmpty treats null and "" alike. For example, language "vi" with
        // continentNameVi null returns continentName, and if continentName is null too the result
        // is null.
        return !TextUtils.isEmpty(countryName) ? countryName : this.continentName;
    }

    public String getContinentNameTh() {
        return this.continentNameTh;
    }

    public String getContinentNameTw() {
        return this.continentNameTw;
    }

    public String getContinentNameVi() {
        return this.continentNameVi;
    }

    public ArrayList<CountryInfo> getCountryList() {
        return this.countryList;
    }

    public void setContinentName(String continentName) {
        this.continentName = continentName;
    }

    public void setContinentNameAr(String continentNameAr) {
        this.continentNameAr = continentNameAr;
    }

    public void setContinentNameCn(String continentNameCn) {
        this.continentNameCn = continentNameCn;
    }

    public void setContinentNameEs(String continentNameEs) {
        this.continentNameEs = continentNameEs;
    }

    public void setContinentNameIn(String continentNameIn) {
        this.continentNameIn = continentNameIn;
    }

    public void setContinentNamePt(String continentNamePt) {
        this.continentNamePt = continentNamePt;
    }

    public void setContinentNameTh(String continentNameTh) {
        this.continentNameTh = continentNameTh;
    }

    public void setContinentNameTw(String continentNameTw) {
        this.continentNameTw = continentNameTw;
    }

    public void setContinentNameVi(String continentNameVi) {
        this.continentNameVi = continentNameVi;
    }

    public void setCountryList(ArrayList<CountryInfo> countryList) {
        this.countryList = countryList;
    }

    @Override
    public String toString() {
        // Only the default name and the country list are printed; the language variants are left
        // out.
        return "ContinentsInfo{continentName='" + this.continentName + "', countryList=" + this.countryList + '}';
    }
}
