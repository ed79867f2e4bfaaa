/*
 * Declares version and sensitive-word requests returning Single of Boolean, plus a getter for the
 * word data.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.xchat_framework.coremanager.IBaseCore;

import io.reactivex.Single;

public interface VersionsCore extends IBaseCore {

    Single<Boolean> requestSensitiveWord();

    Single<Boolean> checkVersion();

    String getSensitiveWordData();
}
