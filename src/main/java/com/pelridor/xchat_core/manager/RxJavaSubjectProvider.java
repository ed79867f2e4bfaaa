/*
 * Lazily creates, once per process, the shared RxJava streams for chat room events, chat room
 * messages, Agora room events and log events, and lets views subscribe to them. The singleton and
 * each stream are created on first use behind double-checked locking. All four stream getters lock
 * on IMNetEaseManager.class, so they also wait on any other code that holds a lock on that class.
 * Producers and consumers must get their stream through these getters so that they meet on the
 * same instance. Subscriptions can be tied to an MvpView so they are disposed together with it.
 */
package com.pelridor.xchat_core.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.pelridor.erban.libcommon.base.MvpView;
import com.pelridor.xchat_core.manager.log.LogEvent;
import com.pelridor.xchat_core.manager.log.RoomEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 *
 * RxJava 管理Subject
 */

public class RxJavaSubjectProvider {
    /**
     * volatile lets the first null check, which runs without the lock, see a fully built instance
     * once another thread has published it.
     */
    private static volatile RxJavaSubjectProvider provider;
    private static final Object SYNC_OBJECT = new Object();

    private RxJavaSubjectProvider() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating their own instance.
     */
    public static RxJavaSubjectProvider get() {
        if (provider == null) {
            synchronized (SYNC_OBJECT) {
                if (provider == null) {
                    provider = new RxJavaSubjectProvider();
                }
            }
        }
        return provider;
    }

    private volatile PublishProcessor<RoomEvent> roomProcessor;
    private volatile PublishProcessor<LogEvent> logProcessor;
    private volatile PublishProcessor<RoomEvent> agoraEventProcessor;
    private volatile PublishSubject<Object> msgProcessor;

    /**
     * A PublishProcessor delivers only items published after a subscriber joins; earlier items are
     * not replayed to later subscribers.
     */
    public PublishProcessor<RoomEvent> getAgoraChatRoomEventProcessor() {
        if (agoraEventProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (agoraEventProcessor == null) {
                    agoraEventProcessor = PublishProcessor.create();
                    agoraEventProcessor
                            .buffer(200, TimeUnit.MILLISECONDS, 20)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return agoraEventProcessor;
    }

    @Deprecated
    public PublishProcessor<RoomEvent> getChatRoomEventObservable() {
        // 初始化聊天室事件通知
        if (roomProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (roomProcessor == null) {
                    roomProcessor = PublishProcessor.create();
                    roomProcessor
                            .buffer(200, TimeUnit.MILLISECONDS, 20)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return roomProcessor;
    }

    @Deprecated
    public Flowable<List<Object>> getChatRoomMsgFlowable() {
        // Wraps the message subject as a Flowable; BUFFER queues every message when a subscriber
        // falls behind instead of dropping any. buffer(200, MILLISECONDS, 20) then emits lists:
        // for example, 25 messages arriving within one 200 ms window give a list of 20 at once and
        // a list of the remaining 5 when the window closes. A new chain is built on every call, so
        // each caller gets its own buffering.
        return getChatRoomMsgPublisher().toFlowable(BackpressureStrategy.BUFFER).onBackpressureBuffer()
                .buffer(200, TimeUnit.MILLISECONDS, 20)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A PublishSubject has no backpressure, unlike the processors, so getChatRoomMsgFlowable
     * converts it to a Flowable with an explicit strategy.
     */
    public PublishSubject<Object> getChatRoomMsgPublisher() {
        // 初始化聊天室消息通知
        if (msgProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (msgProcessor == null) {
                    msgProcessor = PublishSubject.create();
                    msgProcessor
                            .buffer(200, TimeUnit.MILLISECONDS, 20)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return msgProcessor;
    }

    public PublishProcessor<LogEvent> getLogEventObservable() {
        // 初始化日志事件通知
        if (logProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (logProcessor == null) {
                    logProcessor = PublishProcessor.create();
                    logProcessor
                            .buffer(200, TimeUnit.MILLISECONDS, 20)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return logProcessor;
    }

    /**
     * Subscribes the consumer to the chat room event processor. When mvpView is given, the
     * Disposable is handed to it so the subscription can end together with the view. With a null
     * view, the caller gets no handle to dispose the subscription.
     */
    public void subscribeChatRoomEventObservable(Consumer<RoomEvent> consumer, MvpView mvpView) {
        Disposable disposable = getChatRoomEventObservable()
                .subscribe(consumer);
        if (mvpView != null)
            mvpView.addDisposable(disposable);
    }

    /**
     * Follows the same pattern as the chat room event subscription, applied to the log event
     * processor.
     */
    public void subscribeLogEventObservable(Consumer<LogEvent> consumer, MvpView mvpView) {
        Disposable disposable = getLogEventObservable()
                .subscribe(consumer);
        if (mvpView != null)
            mvpView.addDisposable(disposable);
    }

    /** Posts the event on the chat room event stream, to every current subscriber. */
    public void observeChatRoomEvent(RoomEvent event) {
        getChatRoomEventObservable().onNext(event);
    }

    /**
     * Hands the consumer the chat room events heard while the room with this id is the current
     * one, until the lifecycle's owner is destroyed.
     */
    public void subscribeChatRoomEvent(Lifecycle lifecycle, long roomId, Consumer<RoomEvent> consumer) {
        Disposable disposable = getChatRoomEventObservable()
                .filter(event -> isEventForRoom(roomId, event))
                .subscribe(consumer);
        lifecycle.addObserver((LifecycleEventObserver) (owner, lifecycleEvent) -> {
            if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        });
    }

    /** True when the event comes while the room with this id is the one the user is in. */
    public static boolean isEventForRoom(long roomId, RoomEvent event) {
        return event != null && AvRoomDataManager.get().isCurrRoom(roomId);
    }

}
