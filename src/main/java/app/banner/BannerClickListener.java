/*
 * Receives a tap on a banner page as the page's real index (BannerItemClickHandler folds the
 * adapter position with BannerUtils.getRealPosition before calling it).
 */
package app.banner;

public interface BannerClickListener {

    void onBannerClick(int position);
}
