/*
 * Lists 107 drawable names, each bound to a distinct int under the shared high part 0x7f07, so
 * other code can name an image or background shape without handling raw numbers. The constants are
 * the class's only content: no method reads or changes them, and the private constructor keeps the
 * class from being instantiated. Fields follow the ASCII order of their names, and the values rise
 * with that order, though not without gaps.
 */
package com.pelvaria.sqsq;

public final class R$drawable {
  /**
   * This starts a gapless run of 16 values, 0x67 through 0x76, ending at bg_recommond_item;
   * bg_white_circle then resumes at 0x7b.
   */
  public static final int baseline_close_24 = 0x7f070067;

  public static final int bg_batter_saver_header = 0x7f070068;

  public static final int bg_battery_saver = 0x7f070069;

  public static final int bg_battery_saver_app_list_item = 0x7f07006a;

  public static final int bg_battery_saver_item_header = 0x7f07006b;

  public static final int bg_btn_dialog_cancel = 0x7f07006c;

  public static final int bg_btn_dialog_ok = 0x7f07006d;

  public static final int bg_clean_term = 0x7f07006e;

  public static final int bg_comeplete_recomend = 0x7f07006f;

  public static final int bg_feedback_edit = 0x7f070070;

  public static final int bg_feedback_edit_item = 0x7f070071;

  public static final int bg_full_screen = 0x7f070072;

  public static final int bg_function_item = 0x7f070073;

  public static final int bg_function_tools_term_btn_blue = 0x7f070074;

  public static final int bg_phone_boost = 0x7f070075;

  public static final int bg_recommond_item = 0x7f070076;

  /**
   * bg_white_circle at 0x7b is followed by btn_clean_bg at 0x81, another break in the numbering.
   */
  public static final int bg_white_circle = 0x7f07007b;

  public static final int btn_clean_bg = 0x7f070081;

  public static final int btn_common_selector = 0x7f070082;

  public static final int btn_cooler_img = 0x7f070083;

  public static final int btn_green_round = 0x7f070084;

  public static final int btn_primary_bg = 0x7f070085;

  public static final int btn_primary_disable_bg = 0x7f070086;

  public static final int btn_splash_selector = 0x7f07008b;

  public static final int btn_white_bg = 0x7f07008c;

  public static final int checkbox_splash_btn_checked = 0x7f07008d;

  public static final int checkbox_splash_btn_uncheck = 0x7f07008e;

  public static final int checkbox_splash_selector = 0x7f07008f;

  public static final int clean_fragment_bg = 0x7f070090;

  public static final int dash_line = 0x7f070091;

  public static final int ic_app_manager = 0x7f0700a1;

  public static final int ic_baseline_arrow_back_24 = 0x7f0700a5;

  public static final int ic_baseline_arrow_back_ios_new_24 = 0x7f0700a6;

  public static final int ic_baseline_arrow_back_white_24 = 0x7f0700a7;

  public static final int ic_battery = 0x7f0700a8;

  public static final int ic_boost = 0x7f0700a9;

  public static final int ic_card_content = 0x7f0700aa;

  /**
   * ASCII puts '_' (95) before 'b' (98), which is why ic_check_box_half at 0x7f0700ab precedes
   * ic_checkbox at 0x7f0700ac.
   */
  public static final int ic_check_box_half = 0x7f0700ab;

  public static final int ic_checkbox = 0x7f0700ac;

  public static final int ic_checkbox_selected = 0x7f0700ad;

  public static final int ic_clean = 0x7f0700ae;

  public static final int ic_complete = 0x7f0700b0;

  public static final int ic_cpu = 0x7f0700b1;

  public static final int ic_daily_speed = 0x7f0700b2;

  public static final int ic_me_header = 0x7f0700bc;

  public static final int ic_running_apps = 0x7f0700c1;

  public static final int ic_switch_off = 0x7f0700c5;

  public static final int ic_switch_on = 0x7f0700c6;

  public static final int ic_tab_func = 0x7f0700c7;

  public static final int ic_tab_main = 0x7f0700c8;

  public static final int ic_tab_me = 0x7f0700c9;

  public static final int ic_volum_up = 0x7f0700ca;

  /**
   * The same rule puts ic_wenduji (0xcb) before icon_app_manager (0xcc): the names first differ at
   * '_' against 'o', and 95 is less than 111.
   */
  public static final int ic_wenduji = 0x7f0700cb;

  public static final int icon_app_manager = 0x7f0700cc;

