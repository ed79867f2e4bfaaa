/*
 * Exposes three overlay widgets of a room screen through one interface with no defaults: the game
 * notice view, the full banner queue view and the full-screen animation wrapper.
 */
package com.garnozo.mobile.room.presenter;

import com.garnozo.mobile.room.avroom.widget.queuesvga.FullScreenAnimWrapper;
import com.garnozo.mobile.room.avroom.widget.queuesvga.ScreenGameNoticeView;
import com.garnozo.mobile.room.avroom.widget.queuesvga.banner.FullBannerQueueView;

public interface QueueViewProvider {
    ScreenGameNoticeView getScreenGameNoticeView();

    FullBannerQueueView getBannerQueueView();

    FullScreenAnimWrapper getFullScreenAnimWrapper();
}
