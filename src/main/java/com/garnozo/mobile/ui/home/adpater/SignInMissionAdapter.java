/*
 * Binds check-in mission rows from the item_sign_in_mission layout, one row per
 * Missions.CheckInMissions item, showing amount, name, picture and signed-in state.
 */
package com.garnozo.mobile.ui.home.adpater;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.ImageLoader;
import com.pelridor.xchat_core.home.mission.Missions;

import java.util.List;

public class SignInMissionAdapter extends BaseQuickAdapter<Missions.CheckInMissions, BaseViewHolder> {
    public SignInMissionAdapter(List<Missions.CheckInMissions> data) {
        super(R.layout.item_sign_in_mission, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Missions.CheckInMissions item) {
        // setGone shows the tick only when the item is signed in and the day name only when it is
        // not. Signed-in items also use the full-strength amount colour. Example: an amount of 5
        // renders as "+5".
        helper.setText(R.id.tv_num, "+" + item.getMcoinAmount()).setTextColor(R.id.tv_num, ContextCompat.getColor(this.mContext, item.isSignIn() ? R.color.color_FF495C : R.color.color_FF495C_20)).setGone(R.id.iv_tick, item.isSignIn()).setGone(R.id.tv_day, !item.isSignIn()).setText(R.id.tv_day, item.getMissionName());
        // The mission picture loads on every bind, whatever the sign-in state.
        ImageLoader.loadImage(this.mContext, item.getPicUrl(), (ImageView) helper.getView(R.id.iv_pic));
    }
}
