/*
 * Integer constant naming the picker's layout.
 */
package picker;

public abstract class LayoutRes {
	public static final int pickerLayout = 2131493535;
}
