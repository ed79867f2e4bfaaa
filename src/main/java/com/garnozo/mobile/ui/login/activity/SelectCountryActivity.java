/*
 * Country picker that shows countries from the local cache and asks the presenter for them when
 * the cache is empty. It returns the tapped CountryInfo to the caller under the "selectedCountry"
 * extra. It opens either through start() with a request code or through SelectCountryContract,
 * whose parseResult also saves the choice with DemoCache. Paging is off, so loadNextData only
 * shows the same list again.
 */
package com.garnozo.mobile.ui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpListActivity;
import com.garnozo.mobile.presenter.login.CertViewDispatcher;
import com.garnozo.mobile.presenter.login.ILoginMvpView;
import com.garnozo.mobile.presenter.login.LoginPresenter;
import com.garnozo.mobile.presenter.login.LoginViewDispatcher;
import com.garnozo.mobile.ui.login.adapter.SelectCountryAdapter;
import com.pelridor.xchat_core.DemoCache;
import com.pelridor.xchat_core.auth.SmsFilterInfo;
import com.pelridor.xchat_core.home.CountryInfo;

import java.util.List;

import analytics.FirebaseTracker;
import contract.ResultContract;
import mvp.PresenterBinding;
import util.ListUtils;

/**
 * 选择国家（地区）页面
 */
@PresenterBinding(LoginPresenter.class)
public class SelectCountryActivity extends BaseMvpListActivity<SelectCountryAdapter, ILoginMvpView, LoginPresenter>
        implements ILoginMvpView {

    /**
     * Filled from the cache on first load; a raw List of country entries.
     */
    private List countryList;

    public static void start(Activity activity) {
        // The caller receives the result in onActivityResult with request code 10001.
        activity.startActivityForResult(new Intent(activity, SelectCountryActivity.class), 10001);
    }

    @Override
    protected SelectCountryAdapter createAdapter() {
        return new SelectCountryAdapter();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected void onBindListeners() {
        // The activity is its own item-click listener; clicks land in onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void loadFirstPage() {
        FirebaseTracker.logEvent("access_countrypage");
        loadCountryList();
    }

    @Override
    public void loadNextData() {
        loadCountryList();
    }

    /**
     * Trace: on the first call the field is empty, so DemoCache is read. If the cache is empty the
     * presenter is asked, and its answer arrives in onGetCountryListResult, which shows it without
     * storing it here, so the next call reads the cache again. A non-empty cache result is kept
     * and shown again on later calls.
     */
    private void loadCountryList() {
        if (ListUtils.isEmpty(countryList)) {
            countryList = DemoCache.readCountryInfo();
            //第一次读取缓存
            if (ListUtils.isEmpty(countryList)) {
                getMvpPresenter().getCountryList();
            } else {
                showListData(countryList);
            }
        } else {
            showListData(countryList);
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.please_select_country);
    }

    @Override
    public void onGetCountryListResult(List countryInfoList) {
        showListData(countryInfoList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards the get(position) below against an empty list.
        if (isListEmpty())
            return;
        Intent intent = new Intent();
        // The key must match the one read in parseResult.
        intent.putExtra("selectedCountry", (CountryInfo) this.adapter.getData().get(position));//重复点击每次都会创建intent
        this.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onReloadData() {
        // Reload always asks the presenter and skips the cache.
        getMvpPresenter().getCountryList();
    }

    @Override
    public void onCheckDeviceLoginSuccess() {
        LoginViewDispatcher.dispatchCheckDeviceLoginSuccess(this);
    }


    public static class SelectCountryContract extends ResultContract {

        @Override
        public Intent createIntent(Context context, Object input) {
            // The input must be a String or null; any other type makes the cast throw
            // ClassCastException.
            return buildIntent(context, (String) input);
        }

        public Intent buildIntent(Context context, String uid) {
            return new Intent(context, SelectCountryActivity.class);
        }

        @Override
        public CountryInfo parseResult(int resultCode, Intent intent) {
            // With no intent, for example after the user backs out, this returns null and saves
            // nothing.
            if (intent == null) return null;
            CountryInfo info = intent.getParcelableExtra("selectedCountry");
            // resultCode is not consulted; whatever getParcelableExtra returns, which may be null,
            // is saved and returned.
            DemoCache.saveSelectCountryInfo(info);
            return info;
        }
    }

    /**
     * These callbacks have no local logic and only forward to the shared dispatchers.
     */
    @Override
    public void onFilterSmsSuccess(SmsFilterInfo smsFilterInfo) {
        LoginViewDispatcher.dispatchFilterSmsSuccess(this, smsFilterInfo);
    }

    @Override
    public void onGetVerifyCodeSuccess() {
        LoginViewDispatcher.dispatchGetVerifyCodeSuccess(this);
    }

    @Override
    public void onForgetPwdModifySuccessResult() {
        LoginViewDispatcher.dispatchForgetPwdModifySuccessResult(this);
    }

    @Override
    public void onGetFacebookBindInfoResult(List currentMobileList) {
        LoginViewDispatcher.dispatchGetFacebookBindInfoResult(this, currentMobileList);
    }

    @Override
    public void onInitCheckUserInfoSuccess(boolean isSuccess) {
        CertViewDispatcher.dispatchInitCheckUserInfoSuccess(this, isSuccess);
    }

    @Override
    public void onInitCheckUserInfoFail(String err) {
        CertViewDispatcher.dispatchInitCheckUserInfoFail(this, err);
    }

    @Override
    public void onFaceBookDisable() {
        LoginViewDispatcher.dispatchFaceBookDisable(this);
    }
}
