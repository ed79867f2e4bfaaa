/*
 * Gives typed access to three ranked slots in an avatar list layout, each made of an avatar image,
 * a background image, an id text and a name text. The only entry point is bind, which checks all
 * twelve ids in a fixed order against the given root. It throws a NullPointerException naming the
 * first one that is absent. On success the private constructor stores the root and the children,
 * and nothing changes after that.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;

/**
 * Offers only bind, so the caller inflates or gets the root view first.
 */
public final class RankAvatarListBinding {
    /**
     * Stored as a plain View: bind never casts the root, so any root view type is accepted.
     */
    private final View rootView;

    public final AppCompatImageView ivAvatar1;

    public final AppCompatImageView ivAvatar2;

    public final AppCompatImageView ivAvatar3;

    public final AppCompatImageView ivBg1;

    public final AppCompatImageView ivBg2;

    public final AppCompatImageView ivBg3;

    public final MarqueeTextView tvId1;

    public final MarqueeTextView tvId2;

    public final MarqueeTextView tvId3;

    public final MarqueeTextView tvName1;

    /**
     * tvName2 is an AppCompatTextView while tvName1 and tvName3 are MarqueeTextView. The cast in
     * bind must match the view declared in the layout, or it throws ClassCastException.
     */
    public final AppCompatTextView tvName2;

    public final MarqueeTextView tvName3;

    /**
     * Takes the views in slot order: avatars 1 to 3, backgrounds 1 to 3, ids 1 to 3, names 1 to 3.
     * The order must match the order of the fields.
     */
    private RankAvatarListBinding(View p_RootView, AppCompatImageView p_Iv_avatar1,
            AppCompatImageView p_Iv_avatar2, AppCompatImageView p_Iv_avatar3,
            AppCompatImageView p_Iv_bg1, AppCompatImageView p_Iv_bg2, AppCompatImageView p_Iv_bg3,
            MarqueeTextView p_Tv_id1, MarqueeTextView p_Tv_id2, MarqueeTextView p_Tv_id3,
            MarqueeTextView p_Tv_name1, AppCompatTextView p_Tv_name2,
            MarqueeTextView p_Tv_name3) {
        rootView = p_RootView;
        ivAvatar1 = p_Iv_avatar1;
        ivAvatar2 = p_Iv_avatar2;
        ivAvatar3 = p_Iv_avatar3;
        ivBg1 = p_Iv_bg1;
        ivBg2 = p_Iv_bg2;
        ivBg3 = p_Iv_bg3;
        tvId1 = p_Tv_id1;
        tvId2 = p_Tv_id2;
        tvId3 = p_Tv_id3;
        tvName1 = p_Tv_name1;
        tvName2 = p_Tv_name2;
        tvName3 = p_Tv_name3;
    }

    /**
     * Each step sets v_Id before checking, so a break leaves v_Id on the view that failed. For
     * example, if the six images are found but tv_id1 is not, the block exits with v_Id equal to
     * R.id.tv_id1, and the message names that resource.
     */
    public static RankAvatarListBinding bind(View p_RootView) {
        final AppCompatImageView v_Iv_avatar1;
        final AppCompatImageView v_Iv_avatar2;
        final AppCompatImageView v_Iv_avatar3;
        final AppCompatImageView v_Iv_bg1;
        final AppCompatImageView v_Iv_bg2;
        final AppCompatImageView v_Iv_bg3;
        final MarqueeTextView v_Tv_id1;
        final MarqueeTextView v_Tv_id2;
        final MarqueeTextView v_Tv_id3;
        final MarqueeTextView v_Tv_name1;
        final AppCompatTextView v_Tv_name2;
        final MarqueeTextView v_Tv_name3;
        // Starts with iv_avatar1. The order of the checks decides which id is reported when
        // several are absent.
        int v_Id = R.id.iv_avatar1;
        missingId: {
            v_Iv_avatar1 = (AppCompatImageView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Iv_avatar1 == null) {
                break missingId;
            }

            v_Id = R.id.iv_avatar2;
            v_Iv_avatar2 = (AppCompatImageView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Iv_avatar2 == null) {
                break missingId;
            }

            v_Id = R.id.iv_avatar3;
            v_Iv_avatar3 = (AppCompatImageView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Iv_avatar3 == null) {
                break missingId;
            }

            v_Id = R.id.iv_bg1;
            v_Iv_bg1 = (AppCompatImageView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Iv_bg1 == null) {
                break missingId;
            }

            v_Id = R.id.iv_bg2;
            v_Iv_bg2 = (AppCompatImageView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Iv_bg2 == null) {
                break missingId;
            }

            v_Id = R.id.iv_bg3;
            v_Iv_bg3 = (AppCompatImageView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Iv_bg3 == null) {
                break missingId;
            }

            v_Id = R.id.tv_id1;
            v_Tv_id1 = (MarqueeTextView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Tv_id1 == null) {
                break missingId;
            }

            v_Id = R.id.tv_id2;
            v_Tv_id2 = (MarqueeTextView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Tv_id2 == null) {
                break missingId;
            }

            v_Id = R.id.tv_id3;
            v_Tv_id3 = (MarqueeTextView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Tv_id3 == null) {
                break missingId;
            }

            v_Id = R.id.tv_name1;
            v_Tv_name1 = (MarqueeTextView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Tv_name1 == null) {
                break missingId;
            }

            v_Id = R.id.tv_name2;
            v_Tv_name2 = (AppCompatTextView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Tv_name2 == null) {
                break missingId;
            }

            v_Id = R.id.tv_name3;
            v_Tv_name3 = (MarqueeTextView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Tv_name3 == null) {
                break missingId;
            }

            // Reached only when all twelve values are non-null, so no field is ever null.
            return new RankAvatarListBinding(p_RootView, v_Iv_avatar1, v_Iv_avatar2, v_Iv_avatar3, v_Iv_bg1, v_Iv_bg2, v_Iv_bg3, v_Tv_id1, v_Tv_id2, v_Tv_id3, v_Tv_name1, v_Tv_name2, v_Tv_name3);
        }

        // Missing ID handler
        String v_MissingID = p_RootView.getResources().getResourceName(v_Id);
        // Resolves the failing id to its full resource name for the message, then aborts binding
        // with a NullPointerException instead of returning a partial object.
        throw new NullPointerException("Missing required view with ID: "
           .concat(v_MissingID));
    }

    
}
