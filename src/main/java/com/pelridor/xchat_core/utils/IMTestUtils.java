/*
 * Routes JSON chat payloads into IMNetEaseManagerKt.dealChatMessage for testing.
 * dispatchChatMessage forwards a Json directly, getJSONByAssets builds one from an app asset file,
 * and runTestLoop reposts one payload to the UI thread every three seconds through a
 * JsonDispatchRunnable of kind 0, which calls back into dispatchChatMessage.
 */
package com.pelridor.xchat_core.utils;

import android.util.Log;

import com.pelridor.xchat_core.manager.IMNetEaseManagerKt;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.ThreadUtil;
import com.pelridor.xchat_framework.util.util.json.Json;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class IMTestUtils {

    public static final IMTestUtils INSTANCE = new IMTestUtils();

    private IMTestUtils() {
    }

    public static void dispatchChatMessage(Json json) {
        dispatchToManager(json);
    }

    /**
     * Reads the asset as UTF-8, and logs and returns null if opening, reading or parsing throws.
     */
    private final Json getJSONByAssets(String fileName) {
        try {
            InputStream inputStreams = BasicConfig.INSTANCE.getAppContext().getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreams, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringJSON = new StringBuilder();
            String line;
            // Lines are appended without separators, so the file becomes one string with its line
            // breaks removed.
            while ((line = bufferedReader.readLine()) != null) {
                stringJSON.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            return new Json(stringJSON.toString());
        } catch (Exception e) {
            Log.e("IMTest", "getJSONByAssets = " + e);
            return null;
        }
    }

    // 每3s在主线程分发一次测试数据
    private static final void runTestLoop(Json json) {
        try {
            while (true) {
                // Because the sleep comes first, the initial dispatch happens three seconds after
                // the loop starts; an interrupt ends the loop by rethrowing it as a
                // RuntimeException.
                Thread.sleep(3000L);
                ThreadUtil.runOnUiThread(new JsonDispatchRunnable(json, 0));
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public final void sendTestData() {
    }

    private static final void dispatchToManager(Json json) {
        IMNetEaseManagerKt.dealChatMessage(json);
    }
}
