/*
 * One Google Play purchase waiting for the backend's check. It carries the purchase, its product
 * type (in-app or subscription, which decides consume or acknowledge) and how many checks are
 * left: the wallet screen lowers checkCount each time a check has to be retried and drops the
 * order when none are left.
 */
package billing

import com.android.billingclient.api.Purchase

class OrderInfo(val purchase: Purchase, val productType: String) {
    var checkCount = 3
}
