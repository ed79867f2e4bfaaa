/*
 * Builds a StackTraceElement for a suspended coroutine frame from the DebugInfo annotation on its
 * continuation class. The label field, read by reflection, picks the frame's line from the
 * annotation's line table. The class name is prefixed with the JVM module name when one can be
 * found. The reflective Module lookups are resolved once and kept in moduleInfoCache, and
 * noModuleInfo serves as an identity-compared marker that stops any later attempt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.debug

import androidx.appcompat.widget.f3_2
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

@JvmField
internal val noModuleInfo = f3_2(null, null, null)

@JvmField
internal var moduleInfoCache: f3_2? = null

internal fun BaseContinuationImpl.getStackTraceElement(): StackTraceElement? {
    val debugMetadata = javaClass.getAnnotation(DebugInfo::class.java) ?: return null
    // Only metadata versions up to 1 are accepted, and a newer version throws
    // IllegalStateException.
    if (debugMetadata.v > 1) error(
        "Debug metadata version mismatch. Expected: 1, got ${debugMetadata.v}. " +
                "Please update the Kotlin standard library."
    )

    val label = try {
        val field = javaClass.getDeclaredField("label")
        field.isAccessible = true
        val rawLabel = field.get(this) as? Int ?: 0

        // The stored label is one past the index into l, so a raw label of 3 reads l[2]. A missing
        // or non-Int field gives -1, which leads to line number -1.
        rawLabel - 1
    } catch (e: Exception) {
        -1
    }
    val lineNumber = if (label >= 0) debugMetadata.l[label] else -1

    var moduleInfo = moduleInfoCache
    if (moduleInfo == null) {
        moduleInfo = noModuleInfo // if we fail then there will not be another attempt
        try {
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            val getDescriptorMethod = javaClass.classLoader.loadClass("java.lang.Module")
                    .getDeclaredMethod("getDescriptor")
            val getNameMethod = javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
                    .getDeclaredMethod("name")
            moduleInfo = f3_2(getModuleMethod, getDescriptorMethod, getNameMethod)
            moduleInfoCache = moduleInfo // all ok -- populate cache
        } catch (e: Exception) {
            moduleInfoCache = noModuleInfo
        }
    }

    val moduleName = if (moduleInfo !== noModuleInfo) {
        moduleInfo.a?.invoke(javaClass)
                ?.let { module ->
                    moduleInfo.b?.invoke(module)
                }?.let { descriptor ->
                    moduleInfo.c?.invoke(descriptor) as? String
                }
    } else null

    // With a module name the class becomes "module/class", and without one the bare class name
    // from the annotation is used.
    val moduleAndClass = if (moduleName != null) "$moduleName/${debugMetadata.c}" else debugMetadata.c

    return StackTraceElement(moduleAndClass, debugMetadata.m, debugMetadata.f, lineNumber)
}
