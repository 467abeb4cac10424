package com.college.examination.phone;

/**
 * Color resource ids, looked up by value at runtime, so each must match the packaged resource
 * table. Fields are static final ints, so Java inlines them into callers at compile time. A value
 * changed here reaches a caller only after that caller is recompiled.
 */
public final class R$color {
  public static final int black = 2131099681;

  public static final int colorAccent = 2131099695;

  public static final int colorPrimary = 2131099696;

  public static final int colorPrimaryDark = 2131099697;

  public static final int color_000000 = 2131099698;

  /**
   * A separate entry from transparent (2131100382); the two ids are not interchangeable.
   */
  public static final int color_00000000 = 2131099699;

  public static final int color_050505 = 2131099700;

  public static final int color_207aff = 2131099701;

  public static final int color_257bff = 2131099702;

  public static final int color_257cff = 2131099703;

  public static final int color_287dff = 2131099704;

  /**
   * Ids rise with the byte order of the names, so uppercase names sort first: color_2EB4A2
   * (2131099705) comes before color_2a2a2a (2131099706).
   */
  public static final int color_2EB4A2 = 2131099705;

  public static final int color_2a2a2a = 2131099706;

  public static final int color_2a7fff = 2131099707;

  public static final int color_3283ff = 2131099708;

  public static final int color_333333 = 2131099709;

  public static final int color_3485ff = 2131099710;

  public static final int color_3686ff = 2131099711;

  public static final int color_3687ff = 2131099712;

  public static final int color_377bf6 = 2131099713;

  public static final int color_3887ff = 2131099714;

  public static final int color_3988ff = 2131099715;

  public static final int color_3A89FF = 2131099716;

  public static final int color_3c8aff = 2131099717;

  public static final int color_3d8aff = 2131099718;

  public static final int color_4891FF = 2131099719;

  public static final int color_4DA660 = 2131099720;

  public static final int color_4a93ff = 2131099721;

  public static final int color_4d4d4d = 2131099722;

  public static final int color_5196ff = 2131099723;

  public static final int color_5c4214 = 2131099724;

  public static final int color_5d9eff = 2131099725;

  public static final int color_5f98ef = 2131099726;

  public static final int color_60a0ff = 2131099727;

  public static final int color_666666 = 2131099728;

  public static final int color_6ea8ff = 2131099729;

  public static final int color_727272 = 2131099730;

  public static final int color_75a7f4 = 2131099731;

  public static final int color_7F5F29 = 2131099732;

  public static final int color_7db1ff = 2131099733;

  public static final int color_808080 = 2131099734;

  public static final int color_84B5FF = 2131099735;

  public static final int color_8abcbcbc = 2131099736;

  public static final int color_999999 = 2131099737;

  public static final int color_9FC5FF = 2131099738;

  public static final int color_BFD7FF = 2131099739;

  public static final int color_C3C3C3 = 2131099740;

  public static final int color_DBB46F = 2131099741;

  public static final int color_DEF4F1 = 2131099742;

  /**
   * Names are case-sensitive: color_E7F0FF (2131099743) and color_e7f0ff (2131099775) are
   * different resources.
   */
  public static final int color_E7F0FF = 2131099743;

  public static final int color_E9BD84 = 2131099744;

  public static final int color_ECF3FF = 2131099745;

  public static final int color_EDEDED = 2131099746;

  public static final int color_EDF4FF = 2131099747;

  public static final int color_EEEEEE = 2131099748;

  public static final int color_FD6700 = 2131099749;

  public static final int color_FF3D3D = 2131099750;

  public static final int color_FF5F5F = 2131099751;

  public static final int color_FF6C00 = 2131099752;

  public static final int color_FF8C38 = 2131099753;

  public static final int color_FF8C40 = 2131099754;

  public static final int color_FFE9E9 = 2131099755;

  public static final int color_FFEDE0 = 2131099756;

  public static final int color_FFEED2 = 2131099757;

  public static final int color_FFF0E3 = 2131099758;

  /**
   * Distinct from color_FFF0E3 (2131099758); the two names give two ids one apart.
   */
  public static final int color_FFFFF0E3 = 2131099759;

  public static final int color_b3b3b3 = 2131099760;

  public static final int color_b3d465 = 2131099761;

  public static final int color_bfbfbf = 2131099762;

  public static final int color_bfd9ff = 2131099763;

  public static final int color_c1daff = 2131099764;

  public static final int color_c3710d = 2131099765;

  public static final int color_c9c9c9 = 2131099766;

  public static final int color_d2d2d2 = 2131099767;

  public static final int color_d3e4ff = 2131099768;

  public static final int color_dbe9ff = 2131099769;

  public static final int color_dcdcdc = 2131099770;

  public static final int color_ddebff = 2131099771;

  public static final int color_deebff = 2131099772;

  public static final int color_e3eeff = 2131099773;

  public static final int color_e5e5e5 = 2131099774;

  public static final int color_e7f0ff = 2131099775;

  public static final int color_eaf2ff = 2131099776;

  public static final int color_ebebeb = 2131099777;

  public static final int color_eed3a4 = 2131099778;

  public static final int color_f1f1f1 = 2131099779;

  public static final int color_f2f2f2 = 2131099780;

  public static final int color_f5f5f5 = 2131099781;

  public static final int color_f7cc82 = 2131099782;

  public static final int color_f7f7f7 = 2131099783;

  public static final int color_fad698 = 2131099784;

  public static final int color_fafafa = 2131099785;

  public static final int color_ff4a4a = 2131099786;

  public static final int color_ff7038 = 2131099787;

  public static final int color_ff713f = 2131099788;

  public static final int color_ff7e21 = 2131099789;

  public static final int color_ff7f39 = 2131099790;

  public static final int color_ff7f4c = 2131099791;

  public static final int color_ff8328 = 2131099792;

  public static final int color_ff8534 = 2131099793;

  public static final int color_ff9024 = 2131099794;

  public static final int color_ffa234 = 2131099795;

  public static final int color_ffa841 = 2131099796;

  public static final int color_ffab34 = 2131099797;

  public static final int color_ffaf51 = 2131099798;

  public static final int color_ffb457 = 2131099799;

  public static final int color_ffbb50 = 2131099800;

  public static final int color_ffc052 = 2131099801;

  public static final int color_ffc85d = 2131099802;

  public static final int color_ffe4b6 = 2131099803;

  public static final int color_ffeee1 = 2131099804;

  public static final int color_fff0de = 2131099805;

  public static final int color_fff4e6 = 2131099806;

  public static final int color_fff6eb = 2131099807;

  /**
   * The run breaks here: color_fff6eb ends at 2131099807 and es_font_1 starts at 2131099852, so no
   * id can be computed from a neighbour.
   */
  public static final int es_font_1 = 2131099852;

  public static final int es_font_2 = 2131099853;

  public static final int es_font_3 = 2131099854;

  public static final int es_font_4 = 2131099855;

  public static final int es_font_white = 2131099856;

  public static final int es_green = 2131099857;

  public static final int purple_200 = 2131100356;

  public static final int purple_500 = 2131100357;

  public static final int purple_700 = 2131100358;

  public static final int red = 2131100360;

  public static final int sel_homework_checkbox_content_text_color = 2131100367;

  public static final int sel_homework_checkbox_text_color = 2131100368;

  public static final int teal_200 = 2131100375;

  public static final int teal_700 = 2131100376;

  public static final int transparent = 2131100382;

  public static final int white = 2131100383;

  public static final int yellow = 2131100384;

  /**
   * Private constructor: constants only, never instantiated.
   */
  private R$color() {}
}
