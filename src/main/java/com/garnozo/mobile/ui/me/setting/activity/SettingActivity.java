/*
 * Runs the settings screen. onCreate inflates the binding, starts a version check and wires each
 * row to a SettingClickListener. The check's result arrives later through onVersionUpdateDialog, a
 * CoreEvent handler registered for VersionsCoreClient. The presenter drives the phone and password
 * flows by calling back into onPhoneCheckSuccess, onPhoneCheckFail, onCheckPwd and onPwdState,
 * each of which either starts another activity or calls the presenter. A
 * language change or a login event finishes the screen.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.content.Intent;
import android.os.Bundle;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.ui.home.dialog.AppUpgradeDialog;
import com.garnozo.mobile.ui.me.presenter.MinePresenter;
import com.pelridor.xchat_core.auth.AccountInfo;
import com.pelridor.xchat_core.auth.IAuthClient;
import com.pelridor.xchat_core.setting.ILanguageClient;
import com.pelridor.xchat_core.user.VersionsCore;
import com.pelridor.xchat_core.user.VersionsCoreClient;
import com.pelridor.xchat_core.user.bean.CheckUpdateBean;
import com.pelridor.xchat_framework.coremanager.CoreEvent;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.config.BasicConfig;

import app.binding.SettingsBinding2;
import mine.MineView;
import mvp.PresenterBinding;

/**
 * 设置
 */
@PresenterBinding(MinePresenter.class)
public class SettingActivity extends BaseMvpActivity<MineView, MinePresenter> implements MineView {

    public static final int DEFAULT_CODE = 0;

    public SettingsBinding2 binding;
    public boolean isBound;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setOnBackBtnListener(new SettingClickListener(this, 0));
        // The label set on the next line shows the local version until onVersionUpdateDialog, if
        // it fires, overwrites it with checkUpdateBean.getVersion().
        CoreManager.getCore(VersionsCore.class).checkVersion();
        binding.versionTv.setText("V" + BasicConfig.getLocalVersionName(this));
        // clearCacheLl gets both this long-click listener and a separate click listener below.
        binding.clearCacheLl.setOnLongClickListener(new com.chad.library.adapter.base.UnhandledLongClickListener(this, 2));
        // Every row below gets its own SettingClickListener with type 1; only the toolbar back
        // button uses type 0.
        binding.tvLanguage.setOnClickListener(new SettingClickListener(this, 1));
        binding.bindingLl.setOnClickListener(new SettingClickListener(this, 1));
        binding.clearCacheLl.setOnClickListener(new SettingClickListener(this, 1));
        binding.aboutMeLl.setOnClickListener(new SettingClickListener(this, 1));
        binding.userAgreementLl.setOnClickListener(new SettingClickListener(this, 1));
        binding.logoutTv.setOnClickListener(new SettingClickListener(this, 1));
        binding.rlyPassword.setOnClickListener(new SettingClickListener(this, 1));
        binding.tvSwitchAccount.setOnClickListener(new SettingClickListener(this, 1));
    }

    @Override
    public final void onPhoneCheckSuccess() {
        // With isBound set, the open dialog is dismissed and BinderPhoneActivity opens with the
        // extra hasBand set to 1. Otherwise the presenter's checkPwd decides what comes next.
        if (isBound) {
            getDialogManager().dismissDialog();
            Intent intent = new Intent(this, BinderPhoneActivity.class);
            intent.putExtra("hasBand", 1);
            startActivity(intent);
        } else {
            getMvpPresenter().checkPwd();
        }
    }

    @Override
    public final void onPhoneCheckFail() {
        startActivity(new Intent(this, BinderPhoneActivity.class));
    }

    @Override
    public final void onCheckPwd(Boolean hasPsd) {
        if (Boolean.TRUE.equals(hasPsd)) {
            startActivity(new Intent(this, ResetPwdActivity.class));
        } else {
            startActivity(new Intent(this, SetPwdActivity.class));
        }
    }

    @Override
    public final void onPwdState(int resetPwdType) {
        // Type 1 opens ResetBindPhoneActivity, 2 and 3 both open ResetPwdActivity, and any other
        // value does nothing.
        switch (resetPwdType) {
            case 1:
                startActivity(new Intent(this, ResetBindPhoneActivity.class));
                break;
            case 2:
            case 3:
                startActivity(new Intent(this, ResetPwdActivity.class));
                break;
            default:
                break;
        }
    }

    @CoreEvent(coreClientClass = VersionsCoreClient.class)
    public void onVersionUpdateDialog(CheckUpdateBean checkUpdateBean) {
        if (checkUpdateBean == null) return;
        // The version text is replaced even when the status says the app is already the latest.
        binding.versionTv.setText(checkUpdateBean.getVersion());
        int status = checkUpdateBean.getStatus();
        if (status == 1) {//已经是最新版本
            toast(getString(R.string.setting_is_latest_version));
            return;
        }
        // Any status other than 1 reaches this point; for example, status 2 shows the upgrade
        // dialog with the whole bean passed under KEY_INFO.
        AppUpgradeDialog updateDialog = new AppUpgradeDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_INFO", checkUpdateBean);
        updateDialog.setArguments(bundle);
        showDialogFragment(updateDialog);
    }

    /**
     * 语言设置监听
     */
    @CoreEvent(coreClientClass = ILanguageClient.class)
    public void languageModify() {
        finish();
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogin(AccountInfo info) {
        finish();
    }
}
