/*
 * Process and task facts about the app: the name of the current process, whether it is the main
 * one, and how alive the app is when a screen is opened from outside: 0 when no other screen of
 * the app is open, 1 when the app has other screens and is in the foreground, 2 when it has other
 * screens in the background.
 */
package com.qualerix.library_utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.List;

public final class SystemUtil {

    private SystemUtil() {
    }

    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }

    public static boolean inMainProcess(Context context) {
        String processName = getProcessName(context);
        return processName != null && processName.equals(context.getPackageName());
    }

    public static int getAppAliveStatus(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        int activities = 0;
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null && info.baseActivity != null
                    && packageName.equals(info.baseActivity.getPackageName())) {
                activities += info.numActivities;
            }
        }
        if (activities <= 1) {
            return 0;
        }
        ActivityManager.RunningAppProcessInfo state = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(state);
        return state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? 1 : 2;
    }
}
