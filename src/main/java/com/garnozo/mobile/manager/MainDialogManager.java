/*
 * Shows queued dialogs one at a time, in the order PriorityItem sorts them in a shared
 * PriorityQueue. Callers first register a title with a priority, then attach a show callback or
 * mark the title skipped. Each of those calls runs showNextDialog, which drops skipped heads and
 * stops at a head that has no callback yet. Otherwise it polls the head, sets dialogShowing, and
 * hands the callback the shared dismissListener. Dismissal clears the flag and moves on to the
 * next item, so the whole chain depends on every shown dialog eventually dismissing.
 */
package com.garnozo.mobile.manager;

import com.qualerix.library_utils.log.LogUtil;

import java.util.Optional;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public abstract class MainDialogManager {
    public static final PriorityQueue<PriorityItem> taskQueue = new PriorityQueue<>();
    public static final AtomicBoolean dialogShowing = new AtomicBoolean(false);
    public static final DismissListener dismissListener = new DismissListener();

    public static void registerDialog(final int priority, final String title) {
        LogUtil.d("MainDialogManager", "regDialog: " + title + " priority=" + priority);
        taskQueue.add(new PriorityItem(title, priority));
    }

    /**
     * @param listener invoked with the dismiss listener when the dialog is to be shown
     */
    public static void attachDialog(final String title, Function1 listener) {
        LogUtil.d("MainDialogManager", "attachDialog: ".concat(title));
        // Takes the first title match in iteration order, which for a PriorityQueue is not
        // priority order, so duplicate titles may resolve to either entry. An unknown title is
        // queued with Integer.MAX_VALUE as its priority.
        Optional<PriorityItem> itemOptional = taskQueue.stream().filter(it -> it.getTitle().equals(title)).findFirst();
        if (itemOptional.isPresent()) {
            PriorityItem item = itemOptional.get();
            item.setListener(listener);

        } else {
            PriorityItem task = new PriorityItem(title, Integer.MAX_VALUE);
            task.setListener(listener);
            taskQueue.add(task);
        }
        showNextDialog();
    }

    public static void skipDialog(final String title) {
        LogUtil.d("MainDialogManager", "skipDialog: ".concat(title));
        Optional<PriorityItem> itemOptional = taskQueue.stream().filter(it -> it.getTitle().equals(title)).findFirst();
        if (itemOptional.isPresent()) {
            PriorityItem item = itemOptional.get();
            // Only flags the item; it leaves the queue in place and is discarded only once it
            // reaches the head.
            item.setSelected(true);
        }
        showNextDialog();
    }

    public static void showNextDialog() {
        if (dialogShowing.get()) {
            LogUtil.d("MainDialogManager", "isDialogShowing");
            return;
        }
        PriorityItem peek = taskQueue.peek();
        if (peek != null) {
            if (peek.getSelected()) {
                LogUtil.d("MainDialogManager", "skip: task=".concat(peek.getTitle()));
                taskQueue.poll();
                showNextDialog();
                return;
            }
            // A head without a callback blocks everything behind it until attachDialog or
            // skipDialog reaches that title.
            if (peek.getListener() == null) {
                LogUtil.d("MainDialogManager", "executeTask: no task");
                dialogShowing.set(false);
                return;
            }
            taskQueue.poll();
            LogUtil.d("MainDialogManager", "showDialog: ".concat(peek.getTitle()));
            // Set before invoking, so a reentrant showNextDialog from inside the callback returns
            // early instead of showing a second dialog.
            dialogShowing.set(true);
            if (peek.getListener() != null) {
                ((Function1) peek.getListener()).invoke(dismissListener);
            }
        }
    }
}
