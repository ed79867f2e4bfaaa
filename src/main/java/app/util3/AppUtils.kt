/*
 * Gathers unrelated static helpers. They cover: a file cache rooted at cachePath with lookups,
 * recursive deletion and MD5 naming; packing two floats into one Long; rendering stack traces;
 * two font weights; a null check and a break-character test. The library helpers R8 merged in
 * here (packed-pair interpolation, the measurement receiver, database and emoji builders,
 * TextChange records) now sit in AppUtilsLibraryHelpers. The cache helpers share cachePath: it
 * stays "/" until something assigns it, and getCacheDir creates the directory on demand before
 * each lookup. The packing helper puts the first float's bits in the high 32 bits and the
 * second's in the low 32.
 */
package app.util3

import androidx.compose.ui.text.font.FontWeight
import com.opensource.svgaplayer.cache.Type
import java.io.File
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.net.URL
import java.security.MessageDigest

object AppUtils {

    @JvmField
    var cachePath: String = "/"

    @JvmStatic
    fun getCacheDir(): String {
        // The default "/" is never created. Any other path is created with all its parents on
        // first use, and a failed mkdirs is not reported.
        if (cachePath != "/") {
            val cacheDir = File(cachePath)
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
        }
        return cachePath
    }

    @JvmStatic
    fun getCacheType(cacheKey: String): Type? {
        // Keys are appended to the directory path with no separator, so cachePath must end in one.
        // For example, cachePath "/data/c/" and key "ab" check "/data/c/ab.svga". An existing
        // .svga file gives FILE; otherwise the folder from getCacheFile decides between ZIP and
        // null.
        return if (File("${getCacheDir()}$cacheKey.svga").exists()) {
            Type.FILE
        } else {
            if (getCacheFile(cacheKey).exists()) Type.ZIP else null
        }
    }

    @JvmStatic
    fun getCacheFile(cacheKey: String): File {
        return File(getCacheDir() + cacheKey + "/")
    }

    @JvmStatic
    fun md5(str: String): String {
        // Hashes the UTF-8 bytes and prints each of the 16 digest bytes as two lowercase hex
        // digits, giving 32 characters. %02x prints a negative byte as its unsigned value, e.g. -1
        // becomes "ff".
        val md = MessageDigest.getInstance("MD5")
        md.update(str.toByteArray(charset("UTF-8")))
        val byteArray = md.digest()
        val md5StrBuff = StringBuilder()
        for (i in byteArray.indices) {
            md5StrBuff.append(String.format("%02x", byteArray[i]))
        }
        return md5StrBuff.toString()
    }

    @JvmStatic
    fun urlToMd5(url: URL): String {
        // The key covers the whole URL string, so URLs that differ only in their query get
        // different keys.
        return md5(url.toString())
    }

    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = val1.toRawBits().toLong()
        val v2 = val2.toRawBits().toLong()
        // For example, packFloats(1f, 2f) puts 1f's bits 0x3F800000 in the high half and 2f's bits
        // 0x40000000 in the low half, giving 0x3F80000040000000.
        return v1 shl 32 or (v2 and 0xffffffffL)
    }

    @JvmStatic
    fun logObject(value: Serializable?) {
        if (value != null) {
            if (value is String) {
                return
            }
            if (value is Throwable) {
                throwableToString(value as Throwable?)
                return
            }
            value.toString()
        }
    }

    @JvmStatic
    fun throwableToString(throwable: Throwable?): String {
        // A null throwable gives a fixed placeholder instead of throwing; otherwise the printed
        // trace, including any causes, is collected into a String, and the flush pushes pending
        // output into the StringWriter before it is read.
        if (throwable == null) return "(Null stack trace)"
        val writer = StringWriter()
        val pw = PrintWriter(writer)
        throwable.printStackTrace(pw)
        pw.flush()
        val result = writer.toString()
        pw.close()
        return result
    }

    @JvmStatic
    fun getDefaultProvider(): FontWeight {
        return FontWeight.Bold
    }

    @JvmStatic
    fun getFallbackProvider(): FontWeight {
        return FontWeight.W500
    }

    @JvmStatic
    fun requireNotNull(value: Any?, message: String) {
        if (value == null) {
            // Throws NullPointerException with the caller's message instead of Kotlin's default
            // one.
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun deleteRecursively(cachePath: String) {
        try {
            val cachePath1 = File(cachePath)
            val file = if(cachePath1.exists()) cachePath1 else null
            if (file != null) {
                val list = file.listFiles()
                if (list != null) {
                    for (file2 in list) {
                        if (file2.exists()) {
                            if (file2.isDirectory) {
                                deleteRecursively(file2.absolutePath)
                            }
                            file2.delete()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    @JvmStatic
    fun isBreakChar(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return type == Character.CONNECTOR_PUNCTUATION.toInt() || type == Character.DASH_PUNCTUATION.toInt() || type == Character.END_PUNCTUATION.toInt() || type == Character.FINAL_QUOTE_PUNCTUATION.toInt() || type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() || type == Character.OTHER_PUNCTUATION.toInt() || type == Character.START_PUNCTUATION.toInt()
    }
}
