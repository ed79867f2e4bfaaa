/* Test support: Robolectric's runner, except that the app's own classes in kotlin.* packages (the minified
 * helpers such as kotlin.reflect.w_2, which call Compose and Android) load inside the sandbox like the rest of
 * the app. Robolectric leaves every kotlin.* class to the outer class loader, where such a helper meets a
 * second copy of the Compose classes (LinkageError "loader constraint violation"). Kotlin's own library
 * classes still come from the outer loader. For a test whose screen reaches one of those helpers. */
package com.garnozo.mobile

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

class AppClassesTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        AppClassesConfig(InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)))

    private class AppClassesConfig(b: InstrumentationConfiguration.Builder) : InstrumentationConfiguration(
        b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
        b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
        b.classesToNotInstrumentRegex
    ) {
        /** Also takes a kotlin.* class whose class file is the app's own build output. */
        override fun shouldAcquire(name: String): Boolean = super.shouldAcquire(name) ||
            name.startsWith("kotlin.") && javaClass.classLoader.getResource(name.replace('.', '/') + ".class")
                ?.path?.contains("/target/classes/") == true

        /** A sandbox made with this configuration is not handed to a test of the plain runner, nor the reverse. */
        override fun equals(other: Any?): Boolean = other is AppClassesConfig && super.equals(other)

        override fun hashCode(): Int = super.hashCode() + 1
    }
}
