/*
 * Shows toasts through the application context and patches the toast's internal TN object by
 * reflection before each show. The public showToast overloads resolve resource IDs and pick a
 * duration. Off the main thread they post work through ThreadUtil.runOnUiThread; on the main
 * thread they call doShowToast directly. doShowToast chooses the patch by API level. On 25 it
 * wraps TN's handler callback or its mShow runnable. Elsewhere it swaps TN's mHandler for a
 * ProxyTNHandler, but only below Android O, for every toast; the static isReflectedHandler flag
 * records that the swap has been made.
 */
package com.pelridor.xchat_framework.util.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.instrument.CaughtCallback;
import com.pelridor.xchat_framework.util.util.instrument.CaughtRunnable;
import com.pelridor.xchat_framework.util.util.instrument.Reflection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SingleToastUtil {
    /**
     * Static and never reset; set once reflectTNHandler has run for a toast shown below
     * Android O.
     */
    private static boolean isReflectedHandler = false;

    /**
     * Calls doShowToast directly on the caller's thread, without the main-thread hop that
     * showToast(String, int) makes; note that duration comes first here.
     */
    public static void showToastWithDuration(int duration, String msg) {
        SingleToastUtil.runShowToast(msg, duration);
    }

    private static void doShowToast(String msg, int duration) {
        Context context = BasicConfig.INSTANCE.getAppContext();
        // A missing application context or a null or empty message shows nothing.
        if (context == null || StringUtils.isEmpty(msg)) return;
        try {
            Toast toast = Toast.makeText(context.getApplicationContext(), msg, duration);
            // API 25 takes the wrapper path; every other level goes through the handler swap,
            // which does nothing from Android O on.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                SingleToastUtil.fixToastBadTokenException25(toast);
            } else {
                SingleToastUtil.fixToastBadTokenException(toast);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void fixToastBadTokenException(Toast toast) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            SingleToastUtil.reflectTNHandler(toast);
            // Set even when the reflection failed; each toast's own TN is still patched.
            isReflectedHandler = true;
        }
    }

    private static Toast fixToastBadTokenException25(Toast toast) {
        // Each reflective read that returns null skips its step, leaving the toast unpatched.
        Object mTn = Reflection.getFieldValue(toast, "mTN");
        if (mTn != null) {
            Object mHandler = Reflection.getFieldValue(mTn, "mHandler");
            if (mHandler instanceof Handler) {
                CaughtCallback callback = new CaughtCallback((Handler) mHandler);
                // When the CaughtCallback is installed the method returns at once; only if that
                // fails is TN's mShow wrapped in a CaughtRunnable instead.
                if (Reflection.setFieldValue(mHandler, "mCallback", callback)) {
                    return toast;
                }
            }

            Object mShow = Reflection.getFieldValue(mTn, "mShow");
            if (mShow instanceof Runnable) {
                CaughtRunnable runnable = new CaughtRunnable((Runnable) mShow);
                Reflection.setFieldValue(mTn, "mShow", runnable);
            }
        }
        return toast;
    }

    private static void runShowToast(String msg, int duration) {
        SingleToastUtil.doShowToast(msg, duration);
    }

    // 利用反射获取mTN
    private static void reflectTNHandler(Toast toast) {
        try {
            // Failures here are printed and the toast keeps its original handler.
            Field tnField = toast.getClass().getDeclaredField("mTN");
            if (tnField == null) {
                return;
            }
            tnField.setAccessible(true);
            Object TN = tnField.get(toast);
            if (TN == null) {
                return;
            }
            Field handlerField = TN.getClass().getDeclaredField("mHandler");
            if (handlerField == null) {
                return;
            }
            handlerField.setAccessible(true);
            // The proxy is created on the thread running doShowToast, so the no-argument Handler
            // constructor binds it to that thread's Looper.
            handlerField.set(TN, new ProxyTNHandler(TN));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stands in for TN's own handler, forwarding messages to TN's private handleShow and
     * handleHide by reflection.
     */
    public static class ProxyTNHandler extends Handler {

        private final Object tnObject;
        /**
         * Stays null when TN has no handleShow(IBinder) method; show messages then reach only
         * super.handleMessage.
         */
        private Method handleShowMethod;
        private Method handleHideMethod;

        public ProxyTNHandler(Object tnObject) {
            this.tnObject = tnObject;
            try {
                handleShowMethod = tnObject.getClass().getDeclaredMethod("handleShow", IBinder.class);
                handleShowMethod.setAccessible(true);
                handleHideMethod = tnObject.getClass().getDeclaredMethod("handleHide");
                handleHideMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void handleMessage(Message msg) {
            // Message 0 carries the window token in obj; messages 1 and 2 both hide; any other
            // code only reaches super.handleMessage.
            switch (msg.what) {
                case 0:  // SHOW
                    IBinder iBinder = (IBinder) msg.obj;
                    if (handleShowMethod != null) {
                        try {
                            // An exception thrown inside handleShow arrives wrapped in
                            // InvocationTargetException and is printed instead of propagating out
                            // of handleMessage.
                            handleShowMethod.invoke(tnObject, iBinder);
                        } catch (IllegalAccessException | InvocationTargetException | WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 1:  // HIDE
                case 2:
                    if (handleHideMethod != null) {
                        try {
                            handleHideMethod.invoke(tnObject);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
            // Runs after the switch for every message; Handler's default handleMessage does
            // nothing.
            super.handleMessage(msg);
        }

    }

    /**
     * 短Toast
     *
     * @param msg msg
     */
    public static void showShortToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 长Toast
     *
     * @param msg msg
     */
    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * 自定义Toast 可以更改时间
     *
     * @param msg      msg
     * @param duration duration
     */
    public static void showToast(String msg, int duration) {
        // Off the main thread the toast is posted to the main thread with the duration and message;
        // on the main thread it is shown immediately.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtil.runOnUiThread(() -> showToastWithDuration(duration, msg));
        } else {
            doShowToast(msg, duration);
        }
    }

    public static void showToast(int msgId, int duration) {
        // Zero is treated as no message; other IDs are resolved to text through BasicConfig, and
        // empty text is still skipped later in doShowToast.
        if (msgId == 0) return;
        showToast(BasicConfig.INSTANCE.getStringFromId(msgId), duration);
    }

    /**
     * @param msgId msgId
     */
    public static void showToast(int msgId) {
        showToast(msgId, Toast.LENGTH_LONG);
    }

}
