/*
 * Validates and exposes the children of a PK panel: the bg_audio_pk background, the btn_mini_size
 * button, two avatars and their frames, a progress view, a countdown timer view, two contribution
 * lists, the last result text, and id and nickname labels for each side. bind checks sixteen
 * children one by one in a fixed order, remembering the id currently in hand. It passes fifteen of
 * them with the root into the constructor, or throws naming the first one it could not get. Fields
 * come in Left and Right pairs of the same class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioCountDownTimerView;
import com.garnozo.mobile.room.avroom.widget.pk.PkContributeView;
import com.garnozo.mobile.room.avroom.widget.pk.PkProgressView;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PkPanelBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * bgAudioPk, leftAvatarFrame and rightAvatarFrame are typed as plain View, so bind accepts any
     * view class for them and does no cast.
     */
    @NonNull
    public final View bgAudioPk;

    @NonNull
    public final AppCompatImageView btnMiniSize;

    /**
     * The left and right fields share classes in pairs (avatars, frames, contribution lists, id
     * and nick labels), so only argument position keeps a left view out of a right field.
     */
    @NonNull
    public final ShapeableImageView ivPkAvatarLeft;

    @NonNull
    public final ShapeableImageView ivPkAvatarRight;

    @NonNull
    public final View leftAvatarFrame;

    @NonNull
    public final PkProgressView pkProgress;

    @NonNull
    public final PkAudioCountDownTimerView pkTimer;

    @NonNull
    public final View rightAvatarFrame;

    @NonNull
    public final PkContributeView rvLeftList;

    @NonNull
    public final PkContributeView rvRightList;

    @NonNull
    public final AppCompatTextView tvLastTimePkResult;

    @NonNull
    public final MarqueeTextView tvLeftId;

    @NonNull
    public final MarqueeTextView tvLeftNick;

    @NonNull
    public final MarqueeTextView tvRightId;

    @NonNull
    public final MarqueeTextView tvRightNick;

    /**
     * Stores each argument in the field of the same name. Because many parameters share a class,
     * reordering the arguments in bind still compiles but would put, say, the right avatar into
     * ivPkAvatarLeft.
     */
    public PkPanelBinding(@NonNull View view, @NonNull View bgAudioPk, @NonNull AppCompatImageView btnMiniSize,
            @NonNull ShapeableImageView ivPkAvatarLeft, @NonNull ShapeableImageView ivPkAvatarRight,
            @NonNull View leftAvatarFrame, @NonNull PkProgressView pkProgress, @NonNull PkAudioCountDownTimerView pkTimer,
            @NonNull View rightAvatarFrame, @NonNull PkContributeView rvLeftList, @NonNull PkContributeView rvRightList,
            @NonNull AppCompatTextView tvLastTimePkResult, @NonNull MarqueeTextView tvLeftId,
            @NonNull MarqueeTextView tvLeftNick, @NonNull MarqueeTextView tvRightId,
            @NonNull MarqueeTextView tvRightNick) {
        this.rootView = view;
        this.bgAudioPk = bgAudioPk;
        this.btnMiniSize = btnMiniSize;
        this.ivPkAvatarLeft = ivPkAvatarLeft;
        this.ivPkAvatarRight = ivPkAvatarRight;
        this.leftAvatarFrame = leftAvatarFrame;
        this.pkProgress = pkProgress;
        this.pkTimer = pkTimer;
        this.rightAvatarFrame = rightAvatarFrame;
        this.rvLeftList = rvLeftList;
        this.rvRightList = rvRightList;
        this.tvLastTimePkResult = tvLastTimePkResult;
        this.tvLeftId = tvLeftId;
        this.tvLeftNick = tvLeftNick;
        this.tvRightId = tvRightId;
        this.tvRightNick = tvRightNick;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // Looks up each required child; the last id tried names the missing view.
    @NonNull
    /** Inflates pk_panel (a merge layout) into parent and binds parent. */
    public static PkPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        inflater.inflate(R.layout.pk_panel, parent);
        return bind(parent);
    }

    public static PkPanelBinding bind(@NonNull View view) {
        // id is set to each child's id before that child is checked, so the throw names the first
        // null child. For example, if tv_left_nick is absent, id equals R.id.tv_left_nick when the
        // loop of checks breaks off.
        int id = R.id.bg_audio_pk;
        View bgAudioPk = ViewBindings.findChildViewById(view, R.id.bg_audio_pk);
        if (bgAudioPk != null) {
            id = R.id.btn_mini_size;
            AppCompatImageView btnMiniSize = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_mini_size);
            if (btnMiniSize != null) {
                id = R.id.iv_pk_avatar_left;
                ShapeableImageView ivPkAvatarLeft = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_pk_avatar_left);
                if (ivPkAvatarLeft != null) {
                    id = R.id.iv_pk_avatar_right;
                    ShapeableImageView ivPkAvatarRight = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_pk_avatar_right);
                    if (ivPkAvatarRight != null) {
                        // iv_pk_contribute_vs must exist and be an AppCompatImageView for binding
                        // to succeed, but it is not passed to the constructor, so no field gives
                        // access to it.
                        id = R.id.iv_pk_contribute_vs;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_pk_contribute_vs)) != null) {
                            id = R.id.left_avatar_frame;
                            View leftAvatarFrame = ViewBindings.findChildViewById(view, R.id.left_avatar_frame);
                            if (leftAvatarFrame != null) {
                                id = R.id.pk_progress;
                                // The custom PK views are cast before their null checks; a child
                                // of another class at pk_progress, pk_timer or the list ids fails
                                // with ClassCastException.
                                PkProgressView pkProgress = (PkProgressView) ViewBindings.findChildViewById(view, R.id.pk_progress);
                                if (pkProgress != null) {
                                    id = R.id.pk_timer;
                                    PkAudioCountDownTimerView pkTimer = (PkAudioCountDownTimerView) ViewBindings.findChildViewById(view, R.id.pk_timer);
                                    if (pkTimer != null) {
                                        id = R.id.right_avatar_frame;
                                        View rightAvatarFrame = ViewBindings.findChildViewById(view, R.id.right_avatar_frame);
                                        if (rightAvatarFrame != null) {
                                            id = R.id.rv_left_list;
                                            PkContributeView rvLeftList = (PkContributeView) ViewBindings.findChildViewById(view, R.id.rv_left_list);
                                            if (rvLeftList != null) {
                                                id = R.id.rv_right_list;
                                                PkContributeView rvRightList = (PkContributeView) ViewBindings.findChildViewById(view, R.id.rv_right_list);
                                                if (rvRightList != null) {
                                                    id = R.id.tv_last_time_pk_result;
                                                    AppCompatTextView tvLastTimePkResult = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_last_time_pk_result);
                                                    if (tvLastTimePkResult != null) {
                                                        id = R.id.tv_left_id;
                                                        MarqueeTextView tvLeftId = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.tv_left_id);
                                                        if (tvLeftId != null) {
                                                            id = R.id.tv_left_nick;
                                                            MarqueeTextView tvLeftNick = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.tv_left_nick);
                                                            if (tvLeftNick != null) {
                                                                id = R.id.tv_right_id;
                                                                MarqueeTextView tvRightId = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.tv_right_id);
                                                                if (tvRightId != null) {
                                                                    id = R.id.tv_right_nick;
                                                                    MarqueeTextView tvRightNick = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.tv_right_nick);
                                                                    if (tvRightNick != null) {
                                                                        // Reached only after all sixteen checks pass; the
                                                                        // argument order here must match the constructor's
                                                                        // parameter list exactly.
                                                                        return new PkPanelBinding(view, bgAudioPk, btnMiniSize,
                                                                                ivPkAvatarLeft, ivPkAvatarRight, leftAvatarFrame, pkProgress,
                                                                                pkTimer, rightAvatarFrame, rvLeftList, rvRightList,
                                                                                tvLastTimePkResult, tvLeftId, tvLeftNick, tvRightId,
                                                                                tvRightNick);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing tv_right_nick yields "Missing required view with ID: " followed
        // by that id's package:type/entry resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
