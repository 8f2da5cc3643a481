/*
 * Hands out the values queued by next in first-in, first-out order through nextInt, throwing
 * IllegalArgumentException when a value is not below the bound, and NoSuchElementException from
 * remove once the queue is empty.
 */
package testing;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Random;

/** A random source that gives the stops a test chooses, each within the bound asked for. */
public final class Stops extends Random {
  private final Deque<Integer> values = new ArrayDeque<Integer>();

  public Stops next(int... stops) {
    for (int stop : stops) {
      values.add(stop);
    }
    return this;
  }

  @Override
  public int nextInt(int bound) {
    int value = values.remove();
    if (value >= bound) {
      throw new IllegalArgumentException(value + " is not below " + bound);
    }
    return value;
  }
}
