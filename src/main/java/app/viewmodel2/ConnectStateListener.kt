/*
 * Told when the user cancels a pending PK connection from the room's connect-wait panel
 * (PkConnectWaitView's cancel button), after the panel has cleared the ready info and reset itself.
 */
package app.viewmodel2

interface ConnectStateListener {
    fun onCancelConnectState()
}
