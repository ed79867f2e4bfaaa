/*
 * Reads and writes detailed UserInfo through the userDao of the shared AppDatabase instance.
 * Queries hand their result back to the caller, while saves finish inside this class.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.xchat_core.roomdb.AppDatabase;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.schedulers.Schedulers;

public class UserDbCoreImpl extends AbstractBaseCore implements IUserDbCore {
    public UserDbCoreImpl(){}

    @Override
    public Single<UserInfo> queryDetailUserInfo(long uid) {
        // Nothing in this method consumes the returned value after the subscribeOn and observeOn
        // calls; the caller must use it to get the UserInfo.
        // The database opens inside the stream, so a failure to open it reaches the caller's error path.
        return Single.defer(() -> AppDatabase.Companion.getINSTANCE().userDao().getUserInfo(uid)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveDetailUserInfo(UserInfo useInfo) {
        Completable subscribed = Completable.defer(() -> AppDatabase.Companion.getINSTANCE().userDao()
                .saveUserInfo(useInfo)).subscribeOn(Schedulers.io());
        Completable observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        // Passing a CallbackCompletableObserver subscribes within this method, so callers get no
        // completion or error signal; both outcomes go to the empty handlers below.
        observed.subscribe(new CallbackCompletableObserver(UserDbCoreImpl::onSaveError, UserDbCoreImpl::onSaveComplete));
    }

    // The save result is not acted upon.
    private static void onSaveError(Throwable err) {

    }

    private static void onSaveComplete() {

    }
}
