/*
 * Fills one robot row of a contact selection list. convert first caches the row's avatar and name
 * views from the holder it is given, then refresh writes the robot's name and avatar into them.
 * The name comes from the NimRobotInfo model. The avatar URL is not read from that model: it comes
 * from the UIKit user info provider, looked up by the robot's account.
 */
package com.netease.nim.uikit.ait.selector.holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.ait.selector.model.AitContactItem;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.glide.AvatarLoaderKt;

import image.AvatarSmall;
import image.ImageLoadUtils;


/***
 * 机器人
 */
public class RobotViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, AitContactItem<NimRobotInfo>> {

    private ImageView headImageView;
    private TextView nameTextView;

    public RobotViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, AitContactItem<NimRobotInfo> data, int position, boolean isScrolling) {
        // inflate has to run before refresh on every bind, because refresh writes only through the
        // two fields set here; reversing the calls would hit null fields on the first bind or an
        // earlier holder's views later.
        inflate(holder);
        refresh(data.getModel());
    }

    public void inflate(BaseViewHolder holder) {
        headImageView = holder.getView(R.id.imageViewHeader);
        nameTextView = holder.getView(R.id.textViewName);
    }

    public void refresh(NimRobotInfo nimUserInfo) {
        this.nameTextView.setText(nimUserInfo.getName());
        // The view is cleared before the new load starts, so the image from whatever the row
        // showed earlier is dropped first.
        AvatarLoaderKt.clearImage(headImageView);

        //加载正常头像
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(nimUserInfo.getAccount());
        // When the provider has no entry for the account, null is passed as the URL; what the view
        // shows then is left to ImageLoadUtils.
        ImageLoadUtils.loadUrlInto(headImageView, userInfo == null ? null : userInfo.getAvatar(),
                AvatarSmall.INSTANCE);
    }
}
