/*
 * Holds int identifiers for three transition resources, numbered in sequence from 0x7f140000.
 */
package com.garneto.tsl_lib.tsl_common;

public final class R$transition {
  public static final int transition_explode = 0x7f140000;

  public static final int transition_slide_end = 0x7f140001;

  public static final int transition_slide_start = 0x7f140002;

  private R$transition() {
  }
}
