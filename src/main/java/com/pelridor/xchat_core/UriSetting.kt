/*
 * The two backend host sets: Release (the live servers) and Test. Env picks one and hands it to
 * UriProvider and the room socket factory; EnvInfo stores the choice by name.
 */
package com.pelridor.xchat_core

enum class UriSetting {
    Release,
    Test
}
