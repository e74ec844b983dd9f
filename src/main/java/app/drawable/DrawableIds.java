/*
 * Holds a fixed table of named int values and nothing else: there are no methods, no instance
 * state and no mutable fields, so callers only read values through the class name. Every value but
 * one is a constant expression that the Java compiler copies into each class that reads it, while
 * tt_ad_logo_small is a blank final set in the static initializer at the end, so reads of it go to
 * the field at run time. Values rise strictly in declaration order, so no two names share a value.
 */
package app.drawable;

/**
 * Marked final so it cannot be subclassed; with only static fields there is nothing for an
 * instance to hold.
 */
public final class DrawableIds {
  /**
   * A public static final int initialized with a literal is a compile-time constant, so the
   * compiler writes 2131230839 straight into every class that reads it. Changing the value here
   * therefore has no effect on an already compiled reader until that reader is rebuilt too. The
   * same holds for every literal-initialized field below.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230839;

  public static final int abc_action_bar_item_background_material = 2131230840;

  public static final int abc_btn_borderless_material = 2131230841;

  public static final int abc_btn_check_material = 2131230842;

  public static final int abc_btn_check_material_anim = 2131230843;

  /**
   * Related names take consecutive values: abc_btn_check_to_on_mtrl_000 is 2131230844 and
   * abc_btn_check_to_on_mtrl_015 is 2131230845. The step stays at one for all 86 fields from
   * abc_ab_share_pack_mtrl_alpha at 2131230839 through abc_vector_test at 2131230924.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230844;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230845;

  public static final int abc_btn_colored_material = 2131230846;

  public static final int abc_btn_default_mtrl_shape = 2131230847;

  public static final int abc_btn_radio_material = 2131230848;

  public static final int abc_btn_radio_material_anim = 2131230849;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230850;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230851;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230852;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230853;

  public static final int abc_cab_background_internal_bg = 2131230854;

  public static final int abc_cab_background_top_material = 2131230855;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230856;

  public static final int abc_control_background_material = 2131230857;

  public static final int abc_dialog_material_background = 2131230858;

  public static final int abc_edit_text_material = 2131230859;

  public static final int abc_ic_ab_back_material = 2131230860;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230861;

  public static final int abc_ic_clear_material = 2131230862;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230863;

  public static final int abc_ic_go_search_api_material = 2131230864;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230865;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230866;

  public static final int abc_ic_menu_overflow_material = 2131230867;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230868;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230869;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230870;

  public static final int abc_ic_search_api_material = 2131230871;

  public static final int abc_ic_star_black_16dp = 2131230872;

  public static final int abc_ic_star_black_36dp = 2131230873;

  public static final int abc_ic_star_black_48dp = 2131230874;

  public static final int abc_ic_star_half_black_16dp = 2131230875;

  public static final int abc_ic_star_half_black_36dp = 2131230876;

  public static final int abc_ic_star_half_black_48dp = 2131230877;

  public static final int abc_ic_voice_search_api_material = 2131230878;

  public static final int abc_item_background_holo_dark = 2131230879;

  public static final int abc_item_background_holo_light = 2131230880;

  public static final int abc_list_divider_material = 2131230881;

  public static final int abc_list_divider_mtrl_alpha = 2131230882;

  public static final int abc_list_focused_holo = 2131230883;

  public static final int abc_list_longpressed_holo = 2131230884;

  public static final int abc_list_pressed_holo_dark = 2131230885;

  public static final int abc_list_pressed_holo_light = 2131230886;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230887;

  public static final int abc_list_selector_background_transition_holo_light = 2131230888;

  public static final int abc_list_selector_disabled_holo_dark = 2131230889;

  public static final int abc_list_selector_disabled_holo_light = 2131230890;

  public static final int abc_list_selector_holo_dark = 2131230891;

  public static final int abc_list_selector_holo_light = 2131230892;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230893;

  public static final int abc_popup_background_mtrl_mult = 2131230894;

  public static final int abc_ratingbar_indicator_material = 2131230895;

  public static final int abc_ratingbar_material = 2131230896;

  public static final int abc_ratingbar_small_material = 2131230897;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230898;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230899;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230900;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230901;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230902;

  public static final int abc_seekbar_thumb_material = 2131230903;

  public static final int abc_seekbar_tick_mark_material = 2131230904;

  public static final int abc_seekbar_track_material = 2131230905;

  public static final int abc_spinner_mtrl_am_alpha = 2131230906;

  public static final int abc_spinner_textfield_background_material = 2131230907;

  public static final int abc_switch_thumb_material = 2131230908;

  public static final int abc_switch_track_mtrl_alpha = 2131230909;

  public static final int abc_tab_indicator_material = 2131230910;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230911;

  public static final int abc_text_cursor_material = 2131230912;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230913;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230914;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230915;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230916;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230917;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230918;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230919;

  public static final int abc_textfield_default_mtrl_alpha = 2131230920;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230921;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230922;

  public static final int abc_textfield_search_material = 2131230923;

  public static final int abc_vector_test = 2131230924;

  /**
   * The step by one breaks here: abc_vector_test above is 2131230924 and this is 2131230926, so
   * 2131230925 belongs to no name in this class. The order is still strictly ascending, which is
   * the one rule the whole table keeps.
   */
  public static final int ajiantouheh = 2131230926;

