/*
 * Uploads stored ANR reports and starts periodic ANR detection. sendAnrReports reads report files
 * from the directory e.k returns, parses each one, keeps the valid ones, sorts them, and sends the
 * first few as one "anr_reports" request. GraphResponseHandler mode 0 then clears the reports once
 * the server reports success. start runs this only once per process, then schedules AnrDetector's
 * task. Every step is guarded by FensaTix, so a throwable is recorded rather than thrown, and
 * nothing runs while the class is shielded.
 */
package app.anr;

import app.chars.IndexIterator;
import app.fensatix.FensaTix;
import app.util.UserInfoNavigator;

import com.bumptech.glide.e;
import com.facebook.FacebookSdk;
import com.facebook.appevents.internal.f_2;

import graph.FacebookFeatures;

import identity.AppIdentity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.s_2;

import org.json.JSONArray;

import reports.LoggingMeta;
import reports.ReportFileFilter;

import sorting.ReportComparator;

public abstract class AnrReporter {
    /**
     * Set by the first call to start; getAndSet makes later calls do nothing, even if the first
     * one failed partway.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    public static final void sendAnrReports() {
        if (!FensaTix.isShielded(AnrReporter.class)) {
            try {
                // In a restricted app identity no files are read and nothing is sent.
                if (!AppIdentity.isRestricted()) {
                    File directory = e.k();
                    File[] listFiles;
                    if (directory == null) {
                        listFiles = new File[0];
                    } else {
                        listFiles = directory.listFiles(new ReportFileFilter(0));
                        // listFiles returns null on an I/O error or when the path is not a
                        // directory, so both cases become an empty batch.
                        if (listFiles == null) {
                            listFiles = new File[0];
                        }
                    }
                    ArrayList arrayList = new ArrayList(listFiles.length);
                    int length = listFiles.length;
                    for (int i = 0; i < length; i++) {
                        arrayList.add(UserInfoNavigator.fromFile(listFiles[i]));
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next : arrayList) {
                        // Parsed reports that fail isValid are dropped before sorting and are
                        // never sent or cleared.
                        if (((LoggingMeta) next).isValid()) {
                            arrayList2.add(next);
                        }
                    }
                    List reports = s_2.s0(arrayList2, new ReportComparator(7));
                    JSONArray jSONArray = new JSONArray();
                    // At most the first five reports are sent.
                    IndexIterator indices = f_2.C(0, Math.min(reports.size(), 5)).iterator();
                    while (indices.hasNext) {
                        jSONArray.put(reports.get(indices.nextInt()));
                    }
                    // The callback's mode 0 clears the sorted reports only after a successful
                    // upload, so after a failure the files stay for a later attempt.
                    e.u("anr_reports", jSONArray, new GraphResponseHandler(reports, 0));
                }
            } catch (Throwable th) {
                FensaTix.recordCrash(AnrReporter.class, th);
            }
        }
    }

    public static final synchronized void start() {
        if (!FensaTix.isShielded(AnrReporter.class)) {
            try {
                // getAndSet(true) together with synchronized means only the first caller runs the
                // body.
                if (!enabled.getAndSet(true)) {
                    FacebookSdk sdk = FacebookSdk.INSTANCE;
                    if (FacebookFeatures.isEnabled()) {
                        sendAnrReports();
                    }
                    int myUid = AnrDetector.myUid;
                    if (!FensaTix.isShielded(AnrDetector.class)) {
                        try {
                            // Starts at once and then waits 500 ms after each run ends before the
                            // next one starts; a failure while scheduling is recorded against
                            // AnrDetector.
                            AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.schedulingLimiter, 0L, 500L, TimeUnit.MILLISECONDS);
                        } catch (Throwable th) {
                            FensaTix.recordCrash(AnrDetector.class, th);
                        }
                    }
                }
            } catch (Throwable th2) {
                FensaTix.recordCrash(AnrReporter.class, th2);
            }
        }
    }
}
