/*
 * No-argument function whose behaviour depends on branch, with the target's required type
 * depending on branch too. Branches 0 and 1 return a view stub from the fragment's binding, or
 * null when the binding is null. Branch 2 shows the PK info view when one exists. Any other branch
 * treats the target as an SVGAImageView.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import android.view.View;

import kotlin.jvm.functions.Function0;
import com.opensource.svgaplayer.SVGAImageView;

import app.binding.AudioRoomDetailBinding;

public final class ViewStateAction implements Function0<Object> {
    public final Object target;

    public final int branch;

    public ViewStateAction(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Branches 0 to 2 cast the target to AudioRoomDetailFragment, and the default casts it to
        // SVGAImageView, so a target of the wrong kind throws ClassCastException.
        return switch (this.branch) {
            case 0 -> {
                AudioRoomDetailFragment f = (AudioRoomDetailFragment) this.target;
                AudioRoomDetailBinding db = f.getBinding();
                yield db != null ? db.viewStubGameReward : null;
            }
            case 1 -> {
                AudioRoomDetailFragment f = (AudioRoomDetailFragment) this.target;
                AudioRoomDetailBinding db = f.getBinding();
                yield db != null ? db.enterAnimViewStub : null;
            }
            case 2 -> {
                AudioRoomDetailFragment f = (AudioRoomDetailFragment) this.target;
                View pkView = f.getPkAudioInfoView();
                if (pkView != null) {
                    pkView.setVisibility(View.VISIBLE);
                }
                yield kotlin.Unit.INSTANCE;
            }
            default -> {
                SVGAImageView view = (SVGAImageView) this.target;
                boolean isAnimating = view.b;
                // Only when field b is true does it call c() and then d(); otherwise the view is
                // left untouched.
                if (isAnimating) {
                    view.c();
                    view.d();
                }
                yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
