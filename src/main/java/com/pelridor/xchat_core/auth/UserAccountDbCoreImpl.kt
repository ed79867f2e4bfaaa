/*
 * Saves, reads, updates and deletes stored account records through the app database's account DAO,
 * opened inside each stream so a failure to open it stays in the stream.
 * Each write starts at once on Schedulers.io() and is subscribed with an empty observer, so the
 * caller gets no completion or error back. The query instead returns its stream for the caller to
 * subscribe to, with the work on Schedulers.io() and the results delivered on
 * AndroidSchedulers.mainThread().
 */
package com.pelridor.xchat_core.auth

import com.pelridor.xchat_core.roomdb.AppDatabase
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.schedulers.Schedulers

@Suppress("KDocMissingDocumentation")
class UserAccountDbCoreImpl : AbstractBaseCore(), IUserAccountDbCore {

  override fun saveAccount(accountInfo: AccountInfo) {
    Completable.defer { AppDatabase.INSTANCE.userAccountDao().saveAccount(accountInfo) }
        .subscribeOn(Schedulers.io())
        .subscribe(EmptyCompletableObserver())
  }

  override fun queryAllUserAccount(): Single<List<AccountInfo>> {
    return Single.defer { AppDatabase.INSTANCE.userAccountDao().queryAllUserAccount() }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  override fun deleteAccount(account: Long) {
    Completable.defer { AppDatabase.INSTANCE.userAccountDao().deleteAccount(account) }
        .subscribeOn(Schedulers.io())
        .subscribe(EmptyCompletableObserver())
  }

  override fun updateUserIdAndAvatar(account: Long, userId: String, avatar: String) {
    Completable.defer { AppDatabase.INSTANCE.userAccountDao().updateUserIdAndAvatar(account, userId, avatar) }
        .subscribeOn(Schedulers.io())
        .subscribe(EmptyCompletableObserver())
  }


}
