/*
 * Holds the app's string identifiers as public static final int fields, grouped loosely by the
 * screen or library whose name they carry. Nothing in the class reads or links its fields, and
 * each one is set from an int literal. That makes each field a compile-time constant, so the Java
 * compiler copies its value into any class that reads it, and a changed value here only reaches
 * code that is compiled again. The values are not sorted in declaration order: AccountCancellation
 * holds 2131820544, the smallest one shown, yet it is declared after title_my at 2131820782.
 */
package com.garneto.homekit.app;

/**
 * Declared final, with a private constructor at the end, so outside code can neither subclass it
 * nor create an instance; its fields are read statically, as in R$string.app_name.
 */
public final class R$string {

    /**
     * Because these fields are constant expressions, they may serve as case labels in a switch
     * over an int. Two fields with equal values used in one switch would fail to compile as
     * duplicate labels.
     */
    public static final int com_not_support_str = 2131820589;
    /**
     * These two upsdk fields, 2131820794 and 2131820796, sit at the top, while the value between
     * them, 2131820795, belongs to upsdk_mobile_dld_warn lower down with the rest of the upsdk
     * group. Search by prefix, not by position, before adding another.
     */
    public static final int upsdk_getting_message_fail_prompt_toast = 2131820794;
    public static final int upsdk_no_available_network_prompt_toast = 2131820796;
    //扫码
    public static final int scan_code = 2131820732;
    /**
     * The scan group follows use, not number: gallery is 2131820608 and close_flash is 2131820588,
     * while scan_code and scan_failed_tip are 2131820732 and 2131820733.
     */
    public static final int gallery = 2131820608;
    public static final int open_flash = 2131820712;
    public static final int close_flash = 2131820588;
    public static final int scan_failed_tip = 2131820733;
    public static final int msg_camera_framework_bug = 2131820674;

    //底部导航栏的名称
    public static final int title_home = 2131820781;
    /**
     * The four bottom navigation titles hold 2131820780 to 2131820783. Declared as home,
     * equipment, scene, my, they map to 781, 780, 783, 782, so sorting by value would give
     * equipment, home, my, scene.
     */
    public static final int title_equipment = 2131820780;
    public static final int title_scene = 2131820783;
    public static final int title_my = 2131820782;

    //设置相关
    public static final int login  = 2131820656;
    public static final int message_center  = 2131820672;
    /**
     * experience_center, 2131820604, falls outside the 2131820656 to 2131820736 span of the other
     * settings fields around it.
     */
    public static final int experience_center  = 2131820604;
    public static final int setting  = 2131820736;
    /**
     * message_settings at 2131820673 is one above message_center at 2131820672, even though
     * experience_center and setting are declared between them.
     */
    public static final int message_settings  = 2131820673;

    //注销
    public static final int AccountCancellation = 2131820544;

    //推送的提示语
    public static final int push_permission_text   = 2131820730;
    /**
     * push_cat_body 2131820728, push_cat_head 2131820729 and the push_permission_text above at
     * 2131820730 form a run of three, declared in reverse of their numeric order.
     */
    public static final int push_cat_head  = 2131820729;
    public static final int push_cat_body  = 2131820728;

    /**
     * app_name at 2131820572 directly follows abc_toolbar_collapse_description at 2131820571
     * further down, so these two numbers join across the declarations.
     */
    public static final int app_name = 2131820572;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820609;

    /**
     * From here to abc_toolbar_collapse_description, the 27 abc_ fields run from 2131820545 to
     * 2131820571, one apart in declaration order. Any value placed strictly inside that run would
     * equal one already in use.
     */
    public static final int abc_action_bar_home_description = 2131820545;

    public static final int abc_action_bar_up_description = 2131820546;

    public static final int abc_action_menu_overflow_description = 2131820547;

    public static final int abc_action_mode_done = 2131820548;

    public static final int abc_activity_chooser_view_see_all = 2131820549;

    public static final int abc_activitychooserview_choose_application = 2131820550;

    public static final int abc_capital_off = 2131820551;

    public static final int abc_capital_on = 2131820552;

    public static final int abc_menu_alt_shortcut_label = 2131820553;

    public static final int abc_menu_ctrl_shortcut_label = 2131820554;

