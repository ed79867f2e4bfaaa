/*
 * Reads and writes numeric properties of a wrapped object by reflection, given a property name.
 * getNumber and setNumber first try a public field with that exact name and then fall back to a
 * public getter or setter built from the name. Lookups go through findField and findMethod, which
 * memoize results per name in maps that getPageName empties.
 */
package app.reflect

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type

class ReflectiveAccessor(
    private val target: Any
) :
    DelayedRunnable() {
    private val targetClass = target.javaClass
    /**
     * Keyed by the bare property name; only found fields are stored, so a failed lookup is
     * repeated on every call.
     */
    private val fieldCache: MutableMap<String, Field?> = LinkedHashMap()
    /**
     * Keyed by full method name, so getter and setter entries for one property never collide.
     */
    private val methodCache: MutableMap<String, Method> = LinkedHashMap()

    override fun getPageName() {
        cache.clear()
        methodCache.clear()
        fieldCache.clear()
    }


    override fun getNumber(key: String, default: Double): Number {
        // Rejecting an empty key up front keeps key[0] below from throwing an index error.
        if (key.isEmpty()) {
            throw Error("${target.javaClass.name} 要设置空属性的字段。值为: $default")
        }
        val clazz = targetClass
        val temp = target
        //如果属性存在，则直接读取属性值
        findField(clazz, key)?.apply {
            // A primitive field comes back boxed, so int or double fields pass the Number check,
            // while a char field yields a Character and falls through to the Error.
            val value = get(temp)
            if (value is Number) {
                return value
            }
            throw Error("${target.javaClass.name} $key 属性 类型不是number")
        }
        //找到方法实现
        val funName = "get${key[0].uppercaseChar()}${key.substring(1, key.length)}"

        // Example: key "width" makes funName "getWidth"; only the first letter is upper-cased.
        val temp1 = findMethod(clazz, funName)
            ?: throw  Error("${target.javaClass.name} 没有 $key 属性 或者 $funName 方法")
        val temp2 = temp1.invoke(temp)

        if (temp2 is Number) {
            return temp2
        }
        throw Error("${target.javaClass.name} $funName 方法 获取的类型不是number")
    }

    override fun setNumber(key: String, default: Double) {
        if (key.isEmpty()) {
            throw Error("${target.javaClass.name} 要设置空属性的字段。值为: $default")
        }
        val clazz = targetClass
        val temp = target
        //如果属性存在，则直接设置默认值
        val doubleClass: Class<*> = java.lang.Double.TYPE
        val floatClass: Class<*> = java.lang.Float.TYPE
        val longClass: Class<*> = java.lang.Long.TYPE
        val intClass: Class<*> = Integer.TYPE
        val charClass: Class<*> = Character.TYPE
        val shortClass: Class<*> = java.lang.Short.TYPE
        val byteClass: Class<*> = java.lang.Byte.TYPE
        findField(clazz, key)?.apply {
            when (type.kotlin.javaPrimitiveType ?: type) {
                doubleClass -> {
                    set(temp, default)
                }
                floatClass -> {
                    set(temp, default.toFloat())
                }
                longClass -> {
                    set(temp, default.toLong())
                }
                // Double-to-int conversion truncates toward zero, so 3.7 stores 3.
                intClass -> {
                    set(temp, default.toInt())
                }
                charClass -> {
                    set(temp, default.toInt().toChar())
                }
                shortClass -> {
                    set(temp, default.toInt().toShort())
                }
                // Narrowing goes through Int first, so 300.0 becomes 300 and then the byte 44.
                byteClass -> {
                    set(temp, default.toInt().toByte())
                }

            }
            // Returning here means a matching field always wins over a setter of the same name.
            return
        }
        //找到方法实现
        val funName = "set${key[0].uppercaseChar()}${key.substring(1, key.length)}"

        (findMethod(clazz, funName)
            ?: throw Error("${target.javaClass.name} 没有 $key 属性 或者 $funName 方法")).apply {
            val paramsArray: Array<Type> = this.genericParameterTypes
            // Only the first parameter's type picks the conversion; a setter with no parameters is
            // found but never invoked.
            if (paramsArray.isNotEmpty()) {
                when (paramsArray[0]) {
                    doubleClass -> {
                        this.invoke(temp, default)
                    }
                    floatClass -> {
                        this.invoke(temp, default.toFloat())
                    }
                    longClass -> {
                        this.invoke(temp, default.toLong())
                    }
                    intClass -> {
                        this.invoke(temp, default.toInt())
                    }
                    charClass -> {
                        this.invoke(temp, default.toInt().toChar())
                    }
                    shortClass -> {
                        this.invoke(temp, default.toInt().toShort())
                    }
                    byteClass -> {
                        this.invoke(temp, default.toInt().toByte())
                    }
                }
                return
            }
        }
    }

    private fun findField(
        targetClass: Class<*>,
        name: String
    ): Field? {
        if (fieldCache[name] != null) {
            return fieldCache[name]
        }
        //先去公共属性查询
        try {
            // getField returns public fields only, including inherited public ones.
            val field = targetClass.getField(name)
            fieldCache[name] = field
            field.isAccessible = true
            return field
        } catch (ex: Exception) {
            //再去父类里找，没有父类则返回 null
            if (targetClass.superclass != null) {
                return findField(targetClass.superclass, name)
            }
            return null
        }
    }

    private fun findMethod(
        targetClass: Class<*>,
        name: String
    ): Method? {
        if (methodCache[name] != null) {
            return methodCache[name]
        }
        //先去公共方法找
        val method = targetClass.methods.firstOrNull {
            it.name == name
        }
        if (method != null) {
            methodCache[name] = method
            method.isAccessible = true
            return method
        }
        //再去父类实现里找
        if (targetClass.superclass != null) {
            return findMethod(targetClass.superclass, name)
        }
        return null
    }
}
