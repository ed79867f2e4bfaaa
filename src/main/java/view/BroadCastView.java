/*
 * The view of the broadcast (banner record) lists: BroadCastPresenter's banner callbacks dismiss its
 * progress dialog (BaseView) and then hand it the loaded page of banners, or null when the request
 * failed or the server sent no list.
 */
package view;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.discover.ExploreFullBanner;

import java.util.List;

public interface BroadCastView extends BaseView {

    void showBanners(List<? extends ExploreFullBanner> banners);
}
