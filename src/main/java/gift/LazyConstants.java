/*
 * Exposes defaultValue 0. Its static block creates two Kotlin lazy values with
 * LazyThreadSafetyMode.NONE, from LazyDefaultFactory arguments 8 and 9.
 */
package gift;

import app.profile.LazyDefaultFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyConstants {

	/**
	 * 一个默认的值
	 */
	public static final int defaultValue = 0;

	static {
		LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
		LazyKt.lazy(none, new LazyDefaultFactory(8));
		LazyThreadSafetyMode none2 = LazyThreadSafetyMode.NONE;
		LazyKt.lazy(none2, new LazyDefaultFactory(9));
	}
}