    public static final int abc_menu_delete_shortcut_label = 2131820555;

    public static final int abc_menu_enter_shortcut_label = 2131820556;

    public static final int abc_menu_function_shortcut_label = 2131820557;

    public static final int abc_menu_meta_shortcut_label = 2131820558;

    public static final int abc_menu_shift_shortcut_label = 2131820559;

    public static final int abc_menu_space_shortcut_label = 2131820560;

    public static final int abc_menu_sym_shortcut_label = 2131820561;

    public static final int abc_prepend_shortcut_label = 2131820562;

    public static final int abc_search_hint = 2131820563;

    public static final int abc_searchview_description_clear = 2131820564;

    public static final int abc_searchview_description_query = 2131820565;

    public static final int abc_searchview_description_search = 2131820566;

    public static final int abc_searchview_description_submit = 2131820567;

    public static final int abc_searchview_description_voice = 2131820568;

    public static final int abc_shareactionprovider_share_with = 2131820569;

    public static final int abc_shareactionprovider_share_with_application = 2131820570;

    public static final int abc_toolbar_collapse_description = 2131820571;

    public static final int search_menu_title = 2131820735;

    public static final int status_bar_notification_info_overflow = 2131820754;

    /**
     * appbar_scrolling_view_behavior (2131820573), bottom_sheet_behavior (2131820574) and the
     * brvah_ and btn_ fields further down (2131820576 to 2131820580) fill the numbers right after
     * app_name, although they are declared far apart.
     */
    public static final int appbar_scrolling_view_behavior = 2131820573;

    public static final int bottom_sheet_behavior = 2131820574;

    public static final int character_counter_content_description = 2131820583;

    public static final int character_counter_overflowed_content_description = 2131820584;

    public static final int character_counter_pattern = 2131820585;

    public static final int password_toggle_content_description = 2131820713;

    public static final int path_password_eye = 2131820714;

    public static final int path_password_eye_mask_strike_through = 2131820715;

    public static final int path_password_eye_mask_visible = 2131820716;

    public static final int path_password_strike_through = 2131820717;

    public static final int system_default_channel = 2131820779;

    public static final int channel_name = 2131820582;

    /**
     * The four jg_channel_name_p_ fields hold 2131820652 to 2131820655, in the order default,
     * high, low, min, one apart.
     */
    public static final int jg_channel_name_p_default = 2131820652;

    public static final int jg_channel_name_p_high = 2131820653;

    public static final int jg_channel_name_p_low = 2131820654;

    public static final int jg_channel_name_p_min = 2131820655;

    /**
     * The error_ fields are 2131820598 and 2131820600 to 2131820603. The missing 2131820599 is
     * error_icon_content_description, declared much later with the text field labels.
     */
    public static final int error_can_not_takephoto = 2131820598;

    public static final int error_imagepicker_lack_params = 2131820600;

    public static final int error_imagepicker_scanfail = 2131820601;

    public static final int error_no_camera = 2131820602;

    public static final int error_no_sdcard = 2131820603;

    public static final int scene_log = 2131820734;

    /**
     * Within the imagepicker_ group, folder_image_num is 2131820645 and preview is 2131820648. The
     * gap is filled by imagepicker_pager_selected and imagepicker_pager_title_count, 2131820646
     * and 2131820647, declared after title_take_photo.
     */
    public static final int imagepicker_all_image_folder = 2131820637;

    public static final int imagepicker_app_name = 2131820638;

    public static final int imagepicker_back = 2131820639;

    public static final int imagepicker_crop_cancel = 2131820640;

    public static final int imagepicker_crop_decode_fail = 2131820641;

    public static final int imagepicker_crop_dialog = 2131820642;

    public static final int imagepicker_crop_ok = 2131820643;

    public static final int imagepicker_crop_save_fail = 2131820644;

    public static final int imagepicker_folder_image_num = 2131820645;

    public static final int imagepicker_preview = 2131820648;

    public static final int imagepicker_title_select_image = 2131820649;

    public static final int imagepicker_title_take_photo = 2131820650;

    public static final int imagepicker_pager_selected = 2131820646;
    public static final int imagepicker_pager_title_count = 2131820647;

