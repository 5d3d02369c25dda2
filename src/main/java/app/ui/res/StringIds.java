/*
 * Maps each name to a fixed int value. All fields but two are compile-time constants that javac
 * copies into each class reading them, so a changed value reaches those classes only after they
 * are recompiled. mr_controller_collapse_group and mr_controller_expand_group are blank finals
 * given their values in the static initializer. In declaration order, with those two in their
 * slots, names are in ASCII alphabetical order and values strictly rise, so none repeats.
 */
package app.ui.res;

/**
 * Every member is static, so callers read values through the class name, as in
 * StringIds.abc_search_hint.
 */
public final class StringIds {
  /**
   * Values 2131755012 through 2131755050 form one unbroken run of 39 fields (2131755012 + 38 =
   * 2131755050).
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
  /**
   * The mr_ run spans 2131755234 to 2131755257 with no gap, since the two blank finals take
   * 2131755244 and 2131755246.
   */
  public static final int mr_button_content_description = 2131755234;
  public static final int mr_cast_button_connected = 2131755235;
  public static final int mr_cast_button_connecting = 2131755236;
  public static final int mr_cast_button_disconnected = 2131755237;
  public static final int mr_cast_dialog_title_view_placeholder = 2131755238;
  public static final int mr_chooser_searching = 2131755239;
  public static final int mr_chooser_title = 2131755240;
  public static final int mr_controller_album_art = 2131755241;
  public static final int mr_controller_casting_screen = 2131755242;
  public static final int mr_controller_close_description = 2131755243;
  /**
   * Blank final: the static block must assign it exactly once, and it cannot serve as a switch
   * case label.
   */
  public static final int mr_controller_collapse_group;
  public static final int mr_controller_disconnect = 2131755245;
  public static final int mr_controller_expand_group;
  public static final int mr_controller_no_info_available = 2131755247;
  public static final int mr_controller_no_media_selected = 2131755248;
  public static final int mr_controller_pause = 2131755249;
  public static final int mr_controller_play = 2131755250;
  public static final int mr_controller_stop = 2131755251;
  public static final int mr_controller_stop_casting = 2131755252;
  public static final int mr_controller_volume_slider = 2131755253;
  public static final int mr_dialog_device_header = 2131755254;
  public static final int mr_dialog_route_header = 2131755255;
  public static final int mr_system_route_name = 2131755256;
  public static final int mr_user_route_category_name = 2131755257;
  /**
   * These two stand apart at 2131755306 and 2131755327, the highest values in the class.
   */
  public static final int search_menu_title = 2131755306;
  public static final int status_bar_notification_info_overflow = 2131755327;

  // Assigned at class initialization, so these ids are not inlined as compile-time constants.
  static {
    // 2131755244 fits between mr_controller_close_description (2131755243) and
    // mr_controller_disconnect (2131755245), keeping the ascending order.
    mr_controller_collapse_group = 2131755244;
    // 2131755246 sits between mr_controller_disconnect and mr_controller_no_info_available
    // (2131755247).
    mr_controller_expand_group = 2131755246;
  }
}
