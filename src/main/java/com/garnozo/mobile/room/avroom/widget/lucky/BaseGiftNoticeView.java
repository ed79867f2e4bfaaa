/*
 * Base view that plays queued banner notices one at a time. Notices sit in a lazily created
 * concurrent queue. showNext polls one, makes the view visible and passes the notice's source to
 * e() with handlers bound to this view and notice. The GiftNoticeCallback set in the constructor
 * clears playing and calls showNext again, until the queue is empty and the view is dismissed.
 * Attaching to a window subscribes to the chat room event stream, and detaching dismisses the view
 * and disposes that subscription. Subclasses supply bindGiftInfo and onRoomEvent.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.opensource.svgaplayer.SVGAImageView;
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider;
import com.pelridor.xchat_core.manager.log.RoomEvent;
import com.pelridor.xchat_core.room.bean.BannerNoticeInfo;

import io.reactivex.processors.PublishProcessor;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class BaseGiftNoticeView extends SVGAImageView {
    /**
     * Typed as Object, but the constructor always stores a Lazy of a
     * ConcurrentLinkedQueue<BannerNoticeInfo>, which getGiftVoInfo casts back.
     * LazyThreadSafetyMode.NONE means creating the queue is not synchronized, although the queue
     * itself is concurrent.
     */
    public final Object giftQueue;
    public Disposable eventSubscription;
    /**
     * showNext checks this to avoid starting a notice during playback. It is reset by
     * GiftNoticeCallback and whenever the queue runs out.
     */
    public boolean playing;

    public BaseGiftNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.giftQueue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LuckyLazyFactory(0));
        setCallback(new GiftNoticeCallback(this));
    }

    public final ConcurrentLinkedQueue<BannerNoticeInfo> getGiftVoInfo() {
        return (ConcurrentLinkedQueue<BannerNoticeInfo>) ((Lazy) giftQueue).getValue();
    }

    /**
     * Returns a fixed tag if looking up the runtime class name throws.
     */
    private final String getErrorTag() {
        try {
            return getClass().getSimpleName();
        } catch (Exception e) {
            return "ScreenNoticeView";
        }
    }

    /**
     * The view is hidden and its animation cleared before m() runs. This is
     * reached both when the queue empties and on detach.
     */
    public final void dismiss() {
        setVisibility(View.GONE);
        clearAnimation();
        m();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        PublishProcessor<RoomEvent> chatRoomEventObservable = RxJavaSubjectProvider.get().getChatRoomEventObservable();
        RoomEventHandler roomEventHandler = new RoomEventHandler(this, 0);
        // The returned subscription is kept so that onDetachedFromWindow can dispose it. Each
        // attach creates a new subscription.
        this.eventSubscription = chatRoomEventObservable.subscribe(roomEventHandler::invoke);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismiss();
        // Only a subscription that is not yet disposed gets dispose() called. The field is cleared
        // in every case, so a later attach starts from null.
        Disposable eventSubscription = this.eventSubscription;
        if (eventSubscription != null) {
            if (eventSubscription.isDisposed()) {
                eventSubscription = null;
            }
            if (eventSubscription != null) {
                eventSubscription.dispose();
            }
        }
        this.eventSubscription = null;
    }

    public final void showNext() {
        if (this.playing) {
            return;
        }
        // An empty queue ends playback: playing is reset and the view is dismissed.
        if (getGiftVoInfo().isEmpty()) {
            this.playing = false;
            dismiss();
            return;
        }
        // poll returns null if the queue was drained between the isEmpty check and this call. That
        // case ends playback the same way as an empty queue.
        BannerNoticeInfo info = getGiftVoInfo().poll();
        if (info != null) {
            setVisibility(View.VISIBLE);
            // The view becomes visible before playback of the polled notice
            // begins.
            this.e(info.getSource(), new com.opensource.svgaplayer.e(0, 0, 1, 31), new RoomEventHandler(this, 1), new DynamicImageLoader(this, 1, info));
            return;
        }
        this.playing = false;
        dismiss();
    }

    public final void applyColorSpan(SpannableStringBuilder textBuilder, int start, int end, int color) {
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
        // start..end does not take the colour. color is a colour resource id resolved through the
        // view's context.
        textBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), color)), start, end, 33);
    }

    public abstract void bindGiftInfo(com.opensource.svgaplayer.SVGADynamicEntity entity, BannerNoticeInfo info);

    public abstract void onRoomEvent(RoomEvent event);
}
