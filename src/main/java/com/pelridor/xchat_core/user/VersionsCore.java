/*
 * Declares version and sensitive-word requests returning w_2 of Boolean, plus a getter for the
 * word data.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.xchat_framework.coremanager.IBaseCore;

import dl.w_2;

public interface VersionsCore extends IBaseCore {

    w_2<Boolean> requestSensitiveWord();

    w_2<Boolean> checkVersion();

    String getSensitiveWordData();
}
