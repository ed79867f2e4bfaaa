/*
 * Shows the about screen. Everything happens once in onCreate: it sets the layout, sends the
 * toolbar back button to finish the screen and fills the version label from the installed
 * version name.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.ui.me.presenter.MinePresenter;
import com.qualerix.androidx.widget.AppToolBar;
import com.pelridor.xchat_framework.util.config.BasicConfig;

import java.util.Locale;

import mvp.PresenterBinding;
import mine.MineView;

/**
 * 关于我们
 */
@PresenterBinding(MinePresenter.class)
public class AboutActivity extends BaseMvpActivity<MineView, MinePresenter> implements MineView {

    public static final int DEFAULT_CODE = 0;

    public TextView versionText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        versionText = findViewById(R.id.versions);
        TextView textView = findViewById(R.id.about_slogan);
        AppToolBar toolbar = findViewById(R.id.toolbar);
        toolbar.setOnBackBtnListener(v -> finish());
        // The about_version_name string is used as a format pattern with the default locale, and
        // the name returned by BasicConfig.getLocalVersionName fills its placeholder.
        versionText.setText(String.format(Locale.getDefault(), getString(R.string.about_version_name), BasicConfig.getLocalVersionName(getApplication())));
    }
}
