/*
 * Stores up to ten integer settings indexed 0 to 9, and bit id of flags marks which ids have been
 * set. The typed getters test that bit and return a default when it is clear, for example mask 128
 * is bit 7. merge copies only the set entries of another instance.
 */
package app.http2

/**
 * 管理配置参数
 */
class Settings2 {

    /** 位图，记录哪些配置被设置了 */
    private var flags = 0

    /** 参数值 */
    private val values = IntArray(10)

    /**
     * 获取位图状态中标记有效的数量
     */
    fun size() = Integer.bitCount(flags)

    operator fun get(id: Int): Int {
        // Checks neither bounds nor flags, so an unset id returns 0 and an id outside 0 to 9
        // throws.
        return values[id]
    }

    /**
     * 获取索引1的参数值,未设置时返回-1
     */
    fun getHeaderTableSize() = if (flags and 2 != 0) values[1] else -1

    /**
     * 获取索引7的参数值,未设置时返回65535
     */
    fun getMaxFrameSize() = if (flags and 128 != 0) values[7] else 65535

    /**
     * 获取索引4的参数值,未设置时返回Int最大值
     */
    fun getMaxConcurrentStreams() = if (flags and 16 != 0) values[4] else Integer.MAX_VALUE

    /**
     * 获取索引5的参数值,未设置时返回[defaultValue]
     */
    fun getInitialWindowSize(defaultValue: Int) = if (flags and 32 != 0) values[5] else defaultValue

    /**
     * 根据索引判断该参数[id]是否被设置
     * @param id 配置时的索引值
     */
    fun isSet(id: Int): Boolean {
        return 1.shl(id).and(flags) != 0
    }

    /**
     * 合并拷贝[other]的设置至自身
     * @param other 参考设置对象
     */
    fun merge(other: Settings2) {
        for (i in 0 until 10) {
            // Ids that are unset in other leave this object's values untouched.
            if (other.isSet(i)) set(i, other[i])
        }
    }

    /**
     * 设置[id]的参数值为[value],返回原对象引用
     */
    operator fun set(id: Int, value: Int): Settings2 {
        // Ids out of range are ignored without error; set(5, 65535) adds bit 32 to flags.
        if (id in 0 until values.size) {
            flags = flags or 1.shl(id)
            values[id] = value
        }
        return this
    }

    companion object
}
