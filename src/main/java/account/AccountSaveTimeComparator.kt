/*
 * Orders saved accounts newest first, by the time each was saved, so the account used last leads
 * the login screen's list.
 */
package account

import com.pelridor.xchat_core.auth.AccountInfo

class AccountSaveTimeComparator : Comparator<AccountInfo> {
    override fun compare(a: AccountInfo, b: AccountInfo): Int = b.saveTime.compareTo(a.saveTime)
}
