package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * An initializer for an [T] associated with a [ViewModelFactory].
 *
 * @param T The type of [ViewModel] being constructed
 * @param clazz The KClass associated with the [ViewModel] being constructed. This is used to look
 * up the [ViewModelInitializer] at construction.
 */
public class ViewModelInitializer<T : ViewModel> constructor(
    public val clazz: KClass<T>,
    public val initializer: (Extras) -> T
)
