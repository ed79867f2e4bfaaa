/*
 * Chat row for a plain text message: the message's text in the bubble, selectable for copying.
 */
package com.netease.nim.uikit.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
        bodyTextView.setTextIsSelectable(true);
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setText(message.getContent());
    }
}
