/*
 * Adds clearCache to SVGAFileCache, passing AppUtils.getCacheDir() to AppUtils.deleteRecursively.
 */
package com.opensource.svgaplayer.cache

import app.util3.AppUtils

fun SVGAFileCache.clearCache() {
    AppUtils.deleteRecursively(AppUtils.getCacheDir())
}
