/*
 * Two static arrays of resource identifiers: six attributes and one colour.
 */
package app.resource;

public abstract class AttrIds {
    public static final int[] attrs = {2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300};
    public static final int[] colors = {2130970012};
}
