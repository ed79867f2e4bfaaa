/*
 * Presenter for a BaseViewContract view; the constructor builds one MedalRepository with argument
 * 0 and keeps it in the final model field.
 */
package com.garnozo.mobile.ui.message.presenter;

import app.mvp2.BaseViewContract;

import com.pelridor.xchat_core.BaseMvpPresenter;

import repository.MedalRepository;

public final class MessageSettingPresenter extends BaseMvpPresenter<BaseViewContract> {
    public final MedalRepository model;

    public MessageSettingPresenter() {
        model = new MedalRepository(0);
    }

}
