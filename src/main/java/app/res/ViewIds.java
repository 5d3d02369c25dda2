/*
 * Holds fixed int ids for views as public static final constants, with no methods or instance
 * state. Thirty-four fields are blank finals assigned in the static block at the end, and the rest
 * carry their value inline. Values ascend strictly in declaration order, so each static-block
 * value fits between its neighbours above. Inline values are compile-time constants that callers
 * copy in when they compile, while static-block values are read from this class when the code
 * runs.
 */
package app.res;

// View id resources.
public final class ViewIds {
  /**
   * The lowest view id is 2131296332. Values ascend but skip freely: action_bar_title is
   * 2131296339 and action_container is 2131296341, so nothing here uses 2131296340.
   */
  public static final int action0 = 2131296332;
  public static final int action_bar = 2131296333;
  public static final int action_bar_activity_content = 2131296334;
  public static final int action_bar_container = 2131296335;
  public static final int action_bar_root = 2131296336;
  public static final int action_bar_spinner = 2131296337;
  public static final int action_bar_subtitle = 2131296338;
  public static final int action_bar_title = 2131296339;
  public static final int action_container = 2131296341;
  public static final int action_context_bar = 2131296342;
  public static final int action_divider = 2131296344;
  public static final int action_image = 2131296346;
  public static final int action_menu_divider = 2131296348;
  public static final int action_menu_presenter = 2131296349;
  public static final int action_mode_bar = 2131296350;
  public static final int action_mode_bar_stub = 2131296351;
  public static final int action_mode_close_button = 2131296352;
  public static final int action_text = 2131296360;
  public static final int actions = 2131296362;
  public static final int activity_chooser_view_content = 2131296363;
  public static final int add = 2131296367;
  public static final int alertTitle = 2131296413;
  public static final int always = 2131296459;
  public static final int async = 2131296572;
  public static final int backLin = 2131296591;
  /**
   * A blank final set to 2131296612 in the static block, between backLin at 2131296591 and
   * blocking at 2131296681. Like every blank final here, it cannot be a switch case label, because
   * it is not a constant expression.
   */
  public static final int battery;
  public static final int blocking = 2131296681;
  public static final int bottom = 2131296735;
  public static final int bottomWrapper = 2131296738;
  public static final int buttonPanel = 2131296792;
  public static final int cancel_action = 2131296845;
  /**
   * These two get the consecutive values 2131296901 and 2131296902 in the static block. Both sit
   * below checkbox at 2131296931.
   */
  public static final int centerContentWrapper;
  public static final int centerInfo;
  public static final int checkbox = 2131296931;
  public static final int chronometer = 2131296969;
  public static final int content = 2131297085;
  public static final int contentPanel = 2131297086;
  /**
   * The four names from control to controllerWrapperLock get their values in the static block:
   * 2131297100, then 2131297104 to 2131297106. currentTime gets 2131297158, one step under custom
   * at 2131297165.
   */
  public static final int control;
  public static final int controllerWrapper;
  public static final int controllerWrapperLandscape;
  public static final int controllerWrapperLock;
  public static final int currentTime;
  public static final int custom = 2131297165;
  public static final int customPanel = 2131297166;
  public static final int decor_content_parent = 2131297185;
  public static final int default_activity_button = 2131297186;
  public static final int displayName;
  public static final int edit_query = 2131297286;
  public static final int end = 2131297318;
  public static final int endTime;
  public static final int end_padder = 2131297320;
  public static final int exo_artwork = 2131297352;
  public static final int exo_buffering = 2131297353;
  public static final int exo_content_frame = 2131297354;
  public static final int exo_controller = 2131297355;
  public static final int exo_controller_placeholder = 2131297356;
  public static final int exo_duration = 2131297357;
  public static final int exo_error_message = 2131297358;
  public static final int exo_ffwd = 2131297359;
  public static final int exo_next = 2131297360;
  public static final int exo_overlay = 2131297361;
  public static final int exo_pause = 2131297362;
  public static final int exo_play = 2131297363;
  public static final int exo_position = 2131297364;
  public static final int exo_prev = 2131297365;
  public static final int exo_progress = 2131297366;
  public static final int exo_repeat_toggle = 2131297367;
  public static final int exo_rew = 2131297368;
  public static final int exo_shuffle = 2131297369;
  public static final int exo_shutter = 2131297370;
  public static final int exo_subtitles = 2131297371;
  public static final int exo_track_selection_view = 2131297372;
  public static final int expand_activities_button = 2131297393;
  public static final int expanded_menu = 2131297395;
  public static final int fill = 2131297469;
  public static final int fit = 2131297488;
  public static final int fixed_height = 2131297490;
  public static final int fixed_width = 2131297491;
  public static final int forever = 2131297562;
  /**
   * The four blank finals from frameCover down get 2131297637 and 2131297644 to 2131297646.
   * fulllin, assigned inline, follows at 2131297647, so inline and static-block values interleave
   * in one sequence.
   */
  public static final int frameCover;
  public static final int fullScreen;
  public static final int fullScreen1;
  public static final int fullScreenLandscape;
  public static final int fulllin = 2131297647;
  public static final int group_divider = 2131297753;
  public static final int headphonesimg;
  public static final int home = 2131297802;
  public static final int icon = 2131297854;
  public static final int icon_group = 2131297855;
  public static final int image = 2131297858;
  public static final int info = 2131297892;
  public static final int italic = 2131297902;
  public static final int left = 2131297986;
  /**
   * line1 and line3 hold the adjacent values 2131297997 and 2131297998. A digit in a name says
   * nothing about the value behind it.
   */
  public static final int line1 = 2131297997;
  public static final int line3 = 2131297998;
  public static final int listMode = 2131298009;
  public static final int list_item = 2131298010;
  /**
   * loadingProgressBar, localTime and lock get 2131298014, 2131298021 and 2131298040. They fall
   * between list_item at 2131298010 and media_actions at 2131298096.
   */
  public static final int loadingProgressBar;
  public static final int localTime;
  public static final int lock;
  public static final int media_actions = 2131298096;
  public static final int message = 2131298129;
  public static final int multiply = 2131298235;
  public static final int never = 2131298296;
  /**
   * next and nextLandscape are 2131298301 and 2131298302. night_view and nightimg follow at
   * 2131298308 and 2131298309, just above the inline nightLin at 2131298307.
   */
  public static final int next;
  public static final int nextLandscape;
  public static final int nightLin = 2131298307;
  public static final int night_view;
  public static final int nightimg;
  public static final int none = 2131298319;
  public static final int normal = 2131298320;
  public static final int notification_background = 2131298330;
  public static final int notification_main_column = 2131298332;
  public static final int notification_main_column_container = 2131298333;
  public static final int parentPanel = 2131298429;
  /**
   * play and playLandscape get 2131298501 and 2131298502, popup gets 2131298564, and previous gets
   * 2131298600. All four sit below progress_circular at 2131298613.
   */
  public static final int play;
  public static final int playLandscape;
  /**
   * This popup is a view id and is not equal to DrawableIds.popup (2131231330). Code that names
   * both must qualify them by class, and passing one where the other is expected still compiles.
   */
  public static final int popup;
  public static final int previous;
  public static final int progress_circular = 2131298613;
  public static final int progress_horizontal = 2131298614;
  public static final int radio = 2131298638;
  public static final int right = 2131298706;
  public static final int right_icon = 2131298707;
  public static final int right_side = 2131298708;
  public static final int screen = 2131298763;
  public static final int scrollIndicatorDown = 2131298770;
  public static final int scrollIndicatorUp = 2131298771;
  public static final int scrollView = 2131298772;
  public static final int search_badge = 2131298777;
  public static final int search_bar = 2131298778;
  public static final int search_button = 2131298779;
  public static final int search_close_btn = 2131298780;
  public static final int search_edit_frame = 2131298782;
  public static final int search_go_btn = 2131298783;
  public static final int search_mag_icon = 2131298784;
  public static final int search_plate = 2131298785;
  public static final int search_src_text = 2131298786;
  public static final int search_voice_btn = 2131298787;
  public static final int select_dialog_listview = 2131298812;
  public static final int shortcut = 2131298871;
  public static final int shutter;
  public static final int spacer = 2131298970;
  public static final int spherical_view = 2131298976;
  public static final int split_action_bar = 2131298979;
  public static final int src_atop = 2131298992;
  public static final int src_in = 2131298993;
  public static final int src_over = 2131298994;
  public static final int start = 2131299007;
  public static final int status_bar_latest_event_content = 2131299012;
  public static final int submenuarrow = 2131299042;
  public static final int submit_area = 2131299043;
  /**
   * Assigned 2131299045 in the static block, between submit_area at 2131299043 and surface_view at
   * 2131299050.
   */
  public static final int subtitles;
  public static final int surface_view = 2131299050;
  public static final int tabMode = 2131299069;
  public static final int tag_transition_group = 2131299102;
  public static final int tag_unhandled_key_event_manager = 2131299103;
  public static final int tag_unhandled_key_listeners = 2131299104;
  public static final int text = 2131299125;
  public static final int text2 = 2131299126;
  public static final int textSpacerNoButtons = 2131299127;
  public static final int textSpacerNoTitle = 2131299128;
  public static final int texture_view = 2131299150;
  public static final int time = 2131299174;
  public static final int timeInfoWrapper = 2131299175;
  public static final int timeLandscape;
  public static final int title = 2131299187;
  public static final int titleDividerNoCustom = 2131299188;
  public static final int title_template = 2131299192;
  public static final int top = 2131299207;
  public static final int topPanel = 2131299208;
  public static final int topWrapper;
  public static final int uniform = 2131299294;
  /**
   * Set to 2131299297 in the static block, between uniform at 2131299294 and up at 2131299299,
   * both inline.
   */
  public static final int unlock;
  public static final int up = 2131299299;
  /**
   * These three take 2131299340 to 2131299342, well below when_playing at 2131299479.
   */
  public static final int videoFrame;
  public static final int videoProgress;
  public static final int videoProgressLandscape;
  public static final int when_playing = 2131299479;
  public static final int wrap_content = 2131299521;
  /**
   * At 2131299551 this is the highest value in the class. A new entry placed after it needs a
   * larger number.
   */
  public static final int zoom = 2131299551;

