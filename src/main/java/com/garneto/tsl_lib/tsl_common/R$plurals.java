/*
 * Holds the single int identifier of a plurals resource as a constant.
 */
package com.garneto.tsl_lib.tsl_common;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {
  }
}
