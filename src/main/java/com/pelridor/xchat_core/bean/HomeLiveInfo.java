/*
 * Carries the data for the home live screen: two room lists, a country list and the main banner
 * list. No list is created here, so every getter returns null until its setter has run, and
 * readers must check for null before iterating. The setters store the given list itself, so later
 * changes made through that reference show up here. toString prints all four lists for logging.
 */
package com.pelridor.xchat_core.bean;

import com.pelridor.xchat_core.home.BannerInfo;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.home.HomeRoom;

import java.util.List;

public class HomeLiveInfo {

    /**
     * Kept apart from roomList; both hold HomeRoom items, and the class itself does nothing to
     * link or merge them.
     */
    private List<HomeRoom> fontRoomList;
    private List<HomeRoom> roomList;
    private List<CountryInfo> countryList;
    private List<BannerInfo> masterBanner;

    public List<CountryInfo> getCountryList() {
        return countryList;
    }

    public List<HomeRoom> getFontRoomList() {
        return fontRoomList;
    }

    public List<BannerInfo> getMasterBanner() {
        return masterBanner;
    }

    public List<HomeRoom> getRoomList() {
        return roomList;
    }

    public void setCountryList(List<CountryInfo> countryList) {
        this.countryList = countryList;
    }

    public void setFontRoomList(List<HomeRoom> fontRoomList) {
        this.fontRoomList = fontRoomList;
    }

    public void setMasterBanner(List<BannerInfo> masterBanner) {
        this.masterBanner = masterBanner;
    }

    public void setRoomList(List<HomeRoom> roomList) {
        this.roomList = roomList;
    }

    @Override
    public String toString() {
        return "HomeLiveInfo{" +
                "fontRoomList=" + fontRoomList +
                ", roomList=" + roomList +
                ", countryList=" + countryList +
                ", masterBanner=" + masterBanner +
                '}';
    }
}
