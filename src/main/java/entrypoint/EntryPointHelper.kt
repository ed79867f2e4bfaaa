/*
 * Resolves a dependency-injection entry point class against the object that
 * ContextUtils.getApplication returns for the given context's application context.
 */
package entrypoint

import android.content.Context
import appcontext.ContextUtils
import injection.EntryPointResolver

object EntryPointHelper {
    /**
     * 获取一个依赖注入的实体
     */
    @JvmStatic
    fun getEntryPoint(context: Context, entryPoint: Class<*>): Any {
        return EntryPointResolver.resolve(
            ContextUtils.getApplication(context.applicationContext),
            entryPoint
        )
    }
}
