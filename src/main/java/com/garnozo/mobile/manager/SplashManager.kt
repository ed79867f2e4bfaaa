/*
 * Fetches a splash component's image through Glide and copies it to the path from getCachePath,
 * then returns that file. The work runs on the IO dispatcher. If the destination already exists,
 * it is returned without any request. Otherwise Glide loads the resolved URL as a file, with a
 * transform built from the SplashResources scale values when one is set, and the blocking get()
 * waits for it. The result is copied to the destination. Each filesystem failure is raised as a
 * kotlin.io exception, which downloadSplashImages catches and logs.
 */
package com.garnozo.mobile.manager

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.ScaleTransformation
import com.pelridor.xchat_core.initial.SplashComponent
import com.pelridor.xchat_framework.util.config.BasicConfig
import app.glide.GlideRequestManager
import image.ImageLoadUtils
import image.SplashResources
import java.io.File
import kotlin.io.FileAlreadyExistsException
import kotlin.io.FileSystemException
import kotlin.io.NoSuchFileException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SplashComponent.downloadImage(): File =
    withContext(Dispatchers.IO) {
        val dstFile = File(getCachePath())
        if (dstFile.exists()) return@withContext dstFile
        val resources = SplashResources
        val cachedFile = (Glide.with(BasicConfig.INSTANCE.appContext) as GlideRequestManager)
            .asFile()
            .load(ImageLoadUtils.resolveUrl(resources, pict, ImageView.ScaleType.FIT_CENTER))
            .setDiskCache(DiskCacheStrategy.ALL)
            .skipMemory(false)
            .apply {
                // The transform is applied only when at least one scale is positive, so scaleX 0
                // with scaleY 0 leaves the image as it is.
                if (resources.scaleX > 0 || resources.scaleY > 0) {
                    withTransform(
                        ScaleTransformation(
                            resources.scaleX.toFloat(),
                            resources.scaleY.toFloat()
                        )
                    )
                }
            }
            .setDiskCache(DiskCacheStrategy.DATA)
            .submit()
            .get() as File

        if (!cachedFile.exists()) throw NoSuchFileException(
            file = cachedFile,
            reason = "The source file doesn't exist."
        )

        // This is checked again because a parallel download of the same pict may have created the
        // file meanwhile.
        if (dstFile.exists() && !dstFile.delete())
            throw FileAlreadyExistsException(
                file = cachedFile,
                other = dstFile,
                reason = "Tried to overwrite the destination, but failed to delete it."
            )

        if (cachedFile.isDirectory) {
            if (!dstFile.mkdirs())
                throw FileSystemException(
                    file = cachedFile,
                    other = dstFile,
                    reason = "Failed to create target directory."
                )
        } else {
            // The result of mkdirs is ignored, so a missing folder surfaces as an exception from
            // outputStream.
            dstFile.parentFile?.mkdirs()
            cachedFile.inputStream().use { inputStream ->
                dstFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
        return@withContext dstFile
    }
