/*
 * Holds int identifiers for layout resources as public static final fields in a final class that
 * cannot be instantiated, so other code can pass a layout by number, for example to an inflater or
 * to setContentView. Every field except toast_text_layout is a compile-time constant.
 * toast_text_layout is assigned in the static initializer, so its value is read from this class
 * when it is loaded rather than copied into callers. Every value here shares the upper sixteen
 * bits 0x7f0b, and the lower bits grow with the alphabetical order of the names.
 */
package com.garneto.tsl_lib.tsl_common;

/**
 * Declared final and given only a private constructor, so it cannot be subclassed or instantiated
 * and serves purely as a holder of constants.
 */
public final class R$layout {
  /**
   * The initializer is a constant expression, so the Java compiler copies 0x7f0b0011 into each
   * class that reads this field. In decimal that is 2131427345: 0x7f0b0000 is 2131427328, plus
   * 0x11 = 17. Changing the value here reaches already built callers only once they are compiled
   * again.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0011;

  /**
   * In this first block the values rise by one per entry, from 0x11 to 0x2c. No two constants in
   * the class share a value, so any pair can be told apart with ==.
   */
  public static final int abc_action_bar_up_container = 0x7f0b0012;

  public static final int abc_action_menu_item_layout = 0x7f0b0013;

  public static final int abc_action_menu_layout = 0x7f0b0014;

  public static final int abc_action_mode_bar = 0x7f0b0015;

  public static final int abc_action_mode_close_item_material = 0x7f0b0016;

  public static final int abc_activity_chooser_view = 0x7f0b0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0b0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0019;

  public static final int abc_alert_dialog_material = 0x7f0b001a;

  public static final int abc_alert_dialog_title_material = 0x7f0b001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0b001c;

  public static final int abc_dialog_title_material = 0x7f0b001d;

  public static final int abc_expanded_menu_layout = 0x7f0b001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0b001f;

  public static final int abc_list_menu_item_icon = 0x7f0b0020;

  public static final int abc_list_menu_item_layout = 0x7f0b0021;

  public static final int abc_list_menu_item_radio = 0x7f0b0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0b0023;

  public static final int abc_popup_menu_item_layout = 0x7f0b0024;

  public static final int abc_screen_content_include = 0x7f0b0025;

  public static final int abc_screen_simple = 0x7f0b0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0027;

  public static final int abc_screen_toolbar = 0x7f0b0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0029;

  public static final int abc_search_view = 0x7f0b002a;

  public static final int abc_select_dialog_material = 0x7f0b002b;

  public static final int abc_tooltip = 0x7f0b002c;

  /**
   * The numbering jumps here from 0x2c to 0x36, and this class has no constant for the values in
   * between. Code must not derive one layout id by adding an offset to another; each id has to be
   * taken from its own field.
   */
  public static final int activity_image_crop = 0x7f0b0036;

  public static final int activity_image_data = 0x7f0b0037;

  public static final int activity_image_pager = 0x7f0b0038;

  /**
   * Another jump, from 0x38 to 0x44, and the next entry skips 0x45 as well, so neighbouring names
   * do not imply neighbouring numbers.
   */
  public static final int app_bar_layout = 0x7f0b0044;

  public static final int app_bar_layout_holder = 0x7f0b0046;

  public static final int app_big_bar_layout = 0x7f0b0048;

  public static final int app_big_bar_layout_noback = 0x7f0b0049;

  public static final int custom_dialog = 0x7f0b004b;

  public static final int design_bottom_navigation_item = 0x7f0b004c;

  public static final int design_bottom_sheet_dialog = 0x7f0b004d;

  public static final int design_layout_snackbar = 0x7f0b004e;

  public static final int design_layout_snackbar_include = 0x7f0b004f;

  public static final int design_layout_tab_icon = 0x7f0b0050;

  public static final int design_layout_tab_text = 0x7f0b0051;

  public static final int design_menu_item_action_area = 0x7f0b0052;

