/*
 * Binds BaseMvpFragment, with its view and presenter type parameters, to the IRedPackageView
 * contract, and adds no behavior of its own.
 */
package com.garnozo.mobile.room.avroom.fragment.redpackage;

import com.garnozo.mobile.base.fragment.BaseMvpFragment;
import com.garnozo.mobile.presenter.redpackage.IRedPackageView;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.BaseMvpPresenter;

public abstract class BaseValnoToFragment<V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements IRedPackageView {
}
