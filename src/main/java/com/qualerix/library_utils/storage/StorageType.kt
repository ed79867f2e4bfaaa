/*
 * The kinds of app directories StorageUtil hands out; each names its folder under the app's root.
 */
package com.qualerix.library_utils.storage

enum class StorageType(val storageDirectoryName: String) {
    TYPE_LOG("log"),
    TYPE_FILE("file"),
    TYPE_AUDIO("audio"),
    TYPE_TEMP("temp"),
    TYPE_APPLICATION_CACHE("appcache")
}
