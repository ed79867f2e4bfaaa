/*
 * Builds the broadcast screen's tab list (a TabInfo per broadcast type, named from the activity's
 * strings), which the tab strip, the pager adapter and the tab click read by index. Moved unchanged
 * from the merged app/dalvedex/SwitchedAction (its mode 13).
 */
package com.garnozo.mobile.ui.broadcast.activity;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.broadcast.fragment.BroadCastType;
import com.pelridor.xchat_core.home.TabInfo;
import com.pelridor.xchat_core.manager.config.ConfigManager;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BroadCastTabsFactory implements Function0<ArrayList<TabInfo>> {
    public final BroadCastActivity broadCastActivity;

    public BroadCastTabsFactory(BroadCastActivity broadCastActivity) {
        this.broadCastActivity = broadCastActivity;
    }

    @Override
    public final ArrayList<TabInfo> invoke() {
        // ALL and BIG_GIFT always come first, and BOMB and RED_PACKET always follow, in
        // this order.
        ArrayList<TabInfo> tabList = CollectionsKt.arrayListOf(new TabInfo(BroadCastType.ALL.getType(), broadCastActivity.getString(R.string.broadcast_tab_title1)), new TabInfo(BroadCastType.BIG_GIFT.getType(), broadCastActivity.getString(R.string.broadcast_tab_title2)));
        // The crazy-gift tab sits inside the lucky-gift check, so it appears only when
        // both entrances are enabled. With every flag on, the tabs are ALL, BIG_GIFT,
        // LUCKY_GIFT, CRAZY_GIFT, BOMB, GAME and RED_PACKET. With every flag off, only
        // ALL, BIG_GIFT, BOMB and RED_PACKET remain.
        if (ConfigManager.showLuckGiftEntrance()) {
            tabList.add(new TabInfo(BroadCastType.LUCKY_GIFT.getType(), broadCastActivity.getString(R.string.broadcast_tab_title3)));
            if (ConfigManager.INSTANCE.showMagicGiftEntrance()) {
                tabList.add(new TabInfo(BroadCastType.CRAZY_GIFT.getType(), broadCastActivity.getString(R.string.broadcast_tab_title9)));
            }
        }
        tabList.add(new TabInfo(BroadCastType.BOMB.getType(), broadCastActivity.getString(R.string.broadcast_tab_title4)));
        if (ConfigManager.showGameEntrance()) {
            tabList.add(new TabInfo(BroadCastType.GAME.getType(), broadCastActivity.getString(R.string.broadcast_tab_title7)));
        }
        tabList.add(new TabInfo(BroadCastType.RED_PACKET.getType(), broadCastActivity.getString(R.string.broadcast_tab_title8)));
        return tabList;
    }
}
