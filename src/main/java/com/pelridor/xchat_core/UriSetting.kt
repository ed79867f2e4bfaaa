/*
 * The backend host sets: Release (the live servers), Test, and Local (servers on this machine, such
 * as the stand-ins in stubs/, at the addresses the system properties servers.web,
 * servers.socket and servers.upload give). Env picks one and hands it to UriProvider and the room socket factory;
 * EnvInfo stores the choice by name.
 */
package com.pelridor.xchat_core

enum class UriSetting {
    Release,
    Test,
    Local;

    companion object {
        /** The REST host of Local (e.g. http://127.0.0.1:8080), or null when none is set. */
        @JvmStatic
        val localWebUrl: String? get() = System.getProperty("servers.web")

        /** The room socket address of Local (e.g. ws://127.0.0.1:8081/). */
        @JvmStatic
        val localSocketUrl: String? get() = System.getProperty("servers.socket")

        /** The object store's upload host of Local (e.g. http://127.0.0.1:8082), or null when none is set. */
        @JvmStatic
        val localUploadUrl: String? get() = System.getProperty("servers.upload")
    }
}
