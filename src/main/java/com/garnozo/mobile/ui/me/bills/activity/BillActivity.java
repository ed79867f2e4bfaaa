/*
 * Shows the user's bills as three swipeable pages (expense gifts, recharge records and game
 * records), with a tab strip kept in step with the pager. onCreate inflates the layout, initView
 * builds the fragments, tabs, navigator and pager adapter, and initListeners wires tab taps and
 * the back button. As the view bound to ChargePresenter, it passes every list and wallet callback
 * straight to the static helpers BillViewHelper and WalletView, with itself as the target and no
 * local state.
 */
package com.garnozo.mobile.ui.me.bills.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import billing.BillView;
import billing.BillViewHelper;
import billing.WalletView;
import app.indicator.MagicIndicatorBinder;
import mvp.PresenterBinding;
import navigator.TabNavigator;
import pager.FragmentListAdapter;
import pay.PayChannel;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.ui.home.adpater.ScaleTabAdapter;
import com.garnozo.mobile.ui.me.bills.fragment.BillExpenseMvpFragment;
import com.garnozo.mobile.ui.me.bills.fragment.BillGameMvpFragment;
import com.garnozo.mobile.ui.me.bills.fragment.BillRechargeMvpFragment;
import com.garnozo.mobile.ui.me.wallet.presenter.ChargePresenter;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.AppToolBar;
import com.pelridor.xchat_core.home.TabInfo;
import com.pelridor.xchat_core.pay.bean.WalletInfo;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(ChargePresenter.class)
public class BillActivity extends BaseMvpActivity<BillView, ChargePresenter>
    implements BillView, ScaleTabAdapter.OnItemClickListener {
  private ViewPager viewPager;
  private AppToolBar toolbar;
  private ScaleTabAdapter tabAdapter;

  private void initView() {
    MagicIndicator indicator = findViewById(R.id.mi_bill_indicator);
    toolbar = findViewById(R.id.toolbar);
    viewPager = findViewById(R.id.vp_bill);

    // Page order must match the tab order below, because a tapped tab's position is used directly
    // as the pager index.
    List fragments = new ArrayList<>(3);
    fragments.add(BillExpenseMvpFragment.newInstance());
    fragments.add(BillRechargeMvpFragment.newInstance());
    fragments.add(BillGameMvpFragment.newInstance());

    List items = new ArrayList<>();
    // The TabInfo ids 1 to 3 play no part in navigation; onItemClicked relies on the list
    // positions 0 to 2.
    items.add(new TabInfo(1, getString(R.string.bill_expenses_gift)));
    items.add(new TabInfo(2, getString(R.string.bill_charge_record)));
    items.add(new TabInfo(3, getString(R.string.bill_game_record)));
    tabAdapter = new ScaleTabAdapter(this, items);
    tabAdapter.setSelectedColorRes(R.color.mm_theme);
    tabAdapter.setTextSizeSp(16);

    TabNavigator navigator = new TabNavigator(this);
    navigator.setAdjustMode(true);
    navigator.setAdapter(tabAdapter);
    indicator.setNavigator(navigator);

    LinearLayout titleContainer = navigator.getTitleContainer();
    // Dividers are drawn only between tab titles, never before the first or after the last.
    titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

    FragmentListAdapter fragmentListAdapter =
        new FragmentListAdapter(getSupportFragmentManager(), fragments);
    viewPager.setAdapter(fragmentListAdapter);
    // With three pages, a limit of items.size() = 3 keeps every fragment attached, so switching
    // tabs does not destroy and recreate them.
    viewPager.setOffscreenPageLimit(items.size());

    // Links the indicator to the pager so swiping moves the indicator. Taps on tabs move the pager
    // through onItemClicked.
    MagicIndicatorBinder.bindToViewPager(indicator, viewPager);
  }

  private void initListeners() {
    tabAdapter.setOnItemClickListener(this);
    toolbar.setOnBackBtnListener(this::onBackClicked);
  }

  private void onBackClicked(View view) {
    finish();
  }

  /**
   * Starts the screen with a plain Intent that carries no extras.
   */
  public static void start(Context context) {
    Intent intent=new Intent(context, BillActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void onDataLoaded(List items) {
    // List callbacks are passed on unchanged to BillViewHelper, with this activity as the target.
    BillViewHelper.onDataLoaded(this, items);
  }

  @Override
  public void onMoreDataLoaded(List items) {
    BillViewHelper.onMoreDataLoaded(this, items);
  }

  @Override
  public void onRefreshedData(List items) {
    BillViewHelper.onRefreshedData(this, items);
  }

  @Override
  public void onEmptyData(List items) {
    BillViewHelper.onEmptyData(this, items);
  }

  @Override
  public void onItemClicked(int position) {
    // position is the tapped tab's index. It equals the page index because the tab and fragment
    // lists share one order.
    viewPager.setCurrentItem(position);
  }

  @Override
  public void onWalletLoaded(WalletInfo info) {
    // Wallet and payment callbacks go to WalletView the same way, and this activity keeps none of
    // their results.
    WalletView.onWalletLoaded(this, info);
  }

  @Override
  public void onPaymentResult(String result, String message, String status,
      String orderNo) {
    WalletView.onPaymentResult(this, result, message, status, orderNo);
  }

  @Override
  public void onOrderResult(String result, String message, String orderNo, String code) {
    WalletView.onOrderResult(this, result, message, orderNo, code);
  }

  @Override
  public void onRequestFailed(PayChannel payChannel, String throwable) {
    WalletView.onRequestFailed(this, payChannel, throwable);
  }

  @Override
  public void onChargeFailed(PayChannel payChannel, String message) {
    WalletView.onChargeFailed(this, payChannel, message);
  }

  @Override
  public void onError(String message) {
    WalletView.onError(this, message);
  }

  @Override
  public void onToast(String msg) {
    WalletView.onToast(this, msg);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bill);
    initView();
    // initListeners must follow initView, because tabAdapter and toolbar stay null until initView
    // assigns them.
    initListeners();
  }
}
