/*
 * Wraps the view tree of the screen shown before starting a live broadcast. bind checks 18
 * resource IDs in a fixed order, from composeTopic to viewpager, by passing each to ViewBindings.findChildViewById. It
 * stores 16 of the views plus the root ConstraintLayout. The first null result aborts with a
 * NullPointerException naming that ID, so a returned binding always has every field non-null.
 * inflate builds the tree from R.layout.fragment_live_prepare and routes it through the same bind.
 * getRoot returns the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

/**
 * Every field is final and set only by the constructor. Callers read the views directly.
 */
public final class LivePrepareBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ComposeView composeTopic;
    public final AppCompatEditText etLiveTitle;
    /**
     * ivAudioMask holds a ComposeView, not an image view. bind casts the iv_audio_mask view to
     * ComposeView, so that layout element must be one.
     */
    public final ComposeView ivAudioMask;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivCover;
    public final AppCompatImageView ivCoverWarn;
    /**
     * localVideoView must be a SurfaceView in the layout, or the cast in bind throws
     * ClassCastException.
     */
    public final SurfaceView localVideoView;
    public final TabLayout tabLayout;
    public final AppCompatTextView tvAgreement;
    public final AppCompatTextView tvBeauty;
    public final AppCompatTextView tvCameraFlip;
    /**
     * tvLianMicro is the only AppCompatCheckedTextView, so it is the one field here that exposes a
     * checked state.
     */
    public final AppCompatCheckedTextView tvLianMicro;
    public final AppCompatTextView tvLimit;
    public final DrawableTextView tvStartLive;
    public final AppCompatTextView tvTopicTips;
    /**
     * vUnderline is stored as a plain View, and bind applies no cast to it.
     */
    public final View vUnderline;

    /**
     * Receives views that bind has already checked. Eight parameters are text views of closely
     * related types, so their order has to match the call in bind exactly, or views land in the
     * wrong fields without a compile error.
     */
    public LivePrepareBinding(ConstraintLayout root, ComposeView composeTopic, AppCompatEditText etLiveTitle, ComposeView ivAudioMask, AppCompatImageView ivClose, AppCompatImageView ivCover, AppCompatImageView ivCoverWarn, SurfaceView localVideoView, TabLayout tabLayout, AppCompatTextView tvAgreement, AppCompatTextView tvBeauty, AppCompatTextView tvCameraFlip, AppCompatCheckedTextView tvLianMicro, AppCompatTextView tvLimit, DrawableTextView tvStartLive, AppCompatTextView tvTopicTips, View vUnderline) {
        this.root = root;
        this.composeTopic = composeTopic;
        this.etLiveTitle = etLiveTitle;
        this.ivAudioMask = ivAudioMask;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivCoverWarn = ivCoverWarn;
        this.localVideoView = localVideoView;
        this.tabLayout = tabLayout;
        this.tvAgreement = tvAgreement;
        this.tvBeauty = tvBeauty;
        this.tvCameraFlip = tvCameraFlip;
        this.tvLianMicro = tvLianMicro;
        this.tvLimit = tvLimit;
        this.tvStartLive = tvStartLive;
        this.tvTopicTips = tvTopicTips;
        this.vUnderline = vUnderline;
    }

    /**
     * Each successful check nests one level deeper. Only the innermost branch returns; any null
     * falls through to the shared throw at the bottom.
     */
    public static LivePrepareBinding bind(View view) {
        String str;
        // i tracks the ID being checked. For example, if composeTopic and et_live_title are found
        // but iv_audio_mask is not, the message names R.id.iv_audio_mask.
        int i = R.id.composeTopic;
        ComposeView composeTopic = (ComposeView) ViewBindings.findChildViewById(view, R.id.composeTopic);
        if (composeTopic != null) {
            i = R.id.et_live_title;
            AppCompatEditText etLiveTitle = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.et_live_title);
            if (etLiveTitle != null) {
                i = R.id.iv_audio_mask;
                ComposeView ivAudioMask = (ComposeView) ViewBindings.findChildViewById(view, R.id.iv_audio_mask);
                if (ivAudioMask != null) {
                    i = R.id.ivChangeCover;
                    // ivChangeCover must exist and be an AppCompatImageView, but it is not stored.
                    // The binding exposes ivCover and ivCoverWarn only.
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivChangeCover)) != null) {
                        i = R.id.iv_close;
                        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                        if (ivClose != null) {
                            i = R.id.iv_cover;
                            AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
                            if (ivCover != null) {
                                i = R.id.iv_cover_warn;
                                AppCompatImageView ivCoverWarn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_cover_warn);
                                if (ivCoverWarn != null) {
                                    i = R.id.local_video_view;
                                    SurfaceView localVideoView = (SurfaceView) ViewBindings.findChildViewById(view, R.id.local_video_view);
                                    if (localVideoView != null) {
                                        i = R.id.tabLayout;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                        if (tabLayout != null) {
                                            i = R.id.tv_agreement;
                                            AppCompatTextView tvAgreement = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_agreement);
                                            if (tvAgreement != null) {
                                                i = R.id.tv_beauty;
                                                AppCompatTextView tvBeauty = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_beauty);
                                                if (tvBeauty != null) {
                                                    i = R.id.tv_camera_flip;
                                                    AppCompatTextView tvCameraFlip = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_camera_flip);
                                                    if (tvCameraFlip != null) {
                                                        i = R.id.tv_lian_micro;
                                                        // The cast requires tv_lian_micro to be an
                                                        // AppCompatCheckedTextView. A plain
                                                        // AppCompatTextView here would throw
                                                        // ClassCastException.
                                                        AppCompatCheckedTextView tvLianMicro = (AppCompatCheckedTextView) ViewBindings.findChildViewById(view, R.id.tv_lian_micro);
                                                        if (tvLianMicro != null) {
                                                            i = R.id.tv_limit;
                                                            AppCompatTextView tvLimit = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_limit);
                                                            if (tvLimit != null) {
                                                                i = R.id.tv_start_live;
                                                                DrawableTextView tvStartLive = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.tv_start_live);
                                                                if (tvStartLive != null) {
                                                                    i = R.id.tvTopicTips;
                                                                    AppCompatTextView tvTopicTips = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTopicTips);
                                                                    if (tvTopicTips != null) {
                                                                        i = R.id.v_underline;
                                                                        // No cast is applied to this result, which matches
                                                                        // vUnderline's View type.
                                                                        View vUnderline = ViewBindings.findChildViewById(view, R.id.v_underline);
                                                                        if (vUnderline != null) {
                                                                            i = R.id.viewpager;
                                                                            // viewpager is the final required ID and must be a
                                                                            // ViewPager2. The binding keeps tabLayout but gives
                                                                            // no reference to this pager.
                                                                            if (((ViewPager2) ViewBindings.findChildViewById(view, R.id.viewpager)) != null) {
                                                                                // The root is cast to ConstraintLayout, and the
                                                                                // other arguments follow the constructor's parameter
                                                                                // order.
                                                                                return new LivePrepareBinding((ConstraintLayout) view, composeTopic, etLiveTitle, ivAudioMask, ivClose, ivCover, ivCoverWarn, localVideoView, tabLayout, tvAgreement, tvBeauty, tvCameraFlip, tvLianMicro, tvLimit, tvStartLive, tvTopicTips, vUnderline);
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
            }
        }
        str = "Missing required view with ID: ";
        // Reached only when a check fails. getResourceName turns the tracked ID into its full name
        // for the message.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }

    public static LivePrepareBinding inflate(LayoutInflater layoutInflater) {
        // Inflates R.layout.fragment_live_prepare with no parent and attachToRoot false, so the
        // returned tree is unattached until the caller places getRoot() somewhere.
        return bind(layoutInflater.inflate(R.layout.fragment_live_prepare, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout that bind cast from the inflated view.
        return this.root;
    }
}