  public static final int design_navigation_item = 0x7f0b0053;

  public static final int design_navigation_item_header = 0x7f0b0054;

  public static final int design_navigation_item_separator = 0x7f0b0055;

  public static final int design_navigation_item_subheader = 0x7f0b0056;

  public static final int design_navigation_menu = 0x7f0b0057;

  public static final int design_navigation_menu_item = 0x7f0b0058;

  public static final int design_text_input_end_icon = 0x7f0b0059;

  public static final int design_text_input_start_icon = 0x7f0b005a;

  /**
   * The value jumps from 0x5a to 0x6f here, and then to 0x95 on the next entry.
   */
  public static final int fragment_down_toast_layout = 0x7f0b006f;

  public static final int layout_image_data_camera_listitem = 0x7f0b0095;

  public static final int layout_image_data_content_listitem = 0x7f0b0096;

  public static final int layout_image_data_grid = 0x7f0b0097;

  public static final int layout_image_floder_listitem = 0x7f0b0098;

  public static final int layout_image_floder_pop = 0x7f0b0099;

  public static final int layout_image_picker_actionbar = 0x7f0b009a;

  public static final int layout_imagepicker_camera = 0x7f0b009b;

  /**
   * 0x9c is skipped between layout_imagepicker_camera and this entry.
   */
  public static final int material_chip_input_combo = 0x7f0b009d;

  public static final int material_clock_display = 0x7f0b009e;

  public static final int material_clock_display_divider = 0x7f0b009f;

  public static final int material_clock_period_toggle = 0x7f0b00a0;

  public static final int material_clock_period_toggle_land = 0x7f0b00a1;

  public static final int material_clockface_textview = 0x7f0b00a2;

  public static final int material_clockface_view = 0x7f0b00a3;

  public static final int material_radial_view_group = 0x7f0b00a4;

  public static final int material_textinput_timepicker = 0x7f0b00a5;

  public static final int material_time_chip = 0x7f0b00a6;

  public static final int material_time_input = 0x7f0b00a7;

  public static final int material_timepicker = 0x7f0b00a8;

  public static final int material_timepicker_dialog = 0x7f0b00a9;

  public static final int material_timepicker_textinput_display = 0x7f0b00aa;

  public static final int mtrl_alert_dialog = 0x7f0b00ab;

  public static final int mtrl_alert_dialog_actions = 0x7f0b00ac;

  public static final int mtrl_alert_dialog_title = 0x7f0b00ad;

  public static final int mtrl_alert_select_dialog_item = 0x7f0b00ae;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b00af;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b00b0;

  public static final int mtrl_calendar_day = 0x7f0b00b1;

  public static final int mtrl_calendar_day_of_week = 0x7f0b00b2;

  public static final int mtrl_calendar_days_of_week = 0x7f0b00b3;

  public static final int mtrl_calendar_horizontal = 0x7f0b00b4;

  public static final int mtrl_calendar_month = 0x7f0b00b5;

  public static final int mtrl_calendar_month_labeled = 0x7f0b00b6;

  public static final int mtrl_calendar_month_navigation = 0x7f0b00b7;

  public static final int mtrl_calendar_months = 0x7f0b00b8;

  public static final int mtrl_calendar_vertical = 0x7f0b00b9;

  public static final int mtrl_calendar_year = 0x7f0b00ba;

  public static final int mtrl_layout_snackbar = 0x7f0b00bb;

  public static final int mtrl_layout_snackbar_include = 0x7f0b00bc;

  public static final int mtrl_picker_actions = 0x7f0b00bd;

  public static final int mtrl_picker_dialog = 0x7f0b00be;

  public static final int mtrl_picker_fullscreen = 0x7f0b00bf;

  public static final int mtrl_picker_header_dialog = 0x7f0b00c0;

  public static final int mtrl_picker_header_fullscreen = 0x7f0b00c1;

  public static final int mtrl_picker_header_selection_text = 0x7f0b00c2;

