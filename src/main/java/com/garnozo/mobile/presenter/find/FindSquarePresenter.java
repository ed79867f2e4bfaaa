/*
 * Presenter typed to IFindSquareView that adds nothing beyond what BaseMvpPresenter provides.
 */
package com.garnozo.mobile.presenter.find;

import com.pelridor.xchat_core.BaseMvpPresenter;

public class FindSquarePresenter extends BaseMvpPresenter<IFindSquareView> {

}
