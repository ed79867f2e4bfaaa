/*
 * The app's generated Glide API: Glide.with hands out GlideRequestManagers (the callers cast to
 * it), whose builders are GlideRequestBuilders and whose helpers keep that type through a chain.
 */
package app.glide

import android.app.Activity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GlideRequestManagerTest {

    @Test
    fun glideWithGivesTheGeneratedManagerAndBuilders() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = Glide.with(activity)
        assertTrue(manager is GlideRequestManager)
        val builder = (manager as GlideRequestManager).loadFromString("https://example.invalid/a.png")
            .setDiskCache(DiskCacheStrategy.NONE)
            .withSize(20, 30)
        assertTrue(builder is GlideRequestBuilder)
        assertEquals(20, builder.overrideWidth)
        assertEquals(30, builder.overrideHeight)
        assertEquals(DiskCacheStrategy.NONE, builder.diskCacheStrategy)
    }

    @Test
    fun drawableBuilderDecodesLikeAsDrawable() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = Glide.with(activity) as GlideRequestManager
        assertEquals(manager.asDrawable().resourceClass, manager.asDrawableBuilder().resourceClass)
    }
}