  /**
   * Another skip: going from 2131230926 to 2131230929 leaves the two values between them
   * unassigned here.
   */
  public static final int bar_arrows_left_black = 2131230929;

  public static final int bar_arrows_left_white = 2131230930;

  /**
   * Three values, 2131230931 to 2131230933, are skipped after bar_arrows_left_white at 2131230930.
   * The next run then steps by one from 2131230934 here to btn_radio_on_to_off_mtrl_animation at
   * 2131230944.
   */
  public static final int bg_text_switch_item = 2131230934;

  public static final int brvah_sample_footer_loading = 2131230935;

  public static final int brvah_sample_footer_loading_progress = 2131230936;

  public static final int btn_checkbox_checked_mtrl = 2131230937;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230938;

  public static final int btn_checkbox_unchecked_mtrl = 2131230939;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230940;

  public static final int btn_radio_off_mtrl = 2131230941;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230942;

  public static final int btn_radio_on_mtrl = 2131230943;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230944;

  /**
   * Jumps from 2131230944 to 2131230953, leaving eight values unused between the two fields.
   */
  public static final int dialog_loading_bg = 2131230953;

  /**
   * Jumps again, from 2131230953 to 2131230966, with twelve values between them unused.
   */
  public static final int ic_common_corner_spike = 2131230966;

  /**
   * The widest skip in the table: 2131230966 to 2131231007 leaves forty values unassigned. From
   * here the values step by one through notify_panel_notification_icon_bg at 2131231018.
   */
  public static final int notification_action_background = 2131231007;

  public static final int notification_bg = 2131231008;

  public static final int notification_bg_low = 2131231009;

  public static final int notification_bg_low_normal = 2131231010;

  public static final int notification_bg_low_pressed = 2131231011;

  public static final int notification_bg_normal = 2131231012;

  public static final int notification_bg_normal_pressed = 2131231013;

  public static final int notification_icon_background = 2131231014;

  public static final int notification_template_icon_bg = 2131231015;

  public static final int notification_template_icon_low_bg = 2131231016;

  public static final int notification_tile_bg = 2131231017;

  public static final int notify_panel_notification_icon_bg = 2131231018;

  /**
   * Skips ten values after 2131231018. From 2131231029 here the values step by one to the last
   * field with no further gaps.
   */
  public static final int tooltip_frame_dark = 2131231029;

  public static final int tooltip_frame_light = 2131231030;

  /**
   * Starts the longest unbroken run, from 2131231031 here to utils_toast_bg at 2131231196. Every
   * field in it is literal-initialized except tt_ad_logo_small, which takes its place in the
   * sequence from the static block.
   */
  public static final int tt_ad_backup_bk = 2131231031;

