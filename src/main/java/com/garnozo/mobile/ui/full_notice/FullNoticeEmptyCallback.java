/*
 * OK listener that does nothing; TakePhotoResultHandler passes it to the tip dialog.
 */
package com.garnozo.mobile.ui.full_notice;

import dialog.OkDialogListener;

public final class FullNoticeEmptyCallback implements OkDialogListener {
    @Override // dialog.OkDialogListener
    public final void onOk() {
    }
}
