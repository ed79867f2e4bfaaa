/*
 * Click handler whose kind picks the destination: 0 starts the settings activity and any other
 * value starts the messages activity. Both intents are started from the fragment's context
 * wrapper, not from an activity reference.
 */
package com.garnozo.mobile.ui.me.wallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garnozo.mobile.ui.me.setting.activity.SettingActivity;
import com.garnozo.mobile.ui.message.activity.MessageActivity;

import app.viewmodel2.FragmentContextWrapper;

public final class MineClickListener implements View.OnClickListener {
    public final FragmentContextWrapper host;
    // 0 opens the settings, any other value the messages
    public final int kind;

    public MineClickListener(FragmentContextWrapper host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The wrapper is itself a Context, so it builds and starts the intent directly.
        Context ctx = host;
        switch (kind) {
        case 0: {
            Intent intent = new Intent(ctx, SettingActivity.class);
            ctx.startActivity(intent);
            break;
        }
        default: {
            Intent intent = new Intent(ctx, MessageActivity.class);
            ctx.startActivity(intent);
            break;
        }
        }
    }
}
