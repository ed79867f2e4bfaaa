/*
 * Wraps one list of ExploreFullBanner records; getFullBannerList returns whatever
 * setFullBannerList last stored, or null before any set.
 */
package com.pelridor.xchat_core.discover;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class DiscoverMainInfoBean {
    private List<ExploreFullBanner> fullBannerList;

    public List<ExploreFullBanner> getFullBannerList() {
        return fullBannerList;
    }

    public void setFullBannerList(List<ExploreFullBanner> fullBannerList) {
        this.fullBannerList = fullBannerList;
    }
}
