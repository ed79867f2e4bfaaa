/*
 * What a date-and-time picker dialog calls when the user confirms a choice: the chosen moment, in
 * epoch milliseconds.
 */
package picker;

public interface OnTimeSelectedListener {
    void onTimeSelected(long time);
}
