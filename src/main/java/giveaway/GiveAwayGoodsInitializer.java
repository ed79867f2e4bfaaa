/*
 * Builds the give-away screen's lazily created parts, chosen by the type fixed at construction:
 * 0 the two pages (the friends list, then the followed-users list, both reporting the picked user
 * to the activity's give-away confirmation), 1 their tab titles in the same order, 2 the screen's
 * view binding inflated with the activity's own inflater.
 */
package giveaway;

import androidx.fragment.app.Fragment;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.shopping.activity.GiveAwayGoodsActivity;
import com.garnozo.mobile.ui.me.shopping.fragment.GiveGoodsAttentionFragment;
import com.garnozo.mobile.ui.me.shopping.fragment.GiveGoodsFriendsFragment;
import com.pelridor.xchat_core.home.TabInfo;

import java.util.ArrayList;

import app.binding.GiveGoodsBinding;
import function.ValueSupplier;

public final class GiveAwayGoodsInitializer implements ValueSupplier {
    public final GiveAwayGoodsActivity activity;
    public final int type;

    public GiveAwayGoodsInitializer(GiveAwayGoodsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0: {
                // The page order matches the titles of type 1: friends first, then followed users.
                ArrayList<Fragment> fragments = new ArrayList<>();
                GiveGoodsFriendsFragment friends = new GiveGoodsFriendsFragment();
                friends.setFriendSelectListener(activity.destroyListener);
                fragments.add(friends);
                GiveGoodsAttentionFragment attention = new GiveGoodsAttentionFragment();
                attention.setGiveGoodsCallback(activity.destroyListener);
                fragments.add(attention);
                return fragments;
            }
            case 1: {
                ArrayList<TabInfo> titles = new ArrayList<>();
                titles.add(new TabInfo(1, activity.getString(R.string.friend)));
                titles.add(new TabInfo(2, activity.getString(R.string.attention)));
                return titles;
            }
            default:
                return GiveGoodsBinding.inflate(activity.getLayoutInflater());
        }
    }
}
