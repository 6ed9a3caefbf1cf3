/*
 * Holds int identifiers for string resources as public static final constants, so code can refer
 * to text by number and have it resolved at run time, for example through Resources.getString. All
 * values share the upper sixteen bits 0x7f11, which none of the layout, plurals, transition or xml
 * constants here use, so a string id never equals one of those. The lower bits increase with the
 * alphabetical order of the names but leave gaps, so ids must be used as opaque keys, not computed
 * from one another.
 */
package com.garneto.tsl_lib.tsl_common;

/**
 * Final with only a private constructor, so it is just a namespace for these constants and carries
 * no state.
 */
public final class R$string {
  /**
   * A constant expression, so its value is copied into each class that reads it; editing it here
   * reaches those callers only when they are rebuilt. In decimal, 0x7f110001 is 2131820545:
   * 0x7f110000 is 2130706432 plus 17 × 65536, which gives 2131820544, then plus 1.
   */
  public static final int abc_action_bar_home_description = 0x7f110001;

  /**
   * Like every field in this class, this is a compile-time constant, so it can appear as a case
   * label in a switch over resource ids.
   */
  public static final int abc_action_bar_up_description = 0x7f110002;

  public static final int abc_action_menu_overflow_description = 0x7f110003;

  /**
   * Each value is a positive int because the top byte 0x7f is below 0x80, so a check such as id >
   * 0 holds for every constant here.
   */
  public static final int abc_action_mode_done = 0x7f110004;

  public static final int abc_activity_chooser_view_see_all = 0x7f110005;

  public static final int abc_activitychooserview_choose_application = 0x7f110006;

  public static final int abc_capital_off = 0x7f110007;

  public static final int abc_capital_on = 0x7f110008;

  public static final int abc_menu_alt_shortcut_label = 0x7f110009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000c;

  public static final int abc_menu_function_shortcut_label = 0x7f11000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000f;

  public static final int abc_menu_space_shortcut_label = 0x7f110010;

  public static final int abc_menu_sym_shortcut_label = 0x7f110011;

  public static final int abc_prepend_shortcut_label = 0x7f110012;

  public static final int abc_search_hint = 0x7f110013;

  public static final int abc_searchview_description_clear = 0x7f110014;

  public static final int abc_searchview_description_query = 0x7f110015;

  public static final int abc_searchview_description_search = 0x7f110016;

  public static final int abc_searchview_description_submit = 0x7f110017;

  public static final int abc_searchview_description_voice = 0x7f110018;

  public static final int abc_shareactionprovider_share_with = 0x7f110019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11001a;

  public static final int abc_toolbar_collapse_description = 0x7f11001b;

  /**
   * Sorting by name matches sorting by value here: app_name at 0x1c comes after every abc_ entry
   * and before appbar_scrolling_view_behavior at 0x1d.
   */
  public static final int app_name = 0x7f11001c;

  public static final int appbar_scrolling_view_behavior = 0x7f11001d;

  public static final int bottom_sheet_behavior = 0x7f11001e;

  public static final int bottomsheet_action_expand_halfway = 0x7f11001f;

  /**
   * The sequence jumps from 0x1f to 0x24 here, and again to 0x27 on the next entry.
   */
  public static final int btn_imagepicker_ok = 0x7f110024;

  public static final int character_counter_content_description = 0x7f110027;

  public static final int character_counter_overflowed_content_description = 0x7f110028;

  public static final int character_counter_pattern = 0x7f110029;

  public static final int chip_text = 0x7f11002a;

  public static final int clear_text_end_icon_content_description = 0x7f11002b;

  /**
   * 0x2c is skipped between clear_text_end_icon_content_description and this entry.
   */
  public static final int com_not_support_str = 0x7f11002d;

  public static final int dialog_imagepicker_permission_camera_message = 0x7f11002e;

  public static final int dialog_imagepicker_permission_camera_nerver_ask_message = 0x7f11002f;

  public static final int dialog_imagepicker_permission_confirm = 0x7f110030;

  public static final int dialog_imagepicker_permission_nerver_ask_cancel = 0x7f110031;

  public static final int dialog_imagepicker_permission_nerver_ask_confirm = 0x7f110032;

  public static final int dialog_imagepicker_permission_sdcard_message = 0x7f110033;

  public static final int dialog_imagepicker_permission_sdcard_nerver_ask_message = 0x7f110034;

  public static final int dialog_imagepicker_permission_title = 0x7f110035;

  /**
   * The error_ entries run without gaps from 0x36 to 0x3b.
   */
  public static final int error_can_not_takephoto = 0x7f110036;

  public static final int error_icon_content_description = 0x7f110037;

  public static final int error_imagepicker_lack_params = 0x7f110038;

  public static final int error_imagepicker_scanfail = 0x7f110039;

  public static final int error_no_camera = 0x7f11003a;

  public static final int error_no_sdcard = 0x7f11003b;

  /**
   * 0x3c is skipped before this entry.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f11003d;

  public static final int fab_transformation_scrim_behavior = 0x7f11003e;

  public static final int fab_transformation_sheet_behavior = 0x7f11003f;

  /**
   * 0x40 is skipped here.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110041;

  /**
   * A large jump, from 0x41 to 0x5c; the values in between have no constant in this class.
   */
  public static final int icon_content_description = 0x7f11005c;

