/*
 * Grid adapter for HomeRoom items that picks one of five layouts from each item's type. convert
 * sends type 0 to a HomeItemView, type 4 to a nested two-column grid of recommended video rooms,
 * and type 6 to an avatar-and-signature row. Types 3 and 5 are inflated but get no binding. The
 * span lookup gives types 3, 4, 5 and 6 a span of 2 and everything else a span of 1. Tapping a
 * nested video room opens it through RoomNavigator.
 */
package com.garnozo.mobile.ui.home.adpater;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.HomeItemView;
import com.garnozo.mobile.utils.ImageLoader;
import com.pelridor.xchat_core.home.HomeRoom;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_framework.util.util.StringUtils;

import app.model.domain.RoomNavigator;
import util.ListUtils;

public class HomeAttentionMainAdapter extends BaseMultiItemQuickAdapter<HomeRoom, BaseViewHolder> {
    public HomeAttentionMainAdapter() {
        // Starts with no data. Items are supplied later through the base adapter's data setters.
        super(null);
        addItemType(3, R.layout.item_home_chat_attention_empty);
        addItemType(0, R.layout.item_home_live_room);
        addItemType(4, R.layout.item_home_live_room_hot);
        addItemType(5, R.layout.item_home_live_room_not_broadcast);
        addItemType(6, R.layout.item_home_not_live_room);
        // Delegates to getSpanSize, so the span rule lives in one place.
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public final int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return HomeAttentionMainAdapter.this.getSpanSize(gridLayoutManager, i);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRoom item) {
        int itemType = item.getItemType();
        // Types 3 and 5 match no branch, so their layouts show exactly as inflated.
        if (itemType != 0) {
            if (itemType == 4) {
                convertVideoRoomList(helper, item);
            } else if (itemType == 6) {
                convertNotLiveRoom(helper, item);
            }
        } else {
            convertLiveRoom(helper, item);
        }
    }

    private void convertLiveRoom(BaseViewHolder helper, HomeRoom item) {
        ((HomeItemView) helper.getView(R.id.item_live_item_view)).setupHomeItemView(item);
    }

    private void convertVideoRoomList(BaseViewHolder helper, HomeRoom item) {
        // Registers the close icon so that the adapter's child-click listener receives its taps.
        helper.addOnClickListener(R.id.iv_close);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_video_list);
        if (ListUtils.isNotEmpty(item.getRecommendVideoRoomList())) {
            // 0 is View.VISIBLE.
            recyclerView.setVisibility(0);
            // A new layout manager and adapter are built on every bind, so a recycled holder never
            // keeps the previous item's video list.
            recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 2));
            final LiveStreamByTagAdapter mLiveStreamByTagAdapter = new LiveStreamByTagAdapter();
            mLiveStreamByTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    HomeAttentionMainAdapter.this.onVideoItemClick(mLiveStreamByTagAdapter, baseQuickAdapter, view, i);
                }
            });
            recyclerView.setAdapter(mLiveStreamByTagAdapter);
            mLiveStreamByTagAdapter.setNewData((List) item.getRecommendVideoRoomList());
            return;
        }
        // With an empty or missing list, the nested grid is hidden (8 is View.GONE).
        recyclerView.setVisibility(8);
    }

    private void convertNotLiveRoom(BaseViewHolder helper, HomeRoom item) {
        ImageView avatarView = (ImageView) helper.getView(R.id.iv_avatar);
        ImageLoader.loadAvatarImage(this.mContext, item.getAvatar(), avatarView, true);
        // An empty user description falls back to the other_signature_text string.
        helper.setText(R.id.tv_nick, item.getNick()).setText(R.id.tv_signature, StringUtils.isNotEmpty(item.getUserDesc()) ? item.getUserDesc() : this.mContext.getResources().getString(R.string.other_signature_text)).setGone(R.id.iv_room_tag, StringUtils.isNotEmpty(item.getTagPict()));
        ImageView ivRoomTag = (ImageView) helper.getView(R.id.iv_room_tag);
        // The tag image loads only when a tag URL is present; otherwise the view is hidden.
        if (StringUtils.isNotEmpty(item.getTagPict())) {
            ivRoomTag.setVisibility(0);
            ImageLoader.loadImage(this.mContext, item.getTagPict(), ivRoomTag);
            return;
        }
        ivRoomTag.setVisibility(8);
    }

    private void onVideoItemClick(LiveStreamByTagAdapter videoAdapter, BaseQuickAdapter adapter, View view, int position) {
        // The guard checks the clicked adapter's list. position then indexes the nested video
        // adapter's list, which is the adapter this listener is attached to.
        if (videoAdapter != null && !ListUtils.isEmpty(adapter.getData())) {
            // The HomeRoom entry is held as a RoomInfo to pass its uid, type and avatar to
            // RoomNavigator.
            RoomInfo mRoomInfo = (HomeRoom) videoAdapter.getData().get(position);
            RoomNavigator.openRoom(this.mContext, mRoomInfo.getUid(), mRoomInfo.getType(), mRoomInfo.getAvatar());
        }
    }

    private int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        // Example: a type 6 item returns 2 and takes a double span, while a type 0 live room
        // returns 1, so two live rooms can share a row of span 2.
        int itemType = getItemViewType(position);
        if (itemType == 3 || itemType == 4 || itemType == 6 || itemType == 5) {
            return 2;
        }
        return 1;
    }
}
