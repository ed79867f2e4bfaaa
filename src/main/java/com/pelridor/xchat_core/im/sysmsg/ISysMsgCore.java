/*
 * The IM system-message core: LigoLiveApplication switches its observer on at start.
 */
package com.pelridor.xchat_core.im.sysmsg;

import com.pelridor.xchat_framework.coremanager.IBaseCore;

public interface ISysMsgCore extends IBaseCore {

    void registSystemMessageObserver(boolean register);
}