    /**
     * The eight dialog_imagepicker_permission_ fields run from 2131820590 to 2131820597, one apart
     * in declaration order. Their names are used as spelled.
     */
    public static final int dialog_imagepicker_permission_camera_message = 2131820590;

    public static final int dialog_imagepicker_permission_camera_nerver_ask_message = 2131820591;

    public static final int dialog_imagepicker_permission_confirm = 2131820592;

    public static final int dialog_imagepicker_permission_nerver_ask_cancel = 2131820593;

    public static final int dialog_imagepicker_permission_nerver_ask_confirm = 2131820594;

    public static final int dialog_imagepicker_permission_sdcard_message = 2131820595;

    public static final int dialog_imagepicker_permission_sdcard_nerver_ask_message = 2131820596;

    public static final int dialog_imagepicker_permission_title = 2131820597;

    public static final int toast_imagepicker_permission_denied = 2131820784;

    public static final int btn_imagepicker_ok = 2131820580;

    public static final int button_ok = 2131820581;

    /**
     * The three warning_imagepicker_ fields, 2131820808 to 2131820810, sit just below the xpopup_
     * run that starts at 2131820811.
     */
    public static final int warning_imagepicker_max_num = 2131820808;

    public static final int warning_imagepicker_permission_camera_denied = 2131820809;

    public static final int warning_imagepicker_permission_sdcard_denied = 2131820810;

    public static final int bottomsheet_action_expand_halfway = 2131820575;

    /**
     * The 17 srl_ fields run from 2131820737 to 2131820753, one apart. The header fields follow
     * the footer ones, so srl_header_failed is 2131820746.
     */
    public static final int srl_component_falsify = 2131820737;

    public static final int srl_content_empty = 2131820738;

    public static final int srl_footer_failed = 2131820739;

    public static final int srl_footer_finish = 2131820740;

    public static final int srl_footer_loading = 2131820741;

    public static final int srl_footer_nothing = 2131820742;

    public static final int srl_footer_pulling = 2131820743;

    public static final int srl_footer_refreshing = 2131820744;

    public static final int srl_footer_release = 2131820745;

    public static final int srl_header_failed = 2131820746;

    public static final int srl_header_finish = 2131820747;

    public static final int srl_header_loading = 2131820748;

    public static final int srl_header_pulling = 2131820749;

    public static final int srl_header_refreshing = 2131820750;

    public static final int srl_header_release = 2131820751;

    public static final int srl_header_secondary = 2131820752;

    public static final int srl_header_update = 2131820753;

    /**
     * The 24 str fields run from 2131820755 to 2131820778, one apart in declaration order. They
     * sit between status_bar_notification_info_overflow at 2131820754 and system_default_channel
     * at 2131820779.
     */
    public static final int strNetworkTipsCancelBtn = 2131820755;

    public static final int strNetworkTipsConfirmBtn = 2131820756;

    public static final int strNetworkTipsMessage = 2131820757;

    public static final int strNetworkTipsTitle = 2131820758;

    public static final int strNotificationClickToContinue = 2131820759;

    public static final int strNotificationClickToInstall = 2131820760;

    public static final int strNotificationClickToRetry = 2131820761;

    public static final int strNotificationClickToView = 2131820762;

    public static final int strNotificationDownloadError = 2131820763;

    public static final int strNotificationDownloadSucc = 2131820764;

    public static final int strNotificationDownloading = 2131820765;

    public static final int strNotificationHaveNewVersion = 2131820766;

    public static final int strToastCheckUpgradeError = 2131820767;

    public static final int strToastCheckingUpgrade = 2131820768;

    public static final int strToastYourAreTheLatestVersion = 2131820769;

    public static final int strUpgradeDialogCancelBtn = 2131820770;

    public static final int strUpgradeDialogContinueBtn = 2131820771;

    public static final int strUpgradeDialogFeatureLabel = 2131820772;

    public static final int strUpgradeDialogFileSizeLabel = 2131820773;

    public static final int strUpgradeDialogInstallBtn = 2131820774;

    public static final int strUpgradeDialogRetryBtn = 2131820775;

    public static final int strUpgradeDialogUpdateTimeLabel = 2131820776;

