/*
 * The MinePresenter view under the name some Kotlin screens import; it is mine.MineView itself.
 */
package ge

typealias MineView = mine.MineView
