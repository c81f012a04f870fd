/*
 * Maps 55 color names to fixed int identifiers that share the high part 0x7f05, letting other code
 * pick a color by name instead of by number. The values rise strictly in name order but with gaps,
 * so no value can be found by adding an offset to another.
 */
package com.pelvaria.sqsq;

public final class R$color {
  /**
   * This is the lowest value here. The highest, windowBgColor at 0x7f05011d, is exactly 0x100
   * above it, although only 55 fields sit between the two.
   */
  public static final int animBgColor = 0x7f05001d;

  public static final int background = 0x7f05001e;

  /**
   * After background at 0x7f05001e, the next value jumps to 0x7f050022, skipping three numbers
   * that no field in this class uses.
   */
  public static final int black = 0x7f050022;

  public static final int black_222222 = 0x7f050023;

  public static final int black_40 = 0x7f050024;

  public static final int black_50 = 0x7f050025;

  public static final int black_80 = 0x7f050026;

  public static final int blue_2D68FD = 0x7f050027;

  public static final int btn_blue = 0x7f05002e;

  /**
   * From here through content_text the values are contiguous: 0x44 - 0x36 = 14, matching the 15
   * fields in that run.
   */
  public static final int close_black = 0x7f050036;

  public static final int colorAccent = 0x7f050037;

  public static final int colorPrimary = 0x7f050038;

  public static final int colorPrimaryDark = 0x7f050039;

  public static final int colorRippleBlack = 0x7f05003a;

  public static final int colorYellow = 0x7f05003b;

  public static final int color_btn_disable = 0x7f05003c;

  public static final int color_btn_text = 0x7f05003d;

  public static final int color_btn_text_common = 0x7f05003e;

  public static final int color_tab_text_select = 0x7f05003f;

  public static final int color_tab_text_unSelect = 0x7f050040;

  public static final int content_again_text = 0x7f050041;

  public static final int content_btn_diffusion = 0x7f050042;

  public static final int content_btn_text = 0x7f050043;

  public static final int content_text = 0x7f050044;

  public static final int dividing = 0x7f050073;

  public static final int double_speed_bg_color = 0x7f050074;

  public static final int ensure_red = 0x7f050075;

  public static final int font_black = 0x7f050078;

  public static final int font_disable = 0x7f050079;

  public static final int font_gray = 0x7f05007a;

  public static final int font_gray_999999 = 0x7f05007b;

  public static final int framework_ui_dialog_button_text_color = 0x7f050082;

  public static final int framework_ui_dividing_color = 0x7f050083;

  public static final int framework_ui_progress_changed_color = 0x7f050084;

  public static final int framework_ui_progress_color = 0x7f050085;

  public static final int framework_ui_transparent = 0x7f050086;

  public static final int gray_B1B9C6 = 0x7f050087;

  public static final int main_card_subtitle = 0x7f05008a;

  /**
   * The largest gap in the class sits just before this entry: main_card_subtitle ends at 0x8a and
   * purple_200 starts at 0xec.
   */
  public static final int purple_200 = 0x7f0500ec;

  public static final int purple_500 = 0x7f0500ed;

  public static final int purple_700 = 0x7f0500ee;

  public static final int red = 0x7f0500f0;

  public static final int ripple_black = 0x7f0500f1;

  public static final int security_safety = 0x7f0500f8;

  public static final int security_warning = 0x7f0500f9;

  public static final int speed_button_text_color = 0x7f0500fa;

  public static final int teal_200 = 0x7f050111;

  public static final int teal_700 = 0x7f050112;

  public static final int transparent = 0x7f050117;

  public static final int white = 0x7f050118;

  public static final int white3 = 0x7f050119;

  public static final int white_20 = 0x7f05011a;

  public static final int white_80 = 0x7f05011b;

  public static final int white_F4F3F8 = 0x7f05011c;

  public static final int windowBgColor = 0x7f05011d;

  /**
   * Only static access is possible, since the private constructor blocks instances.
   */
  private R$color() {}
}
