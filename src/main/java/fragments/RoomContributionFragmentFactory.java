/*
 * Builds one page of the room contribution screen: a BelleRioFragment whose arguments carry the
 * page type (1 sent, 2 received, 3 experience, as BelleRioTabsFactory numbers the tabs) under
 * "type" and the room under "roomId".
 */
package fragments;

import android.os.Bundle;

import com.garnozo.mobile.room.roomlevel.fragment.BelleRioFragment;

public final class RoomContributionFragmentFactory {
    private RoomContributionFragmentFactory() {
    }

    public static BelleRioFragment newInstance(int type, long roomId) {
        BelleRioFragment fragment = new BelleRioFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }
}
