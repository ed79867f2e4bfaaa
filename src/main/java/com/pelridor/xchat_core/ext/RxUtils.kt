/*
 * Extensions that move RxJava Single and Observable chains onto the IO or Android main scheduler, unwrap
 * ServiceResult payloads into plain values and tie subscriptions to a CompositeDisposable. A
 * typical chain calls unwrap so that a failed result becomes an error, optionally calls with to
 * register the upstream Disposable, and ends with an observeOn helper that subscribes and returns
 * a Disposable for addTo.
 */
package com.pelridor.xchat_core.ext

import com.pelridor.xchat_core.R
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.util.config.BasicConfig
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException

val MainThread: Scheduler = AndroidSchedulers.mainThread()

val IoThread: Scheduler = Schedulers.io()

val onNextStub: (Any) -> Unit = {}
/**
 * The default error handler wraps the error in OnErrorNotImplementedException and passes it to the
 * global RxJavaPlugins handler, so the error is not silently dropped.
 */
val onErrorStub: (Throwable) -> Unit = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }
val onTerminateStub: () -> Unit = {}

/**
 * Returns the same Disposable after adding it, so the call can end a subscribe chain.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable) = this.also {
    compositeDisposable.add(this)
}

/**
 * 扩展方法: 将任务线程包装后返回 Disposable 以方便关闭 Rx 链
 */
fun <T> Single<T>.observeOnIoThread(
    onSuccess: ((T) -> Unit), onError: ((Throwable) -> Unit), onTerminate: (() -> Unit) = onTerminateStub,
    originToIoThread: Boolean = true
): Disposable {
    return if (originToIoThread) {
        // subscribeOn moves upstream work to the IO pool. observeOn then delivers results on
        // IoThread, where doOnTerminate runs onTerminate just before onSuccess or onError.
        observeOn(IoThread).subscribeOn(Schedulers.io()).doOnTerminate { onTerminate() }.subscribe({
            onSuccess(it)
        }, { onError(it) })
    } else {
        // Without subscribeOn, upstream runs on the subscribing thread unless the source picks its
        // own scheduler.
        observeOn(IoThread).doOnTerminate { onTerminate() }.subscribe({
            onSuccess(it)
        }, { onError(it) })
    }
}

/**
 * 扩展方法: 将任务线程包装后返回 Disposable 以方便关闭 Rx 链
 */
fun <T> Single<T>.observeOnMainThread(
    onSuccess: ((T) -> Unit), onError: ((Throwable) -> Unit), onTerminate: (() -> Unit) = onTerminateStub,
    originToIoThread: Boolean = true
): Disposable {
    return if (originToIoThread) {
        // doOnTerminate comes after observeOn, so onTerminate runs on the main thread immediately
        // before onSuccess or onError.
        observeOn(MainThread).subscribeOn(Schedulers.io()).doOnTerminate { onTerminate() }.subscribe({
            onSuccess(it)
        }, { onError(it) })
    } else {
        observeOn(MainThread).doOnTerminate { onTerminate() }.subscribe({
            onSuccess(it)
        }, { onError(it) })
    }
}

fun <T> Single<ServiceResult<T>>.unwrap(
    unused: Boolean = false
): Single<T> = map {
    it.unwrap()
}

fun <T> Single<T>.with(
    disposables: CompositeDisposable
): Single<T> {
    // Registers the upstream Disposable at subscribe time, so disposing or clearing the composite
    // cancels this chain.
    return doOnSubscribe { disposables.add(it) }
}

fun <T> Single<ServiceResult<T>>.unwrap(
    unused: Boolean = false,
    unusedFlag: Boolean = true
): Single<T> = map {
    it.unwrap()
}

fun <T> Observable<T>.observeOnMainThread(
    onNext: ((T) -> Unit), onError: ((Throwable) -> Unit), onTerminate: (() -> Unit) = onTerminateStub,
    originToIoThread: Boolean = true
): Disposable {
    return if (originToIoThread) {
        observeOn(MainThread).subscribeOn(Schedulers.io())
            .subscribe({ onNext(it) }, { onError(it) }) { onTerminate() }
    } else {
        observeOn(MainThread).subscribe({ onNext(it) }, { onError(it) }) { onTerminate() }
    }
}

fun <T> ServiceResult<T>.unwrap(unused: Boolean = false): T {
    val data = this.data
    // On success the data is returned unchanged. Otherwise the server message, or a resource
    // string when the message is null, becomes an IOException; when this runs inside unwrap's map,
    // that exception reaches the Single as onError.
    if (isSuccess) {
        return data as T
    } else {
        throw IOException(message ?: BasicConfig.INSTANCE.getStringFromId(R.string.return_data_error))
    }
}
