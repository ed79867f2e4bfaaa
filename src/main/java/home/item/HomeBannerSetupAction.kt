/*
 * Binds the master-banner row of the home live country list (HomeItemBinder, view type 0): the
 * row's banner view gets the room's masterBanner list through setupBanner, and a banner tap logs
 * the tab event of HomeBannerTabEvent. Kind 10 of the merged ui/me/shopping/compose/
 * ComposeActionHandler, moved here with its constructor.
 */
package home.item

import app.activitylist.setupBanner
import com.garnozo.mobile.ui.home.bean.HomeBannerBean
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner

class HomeBannerSetupAction(val owner: Any?, val arity: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val bannerView = arg as ViewPager2Banner
        val bean = owner as HomeBannerBean
        bannerView.setupBanner(bean.item.masterBanner, HomeBannerTabEvent(bean, 27))
        return Unit
    }
}
