/*
 * Holds the saved login accounts for the login screen and the switch-account dialogs. loadAccounts
 * reads every stored account from the account database off the main thread and hands them to
 * AccountListFunction, which filters, sorts and publishes them to accounts (read as
 * accountLiveData). isMyself and authCore let a tapped account open the main screen or log in.
 */
package account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelridor.xchat_core.auth.AccountInfo
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.auth.IUserAccountDbCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AccountListViewModel : ViewModel() {

    val accounts = MutableLiveData<List<AccountInfo>>()

    @JvmField
    val accountLiveData: LiveData<List<AccountInfo>> = accounts

    val authCore: IAuthCore = CoreManager.getCore(IAuthCore::class.java)

    private val disposables = CompositeDisposable()

    fun isMyself(uid: Long): Boolean = authCore.isMySelf(uid)

    /** includeEmpty adds a blank account at the end of the list (the dialogs' "another account" row). */
    fun loadAccounts(includeEmpty: Boolean) {
        val publish = AccountListFunction(includeEmpty, this)
        disposables.add(
            CoreManager.getCore(IUserAccountDbCore::class.java).queryAllUserAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ publish.invoke(it) }, { publish.invoke(emptyList()) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
