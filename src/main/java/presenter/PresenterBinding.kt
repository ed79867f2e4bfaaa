/*
 * The presenter annotation under the name some Kotlin screens import; it is the same annotation as
 * mvp.PresenterBinding, so the MVP bases find it with one lookup.
 */
package presenter

typealias PresenterBinding = mvp.PresenterBinding
