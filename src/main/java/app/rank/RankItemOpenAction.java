/*
 * Runs when a rank item is clicked and opens the profile of that item's user in the given Context,
 * returning the shared Unit.INSTANCE result.
 */
package app.rank;

import android.content.Context;

import app.util.UserInfoNavigator;

import com.pelridor.xchat_core.rank.RankItemInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RankItemOpenAction implements Function0 {
    public final int clickType;
    public final Context context;
    public final RankItemInfo info;

    /**
     * Arguments are only stored here, so a null info or context shows up later, when invoke runs.
     */
    public RankItemOpenAction(Context context, RankItemInfo info, int clickType) {
        this.clickType = clickType;
        this.context = context;
        this.info = info;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The fields are copied into locals before the switch; no value of clickType can skip the
        // navigation, because the default branch also navigates.
        int i = this.clickType;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        RankItemInfo info = this.info;
        // Every click type opens the same user profile.
        switch (i) {
            case 0:
                // info.getUid() is read at click time, so it reflects the item's state at the
                // moment of the click.
                UserInfoNavigator.openUserInfo(info.getUid(), context);
                break;
            case 1:
                UserInfoNavigator.openUserInfo(info.getUid(), context);
                break;
            case 2:
                UserInfoNavigator.openUserInfo(info.getUid(), context);
                break;
            default:
                UserInfoNavigator.openUserInfo(info.getUid(), context);
                break;
        }
        // Returns the same Unit.INSTANCE instance on every call, so callers get no value back from the
        // click.
        return unit;
    }
}
