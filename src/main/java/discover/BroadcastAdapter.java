/*
 * Binds ExploreFullBanner broadcast items into banner rows and handles taps on them. getItemType2
 * reports each item's type code, and getLayoutId maps that code to a big-gift or a common layout.
 * bindItem fills the sender fields shared by all types, then branches on the matching broadcast
 * type to set the message, background and gift image. openBroadcastDetail enters the sender's room
 * when they are live and otherwise opens their profile, logging an event either way. mid is fixed
 * at construction and picks the mid or mini variant of both layouts and backgrounds.
 */
package discover;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.broadcast.fragment.BroadCastType;
import com.pelridor.xchat_core.discover.ExploreFullBanner;
import com.pelridor.xchat_core.game.GameConfigBean;
import com.pelridor.xchat_core.manager.config.ConfigManager;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.TimeUtils;

import java.util.Iterator;

import app.banner.BannerAdapter;
import app.banner.BannerViewHolder;
import app.model.domain.RoomNavigator;
import app.util.UserInfoNavigator;
import image.AvatarMedium;
import image.ImageLoadUtils;
import image.Normal;

public final class BroadcastAdapter extends BannerAdapter {
    /**
     * Set once in the constructor. When true, the _mid layout and background resources are used;
     * when false, the _mini ones.
     */
    public final boolean mid;

    public BroadcastAdapter(boolean mid) {
        this.mid = mid;
    }

    /**
     * Needs no adapter instance and branches only on getInRoom of the given broadcast.
     */
    public static void openBroadcastDetail(Context context, ExploreFullBanner broadcast) {

        if (broadcast.getInRoom()) {
            long roomUid = broadcast.getUid();
            int roomType = broadcast.getRoomType();

            String avatar = broadcast.getAvatar();
            if (avatar == null) {
                avatar = "";
            }

            // The trailing 0, 0 and 112 are the same for every broadcast tap. The event is logged
            // only after enterRoom returns.
            RoomNavigator.enterRoom(context, roomUid, roomType, avatar, 0, 0, 112);
            FirebaseStatisticManager.onFirebaseEvent("click_Broadcast_Details_Coming");
        } else {
            // A sender who is not in a room has their profile opened by the same uid the room case
            // uses.
            long uid = broadcast.getUid();
            UserInfoNavigator.openUserInfo(uid, context);
            FirebaseStatisticManager.onFirebaseEvent("click_Broadcast_Details_homepage");
        }
    }

