/*
 * Holds a single int constant, beep, which is copied at compile time into any class that reads it.
 */
package cn.melmeno.b2b2c;

public final class SoundIds {
  public static final int beep = 2131099648;
}
