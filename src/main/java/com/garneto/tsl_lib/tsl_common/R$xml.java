/*
 * Holds int identifiers for XML resources as compile-time constants in a class that cannot be
 * instantiated.
 */
package com.garneto.tsl_lib.tsl_common;

public final class R$xml {
  public static final int imagepicker_fp_path = 0x7f150000;

  /**
   * The numbering skips 0x7f150001 and 0x7f150002, so these ids do not follow on from
   * imagepicker_fp_path.
   */
  public static final int standalone_badge = 0x7f150003;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150004;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150005;

  public static final int standalone_badge_gravity_top_start = 0x7f150006;

  public static final int standalone_badge_offset = 0x7f150007;

  private R$xml() {
  }
}
