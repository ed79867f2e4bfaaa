/*
 * The kinds of ComposeActionEvent a page reacts to: show a toast, the two-way blacklist check,
 * a blacklist add or remove, closing the page, and the received-gift voice.
 */
package com.garnozo.mobile.ui.me.shopping.compose

enum class ComposeActionType {
    ShowToast,
    BlackListBoth,
    BlackListAdd,
    BlackListRemove,
    FinishPage,
    GiftListVoice
}
