/*
 * What the share sheet (ShareBottomSheetDialog) asks its owner to do: share to the user's friends,
 * to their fans, or the page to the outside app picked on the sheet (the chosen platform is set on
 * the Platform singleton first); onShareDismiss is for an owner that reacts to the sheet closing.
 */
package app.ui.share

interface ShareActions {
    fun onShareToFriends()

    fun onShareToFans()

    fun onShareH5()

    fun onShareDismiss()
}