  /**
   * The imagepicker_ entries run without gaps from 0x5d to 0x6a, followed directly by
   * item_view_role_description at 0x6b.
   */
  public static final int imagepicker_all_image_folder = 0x7f11005d;

  public static final int imagepicker_app_name = 0x7f11005e;

  public static final int imagepicker_back = 0x7f11005f;

  public static final int imagepicker_crop_cancel = 0x7f110060;

  public static final int imagepicker_crop_decode_fail = 0x7f110061;

  public static final int imagepicker_crop_dialog = 0x7f110062;

  public static final int imagepicker_crop_ok = 0x7f110063;

  public static final int imagepicker_crop_save_fail = 0x7f110064;

  public static final int imagepicker_folder_image_num = 0x7f110065;

  public static final int imagepicker_pager_selected = 0x7f110066;

  public static final int imagepicker_pager_title_count = 0x7f110067;

  public static final int imagepicker_preview = 0x7f110068;

  public static final int imagepicker_title_select_image = 0x7f110069;

  public static final int imagepicker_title_take_photo = 0x7f11006a;

  public static final int item_view_role_description = 0x7f11006b;

  /**
   * Values go from 0x6b to 0x71 here, skipping five; the material_ entries that follow run without
   * gaps up to 0x7f.
   */
  public static final int material_clock_display_divider = 0x7f110071;

  public static final int material_clock_toggle_content_description = 0x7f110072;

  public static final int material_hour_selection = 0x7f110073;

  public static final int material_hour_suffix = 0x7f110074;

  public static final int material_minute_selection = 0x7f110075;

  public static final int material_minute_suffix = 0x7f110076;

  public static final int material_slider_range_end = 0x7f110077;

  public static final int material_slider_range_start = 0x7f110078;

  public static final int material_timepicker_am = 0x7f110079;

  public static final int material_timepicker_clock_mode_description = 0x7f11007a;

  public static final int material_timepicker_hour = 0x7f11007b;

  public static final int material_timepicker_minute = 0x7f11007c;

  public static final int material_timepicker_pm = 0x7f11007d;

  public static final int material_timepicker_select_time = 0x7f11007e;

  public static final int material_timepicker_text_input_mode_description = 0x7f11007f;

  /**
   * 0x80 through 0x82 are skipped before this entry.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f110083;

  public static final int mtrl_chip_close_icon_content_description = 0x7f110084;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110085;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110086;

  /**
   * The mtrl_picker_ entries that follow run without gaps from 0x87 to 0xa5.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f110087;

  public static final int mtrl_picker_a11y_prev_month = 0x7f110088;

  public static final int mtrl_picker_announce_current_selection = 0x7f110089;

  public static final int mtrl_picker_cancel = 0x7f11008a;

  public static final int mtrl_picker_confirm = 0x7f11008b;

  public static final int mtrl_picker_date_header_selected = 0x7f11008c;

  public static final int mtrl_picker_date_header_title = 0x7f11008d;

  public static final int mtrl_picker_date_header_unselected = 0x7f11008e;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f11008f;

  public static final int mtrl_picker_invalid_format = 0x7f110090;

  public static final int mtrl_picker_invalid_format_example = 0x7f110091;

  public static final int mtrl_picker_invalid_format_use = 0x7f110092;

  public static final int mtrl_picker_invalid_range = 0x7f110093;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f110094;

  public static final int mtrl_picker_out_of_range = 0x7f110095;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f110096;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f110097;

  public static final int mtrl_picker_range_header_selected = 0x7f110098;

  public static final int mtrl_picker_range_header_title = 0x7f110099;

  public static final int mtrl_picker_range_header_unselected = 0x7f11009a;

  public static final int mtrl_picker_save = 0x7f11009b;

  public static final int mtrl_picker_text_input_date_hint = 0x7f11009c;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f11009d;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f11009e;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f11009f;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1100a0;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1100a1;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100a2;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100a3;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100a4;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100a5;

  /**
   * Three values, 0xa6 to 0xa8, are skipped here.
   */
  public static final int password_toggle_content_description = 0x7f1100a9;

  public static final int path_password_eye = 0x7f1100aa;

  public static final int path_password_eye_mask_strike_through = 0x7f1100ab;

  public static final int path_password_eye_mask_visible = 0x7f1100ac;

  public static final int path_password_strike_through = 0x7f1100ad;

  /**
   * The value jumps from 0xad to 0xba.
   */
  public static final int push_permission_text = 0x7f1100ba;

  /**
   * Another jump, from 0xba to 0xbf.
   */
  public static final int search_menu_title = 0x7f1100bf;

  /**
   * Jumps from 0xbf to 0xd2.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1100d2;

  /**
   * Jumps from 0xd2 to 0xf0.
   */
  public static final int toast_imagepicker_permission_denied = 0x7f1100f0;

  /**
   * Jumps from 0xf0 to 0x108, after which the last three entries are consecutive.
   */
  public static final int warning_imagepicker_max_num = 0x7f110108;

  public static final int warning_imagepicker_permission_camera_denied = 0x7f110109;

  public static final int warning_imagepicker_permission_sdcard_denied = 0x7f11010a;

  /**
   * Private and empty, so the class cannot be instantiated; every field is static and is read
   * through the class name.
   */
  private R$string() {
  }
}
