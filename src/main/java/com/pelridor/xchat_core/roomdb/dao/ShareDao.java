/*
 * Declares saving a LocalShareBean and looking one up again by its String localKey.
 */
package com.pelridor.xchat_core.roomdb.dao;

import com.pelridor.xchat_core.share.LocalShareBean;

import dl.DelayedRunnable;
import dl.UserInfoSingle;

public interface ShareDao {

    DelayedRunnable save(LocalShareBean localShareBean);

    UserInfoSingle<LocalShareBean> getShareLocalInfo(String localKey);

}
