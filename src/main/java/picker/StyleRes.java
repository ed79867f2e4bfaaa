/*
 * Integer constant naming the picker's style.
 */
package picker;

public abstract class StyleRes {
	public static final int pickerStyle = 2131886358;
}