  public static final int tt_ad_backup_bk2 = 2131231032;

  public static final int tt_ad_cover_btn_begin_bg = 2131231033;

  public static final int tt_ad_cover_btn_draw_begin_bg = 2131231034;

  public static final int tt_ad_download_progress_bar_horizontal = 2131231035;

  public static final int tt_ad_logo = 2131231036;

  public static final int tt_ad_logo_background = 2131231037;

  public static final int tt_ad_logo_new = 2131231038;

  /**
   * Declared as a blank final with no initializer, so it is not a constant expression even though
   * it always holds one fixed number. The compiler requires it to be definitely assigned exactly
   * once in a static initializer, which the block at the end supplies. Readers load it from the
   * field instead of inlining it. Unlike its neighbors, it cannot serve as a case label in a
   * switch or as an int annotation element value.
   */
  public static final int tt_ad_logo_small;

  /**
   * Continues the run at 2131231040, one above the 2131231039 given to tt_ad_logo_small in the
   * static block. That field therefore fills the slot its declaration position implies, and the
   * ascending order holds across it.
   */
  public static final int tt_ad_skip_btn_bg = 2131231040;

  public static final int tt_adinfo_dialog_corner_bg = 2131231041;

  public static final int tt_adx_logo_bg = 2131231042;

  public static final int tt_app_detail_back_btn = 2131231043;

  public static final int tt_app_detail_bg = 2131231044;

  public static final int tt_app_detail_black = 2131231045;

  public static final int tt_app_detail_info = 2131231046;

  public static final int tt_appdownloader_action_bg = 2131231047;

  public static final int tt_appdownloader_action_new_bg = 2131231048;

  public static final int tt_appdownloader_ad_detail_download_progress = 2131231049;

  public static final int tt_appdownloader_detail_download_success_bg = 2131231050;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231051;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231052;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231053;

  public static final int tt_back_video = 2131231054;

  public static final int tt_backup_btn_1 = 2131231055;

  public static final int tt_backup_btn_2 = 2131231056;

  public static final int tt_browser_download_selector = 2131231057;

  public static final int tt_browser_progress_style = 2131231058;

  public static final int tt_circle_solid_mian = 2131231059;

  public static final int tt_close_move_detail = 2131231060;

  public static final int tt_close_move_details_normal = 2131231061;

  public static final int tt_close_move_details_pressed = 2131231062;

  public static final int tt_comment_tv = 2131231063;

  public static final int tt_common_download_bg = 2131231064;

  public static final int tt_common_download_btn_bg = 2131231065;

  public static final int tt_custom_dialog_bg = 2131231066;

  public static final int tt_custom_dialog_loading_bg = 2131231067;

  public static final int tt_detail_video_btn_bg = 2131231068;

  public static final int tt_dialog_circle_close_btn = 2131231069;

  public static final int tt_dialog_close_btn = 2131231070;

  public static final int tt_dislike_bottom_seletor = 2131231071;

  public static final int tt_dislike_cancle_bg_selector = 2131231072;

  public static final int tt_dislike_dialog_bg = 2131231073;

  public static final int tt_dislike_flowlayout_tv_bg = 2131231074;

  public static final int tt_dislike_icon = 2131231075;

  public static final int tt_dislike_icon2 = 2131231076;

  public static final int tt_dislike_icon_inter_night = 2131231077;

  public static final int tt_dislike_icon_night = 2131231078;

  public static final int tt_dislike_middle_seletor = 2131231079;

  public static final int tt_dislike_son_tag = 2131231080;

  public static final int tt_dislike_top_bg = 2131231081;

  public static final int tt_dislike_top_seletor = 2131231082;

  public static final int tt_dotted_divider = 2131231083;

  public static final int tt_download_app_btn_bg = 2131231084;

  public static final int tt_download_bottom_area_bg = 2131231085;

  public static final int tt_download_btn_bg = 2131231086;

