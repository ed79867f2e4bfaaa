/*
 * Picks the dialog for a LianMicroStatusInfo by its status. Status 1 gives the apply dialog and 2
 * the wait dialog. Any other value gives the close dialog, which receives only the message and no
 * listener. The interface carries the three button callbacks.
 */
package com.garnozo.mobile.room.dialog;

import com.garnozo.mobile.base.fragment.BaseDialogFragment;
import com.pelridor.xchat_core.room.bean.LianMicroStatusInfo;

public abstract class LianMicroDialogFactory {

    public static BaseDialogFragment createDialog(
            LianMicroStatusInfo info, LianMicroActionListener listener) {
        int status = info.getStatus();
        switch (status) {
            case 1:
                return LianMicroApplyDialog.newInstance(info, listener);
            case 2:
                return LianMicroWaitDialog.newInstance(info, listener);
            default:
                return LianMicroCloseDialog.newInstance(info.getMessage());
        }
    }

    public interface LianMicroActionListener {
        void onApplyClick();

        void onWaitClick();

        void onCloseClick();
    }
}
