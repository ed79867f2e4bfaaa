/*
 * Adds a shown flag to queue items for full-screen notice banners; the accessors are final, so
 * subclasses cannot change how the flag is read or written.
 */
package com.pelridor.xchat_core.bean;

import com.pelridor.xchat_core.manager.QueueItem;

public abstract class FullNoticeBanner extends QueueItem {
    private boolean isShow;

    public final boolean isShow() {
        return isShow;
    }

    public final void setShow(boolean show) {
        isShow = show;
    }
}
