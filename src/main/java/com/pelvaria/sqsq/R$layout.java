/*
 * Binds 56 layout names to distinct int identifiers in the 0x7f0b range, grouped by the prefixes
 * activity_, alive_, dialog_, fragment_, include_ and item_, so that other code can select each
 * one by name. The class holds constants only, and its private constructor prevents instances.
 */
package com.pelvaria.sqsq;

public final class R$layout {
  /**
   * activity_appmanager at 0x7f0b001c is the lowest value; item_volume_up_term at 0x7f0b006e is
   * the highest.
   */
  public static final int activity_appmanager = 0x7f0b001c;

  public static final int activity_battery_app = 0x7f0b001d;

  public static final int activity_battery_save_entry = 0x7f0b001e;

  public static final int activity_battery_saving = 0x7f0b001f;

  public static final int activity_complete = 0x7f0b0020;

  public static final int activity_cpu_cooler = 0x7f0b0021;

  /**
   * activity_cpu_cooler (0x21) precedes activity_cpu_cooler_middle (0x22) because a name that is a
   * prefix of another sorts first.
   */
  public static final int activity_cpu_cooler_middle = 0x7f0b0022;

  public static final int activity_cpu_cooler_start = 0x7f0b0023;

  public static final int activity_customize_permission = 0x7f0b0024;

  public static final int activity_daily_speed = 0x7f0b0025;

  public static final int activity_daily_speed_middle = 0x7f0b0026;

  public static final int activity_feedback = 0x7f0b0027;

  public static final int activity_finish_animation = 0x7f0b0028;

  public static final int activity_junk_clean = 0x7f0b0029;

  /**
   * activity_junk_clean_anim (0x2a) and activity_main (0x2c) leave 0x2b unassigned, so consecutive
   * fields do not always differ by one.
   */
  public static final int activity_junk_clean_anim = 0x7f0b002a;

  public static final int activity_main = 0x7f0b002c;

  public static final int activity_notification_clean = 0x7f0b002d;

  public static final int activity_notification_clean_anim = 0x7f0b002e;

  public static final int activity_notification_clean_setting = 0x7f0b002f;

  public static final int activity_notification_cleaner_guide = 0x7f0b0030;

  /**
   * The values jump from 0x30 to 0x34 here, skipping three numbers.
   */
  public static final int activity_phone_boost_middle = 0x7f0b0034;

  public static final int activity_phone_boost_start = 0x7f0b0035;

  public static final int activity_phone_booster = 0x7f0b0036;

  public static final int activity_speaker = 0x7f0b0037;

  public static final int activity_splash = 0x7f0b0038;

  public static final int activity_storm_permission = 0x7f0b0039;

  public static final int activity_volume_up = 0x7f0b003a;

  public static final int activity_web = 0x7f0b003b;

  public static final int activity_wifi_speed_anim = 0x7f0b003d;

  public static final int activity_wifi_speed_up = 0x7f0b003e;

  public static final int alive_notify_view = 0x7f0b003f;

  public static final int alive_notify_view_big = 0x7f0b0040;

  /**
   * dialog_interrupt at 0x52 follows alive_notify_view_big at 0x40, a gap of 17 numbers; the
   * dialog entries themselves are spaced at 0x52, 0x54 and 0x58.
   */
  public static final int dialog_interrupt = 0x7f0b0052;

  public static final int dialog_permission_request = 0x7f0b0054;

  public static final int dialog_wifi_permission = 0x7f0b0058;

  /**
   * From here to item_volume_up_term the run is gapless: 0x6e - 0x5a = 20, covering all 21 fields.
   */
  public static final int fragment_clean = 0x7f0b005a;

  public static final int fragment_function = 0x7f0b005b;

  public static final int fragment_me = 0x7f0b005c;

  public static final int include_tab_item = 0x7f0b005d;

  public static final int item_ads = 0x7f0b005e;

  public static final int item_app_list = 0x7f0b005f;

  public static final int item_app_list_summary = 0x7f0b0060;

  public static final int item_app_mananger_header = 0x7f0b0061;

  public static final int item_app_mananger_terms = 0x7f0b0062;

  public static final int item_battery_app_list = 0x7f0b0063;

  public static final int item_battery_save_term = 0x7f0b0064;

  public static final int item_complete_header = 0x7f0b0065;

  public static final int item_complete_recomend = 0x7f0b0066;

  public static final int item_complete_tools_term = 0x7f0b0067;

  public static final int item_junk_clean_term_item = 0x7f0b0068;

  public static final int item_junk_clean_terms = 0x7f0b0069;

  public static final int item_notification_cleaner_item = 0x7f0b006a;

  public static final int item_notification_setting_item = 0x7f0b006b;

  public static final int item_notification_setting_label = 0x7f0b006c;

  public static final int item_volume_up_header = 0x7f0b006d;

  public static final int item_volume_up_term = 0x7f0b006e;

  /**
   * The private constructor means no instance is ever needed, since every member is static.
   */
  private R$layout() {}
}
