/*
 * Presenter with no behaviour of its own, bound to plain MvpView.
 */
package com.garnozo.mobile.ui.launch.presenter;

import com.pelridor.erban.libcommon.base.MvpView;
import com.pelridor.xchat_core.BaseMvpPresenter;

public class EmptyPresenter extends BaseMvpPresenter<MvpView> {
}
