/*
 * Scroll listener that fades toolbar backgrounds as content scrolls, on one of two screens chosen
 * by variant. Variant 0, on the game-center activity, divides the scroll distance by the toolbar
 * height to get the toolbar alpha, capped at 1. Any other variant, on the rank lucky-gift
 * activity, cross-fades toolbar and header over a fixed 700 px of scroll. The activity field must
 * be of the matching type, because each branch casts it.
 */
package com.garnozo.mobile.ui.game_center;

import android.content.res.Resources;
import android.view.View;

import com.garnozo.mobile.ui.rank.activity.RankLuckyGiftActivity;
import com.pelridor.xchat_core.base.BaseMvvmActivity;

public final class GameCenterScrollListener implements View.OnScrollChangeListener {
    public final int variant;

    public GameCenterScrollListener(BaseMvvmActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    public final BaseMvvmActivity activity;

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        BaseMvvmActivity host = null;
        float alpha;

        switch (variant) {
            case 0: {

                int it = GameCenterActivity.DEFAULT_INDEX;

                host = (GameCenterActivity) this.activity;
                int heightBar = ((GameCenterActivity) host).getBinding().toolbarBg.getHeight();
                float t = Resources.getSystem().getDisplayMetrics().density;
                // The toolbar height is floored at 76 dp, converted with the system display
                // density; at density 3 that is 228 px, so a short or not yet measured toolbar
                // (height 0) still gives a non-zero divisor.
                int heightBarMin = zl.a_2.C(76 * t);
                if (heightBar < heightBarMin) {
                    heightBar = heightBarMin;
                }
                // Example: height 300 and scrollY 150 give alpha 0.5; scrollY 450 gives 1.5, which
                // is then capped at 1.
                alpha = (float) (((float) 1 * ((float) scrollY)) / ((float) heightBar));
                if (alpha > 1) {
                    alpha = (float) 1;
                }
                ((GameCenterActivity) host).getBinding().toolbarBg.setAlpha(alpha);
                break;
            }

            default: {
                int other = RankLuckyGiftActivity.DEFAULT_TAB;
                host = (RankLuckyGiftActivity) this.activity;
                // Example: scrollY 350 gives 0.5, so toolbar and header both show at 0.5; past 700
                // the toolbar is fully opaque and the header fully transparent.
                alpha = (float) scrollY / (float) 700;
                float currentDis = alpha;
                if (currentDis > (float) 1) {
                    ((RankLuckyGiftActivity) host).getBinding().toolbarBg.setAlpha(1f);
                    ((RankLuckyGiftActivity) host).getBinding().headerBg.setAlpha(0f);
                } else {
                    ((RankLuckyGiftActivity) host).getBinding().toolbarBg.setAlpha(currentDis);
                    ((RankLuckyGiftActivity) host).getBinding().headerBg.setAlpha((float) 1 - currentDis);
                }
            }
        }
    }
}
