/*
 * Builds a ViewModel for a requested class in one of three ways chosen by kind, and source holds
 * whatever that way needs: an initializer array, an object exposing the application component, or
 * a ComponentActivity. Every call to c builds its lookup tables and components afresh, so nothing
 * is cached between calls and no call order is required. Kind 1 wires a new provider holder and
 * maps class names to its providers. It then checks the creation callback in the extras against
 * the assisted bindings and ties a cleared dispatch to the new view model.
 */
package app.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.q_2
import androidx.lifecycle.r1_2
import com.google.common.collect.ImmutableMap
import com.garnozo.mobile.ActivityComponent
import com.garnozo.mobile.ApplicationComponent
import com.garnozo.mobile.ComponentProviders
import com.garnozo.mobile.SwitchingProvider
import com.obdarel.sdk.pri_mini.l0_2
import app.viewmodel2.ActivityComponentViewModel
import app.viewmodel2.ActivityEntryPoint
import app.viewmodel2.ActivityViewModelExtras
import app.effects.AudioRenderListener
import app.hilt.ClearedCallbacks
import app.hilt.HiltViewModelKeys
import app.hilt.ViewModelMapsEntryPoint
import app.inject.InstanceProvider
import dagger.hilt.EntryPoints
import java.io.Closeable

/**
 * Creates [ViewModel]s depending on [kind]: 0 from the [ViewModelInitializer]s in [source],
 * 1 from the Hilt view model bindings, otherwise through an activity scoped component.
 */

