/*
 * Chat view holder for lottery messages. Its text comes from the layout as it stands, and a tap on
 * it opens the lottery page URL from UriProvider through RoomNavigator.openWeb.
 */
package com.garnozo.mobile.im.holder;

import android.view.View;
import android.widget.TextView;

import app.model.domain.RoomNavigator;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.pelridor.xchat_core.UriProvider;

public class MsgViewHolderLottery extends MsgViewHolderBase implements View.OnClickListener {
    private TextView content;

    public MsgViewHolderLottery(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // The click listener is attached once at inflation, since bindContentView sets nothing and
        // every lottery message looks the same.
        content = findViewById(R.id.content);
        content.setOnClickListener(this);
    }

    @Override
    public void bindContentView() {
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_lottery;
    }

    @Override
    public void onClick(View v) {
        // The URL is read from UriProvider again on each tap.
        String lotteryActivityPage = UriProvider.getLotteryActivityPage();
        RoomNavigator.openWeb(context, lotteryActivityPage);
    }
}
