/*
 * Decides whether an Activity or Context is still fit for UI work and finds the Activity behind
 * wrapped contexts. findActivity unwraps ContextWrapper layers, and isValidContext and
 * viewGlideContext build on it; isTopActivity asks ActivityManager for the top task.
 */
package com.pelridor.xchat_framework.util.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_framework.util.config.BasicConfig;

import java.util.List;

public class UIUtils {
    private static final String TAG = "UIUtils";

    /**
     * 判断activity 是否有效
     */
    public static boolean checkActivityValid(Activity activity) {
        // Null, finishing or destroyed means invalid. If a check throws, the error is logged and
        // the activity counts as valid.
        if (activity == null) {
            return false;
        }
        try {
            if (activity.isFinishing()) {
                LogUtil.d(TAG, "activity is finishing");
                return false;
            }
            if (activity.isDestroyed()) {
                LogUtil.d(TAG, "activity is isDestroyed");
                return false;
            }
        } catch (Exception e) {
            LogUtil.d(TAG, e);
        }
        return true;
    }

    public static Context findActivity(Context context) {
        // Follows getBaseContext down the chain, stopping at the first Activity. If there is none,
        // it returns the innermost non-wrapper context.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public static <T extends AppCompatActivity> boolean isTopActivity(Class<T> cls) {
        ActivityManager activityManager = (ActivityManager) BasicConfig.INSTANCE.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos;
        String cmpNameTemp = null;
        // Only the top task is requested, and a match is a substring test of the simple class name
        // against the top component's string form.
        runningTaskInfos = activityManager.getRunningTasks(1);
        if (null != runningTaskInfos && runningTaskInfos.size() > 0) {
            cmpNameTemp = (runningTaskInfos.get(0).topActivity).toString();
        }
        if (cmpNameTemp == null) {
            return false;
        }

        return cmpNameTemp.contains(cls.getSimpleName());
    }

    public static boolean isValidContext(Context context) {
        if (context == null) {
            //为null 直接返回false
            return false;
        }
        // An Application counts as valid at once. Other contexts fail only when unwrapping reaches
        // a destroyed or finishing Activity.
        if (context instanceof Application) {
            //不是activity 且不为空，就是有效的
            return true;
        }
        Context actContext = findActivity(context);
        if (actContext instanceof Activity) {
            Activity activity = (Activity) actContext;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public static Context viewGlideContext(View view) {
        if (view.getContext() instanceof Application) {
            return view.getContext();
        }
        return UIUtils.findActivity(view.getContext());
    }
}
