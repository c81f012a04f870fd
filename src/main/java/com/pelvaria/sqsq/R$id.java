/*
 * Assigns each of 193 view and option names a distinct int identifier beginning 0x7f08, so
 * different parts of the program can refer to the same element by one shared number. Uppercase
 * names come first because ASCII places 'A' to 'Z' below 'a' to 'z', and within that order each
 * value is larger than the one before. Because the fields are compile-time constants, they can be
 * used as case labels in a switch, where two equal values would make the switch fail to compile.
 */
package com.pelvaria.sqsq;

public final class R$id {
  /**
   * This is the lowest value, 0x7f080001; the highest, web_view, is 0x7f0802d3, so any value
   * outside that range is not one of these fields.
   */
  public static final int BOTTOM = 0x7f080001;

  public static final int BOTTOM_CENTER = 0x7f080002;

  public static final int BOTTOM_LEFT = 0x7f080004;

  public static final int BOTTOM_RIGHT = 0x7f080005;

  public static final int BUTT = 0x7f080007;

  public static final int CENTER = 0x7f080008;

  public static final int FLOAT = 0x7f08000a;

  public static final int HORIZONTAL = 0x7f08000f;

  /**
   * HalfLineIndicator (0x10) falls between HORIZONTAL (0x0f) and INTEGER (0x11) because, at the
   * second letter, 'O' (79) sorts below 'a' (97).
   */
  public static final int HalfLineIndicator = 0x7f080010;

  public static final int INTEGER = 0x7f080011;

  public static final int KiteIndicator = 0x7f080012;

  public static final int LEFT = 0x7f080013;

  public static final int LineIndicator = 0x7f080015;

  public static final int NORMAL = 0x7f080019;

  public static final int NeedleIndicator = 0x7f08001b;

  /**
   * NoIndicator (0x1c) sits before NormalIndicator (0x1d): after the shared "No", 'I' (73) is
   * below 'r' (114).
   */
  public static final int NoIndicator = 0x7f08001c;

  public static final int NormalIndicator = 0x7f08001d;

  public static final int NormalSmallIndicator = 0x7f08001e;

  public static final int QuarterLineIndicator = 0x7f080020;

  public static final int RIGHT = 0x7f080022;

  public static final int ROUND = 0x7f080024;

  /**
   * Between ROUND at 0x24 and SpindleIndicator at 0x36 lie 17 numbers that no field here uses.
   */
  public static final int SpindleIndicator = 0x7f080036;

  public static final int TOP = 0x7f080037;

  public static final int TOP_CENTER = 0x7f080038;

  public static final int TOP_LEFT = 0x7f08003a;

  public static final int TOP_RIGHT = 0x7f08003b;

  public static final int TriangleIndicator = 0x7f08003d;

  /**
   * VERTICAL at 0x3e closes the uppercase group; the next field, alive_booster_icon, jumps to
   * 0x7c.
   */
  public static final int VERTICAL = 0x7f08003e;

  public static final int alive_booster_icon = 0x7f08007c;

  public static final int alive_clean_icon = 0x7f08007d;

  public static final int alive_cooler_icon = 0x7f08007e;

  public static final int alive_setting_icon = 0x7f08007f;

  public static final int animation_view = 0x7f080085;

  public static final int app_adsLayout = 0x7f080088;

  public static final int btnAgree = 0x7f08009d;

  public static final int btnClean = 0x7f08009e;

  public static final int btnGo = 0x7f08009f;

  public static final int btnIncrease = 0x7f0800a0;

  public static final int btnOpen = 0x7f0800a1;

  public static final int btnSaveMode = 0x7f0800a2;

  public static final int btnSetting = 0x7f0800a3;

  public static final int btnStart = 0x7f0800a4;

  public static final int btnSubmit = 0x7f0800a5;

  public static final int btnUninstall = 0x7f0800a6;

  /**
   * btn_permission (0xa7) follows btnUninstall (0xa6) because 'U' (85) is below '_' (95), so
   * different spellings of the same prefix do not sit together.
   */
  public static final int btn_permission = 0x7f0800a7;

  public static final int btn_request_permission = 0x7f0800a8;

  /**
   * cardAds at 0xac comes after btn_request_permission at 0xa8: the names move from 'b' to 'c',
   * and the values skip three numbers.
   */
  public static final int cardAds = 0x7f0800ac;

  public static final int cbCheck = 0x7f0800ae;

  public static final int cbPrivacy = 0x7f0800af;

  /**
   * complete_container at 0xc7 follows cbPrivacy at 0xaf, leaving 23 numbers unused here.
   */
  public static final int complete_container = 0x7f0800c7;

  /**
   * edtEmail at 0x104 follows a break of 60 numbers after 0xc7.
   */
  public static final int edtEmail = 0x7f080104;

  public static final int edtFeedback = 0x7f080105;

