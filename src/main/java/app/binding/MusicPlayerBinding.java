/*
 * Collects a music player panel's views from one root: the pack-up, music-list, previous,
 * play-pause and next image views, the name text, a background view and a seek bar. bind checks
 * ten child ids one after another. Two of them, iv_music_adjust_voice and tv_background, must be
 * present but are not kept as fields. The first null result ends the search and throws a
 * NullPointerException naming that id, so the constructor only ever receives non-null views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicPlayerBinding implements ViewBinding {
    /**
     * Typed as plain View because view_background is looked up without a narrower cast.
     */
    @NonNull
    public final View backgroundView;
    @NonNull
    public final AppCompatImageView musicListMoreButton;
    @NonNull
    public final AppCompatTextView musicNameText;
    @NonNull
    public final AppCompatImageView packUpButton;
    @NonNull
    public final AppCompatImageView playNextButton;
    @NonNull
    public final AppCompatImageView playPauseButton;
    @NonNull
    public final AppCompatImageView playPreviousButton;
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatSeekBar voiceSeekBar;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The argument order differs from the field order: the five image views come first, then the
     * name text, the background view and the seek bar. Positional callers must follow this order
     * exactly, since several arguments share a type.
     */
    public MusicPlayerBinding(@NonNull View view, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatTextView appCompatTextView, @NonNull View view2, @NonNull AppCompatSeekBar appCompatSeekBar) {
        this.rootView = view;
        this.packUpButton = appCompatImageView;
        this.musicListMoreButton = appCompatImageView2;
        this.playNextButton = appCompatImageView3;
        this.playPauseButton = appCompatImageView4;
        this.playPreviousButton = appCompatImageView5;
        this.musicNameText = appCompatTextView;
        this.backgroundView = view2;
        this.voiceSeekBar = appCompatSeekBar;
    }

    @NonNull
    public static MusicPlayerBinding bind(@NonNull View view) {
        String messagePrefix = "Missing required view with ID: ";
        // missingId starts as the first id checked and is overwritten with a later id only when
        // that lookup fails, so the exception always names the first missing view.
        int missingId = R.id.iv_music_adjust_voice;
        // Checked only for presence and the result is discarded, but a null here still aborts
        // binding.
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_music_adjust_voice)) != null) {
            int ivPackUpId = R.id.iv_pack_up;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_pack_up);
            if (appCompatImageView != null) {
                int musicListMoreId = R.id.music_list_more;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.music_list_more);
                if (appCompatImageView2 != null) {
                    int musicPlayNextId = R.id.music_play_next;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.music_play_next);
                    if (appCompatImageView3 != null) {
                        int musicPlayPauseId = R.id.music_play_pause;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.music_play_pause);
                        if (appCompatImageView4 != null) {
                            int musicPlayPreviousId = R.id.music_play_previous;
                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.music_play_previous);
                            if (appCompatImageView5 != null) {
                                int tvBackgroundId = R.id.tv_background;
                                // Like the voice-adjust icon, tv_background must be present but is
                                // not stored; a view of another type under this id fails the cast
                                // with ClassCastException.
                                if (((DrawableTextView) ViewBindings.findChildViewById(view, R.id.tv_background)) != null) {
                                    int tvMusicNameId = R.id.tv_music_name;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_music_name);
                                    if (appCompatTextView != null) {
                                        int viewBackgroundId = R.id.view_background;
                                        // No cast is applied here, so any view type is accepted
                                        // under view_background.
                                        View findChildView = ViewBindings.findChildViewById(view, R.id.view_background);
                                        if (findChildView != null) {
                                            int voiceSeekId = R.id.voice_seek;
                                            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.voice_seek);
                                            if (appCompatSeekBar != null) {
                                                return new MusicPlayerBinding(view, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatTextView, findChildView, appCompatSeekBar);
                                            }
                                            // Example: if every lookup up to view_background
                                            // succeeds but voice_seek yields null, missingId
                                            // becomes voice_seek's id and the message names that resource.
                                            missingId = voiceSeekId;
                                        } else {
                                            missingId = viewBackgroundId;
                                        }
                                    } else {
                                        missingId = tvMusicNameId;
                                    }
                                } else {
                                    missingId = tvBackgroundId;
                                }
                            } else {
                                missingId = musicPlayPreviousId;
                            }
                        } else {
                            missingId = musicPlayPauseId;
                        }
                    } else {
                        missingId = musicPlayNextId;
                    }
                } else {
                    missingId = musicListMoreId;
                }
            } else {
                missingId = ivPackUpId;
            }
        }
        // Reached only after a failed lookup; the root passed in supplies the Resources that turn
        // the id into a readable name.
        throw new NullPointerException(messagePrefix.concat(view.getResources().getResourceName(missingId)));
    }
}
