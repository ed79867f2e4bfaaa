/*
 * Enumerates two cache storage kinds, ZIP and FILE, holding no state.
 */
package com.opensource.svgaplayer.cache

enum class Type {
    ZIP, FILE
}