  public static final int edtName = 0x7f080106;

  public static final int expandableLayout = 0x7f08010e;

  public static final int function_container = 0x7f08011d;

  public static final int ivArrow = 0x7f080143;

  public static final int ivBg = 0x7f080144;

  public static final int ivCheck = 0x7f080145;

  public static final int ivClose = 0x7f080146;

  public static final int ivComplete = 0x7f080147;

  public static final int ivFunction = 0x7f080148;

  public static final int ivIcon = 0x7f080149;

  public static final int ivLogo = 0x7f08014a;

  /**
   * ivSetting (0x14b) is followed by iv_acceleration_channel (0x14c) for the same reason: capital
   * letters sort before '_'.
   */
  public static final int ivSetting = 0x7f08014b;

  public static final int iv_acceleration_channel = 0x7f08014c;

  public static final int iv_all = 0x7f08014d;

  public static final int iv_clean_memory = 0x7f08014e;

  /**
   * iv_icon and ivIcon are two different fields, with values 0x7f08014f and 0x7f080149, so a
   * reference must use the exact spelling of the one it means.
   */
  public static final int iv_icon = 0x7f08014f;

  public static final int iv_switch = 0x7f080150;

  public static final int iv_wifi_signal_enhancement = 0x7f080151;

  public static final int lav_animation = 0x7f08015b;

  public static final int lav_animation_complete = 0x7f08015c;

  /**
   * This run is gapless up to layoutWaterRemover: 0x17d - 0x15e = 31, which matches the 32
   * layout-prefixed fields.
   */
  public static final int layoutAdsContainer = 0x7f08015e;

  public static final int layoutAppManager = 0x7f08015f;

  public static final int layoutBatterySaver = 0x7f080160;

  public static final int layoutBottom = 0x7f080161;

  public static final int layoutCard = 0x7f080162;

  public static final int layoutCenter = 0x7f080163;

  public static final int layoutChecker = 0x7f080164;

  public static final int layoutCleanEarSpeaker = 0x7f080165;

  public static final int layoutCleanSpeaker = 0x7f080166;

  public static final int layoutContent = 0x7f080167;

  public static final int layoutCpuCooler = 0x7f080168;

  public static final int layoutDailySpeed = 0x7f080169;

  public static final int layoutDustRemover = 0x7f08016a;

  public static final int layoutEmail = 0x7f08016b;

  public static final int layoutFooter = 0x7f08016c;

  public static final int layoutHeader = 0x7f08016d;

  public static final int layoutHealth = 0x7f08016e;

  public static final int layoutHotTool = 0x7f08016f;

  public static final int layoutJunkClean = 0x7f080170;

  public static final int layoutMaxAds = 0x7f080171;

  public static final int layoutName = 0x7f080172;

  public static final int layoutPhoneBoost = 0x7f080173;

  public static final int layoutPhoneStatus = 0x7f080174;

  public static final int layoutRemoveWaterAction = 0x7f080175;

  public static final int layoutResult = 0x7f080176;

  public static final int layoutState = 0x7f080177;

  public static final int layoutStop = 0x7f080178;

  public static final int layoutSwitcher = 0x7f080179;

  public static final int layoutTab = 0x7f08017a;

  public static final int layoutTemperature = 0x7f08017b;

  public static final int layoutVolumeUp = 0x7f08017c;

  public static final int layoutWaterRemover = 0x7f08017d;

  public static final int ll_acceleration_channel = 0x7f080186;

  public static final int ll_clean_memory = 0x7f080187;

  public static final int ll_layout = 0x7f080188;

  public static final int ll_permission = 0x7f080189;

  public static final int ll_wifi_signal_enhancement = 0x7f08018a;

  public static final int lottieAnim = 0x7f08018b;

  public static final int lottieCenter = 0x7f08018c;

  public static final int lottieClean = 0x7f08018d;

  public static final int lottieTopBg = 0x7f08018e;

  public static final int lrv_app = 0x7f080190;

  /**
   * After lrv_app at 0x190 the numbering skips to 0x1e3, the widest break in this class.
   */
  public static final int pagContainer = 0x7f0801e3;

  public static final int pagView = 0x7f0801e4;

  public static final int permission_guile = 0x7f0801ef;

  public static final int progress = 0x7f0801f5;

  /**
   * progress (0x1f5) and progressBar (0x1f6) are adjacent values, and because both are plain ints,
   * mixing them up still compiles without any error.
   */
  public static final int progressBar = 0x7f0801f6;

  public static final int pvDustRemover = 0x7f0801f9;

  public static final int pvWaterRemover = 0x7f0801fa;

  public static final int rl_top = 0x7f080207;

  public static final int rvContent = 0x7f08020a;

  public static final int rvItems = 0x7f08020b;

  public static final int splash_container = 0x7f080235;

