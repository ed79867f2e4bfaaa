/*
 * Builds the account list that vm exposes. It filters the incoming accounts through three
 * FunctionDispatcher predicates, sorts them with AccountSaveTimeComparator and publishes the
 * result to vm.accounts.
 */
package account

import com.garnozo.mobile.FunctionDispatcher
import com.pelridor.xchat_core.auth.AccountInfo

class AccountListFunction(
    private val includeEmpty: Boolean,
    private val vm: AccountListViewModel
) : Function1<List<AccountInfo>, Unit> {

    override fun invoke(p1: List<AccountInfo>) {
        val list = p1
            .asSequence()
            .filter(FunctionDispatcher(9))
            .filter(FunctionDispatcher(10))
            .filterNot(FunctionDispatcher(11))
            .sortedWith(AccountSaveTimeComparator())
            .toMutableList()

        // The blank AccountInfo is appended after sorting, so it always sits last.
        if (includeEmpty) {
            list.add(AccountInfo())
        }
        vm.accounts.value = list
    }
}
