/*
 * Looks up classes and public methods and invokes them, returning null instead of throwing. Each
 * call returns null at once when a_2.d(ReflectUtils::class.java) is true, and passes any
 * unexpected Throwable to a_2.b before returning null.
 */
package app.reflect

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.fensatix.a_2

object ReflectUtils {

    @JvmStatic
    fun classForName(className: String): Class<*>? {
        // the crash handler may have switched this class off
        if (a_2.d(ReflectUtils::class.java)) {
            return null
        }
        // ClassNotFoundException yields null without reaching a_2.b; only other errors reach the
        // outer catch and get reported.
        return try {
            try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (throwable: Throwable) {
            a_2.b(throwable, ReflectUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun getMethodSafely(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
        if (a_2.d(ReflectUtils::class.java)) {
            return null
        }
        return try {
            try {
                // getMethod finds public methods only, inherited ones included, and the parameter
                // types must match.
                clazz.getMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            a_2.b(e, ReflectUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun invokeMethodSafely(
            clazz: Class<*>,
            method: Method,
            receiver: Any?,
            vararg args: Any?
    ): Any? {
        if (a_2.d(ReflectUtils::class.java)) {
            return null
        }
        return try {
            // A receiver of another type throws ClassCastException here, which goes to a_2.b; a
            // null receiver passes the cast, as static methods need.
            val receiverLocal = clazz.cast(receiver)
            try {
                method.invoke(receiverLocal, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        } catch (e: Throwable) {
            a_2.b(e, ReflectUtils::class.java)
            null
        }
    }
}
