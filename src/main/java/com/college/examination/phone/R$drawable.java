package com.college.examination.phone;

/**
 * Drawable ids. They rise with the byte order of the names but skip values, so treat each as an
 * opaque key rather than an offset from another.
 */
public final class R$drawable {
  public static final int dialog_loading_img = 2131230821;

  public static final int html_image_fail = 2131230903;

  public static final int html_image_loading = 2131230904;

  /**
   * Not the same resources as R$mipmap.ic_launcher (2131689495) and ic_launcher_round; a drawable
   * id and a mipmap id are not swappable.
   */
  public static final int ic_launcher_background = 2131230908;

  public static final int ic_launcher_foreground = 2131230909;

  public static final int icon_homework_down = 2131230918;

  public static final int icon_homework_up = 2131230919;

  public static final int oval_10_solid_blue = 2131231008;

  public static final int oval_10_solid_gray = 2131231009;

  public static final int oval_15_solid_blue = 2131231010;

  public static final int oval_15_solid_green = 2131231011;

  public static final int oval_15_solid_yellow = 2131231012;

  public static final int oval_16_solid_gray = 2131231013;

  public static final int oval_16_solid_green = 2131231014;

  public static final int oval_16_solid_orange = 2131231015;

  public static final int oval_16_solid_yellow = 2131231016;

  public static final int oval_28_solid_green = 2131231017;

  public static final int oval_28_solid_orange = 2131231018;

  /**
   * '4' sorts before '_', so oval_34_line_green (2131231019) comes ahead of oval_3_solid_blue
   * (2131231022).
   */
  public static final int oval_34_line_green = 2131231019;

  public static final int oval_34_solid_green = 2131231020;

  public static final int oval_34_solid_orange = 2131231021;

  public static final int oval_3_solid_blue = 2131231022;

  public static final int oval_3_solid_green = 2131231023;

  public static final int oval_3_solid_yellow = 2131231024;

  public static final int oval_6_solid_blue = 2131231025;

  public static final int oval_8_solid_yellow = 2131231026;

  public static final int oval_solid_yellow = 2131231027;

  public static final int oval_stoke_blue = 2131231028;

  public static final int progress_h5 = 2131231029;

  public static final int progressbar_round = 2131231030;

  public static final int rect_2_line_gray_freetopic = 2131231031;

  public static final int rect_4_solid_green = 2131231032;

  public static final int rect_4_solid_orange = 2131231033;

  public static final int sel_freetopic_card_gridview_bg = 2131231036;

  public static final int sel_homework_analysis = 2131231037;

  public static final int sel_homework_checkbox_bg = 2131231038;

  public static final int sel_homework_mutil_checkbox_bg = 2131231039;

  public static final int sel_homework_radiobutton_bg = 2131231040;

  public static final int selector_agree_circle = 2131231041;

  public static final int selector_answer_mode = 2131231042;

  public static final int selector_answer_question_icon = 2131231043;

  public static final int selector_flex_icon = 2131231044;

  /**
   * 2131231045 is skipped between selector_flex_icon (2131231044) and this entry.
   */
  public static final int selector_practice_question_icon = 2131231046;

  public static final int selector_radius_17 = 2131231047;

  public static final int selector_text_color = 2131231048;

  public static final int selector_text_color_two = 2131231049;

  public static final int shape_address_bg = 2131231050;

  public static final int shape_blue_radius_10 = 2131231051;

  public static final int shape_blue_radius_4 = 2131231052;

  public static final int shape_blue_radius_6 = 2131231053;

  public static final int shape_blue_radius_7 = 2131231054;

  public static final int shape_blue_solid_19 = 2131231055;

  public static final int shape_border_radius_18 = 2131231056;

  public static final int shape_choose_son_bg = 2131231057;

  public static final int shape_circle = 2131231058;

  public static final int shape_circle_grey_unselect_4 = 2131231059;

  public static final int shape_circular_blue = 2131231060;

  public static final int shape_currency_write_bg = 2131231061;

  public static final int shape_download_bg = 2131231062;

  public static final int shape_edge_bg = 2131231063;

  public static final int shape_end_bg = 2131231064;

  public static final int shape_gradient_radius_13 = 2131231065;

  public static final int shape_gradient_radius_18 = 2131231066;

  public static final int shape_gradient_radius_20 = 2131231067;

  public static final int shape_gradient_radius_3 = 2131231068;

  public static final int shape_gradient_radius_7 = 2131231069;

  public static final int shape_gradient_radius_9 = 2131231070;

  public static final int shape_grey_bg = 2131231071;

  public static final int shape_grey_solid_19 = 2131231072;

  /**
   * Another gap: shape_grey_solid_19 is 2131231072 and this is 2131231074.
   */
  public static final int shape_input_bg = 2131231074;

  public static final int shape_input_bg_20 = 2131231075;

  public static final int shape_learning_bg = 2131231076;

  public static final int shape_login_student = 2131231077;

  public static final int shape_login_teacher = 2131231078;

  public static final int shape_main_practice_search = 2131231079;

  public static final int shape_me_bottom_bg = 2131231080;

  public static final int shape_orange_radius_4 = 2131231081;

  public static final int shape_pad_notice_bg = 2131231082;

  public static final int shape_pad_write_10 = 2131231083;

  public static final int shape_pink_radius_6 = 2131231084;

  public static final int shape_pink_radius_8 = 2131231085;

  public static final int shape_radius_9 = 2131231086;

  public static final int shape_save_bg = 2131231087;

  public static final int shape_search_solid_bg = 2131231088;

  public static final int shape_select_radius_17 = 2131231089;

  public static final int shape_select_radius_5 = 2131231090;

  public static final int shape_solid_13 = 2131231091;

  public static final int shape_solid_blue_radius_10 = 2131231092;

  public static final int shape_solid_radius_10 = 2131231093;

  public static final int shape_solid_radius_18 = 2131231094;

  public static final int shape_solve_bg = 2131231095;

  public static final int shape_spot = 2131231096;

  public static final int shape_stay_bg = 2131231097;

  public static final int shape_stroke_all_bg = 2131231098;

  public static final int shape_stroke_blue_radius_10 = 2131231099;

  public static final int shape_stroke_blue_radius_20 = 2131231100;

  public static final int shape_stroke_solve_bg = 2131231101;

  public static final int shape_top_radios = 2131231102;

  public static final int shape_unselect_radius_17 = 2131231103;

  public static final int shape_unselect_radius_5 = 2131231104;

  public static final int shape_white_radius_10 = 2131231105;

  public static final int shape_white_radius_15 = 2131231106;

  public static final int shape_white_with_shadow_radius_10 = 2131231107;

  public static final int shape_yellow_solid_14 = 2131231108;

  public static final int shape_yellow_solid_19 = 2131231109;

  public static final int share_personal_bg = 2131231110;

  public static final int share_user_coach_bg = 2131231111;

  public static final int share_user_hot_bg = 2131231112;

  /**
   * Private constructor: constants only.
   */
  private R$drawable() {}
}
