/*
 * Defines the listener contract for version-update prompts; the constant holds the callback's
 * method name for notification by name.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.xchat_core.user.bean.CheckUpdateBean;
import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface VersionsCoreClient extends ICoreClient {

    String METHOD_VERSION_UPDATE_DIALOG = "onVersionUpdateDialog";

    void onVersionUpdateDialog(CheckUpdateBean bean);
}
