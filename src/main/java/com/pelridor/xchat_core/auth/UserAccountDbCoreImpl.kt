/*
 * Saves, reads, updates and deletes stored account records through the app database's account DAO.
 * Each write starts at once on IoScheduler.IO and is subscribed with an empty observer, so the
 * caller gets no completion or error back. The query instead returns its stream for the caller to
 * subscribe to, with the work on IoScheduler.IO and the results delivered on
 * QueueViewListener.scheduler().
 */
package com.pelridor.xchat_core.auth

import com.pelridor.xchat_core.roomdb.AppDatabase
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore
import reactive.UserInfoSingle
import resultscheduler.QueueViewListener
import io.reactivex.internal.observers.EmptyCompletableObserver
import workscheduler.IoScheduler

@Suppress("KDocMissingDocumentation")
class UserAccountDbCoreImpl : AbstractBaseCore(), IUserAccountDbCore {

  override fun saveAccount(accountInfo: AccountInfo) {
    AppDatabase.INSTANCE.userAccountDao().saveAccount(accountInfo)
        .subscribeOn(IoScheduler.IO)
        .subscribe(EmptyCompletableObserver())
  }

  override fun queryAllUserAccount(): UserInfoSingle<List<AccountInfo>> {
    return AppDatabase.INSTANCE.userAccountDao().queryAllUserAccount()
        .subscribeOn(IoScheduler.IO)
        .observeOn(QueueViewListener.scheduler())
  }

  override fun deleteAccount(account: Long) {
    AppDatabase.INSTANCE.userAccountDao().deleteAccount(account)
        .subscribeOn(IoScheduler.IO)
        .subscribe(EmptyCompletableObserver())
  }

  override fun updateUserIdAndAvatar(account: Long, userId: String, avatar: String) {
    AppDatabase.INSTANCE.userAccountDao().updateUserIdAndAvatar(account, userId, avatar)
        .subscribeOn(IoScheduler.IO)
        .subscribe(EmptyCompletableObserver())
  }


}
