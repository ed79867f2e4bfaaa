/*
 * The generated component is cast to this type so that inject can populate a DiscoverFragment.
 */
package com.garnozo.mobile.ui.discover.fragment;

public interface DiscoverFragmentInjector {
    void inject(DiscoverFragment discoverFragment);
}
