/*
 * Gives access to a room screen's three overlay views through one interface: the queued full-width
 * banner, the full-screen animation and the game notice.
 */
package com.garnozo.mobile.room.presenter;

import com.garnozo.mobile.room.avroom.widget.queuesvga.FullScreenAnimView;
import com.garnozo.mobile.room.avroom.widget.queuesvga.ScreenGameNoticeView;
import com.garnozo.mobile.room.avroom.widget.queuesvga.banner.FullBannerQueueView;

public interface RoomAnimViews {


    FullBannerQueueView getBannerQueueView();

    FullScreenAnimView getFullScreenAnimView();

    ScreenGameNoticeView getGameNoticeView();
}
