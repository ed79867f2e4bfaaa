/*
 * Presenter with no members of its own; the two callback classes operate on it.
 */
package com.garnozo.mobile.ui.me.setting.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;

public class MessageNotDisturbPresenter extends BaseMvpPresenter<com.pelridor.erban.libcommon.base.MvpView> {
}
