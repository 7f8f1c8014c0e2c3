package com.evlaza.common.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class RandomUtils {

  private static final Random random;

  static {
    random = new Random();
  }

  /**
   * Throws so that even reflective instantiation fails.
   */
  private RandomUtils() {
    throw new AssertionError("You can not instantiate this class. Use its static utility methods instead");
  }

  /**
   * Returns a random index between {@code 0} (inclusive) and {@code bound} (exclusive),
   * or {@code 0} if {@code bound} is not positive.
   */
  public static int nextIndex(int bound) {
    // Non-positive bounds yield 0, which is not a valid index into an empty list.
    if (bound <= 0) {
      return 0;
    }
    return nextNonNegativeInt() % bound;
  }

  /**
   * Returns all {@code int} values from {@code origin} (inclusive) to {@code bound} (exclusive) in random order.
   */
  public static int[] randomDistinctInts(final int origin, final int bound) {
    // An empty or inverted range gives an empty array.
    if (bound <= origin) {
      return new int[0];
    }
    List<Integer> numbers = new ArrayList<>();
    // Example: origin 3 and bound 6 yield some order of 3, 4 and 5.
    for (int i = origin; i < bound; i++) {
      numbers.add(i);
    }
    int[] data = new int[numbers.size()];
    for (int i = 0; i < data.length; i++) {
      int index = RandomUtils.nextIndex(numbers.size());
      data[i] = numbers.get(index);
      // index is an int, so this removes by position, drawing without replacement.
      numbers.remove(index);
    }
    return data;
  }

  /**
   * Returns a next non-negative random {@code int} value.
   *
   * @return a next non-negative random {@code int} value.
   */
  public static int nextNonNegativeInt() {
    return random.nextInt((int) (System.nanoTime() % Integer.MAX_VALUE));
  }

  /**
   * Returns a random {@code int} between {@code min} (inclusive) and {@code max} (exclusive),
   * or {@code min} if both are equal.
   */
  public static int nextInRange(int min, int max) {
    // max is exclusive: min 5 and max 8 yield 5, 6 or 7.
    if (min > max) {
      throw new RuntimeException("min must less than max");
    }

    if (min == max) {
      return min;
    }

    int r = nextIndex(max - min);
    return min + r;
  }

  /**
   * Returns the next pseudo random, uniformly distributed {@code boolean} value
   * from this generator's sequence.
   *
   * @return Returns the next pseudo random, uniformly distributed {@code boolean} value
   *         from this generator's sequence.
   */
  public static boolean nextBoolean() {
    return random.nextBoolean();
  }

  /**
   * Returns a new list with the given amount of randomly chosen elements of the source list.
   * The source list is shuffled in place; if it is smaller than the sample size, it is returned itself.
   *
   * @param list List
   * @param sampleCount Sample size
   * @param <T> Type of elements in the list
   * @return sampled list
   */
  public static <T> List<T> sample(List<T> list, int sampleCount) {
    // A list shorter than sampleCount comes back as the same object, unshuffled.
    if (list.size() < sampleCount) {
      return list;
    }

    // Shuffles the caller's list in place before copying its first sampleCount elements.
    Collections.shuffle(list, random);
    return new ArrayList<>(list.subList(0, sampleCount));
  }

  /**
   * Returns all {@code int} values from {@code 0} (inclusive) to {@code bound} (exclusive) in random order.
   *
   * @param bound the exclusive upper bound of the values
   * @return the values in random order
   */
  public static int[] randomDistinctInts(final int bound) {
    return randomDistinctInts(0, bound);
  }

  /**
   * Returns the next pseudo random, uniformly distributed {@code float} value between {@code 0.0} and {@code 1.0}
   * from this generator's sequence.
   *
   * @return the next pseudorandom,
   *         uniformly distributed {@code float} value between {@code 0.0} and {@code 1.0}
   *         from this generator's sequence
   */
  public static float nextFloat() {
    return random.nextFloat();
  }
}
