/*
 * Binds BannerInfo items into the banner_home_page_item layout by passing each one to the
 * AvatarHallViewV2 found among the holder's cached views.
 */
package com.garnozo.mobile.ui.home.adpater;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.AvatarHallViewV2;
import com.pelridor.xchat_core.home.BannerInfo;
import com.zhpan.bannerview.b_2;

import app.recycler.CachedViewHolder;

public final class HomeBannerAdapter extends b_2 {
    @Override
    public void d(CachedViewHolder viewHolder, Object item, int position, int size) {
        // Casts the untyped item to BannerInfo before binding.
        convertBanner(viewHolder, (BannerInfo) item, position, size);
    }

    protected void convertBanner(CachedViewHolder viewHolder, BannerInfo item, int position, int size) {
        AvatarHallViewV2 bannerView;
        // A null holder or a missing banner view skips the bind instead of throwing.
        if (viewHolder != null && (bannerView = (AvatarHallViewV2) viewHolder.findCachedView(R.id.iv_banner_view)) != null) {
            bannerView.setBannerInfo(item);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same layout.
        return R.layout.banner_home_page_item;
    }
}
