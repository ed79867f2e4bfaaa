/*
 * Binds each AttentionInfo row with nickname, avatar, a find_him_layout control and an in-room
 * indicator with a wave animation. Taps on find_him_layout go through BaseQuickAdapter's
 * child-click mechanism, so the host screen handles them.
 */
package com.garnozo.mobile.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.opensource.svgaplayer.SVGAImageView;
import com.pelridor.xchat_core.user.bean.AttentionInfo;

public class AttentionListAdapter extends BaseQuickAdapter<AttentionInfo, BaseViewHolder> {

    public AttentionListAdapter() {
        super(R.layout.attention_item);
    }

    @Override
    public final void convert(BaseViewHolder helper, AttentionInfo item) {
        if (item != null) {
            // find_him_layout depends on getUserInRoom being non-null, while the online frame
            // below depends on isInRoom; the two checks are separate.
            helper.addOnClickListener(R.id.find_him_layout)
                    .setText(R.id.tv_userName, item.getNick())
                    .setVisible(R.id.find_him_layout, item.getUserInRoom() != null);
            ImageView imageView = helper.getView(R.id.imageView);
            UserHelper.loadAvatar(mContext, item.getAvatar(), imageView, true);
            if (item.isInRoom()) {
                helper.getView(R.id.online_state_fl).setVisibility(View.VISIBLE);
                SVGAImageView svgaImageView = helper.getView(R.id.svga_wave);
                // Holders are recycled, so the asset is loaded only when the view has no drawable
                // yet; otherwise k is called only while b is false.
                if (svgaImageView.getDrawable() == null) {
                    SVGAImageView.f(svgaImageView,
                            "microredwave.svga", null ,
                            null, null, 14);
                } else if (!svgaImageView.b){
                    svgaImageView.k();
                }
            } else {
                // Hiding the frame here matters because a recycled holder may still show it from
                // an earlier in-room row.
                helper.getView(R.id.online_state_fl).setVisibility(View.GONE);
            }
        }
    }
}
