/*
 * Holds the integer IDs of string resources as public static final int fields, so that other code
 * can pass a name such as tt_cancel to a resource lookup instead of a literal number. Every field
 * except live_in_loading_failed is set from a constant expression, so the compiler copies its
 * value into each class that reads it. live_in_loading_failed is assigned in the static
 * initializer instead, so its value is read from this class at run time. The class is final and
 * has only a private constructor, so it serves purely as a holder of constants.
 */
package com.bytedance.gromore;

/**
 * Members are reached only through the class name, as in R$string.tt_cancel. Every field value
 * shown here is distinct, so a new entry needs a value that no existing field uses.
 */
public final class R$string {
  /**
   * The 27 fields from here to abc_toolbar_collapse_description take every value from 0x7f12000a
   * to 0x7f120024 with no gap, in name order: 0x24 minus 0xa is 0x1a, which is 26 steps, so there
   * are 27 values. Because these are compile-time constants, a changed value reaches only callers
   * that are recompiled; already-compiled classes keep the old number.
   */
  public static final int abc_action_bar_home_description = 0x7f12000a;
  public static final int abc_action_bar_up_description = 0x7f12000b;
  public static final int abc_action_menu_overflow_description = 0x7f12000c;
  public static final int abc_action_mode_done = 0x7f12000d;
  public static final int abc_activity_chooser_view_see_all = 0x7f12000e;
  public static final int abc_activitychooserview_choose_application = 0x7f12000f;
  public static final int abc_capital_off = 0x7f120010;
  public static final int abc_capital_on = 0x7f120011;
  public static final int abc_menu_alt_shortcut_label = 0x7f120012;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f120013;
  public static final int abc_menu_delete_shortcut_label = 0x7f120014;
  public static final int abc_menu_enter_shortcut_label = 0x7f120015;
  public static final int abc_menu_function_shortcut_label = 0x7f120016;
  public static final int abc_menu_meta_shortcut_label = 0x7f120017;
  public static final int abc_menu_shift_shortcut_label = 0x7f120018;
  public static final int abc_menu_space_shortcut_label = 0x7f120019;
  public static final int abc_menu_sym_shortcut_label = 0x7f12001a;
  public static final int abc_prepend_shortcut_label = 0x7f12001b;
  public static final int abc_search_hint = 0x7f12001c;
  public static final int abc_searchview_description_clear = 0x7f12001d;
  public static final int abc_searchview_description_query = 0x7f12001e;
  public static final int abc_searchview_description_search = 0x7f12001f;
  public static final int abc_searchview_description_submit = 0x7f120020;
  public static final int abc_searchview_description_voice = 0x7f120021;
  public static final int abc_shareactionprovider_share_with = 0x7f120022;
  public static final int abc_shareactionprovider_share_with_application = 0x7f120023;
  public static final int abc_toolbar_collapse_description = 0x7f120024;
  /**
   * The value jumps from 0x7f120024 to 0x7f120028 here, so no field in this class holds 0x7f120025
   * through 0x7f120027.
   */
  public static final int app_name = 0x7f120028;
  /**
   * Paired with live_in_loading_failed, which is set to the next value, 0x7f12012d. Like the other
   * initialized fields, this one is inlined into the classes that read it.
   */
  public static final int live_in_loading = 0x7f12012c;
  /**
   * A blank final with no initializer, so it is not a compile-time constant. Java requires exactly
   * one assignment to it in a static initializer. Reading it from another class therefore triggers
   * initialization of this class, and it cannot serve as a switch case label or an annotation
   * value, unlike its neighbours.
   */
  public static final int live_in_loading_failed;
  public static final int search_menu_title = 0x7f1201f4;
  /**
   * These two fields sit between live_in_loading and the tt_ run, each in a value gap of its own;
   * they follow the ascending order by name that the whole table keeps.
   */
  public static final int status_bar_notification_info_overflow = 0x7f120208;
  /**
   * Start of a run of 171 fields ending at tt_will_play. 0x7f1202f3 minus 0x7f120249 is 0xaa,
   * which is 170 steps, so every value in the run is one above the previous field's value, with no
   * gaps.
   */
  public static final int tt_00_00 = 0x7f120249;
  public static final int tt_ad = 0x7f12024a;
  public static final int tt_ad_logo_txt = 0x7f12024b;
  public static final int tt_agg_page_close = 0x7f12024c;
  public static final int tt_app_name = 0x7f12024d;
  public static final int tt_app_privacy_dialog_title = 0x7f12024e;
  /**
   * The tt_appdownloader_ fields span 0x7f12024f to 0x7f12027f. That difference is 0x30, so the
   * group has 49 consecutive entries.
   */
  public static final int tt_appdownloader_button_cancel_download = 0x7f12024f;
  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f120250;
  public static final int tt_appdownloader_button_start_now = 0x7f120251;
  public static final int tt_appdownloader_download_percent = 0x7f120252;
  public static final int tt_appdownloader_download_remaining = 0x7f120253;
  public static final int tt_appdownloader_download_unknown_title = 0x7f120254;
  public static final int tt_appdownloader_duration_hours = 0x7f120255;
  public static final int tt_appdownloader_duration_minutes = 0x7f120256;
  public static final int tt_appdownloader_duration_seconds = 0x7f120257;
  public static final int tt_appdownloader_jump_unknown_source = 0x7f120258;
  /**
   * tt_appdownloader_label_cancel and tt_appdownloader_label_ok have IDs of their own, separate
   * from tt_label_cancel, tt_label_ok, tt_mediation_label_cancel and tt_mediation_label_ok.
   * Changing one of these resources leaves the others untouched.
   */
  public static final int tt_appdownloader_label_cancel = 0x7f120259;
  public static final int tt_appdownloader_label_cancel_directly = 0x7f12025a;
  public static final int tt_appdownloader_label_ok = 0x7f12025b;
  public static final int tt_appdownloader_label_reserve_wifi = 0x7f12025c;
  public static final int tt_appdownloader_notification_download = 0x7f12025d;
  public static final int tt_appdownloader_notification_download_complete_open = 0x7f12025e;
  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f12025f;
  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f120260;
  public static final int tt_appdownloader_notification_download_continue = 0x7f120261;
  public static final int tt_appdownloader_notification_download_delete = 0x7f120262;
  public static final int tt_appdownloader_notification_download_failed = 0x7f120263;
  public static final int tt_appdownloader_notification_download_install = 0x7f120264;
  public static final int tt_appdownloader_notification_download_open = 0x7f120265;
  public static final int tt_appdownloader_notification_download_pause = 0x7f120266;
  public static final int tt_appdownloader_notification_download_restart = 0x7f120267;
  public static final int tt_appdownloader_notification_download_resume = 0x7f120268;
  public static final int tt_appdownloader_notification_download_space_failed = 0x7f120269;
  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f12026a;
  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f12026b;
  public static final int tt_appdownloader_notification_downloading = 0x7f12026c;
  public static final int tt_appdownloader_notification_install_finished_open = 0x7f12026d;
  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f12026e;
  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f12026f;
  public static final int tt_appdownloader_notification_no_internet_error = 0x7f120270;
  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f120271;
  public static final int tt_appdownloader_notification_paused_in_background = 0x7f120272;
  public static final int tt_appdownloader_notification_pausing = 0x7f120273;
  public static final int tt_appdownloader_notification_prepare = 0x7f120274;
  public static final int tt_appdownloader_notification_request_btn_no = 0x7f120275;
  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f120276;
  public static final int tt_appdownloader_notification_request_message = 0x7f120277;
  public static final int tt_appdownloader_notification_request_title = 0x7f120278;
  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f120279;
  public static final int tt_appdownloader_resume_in_wifi = 0x7f12027a;
  public static final int tt_appdownloader_tip = 0x7f12027b;
  public static final int tt_appdownloader_wifi_recommended_body = 0x7f12027c;
  public static final int tt_appdownloader_wifi_recommended_title = 0x7f12027d;
  public static final int tt_appdownloader_wifi_required_body = 0x7f12027e;
  public static final int tt_appdownloader_wifi_required_title = 0x7f12027f;
  public static final int tt_application_detail = 0x7f120280;
  public static final int tt_auto_play_cancel_text = 0x7f120281;
  public static final int tt_cancel = 0x7f120282;
  public static final int tt_change_other = 0x7f120283;
  public static final int tt_click_replay = 0x7f120284;
  public static final int tt_comment_num = 0x7f120285;
  public static final int tt_comment_num_backup = 0x7f120286;
  public static final int tt_comment_score = 0x7f120287;
  public static final int tt_common_download_app_detail = 0x7f120288;
  public static final int tt_common_download_app_privacy = 0x7f120289;
  public static final int tt_common_download_cancel = 0x7f12028a;
  public static final int tt_confirm_download = 0x7f12028b;
  public static final int tt_confirm_download_have_app_name = 0x7f12028c;
  public static final int tt_dislike_comment_hint = 0x7f12028d;
  public static final int tt_dislike_feedback_repeat = 0x7f12028e;
  public static final int tt_dislike_feedback_success = 0x7f12028f;
  public static final int tt_dislike_header_tv_back = 0x7f120290;
  public static final int tt_dislike_header_tv_title = 0x7f120291;
  public static final int tt_dislike_other_suggest = 0x7f120292;
  public static final int tt_dislike_other_suggest_out = 0x7f120293;
  public static final int tt_dislike_submit = 0x7f120294;
  public static final int tt_download = 0x7f120295;
  public static final int tt_download_finish = 0x7f120296;
  public static final int tt_ecomm_page_reward_acquire = 0x7f120297;
  public static final int tt_ecomm_page_reward_slide_tip = 0x7f120298;
  public static final int tt_ecomm_page_reward_tip = 0x7f120299;
  public static final int tt_ensure_exit = 0x7f12029a;
  public static final int tt_feedback = 0x7f12029b;
  public static final int tt_full_screen_skip_tx = 0x7f12029c;
  public static final int tt_image_download_apk = 0x7f12029d;
  public static final int tt_install = 0x7f12029e;
  public static final int tt_label_cancel = 0x7f12029f;
  public static final int tt_label_ok = 0x7f1202a0;
  /**
   * The nine tt_live_ fields take 0x7f1202a1 through 0x7f1202a9. They are unrelated in value to
   * live_in_loading and live_in_loading_failed, which lie far lower at 0x7f12012c and 0x7f12012d.
   */
  public static final int tt_live_back_btn = 0x7f1202a1;
  public static final int tt_live_fans_text = 0x7f1202a2;
  public static final int tt_live_feed_btn = 0x7f1202a3;
  public static final int tt_live_feed_logo = 0x7f1202a4;
  public static final int tt_live_finish = 0x7f1202a5;
  public static final int tt_live_full_reward_btn = 0x7f1202a6;
  public static final int tt_live_loading_btn = 0x7f1202a7;
  public static final int tt_live_loading_text = 0x7f1202a8;
  public static final int tt_live_watch_text = 0x7f1202a9;
  public static final int tt_logo_cn = 0x7f1202aa;
  public static final int tt_logo_en = 0x7f1202ab;
  /**
   * The twelve tt_mediation_ fields run from 0x7f1202ac to 0x7f1202b7; 0xb steps give 12 values.
   */
  public static final int tt_mediation_format_adapter_name = 0x7f1202ac;
  public static final int tt_mediation_format_error_msg = 0x7f1202ad;
  public static final int tt_mediation_format_no_ad_error_msg = 0x7f1202ae;
  public static final int tt_mediation_format_setting_error_msg = 0x7f1202af;
  public static final int tt_mediation_format_show_success_msg = 0x7f1202b0;
  public static final int tt_mediation_format_success_msg = 0x7f1202b1;
  public static final int tt_mediation_label_cancel = 0x7f1202b2;
  public static final int tt_mediation_label_ok = 0x7f1202b3;
  public static final int tt_mediation_permission_denied = 0x7f1202b4;
  /**
   * These three tt_mediation_request_permission_descript_ IDs are separate from the matching
   * tt_request_permission_descript_ fields further down. For example, the external storage pair is
   * 0x7f1202b5 here and 0x7f1202c5 there, so code must pick the intended one.
   */
  public static final int tt_mediation_request_permission_descript_external_storage = 0x7f1202b5;
  public static final int tt_mediation_request_permission_descript_location = 0x7f1202b6;
  public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f1202b7;
  public static final int tt_no_network = 0x7f1202b8;
  public static final int tt_open_app_detail_developer = 0x7f1202b9;
  public static final int tt_open_app_detail_privacy = 0x7f1202ba;
  public static final int tt_open_app_detail_privacy_list = 0x7f1202bb;
  public static final int tt_open_app_name = 0x7f1202bc;
  public static final int tt_open_app_version = 0x7f1202bd;
  public static final int tt_open_landing_page_app_name = 0x7f1202be;
  public static final int tt_permission_denied = 0x7f1202bf;
  public static final int tt_permission_list = 0x7f1202c0;
  public static final int tt_privacy_back = 0x7f1202c1;
  public static final int tt_privacy_policy = 0x7f1202c2;
  public static final int tt_privacy_start_download = 0x7f1202c3;
  public static final int tt_quit = 0x7f1202c4;
  /**
   * Same three suffixes as the mediation permission fields above, but with their own values
   * 0x7f1202c5 to 0x7f1202c7.
   */
  public static final int tt_request_permission_descript_external_storage = 0x7f1202c5;
  public static final int tt_request_permission_descript_location = 0x7f1202c6;
  public static final int tt_request_permission_descript_read_phone_state = 0x7f1202c7;
  public static final int tt_retain_tips_message = 0x7f1202c8;
  /**
   * The tt_reward_ fields stay in name order inside the run, so tt_reward_slip_up_tip2 gets
   * 0x7f1202d4, one above tt_reward_slip_up_tip at 0x7f1202d3.
   */
  public static final int tt_reward_auto_jump_live = 0x7f1202c9;
  public static final int tt_reward_empty = 0x7f1202ca;
  public static final int tt_reward_feedback = 0x7f1202cb;
  public static final int tt_reward_full_skip_count_down = 0x7f1202cc;
  public static final int tt_reward_live_dialog_btn_text = 0x7f1202cd;
  public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f1202ce;
  public static final int tt_reward_live_dialog_cancel_text = 0x7f1202cf;
  public static final int tt_reward_live_grant = 0x7f1202d0;
  public static final int tt_reward_screen_skip_tx = 0x7f1202d1;
  public static final int tt_reward_slip_up_lp_tip = 0x7f1202d2;
  public static final int tt_reward_slip_up_tip = 0x7f1202d3;
  public static final int tt_reward_slip_up_tip2 = 0x7f1202d4;
  public static final int tt_slide_up_3d = 0x7f1202d5;
  /**
   * The fourteen tt_splash_ fields fill 0x7f1202d6 to 0x7f1202e3; 0xd steps give 14 values.
   */
  public static final int tt_splash_backup_ad_btn = 0x7f1202d6;
  public static final int tt_splash_backup_ad_title = 0x7f1202d7;
  public static final int tt_splash_brush_mask_hint = 0x7f1202d8;
  public static final int tt_splash_brush_mask_title = 0x7f1202d9;
  public static final int tt_splash_click_bar_text = 0x7f1202da;
  public static final int tt_splash_default_click_shake = 0x7f1202db;
  public static final int tt_splash_rock_desc = 0x7f1202dc;
  public static final int tt_splash_rock_text = 0x7f1202dd;
  public static final int tt_splash_rock_top = 0x7f1202de;
  public static final int tt_splash_rock_top_text = 0x7f1202df;
  public static final int tt_splash_skip_tv_text = 0x7f1202e0;
  public static final int tt_splash_wriggle_text = 0x7f1202e1;
  public static final int tt_splash_wriggle_top_text = 0x7f1202e2;
  public static final int tt_splash_wriggle_top_text_style_17 = 0x7f1202e3;
  public static final int tt_text_privacy_app_version = 0x7f1202e4;
  public static final int tt_text_privacy_development = 0x7f1202e5;
  public static final int tt_tip = 0x7f1202e6;
  public static final int tt_unlike = 0x7f1202e7;
  /**
   * Field names are case-sensitive, so tt_video_bytesize, tt_video_bytesize_M and
   * tt_video_bytesize_MB are three distinct identifiers. They hold 0x7f1202e8, 0x7f1202e9 and
   * 0x7f1202ea, with the shorter prefix ordered first.
   */
  public static final int tt_video_bytesize = 0x7f1202e8;
  public static final int tt_video_bytesize_M = 0x7f1202e9;
  public static final int tt_video_bytesize_MB = 0x7f1202ea;
  public static final int tt_video_continue_play = 0x7f1202eb;
  public static final int tt_video_dial_phone = 0x7f1202ec;
  public static final int tt_video_dial_replay = 0x7f1202ed;
  public static final int tt_video_download_apk = 0x7f1202ee;
  public static final int tt_video_mobile_go_detail = 0x7f1202ef;
  public static final int tt_video_retry_des_txt = 0x7f1202f0;
  public static final int tt_video_without_wifi_tips = 0x7f1202f1;
  public static final int tt_web_title_default = 0x7f1202f2;
  /**
   * Last field of the tt_ run and the highest value in the class.
   */
  public static final int tt_will_play = 0x7f1202f3;

  static {
    // The only assignment to live_in_loading_failed. It runs once, when the class is initialized,
    // before another class's read of the field can finish. Deleting it would not compile, because
    // a blank static final has to be definitely assigned.
    live_in_loading_failed = 0x7f12012d;
  }

  /**
   * With this as the only constructor, no code outside the class can create an instance. The final
   * modifier also prevents subclassing.
   */
  private R$string() {}
}
