/*
 * Adapter for a row of overlapping avatars. Each item is a URL string, loaded at the small avatar
 * size into item_avatar_stack. Position 0 is the leading avatar, and every later item gets a
 * negative start margin so it overlaps its left neighbour.
 */
package com.garnozo.mobile.ui.widget.avatarStack;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.obdarel.sdk.pri_mini.ScreenUtils;

import image.AvatarSmall;
import image.ImageLoadUtils;

public class AvatarStackAdapter extends BaseQuickAdapter {
    public AvatarStackAdapter() {
        super(R.layout.item_avatar_stack);
    }

    // The first avatar has no overlap, shows the crown and gets a gold stroke.
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        String avatarUrl = (String) item;
        ShapeableImageView shapeableImageView = (ShapeableImageView) baseViewHolder.getView(R.id.avatar);
        ImageLoadUtils.loadUrlInto(shapeableImageView, avatarUrl, AvatarSmall.INSTANCE);
        ((RecyclerView.LayoutParams) baseViewHolder.getView(R.id.cl_avatar).getLayoutParams()).setMarginStart(baseViewHolder.getAdapterPosition() == 0 ? 0 : ScreenUtils.dpToPx(this.mContext, -10.0f));
        baseViewHolder.setVisible(R.id.iv_crown, baseViewHolder.getAdapterPosition() == 0);
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white. It is the stroke for every
        // avatar except the first, including one whose position is NO_POSITION (-1).
        shapeableImageView.setStrokeColor(ColorStateList.valueOf(baseViewHolder.getAdapterPosition() == 0 ? Color.parseColor("#FFED49") : -1));
    }
}
