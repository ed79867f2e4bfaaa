/*
 * Constant arrays of attribute resource ids, one group for the indicator and one for tabs.
 */
package app.ui.attrs;

/**
 * 自定义 styleable 属性资源 id
 */
public abstract class StyleableIds {

    public static final int[] indicatorStyleables = new int[]{
            2130969662, 2130969875, 2130970082
    };

    public static final int[] tabStyleables = new int[]{2130969876};
}
