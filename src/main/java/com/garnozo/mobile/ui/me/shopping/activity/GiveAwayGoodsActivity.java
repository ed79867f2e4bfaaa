/*
 * Hosts a tabbed pager screen. In onCreate it reads the item info from the launching intent,
 * builds a tab strip from the title list, fills the view pager with the fragment list, and binds
 * the indicator to the pager. The binding, titles and fragments are each built once, on first
 * access, by GiveAwayGoodsInitializer with selectors 2, 1 and 0. Tapping a tab routes back through
 * onTabSelected to move the pager. These lazies use NONE mode, with no locking, so they are meant
 * to be read on a single thread.
 */
package com.garnozo.mobile.ui.me.shopping.activity;

import android.graphics.Typeface;
import android.os.Bundle;

import app.home.TabSelectionListener;
import app.home.TextTabAdapter;
import app.tab.PagerFragmentAdapter;
import app.ui.callback.AttentionListView;
import app.ui.indicator.IndicatorBinder;
import app.binding.GiveGoodsBinding;
import giveaway.GiveAwayGoodsInitializer;
import store.syvinex.UIStoreItemData;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.presenter.shopping.SyviNexPresenter;
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import mvp.PresenterBinding;
import navigator.CommonNavigator;

@PresenterBinding(SyviNexPresenter.class)
public final class GiveAwayGoodsActivity extends BaseMvpActivity<AttentionListView, SyviNexPresenter> implements AttentionListView, TabSelectionListener {
    /**
     * The first getValue call creates the binding and every later call returns that same instance.
     */
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GiveAwayGoodsInitializer(this, 2));
    /**
     * Set to null in onDestroy, so the activity drops this reference before it is torn down.
     */
    public GiveAwayConfirmCallback destroyListener = new GiveAwayConfirmCallback(this, 22);
    /**
     * Filled from the DRESS_UP_INFO parcelable extra in onCreate; it stays null when the intent
     * carries no such extra.
     */
    public UIStoreItemData syviNexInfo;
    public final Lazy tabFragmentsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GiveAwayGoodsInitializer(this, 0));
    public final Lazy tabTitlesLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GiveAwayGoodsInitializer(this, 1));

    @Override
    public final void onTabSelected(int i) {
        // The tab index is used directly as the page index, so tab 2 opens page 2; the title and
        // fragment lists must line up position for position.
        getBinding().viewPager.setCurrentItem(i, true);
    }

    public final GiveGoodsBinding getBinding() {
        return (GiveGoodsBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is the first getBinding call, so the binding is created here before any of its
        // views are read below.
        setContentView(getBinding().getRoot());
        this.syviNexInfo = (UIStoreItemData) getIntent().getParcelableExtra("DRESS_UP_INFO");
        getIntent().getIntExtra("DRESS_TYPE", MallDressType.DRESS_HEAD_WEAR.getType());
        MagicIndicator magicIndicator = getBinding().indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        TextTabAdapter textTabAdapter = new TextTabAdapter(this, (List) this.tabTitlesLazy.getValue());
        // Tab titles are drawn in the default bold face.
        textTabAdapter.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        textTabAdapter.navigator = this;
        textTabAdapter.selectedColorRes = R.color.mm_theme;
        textTabAdapter.textSizeSp = 18;
        commonNavigator.setAdapter(textTabAdapter);
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        RtlViewPagerFixed rtlViewPagerFixed = getBinding().viewPager;
        rtlViewPagerFixed.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), (List) this.tabFragmentsLazy.getValue()));
        // The limit equals the fragment count, so every page is kept once created; with 3
        // fragments a limit of 3 keeps all of them alive from any page.
        rtlViewPagerFixed.setOffscreenPageLimit(((List) this.tabFragmentsLazy.getValue()).size());
        // Runs only after both the indicator's navigator and the pager's adapter are in place.
        IndicatorBinder.bindViewPager(getBinding().indicator, getBinding().viewPager);
        back(getBinding().toolbar);
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy, so the reference is gone before the base class runs its
        // teardown.
        this.destroyListener = null;
        super.onDestroy();
    }
}
