/*
 * The click helper a banner adapter (app.banner.BannerAdapter.helper) holds: it carries the page
 * click listener that BannerItemClickHandler hands each tapped page's real index to. An adapter
 * without a helper ignores taps on its item views.
 */
package app.listener;

public class InvitePkClickListener {

    public Object pageClickListener;
}
