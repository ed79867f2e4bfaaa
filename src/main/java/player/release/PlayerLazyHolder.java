/*
 * Keeps one static value, built during class initialization from a ProviderFactory.
 */
package player.release;

import gift.hall.ProviderFactory;

import kotlin.d_2;
import kotlin.f_2;

public abstract class PlayerLazyHolder {

    public static final d_2 lazyValue = f_2.b(new ProviderFactory(8));

}
