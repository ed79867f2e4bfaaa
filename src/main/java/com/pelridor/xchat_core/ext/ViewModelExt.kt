/*
 * Helpers run suspend calls that return ServiceResult off the main thread and turn any thrown
 * Exception into an error result instead of letting it escape. ViewModel variants launch on
 * viewModelScope with Dispatchers.IO and report through callbacks, so their work is cancelled
 * along with the ViewModel. CoroutineScope variants suspend the caller through withContext and
 * either return the result or pass it to callbacks. flowCall wraps a single tryCall in a Flow.
 */
package com.pelridor.xchat_core.ext

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel.apiCall
 *  1. IO 线程执行, viewModelScope
 *  2. ServiceResult 成功数据返回
 *  3. onComplete 完成的时候调用
 */
fun <T> ViewModel.apiCall(block: suspend CoroutineScope.() -> ServiceResult<T>, onResult: (ServiceResult<T>) -> Unit, onComplete: (() -> Unit)? = null) {

    // onResult and onComplete also run on the IO dispatcher, so UI updates inside them need
    // switchMain or similar.
    viewModelScope.launch(Dispatchers.IO) {
        try {
            onResult(block())
        } catch (e: Exception) {
            Log.e("ViewModelExt", "ViewModel.apiCall have error: $e")
            onResult(ServiceResult.error(e))
        } finally {
            // Runs after onResult on both the success and failure paths.
            onComplete?.invoke()
        }
    }
}

/**
 * flowCall
 * 将 block 的结果 (经 tryCall) 发送到 Flow, 关闭时取消
 */
inline fun <reified T> flowCall(noinline block: suspend () -> ServiceResult<T>): Flow<ServiceResult<T>> = callbackFlow {
    launch {
        // Sends exactly one value, and trySend does not suspend.
        trySend(tryCall(block))
    }
    // Keeps the flow open until the collector stops, then cancels the pending call.
    awaitClose { cancel() }
}

/**
 * ViewModel.switchIO
 * 切换到 IO 线程
 */
fun ViewModel.switchIO(block: suspend CoroutineScope.() -> Unit) {

    viewModelScope.launch(Dispatchers.IO) { block() }
}

/**
 * ViewModel.switchMain
 * 切换到 Main 线程
 */
fun ViewModel.switchMain(block: suspend CoroutineScope.() -> Unit) {

    viewModelScope.launch(Dispatchers.Main) { block() }
}

/**
 * tryCall
 */
suspend fun <T> tryCall(block: suspend () -> ServiceResult<T>): ServiceResult<T> {

    try {
        return block()
    } catch (e: Exception) {
        Log.e("ViewModelExt", "tryCall have error: $e")
        return ServiceResult.error(e)
    }
}

/**
 * CoroutineScope.apiCall
 * 必须不阻塞主线程
 */
suspend inline fun <reified T> CoroutineScope.apiCall(noinline block: suspend CoroutineScope.() -> ServiceResult<T>): ServiceResult<T>? {

    // Both branches yield a ServiceResult, so the nullable return type never actually carries null
    // here.
    return withContext(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            Log.e("ViewModelExt", "CoroutineScope.apiCallV2 have error: $e")
            ServiceResult.error(e)
        }
    }
}

/**
 * CoroutineScope.apiCall
 * 必须不阻塞主线程
 */
suspend fun <T> CoroutineScope.apiCall(block: suspend CoroutineScope.() -> ServiceResult<T>, onResult: (ServiceResult<T>?) -> Unit, onComplete: (() -> Unit)? = null) {

    return withContext(Dispatchers.IO) {
        try {
            block().let { onResult(it) }
        } catch (e: Exception) {
            Log.e("ViewModelExt", "CoroutineScope.apiCall have error: $e")
            onResult(ServiceResult.error(e))
        } finally {
            // Runs even if onResult itself throws.
            onComplete?.invoke()
        }
    }
}
