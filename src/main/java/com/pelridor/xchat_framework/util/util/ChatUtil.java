/*
 * Chat helpers of the room screens. checkBanned tells whether the signed-in user is barred from
 * talking in rooms now: the app-info core's banned map marks a ban of everything (BANNED_ALL) or
 * of room chat (BANNED_ROOM); with no core or no map the user is not banned.
 */
package com.pelridor.xchat_framework.util.util;

import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.coremanager.IAppInfoCore;
import com.pelridor.xchat_framework.util.util.json.Json;

public final class ChatUtil {

    private ChatUtil() {
    }

    public static boolean checkBanned() {
        IAppInfoCore core = CoreManager.getCore(IAppInfoCore.class);
        Json banned = core != null ? core.getBannedMap() : null;
        return banned != null
                && (banned.getBooleanValue(IAppInfoCore.BANNED_ALL) || banned.getBooleanValue(IAppInfoCore.BANNED_ROOM));
    }
}
