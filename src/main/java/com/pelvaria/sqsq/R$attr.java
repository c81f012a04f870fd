/*
 * Holds 58 named int constants, all with the sv_ prefix, each mapping an attribute name to a fixed
 * identifier that other code reads as R$attr.<name>. Nothing is computed or stored at run time;
 * the class only supplies compile-time values, and its private constructor stops any instance from
 * being made.
 */
package com.pelvaria.sqsq;

/**
 * Values run without gaps from 0x7f03037b to 0x7f0303b4, in the same order as the names. Since
 * 0x3b4 - 0x37b = 57, the span holds exactly 58 values, one per field, and none repeats.
 */
public final class R$attr {
  /**
   * As a constant variable, this value is copied into each class that reads it when that class
   * compiles, so changing it here has no effect on those callers until they are compiled again.
   */
  public static final int sv_accelerate = 0x7f03037b;

  public static final int sv_backgroundCircleColor = 0x7f03037c;

  public static final int sv_centerCircleColor = 0x7f03037d;

  public static final int sv_centerCircleRadius = 0x7f03037e;

  public static final int sv_cutPadding = 0x7f03037f;

  public static final int sv_decelerate = 0x7f030380;

  public static final int sv_degreeBetweenMark = 0x7f030381;

  public static final int sv_endDegree = 0x7f030382;

  public static final int sv_image = 0x7f030383;

  public static final int sv_indicator = 0x7f030384;

  public static final int sv_indicatorColor = 0x7f030385;

  public static final int sv_indicatorLightColor = 0x7f030386;

  public static final int sv_indicatorWidth = 0x7f030387;

  public static final int sv_markColor = 0x7f030388;

  public static final int sv_markHeight = 0x7f030389;

  public static final int sv_markStyle = 0x7f03038a;

  public static final int sv_markWidth = 0x7f03038b;

  public static final int sv_marksNumber = 0x7f03038c;

  public static final int sv_marksPadding = 0x7f03038d;

  public static final int sv_maxSpeed = 0x7f03038e;

  public static final int sv_minSpeed = 0x7f03038f;

  /**
   * Worked lookup: 0x7f030390 - 0x7f03037b = 0x15 = 21, so sv_orientation is field index 21,
   * counting sv_accelerate as index 0.
   */
  public static final int sv_orientation = 0x7f030390;

  public static final int sv_pointerColor = 0x7f030391;

  public static final int sv_rayColor = 0x7f030392;

  public static final int sv_rayMarkWidth = 0x7f030393;

  public static final int sv_sectionStyle = 0x7f030394;

  public static final int sv_speedBackgroundColor = 0x7f030395;

  public static final int sv_speedTextColor = 0x7f030396;

  public static final int sv_speedTextFormat = 0x7f030397;

  public static final int sv_speedTextPadding = 0x7f030398;

  public static final int sv_speedTextPosition = 0x7f030399;

  public static final int sv_speedTextSize = 0x7f03039a;

  public static final int sv_speedTextTypeface = 0x7f03039b;

  public static final int sv_speedometerBackColor = 0x7f03039c;

  public static final int sv_speedometerColor = 0x7f03039d;

  public static final int sv_speedometerMode = 0x7f03039e;

  public static final int sv_speedometerWidth = 0x7f03039f;

  public static final int sv_startDegree = 0x7f0303a0;

  public static final int sv_textColor = 0x7f0303a1;

  public static final int sv_textRightToLeft = 0x7f0303a2;

  public static final int sv_textSize = 0x7f0303a3;

  public static final int sv_textTypeface = 0x7f0303a4;

  public static final int sv_tickNumber = 0x7f0303a5;

  public static final int sv_tickPadding = 0x7f0303a6;

  public static final int sv_tickRotation = 0x7f0303a7;

  public static final int sv_tickTextFormat = 0x7f0303a8;

  public static final int sv_trembleDegree = 0x7f0303a9;

  public static final int sv_trembleDuration = 0x7f0303aa;

  public static final int sv_trianglesColor = 0x7f0303ab;

  public static final int sv_unit = 0x7f0303ac;

  public static final int sv_unitSpeedInterval = 0x7f0303ad;

  public static final int sv_unitTextColor = 0x7f0303ae;

  public static final int sv_unitTextSize = 0x7f0303af;

  public static final int sv_unitUnderSpeedText = 0x7f0303b0;

  public static final int sv_withEffects = 0x7f0303b1;

  public static final int sv_withIndicatorLight = 0x7f0303b2;

  public static final int sv_withPointer = 0x7f0303b3;

  public static final int sv_withTremble = 0x7f0303b4;

  /**
   * Private and empty, so the class only serves its static fields; because the class is also
   * final, it can be neither instantiated from outside nor extended.
   */
  private R$attr() {}
}
