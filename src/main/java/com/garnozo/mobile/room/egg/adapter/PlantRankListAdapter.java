/*
 * Binds ranked users into rows for the bean-planting leaderboard. Each row's rank is taken from
 * its adapter position. The top three rows show a medal icon in place of the rank number. Every
 * row shows total, nickname and avatar, plus two optional level badges.
 */
package com.garnozo.mobile.room.egg.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.util.util.StringUtils;

public class PlantRankListAdapter extends BaseQuickAdapter<UserInfo,BaseViewHolder> {


    public PlantRankListAdapter() {
        super(R.layout.item_plant_bean_rank_list);
    }

    @Override
    public final void convert(BaseViewHolder helper, UserInfo item) {
        int rank=0;
        // A null item leaves the row's views as they were last bound.
        if (null != item) {
            rank = helper.getAdapterPosition() + 1;
            int rankIcon = R.mipmap.ic_plant_bean_rank_first;
            // Position 0 gives rank 1 and keeps the first-place icon, position 1 gives rank 2 and
            // the second icon, and position 5 gives rank 6. For rank 6 the icon is hidden and
            // tv_rank shows "6".
            switch (rank) {
                case 2:
                    rankIcon=R.mipmap.ic_plant_bean_rank_second;
                    break;
                case 3:
                    rankIcon=R.mipmap.ic_plant_bean_rank_third;
                    break;
            }
            // tol is shown as its plain string value.
            helper.setText(R.id.tv_gold, String.valueOf(item.getTol()))
                    .setText(R.id.tv_gift_name, item.getNick())
                    .setVisible(R.id.iv_rank, helper.getAdapterPosition() < 3)
                    .setImageResource(R.id.iv_rank, rankIcon)
                    .setGone(R.id.tv_rank, helper.getAdapterPosition() >= 3)
                    .setText(R.id.tv_rank, String.valueOf(rank));
            UserHelper.loadAvatar(this.mContext, item.getAvatar(), (ImageView) helper.getView(R.id.civ_avatar), false);

            ImageView iv_user_level = (ImageView) helper.getView(R.id.iv_user_level);
            ImageView iv_exper_level = (ImageView) helper.getView(R.id.iv_exper_level);
            // The null checks allow layouts without the badge views; an empty picture URL hides
            // the badge, so recycled rows don't keep a stale image.
            if (iv_user_level != null) {
                if (StringUtils.isNotEmpty(item.getVideoRoomExperLevelPic())) {
                    iv_user_level.setVisibility(View.VISIBLE);
                    UserHelper.loadImage(mContext, item.getVideoRoomExperLevelPic(), iv_user_level);
                } else {
                    iv_user_level.setVisibility(View.GONE);
                }
            }
            if (iv_exper_level != null) {
                if (StringUtils.isNotEmpty(item.getExperLevelPic())) {
                    iv_exper_level.setVisibility(View.VISIBLE);
                    UserHelper.loadImage(mContext, item.getExperLevelPic(), iv_exper_level);
                } else {
                    iv_exper_level.setVisibility(View.GONE);
                }
            }
        }
    }

}
