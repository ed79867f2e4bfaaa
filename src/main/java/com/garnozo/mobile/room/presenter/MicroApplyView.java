/*
 * A view type with no members of its own; MicroApplyListPresenter binds to it.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.erban.libcommon.base.BaseView;

public interface MicroApplyView extends BaseView {
}
