/*
 * Pairs a DateWheelController with an int index, both fixed at construction.
 */
package datepicker;

public final class WheelBinding {
    public final DateWheelController picker;
    public final int index;

    public WheelBinding(DateWheelController picker, int index) {
        this.index = index;
        this.picker = picker;
    }
}
