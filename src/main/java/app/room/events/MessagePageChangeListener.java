/*
 * Bridges a ViewPager of message tabs to its MagicIndicator. Scroll state and offsets are
 * forwarded to the indicator, and a page selection is written into the tab adapter, applied to the
 * matching FilteredMessageView and then passed to the indicator.
 */
package app.room.events;

import androidx.viewpager.widget.ViewPager;

import com.garnozo.mobile.room.avroom.widget.msg.MessageView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

import app.chat.message.MessagePagerAdapter;
import kotlin.Unit;

import java.util.ArrayList;

public final class MessagePageChangeListener implements ViewPager.OnPageChangeListener {
    public final MagicIndicator indicator;
    public final MessageView messageView;

    public MessagePageChangeListener(MagicIndicator indicator, MessageView messageView) {
        this.indicator = indicator;
        this.messageView = messageView;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator passes the offsets on to its navigator, if one is set.
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        MessagePagerAdapter adapter = messageView.getLiveMessageTabAdapter();
        int i = 0;
        // selectedIndex is updated first, and then every page is told whether it is the one shown.
        adapter.selectedIndex = position;
        FilteredMessageView[] pages = adapter.pages;
        ArrayList result = new ArrayList(pages.length);
        FilteredMessageView[] pageArray = pages;
        int index = 0;

        for (int count = pages.length; index < count; ++index) {
            FilteredMessageView it = pageArray[index];
            int next = i + 1;
            Unit unit;
            if (it != null) {
                // Exactly one non-null page gets true and null slots are skipped: with three
                // pages, position 1 shows page 1 and hides pages 0 and 2.
                it.setShow(i == position);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }

            result.add(unit);
            i = next;
        }

        indicator.onPageSelected(position);
    }
}