  static {
    // There is one assignment here for each of the 34 blank finals, in the same order as their
    // declarations. Leaving one out, or assigning one twice, is a compile error. These values
    // reach callers at run time, so changing one here needs no rebuild of the code that reads it.
    battery = 2131296612;
    centerContentWrapper = 2131296901;
    centerInfo = 2131296902;
    control = 2131297100;
    controllerWrapper = 2131297104;
    controllerWrapperLandscape = 2131297105;
    controllerWrapperLock = 2131297106;
    currentTime = 2131297158;
    displayName = 2131297242;
    endTime = 2131297319;
    frameCover = 2131297637;
    fullScreen = 2131297644;
    fullScreen1 = 2131297645;
    fullScreenLandscape = 2131297646;
    headphonesimg = 2131297769;
    loadingProgressBar = 2131298014;
    localTime = 2131298021;
    lock = 2131298040;
    next = 2131298301;
    nextLandscape = 2131298302;
    night_view = 2131298308;
    nightimg = 2131298309;
    play = 2131298501;
    playLandscape = 2131298502;
    popup = 2131298564;
    previous = 2131298600;
    shutter = 2131298886;
    subtitles = 2131299045;
    timeLandscape = 2131299176;
    topWrapper = 2131299209;
    unlock = 2131299297;
    videoFrame = 2131299340;
    videoProgress = 2131299341;
    videoProgressLandscape = 2131299342;
  }
}