    /**
     * A null item or holder returns before any view is touched. Otherwise the sender fields are
     * always filled. The type-specific parts are set only when some broadcast type matches the
     * item's type code.
     */
    @Override // app.banner.BannerAdapter
    public void bindItem(BannerViewHolder bannerViewHolder, Object item) {
        Object matched = null;
        // A null item casts to null and is caught by the check below. An item of any other class
        // throws ClassCastException here.
        ExploreFullBanner exploreFullBanner = (ExploreFullBanner) item;
        if (exploreFullBanner == null || bannerViewHolder == null) {
            return;
        }
        BroadCastType.Companion broadcastTypeCompanion = BroadCastType.Companion;
        int itemType = exploreFullBanner.getItemType();
        broadcastTypeCompanion.getClass();
        // first broadcast type whose type code equals the item type, or null
        Iterator it = BroadCastType.getEntries().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((BroadCastType) next).getType() == itemType) {
                matched = next;
                break;
            }
        }
        // Stays null when no entry's getType equals the item type. For example, if no entry has
        // type 99, an item of type 99 keeps matched null, and the null check below then leaves
        // only the sender fields filled.
        BroadCastType broadcastType = (BroadCastType) matched;

        // Every type shows getCreateTime formatted with the full date and time pattern.
        bannerViewHolder.setText3(R.id.tv_time, TimeUtils.getDateTimeString(exploreFullBanner.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // Big-gift rows never set tv_left_nick; their sender nick appears inside the
        // broadcast_mini_big_gift message instead.
        if (exploreFullBanner.getItemType() != BroadCastType.BIG_GIFT.getType()) {
            bannerViewHolder.setText3(R.id.tv_left_nick, exploreFullBanner.getNick());
        }
        // The id label is the me_user_id format string filled with getErbanNo.
        bannerViewHolder.setText3(R.id.tv_left_id, BasicConfig.INSTANCE.getStringFromId(R.string.me_user_id, Long.valueOf(exploreFullBanner.getErbanNo())));
        // 0 and 8 are View.VISIBLE and View.GONE, so the live marker shows only while the sender
        // is in a room.
        bannerViewHolder.findView(R.id.dv_left_onLive).setVisibility(exploreFullBanner.getInRoom() ? 0 : 8);
        ImageView imageView = (ImageView) bannerViewHolder.findView(R.id.iv_left_avatar);
        if (imageView != null) {
            ImageLoadUtils.loadUrl(imageView, exploreFullBanner.getAvatar());
        }
        // Attached before the type check, so rows of unmatched types still get a listener on the
        // sender avatar.
        bannerViewHolder.findView(R.id.iv_left_avatar).setOnClickListener(new BannerClickListener(this, bannerViewHolder, exploreFullBanner, 1));
        if (broadcastType == null) {
            return;
        }
        // Load option shared by the BOMB and BIG_GIFT gift images.
        Normal normal = Normal.INSTANCE;

        // Each case sets its own message and background and then returns. Types without a case
        // fall to default and keep only the sender fields.
        switch (broadcastType) {
            case RED_PACKET:
                // Red packets pass an empty first argument and the total gold second. They show a
                // fixed bundled icon rather than a URL.
                bannerViewHolder.setText3(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(R.string.broadcast_mini_send, "", String.valueOf(exploreFullBanner.getTotalGold()))));
                bannerViewHolder.setBackgroundResource(this.mid ? R.mipmap.ic_broadcast_item_redpag_bg_mid : R.mipmap.ic_broadcast_item_redpag_bg_mini);
                ImageView imageView2 = (ImageView) bannerViewHolder.findView(R.id.iv_gift);
                if (imageView2 != null) {
                    imageView2.setImageResource(R.mipmap.ic_broadcast_item_redpag_gift);
                    return;
                }
                return;
            case GAME:
                // Looked up before the message is set and used only after the background is set. A
                // null result clears the icon and hides iv_game_bg.
                GameConfigBean noCoinGameInfo = ConfigManager.INSTANCE.getNoCoinGameInfo(exploreFullBanner.getGameType());
                // With reward type 1, a_2.joinNameCount(giftNum, giftName, "*") is the first message argument.
                // Any other reward type passes an empty string. Both pass the total gold second.
                if (exploreFullBanner.getRewardType() == 1) {
                    int giftNum = exploreFullBanner.getGiftNum();
                    String giftName = exploreFullBanner.getGiftName();
                    bannerViewHolder.setText3(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(R.string.broadcast_mini_get, com.alibaba.fastjson2.a_2.joinNameCount(giftNum, giftName, "*"), String.valueOf(exploreFullBanner.getTotalGold()))));
                } else {
                    bannerViewHolder.setText3(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(R.string.broadcast_mini_get, "", String.valueOf(exploreFullBanner.getTotalGold()))));
                }
                bannerViewHolder.setBackgroundResource(this.mid ? R.mipmap.ic_broadcast_item_game_bg_mid : R.mipmap.ic_broadcast_item_game_bg_mini);

                if (noCoinGameInfo != null) {
                    AppCompatImageView imageView3 = (AppCompatImageView) bannerViewHolder.findView(R.id.iv_gift);
                    if (imageView3 != null) {
                        ImageLoadUtils.loadUrl(imageView3, noCoinGameInfo.getIconUrl());
                    }
                    // The game background is shown only when the game config
                    // was found.
                    bannerViewHolder.findView(R.id.iv_game_bg).setVisibility(View.VISIBLE);
                    return;
                }
                ImageView gameIcon = (ImageView) bannerViewHolder.findView(R.id.iv_gift);
                if (gameIcon != null) {
                    gameIcon.setImageDrawable(null);
                }
                bannerViewHolder.findView(R.id.iv_game_bg).setVisibility(View.GONE);
                return;
            case BOMB:
                // Bomb, crazy and lucky all pass getGiftName first and the total gold second. Bomb
                // uses the get string, while crazy and lucky use the send string.
                bannerViewHolder.setText3(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(R.string.broadcast_mini_get, exploreFullBanner.getGiftName(), String.valueOf(exploreFullBanner.getTotalGold()))));
                bannerViewHolder.setBackgroundResource(this.mid ? R.mipmap.ic_broadcast_item_bomb_bg_mid : R.mipmap.ic_broadcast_item_bomb_bg_mini);
                ImageView imageView4 = (ImageView) bannerViewHolder.findView(R.id.iv_gift);
                if (imageView4 != null) {
                    // Bomb loads the item's picture URL with the Normal option. Crazy and lucky
                    // show a fixed coin icon instead.
                    ImageLoadUtils.loadUrlInto(imageView4, exploreFullBanner.getPicUrl(), normal);
                    return;
                }
                return;
            case CRAZY_GIFT:
                bannerViewHolder.setText3(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(R.string.broadcast_mini_send, exploreFullBanner.getGiftName(), String.valueOf(exploreFullBanner.getTotalGold()))));
                bannerViewHolder.setBackgroundResource(this.mid ? R.mipmap.ic_broadcast_item_crazy_bg_mid : R.mipmap.ic_broadcast_item_crazy_bg_mini);
                AppCompatImageView imageView5 = (AppCompatImageView) bannerViewHolder.findView(R.id.iv_gift);
                if (imageView5 != null) {
                    imageView5.setImageResource(R.mipmap.ic_broadcast_item_coin_big);
                    return;
                }
                return;
            case LUCKY_GIFT:
                bannerViewHolder.setText3(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(R.string.broadcast_mini_send, exploreFullBanner.getGiftName(), String.valueOf(exploreFullBanner.getTotalGold()))));
                bannerViewHolder.setBackgroundResource(this.mid ? R.mipmap.ic_broadcast_item_lucky_bg_mid : R.mipmap.ic_broadcast_item_lucky_bg_mini);
                AppCompatImageView imageView6 = (AppCompatImageView) bannerViewHolder.findView(R.id.iv_gift);
                if (imageView6 != null) {
                    imageView6.setImageResource(R.mipmap.ic_broadcast_item_coin_big);
                    return;
                }
                return;
            case BIG_GIFT:
                // Big-gift rows also have a target user side. Its id, live marker and avatar
                // depend on getTargetUid, where 0 means no target.
                bannerViewHolder.setBackgroundResource(this.mid ? R.mipmap.ic_broadcast_item_big_gift_bg_mid : R.mipmap.ic_broadcast_item_big_gift_bg_mini);
                bannerViewHolder.setText3(R.id.tv_right_id, BasicConfig.INSTANCE.getStringFromId(R.string.me_user_id, Long.valueOf(exploreFullBanner.getTargetErbanNo())));
                // For example, a target uid of 0 gives visibility 8 (GONE) and hides the target
                // id, which is still filled just above.
                bannerViewHolder.findView(R.id.tv_right_id).setVisibility(exploreFullBanner.getTargetUid() != 0 ? 0 : 8);
                bannerViewHolder.findView(R.id.dv_right_onLive).setVisibility(exploreFullBanner.getTargetInRoom() ? 0 : 8);
                // With no target, the bundled default avatar is loaded with the AvatarMedium
                // option instead of a URL.
                if (exploreFullBanner.getTargetUid() == 0) {
                    ImageView iv_right_avatar = (ImageView) bannerViewHolder.findView(R.id.iv_right_avatar);
                    if (iv_right_avatar != null) {
                        ImageLoadUtils.loadResourceInto(iv_right_avatar, R.mipmap.ic_default_avatar, AvatarMedium.INSTANCE);
                    }
                } else {
                    ImageView iv_right_avatar2 = (ImageView) bannerViewHolder.findView(R.id.iv_right_avatar);
                    if (iv_right_avatar2 != null) {
                        ImageLoadUtils.loadUrl(iv_right_avatar2, exploreFullBanner.getTargetAvatar());
                    }
                }

                ImageView iv_gift2 = (ImageView) bannerViewHolder.findView(R.id.iv_gift);
                if (iv_gift2 != null) {
                    // FIT_CENTER is set only for big-gift rows. Views bound to other types keep
                    // whatever scale type the layout or an earlier bind left.
                    iv_gift2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

                ImageView iv_gift2_load = (ImageView) bannerViewHolder.findView(R.id.iv_gift);
                if (iv_gift2_load != null) {
                    ImageLoadUtils.loadUrlInto(iv_gift2_load, exploreFullBanner.getPicUrl(), normal);
                }

                // The target avatar gets its own listener, built with 0 where the sender avatar
                // uses 1. It is attached even when there is no target.
                bannerViewHolder.findView(R.id.iv_right_avatar).setOnClickListener(new BannerClickListener(this, bannerViewHolder, exploreFullBanner, 0));
                // Set last for this type, from the sender nick, target nick and gift name. Unlike
                // the other types, it includes no gold amount.
                bannerViewHolder.setText3(R.id.tv_broadcast, Html.fromHtml(BasicConfig.INSTANCE.getStringFromId(R.string.broadcast_mini_big_gift, exploreFullBanner.getNick(), exploreFullBanner.getTargetNick(), exploreFullBanner.getGiftName())));
                return;
            default:
        }
    }

    @Override // app.banner.BannerAdapter
    public int getItemType2(int i) {
        // This code is what getLayoutId receives. Every item in items must be an
        // ExploreFullBanner, or the cast throws.
        return ((ExploreFullBanner) this.items.get(i)).getItemType();
    }

    @Override // app.banner.BannerAdapter
    public int getLayoutId(int i) {
        // Only the big-gift code gets its own layout. Every other code, unknown ones included,
        // gets the common layout; for example, mid with the red packet code gives
        // item_broadcast_common_mid.
        if (this.mid) {
            return i == BroadCastType.BIG_GIFT.getType() ? R.layout.item_broadcast_big_gift_mid : R.layout.item_broadcast_common_mid;
        } else {
            return i == BroadCastType.BIG_GIFT.getType() ? R.layout.item_broadcast_big_gift_mini : R.layout.item_broadcast_common_mini;
        }
    }
}
