/*
 * Lazy initialisers for the game-center screen, chosen by variant: 0 inflates the view binding, 1
 * returns its top layout, 2 wraps the activity's game adapter in a ConcatAdapter, and any other
 * value reads a boolean launch flag from the intent.
 */
package com.garnozo.mobile.ui.game_center;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GameCenterActivityBinding;

public final class GameCenterLazyAction implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public GameCenterLazyAction(GameCenterActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    public final GameCenterActivity activity;

    @Override
    public final Object invoke() {

        switch (variant) {
            case 0: {
                int i = GameCenterActivity.DEFAULT_INDEX;
                GameCenterActivity host = this.activity;
                LayoutInflater inflater = host.getLayoutInflater();

                // Uses the activity's own inflater; variant 1 reads through getBinding rather than
                // inflating a second time.
                return GameCenterActivityBinding.inflate(inflater);
            }

            case 1: {
                int i = GameCenterActivity.DEFAULT_INDEX;
                return this.activity.getBinding().layoutGameCenterTop;
            }


            case 2: {
                // The adapter is wrapped in a one-element array because ConcatAdapter takes its
                // adapters as varargs.
                RecyclerView.Adapter<?>[] adapterArr = new RecyclerView.Adapter[1];
                RecyclerView.Adapter<?> adapter = this.activity.gameAdapter;

                adapterArr[0] = adapter;
                return new ConcatAdapter(adapterArr);
            }

            default: {
                int i = GameCenterActivity.DEFAULT_INDEX;
                // Falls back to false when the intent has no key_open_use_bean_game extra.
                return Boolean.valueOf(this.activity.getIntent().getBooleanExtra("key_open_use_bean_game", (boolean) false));
            }
        }
    }
}
