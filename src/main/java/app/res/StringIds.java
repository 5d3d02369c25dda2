/*
 * Holds fixed int ids for strings as public static final constants, with no methods or state. Four
 * fields are blank finals assigned in the static block at the end; the rest are compile-time
 * constants set where declared. Values ascend in declaration order across both kinds, and no value
 * repeats.
 */
package app.res;

// String resource ids.
public final class StringIds {
  /**
   * The values here rise by one per line, from 2131755012 to abc_toolbar_collapse_description at
   * 2131755050. After that, app_name jumps to 2131755080.
   */
  public static final int abc_action_bar_home_description = 2131755012;
  public static final int abc_action_bar_up_description = 2131755013;
  public static final int abc_action_menu_overflow_description = 2131755014;
  public static final int abc_action_mode_done = 2131755015;
  public static final int abc_activity_chooser_view_see_all = 2131755016;
  public static final int abc_activitychooserview_choose_application = 2131755017;
  public static final int abc_capital_off = 2131755018;
  public static final int abc_capital_on = 2131755019;
  public static final int abc_font_family_body_1_material = 2131755020;
  public static final int abc_font_family_body_2_material = 2131755021;
  public static final int abc_font_family_button_material = 2131755022;
  public static final int abc_font_family_caption_material = 2131755023;
  public static final int abc_font_family_display_1_material = 2131755024;
  public static final int abc_font_family_display_2_material = 2131755025;
  public static final int abc_font_family_display_3_material = 2131755026;
  public static final int abc_font_family_display_4_material = 2131755027;
  public static final int abc_font_family_headline_material = 2131755028;
  public static final int abc_font_family_menu_material = 2131755029;
  public static final int abc_font_family_subhead_material = 2131755030;
  public static final int abc_font_family_title_material = 2131755031;
  public static final int abc_menu_alt_shortcut_label = 2131755032;
  public static final int abc_menu_ctrl_shortcut_label = 2131755033;
  public static final int abc_menu_delete_shortcut_label = 2131755034;
  public static final int abc_menu_enter_shortcut_label = 2131755035;
  public static final int abc_menu_function_shortcut_label = 2131755036;
  public static final int abc_menu_meta_shortcut_label = 2131755037;
  public static final int abc_menu_shift_shortcut_label = 2131755038;
  public static final int abc_menu_space_shortcut_label = 2131755039;
  public static final int abc_menu_sym_shortcut_label = 2131755040;
  public static final int abc_prepend_shortcut_label = 2131755041;
  public static final int abc_search_hint = 2131755042;
  public static final int abc_searchview_description_clear = 2131755043;
  public static final int abc_searchview_description_query = 2131755044;
  public static final int abc_searchview_description_search = 2131755045;
  public static final int abc_searchview_description_submit = 2131755046;
  public static final int abc_searchview_description_voice = 2131755047;
  public static final int abc_shareactionprovider_share_with = 2131755048;
  public static final int abc_shareactionprovider_share_with_application = 2131755049;
  public static final int abc_toolbar_collapse_description = 2131755050;
  public static final int app_name = 2131755080;
  public static final int battery_percent = 2131755084;
  /**
   * A blank final set to 2131755088 in the static block, between battery_percent at 2131755084 and
   * default_video_combined_time at 2131755151. It is not a constant expression, so it cannot serve
   * as a switch case label. Each read goes through this class at run time.
   */
  public static final int brightness_changing;
  public static final int default_video_combined_time = 2131755151;
  public static final int default_video_time = 2131755152;
  public static final int exo_controls_fastforward_description = 2131755163;
  public static final int exo_controls_fullscreen_description = 2131755164;
  public static final int exo_controls_next_description = 2131755165;
  /**
   * These two get 2131755166 and 2131755167 in the static block. They fill the gap between
   * exo_controls_next_description at 2131755165 and exo_controls_previous_description at
   * 2131755168. With them, the exo_ values form one unbroken run from 2131755163 to 2131755194.
   */
  public static final int exo_controls_pause_description;
  public static final int exo_controls_play_description;
  public static final int exo_controls_previous_description = 2131755168;
  public static final int exo_controls_repeat_all_description = 2131755169;
  public static final int exo_controls_repeat_off_description = 2131755170;
  public static final int exo_controls_repeat_one_description = 2131755171;
  public static final int exo_controls_rewind_description = 2131755172;
  public static final int exo_controls_shuffle_description = 2131755173;
  public static final int exo_controls_stop_description = 2131755174;
  public static final int exo_download_completed = 2131755175;
  public static final int exo_download_description = 2131755176;
  public static final int exo_download_downloading = 2131755177;
  public static final int exo_download_failed = 2131755178;
  public static final int exo_download_notification_channel_name = 2131755179;
  public static final int exo_download_removing = 2131755180;
  public static final int exo_item_list = 2131755181;
  public static final int exo_track_bitrate = 2131755182;
  public static final int exo_track_mono = 2131755183;
  public static final int exo_track_resolution = 2131755184;
  public static final int exo_track_selection_auto = 2131755185;
  public static final int exo_track_selection_none = 2131755186;
  public static final int exo_track_selection_title_audio = 2131755187;
  public static final int exo_track_selection_title_text = 2131755188;
  public static final int exo_track_selection_title_video = 2131755189;
  public static final int exo_track_stereo = 2131755190;
  public static final int exo_track_surround = 2131755191;
  public static final int exo_track_surround_5_point_1 = 2131755192;
  public static final int exo_track_surround_7_point_1 = 2131755193;
  public static final int exo_track_unknown = 2131755194;
  /**
   * The values jump again here, from 2131755194 to 2131755306. Gaps are allowed; only distinct,
   * ascending values are kept in this class.
   */
  public static final int search_menu_title = 2131755306;
  public static final int status_bar_notification_info_overflow = 2131755327;
  public static final int time_am = 2131755341;
  public static final int time_pm = 2131755342;
  /**
   * Assigned 2131755355 in the static block, the highest string id here, above time_pm at
   * 2131755342.
   */
  public static final int volume_changing;

  static {
    // Each of the four blank finals must be assigned exactly once here, or compilation fails.
    // Moving a value into its declaration would turn that field into an inline constant, copied
    // into callers when they compile.
    brightness_changing = 2131755088;
    exo_controls_pause_description = 2131755166;
    exo_controls_play_description = 2131755167;
    volume_changing = 2131755355;
  }
}
