/*
 * Supplies the room contribution screen with either its three tab labels or its three pages,
 * depending on the type fixed at construction. invoke() is the only entry point, and it reads
 * strings and the launch intent from the stored activity each time it runs. Tabs and pages use the
 * same ids 1, 2 and 3 in the same order, so tab n lines up with page n.
 */
package app.bellerio;

import android.content.Intent;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.roomlevel.activity.BelleRioActivity;
import com.garnozo.mobile.room.roomlevel.fragment.BelleRioFragment;
import com.pelridor.xchat_core.home.TabInfo;

import fragments.RoomContributionFragmentFactory;
import function.ValueSupplier;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * A new instance is needed for each kind of value, because the type never changes after
 * construction.
 */
public final class BelleRioTabsFactory implements ValueSupplier {
    /**
     * Selects the branch in invoke(): 0 yields the tab list, and every other value yields the
     * pages.
     */
    public final int type;
    public final BelleRioActivity $activity;

    public BelleRioTabsFactory(BelleRioActivity activity, int type) {
        this.type = type;
        this.$activity = activity;
    }

    // Type 0 builds the tab list; any other type builds the matching fragments for the room.
    @Override
    public final Object invoke() {
        BelleRioActivity activity = this.$activity;
        switch (this.type) {
            case 0:
                {
                    // Ids 1 to 3 match the first argument given to
                    // RoomContributionFragmentFactory.newInstance in the other branch.
                    ArrayList list = new ArrayList<>(3);
                    list.add(new TabInfo(1, activity.getString(R.string.room_contribution_send_tab)));
                    list.add(new TabInfo(2, activity.getString(R.string.room_contribution_get_tab)));
                    list.add(new TabInfo(3, activity.getString(R.string.room_contribution_exp_tab)));
                    return list;
                }
            default:
                {
                    // The room id falls back to 0 when the activity has no intent, or when the
                    // intent has no long "roomId" extra. For example, with no intent all three
                    // pages get room id 0.
                    Intent intent = activity.getIntent();
                    BelleRioFragment firstFragment = RoomContributionFragmentFactory.newInstance(1,
                            intent != null ? intent.getLongExtra("roomId", 0L) : 0L);
                    Intent intent1 = activity.getIntent();
                    BelleRioFragment secondFragment = RoomContributionFragmentFactory.newInstance(2,
                            intent1 != null ? intent1.getLongExtra("roomId", 0L) : 0L);
                    Intent intent2 = activity.getIntent();
                    // All three pages read the same "roomId" extra and differ only in their first
                    // argument.
                    return CollectionsKt.listOf(new BelleRioFragment[]{firstFragment, secondFragment,
                            RoomContributionFragmentFactory.newInstance(3, intent2 != null ? intent2.getLongExtra("roomId", 0L) : 0L)});
                }
        }
    }
}