    public static final int strUpgradeDialogUpgradeBtn = 2131820777;

    public static final int strUpgradeDialogVersionLabel = 2131820778;

    public static final int item_view_role_description = 2131820651;

    /**
     * The 15 material_ fields run from 2131820657 to 2131820671. That places them between login at
     * 2131820656 and message_center at 2131820672 from the settings group.
     */
    public static final int material_clock_display_divider = 2131820657;

    public static final int material_clock_toggle_content_description = 2131820658;

    public static final int material_hour_selection = 2131820659;

    public static final int material_hour_suffix = 2131820660;

    public static final int material_minute_selection = 2131820661;

    public static final int material_minute_suffix = 2131820662;

    public static final int material_slider_range_end = 2131820663;

    public static final int material_slider_range_start = 2131820664;

    public static final int material_timepicker_am = 2131820665;

    public static final int material_timepicker_clock_mode_description = 2131820666;

    public static final int material_timepicker_hour = 2131820667;

    public static final int material_timepicker_minute = 2131820668;

    public static final int material_timepicker_pm = 2131820669;

    public static final int material_timepicker_select_time = 2131820670;

    public static final int material_timepicker_text_input_mode_description = 2131820671;

    /**
     * The 35 mtrl_ fields run from 2131820675 to 2131820709, one apart. They are bounded by
     * msg_camera_framework_bug at 2131820674 and nav_app_bar_navigate_up_description at
     * 2131820710.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820675;

    public static final int mtrl_chip_close_icon_content_description = 2131820676;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131820677;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820678;

    public static final int mtrl_picker_a11y_next_month = 2131820679;

    public static final int mtrl_picker_a11y_prev_month = 2131820680;

    public static final int mtrl_picker_announce_current_selection = 2131820681;

    public static final int mtrl_picker_cancel = 2131820682;

    public static final int mtrl_picker_confirm = 2131820683;

    public static final int mtrl_picker_date_header_selected = 2131820684;

    public static final int mtrl_picker_date_header_title = 2131820685;

    public static final int mtrl_picker_date_header_unselected = 2131820686;

    public static final int mtrl_picker_day_of_week_column_header = 2131820687;

    public static final int mtrl_picker_invalid_format = 2131820688;

    public static final int mtrl_picker_invalid_format_example = 2131820689;

    public static final int mtrl_picker_invalid_format_use = 2131820690;

    public static final int mtrl_picker_invalid_range = 2131820691;

    public static final int mtrl_picker_navigate_to_year_description = 2131820692;

    public static final int mtrl_picker_out_of_range = 2131820693;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820694;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820695;

    public static final int mtrl_picker_range_header_selected = 2131820696;

    public static final int mtrl_picker_range_header_title = 2131820697;

    public static final int mtrl_picker_range_header_unselected = 2131820698;

    public static final int mtrl_picker_save = 2131820699;

    public static final int mtrl_picker_text_input_date_hint = 2131820700;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820701;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820702;

    public static final int mtrl_picker_text_input_day_abbr = 2131820703;

    public static final int mtrl_picker_text_input_month_abbr = 2131820704;

    public static final int mtrl_picker_text_input_year_abbr = 2131820705;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820706;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820707;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820708;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820709;

    public static final int chip_text = 2131820586;

    public static final int clear_text_end_icon_content_description = 2131820587;

    public static final int error_icon_content_description = 2131820599;

    public static final int exposed_dropdown_menu_content_description = 2131820605;

    public static final int icon_content_description = 2131820636;

    public static final int fab_transformation_scrim_behavior = 2131820606;

    public static final int fab_transformation_sheet_behavior = 2131820607;

    public static final int nav_app_bar_navigate_up_description = 2131820710;

    public static final int nav_app_bar_open_drawer_description = 2131820711;

    /**
     * The ten permission_name_ fields run from 2131820718 to 2131820727. They directly follow the
     * path_password fields, which end at 2131820717.
     */
    public static final int permission_name_accounts = 2131820718;

    public static final int permission_name_calendar = 2131820719;

    public static final int permission_name_camera = 2131820720;

    public static final int permission_name_contacts = 2131820721;

    public static final int permission_name_location = 2131820722;

