/*
 * Callback contract for screens that mark room managers. Implementers must supply dismissDialog
 * and finish, while toasts and the result default to no-ops.
 */
package com.pelridor.xchat_core.room.view;

import com.pelridor.erban.libcommon.base.BaseView;

public interface IRoomMemberView extends BaseView {

    @Override
    default void toast(int resId) {
    }

    @Override
    default void toast(String msg){
    }

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void markManagerListSuccess(int code, String account){
    }

}
