/*
 * Holds nine XML identifiers as compile-time int constants, one apart from 2132082688 to
 * 2132082696 in declaration order. The compiler copies these values into the classes that read
 * them, so changing one here requires recompiling those readers.
 */
package com.garneto.homekit.app;

public final class R$xml {
    public static final int imagepicker_fp_path = 2132082688;

    public static final int permission_file_paths = 2132082689;

    public static final int provider_paths = 2132082690;

    public static final int standalone_badge = 2132082691;

    public static final int standalone_badge_gravity_bottom_end = 2132082692;

    public static final int standalone_badge_gravity_bottom_start = 2132082693;

    public static final int standalone_badge_gravity_top_start = 2132082694;

    public static final int standalone_badge_offset = 2132082695;

    public static final int util_code_provider_paths = 2132082696;

    private R$xml() {
    }
}
