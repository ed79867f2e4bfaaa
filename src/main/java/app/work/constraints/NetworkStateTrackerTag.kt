/*
 * Reads the ConnectivityManager's current network into a NetworkState of connected, validated, the
 * d_2.y result and not-roaming. Validation comes from the active network's capabilities through
 * compat helpers. A SecurityException there is logged and leaves validated false.
 */
package app.work.constraints

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import androidx.work.Logger
import compat.ActiveNetworkCompat
import compat.NetworkCapabilitiesCompat
import network.NetworkState
import org.slf4j.helpers.d_2

private val TAG = Logger.tagWithPrefix("NetworkStateTracker")

internal fun ConnectivityManager.getNetworkState(): NetworkState {
    val activeNetwork = activeNetworkInfo
    // With no active network, the network counts as disconnected, and the last, not-roaming flag
    // below is also false.
    val isConnected = activeNetwork != null && activeNetwork.isConnected
    var validated = false
    try {
        val capabilities = NetworkCapabilitiesCompat.getNetworkCapabilities(
            this,
            ActiveNetworkCompat.getActiveNetwork(this)
        )
        validated = capabilities != null &&
                NetworkCapabilitiesCompat.hasCapability(capabilities, NET_CAPABILITY_VALIDATED)
    } catch (exception: SecurityException) {
        Logger.get().c(TAG, "Unable to validate active network", exception)
    }

    return NetworkState(
        isConnected,
        validated,
        d_2.y(this),
        activeNetwork != null && !activeNetwork.isRoaming
    )
}
