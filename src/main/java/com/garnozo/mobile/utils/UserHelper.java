/*
 * Static helpers for user-facing actions: following or chatting with a user, converting dp to
 * pixels, loading avatars and images with Glide, and opening a user's profile screen. Avatar
 * loading rewrites URLs from one image host before handing them to Glide. Chat opening uses the
 * NIM user cache and falls back to a remote fetch handled by P2PSessionCallback.
 */
package com.garnozo.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import app.glide.GlideRequestBuilder;
import app.glide.GlideRequestManager;
import app.util5.CompatHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.user.activity.UserInfoModifyKtActivity;
import com.netease.nim.uikit.NimUIKit;
import com.pelridor.xchat_core.nim.cache.NimUserInfoCache;
import com.pelridor.xchat_framework.util.util.StringUtils;

public abstract class UserHelper {

    /**
     * For a fan, the chat opens at once and no request is sent. Otherwise HttpUtil sends the current
     * user's uid and ticket with the target uid to the focus-message-switch endpoint and opens the
     * chat when the answer allows it.
     */
    public static void sendFocusRequest(Context context, long toUid, boolean isFans) {
        if (isFans) {
            startP2PChat(toUid, context);
            return;
        }
        HttpUtil.startChatWithPermission(context, false, toUid);
    }

    /**
     * Uses the system display density; for example, 16 dp at density 3.0 gives 48.0 px.
     */
    public static float dpToPx(float paramFloat) {
        return (paramFloat * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Same scale rounded to an int by CompatHelper.roundFloatToInt; for example, 10 dp at density 2.0
     * gives 20.
     */
    public static int dpToPxInt(int paramFloat) {
        return CompatHelper.roundFloatToInt(paramFloat * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void loadAvatar(Context context, String imageUrl, ImageView iv, boolean isCircle) {
        // An empty URL returns without touching the view, which keeps whatever image it already
        // shows.
        if (StringUtils.isEmpty(imageUrl)) return;
        StringBuilder resultUrl = new StringBuilder(imageUrl);
        // Only URLs from that image host get the extra suffix, with a query marker added first
        // when the URL has none; other URLs pass through unchanged.
        if (imageUrl.contains("https://images.example/")) {
            if (!imageUrl.contains("?")) {
                resultUrl.append("?imageslim");
            }
            resultUrl.append("|imageView2/0/w/200/h/200/format/webp");
        }
        // Circle avatars use the same rewritten URL.
        if (isCircle) {
            loadCircleAvatar(context, resultUrl.toString(), iv);
            return ;
        }
        GlideRequestManager g = (GlideRequestManager) Glide.with(context);
        String url = resultUrl.toString();
        // Uses the DATA disk cache setting, no transition and a centre crop; the default avatar shows
        // while loading and on failure.
        GlideRequestBuilder b = (GlideRequestBuilder) g.loadFromString(url).setDiskCache(DiskCacheStrategy.DATA).noTransition().centerCrop();

        b.placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default).into(iv);
    }

    /**
     * Same request as the square path plus a circle crop. It does not rewrite the URL, so
     * only calls through loadAvatar get the host suffix.
     */
    public static void loadCircleAvatar(Context context, String imageUrl, ImageView iv) {
        GlideRequestManager requestManager = (GlideRequestManager) Glide.with(context);
        GlideRequestBuilder b = (GlideRequestBuilder) requestManager.loadFromString(imageUrl).setDiskCache(DiskCacheStrategy.DATA).noTransition().centerCrop();
        b.withTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()).error(R.drawable.nim_avatar_default).placeholder(R.drawable.nim_avatar_default).into(iv);

    }
    /**
     * A plain load with no placeholder, error image, crop or disk cache setting.
     */
    public static void loadImage(Context context, String imageUrl, ImageView iv) {
        GlideRequestManager g = (GlideRequestManager) Glide.with(context);
        GlideRequestBuilder b = g.loadFromString(imageUrl).noTransition();
        b.into(iv);
    }

    /**
     * No new-task flag is set, so context should be an Activity.
     */
    public static final void openUserInfo(long uid, Context context) {
        Intent intent = new Intent(context, UserInfoModifyKtActivity.class);
        intent.putExtra("USER_ID", uid);
        context.startActivity(intent);
    }

    public static void startP2PChat(long uid, Context context) {
        String targetAccid = String.valueOf(uid);
        // A cached NIM user opens the session right away; otherwise the user is fetched and
        // P2PSessionCallback opens it on success or shows an error toast.
        if (NimUserInfoCache.getInstance().getUserInfo(targetAccid) != null) {
            NimUIKit.startP2PSession(context, uid + "");
            return;
        }
        NimUserInfoCache.getInstance().getUserInfoFromRemote(targetAccid, new P2PSessionCallback(context, uid));
    }

    /**
     * The profile's blacklist relation (friendState 0 = none, otherwise one side blacklisted the
     * other) drives three views together: the follow item says so, and the contact text and the
     * chat card are dimmed and take no taps while a blacklist stands.
     */
    public static void setAttentionByState(int friendState, TextView followItem, TextView tvContact, View cardChat) {
        boolean blocked = friendState != 0;
        followItem.setText(blocked ? followItem.getContext().getString(R.string.has_black) : "");
        tvContact.setAlpha(blocked ? 0.4f : 1f);
        cardChat.setEnabled(!blocked);
        cardChat.setAlpha(blocked ? 0.4f : 1f);
    }
}