    public static final int permission_name_microphone = 2131820723;

    public static final int permission_name_phone = 2131820724;

    public static final int permission_name_sensors = 2131820725;

    public static final int permission_name_sms = 2131820726;

    public static final int permission_name_storage = 2131820727;

    public static final int receive_device_notifications = 2131820731;

    /**
     * From here, the upsdk fields are declared out of numeric order. For example,
     * sure_cancel_download, install_failed and cancel_download_prompt_ex hold 2131820806,
     * 2131820805 and 2131820804.
     */
    public static final int upsdk_mobile_dld_warn = 2131820795;

    public static final int upsdk_third_app_dl_sure_cancel_download = 2131820806;

    public static final int upsdk_third_app_dl_install_failed = 2131820805;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131820804;

    public static final int upsdk_app_download_installing = 2131820786;

    public static final int upsdk_appstore_install = 2131820789;

    public static final int upsdk_ota_notify_updatebtn = 2131820800;

    public static final int upsdk_ota_cancel = 2131820798;

    public static final int upsdk_detail = 2131820793;

    public static final int upsdk_update_check_no_new_version = 2131820807;

    public static final int upsdk_checking_update_prompt = 2131820791;

    public static final int upsdk_cancel = 2131820790;

    public static final int upsdk_ota_title = 2131820801;

    public static final int upsdk_ota_app_name = 2131820797;

    public static final int upsdk_app_size = 2131820787;

    public static final int upsdk_app_version = 2131820788;

    public static final int upsdk_ota_force_cancel_new = 2131820799;

    public static final int upsdk_app_download_info_new = 2131820785;

    public static final int upsdk_choice_update = 2131820792;

    public static final int upsdk_storage_utils = 2131820802;

    public static final int upsdk_store_url = 2131820803;

    /**
     * The 26 hms_ fields run from 2131820610 to 2131820635, one apart in declaration order,
     * between hide_bottom_view_on_scroll_behavior at 2131820609 and icon_content_description at
     * 2131820636.
     */
    public static final int hms_abort = 2131820610;

    public static final int hms_abort_message = 2131820611;

    public static final int hms_bindfaildlg_message = 2131820612;

    public static final int hms_bindfaildlg_title = 2131820613;

    public static final int hms_cancel = 2131820614;

    public static final int hms_check_failure = 2131820615;

    public static final int hms_checking = 2131820616;

    public static final int hms_confirm = 2131820617;

    public static final int hms_download_failure = 2131820618;

    public static final int hms_download_no_space = 2131820619;

    public static final int hms_download_retry = 2131820620;

    public static final int hms_downloading_loading = 2131820621;

    public static final int hms_install = 2131820622;

    public static final int hms_install_message = 2131820623;

    public static final int hms_is_spoof = 2131820624;

    public static final int hms_push_channel = 2131820625;

    public static final int hms_push_google = 2131820626;

    public static final int hms_push_vmall = 2131820627;

    public static final int hms_retry = 2131820628;

    public static final int hms_spoof_hints = 2131820629;

    public static final int hms_update = 2131820630;

    public static final int hms_update_continue = 2131820631;

    public static final int hms_update_message = 2131820632;

    public static final int hms_update_message_new = 2131820633;

    public static final int hms_update_nettype = 2131820634;

    public static final int hms_update_title = 2131820635;

    /**
     * zxing_app_name, at 2131820817, is the largest value in this class, above the xpopup_ run of
     * 2131820811 to 2131820816 declared after it.
     */
    public static final int zxing_app_name = 2131820817;

    public static final int xpopup_cancel = 2131820811;

    public static final int xpopup_image_not_exist = 2131820812;

    public static final int xpopup_ok = 2131820813;

    public static final int xpopup_save = 2131820814;

    public static final int xpopup_saved_fail = 2131820815;

    public static final int xpopup_saved_to_gallery = 2131820816;

    public static final int brvah_load_complete = 2131820576;

    public static final int brvah_load_end = 2131820577;

    public static final int brvah_load_failed = 2131820578;

    public static final int brvah_loading = 2131820579;

    /**
     * Empty and private, so no code outside this class can create an instance; the class is used
     * only through its static fields.
     */
    private R$string() {
    }
}
