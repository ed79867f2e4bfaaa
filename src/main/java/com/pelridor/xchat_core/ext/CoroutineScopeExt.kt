/*
 * Extension helpers that launch coroutines on the IO or Main dispatcher, from an activity's
 * lifecycleScope or from any scope. By default they all use one shared exception handler that logs
 * failures, and AsyncScope builds a standalone IO scope with that same handler.
 */
package com.pelridor.xchat_core.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualerix.library_utils.log.LogUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * @return CoroutineScope
 */
fun AsyncScope(): CoroutineScope {
    // SupervisorJob stops one failed child from cancelling the scope or its siblings; no lifecycle
    // owns this scope, so the caller must cancel it.
    return CoroutineScope(Dispatchers.IO + SupervisorJob() + coroutineExceptionHandler)
}

/**
 * AppCompatActivity ioLaunch
 * @param handler CoroutineExceptionHandler
 * @param block suspend CoroutineScope.() -> Unit
 */
inline fun AppCompatActivity.launchIo(
    handler: CoroutineExceptionHandler = coroutineExceptionHandler,
    crossinline block: (suspend CoroutineScope.() -> Unit)
): Job {
    // Because it is tied to lifecycleScope, the job is cancelled when the activity is destroyed; a
    // passed handler replaces the default logger instead of adding to it.
    return lifecycleScope.launch(Dispatchers.IO + handler) {
        block()
    }
}

/**
 * AppCompatActivity mainLaunch
 * @param handler CoroutineExceptionHandler
 * @param block suspend CoroutineScope.() -> Unit
 */
inline fun AppCompatActivity.launchMain(
    handler: CoroutineExceptionHandler = coroutineExceptionHandler,
    crossinline block: (suspend CoroutineScope.() -> Unit)
): Job {
    return lifecycleScope.launch(Dispatchers.Main + handler) {
        block()
    }
}

/**
 * CoroutineScope ioLaunch
 * @param handler CoroutineExceptionHandler
 * @param block suspend CoroutineScope.() -> Unit
 */
inline fun CoroutineScope.launchIo(
    handler: CoroutineExceptionHandler = coroutineExceptionHandler,
    crossinline block: (suspend CoroutineScope.() -> Unit)
): Job {
    // Runs as a child of the receiver's Job, so cancelling that scope also cancels this work.
    return this.launch(Dispatchers.IO + handler) {
        block()
    }
}

/**
 * CoroutineScope mainLaunch
 * @param handler CoroutineExceptionHandler
 * @param block suspend CoroutineScope.() -> Unit
 */
inline fun CoroutineScope.launchMain(
    handler: CoroutineExceptionHandler = coroutineExceptionHandler,
    crossinline block: (suspend CoroutineScope.() -> Unit)
): Job {
    return this.launch(Dispatchers.Main + handler) {
        block()
    }
}


/**
 * Shared default for every helper here: logs the context and message, then prints the stack trace,
 * without rethrowing.
 */
val coroutineExceptionHandler = CoroutineExceptionHandler { context, e ->
    LogUtil.d("CoroutineScopeExt", "coroutineContext $context, error msg : ${e.message}")
    e.printStackTrace()
}
