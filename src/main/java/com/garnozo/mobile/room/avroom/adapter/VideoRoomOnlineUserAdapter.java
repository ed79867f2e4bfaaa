/*
 * Multi-type adapter for a video room's online user list, where each IMChatRoomMember's item type
 * selects the row kind. Types 0 and 1 are user rows sharing one layout, 2 and 3 are audience and
 * VIP title rows showing a member count, and 4 and 5 are VIP and normal empty placeholders. User
 * rows get a sex icon, nick, avatar, experience level picture, VIP badge and admin label. For the
 * other kinds, convert only records in public flags that such a row was bound. getVipLevelIcon
 * maps a VIP grade to its badge background.
 */
package com.garnozo.mobile.room.avroom.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_framework.util.util.StringUtils;

import app.glide.AvatarLoaderKt;

import java.util.Locale;

public class VideoRoomOnlineUserAdapter extends BaseMultiItemQuickAdapter<IMChatRoomMember, BaseViewHolder> {
    /**
     * These four flags are only ever set to true in this class and never reset, so each records
     * whether its row kind has been bound at least once.
     */
    public boolean vipEmptyShown;
    public boolean normalEmptyShown;
    public boolean vipTitleShown;
    public boolean audienceTitleShown;

    public VideoRoomOnlineUserAdapter() {
        super(null);
        addItemType(0, R.layout.list_item_online_user_normal);
        addItemType(1, R.layout.list_item_online_user_normal);
        addItemType(2, R.layout.list_item_online_user_normal_title);
        addItemType(3, R.layout.list_item_online_user_vip_title);
        addItemType(4, R.layout.list_item_online_user_vip_empty);
        addItemType(5, R.layout.list_item_online_user_normal_empty);
    }

    @Override
    public final void convert(BaseViewHolder bHolder, IMChatRoomMember item) {
        if (item == null) {
            return;
        }
        int itemType = item.getItemType();
        if (itemType == 0 || itemType == 1) {
            // Gender 1 gets the male icon; every other value, unknown included, gets the female
            // icon.
            bHolder.setImageResource(R.id.iv_sex, item.getGender() == 1 ? R.mipmap.ic_ranking_male : R.mipmap.ic_ranking_female)
                    .setText(R.id.tv_nick, item.getNick());
            UserHelper.loadAvatar(this.mContext, item.getAvatar(), (ImageView) bHolder.getView(R.id.iv_avatar), true);
            ImageView ivUserLevel = (ImageView) bHolder.getView(R.id.iv_user_level);
            // Without a level picture the view becomes INVISIBLE rather than GONE, so it keeps its
            // space. clearImage drops any picture left from a recycled row.
            if (StringUtils.isNotEmpty(item.getVideoRoomExperLevelPic())) {
                ivUserLevel.setVisibility(View.VISIBLE);
                UserHelper.loadImage(this.mContext, item.getVideoRoomExperLevelPic(), ivUserLevel);
            } else {
                ivUserLevel.setVisibility(View.INVISIBLE);
                AvatarLoaderKt.clearImage(ivUserLevel);
            }
            ImageView ivVipLevel = (ImageView) bHolder.getView(R.id.iv_vip_level);
            ImageView ivVipLevelBg = (ImageView) bHolder.getView(R.id.iv_vip_level_bg);
            // The badge shows only when vip exists, has a picture, and its grade maps to an icon;
            // e.g. grade 0 or 11 gives 0 from getVipLevelIcon and hides the badge even when a
            // picture is present.
            if (item.getVip() == null || StringUtils.isEmpty(item.getVip().getVipPic()) || getVipLevelIcon(item.getVip().getVipGrade()) == 0) {
                // Resource 0 clears the background badge, so a recycled row does not keep another
                // user's grade image.
                ivVipLevelBg.setImageResource(0);
                ivVipLevel.setVisibility(View.GONE);
                ivVipLevelBg.setVisibility(View.GONE);
                AvatarLoaderKt.clearImage(ivVipLevel);
                // The divider flag is true when no badge is shown and false when one is.
                bHolder.setGone(R.id.view_divider, true);
            } else {
                int vipLevelIcon = getVipLevelIcon(item.getVip().getVipGrade());
                ivVipLevel.setVisibility(View.VISIBLE);
                UserHelper.loadImage(this.mContext, item.getVip().getVipPic(), ivVipLevel);
                ivVipLevelBg.setVisibility(View.VISIBLE);
                ivVipLevelBg.setImageResource(vipLevelIcon);
                bHolder.setGone(R.id.view_divider, false);
            }
            bHolder.setVisible(R.id.tv_admin, item.isManager());
            return;
        }
        if (itemType == 2) {
            audienceTitleShown = true;
            // Formatting with Locale.US keeps the count in ASCII digits whatever the device
            // locale.
            bHolder.setText(R.id.tv_count, String.format(Locale.US, this.mContext.getString(R.string.online_audience_count), Integer.valueOf(item.getMemberCount())));
            return;
        }
        if (itemType == 3) {
            vipTitleShown = true;
            bHolder.addOnClickListener(R.id.tv_become_vip)
                    .setText(R.id.tv_count, String.format(Locale.US, this.mContext.getString(R.string.online_vip_count), Integer.valueOf(item.getMemberCount())));
            return;
        }
        if (itemType == 4) {
            vipEmptyShown = true;
            return;
        }
        if (itemType == 5) {
            normalEmptyShown = true;
        }
    }


    /**
     * Returns the badge drawable for grades 1 to 10 and 0 for anything else, and convert treats 0
     * as "hide the badge". E.g. grade 3 reads index 2, ic_online_vip_member_3.
     */
    public static int getVipLevelIcon(int i) {
        if (i <= 0 || i > 10) {
            return 0;
        }
        // The array is rebuilt on every call. Index i - 1 always lies in 0..9 because the check
        // above limits i to 1..10.
        return new int[]{R.mipmap.ic_online_vip_member_1, R.mipmap.ic_online_vip_member_2, R.mipmap.ic_online_vip_member_3, R.mipmap.ic_online_vip_member_4, R.mipmap.ic_online_vip_member_5, R.mipmap.ic_online_vip_member_6, R.mipmap.ic_online_vip_member_7, R.mipmap.ic_online_vip_member_8, R.mipmap.ic_online_vip_member_9, R.mipmap.ic_online_vip_member_10}[i - 1];
    }
}