  public static final int tt_download_corner_bg = 2131231087;

  public static final int tt_download_dialog_btn_bg = 2131231088;

  public static final int tt_draw_back_bg = 2131231089;

  public static final int tt_enlarge_video = 2131231090;

  public static final int tt_forward_video = 2131231091;

  public static final int tt_install_bk = 2131231092;

  public static final int tt_install_btn_bk = 2131231093;

  public static final int tt_leftbackbutton_titlebar_photo_preview = 2131231094;

  public static final int tt_leftbackicon_selector = 2131231095;

  public static final int tt_leftbackicon_selector_for_dark = 2131231096;

  public static final int tt_lefterbackicon_titlebar = 2131231097;

  public static final int tt_lefterbackicon_titlebar_for_dark = 2131231098;

  public static final int tt_lefterbackicon_titlebar_press = 2131231099;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131231100;

  public static final int tt_live_ad_loading_btn_status = 2131231101;

  public static final int tt_live_ad_status_icon = 2131231102;

  public static final int tt_live_avatar_bg = 2131231103;

  public static final int tt_live_feed_status_icon = 2131231104;

  public static final int tt_live_icon_red = 2131231105;

  public static final int tt_live_loading = 2131231106;

  public static final int tt_live_video_loading_progress = 2131231107;

  public static final int tt_mute = 2131231108;

  public static final int tt_mute_btn_bg = 2131231109;

  public static final int tt_new_pause_video = 2131231110;

  public static final int tt_new_pause_video_press = 2131231111;

  public static final int tt_new_play_video = 2131231112;

  /**
   * Still inside the step-by-one run: tt_new_play_video just above is 2131231112 and this is
   * 2131231113.
   */
  public static final int tt_normalscreen_loading = 2131231113;

  public static final int tt_open_app_detail_download_btn_bg = 2131231114;

  public static final int tt_open_app_detail_list_item = 2131231115;

  public static final int tt_play_again = 2131231116;

  public static final int tt_play_movebar_textpage = 2131231117;

  public static final int tt_playable_btn_bk = 2131231118;

  public static final int tt_playable_l_logo = 2131231119;

  public static final int tt_playable_progress_style = 2131231120;

  public static final int tt_previous_btn_bg = 2131231121;

  /**
   * The names around here change prefix, but the values do not restart: tt_previous_btn_bg is
   * 2131231121 and this continues at 2131231122.
   */
  public static final int tt_ratingbar_empty_star2 = 2131231122;

  public static final int tt_ratingbar_full_star2 = 2131231123;

  public static final int tt_refreshing_video_textpage = 2131231124;

  public static final int tt_refreshing_video_textpage_normal = 2131231125;

  public static final int tt_refreshing_video_textpage_pressed = 2131231126;

  public static final int tt_reward_coin = 2131231127;

  public static final int tt_reward_countdown_bg = 2131231128;

  public static final int tt_reward_dislike_icon = 2131231129;

  public static final int tt_reward_full_live_ad_bg = 2131231130;

  public static final int tt_reward_full_live_ad_btn_bg = 2131231131;

  public static final int tt_reward_full_live_back_btn_bg = 2131231132;

  public static final int tt_reward_full_new_bar_bg = 2131231133;

  public static final int tt_reward_full_new_bar_btn_bg = 2131231134;

  public static final int tt_reward_full_video_backup_btn_bg = 2131231135;

  public static final int tt_reward_video_download_btn_bg = 2131231136;

  public static final int tt_right_arrow = 2131231137;

  public static final int tt_seek_progress = 2131231138;

  public static final int tt_seek_thumb = 2131231139;

  public static final int tt_seek_thumb_fullscreen = 2131231140;

  public static final int tt_seek_thumb_fullscreen_press = 2131231141;

  public static final int tt_seek_thumb_fullscreen_selector = 2131231142;

  public static final int tt_seek_thumb_normal = 2131231143;

  public static final int tt_seek_thumb_press = 2131231144;

