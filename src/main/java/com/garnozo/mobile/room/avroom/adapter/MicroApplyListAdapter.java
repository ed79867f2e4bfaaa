/*
 * Multi-type list adapter for mic connection requests. Item type 0 uses the normal layout with
 * accept and reject buttons, and type 1 uses the connecting layout with a shut-down button.
 * convert fills avatar and nick for both types, then sets up the type-specific views. It registers
 * child click ids so the adapter's item-child click listener receives those taps.
 */
package com.garnozo.mobile.room.avroom.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.pelridor.xchat_core.room.bean.MicroApplyInfo;

public class MicroApplyListAdapter extends BaseMultiItemQuickAdapter<MicroApplyInfo, BaseViewHolder> {

    public MicroApplyListAdapter() {
        // No initial data is given. Items added later need getItemType 0 or 1 to match a
        // registered layout.
        super(null);
        addItemType(0, R.layout.item_micro_apply_normal);
        addItemType(1, R.layout.item_micro_apply_connecting);
    }

    @Override
    public final void convert(BaseViewHolder bHolder, MicroApplyInfo item) {

        // An empty avatar or nick leaves the matching view untouched.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            UserHelper.loadAvatar(this.mContext, item.getAvatar(), (ImageView) bHolder.getView(R.id.civ_avatar), true);
        }
        if (!TextUtils.isEmpty(item.getNick())) {
            bHolder.setText(R.id.tv_nick, item.getNick());
        }
        switch (item.getItemType()) {
            case 0: {
                // The status text fills the want_connect_micro format with the audio or the video
                // label, and the type icon follows the same isAudioType choice.
                bHolder.setText(R.id.tv_status, this.mContext.getString(R.string.want_connect_micro, this.mContext.getResources().getString(item.isAudioType() ? R.string.msg_type_audio : R.string.video)))
                        .setImageResource(R.id.iv_type, item.isAudioType() ? R.mipmap.icon_audio : R.mipmap.icon_video)
                        .addOnClickListener(R.id.iv_accept)
                        .addOnClickListener(R.id.iv_reject);
                break;
            }
            case 1: {
                // Connecting rows only register the shut-down tap; their status and type views are
                // not set here.
                bHolder.addOnClickListener(R.id.iv_shut_down);
                break;
            }
        }
    }
}