class ViewModelFactory(
    @JvmField val source: Any, @JvmField val kind: Int
) : r1_2 {

    /**
     * Lets callers pass only initializers; the array itself becomes source, and c casts it back on
     * each call.
     */
    constructor(initializers: Array<ViewModelInitializer<*>>) : this(initializers, 0)

    /**
     * Throws rather than returning null when the class cannot be served: IllegalArgumentException
     * for kind 0, IllegalStateException or AssertionError for kind 1, and ClassCastException when
     * source lacks the type a kind expects.
     */
    override fun c(modelClass: Class<*>, extras: MutableExtras): ViewModel {
        when (kind) {
            0 -> {
                // The pairs are rebuilt on every call and searched linearly, so lookup cost grows
                // with the number of initializers.
                @Suppress("UNCHECKED_CAST")
                val initializerMap = (source as Array<ViewModelInitializer<*>>)
                    .map { operator ->
                        operator.clazz to operator.initializer
                    }
                val modelKey = modelClass.kotlin
                // Matches by KClass equality and takes the first hit, so with duplicate entries
                // for one class the earlier initializer wins; e.g. given initializers for A then
                // B, a request for B skips A and invokes B's initializer with extras.
                val model = initializerMap.firstOrNull { (key, _) ->
                    key == modelKey
                }?.let { (_, initializer) -> initializer }

                // model is null only when no class matched, since an initializer returns a
                // non-null T; the lazily built message then uses modelKey.
                return requireNotNull(
                    model?.invoke(extras)
                ) { "No initializer set for given class ${l0_2.canonicalNameOf(modelKey)}" }
            }

            1 -> {
                // Register whose dispatchCleared is hooked to the created view model's closing at
                // the end of this branch.
                val closeableRegister = ClearedCallbacks()
                q_2.b(extras)
                // Throws ClassCastException unless source is an AudioRenderListener whose
                // applicationComponent is an ApplicationComponent.
                val singletonComponent =
                    (source as AudioRenderListener).applicationComponent as ApplicationComponent
                // A fresh holder per call; every provider shares the application component and
                // this holder and differs only by its index, one index per field from 0 to 28.
                val viewModelComponent = ComponentProviders()
                viewModelComponent.cpAProvider = SwitchingProvider(singletonComponent, viewModelComponent, 0)
                viewModelComponent.cpBProvider = SwitchingProvider(singletonComponent, viewModelComponent, 1)
                viewModelComponent.cpCProvider = SwitchingProvider(singletonComponent, viewModelComponent, 2)
                viewModelComponent.discoverProvider = SwitchingProvider(singletonComponent, viewModelComponent, 3)
                viewModelComponent.liveEventsBProvider = SwitchingProvider(singletonComponent, viewModelComponent, 4)
                viewModelComponent.liveEventsCProvider = SwitchingProvider(singletonComponent, viewModelComponent, 5)
                viewModelComponent.liveEventsDProvider = SwitchingProvider(singletonComponent, viewModelComponent, 6)
                viewModelComponent.liveEventsEProvider = SwitchingProvider(singletonComponent, viewModelComponent, 7)
                viewModelComponent.liveEventsFProvider = SwitchingProvider(singletonComponent, viewModelComponent, 8)
                viewModelComponent.liveEventsGProvider = SwitchingProvider(singletonComponent, viewModelComponent, 9)
                viewModelComponent.fullNoticeProvider = SwitchingProvider(singletonComponent, viewModelComponent, 10)
                viewModelComponent.homeAProvider = SwitchingProvider(singletonComponent, viewModelComponent, 11)
                viewModelComponent.roomLiveEventsProvider = SwitchingProvider(singletonComponent, viewModelComponent, 12)
                viewModelComponent.userAProvider = SwitchingProvider(singletonComponent, viewModelComponent, 13)
                viewModelComponent.roomModelProvider = SwitchingProvider(singletonComponent, viewModelComponent, 14)
                viewModelComponent.shoppingProvider = SwitchingProvider(singletonComponent, viewModelComponent, 15)
                viewModelComponent.medalsProvider = SwitchingProvider(singletonComponent, viewModelComponent, 16)
                viewModelComponent.userBProvider = SwitchingProvider(singletonComponent, viewModelComponent, 17)
                viewModelComponent.messageProvider = SwitchingProvider(singletonComponent, viewModelComponent, 18)
                viewModelComponent.walletBProvider = SwitchingProvider(singletonComponent, viewModelComponent, 19)
                viewModelComponent.walletCProvider = SwitchingProvider(singletonComponent, viewModelComponent, 20)
                viewModelComponent.liveEventsHProvider = SwitchingProvider(singletonComponent, viewModelComponent, 21)
                viewModelComponent.homeBProvider = SwitchingProvider(singletonComponent, viewModelComponent, 22)
                viewModelComponent.rankProvider = SwitchingProvider(singletonComponent, viewModelComponent, 23)
                viewModelComponent.avRoomProvider = SwitchingProvider(singletonComponent, viewModelComponent, 24)
                viewModelComponent.searchProvider = SwitchingProvider(singletonComponent, viewModelComponent, 25)
                viewModelComponent.shareProvider = SwitchingProvider(singletonComponent, viewModelComponent, 26)
                viewModelComponent.loginProvider = SwitchingProvider(singletonComponent, viewModelComponent, 27)
                viewModelComponent.userDProvider = SwitchingProvider(singletonComponent, viewModelComponent, 28)
                // The map below reads its providers from the object returned here, cast to
                // ComponentProviders. Its 29 entries match the expected size given to the builder.
                // Guava's build throws on a repeated key and put throws on a null provider. Lookup
                // uses modelClass.name, the binary class name, so an unlisted class yields null.
                val entryPoint =
                    EntryPoints.get(viewModelComponent, ViewModelMapsEntryPoint::class.java) as ComponentProviders
                // Providers keyed by the name of the view model class they create
                val viewModelCreator = ImmutableMap.builderWithExpectedSize<String, Any>(29)
                    .put("com.garnozo.mobile.model.cp.a", entryPoint.cpAProvider)
                    .put("com.garnozo.mobile.model.cp.b", entryPoint.cpBProvider)
                    .put("com.garnozo.mobile.model.cp.c", entryPoint.cpCProvider)
                    .put("com.garnozo.mobile.model.discover.a", entryPoint.discoverProvider)
                    .put("com.garnozo.mobile.ui.live_events.viewmodel.b", entryPoint.liveEventsBProvider)
                    .put("com.garnozo.mobile.ui.live_events.viewmodel.c", entryPoint.liveEventsCProvider)
                    .put("com.garnozo.mobile.ui.live_events.viewmodel.d", entryPoint.liveEventsDProvider)
                    .put("com.garnozo.mobile.ui.live_events.viewmodel.e", entryPoint.liveEventsEProvider)
                    .put("com.garnozo.mobile.ui.live_events.viewmodel.f", entryPoint.liveEventsFProvider)
                    .put("com.garnozo.mobile.ui.live_events.viewmodel.g", entryPoint.liveEventsGProvider)
                    .put("com.garnozo.mobile.ui.full_notice.i0", entryPoint.fullNoticeProvider)
                    .put("com.garnozo.mobile.ui.home.model.a", entryPoint.homeAProvider)
                    .put("com.garnozo.mobile.room.avroom.widget.live_events.g", entryPoint.roomLiveEventsProvider)
                    .put("com.garnozo.mobile.ui.me.user.viewmodels.a", entryPoint.userAProvider)
                    .put("com.garnozo.mobile.room.model.c", entryPoint.roomModelProvider)
                    .put("com.garnozo.mobile.ui.me.shopping.compose.l0", entryPoint.shoppingProvider)
                    .put("com.garnozo.mobile.ui.me.user.medals.d", entryPoint.medalsProvider)
                    .put("com.garnozo.mobile.ui.me.user.viewmodels.b", entryPoint.userBProvider)
                    .put("com.garnozo.mobile.ui.message.viewmodel.b", entryPoint.messageProvider)
                    .put("com.garnozo.mobile.ui.me.wallet.model.b", entryPoint.walletBProvider)
                    .put("com.garnozo.mobile.ui.me.wallet.model.c", entryPoint.walletCProvider)
                    .put("com.garnozo.mobile.ui.live_events.viewmodel.h", entryPoint.liveEventsHProvider)
                    .put("com.garnozo.mobile.ui.home.model.b", entryPoint.homeBProvider)
                    .put("com.garnozo.mobile.model.rank.b", entryPoint.rankProvider)
                    .put("com.garnozo.mobile.room.avroom.viewmodel.b", entryPoint.avRoomProvider)
                    .put("com.garnozo.mobile.ui.search.g", entryPoint.searchProvider)
                    .put("com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel", entryPoint.shareProvider)
                    .put("com.garnozo.mobile.model.login.e", entryPoint.loginProvider)
                    .put("com.garnozo.mobile.ui.me.user.viewmodels.d", entryPoint.userDProvider)
                    .build()[modelClass.name] as InstanceProvider?
                @Suppress("UNCHECKED_CAST")
                val callbackCreator =
                    extras.map[HiltViewModelKeys.CREATION_CALLBACK_KEY] as ((Any?) -> Any?)?
                EntryPoints.get(viewModelComponent, ViewModelMapsEntryPoint::class.java) as ComponentProviders
                // No assisted view model factories are bound
                val assistedViewModelCreator = ImmutableMap.of<Class<*>, Any>()[modelClass]

                // The two branches mirror each other. Without an assisted creator, a callback in
                // extras is an error and the name-keyed provider is required. With one, the class
                // must be absent from the name-keyed map and a callback is required, which then
                // receives the assisted creator.
                val viewModel = when {
                    assistedViewModelCreator == null -> {
                        check(callbackCreator == null) {
                            "Found creation callback but class ${modelClass.name} does not have an assisted " +
                                "factory specified in @HiltViewModel."
                        }
                        check(viewModelCreator != null) {
                            "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in " +
                                "the multi-binding of @HiltViewModelMap but none was found."
                        }
                        // The cast throws ClassCastException if the provided object is not a
                        // ViewModel.
                        viewModelCreator.get() as ViewModel
                    }

                    else -> {
                        if (viewModelCreator != null) {
                            // Being an Error, this escapes catch blocks that only handle
                            // Exception.
                            throw AssertionError(
                                "Found the @HiltViewModel-annotated class ${modelClass.name} in both " +
                                    "the multi-bindings of @HiltViewModelMap and @" +
                                    "HiltViewModelAssistedMap."
                            )
                        }
                        check(callbackCreator != null) {
                            "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no" +
                                " creation callback was provided in CreationExtras."
                        }
                        // The callback's result must be a ViewModel, or the cast throws.
                        callbackCreator.invoke(assistedViewModelCreator) as ViewModel
                    }
                }
                // Closing the view model, which the ViewModel machinery does when it is cleared,
                // runs dispatchCleared on the register made at the start of this branch.
                viewModel.addCloseable(Closeable(closeableRegister::dispatchCleared))

                return viewModel
            }

            else -> {
                // Wraps the incoming extras so the activity-scoped view model carries them.
                val extras2 = ActivityViewModelExtras()
                extras2.extras = extras
                // Throws ClassCastException unless source is a ComponentActivity and the resolved
                // object is an ApplicationComponent.
                val applicationComponent = (ApplicationEntryPointResolver.resolveFromApplication(
                    source as ComponentActivity,
                    ActivityEntryPoint::class.java
                ) as ApplicationComponent).singletonComponent
                // A new activity component per call, built over the application's
                // singletonComponent.
                val activityComponent = ActivityComponent(applicationComponent)
                // modelClass is not consulted here: this kind returns an
                // ActivityComponentViewModel whatever class was requested.
                return ActivityComponentViewModel(activityComponent, extras2)
            }
        }
    }
}
