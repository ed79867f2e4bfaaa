/*
 * Computes MD5 digests of files or strings as lowercase hexadecimal text. Files are memory-mapped
 * and fed whole to a fresh digest, strings go through the byte-array overload, and both results
 * pass through bufferToHex.
 */
package com.pelridor.xchat_framework.util.util.codec

import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.security.MessageDigest

object Md5Utils {

    @JvmStatic
    fun getFileMd5String(file: File?): String? {
        // A null or missing file yields null, whereas getMD5String yields an empty string.
        if (file != null && file.exists()) {
            val newDigest = getNewDigest()
            FileInputStream(file).use {
                // Maps the whole file at once, and use closes the stream after the return.
                val buffer = it.channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
                newDigest.update(buffer)
                return bufferToHex(newDigest.digest())
            }
        }
        return null
    }

    @JvmStatic
    fun getMD5String(str: String?): String {
        return str?.takeIf { it.isNotEmpty() }?.let {
            getFileMd5String(it.toByteArray())
        }.orEmpty()
    }

    /**
     * A new instance per call keeps digest state from leaking between hashes.
     */
    private fun getNewDigest(): MessageDigest {
        return MessageDigest.getInstance("MD5")
    }

    private fun bufferToHex(bytes: ByteArray?): String {
        return bytes?.takeIf { it.isNotEmpty() }?.let {
            bufferToHex(it, 0, it.size)
        }.orEmpty()
    }

    private fun bufferToHex(bytes: ByteArray?, m: Int, n: Int): String {
        if (bytes == null || bytes.isEmpty()) {
            return ""
        }
        return StringBuilder(2 * n).run {
            for (k in m until m + n) {
                // Masking with 255 turns byte -1 into 255, giving ff instead of a sign-extended
                // value.
                var s = Integer.toHexString(255 and bytes[k].toInt())
                // Byte 10 gives a, padded to 0a, so every byte takes two characters.
                if (s.length == 1) {
                    s = "0$s"
                }
                append(s)
            }
            this
        }.toString()
    }

    @JvmStatic
    private fun getFileMd5String(bytes: ByteArray?): String {
        return bytes?.takeIf { it.isNotEmpty() }?.let {
            getNewDigest().run {
                update(it)
                bufferToHex(digest())
            }
        }.orEmpty()
    }
}
