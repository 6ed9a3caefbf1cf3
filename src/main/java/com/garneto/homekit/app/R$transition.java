/*
 * Holds three transition identifiers as constant ints, one apart from 2132017152, in a final class
 * that outside code cannot instantiate.
 */
package com.garneto.homekit.app;

public final class R$transition {
  public static final int transition_explode = 2132017152;

  public static final int transition_slide_end = 2132017153;

  public static final int transition_slide_start = 2132017154;

  private R$transition() {}
}
