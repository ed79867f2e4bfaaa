/*
 * Provides a static method that pairs a key set with a component builder in a
 * HiltViewModelFactoryHolder, the type the entry points in ViewModelFactories return.
 */
package app.viewmodel;

import java.util.Set;

public abstract class ViewModelFactoryModule implements hb.a_2 {

    public static ViewModelFactories.HiltViewModelFactoryHolder createBuilder(Set<String> keys, qa.d_2 viewModelComponentBuilder) {
        return new ViewModelFactories.HiltViewModelFactoryHolder(keys, viewModelComponentBuilder);
    }
}
