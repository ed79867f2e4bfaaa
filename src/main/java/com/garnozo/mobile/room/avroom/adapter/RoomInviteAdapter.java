/*
 * Lists chat-room members for RoomInviteActivity, one row per IMChatRoomMember with avatar,
 * nickname, gender icon and a divider. Gender comes from NimUserInfoCache. On a cache miss the row
 * requests the remote user info and hands the sex ImageView to a ChatListCallback with type 3.
 * When attached to a RecyclerView, the adapter subscribes to the chat-room event stream through
 * RoomInviteEventConsumer and keeps the subscriber in chatRoomEventSubscriber.
 */
package com.garnozo.mobile.room.avroom.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.activity.RoomInviteActivity;
import com.garnozo.mobile.ui.me.wallet.model.ChatListCallback;
import com.garnozo.mobile.utils.UserHelper;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider;
import com.pelridor.xchat_core.nim.cache.NimUserInfoCache;


import io.reactivex.internal.subscribers.LambdaSubscriber;

public class RoomInviteAdapter extends BaseQuickAdapter<IMChatRoomMember, BaseViewHolder> {
    public RoomInviteActivity activity;
    /**
     * Each attach assigns a new subscriber here, replacing the previous reference.
     */
    public LambdaSubscriber chatRoomEventSubscriber;

    public RoomInviteAdapter() {
        super(R.layout.room_invite_list_item_layout);
    }

    @Override
    public final void convert(BaseViewHolder bHolder, IMChatRoomMember item) {
        // A null item returns early without touching the row's views.
        if (item == null) {
            return;
        }
        NimUserInfo cacheUserInfo = NimUserInfoCache.getInstance().getUserInfo(item.getAccount());
        ImageView mSexIv = (ImageView) bHolder.getView(R.id.sex);
        // On a cache miss this method leaves the icon's visibility and image as they are; only the
        // remote lookup's callback gets the view.
        if (cacheUserInfo == null) {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(item.getAccount(), new ChatListCallback(mSexIv, 3));
        } else if (cacheUserInfo.getGenderEnum() == GenderEnum.MALE) {
            mSexIv.setVisibility(View.VISIBLE);
            mSexIv.setImageResource(R.drawable.icon_home_page_male);
        } else if (cacheUserInfo.getGenderEnum() == GenderEnum.FEMALE) {
            mSexIv.setVisibility(View.VISIBLE);
            mSexIv.setImageResource(R.drawable.icon_home_page_female);
        } else {
            mSexIv.setVisibility(View.GONE);
        }

        // The flag is false only for the last row; e.g. with 5 items, rows 0 to 3 pass true and
        // row 4 passes false.
        bHolder.setGone(R.id.view_line, (bHolder.getAdapterPosition() != getItemCount() - 1));

        UserHelper.loadAvatar(this.mContext, item.getAvatar(), (ImageView) bHolder.getView(R.id.iv_avatar), true);

        bHolder.setText(R.id.tv_member_name, item.getNick());
    }


    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The resulting LambdaSubscriber is stored in the field. Events are handed to
        // RoomInviteEventConsumer, built with this adapter and type 12.
        chatRoomEventSubscriber = RxJavaSubjectProvider.get().getChatRoomEventObservable().c(new RoomInviteEventConsumer(this, 12));
    }
}
