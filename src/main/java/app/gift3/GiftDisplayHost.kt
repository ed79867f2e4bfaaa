/*
 * The room view that shows gift effects (GiftLazyView). The full-screen gift effect view inside
 * it keeps its host weakly through this type.
 */
package app.gift3

interface GiftDisplayHost
