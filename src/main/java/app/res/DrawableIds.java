/*
 * Holds fixed int ids for drawables as public static final constants, one per name, with no
 * methods or instance state. Most fields get their value in the declaration. Those declared
 * without a value are blank finals assigned exactly once in the static block at the end of the
 * class. Across both kinds, values strictly ascend in declaration order and no two fields share a
 * value. The split matters to callers: an inline value is a compile-time constant whose literal is
 * copied into code that reads it, while a static-block value is read from this class at run time.
 */
package app.res;

// Drawable resource ids.
public final class DrawableIds {
  /**
   * Values climb by one per line through this run, from 2131230726 here to 2131230809 for
   * abc_vector_test. A new entry needs a value that no other field in this class uses, because two
   * names holding the same int are interchangeable wherever only the int is compared. Keeping the
   * ascending order also keeps the static-block assignments easy to check against their
   * neighbours.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
  public static final int abc_action_bar_item_background_material = 2131230727;
  public static final int abc_btn_borderless_material = 2131230728;
  public static final int abc_btn_check_material = 2131230729;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
  public static final int abc_btn_colored_material = 2131230732;
  public static final int abc_btn_default_mtrl_shape = 2131230733;
  public static final int abc_btn_radio_material = 2131230734;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
  public static final int abc_cab_background_internal_bg = 2131230739;
  public static final int abc_cab_background_top_material = 2131230740;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
  public static final int abc_control_background_material = 2131230742;
  public static final int abc_dialog_material_background = 2131230743;
  public static final int abc_edit_text_material = 2131230744;
  public static final int abc_ic_ab_back_material = 2131230745;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
  public static final int abc_ic_clear_material = 2131230747;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
  public static final int abc_ic_go_search_api_material = 2131230749;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
  public static final int abc_ic_menu_overflow_material = 2131230752;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
  public static final int abc_ic_search_api_material = 2131230756;
  public static final int abc_ic_star_black_16dp = 2131230757;
  public static final int abc_ic_star_black_36dp = 2131230758;
  public static final int abc_ic_star_black_48dp = 2131230759;
  public static final int abc_ic_star_half_black_16dp = 2131230760;
  public static final int abc_ic_star_half_black_36dp = 2131230761;
  public static final int abc_ic_star_half_black_48dp = 2131230762;
  public static final int abc_ic_voice_search_api_material = 2131230763;
  public static final int abc_item_background_holo_dark = 2131230764;
  public static final int abc_item_background_holo_light = 2131230765;
  public static final int abc_list_divider_material = 2131230766;
  public static final int abc_list_divider_mtrl_alpha = 2131230767;
  public static final int abc_list_focused_holo = 2131230768;
  public static final int abc_list_longpressed_holo = 2131230769;
  public static final int abc_list_pressed_holo_dark = 2131230770;
  public static final int abc_list_pressed_holo_light = 2131230771;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
  public static final int abc_list_selector_background_transition_holo_light = 2131230773;
  public static final int abc_list_selector_disabled_holo_dark = 2131230774;
  public static final int abc_list_selector_disabled_holo_light = 2131230775;
  public static final int abc_list_selector_holo_dark = 2131230776;
  public static final int abc_list_selector_holo_light = 2131230777;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
  public static final int abc_popup_background_mtrl_mult = 2131230779;
  public static final int abc_ratingbar_indicator_material = 2131230780;
  public static final int abc_ratingbar_material = 2131230781;
  public static final int abc_ratingbar_small_material = 2131230782;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
  public static final int abc_seekbar_thumb_material = 2131230788;
  public static final int abc_seekbar_tick_mark_material = 2131230789;
  public static final int abc_seekbar_track_material = 2131230790;
  public static final int abc_spinner_mtrl_am_alpha = 2131230791;
  public static final int abc_spinner_textfield_background_material = 2131230792;
  public static final int abc_switch_thumb_material = 2131230793;
  public static final int abc_switch_track_mtrl_alpha = 2131230794;
  public static final int abc_tab_indicator_material = 2131230795;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
  public static final int abc_text_cursor_material = 2131230797;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
  public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
  public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
  public static final int abc_textfield_default_mtrl_alpha = 2131230805;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
  public static final int abc_textfield_search_material = 2131230808;
  /**
   * This is the top of the consecutive run at 2131230809. The next value in declaration order is
   * blue_moon at 2131230821, so ids are not contiguous from one group of names to the next.
   */
  public static final int abc_vector_test = 2131230809;
  /**
   * Declared without a value, so this is not a compile-time constant. Its value comes from the
   * static block below. Code using it cannot make it a switch case label or an annotation element.
   * Each read loads it from this class at run time, which first runs the static initializer if the
   * class is not yet initialized.
   */
  public static final int blue_moon;
  /**
   * The values here run consecutively from 2131230884 up to exo_notification_stop at 2131230911.
   */
  public static final int exo_controls_fastforward = 2131230884;
  public static final int exo_controls_fullscreen_enter = 2131230885;
  public static final int exo_controls_fullscreen_exit = 2131230886;
  public static final int exo_controls_next = 2131230887;
  public static final int exo_controls_pause = 2131230888;
  public static final int exo_controls_play = 2131230889;
  public static final int exo_controls_previous = 2131230890;
  public static final int exo_controls_repeat_all = 2131230891;
  public static final int exo_controls_repeat_off = 2131230892;
  public static final int exo_controls_repeat_one = 2131230893;
  public static final int exo_controls_rewind = 2131230894;
  public static final int exo_controls_shuffle = 2131230895;
  public static final int exo_edit_mode_logo = 2131230896;
  public static final int exo_icon_fastforward = 2131230897;
  public static final int exo_icon_next = 2131230898;
  public static final int exo_icon_pause = 2131230899;
  public static final int exo_icon_play = 2131230900;
  public static final int exo_icon_previous = 2131230901;
  public static final int exo_icon_rewind = 2131230902;
  public static final int exo_icon_stop = 2131230903;
  public static final int exo_notification_fastforward = 2131230904;
  public static final int exo_notification_next = 2131230905;
  public static final int exo_notification_pause = 2131230906;
  public static final int exo_notification_play = 2131230907;
  public static final int exo_notification_previous = 2131230908;
  public static final int exo_notification_rewind = 2131230909;
  public static final int exo_notification_small_icon = 2131230910;
  public static final int exo_notification_stop = 2131230911;
  /**
   * The names headphones and headphones_png are separate entries with adjacent values, 2131230931
   * and 2131230932. Passing one where the other is meant still compiles but selects a different
   * drawable.
   */
  public static final int headphones = 2131230931;
  public static final int headphones_png = 2131230932;
  public static final int hplib_ic_crop = 2131230938;
  public static final int hplib_ic_lock = 2131230939;
  public static final int hplib_ic_lock_open = 2131230940;
  public static final int hplib_ic_next = 2131230941;
  public static final int hplib_ic_previous = 2131230942;
  public static final int ic_arrow_back_white_36dp = 2131230953;
  /**
   * The seven brightness ids are blank finals set in the static block to 2131230960 through
   * 2131230966. The two lines after them are set to 2131230982 and 2131230983. All nine fit
   * between ic_arrow_back_white_36dp at 2131230953 and ic_fullscreen_exit_white_36dp at
   * 2131230992, so the ascending order still holds.
   */
  public static final int ic_brightness_1_white_36dp;
  public static final int ic_brightness_2_white_36dp;
  public static final int ic_brightness_3_white_36dp;
  public static final int ic_brightness_4_white_36dp;
  public static final int ic_brightness_5_white_36dp;
  public static final int ic_brightness_6_white_36dp;
  public static final int ic_brightness_7_white_36dp;
  public static final int ic_fast_forward_white_36dp;
  public static final int ic_fast_rewind_white_36dp;
  public static final int ic_fullscreen_exit_white_36dp = 2131230992;
  public static final int ic_fullscreen_white_36dp = 2131230993;
  /**
   * Blank finals assigned 2131231195 and 2131231199 in the static block. Both sit below
   * ic_popup_in_black_24dp at 2131231207 on the next line.
   */
  public static final int ic_pause_white_36dp;
  public static final int ic_play_arrow_white_36dp;
  public static final int ic_popup_in_black_24dp = 2131231207;
  public static final int ic_screen_rotation_black_24dp = 2131231228;
  public static final int ic_skip_next_white_36dp = 2131231241;
  /**
   * These three get 2131231262 to 2131231264 in the static block, which places them above
   * ic_skip_next_white_36dp at 2131231241.
   */
  public static final int ic_volume_down_white_36dp;
  public static final int ic_volume_mute_white_36dp;
  public static final int ic_volume_up_white_36dp;
  /**
   * Assigned 2131231310 in the static block, one below normal_moon at 2131231311 on the next line.
   * The two values differ only in the last digit, so a mix-up between them is easy to miss.
   */
  public static final int night_mood;
  public static final int normal_moon = 2131231311;
  public static final int notification_action_background = 2131231312;
  public static final int notification_bg = 2131231313;
  public static final int notification_bg_low = 2131231314;
  public static final int notification_bg_low_normal = 2131231315;
  public static final int notification_bg_low_pressed = 2131231316;
  public static final int notification_bg_normal = 2131231317;
  public static final int notification_bg_normal_pressed = 2131231318;
  public static final int notification_icon_background = 2131231319;
  public static final int notification_template_icon_bg = 2131231320;
  public static final int notification_template_icon_low_bg = 2131231321;
  public static final int notification_tile_bg = 2131231322;
  public static final int notify_panel_notification_icon_bg = 2131231323;
  /**
   * ViewIds also has a field named popup, with a different value (2131298564). If both are
   * statically imported by single-name imports, the compiler rejects the clash. Otherwise, the
   * class prefix decides which id a reference gets.
   */
  public static final int popup = 2131231330;
  public static final int tooltip_frame_dark = 2131231357;
  /**
   * At 2131231358 this is the highest value in the class. An entry added after it needs a larger
   * value to keep the order.
   */
  public static final int tooltip_frame_light = 2131231358;

  static {
    // Every blank final declared above must be assigned exactly once in this block, or the class
    // fails to compile. A value changed here reaches callers without recompiling them. A value
    // changed on an inline declaration reaches only code compiled after the change.
    blue_moon = 2131230821;
    ic_brightness_1_white_36dp = 2131230960;
    ic_brightness_2_white_36dp = 2131230961;
    ic_brightness_3_white_36dp = 2131230962;
    ic_brightness_4_white_36dp = 2131230963;
    ic_brightness_5_white_36dp = 2131230964;
    ic_brightness_6_white_36dp = 2131230965;
    ic_brightness_7_white_36dp = 2131230966;
    ic_fast_forward_white_36dp = 2131230982;
    ic_fast_rewind_white_36dp = 2131230983;
    ic_pause_white_36dp = 2131231195;
    ic_play_arrow_white_36dp = 2131231199;
    ic_volume_down_white_36dp = 2131231262;
    ic_volume_mute_white_36dp = 2131231263;
    ic_volume_up_white_36dp = 2131231264;
    // Assignments in this block follow declaration order. None reads another field, so reordering
    // them would not change any value.
    night_mood = 2131231310;
  }
}
