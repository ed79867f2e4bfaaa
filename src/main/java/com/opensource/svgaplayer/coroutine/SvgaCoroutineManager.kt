/*
 * Runs coroutines in one shared scope under a SupervisorJob, so one failing child doesn't cancel
 * its siblings; launchIo uses Dispatchers.IO, launchMain Dispatchers.Main, and both add the shared
 * exception handler.
 */
package com.opensource.svgaplayer.coroutine

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object SvgaCoroutineManager {
    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        // 可在此处上报异常或记录日志
    }
    private val supervisorJob = SupervisorJob()
    private val defaultChildJob: CompletableJob = Job()
    val scope = CoroutineScope(supervisorJob)

    /**
     * The child job replaces the scope's job in the context, so cancelling it stops only launches
     * given that job; the default makes a fresh child per call.
     */
    fun launchIo(
        childJob: CompletableJob = defaultChildJob,
        block: suspend CoroutineScope.() -> Unit
    ) = (if (childJob === defaultChildJob) Job(supervisorJob) else childJob).let { job ->
        scope.launch(Dispatchers.IO + exceptionHandler + job) {
            block()
        }.also { if (job !== childJob) job.complete() }
    }

    fun launchMain(
        childJob: CompletableJob,
        block: suspend CoroutineScope.() -> Unit
    ) {
        scope.launch(Dispatchers.Main + exceptionHandler + childJob) {
            block()
        }
    }
}
