/*
 * Holds a flat table of named int values, one public static field per name, which other classes
 * read by name. DefaultOptions copies four of them into its default ImageOptions when it
 * initializes. The fields are not final, so each read goes to the field at run time and any code
 * can reassign one; a value already copied elsewhere keeps the old number. No two fields share a
 * value, so a number maps back to at most one name.
 */
package app.image.options;

/**
 * Declares no methods and no abstract members, and being abstract it cannot be created with new;
 * it serves only as a holder of static fields, which are read as DrawableIds.name without any
 * instance.
 */
public abstract class DrawableIds {

    /**
     * The abc_ entries that start here form one unbroken run of 79 values, from 2131230761 through
     * 2131230839, each line one greater than the line before, so a new value placed inside this
     * run would collide with an existing one.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static int abc_action_bar_item_background_material = 2131230762;
    public static int abc_btn_borderless_material = 2131230763;
    public static int abc_btn_check_material = 2131230764;
    public static int abc_btn_check_material_anim = 2131230765;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static int abc_btn_colored_material = 2131230768;
    public static int abc_btn_default_mtrl_shape = 2131230769;
    public static int abc_btn_radio_material = 2131230770;
    public static int abc_btn_radio_material_anim = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static int abc_cab_background_internal_bg = 2131230776;
    public static int abc_cab_background_top_material = 2131230777;
    public static int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static int abc_control_background_material = 2131230779;
    public static int abc_dialog_material_background = 2131230780;
    public static int abc_edit_text_material = 2131230781;
    public static int abc_ic_ab_back_material = 2131230782;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static int abc_ic_clear_material = 2131230784;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static int abc_ic_go_search_api_material = 2131230786;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static int abc_ic_menu_overflow_material = 2131230789;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static int abc_ic_search_api_material = 2131230793;
    public static int abc_ic_voice_search_api_material = 2131230794;
    public static int abc_item_background_holo_dark = 2131230795;
    public static int abc_item_background_holo_light = 2131230796;
    public static int abc_list_divider_material = 2131230797;
    public static int abc_list_divider_mtrl_alpha = 2131230798;
    public static int abc_list_focused_holo = 2131230799;
    public static int abc_list_longpressed_holo = 2131230800;
    public static int abc_list_pressed_holo_dark = 2131230801;
    public static int abc_list_pressed_holo_light = 2131230802;
    public static int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static int abc_list_selector_background_transition_holo_light = 2131230804;
    public static int abc_list_selector_disabled_holo_dark = 2131230805;
    public static int abc_list_selector_disabled_holo_light = 2131230806;
    public static int abc_list_selector_holo_dark = 2131230807;
    public static int abc_list_selector_holo_light = 2131230808;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static int abc_popup_background_mtrl_mult = 2131230810;
    public static int abc_ratingbar_indicator_material = 2131230811;
    public static int abc_ratingbar_material = 2131230812;
    public static int abc_ratingbar_small_material = 2131230813;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static int abc_seekbar_thumb_material = 2131230819;
    public static int abc_seekbar_tick_mark_material = 2131230820;
    public static int abc_seekbar_track_material = 2131230821;
    public static int abc_spinner_mtrl_am_alpha = 2131230822;
    public static int abc_spinner_textfield_background_material = 2131230823;
    public static int abc_star_black_48dp = 2131230824;
    public static int abc_star_half_black_48dp = 2131230825;
    public static int abc_switch_thumb_material = 2131230826;
    public static int abc_switch_track_mtrl_alpha = 2131230827;
    public static int abc_tab_indicator_material = 2131230828;
    public static int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static int abc_text_cursor_material = 2131230830;
    public static int abc_text_select_handle_left_mtrl = 2131230831;
    public static int abc_text_select_handle_middle_mtrl = 2131230832;
    public static int abc_text_select_handle_right_mtrl = 2131230833;
    public static int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static int abc_textfield_default_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static int abc_textfield_search_material = 2131230838;
    public static int abc_vector_test = 2131230839;
    /**
     * These two continue the run directly, taking 2131230840 and 2131230841.
     */
    public static int avd_hide_password = 2131230840;
    public static int avd_show_password = 2131230841;
    /**
     * The numbering jumps here from 2131230841 to 2131230847, leaving 2131230842 through
     * 2131230846 unused in this table; nothing in the class relies on the values being contiguous,
     * so such gaps do not affect reads by name.
     */
    public static int btn_checkbox_checked_mtrl = 2131230847;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230848;
    public static int btn_checkbox_unchecked_mtrl = 2131230849;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230850;
    public static int btn_radio_off_mtrl = 2131230851;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230852;
    public static int btn_radio_on_mtrl = 2131230853;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230854;
    /**
     * 2131230855 is skipped before this entry, and the next five lines run 2131230856 through
     * 2131230860 without a break.
     */
    public static int design_fab_background = 2131230856;
    public static int design_ic_visibility = 2131230857;
    public static int design_ic_visibility_off = 2131230858;
    public static int design_password_eye = 2131230859;
    public static int design_snackbar_background = 2131230860;
    /**
     * The exo_ entries form a second unbroken run of 81 values, 2131230861 through 2131230941, one
     * per line in listing order.
     */
    public static int exo_edit_mode_logo = 2131230861;
    public static int exo_ic_audiotrack = 2131230862;
    public static int exo_ic_check = 2131230863;
    public static int exo_ic_chevron_left = 2131230864;
    public static int exo_ic_chevron_right = 2131230865;
    public static int exo_ic_default_album_image = 2131230866;
    public static int exo_ic_forward = 2131230867;
    public static int exo_ic_fullscreen_enter = 2131230868;
    public static int exo_ic_fullscreen_exit = 2131230869;
    public static int exo_ic_pause_circle_filled = 2131230870;
    public static int exo_ic_play_circle_filled = 2131230871;
    public static int exo_ic_rewind = 2131230872;
    public static int exo_ic_settings = 2131230873;
    public static int exo_ic_skip_next = 2131230874;
    public static int exo_ic_skip_previous = 2131230875;
    public static int exo_ic_speed = 2131230876;
    public static int exo_ic_subtitle_off = 2131230877;
    public static int exo_ic_subtitle_on = 2131230878;
    public static int exo_icon_circular_play = 2131230879;
    public static int exo_icon_fastforward = 2131230880;
    public static int exo_icon_fullscreen_enter = 2131230881;
    public static int exo_icon_fullscreen_exit = 2131230882;
    public static int exo_icon_next = 2131230883;
    public static int exo_icon_pause = 2131230884;
    public static int exo_icon_play = 2131230885;
    public static int exo_icon_previous = 2131230886;
    public static int exo_icon_repeat_all = 2131230887;
    public static int exo_icon_repeat_off = 2131230888;
    public static int exo_icon_repeat_one = 2131230889;
    public static int exo_icon_rewind = 2131230890;
    public static int exo_icon_shuffle_off = 2131230891;
    public static int exo_icon_shuffle_on = 2131230892;
    public static int exo_icon_stop = 2131230893;
    public static int exo_icon_vr = 2131230894;
    public static int exo_legacy_controls_fastforward = 2131230895;
    public static int exo_legacy_controls_fullscreen_enter = 2131230896;
    public static int exo_legacy_controls_fullscreen_exit = 2131230897;
    public static int exo_legacy_controls_next = 2131230898;
    public static int exo_legacy_controls_pause = 2131230899;
    public static int exo_legacy_controls_play = 2131230900;
    public static int exo_legacy_controls_previous = 2131230901;
    public static int exo_legacy_controls_repeat_all = 2131230902;
    public static int exo_legacy_controls_repeat_off = 2131230903;
    public static int exo_legacy_controls_repeat_one = 2131230904;
    public static int exo_legacy_controls_rewind = 2131230905;
    public static int exo_legacy_controls_shuffle_off = 2131230906;
    public static int exo_legacy_controls_shuffle_on = 2131230907;
    public static int exo_legacy_controls_vr = 2131230908;
    public static int exo_notification_fastforward = 2131230909;
    public static int exo_notification_next = 2131230910;
    public static int exo_notification_pause = 2131230911;
    public static int exo_notification_play = 2131230912;
    public static int exo_notification_previous = 2131230913;
    public static int exo_notification_rewind = 2131230914;
    public static int exo_notification_small_icon = 2131230915;
    public static int exo_notification_stop = 2131230916;
    public static int exo_rounded_rectangle = 2131230917;
    public static int exo_styled_controls_audiotrack = 2131230918;
    public static int exo_styled_controls_check = 2131230919;
    public static int exo_styled_controls_fastforward = 2131230920;
    public static int exo_styled_controls_fullscreen_enter = 2131230921;
    public static int exo_styled_controls_fullscreen_exit = 2131230922;
    public static int exo_styled_controls_next = 2131230923;
    public static int exo_styled_controls_overflow_hide = 2131230924;
    public static int exo_styled_controls_overflow_show = 2131230925;
    public static int exo_styled_controls_pause = 2131230926;
    public static int exo_styled_controls_play = 2131230927;
    public static int exo_styled_controls_previous = 2131230928;
    public static int exo_styled_controls_repeat_all = 2131230929;
    public static int exo_styled_controls_repeat_off = 2131230930;
    public static int exo_styled_controls_repeat_one = 2131230931;
    public static int exo_styled_controls_rewind = 2131230932;
    public static int exo_styled_controls_settings = 2131230933;
    public static int exo_styled_controls_shuffle_off = 2131230934;
    public static int exo_styled_controls_shuffle_on = 2131230935;
    public static int exo_styled_controls_simple_fastforward = 2131230936;
    public static int exo_styled_controls_simple_rewind = 2131230937;
    public static int exo_styled_controls_speed = 2131230938;
    public static int exo_styled_controls_subtitle_off = 2131230939;
    public static int exo_styled_controls_subtitle_on = 2131230940;
    public static int exo_styled_controls_vr = 2131230941;
    /**
     * This value, 2131231071, is larger than every entry around it and sits numerically just below
     * icon_download_new at 2131231072, so listing order is not numeric order and any code that
     * scans these fields must not assume the values are sorted.
     */
    public static int icon_change_orientation = 2131231071;
    /**
     * Numbering resumes here at 2131230942, directly after the exo_ run ended at 2131230941, and
     * the next two lines take 2131230943 and 2131230944.
     */
    public static int gray_circle_bg = 2131230942;
    public static int gray_square_circle_bg_white_stroke = 2131230943;
    /**
     * DefaultOptions reads this field into closeIconRes when it builds the shared options.
     */
    public static int ic_action_close = 2131230944;
    /**
     * From here the values are no longer one apart: 2131230998, then 2131231015, then 2131231020
     * through 2131231022, then 2131231029 through 2131231032.
     */
    public static int ic_clock_black_24dp = 2131230998;
    public static int ic_keyboard_black_24dp = 2131231015;
    public static int ic_m3_chip_check = 2131231020;
    public static int ic_m3_chip_checked_circle = 2131231021;
    public static int ic_m3_chip_close = 2131231022;
    public static int ic_mtrl_checked_circle = 2131231029;
    public static int ic_mtrl_chip_checked_black = 2131231030;
    public static int ic_mtrl_chip_checked_circle = 2131231031;
    public static int ic_mtrl_chip_close_circle = 2131231032;
    /**
     * DefaultOptions reads this field into downloadIconRes; it and the next two lines form the
     * short run 2131231072 through 2131231074.
     */
    public static int icon_download_new = 2131231072;
    public static int icon_video_play = 2131231073;
    public static int icon_video_stop = 2131231074;
    /**
     * DefaultOptions reads this field into loadFailedRes; 2131231075 is skipped just before it.
     */
    public static int load_failed = 2131231076;
    /**
     * The next 17 lines form an unbroken run from 2131231081 through 2131231097, crossing from the
     * m3_ names into the material_ names without a gap.
     */
    public static int m3_popupmenu_background_overlay = 2131231081;
    public static int m3_radiobutton_ripple = 2131231082;
    public static int m3_selection_control_ripple = 2131231083;
    public static int m3_tabs_background = 2131231084;
    public static int m3_tabs_line_indicator = 2131231085;
    public static int m3_tabs_rounded_line_indicator = 2131231086;
    public static int m3_tabs_transparent_background = 2131231087;
    public static int material_cursor_drawable = 2131231088;
    public static int material_ic_calendar_black_24dp = 2131231089;
    public static int material_ic_clear_black_24dp = 2131231090;
    public static int material_ic_edit_black_24dp = 2131231091;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231092;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231093;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231094;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231095;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231096;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231097;
    /**
     * Five consecutive values follow, 2131231109 through 2131231113, then 2131231117 alone, then
     * 2131231119 through 2131231121.
     */
    public static int mtrl_dialog_background = 2131231109;
    public static int mtrl_dropdown_arrow = 2131231110;
    public static int mtrl_ic_arrow_drop_down = 2131231111;
    public static int mtrl_ic_arrow_drop_up = 2131231112;
    public static int mtrl_ic_cancel = 2131231113;
    public static int mtrl_ic_error = 2131231117;
    public static int mtrl_navigation_bar_item_background = 2131231119;
    public static int mtrl_popupmenu_background = 2131231120;
    public static int mtrl_popupmenu_background_overlay = 2131231121;
    /**
     * Ten consecutive values run from 2131231134 through 2131231143; after 2131231144 is skipped,
     * four more run from 2131231145 through 2131231148.
     */
    public static int mtrl_tabs_default_indicator = 2131231134;
    public static int navigation_empty_icon = 2131231135;
    public static int notification_action_background = 2131231136;
    public static int notification_bg = 2131231137;
    public static int notification_bg_low = 2131231138;
    public static int notification_bg_low_normal = 2131231139;
    public static int notification_bg_low_pressed = 2131231140;
    public static int notification_bg_normal = 2131231141;
    public static int notification_bg_normal_pressed = 2131231142;
    public static int notification_icon_background = 2131231143;
    public static int notification_template_icon_bg = 2131231145;
    public static int notification_template_icon_low_bg = 2131231146;
    public static int notification_tile_bg = 2131231147;
    public static int notify_panel_notification_icon_bg = 2131231148;
    /**
     * DefaultOptions reads this field into indicatorBackgroundRes; it is the last of the four
     * fields that class uses.
     */
    public static int shape_indicator_bg = 2131231163;
    /**
     * The table ends with 2131231184 and then the pair 2131231186 and 2131231187, leaving
     * 2131231185 unused.
     */
    public static int test_level_drawable = 2131231184;
    public static int tooltip_frame_dark = 2131231186;
    public static int tooltip_frame_light = 2131231187;
}
