/*
 * Static helpers that each start one image load into an ImageView through a GlideProvider request
 * chain. The avatar and cover loaders first rewrite URLs on the image CDN host by appending
 * processing parameters, then pick a chain with placeholder and error drawables. An empty URL
 * returns without touching the view, so whatever it showed before stays.
 */
package com.garnozo.mobile.utils;

import android.content.Context;
import android.widget.ImageView;

import app.image.GlideProvider;
import com.bumptech.glide.load.engine.h_2;
import com.bumptech.glide.load.resource.bitmap.e0_2;
import com.bumptech.glide.load.resource.bitmap.l_2;
import com.bumptech.glide.load.resource.bitmap.n_2;
import com.garnozo.mobile.R;
import com.pelridor.xchat_framework.util.util.StringUtils;

public abstract class ImageLoader {
    public static void loadAvatar(Context context, String avatar, ImageView imageView) {
        loadAvatarImage(context, avatar, imageView, false);
    }

    public static void loadAvatarImage(Context context, String avatar, ImageView imageView, boolean showCircleCrop) {
        if (StringUtils.isEmpty(avatar)) {
            return;
        }
        // For a CDN URL with no query, a.jpg becomes
        // a.jpg?imageslim|imageView2/1/w/200/h/200/format/webp; if a ? is already present, only
        // the |imageView2 part is added to the existing query.
        StringBuilder sb = new StringBuilder(avatar);
        if (avatar.contains("https://res.imagecdn.example/")) {
            if (!avatar.contains("?")) {
                sb.append("?imageslim");
            }
            sb.append("|imageView2/1/w/200/h/200/format/webp");
        }
        // showCircleCrop only chooses between the two private chains, and both use
        // nim_avatar_default for the o and b0 calls.
        if (showCircleCrop) {
            loadCircleImage(context, sb.toString(), imageView, R.drawable.nim_avatar_default);
        } else {
            loadPlaceholderImage(context, sb.toString(), imageView, R.drawable.nim_avatar_default);
        }
    }

    /**
     * Builds the same chain as loadPlaceholderImage, plus the q0(new n_2()) step before the
     * fallback drawables.
     */
    private static void loadCircleImage(Context context, String url, ImageView imageView, int defaultAvatar) {
        GlideProvider.with(context)
                .v(url)
                .j(h_2.c)
                .Z0()
                .U0()
                .q0(new n_2())
                .o(defaultAvatar)
                .b0(defaultAvatar)
                .G0(imageView);
    }

    private static void loadPlaceholderImage(Context context, String url, ImageView imageView, int defaultAvatar) {
        GlideProvider.with(context)
                .v(url)
                .j(h_2.c)
                .Z0()
                .U0()
                .b0(defaultAvatar)
                .o(defaultAvatar)
                .G0(imageView);
    }

    /**
     * The corner size comes from a dimension resource converted with getDimensionPixelOffset, and
     * content_empty is used for both fallback calls.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int cornerDimenRes) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        StringBuilder sb = new StringBuilder(url);
        if (url.contains("https://res.imagecdn.example/")) {
            if (!url.contains("?")) {
                sb.append("?imageslim");
            }
        }
        GlideProvider.with(context)
                .v(url)
                .j(h_2.c)
                .Z0()
                .z1(new l_2(), new e0_2(context.getResources().getDimensionPixelOffset(cornerDimenRes)))
                .o(R.drawable.content_empty)
                .b0(R.drawable.content_empty)
                .G0(imageView);
    }

    /**
     * There is no empty check and no URL rewriting here: the url goes to the chain exactly as
     * given.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        GlideProvider.with(context)
                .v(url)
                .Z0()
                .G0(imageView);
    }

    /**
     * Runs the same steps as loadAvatarImage, so both produce identical requests for the same
     * arguments.
     */
    public static void loadAvatarSafely(Context context, String avatarUrl, ImageView imageView, boolean showCircleCrop) {
        if (StringUtils.isEmpty(avatarUrl)) return;

        StringBuilder sb = new StringBuilder(avatarUrl);
        if (avatarUrl.contains("https://res.imagecdn.example/")) {
            if (!avatarUrl.contains("?")) {
                sb.append("?imageslim");
            }
            sb.append("|imageView2/1/w/200/h/200/format/webp");
        }

        if (showCircleCrop) {
            loadCircleImage(context, sb.toString(), imageView, R.drawable.nim_avatar_default);
        } else {
            loadPlaceholderImage(context, sb.toString(), imageView, R.drawable.nim_avatar_default);
        }
    }

    public static void loadCoverImage(Context context, String image, ImageView ivCover) {
        if (StringUtils.isEmpty(image)) {
            return;
        }
        StringBuilder sb = new StringBuilder(image);
        if (image.contains("https://res.imagecdn.example/")) {
            if (!image.contains("?")) {
                sb.append("?imageslim");
            }
            // Covers use the 220 variant of the suffix, so a.jpg becomes
            // a.jpg?imageslim|imageView2/1/w/220/h/220/format/webp, and their corner size comes
            // from common_cover_round_size.
            sb.append("|imageView2/1/w/220/h/220/format/webp");
        }
        GlideProvider.with(context)
                .v(sb.toString())
                .j(h_2.c)
                .z1(new l_2(), new e0_2(
                        context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size))
                )
                .b0(R.drawable.nim_avatar_default)
                .o(R.drawable.nim_avatar_default)
                .G0(ivCover);
    }

    /**
     * Passes the view to n on the request manager for this context.
     */
    public static void clear(Context context, ImageView imageView) {
        GlideProvider.with(context)
                .n(imageView);
    }
}
