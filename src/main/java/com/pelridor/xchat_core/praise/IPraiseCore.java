/*
 * The like (praise) core: like or unlike a user and ask whether the signed-in user likes one;
 * results reach IPraiseClient listeners.
 */
package com.pelridor.xchat_core.praise;

import com.pelridor.xchat_framework.coremanager.IBaseCore;

public interface IPraiseCore extends IBaseCore {

    void praise(String likedUid);

    void cancelPraise(String canceledUid, boolean showNotice);

    void isPraised(String isLikeUid);
}
