/*
 * Transparent activity that turns a push tap or a start() call into the right destination screen.
 * onCreate first reads room data from its own extras, then from a JPush JMessageExtra string, then
 * from the intent's data URI. Each later source overwrites the earlier values when it parses
 * successfully. Based on SystemUtil's alive status, the login state and whether a MainActivity is
 * on the application's activity stack, it then opens SplashActivity, enters the room, or launches
 * MainActivity. Touching the content layout, or any returning activity result, finishes it.
 */
package com.garnozo.mobile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.garnozo.mobile.LigoLiveApplication;
import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseActivity;
import com.garnozo.mobile.room.avroom.other.RoomEnterHelper;
import com.garnozo.mobile.ui.launch.activity.SplashActivity;
import com.qualerix.library_utils.SystemUtil;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.List;

public class EmptyActivity extends BaseActivity {

    private String roomCover;
    private long roomUid = 0;
    /**
     * A value of 1 means room data is present, which selects the room-entry branch in onCreate;
     * every parser sets it after reading both numbers.
     */
    private int type = 0;
    /**
     * The default of 3 matches the ROOM_TYPE fallback read in onCreate.
     */
    private int roomType = 3;

    /**
     * Expects the data URI's text to be JSON with an n_extras object holding roomType and roomUid.
     * A null URI makes toString throw, which the catch absorbs. Fields assigned before a failure
     * keep their new values, while type stays unchanged.
     */
    private void parseHuaweiExtras() {
        try {
            LogUtil.i("EmptyActivity", "huaweiDispose: " + getIntent().getData());
            Json json = new Json(getIntent().getData().toString());
            Json n_extras = json.json("n_extras");
            roomType = n_extras.num("roomType");
            roomUid = n_extras.num("roomUid");
            type = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning false leaves the touch unconsumed, but finish has already been requested.
     */
    private boolean onTouchFinish(View view, MotionEvent event) {
        finish();
        return false;
    }

    /**
     * Does nothing without extras. A missing or malformed JMessageExtra string is caught and
     * printed, and the values from the intent extras remain.
     */
    private void parseJPushExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String jPushExtra = bundle.getString("JMessageExtra");
            LogUtil.i("EmptyActivity", "JMessageExtra: " + jPushExtra);
            try {
                Json json = new Json(jPushExtra);
                Json n_extras = json.json("n_extras");
                roomType = n_extras.num("roomType");
                roomUid = n_extras.num("roomUid");
                type = 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void start(Context context, long roomUid, int roomType, String roomCover) {
        Intent intent = new Intent(context, EmptyActivity.class);
        // NEW_TASK lets callers start this activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TYPE", 1);
        intent.putExtra("ROOM_UID", roomUid);
        intent.putExtra("ROOM_TYPE", roomType);
        intent.putExtra("ROOM_COVER", roomCover);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes on every result, whatever the request or result code.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_transparent);
        findViewById(R.id.content_layout).setOnTouchListener(this::onTouchFinish);
        type = getIntent().getIntExtra("TYPE", 0);
        roomType = getIntent().getIntExtra("ROOM_TYPE", 3);
        roomUid = getIntent().getLongExtra("ROOM_UID", 0);
        roomCover = getIntent().getStringExtra("ROOM_COVER");
        // The order matters: JPush data overrides the plain extras, and URI data overrides both.
        parseJPushExtras();
        parseHuaweiExtras();

        int appStatus = SystemUtil.getAppAliveStatus(this, getPackageName());
        LogUtil.i("EmptyActivity", "appStatus: " + appStatus + "\t" + CoreManager.getCore(IAuthCore.class).isLogin());
        // Status 0 always goes to SplashActivity. Statuses 1 and 2 are handled alike, and any
        // other value launches nothing, so the activity stays until touched.
        if (appStatus == 0) {
            Intent intent = new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (appStatus == 2 || appStatus == 1) {
            boolean hasMainActivity = false;
            List<Activity> activities = LigoLiveApplication.getInstance3().getActivityStack();
            for (Activity activity : activities) {
                if (activity instanceof MainActivity) {
                    hasMainActivity = true;
                    break;
                }
            }
            // Both a login and a live MainActivity are required. For example, a logged-in user
            // with MainActivity on the stack and type 1 enters room roomUid, while a logged-out
            // user gets SplashActivity.
            if (CoreManager.getCore(IAuthCore.class).isLogin() && hasMainActivity) {
                if (type == 1) {
                    RoomEnterHelper.enterRoomWithTitle(this, roomUid, roomType, roomCover);
                } else {
                    MainActivity.start(this);
                }
            } else {
                startActivity(new Intent(this, SplashActivity.class));
            }
        }
    }
}
