/*
 * Stands in for TimerState of the CountDownTimer library, which no registry here serves: whether a
 * count-down is running, paused or finished.
 */
package in.xiandan.countdowntimer;

public enum TimerState {
    START, PAUSE, FINISH
}
