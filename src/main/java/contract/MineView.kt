/*
 * The MinePresenter view under the name some Kotlin screens import; it is mine.MineView itself.
 */
package contract

typealias MineView = mine.MineView
