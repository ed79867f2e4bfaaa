/*
 * A single object stands in for many unrelated callback interfaces: each method casts target to
 * the type its kind implies and forwards the call to it. In methods that serve more than one case,
 * the kind number picks the branch. The caller must pair each kind with a target of the matching
 * type, or the cast throws ClassCastException. Methods with only one path ignore kind entirely.
 * Grid span sizes, player listener dispatch, playback stats totals, storage tasks, canvas drawing
 * and task continuations all run through this same pair of fields. getSpanSize's kinds 0 and 1 (the
 * home attention and live stream lists) moved unchanged to ui/home/adpater/
 * HomeAttentionSpanSizeLookup.java and LiveStreamSpanSizeLookup.java.
 */
package app.home;

import android.graphics.Canvas;
import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.g0_2;
import androidx.media3.common.i0_2;
import androidx.media3.common.n0_2;
import androidx.media3.common.y0_2;
import androidx.media3.exoplayer.b0_2;
import androidx.recyclerview.widget.GridLayoutManager;

import app.accessibility.ViewCommand;
import app.accessibility.ViewCommandArguments;
import app.analytics.AnalyticsEventListener;
import app.analytics.PlaybackEventTime;
import app.analytics.PlaybackStatsCollector;
import app.consumer.ValueConsumer;
import app.dispatch2.DispatchLambda;
import app.event.ListenerEvent;
import app.media.PlayerPayload;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.FlacStreamMetadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garnozo.mobile.ui.me.user.adapter.GiftWallAdapter;

public final class DelegatingCallback implements BaseQuickAdapter.SpanSizeLookup, ListenerEvent, ValueConsumer, com.facebook.login.x_2,
        SynchronizationGuard.CriticalSection, BinarySearchSeeker.SeekTimestampConverter, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        ViewCommand, CanvasCompat.CanvasOperation, SuccessContinuation, OnFailureListener, Continuation {
    /**
     * Kind picks the branch. The values tested here are 0 to 9, 15 to 17, 20, 23, 27 and 28, plus
     * 10 from the long constructor, and any unmatched value falls to each method's default.
     */
    public final int kind;
    public final Object target;

    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The event time is accepted but not stored.
     */
    public DelegatingCallback(PlaybackEventTime eventTime, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind is always 10 here, and both the event time and the long argument are dropped.
     */
    public DelegatingCallback(PlaybackEventTime eventTime, Object obj, long j) {
        this.kind = 10;
        this.target = obj;
    }

    /**
     * Always forwards to DispatchLambda.invoke, whatever the kind.
     */
    @Override
    public void accept(Object o) {
        ((DispatchLambda) this.target).invoke(o);
    }

    @Override
    public TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        // Kind 20 builds through the fixed factory, and every other kind builds through the random
        // one.
        switch (this.kind) {
            case 20:
                return FixedTrackSelection.Factory.a((FixedTrackSelection.Factory) this.target, definition);
            default:
                return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
        }
    }

    @Override
    public Object execute() {
        // Kinds 15, 16 and 17 pick the event store, the metrics store and the uploader; any other
        // kind treats target as a WorkInitializer.
        switch (this.kind) {
            case 15:
                return ((EventStore) this.target).cleanUp();
            case 16:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 17:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, final int index) {
        switch (this.kind) {
            default:
                // Gift wall type 1 takes the whole row, for example 4 on a four-column grid, and
                // every other type takes one cell.
                if (((GiftWallAdapter) this.target).getItemViewType(index) != 1) {
                    return 1;
                }

                return gridLayoutManager.getSpanCount();
        }
    }

    @Override
    public void invoke(Object o) {
        // Kinds 2 to 6 treat the argument as an n0_2 and pass it something taken from target.
        // Kinds 8 and 9 treat the argument as a PlaybackStatsCollector.
        switch (this.kind) {
            case 2:
                ((n0_2) o).h((g0_2) this.target);
                return;
            case 3:
                ((n0_2) o).i((y0_2) this.target);
                return;
            case 4:
                ((n0_2) o).n((PlayerPayload) this.target);
                return;
            case 5:
                ((n0_2) o).h(((b0_2) this.target).a.O);
                return;
            case 6:
                ((n0_2) o).u((i0_2) this.target);
                return;
            // Kind 7, kind 10 from the long constructor and any unlisted kind only call getClass.
            // That throws NullPointerException on a null listener and otherwise does nothing.
            case 7:
            default:
                ((AnalyticsEventListener) o).getClass();
                return;
            case 8:
                ((PlaybackStatsCollector) (AnalyticsEventListener) o).playbackError = (PlaybackException) this.target;
                return;
            case 9:
                // Adds the target's g to decoderCountTotal and its e to decoderEventTotal; for
                // example, totals of 3 and 1 with g 2 and e 5 become 5 and 6.
                PlaybackStatsCollector statsCollector = (PlaybackStatsCollector) (AnalyticsEventListener) o;
                int total = statsCollector.decoderCountTotal;
                androidx.media3.exoplayer.h_2 counters = (androidx.media3.exoplayer.h_2) this.target;
                statsCollector.decoderCountTotal = total + counters.g;
                statsCollector.decoderEventTotal += counters.e;
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        DefaultTokenRefresher.a((DefaultTokenRefresher) this.target, exc);
    }

    @Override
    public boolean perform(View view, ViewCommandArguments arguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view);
    }

    @Override
    public void run(Canvas canvas) {
        // Kind 23 draws through MaskableFrameLayout, and any other kind draws through
        // NavigationView.
        switch (this.kind) {
            case 23:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                return;
        }
    }

    /**
     * This is the SuccessContinuation overload, and the incoming object must be an AppCheckToken.
     */
    @Override
    public Task then(Object obj) {
        return DefaultFirebaseAppCheck.c((DefaultFirebaseAppCheck) this.target, (AppCheckToken) obj);
    }

    @Override
    public long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    /**
     * This is the Continuation overload: kinds 27 and 28 pick the session coordinator and Utils,
     * and otherwise target must itself be a Task.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 27:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 28:
                return Utils.d((TaskCompletionSource) this.target, task);
            default:
                return FirebaseRemoteConfig.d((Task) this.target, task);
        }
    }
}