  public static final int icon_launcher = 0x7f0700cd;

  public static final int icon_splash_center = 0x7f0700ce;

  public static final int img_complete_bg = 0x7f0700cf;

  public static final int img_top_clean = 0x7f0700d0;

  public static final int kx = 0x7f0700d1;

  public static final int loading_pro = 0x7f0700d2;

  /**
   * mac_ic_func_wifi_test ends a run at 0xd3. The next field, max_func_daily_volume, starts at
   * 0xde, so the ten numbers between them belong to no field here.
   */
  public static final int mac_ic_func_wifi_test = 0x7f0700d3;

  /**
   * From here to men_menu_bg the run is gapless: 0x108 - 0xde = 42, giving 43 fields.
   */
  public static final int max_func_daily_volume = 0x7f0700de;

  public static final int max_ic_apk = 0x7f0700df;

  public static final int max_ic_arrow_down = 0x7f0700e0;

  public static final int max_ic_arrow_right = 0x7f0700e1;

  public static final int max_ic_arrow_up = 0x7f0700e2;

  public static final int max_ic_check_box_half = 0x7f0700e3;

  /**
   * max_ic_checkbox (0x7f0700e4) and ic_checkbox (0x7f0700ac) are separate constants with
   * different values, so code that chooses one over the other gets a different identifier.
   */
  public static final int max_ic_checkbox = 0x7f0700e4;

  public static final int max_ic_checkbox_selected = 0x7f0700e5;

  public static final int max_ic_clean_battery_saver = 0x7f0700e6;

  public static final int max_ic_clean_cpu_cooler = 0x7f0700e7;

  public static final int max_ic_clean_cpu_logo = 0x7f0700e8;

  public static final int max_ic_clean_item_back = 0x7f0700e9;

  public static final int max_ic_clean_junk_clean = 0x7f0700ea;

  public static final int max_ic_clean_logo = 0x7f0700eb;

  public static final int max_ic_clean_phone_boost = 0x7f0700ec;

  public static final int max_ic_complete = 0x7f0700ed;

  public static final int max_ic_file = 0x7f0700ee;

  public static final int max_ic_finger = 0x7f0700ef;

  public static final int max_ic_folder = 0x7f0700f0;

  public static final int max_ic_func_appmanager = 0x7f0700f1;

  public static final int max_ic_func_battery_saver = 0x7f0700f2;

  public static final int max_ic_func_daily_speed = 0x7f0700f3;

  public static final int max_ic_func_notification = 0x7f0700f4;

  public static final int max_ic_function_hot = 0x7f0700f5;

  public static final int max_ic_music = 0x7f0700f6;

  public static final int max_ic_relax = 0x7f0700f7;

  public static final int max_ic_setting = 0x7f0700f8;

  public static final int max_ic_video = 0x7f0700f9;

  public static final int max_ic_work = 0x7f0700fa;

  public static final int max_icon_app_manager = 0x7f0700fb;

  /**
   * max_icon_app_manager at 0xfb comes before max_icon_appmanger at 0xfc because '_' sorts below
   * 'm'. The two names differ, and so do their values.
   */
  public static final int max_icon_appmanger = 0x7f0700fc;

  public static final int max_icon_battery_saver = 0x7f0700fd;

  public static final int max_icon_cpu_cooler = 0x7f0700fe;

  public static final int max_icon_daily_speed = 0x7f0700ff;

  public static final int max_icon_junk_clean = 0x7f070100;

  public static final int max_icon_notification_cleaner = 0x7f070101;

  public static final int max_icon_phone_boost = 0x7f070102;

  public static final int max_icon_speaker_clean = 0x7f070103;

  public static final int max_icon_wifi_speed = 0x7f070104;

  public static final int max_icon_wifi_test = 0x7f070105;

  public static final int max_iv_me_clean = 0x7f070106;

  public static final int max_splash_check = 0x7f070107;

  public static final int men_menu_bg = 0x7f070108;

  /**
   * Between men_menu_bg at 0x108 and this value at 0x121 lie 24 numbers that no field uses.
   */
  public static final int pb_custom_progress = 0x7f070121;

  public static final int pb_shape = 0x7f070122;

  /**
   * This is the last and highest value in the class; any added field needs an int not already used
   * here, so that every name keeps a distinct value.
   */
  public static final int small_btn_clean_bg = 0x7f070124;

  /**
   * Blocks instantiation; every field is static, so an instance would serve no purpose.
   */
  private R$drawable() {}
}
