/*
 * Binds each banner page to a layout holding one image and loads the page's ActionDialogInfo
 * picture into it; d receives the untyped page data from the b_2 base, casts it and hands it to
 * bindImage.
 */
package com.garnozo.mobile.ui.home.adpater;

import androidx.appcompat.widget.AppCompatImageView;

import app.imageload.ImageLoadConfig;
import image.ImageLoadUtils;

import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.DensityUtil;
import com.pelridor.xchat_core.redpacket.bean.ActionDialogInfo;
import com.zhpan.bannerview.b_2;

import app.recycler.d_2;

public final class BannerRoomPageAdapter extends b_2 {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_room_page_item;
    }

    @Override
    public void d(d_2 holder, Object data, int position, int pageSize) {
        // The cast throws ClassCastException if the banner was fed any data type other than
        // ActionDialogInfo.
        bindImage(holder, (ActionDialogInfo) data, position, pageSize);
    }

    /**
     * A null holder or a layout without iv_banner_view leaves the page untouched, while a null
     * info still calls loadUrl, with a null URL.
     */
    protected void bindImage(d_2 holder, ActionDialogInfo info, int position, int pageSize) {
        if (holder != null) {
            AppCompatImageView imageView = (AppCompatImageView) holder.a(R.id.iv_banner_view);
            if (imageView != null) {
                ImageLoadUtils.loadUrl(imageView,
                        info != null ? info.getAlertWinPic() : null,
                        new ImageLoadConfig.CustomSizeConfig(DensityUtil.INSTANCE.dpToPxInt(5), 100, 100, R.mipmap.ic_home_data_place_holder));
            }
        }

    }
}
