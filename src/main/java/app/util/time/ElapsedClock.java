package app.util.time;

/**
 * Measures nanoseconds elapsed since this class was initialized, using the monotonic
 * System.nanoTime.
 */
public abstract class ElapsedClock {

  public static final int zero = 0;

  public static final long startNanos;

  static {
    startNanos = System.nanoTime();
  }

  public static long elapsedNanos() {
    return System.nanoTime() - startNanos;
  }

}
