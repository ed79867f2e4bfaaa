/*
 * Base of the app's presenters: keeps the attached view under its own type V (null while no
 * screen is attached, so late results are dropped) and gives the signed-in user's id and cached
 * profile and string lookup to the presenters built on it.
 */
package com.pelridor.xchat_core;

import androidx.annotation.StringRes;

import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.MvpView;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.config.BasicConfig;

public class BaseMvpPresenter<V extends MvpView> extends BasePresenter {

    protected V mMvpView;

    @Override
    @SuppressWarnings("unchecked")
    public void attachMvpView(MvpView view) {
        super.attachMvpView(view);
        this.mMvpView = (V) view;
    }

    @Override
    public void detachMvpView() {
        super.detachMvpView();
        this.mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public long getCurrentUserId() {
        return CoreManager.getCore(IAuthCore.class).getCurrentUid();
    }

    public UserInfo getCurrentUserInfo() {
        return CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
    }

    /** Whether uid is the signed-in user. */
    public boolean isMyself(long uid) {
        return CoreManager.getCore(IAuthCore.class).isMySelf(uid);
    }

    public boolean isMyself(String uid) {
        return CoreManager.getCore(IAuthCore.class).isMySelf(uid);
    }

    public String getString(@StringRes int resId) {
        return BasicConfig.INSTANCE.getAppContext().getString(resId);
    }

    /** The string with its format arguments filled in (e.g. a length limit). */
    public String getString(@StringRes int resId, Object... formatArgs) {
        return BasicConfig.INSTANCE.getAppContext().getString(resId, formatArgs);
    }
}
