/*
 * Reacts to onCancel and c calls from z_2. Kind 0 blacklists a chat-room member, and kind 1
 * manages a pending change on a BackpackActivityV2 held as target.
 */
package app.listeners;

import androidx.credentials.z_2;

import com.garnozo.mobile.room.avroom.other.ButtonItemFactory$createAddUserBlackListItem$1$1$onOk$1;
import com.garnozo.mobile.ui.me.shopping.compose.BackpackActivityV2;
import com.garnozo.mobile.ui.me.shopping.compose.MallViewModel;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.manager.IMNetEaseManager;

public final class ActionCallback extends z_2 {
    public final int kind;
    public final Object target;

    public ActionCallback(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.credentials.z_2
    public final void onCancel() {
        // Cancelling a kind 1 change clears the initiated flag and the shared pending dress before
        // redrawing the cards; every other kind ignores cancel.
        switch (this.kind) {
            case 1:
                BackpackActivityV2 activity = (BackpackActivityV2) target;
                activity.isInitiated = false;
                MallViewModel.pendingDress.setValue(null);
                BackpackActivityV2.updateMallCards(activity);
                return;
            default:
                return;
        }
    }

    @Override // androidx.credentials.z_2
    public final void c() {
        // Kind 0 blacklists the member's account. Any other kind treats target as the backpack
        // activity, so it must be one or the cast throws; the activity is marked initiated and its
        // view model saves the changes.
        switch (this.kind) {
            case 0:
                IMNetEaseManager.get().addUserBlackList(((IMChatRoomMember) target).getAccount(), new ButtonItemFactory$createAddUserBlackListItem$1$1$onOk$1());
                return;
            default:
                BackpackActivityV2 activity = (BackpackActivityV2) target;
                activity.isInitiated = true;
                activity.viewModel.getValue().saveChanges();
                return;
        }
    }
}
