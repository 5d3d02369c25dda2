/*
 * Maps each name to a fixed int value and holds nothing else. Every initialized field is a
 * compile-time constant, so javac copies its value into each class that reads it, and a changed
 * value reaches those classes only after they are recompiled. The two blank finals,
 * mr_group_collapse and mr_group_expand, get their values in the static initializer and are read
 * from this class at run time. Read in declaration order, with those two placed in their slots,
 * the names are in ASCII alphabetical order and the values strictly rise, so no two fields share a
 * value.
 */
package app.ui.res;

/**
 * Final, so it cannot be subclassed. It still has the implicit public constructor, but every
 * member is static, so callers read values through the class name, as in
 * DrawableIds.abc_vector_test.
 */
public final class DrawableIds {
  /**
   * Values 2131230726 through 2131230809 form one unbroken run of 84 fields (2131230726 + 83 =
   * 2131230809), one value per line. Inserting a name inside this run while keeping both the
   * alphabetical order and the unbroken run would shift every later value in it.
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
  /**
   * The name suffixes jump from 00001 to 00012, yet the values 2131230737 and 2131230738 are
   * consecutive: values follow declaration order, not the digits inside the names.
   */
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
  /**
   * The full-star fields take 2131230757 to 2131230759 for the 16dp, 36dp and 48dp suffixes, and
   * the half-star fields follow at 2131230760 to 2131230762, because star_black sorts before
   * star_half.
   */
  public static final int abc_ic_star_black_16dp = 2131230757;
  public static final int abc_ic_star_black_36dp = 2131230758;
  public static final int abc_ic_star_black_48dp = 2131230759;
  public static final int abc_ic_star_half_black_16dp = 2131230760;
  public static final int abc_ic_star_half_black_36dp = 2131230761;
  public static final int abc_ic_star_half_black_48dp = 2131230762;
  public static final int abc_ic_voice_search_api_material = 2131230763;
  /**
   * In each holo pair here, the dark value is one below its light twin, because dark sorts before
   * light; for example, 2131230764 and 2131230765.
   */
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
   * This is the last field of the first run. The next field jumps to 2131230955, so no constant in
   * this class holds any value from 2131230810 to 2131230954.
   */
  public static final int abc_vector_test = 2131230809;
  /**
   * From here on, values come in short pairs and runs that start at scattered numbers, but each
   * initialized value is still above the one declared before it.
   */
  public static final int ic_audiotrack_dark = 2131230955;
  public static final int ic_audiotrack_light = 2131230956;
  public static final int ic_dialog_close_dark = 2131230975;
  public static final int ic_dialog_close_light = 2131230976;
  /**
   * ic_group_collapse_NN holds 2131230995 + NN for NN from 00 to 15; for example, _07 is
   * 2131231002 and _15 is 2131231010.
   */
  public static final int ic_group_collapse_00 = 2131230995;
  public static final int ic_group_collapse_01 = 2131230996;
  public static final int ic_group_collapse_02 = 2131230997;
  public static final int ic_group_collapse_03 = 2131230998;
  public static final int ic_group_collapse_04 = 2131230999;
  public static final int ic_group_collapse_05 = 2131231000;
  public static final int ic_group_collapse_06 = 2131231001;
  public static final int ic_group_collapse_07 = 2131231002;
  public static final int ic_group_collapse_08 = 2131231003;
  public static final int ic_group_collapse_09 = 2131231004;
  public static final int ic_group_collapse_10 = 2131231005;
  public static final int ic_group_collapse_11 = 2131231006;
  public static final int ic_group_collapse_12 = 2131231007;
  public static final int ic_group_collapse_13 = 2131231008;
  public static final int ic_group_collapse_14 = 2131231009;
  public static final int ic_group_collapse_15 = 2131231010;
  /**
   * expand_00 is 2131231011, exactly 16 above collapse_00, because the collapse series has 16
   * values; so expand_NN is 2131231011 + NN, and _15 is 2131231026.
   */
  public static final int ic_group_expand_00 = 2131231011;
  public static final int ic_group_expand_01 = 2131231012;
  public static final int ic_group_expand_02 = 2131231013;
  public static final int ic_group_expand_03 = 2131231014;
  public static final int ic_group_expand_04 = 2131231015;
  public static final int ic_group_expand_05 = 2131231016;
  public static final int ic_group_expand_06 = 2131231017;
  public static final int ic_group_expand_07 = 2131231018;
  public static final int ic_group_expand_08 = 2131231019;
  public static final int ic_group_expand_09 = 2131231020;
  public static final int ic_group_expand_10 = 2131231021;
  public static final int ic_group_expand_11 = 2131231022;
  public static final int ic_group_expand_12 = 2131231023;
  public static final int ic_group_expand_13 = 2131231024;
  public static final int ic_group_expand_14 = 2131231025;
  public static final int ic_group_expand_15 = 2131231026;
  /**
   * Pause takes 2131231048 and 2131231049 and play takes 2131231051 and 2131231052, so 2131231050
   * has no field in this class.
   */
  public static final int ic_media_pause_dark = 2131231048;
  public static final int ic_media_pause_light = 2131231049;
  public static final int ic_media_play_dark = 2131231051;
  public static final int ic_media_play_light = 2131231052;
  public static final int ic_media_stop_dark = 2131231053;
  public static final int ic_media_stop_light = 2131231054;
  /**
   * Each step NN from 00 to 30 has a dark field at 2131231058 + 2·NN and a light field one higher.
   * For example, 05 dark is 2131231068 and 05 light is 2131231069. The 31 steps make 62 fields,
   * ending at 2131231119.
   */
  public static final int ic_mr_button_connected_00_dark = 2131231058;
  public static final int ic_mr_button_connected_00_light = 2131231059;
  public static final int ic_mr_button_connected_01_dark = 2131231060;
  public static final int ic_mr_button_connected_01_light = 2131231061;
  public static final int ic_mr_button_connected_02_dark = 2131231062;
  public static final int ic_mr_button_connected_02_light = 2131231063;
  public static final int ic_mr_button_connected_03_dark = 2131231064;
  public static final int ic_mr_button_connected_03_light = 2131231065;
  public static final int ic_mr_button_connected_04_dark = 2131231066;
  public static final int ic_mr_button_connected_04_light = 2131231067;
  public static final int ic_mr_button_connected_05_dark = 2131231068;
  public static final int ic_mr_button_connected_05_light = 2131231069;
  public static final int ic_mr_button_connected_06_dark = 2131231070;
  public static final int ic_mr_button_connected_06_light = 2131231071;
  public static final int ic_mr_button_connected_07_dark = 2131231072;
  public static final int ic_mr_button_connected_07_light = 2131231073;
  public static final int ic_mr_button_connected_08_dark = 2131231074;
  public static final int ic_mr_button_connected_08_light = 2131231075;
  public static final int ic_mr_button_connected_09_dark = 2131231076;
  public static final int ic_mr_button_connected_09_light = 2131231077;
  public static final int ic_mr_button_connected_10_dark = 2131231078;
  public static final int ic_mr_button_connected_10_light = 2131231079;
  public static final int ic_mr_button_connected_11_dark = 2131231080;
  public static final int ic_mr_button_connected_11_light = 2131231081;
  public static final int ic_mr_button_connected_12_dark = 2131231082;
  public static final int ic_mr_button_connected_12_light = 2131231083;
  public static final int ic_mr_button_connected_13_dark = 2131231084;
  public static final int ic_mr_button_connected_13_light = 2131231085;
  public static final int ic_mr_button_connected_14_dark = 2131231086;
  public static final int ic_mr_button_connected_14_light = 2131231087;
  public static final int ic_mr_button_connected_15_dark = 2131231088;
  public static final int ic_mr_button_connected_15_light = 2131231089;
  public static final int ic_mr_button_connected_16_dark = 2131231090;
  public static final int ic_mr_button_connected_16_light = 2131231091;
  public static final int ic_mr_button_connected_17_dark = 2131231092;
  public static final int ic_mr_button_connected_17_light = 2131231093;
  public static final int ic_mr_button_connected_18_dark = 2131231094;
  public static final int ic_mr_button_connected_18_light = 2131231095;
  public static final int ic_mr_button_connected_19_dark = 2131231096;
  public static final int ic_mr_button_connected_19_light = 2131231097;
  public static final int ic_mr_button_connected_20_dark = 2131231098;
  public static final int ic_mr_button_connected_20_light = 2131231099;
  public static final int ic_mr_button_connected_21_dark = 2131231100;
  public static final int ic_mr_button_connected_21_light = 2131231101;
  public static final int ic_mr_button_connected_22_dark = 2131231102;
  public static final int ic_mr_button_connected_22_light = 2131231103;
  public static final int ic_mr_button_connected_23_dark = 2131231104;
  public static final int ic_mr_button_connected_23_light = 2131231105;
  public static final int ic_mr_button_connected_24_dark = 2131231106;
  public static final int ic_mr_button_connected_24_light = 2131231107;
  public static final int ic_mr_button_connected_25_dark = 2131231108;
  public static final int ic_mr_button_connected_25_light = 2131231109;
  public static final int ic_mr_button_connected_26_dark = 2131231110;
  public static final int ic_mr_button_connected_26_light = 2131231111;
  public static final int ic_mr_button_connected_27_dark = 2131231112;
  public static final int ic_mr_button_connected_27_light = 2131231113;
  public static final int ic_mr_button_connected_28_dark = 2131231114;
  public static final int ic_mr_button_connected_28_light = 2131231115;
  public static final int ic_mr_button_connected_29_dark = 2131231116;
  public static final int ic_mr_button_connected_29_light = 2131231117;
  public static final int ic_mr_button_connected_30_dark = 2131231118;
  public static final int ic_mr_button_connected_30_light = 2131231119;
  /**
   * The connecting series picks up right after connected_30_light. Step NN dark is 2131231120 +
   * 2·NN and light is one more, so 30 dark is 2131231180 and 30 light is 2131231181.
   */
  public static final int ic_mr_button_connecting_00_dark = 2131231120;
  public static final int ic_mr_button_connecting_00_light = 2131231121;
  public static final int ic_mr_button_connecting_01_dark = 2131231122;
  public static final int ic_mr_button_connecting_01_light = 2131231123;
  public static final int ic_mr_button_connecting_02_dark = 2131231124;
  public static final int ic_mr_button_connecting_02_light = 2131231125;
  public static final int ic_mr_button_connecting_03_dark = 2131231126;
  public static final int ic_mr_button_connecting_03_light = 2131231127;
  public static final int ic_mr_button_connecting_04_dark = 2131231128;
  public static final int ic_mr_button_connecting_04_light = 2131231129;
  public static final int ic_mr_button_connecting_05_dark = 2131231130;
  public static final int ic_mr_button_connecting_05_light = 2131231131;
  public static final int ic_mr_button_connecting_06_dark = 2131231132;
  public static final int ic_mr_button_connecting_06_light = 2131231133;
  public static final int ic_mr_button_connecting_07_dark = 2131231134;
  public static final int ic_mr_button_connecting_07_light = 2131231135;
  public static final int ic_mr_button_connecting_08_dark = 2131231136;
  public static final int ic_mr_button_connecting_08_light = 2131231137;
  public static final int ic_mr_button_connecting_09_dark = 2131231138;
  public static final int ic_mr_button_connecting_09_light = 2131231139;
  public static final int ic_mr_button_connecting_10_dark = 2131231140;
  public static final int ic_mr_button_connecting_10_light = 2131231141;
  public static final int ic_mr_button_connecting_11_dark = 2131231142;
  public static final int ic_mr_button_connecting_11_light = 2131231143;
  public static final int ic_mr_button_connecting_12_dark = 2131231144;
  public static final int ic_mr_button_connecting_12_light = 2131231145;
  public static final int ic_mr_button_connecting_13_dark = 2131231146;
  public static final int ic_mr_button_connecting_13_light = 2131231147;
  public static final int ic_mr_button_connecting_14_dark = 2131231148;
  public static final int ic_mr_button_connecting_14_light = 2131231149;
  public static final int ic_mr_button_connecting_15_dark = 2131231150;
  public static final int ic_mr_button_connecting_15_light = 2131231151;
  public static final int ic_mr_button_connecting_16_dark = 2131231152;
  public static final int ic_mr_button_connecting_16_light = 2131231153;
  public static final int ic_mr_button_connecting_17_dark = 2131231154;
  public static final int ic_mr_button_connecting_17_light = 2131231155;
  public static final int ic_mr_button_connecting_18_dark = 2131231156;
  public static final int ic_mr_button_connecting_18_light = 2131231157;
  public static final int ic_mr_button_connecting_19_dark = 2131231158;
  public static final int ic_mr_button_connecting_19_light = 2131231159;
  public static final int ic_mr_button_connecting_20_dark = 2131231160;
  public static final int ic_mr_button_connecting_20_light = 2131231161;
  public static final int ic_mr_button_connecting_21_dark = 2131231162;
  public static final int ic_mr_button_connecting_21_light = 2131231163;
  public static final int ic_mr_button_connecting_22_dark = 2131231164;
  public static final int ic_mr_button_connecting_22_light = 2131231165;
  public static final int ic_mr_button_connecting_23_dark = 2131231166;
  public static final int ic_mr_button_connecting_23_light = 2131231167;
  public static final int ic_mr_button_connecting_24_dark = 2131231168;
  public static final int ic_mr_button_connecting_24_light = 2131231169;
  public static final int ic_mr_button_connecting_25_dark = 2131231170;
  public static final int ic_mr_button_connecting_25_light = 2131231171;
  public static final int ic_mr_button_connecting_26_dark = 2131231172;
  public static final int ic_mr_button_connecting_26_light = 2131231173;
  public static final int ic_mr_button_connecting_27_dark = 2131231174;
  public static final int ic_mr_button_connecting_27_light = 2131231175;
  public static final int ic_mr_button_connecting_28_dark = 2131231176;
  public static final int ic_mr_button_connecting_28_light = 2131231177;
  public static final int ic_mr_button_connecting_29_dark = 2131231178;
  public static final int ic_mr_button_connecting_29_light = 2131231179;
  public static final int ic_mr_button_connecting_30_dark = 2131231180;
  public static final int ic_mr_button_connecting_30_light = 2131231181;
  /**
   * The disabled and disconnected pairs follow at 2131231182 to 2131231185. ic_mr_button_grey has
   * no dark or light twin and holds the lone value 2131231186.
   */
  public static final int ic_mr_button_disabled_dark = 2131231182;
  public static final int ic_mr_button_disabled_light = 2131231183;
  public static final int ic_mr_button_disconnected_dark = 2131231184;
  public static final int ic_mr_button_disconnected_light = 2131231185;
  public static final int ic_mr_button_grey = 2131231186;
  /**
   * Sorting by full name places speaker_group_dark and speaker_group_light (2131231256,
   * 2131231257) between speaker_dark and speaker_light. So a dark field here is not always next to
   * its own light field.
   */
  public static final int ic_vol_type_speaker_dark = 2131231255;
  public static final int ic_vol_type_speaker_group_dark = 2131231256;
  public static final int ic_vol_type_speaker_group_light = 2131231257;
  public static final int ic_vol_type_speaker_light = 2131231258;
  public static final int ic_vol_type_tv_dark = 2131231259;
  public static final int ic_vol_type_tv_light = 2131231260;
  /**
   * The unprefixed mr_ fields run from 2131231279 to 2131231298 with no gap once the two blank
   * finals are counted at 2131231289 and 2131231290.
   */
  public static final int mr_button_connected_dark = 2131231279;
  public static final int mr_button_connected_light = 2131231280;
  public static final int mr_button_connecting_dark = 2131231281;
  public static final int mr_button_connecting_light = 2131231282;
  public static final int mr_button_dark = 2131231283;
  public static final int mr_button_light = 2131231284;
  public static final int mr_dialog_close_dark = 2131231285;
  public static final int mr_dialog_close_light = 2131231286;
  public static final int mr_dialog_material_background_dark = 2131231287;
  public static final int mr_dialog_material_background_light = 2131231288;
  /**
   * Blank final: it has no initializer here, and Java requires the static block to assign it
   * exactly once, so removing that assignment fails to compile. It is not a constant expression,
   * so unlike the initialized fields it cannot appear as a switch case label.
   */
  public static final int mr_group_collapse;
  /**
   * Same rule as mr_group_collapse. The static block gives it 2131231290, one above
   * mr_group_collapse and one below mr_media_pause_dark, which keeps the ascending order.
   */
  public static final int mr_group_expand;
  public static final int mr_media_pause_dark = 2131231291;
  public static final int mr_media_pause_light = 2131231292;
  public static final int mr_media_play_dark = 2131231293;
  public static final int mr_media_play_light = 2131231294;
  public static final int mr_media_stop_dark = 2131231295;
  public static final int mr_media_stop_light = 2131231296;
  /**
   * The dark value 2131231297 sits one below the light value 2131231298, closing the gap-free mr_
   * run.
   */
  public static final int mr_vol_type_audiotrack_dark = 2131231297;
  public static final int mr_vol_type_audiotrack_light = 2131231298;
  /**
   * The notification_ fields take 2131231312 through 2131231323 without a gap.
   * notify_panel_notification_icon_bg sorts after every notification_ name, because notifi
   * precedes notify, so it ends the run.
   */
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
   * This pair, 2131231357 and 2131231358, holds the highest values in the class, so the ascending
   * order holds only if any field declared after it gets a larger value.
   */
  public static final int tooltip_frame_dark = 2131231357;
  public static final int tooltip_frame_light = 2131231358;

  // Assigned at class initialization, so these ids are not inlined as compile-time constants.
  static {
    // This fills the slot between mr_dialog_material_background_light (2131231288) and
    // mr_media_pause_dark (2131231291). A new value set here reaches callers without recompiling
    // them, unlike a change to any initialized field.
    mr_group_collapse = 2131231289;
    // Neither assignment reads the other field, so swapping these two statements leaves both
    // values unchanged.
    mr_group_expand = 2131231290;
  }
}
