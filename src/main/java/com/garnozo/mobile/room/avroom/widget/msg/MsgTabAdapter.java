/*
 * Supplies tab views: one bold, centered, white title for each TabInfo in tabs, plus one styled
 * line view built by b(). a() gives the count and c() builds the title for an index. A click on a
 * title goes through dispatchTabClick to the optional OnTabClickListener, and the selection
 * callbacks switch the text between white and half-alpha white.
 */
package com.garnozo.mobile.room.avroom.widget.msg;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garnozo.mobile.R;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.home.TabInfo;

import java.util.List;

import app.pager.a_2;
import app.pager.c_2;
import app.pager.d_2;

public class MsgTabAdapter extends a_2 {

    /**
     * Untyped list; every element must be a TabInfo, or the cast in c() throws ClassCastException.
     */
    private final List tabs;
    private OnTabClickListener tabClickListener;

    public interface OnTabClickListener {
        void onTabClick(int pos);
    }

    public MsgTabAdapter(List tabs) {
        this.tabs = tabs;
    }

    /**
     * A null list gives zero tabs instead of throwing.
     */
    @Override
    public int a() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public c_2 b(Context context) {
        // Sizes come from dimension resources: 2dp line height and corner radius, 7dp line width,
        // colored white, with mode 2.
        w6.a_2 pageListener = new w6.a_2(context);
        pageListener.setMode(2);
        pageListener.setLineHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_2));
        pageListener.setRoundRadius(context.getResources().getDimensionPixelSize(R.dimen.dp_2));
        pageListener.setLineWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_7));
        pageListener.setColors(ContextCompat.getColor(context, R.color.white));

        FrameLayout.LayoutParams lineParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // The 2dp top margin moves the line down inside its full-size layout.
        lineParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_2);
        pageListener.setLayoutParams(lineParams);

        return pageListener;
    }

    @Override
    public d_2 c(Context context, int index) {
        y6.c_2 titleView = new y6.c_2(context);

        final TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize( 14);
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // index must be within tabs, or get throws.
        textView.setText(((TabInfo) tabs.get(index)).getName());


        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // The 12dp margin on both sides spaces neighbouring titles apart.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
        layoutParams.setMarginEnd(padding);
        layoutParams.setMarginStart(padding);
        titleView.e(textView, layoutParams);
        // The listener receives the index that was captured when this title was built.
        titleView.setOnClickListener(v -> dispatchTabClick(index, v));
        // Selection restores full white and deselection dims the text to half-alpha white; the
        // progress callbacks b() and d() do nothing.
        titleView.setOnPagerTitleChangeListener(new y6.c_2.b_2() {

            @Override
            public void b(int pos, int leavePos, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void d(int pos, int enterPos, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void c(int pos, int enterPos) {
                LogUtil.d("onSelected");
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

            @Override
            public void a(int pos, int leavePos) {
                LogUtil.d("onDeselected");
                textView.setTextColor(ContextCompat.getColor(context, R.color.white_alpha_50));
            }
        });
        return titleView;
    }

    /**
     * Clicks are ignored when no listener is set; v is not used.
     */
    private void dispatchTabClick(int index, View v) {
        if (tabClickListener != null) {
            tabClickListener.onTabClick(index);
        }
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

}
