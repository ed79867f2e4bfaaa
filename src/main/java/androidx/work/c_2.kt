/*
 * Combines a Constraints builder with a seek source that share the same four fields. The no-arg
 * constructor sets up builder state (network type, two -1 longs, an empty trigger set), and a()
 * takes a snapshot of it. On the seek path, a is a start position, b is a pending position, and d
 * holds a LongArray of positions. Which constructor ran decides which methods can be called
 * without a cast failure.
 */
package androidx.work

/**
 * Builds [Constraints]; the same class also works as a seeker over a table of positions.
 */
class c_2 : l4.f_2 {
    @JvmField
    var c: Any? = null

    @JvmField
    var a: Long = 0L

    @JvmField
    var b: Long = 0L

    @JvmField
    var d: Any? = null

    constructor() {
        c = NetworkType.NOT_REQUIRED
        a = -1L
        b = -1L
        d = LinkedHashSet<ContentUriTrigger>()
    }

    constructor(start: Long, length: Int) {
        x2.j_2.g(c as m3.a_2? == null)
        this.a = start
        b = start + length
    }

    constructor(name: String?, data: ByteArray?, start: Long, end: Long) {
        this.c = name
        this.d = data
        this.a = start
        this.b = end
    }

    constructor(i: Int)

    fun a(): Constraints {
        // toSet makes a copy, so later additions to the builder's set don't change the built
        // Constraints.
        val set = (d as LinkedHashSet<ContentUriTrigger>).toSet()
        val networkType = c as NetworkType
        return Constraints(
            networkType,
            false,
            false,
            false,
            false,
            a,
            b,
            set
        )
    }

    fun b(networkType: NetworkType) {
        c = networkType
    }

    override fun createSeekMap(): q3.a0_2 {
        x2.j_2.g(a != -1L)
        return q3.r_2(c as q3.s_2?, a, 0)
    }

    /**
     * Hands out a pending seek position once, encoded as a negative value, or -1 if none is pending.
     */
    override fun h(input: q3.k_2?): Long {
        val position = b
        if (position >= 0L) {
            b = -1L
            // Example: a pending 100 returns -102, and a pending 0 returns -2. The +2 keeps every
            // result below -1, so it can never be confused with the -1 "none" result.
            return -(position + 2L)
        }
        return -1L
    }

    override fun startSeek(timeUs: Long) {
        val positions = (d as j2.a_2).b as LongArray
        // The index that x2.u.d returns for timeUs picks the stored position, and the next h call
        // hands it out once.
        b = positions[x2.u.d(positions, timeUs, true)]
    }
}
