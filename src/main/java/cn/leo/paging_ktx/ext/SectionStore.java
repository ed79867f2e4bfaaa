/*
 * Per-holder state keyed by the holder class name, with empty insertion-ordered listener and cache
 * maps; owner stays null until assigned.
 */
package cn.leo.paging_ktx.ext;

import com.garnozo.mobile.ui.home.fragment.HomePageLiveCountryHolder;

import java.util.LinkedHashMap;

public final class SectionStore {
    public SectionStore(cn.leo.paging_ktx.simple.ItemHolder holder) {
        this.name = holder.holderClass.getName();
        this.listeners = new LinkedHashMap();
        this.cache = new LinkedHashMap();
    }

    public final String name;

    public final LinkedHashMap listeners;

    public final LinkedHashMap cache;

    public HomePageLiveCountryHolder owner;
}
