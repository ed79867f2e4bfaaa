/*
 * Supplies the group name and header view for each adapter position; the group decorations query
 * it while laying out and drawing.
 */
package app.decoration2;

import android.view.View;

public interface GroupInfoProvider {

    /**
     * 此方法中，itemData对应position作为分组的的依据，也可将dataBean的类型等属性设置为标记，工具类不关心你使用什么分组。
     * 返回空时,表示此item不需要添加tag
     */
    String getGroupName(int position);

    /**
     * 获取指定位置的分组view
     */
    View getGroupView(int position);
}
