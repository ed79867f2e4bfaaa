/*
 * View contract for room backgrounds, through which a presenter shows a background list, the
 * currently selected CustomBackgroundInfo, or an empty state.
 */
package com.garnozo.mobile.room.presenter.audio;

import com.pelridor.erban.libcommon.base.MvpView;
import com.pelridor.xchat_core.room.bean.background.CustomBackgroundInfo;

import java.util.List;

public interface RoomBackgroundView extends MvpView {

    void showBackgroundList(List backgrounds);

    void showCurrentBackground(CustomBackgroundInfo backgroundInfo);

    void showEmptyState();
}
