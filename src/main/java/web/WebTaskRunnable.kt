/*
 * Packs many unrelated jobs into one Runnable type so that each can be posted to a thread or
 * executor. The kind value picks the job, and target and arg carry its two inputs as untyped
 * values that are cast back in run. Kind 0 does nothing, and any value outside 0 to 13 goes to the
 * banner pager. Several branches are guarded by FensaTix: they are skipped when isShielded returns
 * true for a class, and their throwables go to recordCrash instead of escaping. Kinds 10 and 11
 * share a SearchIndexer's hash.
 */
package web

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import auth.AuthTokenStore
import callback.IntCallback
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.common.util.concurrent.ListenableFuture
import com.garnozo.mobile.room.avroom.widget.micro.VideoGuestMicroView
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.garnozo.mobile.ui.widget.SvgaImageAutoSwitchView
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.nim.uinfo.UserInfoObservable
import com.zhpan.bannerview.BannerViewPager
import app.fensatix.FensaTix
import hashing.HashHelper
import imageload.ImageLoadStyle
import image.ImageLoadUtils
import indexing.AppEventsTracker
import indexing.IndexingTask
import indexing.SearchIndexer
import io.agora.capture.framework.modules.channels.VideoChannel
import io.agora.capture.framework.modules.consumers.IVideoConsumer
import io.agora.capture.framework.modules.processors.IPreprocessor
import java.util.Timer
import kotlin.reflect.w_2
import app.micro.MicroLayoutManager
import multimicro.MultiMicroCallback
import provider.IntProvider
import app.share.ShareDialog
import tracking.LoggingMeta

/**
 * Runs one of several unrelated tasks, chosen by [kind], on [target] with [arg]. (Kind 0, the web
 * page's live-event share, moved to ShareLiveEventRunnable.)
 */
public class WebTaskRunnable : Runnable {
    /**
     * Fixed at construction and read once per run; no value is rejected, and an unknown one falls
     * through to the innermost branch.
     */
    @JvmField
    val kind: Int
    /**
     * Both inputs are typed Any?, so a target or arg that doesn't match the kind shows up only as
     * a ClassCastException when run is called.
     */
    @JvmField
    val target: Any?
    @JvmField
    val arg: Any?

