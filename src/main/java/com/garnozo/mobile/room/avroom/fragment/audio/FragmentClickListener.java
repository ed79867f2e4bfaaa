/*
 * A row of the audio room's report and more menus. The index says which row it is: 0 to 3 report
 * the room as political, vulgar, advertising or attack; 4 and 6 leave the room; 5 and 7 minimise
 * it (the room keeps running while the screen closes); 8 opens the report reasons again, whose
 * rows are 9 to 12 (the same four reports, sent through the FromMenu helpers).
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import java.util.ArrayList;

import bottomdialog.ButtonItem;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.presenter.AudioRoomDetailPresenter;
import app.dialog.ClickAction;

public final class FragmentClickListener implements ClickAction {
    public final AudioRoomDetailFragment fragment;
    public final int index;

    public FragmentClickListener(AudioRoomDetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick() {
        AudioRoomDetailPresenter presenter = fragment.getMvpPresenter();
        switch (index) {
            case 0 -> AudioRoomDetailFragment.reportPolitical(fragment);
            case 1 -> AudioRoomDetailFragment.reportVulgar(fragment);
            case 2 -> AudioRoomDetailFragment.reportAdvertising(fragment);
            case 3 -> AudioRoomDetailFragment.reportAttack(fragment);
            case 4, 6 -> {
                if (presenter != null) presenter.exitRoom();
            }
            case 5, 7 -> {
                // Minimised first, so finishing the screen does not leave the room.
                if (presenter != null) presenter.setMinimized(true);
                fragment.finish();
            }
            case 8 -> {
                ArrayList<ButtonItem> items = new ArrayList<>(4);
                items.add(new ButtonItem(fragment.getString(R.string.report_rule_political), new FragmentClickListener(fragment, 9)));
                items.add(new ButtonItem(fragment.getString(R.string.report_rule_vulgar), new FragmentClickListener(fragment, 10)));
                items.add(new ButtonItem(fragment.getString(R.string.report_rule_adv), new FragmentClickListener(fragment, 11)));
                items.add(new ButtonItem(fragment.getString(R.string.report_rule_attack), new FragmentClickListener(fragment, 12)));
                fragment.getDialogManager().showButtonListDialog(fragment.getString(R.string.cancel), items);
            }
            case 9 -> AudioRoomDetailFragment.reportPoliticalFromMenu(fragment);
            case 10 -> AudioRoomDetailFragment.reportVulgarFromMenu(fragment);
            case 11 -> AudioRoomDetailFragment.reportAdvertisingFromMenu(fragment);
            default -> AudioRoomDetailFragment.reportAttackFromMenu(fragment);
        }
    }
}
