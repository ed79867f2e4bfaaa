/*
 * Reads and writes detailed UserInfo through the userDao of the shared AppDatabase instance.
 * Queries hand their result back to the caller, while saves finish inside this class.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.xchat_core.roomdb.AppDatabase;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;

import io.reactivex.Single;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import kl.f_2;

public class UserDbCoreImpl extends AbstractBaseCore implements IUserDbCore {
    public UserDbCoreImpl(){}

    @Override
    public Single<UserInfo> queryDetailUserInfo(long uid) {
        // Nothing in this method consumes the returned value after the d and a calls; the caller
        // must use it to get the UserInfo.
        return AppDatabase.Companion.getINSTANCE().userDao().getUserInfo(uid).d(f_2.b)
                .a(el.b_2.a());
    }

    @Override
    public void saveDetailUserInfo(UserInfo useInfo) {
        io.reactivex.internal.operators.completable.d_2 subscribed = AppDatabase.Companion.getINSTANCE().userDao()
                .saveUserInfo(useInfo).c(f_2.b);
        dl.a_2 observed = new io.reactivex.internal.operators.completable.d_2(subscribed, el.b_2.a(), 0);
        // Passing a CallbackCompletableObserver subscribes within this method, so callers get no
        // completion or error signal; both outcomes go to the empty handlers below.
        observed.a(new CallbackCompletableObserver(UserDbCoreImpl::onSaveError, UserDbCoreImpl::onSaveComplete));
    }

    // The save result is not acted upon.
    private static void onSaveError(Throwable err) {

    }

    private static void onSaveComplete() {

    }
}