    public constructor(kind: Int, target: Any?, arg: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    /**
     * Takes the data before the target, the reverse of the other constructor. Passing a String
     * second selects this overload, so WebTaskRunnable(9, "evt", bundle) stores "evt" in arg and
     * the bundle in target, which is what kind 9 expects.
     */
    public constructor(kind: Int, data: String?, target: Any?) {
        this.kind = kind
        this.arg = data
        this.target = target
    }

    public override fun run() {
        val kind = kind
        // The nested checks form one chain of equality tests: kind 0 matches nothing and returns,
        // each of 1 to 13 reaches the else block of its own test, and every other value reaches
        // the innermost call.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    if (kind != 7) {
                                        if (kind != 8) {
                                            if (kind != 9) {
                                                if (kind != 10) {
                                                    if (kind != 11) {
                                                        if (kind != 12) {
                                                            if (kind != 13) {
                                                                // Reached for any kind above 13 or below 0; arg must
                                                                // be a List.
                                                                BannerViewPager.a(target as BannerViewPager<*>, arg as List<*>)
                                                            } else {
                                                                // Kind 13: hands the bitmap in arg to the target's
                                                                // onBitmapLoaded.
                                                                MultiMicroCallback.onBitmapLoaded(target as MultiMicroCallback, arg as Bitmap)
                                                            }
                                                        } else {
                                                            // Kind 12: loads the url in arg into the head wear
                                                            // view's image view with normal style; a view
                                                            // without an image view is skipped.
                                                            val imageView = (target as UserHeadWearView).imageView
                                                            if (imageView != null) {
                                                                ImageLoadUtils.loadUrlInto(imageView, arg as String, ImageLoadStyle.Normal)
                                                            }
                                                        }
                                                    } else {
                                                        // Kind 11: hashes the text and submits it for
                                                        // indexing only when its hash differs from the one
                                                        // stored on the indexer.
                                                        val target = target as SearchIndexer
                                                        val string = arg as String
                                                        if (!FensaTix.isShielded(SearchIndexer::class.java)) {
                                                            try {
                                                                // Encoding as UTF-8 makes the same text always
                                                                // produce the same bytes, and so the same hash.
                                                                val bytes: ByteArray = string.toByteArray(Charsets.UTF_8)
                                                                val hash = HashHelper.hash("MD5", bytes)
                                                                val value = AuthTokenStore.current()
                                                                // A null hash always submits, and so does any text
                                                                // after kind 10 cleared the stored hash. Example:
                                                                // with stored hash h1, text hashing to h1 is
                                                                // skipped, while text hashing to h2 is submitted
                                                                // along with h2.
                                                                if (hash == null || hash != target.hash) {
                                                                    // target.hash is not written here; whether a later
                                                                    // run sees the new hash depends on what
                                                                    // submitIndexing does with it.
                                                                    target.submitIndexing(w_2.l(string, value, FacebookSdk.b()), hash)
                                                                }
                                                            } catch (th: Throwable) {
                                                                // Any throwable from hashing, the token store or
                                                                // submission ends here instead of reaching the
                                                                // running thread.
                                                                FensaTix.recordCrash(SearchIndexer::class.java, th)
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Kind 10: replaces the indexer's repeating timer
                                                    // with a new one that runs task at once and then
                                                    // every 1000 ms.
                                                    val target = target as SearchIndexer
                                                    val task = arg as IndexingTask
                                                    if (!FensaTix.isShielded(SearchIndexer::class.java)) {
                                                        try {
                                                            try {
                                                                // Only one timer runs per indexer, because the
                                                                // previous one is cancelled before a new one starts.
                                                                val oldTimer = target.timer
                                                                if (oldTimer != null) {
                                                                    oldTimer.cancel()
                                                                }
                                                                // Clearing the stored hash makes the next kind 11
                                                                // run submit whatever text it gets.
                                                                target.hash = null
                                                                val timer = Timer()
                                                                // Timer throws IllegalStateException if this
                                                                // TimerTask was already scheduled or cancelled, so
                                                                // reusing a task lands in the catch below, and
                                                                // target.timer then still points at the cancelled
                                                                // old timer.
                                                                timer.scheduleAtFixedRate(task, 0L, 1000L)
                                                                target.timer = timer
                                                            } catch (e: Exception) {
                                                                Log.e(SearchIndexer.TAG, "Error scheduling indexing job", e)
                                                            }
                                                        } catch (th: Throwable) {
                                                            // The outer catch takes throwables that are not
                                                            // Exceptions, such as Errors, which the inner
                                                            // handler lets through.
                                                            FensaTix.recordCrash(SearchIndexer::class.java, th)
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Kind 9: passes the string in arg and the Bundle in
                                                // target to a new AppEventsLogger built on
                                                // FacebookSdk.a().
                                                val string2 = arg as String
                                                val bundle = target as Bundle
                                                if (!FensaTix.isShielded(AppEventsTracker::class.java)) {
                                                    try {
                                                        AppEventsLogger(FacebookSdk.a()).a
                                                            .d(string2, bundle)
                                                    } catch (th2: Throwable) {
                                                        FensaTix.recordCrash(AppEventsTracker::class.java, th2)
                                                    }
                                                }
                                            }
                                        } else {
                                            // Kind 8: tears down a video guest mic view. It stops
                                            // the view's animation, detaches the view from the
                                            // layout manager's container if there is one, drops
                                            // its queue info and display view, and empties its
                                            // video container.
                                            val target = target as VideoGuestMicroView
                                            target.getView().clearAnimation()
                                            val container = (arg as MicroLayoutManager).container
                                            if (container != null) {
                                                container.removeView(target.getView())
                                            }
                                            LogUtil.d("VideoGuestMicroView", "release--")
                                            target.roomQueueInfo = null
                                            val rtcDisplayView = target.rtcDisplayView
                                            if (rtcDisplayView != null) {
                                                // The display view is released before its reference
                                                // is cleared, so the release always reaches the old
                                                // instance.
                                                rtcDisplayView.release()
                                            }
                                            target.rtcDisplayView = null
                                            target.binding.videoContainer.removeAllViews()
                                        }
                                    } else {
                                        // Kind 7: only EditText targets are tracked; any other
                                        // View is ignored without error.
                                        val editText = target as View
                                        val loggingMeta = arg as LoggingMeta
                                        if (!FensaTix.isShielded(LoggingMeta::class.java)) {
                                            try {
                                                if (editText is EditText) {
                                                    loggingMeta.trackEditText(editText)
                                                }
                                            } catch (th3: Throwable) {
                                                FensaTix.recordCrash(LoggingMeta::class.java, th3)
                                            }
                                        }
                                    }
                                } else {
                                    // Kind 6: under a lock on target.b, sets target.d to Retry
                                    // when target.c is true, and otherwise makes target.d follow
                                    // the future in arg.
                                    val target = target as ConstraintTrackingWorker
                                    @Suppress("UNCHECKED_CAST")
                                    val future = arg as ListenableFuture<ListenableWorker.Result>
                                    synchronized(target.b) {
                                        if (target.c) {
                                            target.d.set(ListenableWorker.Result.Retry())
                                        } else {
                                            target.d.setFuture(future)
                                        }
                                    }
                                }
                            } else {
                                // Kind 5: reads the provider and passes its value to the callback
                                // synchronously, on the thread running this task.
                                val value = (target as IntProvider).get()
                                (arg as IntCallback).onResult(value)
                            }
                        } else {
                            // Kind 4: arg must be a List; it is passed along with the observable
                            // to notifyUsersChanged.
                            UserInfoObservable.notifyUsersChanged(target as UserInfoObservable, arg as List<*>)
                        }
                    } else {
                        // Kind 3: arg must be a String, handed with the view to playSvga.
                        SvgaImageAutoSwitchView.playSvga(target as SvgaImageAutoSwitchView, arg as String)
                    }
                } else {
                    // Kind 2 passes an IVideoConsumer to VideoChannel.g; kind 1 below passes an
                    // IPreprocessor to VideoChannel.f.
                    VideoChannel.g(target as VideoChannel, arg as IVideoConsumer)
                }
            } else {
                VideoChannel.f(target as VideoChannel, arg as IPreprocessor)
            }
        }
    }
}
