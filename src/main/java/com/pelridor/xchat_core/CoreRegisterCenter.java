/*
 * Registers each core interface with its implementation in CoreFactory, so that
 * CoreManager.getCore(interface) can build it on first use. LigoLiveApplication calls
 * registerCore() once at start, before any core is looked up.
 */
package com.pelridor.xchat_core;

import com.pelridor.xchat_core.auth.AuthCoreImpl;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.auth.IUserAccountDbCore;
import com.pelridor.xchat_core.auth.UserAccountDbCoreImpl;
import com.pelridor.xchat_core.file.FileStorageCoreImpl;
import com.pelridor.xchat_core.file.IFileCore;
import com.pelridor.xchat_core.gift.GiftCoreImpl;
import com.pelridor.xchat_core.gift.IGiftCore;
import com.pelridor.xchat_core.im.friend.IIMFriendCore;
import com.pelridor.xchat_core.im.friend.IMFriendCoreImpl;
import com.pelridor.xchat_core.im.login.IIMLoginCore;
import com.pelridor.xchat_core.im.login.IMLoginCoreImpl;
import com.pelridor.xchat_core.im.message.IIMMessageCore;
import com.pelridor.xchat_core.im.message.IMMessageCoreImpl;
import com.pelridor.xchat_core.im.notification.INotificationCore;
import com.pelridor.xchat_core.im.notification.NotificationCoreImpl;
import com.pelridor.xchat_core.im.room.IIMRoomCore;
import com.pelridor.xchat_core.im.room.IMRoomCoreImpl;
import com.pelridor.xchat_core.im.state.IPhoneCallStateCore;
import com.pelridor.xchat_core.im.state.PhoneCallStateCoreImpl;
import com.pelridor.xchat_core.im.sysmsg.ISysMsgCore;
import com.pelridor.xchat_core.im.sysmsg.SysMsgCoreImpl;
import com.pelridor.xchat_core.pay.IPayCore;
import com.pelridor.xchat_core.pay.PayCoreImpl;
import com.pelridor.xchat_core.player.IPlayerCore;
import com.pelridor.xchat_core.player.PlayerCoreImpl;
import com.pelridor.xchat_core.praise.IPraiseCore;
import com.pelridor.xchat_core.praise.PraiseCoreImpl;
import com.pelridor.xchat_core.room.face.FaceCoreImpl;
import com.pelridor.xchat_core.room.face.IFaceCore;
import com.pelridor.xchat_core.share.IShareCore;
import com.pelridor.xchat_core.share.ShareCoreImpl;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.IUserDbCore;
import com.pelridor.xchat_core.user.UserCoreImpl;
import com.pelridor.xchat_core.user.UserDbCoreImpl;
import com.pelridor.xchat_core.user.AppInfoCoreImpl;
import com.pelridor.xchat_core.user.VersionsCore;
import com.pelridor.xchat_core.user.VersionsCoreImpl;
import com.pelridor.xchat_framework.coremanager.IAppInfoCore;
import com.pelridor.xchat_framework.coremanager.CoreFactory;

public class CoreRegisterCenter {

    private CoreRegisterCenter() {
    }

    public static void registerCore() {
        CoreFactory.registerCore(IUserDbCore.class, UserDbCoreImpl.class);
        CoreFactory.registerCore(IUserAccountDbCore.class, UserAccountDbCoreImpl.class);
        CoreFactory.registerCore(IAuthCore.class, AuthCoreImpl.class);
        CoreFactory.registerCore(IIMLoginCore.class, IMLoginCoreImpl.class);
        CoreFactory.registerCore(IUserCore.class, UserCoreImpl.class);
        CoreFactory.registerCore(IFileCore.class, FileStorageCoreImpl.class);
        CoreFactory.registerCore(IGiftCore.class, GiftCoreImpl.class);
        CoreFactory.registerCore(IPraiseCore.class, PraiseCoreImpl.class);
        CoreFactory.registerCore(IShareCore.class, ShareCoreImpl.class);
        CoreFactory.registerCore(IIMRoomCore.class, IMRoomCoreImpl.class);
        CoreFactory.registerCore(INotificationCore.class, NotificationCoreImpl.class);
        CoreFactory.registerCore(IIMFriendCore.class, IMFriendCoreImpl.class);
        CoreFactory.registerCore(ISysMsgCore.class, SysMsgCoreImpl.class);
        CoreFactory.registerCore(IPayCore.class, PayCoreImpl.class);
        CoreFactory.registerCore(IFaceCore.class, FaceCoreImpl.class);
        CoreFactory.registerCore(IIMMessageCore.class, IMMessageCoreImpl.class);
        CoreFactory.registerCore(IPlayerCore.class, PlayerCoreImpl.class);
        CoreFactory.registerCore(VersionsCore.class, VersionsCoreImpl.class);
        CoreFactory.registerCore(IAppInfoCore.class, AppInfoCoreImpl.class);
        CoreFactory.registerCore(IPhoneCallStateCore.class, PhoneCallStateCoreImpl.class);
    }
}
