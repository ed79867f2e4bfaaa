/*
 * Marks an ImStrategy class with the chat-room routes it handles. StrategyProviders reads it when
 * registering: several routes share the one group key; a single route may add an additional key
 * (such as a sub-type) to tell strategies of the same route apart.
 */
package com.pelridor.xchat_core.im.attachment.strategy.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Routers(
    val route: Array<String>,
    val group: String = "",
    val additional: String = ""
)
