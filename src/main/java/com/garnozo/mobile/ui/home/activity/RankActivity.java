/*
 * Hosts the rank screen: it inflates its binding lazily, sets it as the content view, adds a
 * RankFragment to fl_container with the page_index taken from the launching intent, and logs a
 * Firebase event each time onCreate runs. launch starts it on a given page.
 */
package com.garnozo.mobile.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garnozo.mobile.ui.home.fragment.rank.RankFragment;
import com.pelridor.xchat_core.statistic.EventId;

import app.binding.ActivityRankBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

public final class RankActivity extends Hilt_RankActivity {
    public static final int DEFAULT_PAGE_INDEX;

    static {
        DEFAULT_PAGE_INDEX = 0;
    }

    public RankActivity() {
        // LazyThreadSafetyMode.NONE skips synchronisation, which is sound only while the binding
        // is first read on a single thread, here in onCreate.
        Lazy f = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ActivityRankBinding.inflate(getLayoutInflater()));
        this.lazyBinding = f;
    }

    public final Object lazyBinding;

    /**
     * Opens the rank screen on the given page; onCreate hands page_index on to the RankFragment.
     */
    public static void launch(Context context, int pageIndex) {
        context.startActivity(new Intent(context, RankActivity.class).putExtra("page_index", pageIndex));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(((ActivityRankBinding) ((Lazy) this.lazyBinding).getValue()).rootView);
        Pair[] pairArr = new Pair[1];
        // A missing extra falls back to 0; the value is forwarded to the fragment unchanged.
        int i = getIntent().getIntExtra("page_index", 0);
        Pair pageIndexPair = new Pair<>("page_index", Integer.valueOf(i));

        pairArr[0] = pageIndexPair;

        if (savedInstanceState == null) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        RankFragment rankFragment = new RankFragment();
        rankFragment.setArguments(BundleKt.bundleOf(pairArr));
        // The fragment is added with no tag, so it can later be found only by its container id.
        transaction.add(com.garnozo.mobile.R.id.fl_container, rankFragment);
        transaction.commitAllowingStateLoss();
        }
        EventId.onFirebaseEvent("clicks_app_rank_tab_1350");
    }
}
