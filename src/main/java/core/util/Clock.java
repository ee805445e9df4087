package core.util;

import java.util.concurrent.TimeUnit;

/**
 * Just a simple class with helper functions to keep the clocks
 */
public class Clock {
  private Clock() {}

  /**
   * Based on nanoTime, so only differences between calls mean anything; not comparable with
   * millis().
   */
  public static long micros() {
    return TimeUnit.MICROSECONDS.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
  }

  public static long millis() {
    return System.currentTimeMillis();
  }

  public static long zero() {
    return 0;
  }
}