  /**
   * tab1Layout (0x24c) precedes tabIcon (0x24d) because the digit '1' (49) sorts below every
   * letter.
   */
  public static final int tab1Layout = 0x7f08024c;

  public static final int tabIcon = 0x7f08024d;

  public static final int tabLayout = 0x7f08024e;

  public static final int tabText = 0x7f080250;

  public static final int templayoutAds = 0x7f08025f;

  /**
   * toolbar (0x27a) and toolbar_back (0x27c) differ only by a suffix; the shorter name sorts
   * first, and the two values are not adjacent.
   */
  public static final int toolbar = 0x7f08027a;

  public static final int toolbar_back = 0x7f08027c;

  public static final int topBg = 0x7f080280;

  /**
   * This starts a gapless run of 56 values ending at tv_wifi_speed_up_state, since 0x2c2 - 0x28b =
   * 55.
   */
  public static final int tvAppName = 0x7f08028b;

  public static final int tvApps = 0x7f08028c;

  public static final int tvBattery = 0x7f08028d;

  public static final int tvBatterySaver = 0x7f08028e;

  public static final int tvCancel = 0x7f08028f;

  public static final int tvClean = 0x7f080290;

  public static final int tvCleanSize = 0x7f080291;

  public static final int tvCleanSizeUnit = 0x7f080292;

  public static final int tvCooling = 0x7f080293;

  public static final int tvCount = 0x7f080294;

  public static final int tvDate = 0x7f080295;

  public static final int tvDelay = 0x7f080296;

  public static final int tvDelayUnit = 0x7f080297;

  public static final int tvDesc = 0x7f080298;

  public static final int tvDownload = 0x7f080299;

  public static final int tvDownloadUnit = 0x7f08029a;

  public static final int tvFeedback = 0x7f08029b;

  public static final int tvGrant = 0x7f08029c;

  public static final int tvHealth = 0x7f08029d;

  public static final int tvHint = 0x7f08029e;

  public static final int tvJunkSize = 0x7f08029f;

  public static final int tvKind = 0x7f0802a0;

  public static final int tvLabel = 0x7f0802a1;

  public static final int tvLabelUsed = 0x7f0802a2;

  public static final int tvMemory = 0x7f0802a3;

  public static final int tvName = 0x7f0802a4;

  public static final int tvNotification = 0x7f0802a5;

  public static final int tvOneKeyDesc = 0x7f0802a6;

  public static final int tvPrivacyDesc = 0x7f0802a7;

  public static final int tvPrivacyLabel = 0x7f0802a8;

  public static final int tvPrivacyPolicy = 0x7f0802a9;

  public static final int tvProgress = 0x7f0802aa;

  public static final int tvScan = 0x7f0802ab;

  public static final int tvSize = 0x7f0802ac;

  public static final int tvState = 0x7f0802ad;

  public static final int tvStatus = 0x7f0802ae;

  public static final int tvStop = 0x7f0802af;

  public static final int tvTemperature = 0x7f0802b0;

  public static final int tvTermOfUse = 0x7f0802b1;

  /**
   * tvTitle (0x2b2) and tv_title (0x2bf) are distinct constants. tvWifiTest at 0x2bb precedes
   * tv_acceleration_channel at 0x2bc because 'W' (87) sorts below '_' (95).
   */
  public static final int tvTitle = 0x7f0802b2;

  public static final int tvUnit = 0x7f0802b3;

  public static final int tvUpload = 0x7f0802b4;

  public static final int tvUploadUnit = 0x7f0802b5;

  public static final int tvValue = 0x7f0802b6;

  public static final int tvValueUsed = 0x7f0802b7;

  public static final int tvVersion = 0x7f0802b8;

  public static final int tvVolume = 0x7f0802b9;

  public static final int tvWifiName = 0x7f0802ba;

  public static final int tvWifiTest = 0x7f0802bb;

  public static final int tv_acceleration_channel = 0x7f0802bc;

  public static final int tv_clean_memory = 0x7f0802bd;

  public static final int tv_no = 0x7f0802be;

  public static final int tv_title = 0x7f0802bf;

  public static final int tv_total = 0x7f0802c0;

  public static final int tv_wifi_signal_enhancement = 0x7f0802c1;

  public static final int tv_wifi_speed_up_state = 0x7f0802c2;

  public static final int uninstall = 0x7f0802c5;

  public static final int v_null = 0x7f0802c9;

  /**
   * vpContent at 0x2d2 follows v_null at 0x2c9 because '_' (95) is below 'p' (112).
   */
  public static final int vpContent = 0x7f0802d2;

  /**
   * This is the highest value in the class; a new field needs an int not used above, so that
   * lookups and switch labels stay unambiguous.
   */
  public static final int web_view = 0x7f0802d3;

  /**
   * No instances are possible: the private constructor leaves the static fields as the class's
   * only use.
   */
  private R$id() {}
}