  public static final int tt_shadow_btn_back = 2131231145;

  public static final int tt_shadow_btn_back_withoutnight = 2131231146;

  public static final int tt_shadow_fullscreen_top = 2131231147;

  public static final int tt_shadow_lefterback_titlebar = 2131231148;

  public static final int tt_shadow_lefterback_titlebar_press = 2131231149;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231150;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131231151;

  public static final int tt_shrink_fullscreen = 2131231152;

  public static final int tt_shrink_video = 2131231153;

  public static final int tt_skip_text_bg = 2131231154;

  public static final int tt_splash_ad_backup_bg = 2131231155;

  public static final int tt_splash_ad_backup_btn_bg = 2131231156;

  public static final int tt_splash_arrow = 2131231157;

  public static final int tt_splash_click_bar_go = 2131231158;

  public static final int tt_splash_click_bar_style = 2131231159;

  public static final int tt_splash_click_bar_style_circle = 2131231160;

  public static final int tt_splash_hand = 2131231161;

  public static final int tt_splash_mute = 2131231162;

  public static final int tt_splash_rock = 2131231163;

  public static final int tt_splash_unmute = 2131231164;

  public static final int tt_star = 2131231165;

  public static final int tt_star_empty_bg = 2131231166;

  public static final int tt_star_full_bg = 2131231167;

  public static final int tt_star_thick = 2131231168;

  public static final int tt_stop_movebar_textpage = 2131231169;

  public static final int tt_suggestion_logo = 2131231170;

  public static final int tt_titlebar_close_drawable = 2131231171;

  public static final int tt_titlebar_close_for_dark = 2131231172;

  public static final int tt_titlebar_close_press = 2131231173;

  public static final int tt_titlebar_close_press_for_dark = 2131231174;

  public static final int tt_titlebar_close_seletor = 2131231175;

  public static final int tt_titlebar_close_seletor_for_dark = 2131231176;

  public static final int tt_unmute = 2131231177;

  public static final int tt_video_black_desc_gradient = 2131231178;

  public static final int tt_video_close_drawable = 2131231179;

  public static final int tt_video_loading_progress_bar = 2131231180;

  public static final int tt_video_progress_drawable = 2131231181;

  public static final int tt_video_traffic_continue_play_bg = 2131231182;

  public static final int tt_white_lefterbackicon_titlebar = 2131231183;

  public static final int tt_white_lefterbackicon_titlebar_press = 2131231184;

  /**
   * A new name prefix begins here, yet the value keeps stepping by one from
   * tt_white_lefterbackicon_titlebar_press at 2131231184 to 2131231185.
   */
  public static final int ttdownloader_bg_appinfo_btn = 2131231185;

  public static final int ttdownloader_bg_appinfo_dialog = 2131231186;

  public static final int ttdownloader_bg_button_blue_corner = 2131231187;

  public static final int ttdownloader_bg_kllk_btn1 = 2131231188;

  public static final int ttdownloader_bg_kllk_btn2 = 2131231189;

  public static final int ttdownloader_bg_transparent = 2131231190;

  public static final int ttdownloader_bg_white_corner = 2131231191;

  public static final int ttdownloader_dash_line = 2131231192;

  public static final int ttdownloader_icon_back_arrow = 2131231193;

  public static final int ttdownloader_icon_download = 2131231194;

  public static final int ttdownloader_icon_yes = 2131231195;

  /**
   * Last field and largest value, 2131231196. It closes the unbroken run that began at 2131231031
   * with tt_ad_backup_bk, 166 values in all.
   */
  public static final int utils_toast_bg = 2131231196;

  static {
    // Sole assignment of tt_ad_logo_small, run once when the class is initialized. The JVM does
    // that on the first read of this non-constant field. Reading any literal-initialized field
    // from another class does not by itself initialize this class, since those reads were already
    // replaced by their values at compile time. Without this line the class would not compile,
    // because the blank final would never be definitely assigned.
    tt_ad_logo_small = 2131231039;
  }
}
