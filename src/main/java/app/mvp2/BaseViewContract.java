/*
 * Marker interface that extends BaseView without adding any methods.
 */
package app.mvp2;

import com.pelridor.erban.libcommon.base.BaseView;

public interface BaseViewContract extends BaseView {
}
