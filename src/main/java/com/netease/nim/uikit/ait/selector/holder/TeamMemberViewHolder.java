/*
 * Fills one team member row of a contact selection list. convert caches the row's avatar and name
 * views from the holder and then refreshes them from the item's TeamMember model, in that order.
 * The displayed name comes from TeamDataCache and the avatar URL from the UIKit user info
 * provider, both keyed by the member's account. This mirrors the robot row except for where the
 * name comes from.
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
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelridor.xchat_core.nim.cache.TeamDataCache;

import app.glide.AvatarLoaderKt;

import image.AvatarSmall;
import image.ImageLoadUtils;


public class TeamMemberViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, AitContactItem<TeamMember>> {

    private ImageView headImageView;
    private TextView nameTextView;

    public TeamMemberViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, AitContactItem<TeamMember> data, int position, boolean isScrolling) {
        // Must precede refresh: refresh reads headImageView and nameTextView, which are null until
        // this call sets them.
        inflate(holder);
        refresh(data.getModel());
    }

    public void inflate(BaseViewHolder holder) {
        headImageView = holder.getView(R.id.imageViewHeader);
        nameTextView = holder.getView(R.id.textViewName);
    }

    public void refresh(TeamMember item) {
        // Clearing happens before the name is set here, unlike the robot row; the two steps touch
        // different views, so the order between them has no effect.
        AvatarLoaderKt.clearImage(headImageView);
        // The name is looked up by both the team id and the account, not by the account alone, so
        // it is resolved within this member's own team.
        this.nameTextView.setText(TeamDataCache.getInstance().getTeamMemberDisplayName(item.getTid(), item.getAccount()));

        //加载正常头像
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(item.getAccount());
        // A member with no user info from the provider gets a null URL; the result is then up to
        // ImageLoadUtils.
        ImageLoadUtils.loadUrlInto(this.headImageView, userInfo == null ? null : userInfo.getAvatar(),
                AvatarSmall.INSTANCE);
    }
}
