/*
 * Declares saving a LocalShareBean and looking one up again by its String localKey.
 */
package com.pelridor.xchat_core.roomdb.dao;

import com.pelridor.xchat_core.share.LocalShareBean;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ShareDao {

    Completable save(LocalShareBean localShareBean);

    Single<LocalShareBean> getShareLocalInfo(String localKey);

}
