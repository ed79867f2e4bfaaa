/*
 * Ties a BillingManager to its screen's lifecycle: when the screen is destroyed the manager is
 * destroyed too (pending work dropped, the billing connection ended).
 */
package app.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BillingLifecycleObserver(private val manager: BillingManager) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        manager.isActive = false
        BillingManager.destroy(manager)
        owner.lifecycle.removeObserver(this)
    }
}
