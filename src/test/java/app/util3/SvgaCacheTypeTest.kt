/*
 * The SVGA cache lookup: an unpacked entry is a folder named by the key, a whole file is the key
 * with .svga.
 */
package app.util3

import com.opensource.svgaplayer.cache.Type
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test

class SvgaCacheTypeTest {

    @Test
    fun unpackedFolderIsZipAndSvgaFileIsFile() {
        val dir = Files.createTempDirectory("svga").toFile()
        val before = AppUtils.cachePath
        AppUtils.cachePath = dir.path + "/"
        try {
            File(dir, "ab").mkdirs()
            File(dir, "cd.svga").writeText("x")
            assertEquals(Type.ZIP, AppUtils.getCacheType("ab"))
            assertEquals(Type.FILE, AppUtils.getCacheType("cd"))
        } finally {
            AppUtils.cachePath = before
            dir.deleteRecursively()
        }
    }
}
