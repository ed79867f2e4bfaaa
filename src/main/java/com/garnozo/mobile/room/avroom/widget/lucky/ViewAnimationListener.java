/*
 * One animation listener shared by unrelated views, where the mode fixes the view's real type.
 * Mode 0 is a LuckyGiftView, 1 a LuckyPoundBannerView, and any other value a ValnoToBannerView
 * (the AutoRotateImageView's mode 2 is com.garnozo.mobile.view.AutoRotateAnimationListener). Passing a view that does not match its mode throws
 * ClassCastException at the cast. At start the gift and banner views become visible. At end they
 * are hidden, and the two banner views also clear their current banner and showing flag, then call
 * showNextBanner.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

import android.view.View;
import android.view.animation.Animation;

import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToBannerView;

public final class ViewAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final int mode;

    public ViewAnimationListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    private final void onGiftViewRepeat(Animation animation) {}

    private final void onPoundBannerRepeat(Animation animation) {}

    private final void onRotateStart(Animation animation) {}

    private final void onRotateEnd(Animation animation) {}

    private final void onBagBannerRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                ((LuckyGiftView) this.view).setVisibility(View.GONE);
                return;
            case 1:
                {
                    // The banner is cleared and marked as not showing before showNextBanner runs.
                    // The binding's svgaView gets c() and d() first, and the view's own animation
                    // is cleared.
                    LuckyPoundBannerView bannerView = (LuckyPoundBannerView) this.view;
                    bannerView.setCurrentBanner(null);
                    bannerView.setShowingBanner(false);
                    bannerView.getBinding().svgaView.c();
                    bannerView.getBinding().svgaView.d();
                    bannerView.clearAnimation();
                    bannerView.setVisibility(View.GONE);
                    bannerView.showNextBanner();
                    return;
                }
            default:
                {
                    ValnoToBannerView bagBannerView = (ValnoToBannerView) this.view;
                    // The marquee tips view may be null, so the selected state is reset only when
                    // such a view exists.
                    View selectableView = bagBannerView.getTipsView();
                    if (selectableView != null) {
                        selectableView.setSelected(false);
                    }
                    bagBannerView.setVisibility(View.GONE);
                    bagBannerView.setCurrentInfo(null);
                    bagBannerView.setShowing(false);
                    bagBannerView.clearAnimation();
                    // As with the pound banner, the state is reset before showNextBanner so it runs
                    // with no current banner.
                    bagBannerView.showNextBanner();
                    break;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (mode) {
            case 0:
            case 1:
                break;
            // The bag banner ignores repeats.
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0:
                ((LuckyGiftView) view).setVisibility(View.VISIBLE);
                return;
            case 1:
                ((LuckyPoundBannerView) view).setVisibility(View.VISIBLE);
                return;
            default:
                ((ValnoToBannerView) view).setVisibility(View.VISIBLE);
                break;
        }
    }
}
