/*
 * Contract for a scheduler that runs a task with an argument, exposes an AppUtils and can be shut
 * down.
 */
package app.scheduling;

import app.ml.AppUtils;

import task.Task;

public interface Scheduler {
    AppUtils getScheduler();
    QueueViewListener schedule(Task task, Object arg);
    void shutdown();
}
