/*
 * Builds and shows a birthday date picker when the row is tapped. The picker starts at the user's
 * stored birth date, or at today's date when no user info is loaded. The dialog is stored on the
 * activity in datePickerDialog and replaced on every accepted tap. It is limited to the years 1970
 * through 2010 before it is shown. Taps within 500 ms of the last accepted one are dropped.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.garnozo.mobile.ui.widget.dialog.UserDatePickerDialog;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.util.util.TimeUtils;

import java.util.Calendar;

import picker.PickerListView;

public final class BirthdayClickListener implements View.OnClickListener {
    public final UserInfoModifyKtActivity activity;
    public final LinearLayout view;

    public BirthdayClickListener(LinearLayout view, UserInfoModifyKtActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = this.view.getTag(viewClickLimit);
        if (!(tag instanceof Long)) {
            tag = null;
        }
        Object viewTa = (Long) tag;
        long tagTime = viewTa != null ? ((Long) viewTa).longValue() : 0;
        // Example: if the last accepted tap was at 10000 ms and this one is at 10400 ms, the gap
        // is 400, which is under 500, so nothing happens and the stamp stays unchanged.
        if (System.currentTimeMillis() - tagTime >= ((long) 500)) {
            if (this.activity.userInfo != null) {
                UserInfo userInfo = this.activity.userInfo;
                this.activity.datePickerDialog = UserDatePickerDialog.create(this.activity, TimeUtils.getYear(userInfo.getBirth()), TimeUtils.getMonth(userInfo.getBirth()), TimeUtils.getDayOfMonth(userInfo.getBirth()));
            } else {
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Calendar's MONTH is
                // zero-based.
                this.activity.datePickerDialog = UserDatePickerDialog.create(this.activity, calendar.get(1), calendar.get(2), calendar.get(5));
            }
            if (this.activity.datePickerDialog != null) {
                UserDatePickerDialog userDatePickerDialog = this.activity.datePickerDialog;
                userDatePickerDialog.yearRangeLimited = true;
                userDatePickerDialog.minYear = 1970;
                userDatePickerDialog.maxYear = 2010;
                // The picker list is refreshed and its adapter set again only after the year
                // fields change, and only when the list view exists.
                PickerListView listView = userDatePickerDialog.pickerListView;
                if (listView != null) {
                    listView.refresh();
                    listView.setAdapter(listView.adapter);
                }
                // This is skipped if create returned null, but the stamp below is still written.
                userDatePickerDialog.show(this.activity.getSupportFragmentManager(), "DATEPICKER_TAG_1");
            }
            this.view.setTag(viewClickLimit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
