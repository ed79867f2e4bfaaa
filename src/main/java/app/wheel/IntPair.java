/*
 * Immutable holder for two ints, both set once by the constructor.
 */
package app.wheel;

public final class IntPair {
  public final int first;
  public final int second;

  public IntPair(int firstValue, int secondValue) {
    this.first = firstValue;
    this.second = secondValue;
  }
}
