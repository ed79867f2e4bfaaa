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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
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
        // nim_avatar_default for the error and placeholder calls.
        if (showCircleCrop) {
            loadCircleImage(context, sb.toString(), imageView, R.drawable.nim_avatar_default);
        } else {
            loadPlaceholderImage(context, sb.toString(), imageView, R.drawable.nim_avatar_default);
        }
    }

    /**
     * Builds the same chain as loadPlaceholderImage, plus the circle-crop transform step before the
     * fallback drawables.
     */
    private static void loadCircleImage(Context context, String url, ImageView imageView, int defaultAvatar) {
        GlideProvider.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .centerCrop()
                .transform(new CircleCrop())
                .error(defaultAvatar)
                .placeholder(defaultAvatar)
                .into(imageView);
    }

    private static void loadPlaceholderImage(Context context, String url, ImageView imageView, int defaultAvatar) {
        GlideProvider.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .centerCrop()
                .placeholder(defaultAvatar)
                .error(defaultAvatar)
                .into(imageView);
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
                .load(sb.toString())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .transform(new CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelOffset(cornerDimenRes)))
                .error(R.drawable.content_empty)
                .placeholder(R.drawable.content_empty)
                .into(imageView);
    }

    /**
     * There is no empty check and no URL rewriting here: the url goes to the chain exactly as
     * given.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        GlideProvider.with(context)
                .load(url)
                .dontAnimate()
                .into(imageView);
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
                .load(sb.toString())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CenterCrop(), new RoundedCorners(
                        context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size))
                )
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default)
                .into(ivCover);
    }

    /**
     * Clears the view through the request manager for this context.
     */
    public static void clear(Context context, ImageView imageView) {
        GlideProvider.with(context)
                .clear(imageView);
    }
}
