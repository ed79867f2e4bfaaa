/*
 * A kotlin.random base whose every draw goes to the calling thread's ThreadLocalRandom, so an
 * instance holds no random state itself.
 */
package random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.a_2

public class ThreadLocalRandomImpl : a_2(0) {
    /**
     * This is resolved on each read, so each thread uses its own generator.
     */
    override val impl: java.util.Random get() = ThreadLocalRandom.current()

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
}
