/*
 * Handles an uncaught exception by writing a crash report and then ending the process. It logs the
 * exception, starts an ErrorExitThread for the exit toast, and gathers the app version and every
 * Build field into infoMap. It appends the stack traces and writes the text to a timestamped file
 * when external storage is mounted. It then waits three seconds so the toast can show, and kills
 * the process.
 */
package com.garnozo.mobile.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.qualerix.library_utils.log.LogUtil;
import com.qualerix.library_utils.storage.StorageType;
import com.qualerix.library_utils.storage.StorageUtil;
import com.pelridor.xchat_framework.util.util.TimeUtils;
import com.pelridor.xchat_framework.util.util.VersionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * The version lookup reads context, so it should be assigned before a crash happens.
     */
    public static final CrashHandler instance = new CrashHandler();
    /**
     * Resolved once when the class loads; reports go into its Log subfolder.
     */
    public static final String crashDir = StorageUtil.getDirectoryByDirType(StorageType.TYPE_FILE) + "/crash/";
    /**
     * Shared across calls, so keys from an earlier crash stay unless they are overwritten.
     */
    public final HashMap infoMap = new HashMap();
    public Context context;

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtil.e("uncaughtException", ex.getMessage());
        LogUtil.uncaughtException(ex);
        // Started first so the toast shows while the report is still being built.
        new ErrorExitThread().start();

        Context context = this.context;
        HashMap infoMap = this.infoMap;
        // A failed version lookup is only logged; the report is still written without those keys.
        try {
            String localName = VersionUtil.getLocalName(context);
            String versionCode = "" + VersionUtil.getVersionCode(context);

            infoMap.put("versionName", localName);
            infoMap.put("versionCode", versionCode);
        } catch (Exception e) {
            Log.e("CrashHandler", "an error occured when collect package info", ((Throwable) e));
        }
        // Reads every declared Build field with a null target, since they are static. A field that
        // can't be read or holds null is logged and skipped.
        for (Field field : Build.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                infoMap.put(field.getName(), field.get(null).toString());
                Log.d("CrashHandler", field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.e("CrashHandler", "an error occured when collect crash info", e);
            }
        }

        // Each entry becomes a key=value line in HashMap order, followed by the stack traces.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry entry : (Set<Map.Entry>) infoMap.entrySet()) {
            sb.append((String) entry.getKey() + "=" + (String) entry.getValue() + "\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);

        // Walks the cause chain so each cause's own trace is appended too.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }

        printWriter.close();

        String string0 = writer.toString();
        sb.append(string0);
        try {
            long uu = System.currentTimeMillis();
            // The name is crash-, the formatted time, a dash, the epoch millis and .log; the
            // millis tell apart two crashes within the same second.
            String appDateTimeShort = "crash-" + TimeUtils.getDateTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + '-' + uu + ".log";
            // Anything is written only when external storage is mounted; otherwise the report is
            // dropped.
            if (Environment.getExternalStorageState().equals("mounted")) {
                String path = CrashHandler.crashDir + "Log/";
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // A write failure is caught and logged below, so the handler still reaches the
                // kill step.
                FileOutputStream fos = new FileOutputStream(path + appDateTimeShort);
                fos.write(sb.toString().getBytes());
                fos.close();
            }
        } catch (Exception exx) {
            Log.e("CrashHandler", "an error occured while writing file...", exx);
        }

        // The three-second pause gives the toast thread time to display before the process is
        // killed and exits with status 1.
        try {
            Thread.sleep(3000);
        } catch (InterruptedException ie) {
            Log.e("CrashHandler", "error : ", ie);
        }

        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
}
