/*
 * The view-model level of the dependency graph, as an abstract type: a generated component that
 * gives HiltViewModelFactory the providers of the view models it builds. ComponentProviders is the
 * concrete level.
 */
package com.garnozo.mobile;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent, ViewModelComponent {

}
