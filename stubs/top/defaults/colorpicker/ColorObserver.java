/*
 * Stands in for ColorObserver of the top.defaults colour picker, which no registry here serves: told
 * each colour the picker settles on.
 */
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
