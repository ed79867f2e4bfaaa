/*
 * Abstract base pairing LifecycleMarker with LifecycleListener; it adds no members.
 */
package com.garnozo.mobile;

import inject.LifecycleMarker;
import lifecycle.LifecycleListener;

public abstract class BaseComponent implements LifecycleMarker,
        LifecycleListener {

}
