/*
 * Position helper of the looping banner adapters (app.banner.BannerAdapter and its page callbacks):
 * a looping banner reports many more positions than it has pages, and getRealPosition folds an
 * adapter position back to the index of its page (position modulo the page count; 0 when there
 * are no pages).
 */
package app.utils;

public final class BannerUtils {

    private BannerUtils() {
    }

    public static int getRealPosition(int position, int pageSize) {
        if (pageSize == 0) {
            return 0;
        }
        return position % pageSize;
    }
}
