/*
 * Abstract type combining the view model holder, view model requester and lifecycle listener
 * interfaces, with no code of its own.
 */
package com.garnozo.mobile;

import lifecycle.LifecycleListener;
import viewmodel.ViewModelHolder;
import viewmodel.ViewModelRequester;

public abstract class BaseMarkerActivity implements ViewModelHolder, ViewModelRequester,
        LifecycleListener {
}