  public static final int mtrl_picker_header_title_text = 0x7f0b00c3;

  public static final int mtrl_picker_header_toggle = 0x7f0b00c4;

  public static final int mtrl_picker_text_input_date = 0x7f0b00c5;

  public static final int mtrl_picker_text_input_date_range = 0x7f0b00c6;

  /**
   * From here the notification entries run without gaps from 0xc7 to 0xd5.
   */
  public static final int notification_action = 0x7f0b00c7;

  public static final int notification_action_tombstone = 0x7f0b00c8;

  public static final int notification_media_action = 0x7f0b00c9;

  public static final int notification_media_cancel_action = 0x7f0b00ca;

  public static final int notification_template_big_media = 0x7f0b00cb;

  public static final int notification_template_big_media_custom = 0x7f0b00cc;

  public static final int notification_template_big_media_narrow = 0x7f0b00cd;

  public static final int notification_template_big_media_narrow_custom = 0x7f0b00ce;

  public static final int notification_template_custom_big = 0x7f0b00cf;

  public static final int notification_template_icon_group = 0x7f0b00d0;

  public static final int notification_template_lines_media = 0x7f0b00d1;

  public static final int notification_template_media = 0x7f0b00d2;

  public static final int notification_template_media_custom = 0x7f0b00d3;

  public static final int notification_template_part_chronometer = 0x7f0b00d4;

  public static final int notification_template_part_time = 0x7f0b00d5;

  /**
   * Numbering resumes at 0xda after 0xd5, leaving a gap of four values.
   */
  public static final int select_dialog_item_material = 0x7f0b00da;

  public static final int select_dialog_multichoice_material = 0x7f0b00db;

  public static final int select_dialog_singlechoice_material = 0x7f0b00dc;

  /**
   * 0xdd and 0xde are skipped here.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0b00df;

  /**
   * The test_ entries continue the same ascending sequence from 0xe0 and are declared exactly like
   * the other public constants.
   */
  public static final int test_action_chip = 0x7f0b00e0;

  public static final int test_chip_zero_corner_radius = 0x7f0b00e1;

  public static final int test_design_checkbox = 0x7f0b00e2;

  public static final int test_design_radiobutton = 0x7f0b00e3;

  public static final int test_reflow_chipgroup = 0x7f0b00e4;

  public static final int test_toolbar = 0x7f0b00e5;

  public static final int test_toolbar_custom_background = 0x7f0b00e6;

  public static final int test_toolbar_elevation = 0x7f0b00e7;

  public static final int test_toolbar_surface = 0x7f0b00e8;

  public static final int text_view_with_line_height_from_appearance = 0x7f0b00e9;

  public static final int text_view_with_line_height_from_layout = 0x7f0b00ea;

  public static final int text_view_with_line_height_from_style = 0x7f0b00eb;

  public static final int text_view_with_theme_line_height = 0x7f0b00ec;

  public static final int text_view_without_line_height = 0x7f0b00ed;

  public static final int toast_center_layout = 0x7f0b00ee;

  public static final int toast_custom_layout = 0x7f0b00ef;

  /**
   * Declared without an initializer and assigned only in the static block below. Because it is not
   * a constant variable, it cannot serve as a case label in a switch statement, and callers read
   * the field's value at run time instead of a copied literal.
   */
  public static final int toast_text_layout;

  public static final int tsl_dialog_push_permission = 0x7f0b00f1;

  public static final int tsl_toast_layout = 0x7f0b00f2;

  static {
    // Runs once, when the class is initialized, before any read of toast_text_layout can see the
    // value. Java requires a blank static final to be assigned exactly once here. The value 0xf0
    // sits between toast_custom_layout at 0xef and tsl_dialog_push_permission at 0xf1, which keeps
    // the ascending order.
    toast_text_layout = 0x7f0b00f0;
  }

  /**
   * Private and empty; it exists only to stop instances from being created, so all use goes
   * through the static fields.
   */
  private R$layout() {
  }
}
