/*
 * Callback contract for screens that mark room managers. Implementers must supply dismissDialog
 * and finish (the screen gives the toasts), while the result defaults to a no-op.
 */
package com.pelridor.xchat_core.room.view;

import com.pelridor.erban.libcommon.base.BaseView;

public interface IRoomMemberView extends BaseView {

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void markManagerListSuccess(int code, String account){
    }

}
