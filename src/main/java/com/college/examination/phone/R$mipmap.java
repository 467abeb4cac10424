package com.college.examination.phone;

/**
 * Mipmap ids. Same-named entries in other classes are different resources: answer_error here is
 * 2131689474, while R$string.answer_error is 2131820584.
 */
public final class R$mipmap {
  public static final int ali_logo = 2131689472;

  public static final int all_error_topic = 2131689473;

  public static final int answer_error = 2131689474;

  public static final int answer_question_select_icon = 2131689475;

  public static final int answer_question_unselect_icon = 2131689476;

  public static final int answer_right = 2131689477;

  public static final int arrow_down = 2131689478;

  public static final int ask = 2131689479;

  public static final int back_white = 2131689480;

  public static final int background = 2131689481;

  public static final int cancellation_account = 2131689482;

  public static final int change_identity = 2131689483;

  public static final int chase = 2131689484;

  public static final int clock = 2131689485;

  public static final int close_dialog = 2131689486;

  public static final int confirm = 2131689487;

  public static final int download_yellow = 2131689488;

  public static final int drop_down = 2131689489;

  public static final int exam_condition = 2131689490;

  public static final int flex_down = 2131689491;

  public static final int flex_up = 2131689492;

  public static final int grey_sheet_icon = 2131689493;

  public static final int home_logo = 2131689494;

  /**
   * ic_launcher and ic_launcher_round are adjacent (2131689495, 2131689496) and distinct from
   * R$drawable.ic_launcher_background and ic_launcher_foreground.
   */
  public static final int ic_launcher = 2131689495;

  public static final int ic_launcher_round = 2131689496;

  public static final int icon_add_bg = 2131689497;

  public static final int icon_all_back = 2131689498;

  public static final int icon_answered_time = 2131689499;

  public static final int icon_argumentation = 2131689500;

  public static final int icon_back = 2131689501;

  public static final int icon_close = 2131689502;

  public static final int icon_close_bg = 2131689503;

  public static final int icon_cloud_bg = 2131689504;

  public static final int icon_commentary = 2131689505;

  public static final int icon_course_station = 2131689506;

  public static final int icon_curriculum = 2131689507;

  public static final int icon_customer = 2131689508;

  public static final int icon_download = 2131689509;

  public static final int icon_drop_down = 2131689510;

  public static final int icon_homework_close = 2131689511;

  public static final int icon_horn = 2131689512;

  public static final int icon_me_customer = 2131689513;

  public static final int icon_me_phone = 2131689514;

  public static final int icon_me_setting = 2131689515;

  public static final int icon_people = 2131689516;

  public static final int icon_personal = 2131689517;

  public static final int icon_phone = 2131689518;

  public static final int icon_post = 2131689519;

  public static final int icon_question = 2131689520;

  public static final int icon_question_pad = 2131689521;

  public static final int icon_right_back = 2131689522;

  public static final int icon_see = 2131689523;

  public static final int icon_setting = 2131689524;

  public static final int icon_share = 2131689525;

  public static final int icon_sheet = 2131689526;

  public static final int icon_site = 2131689527;

  public static final int icon_solve = 2131689528;

  public static final int icon_submit = 2131689529;

  public static final int icon_time = 2131689530;

  public static final int icon_topping = 2131689531;

  public static final int icon_upload = 2131689532;

  public static final int icon_whole = 2131689533;

  public static final int icon_write = 2131689534;

  public static final int icon_wrong = 2131689535;

  public static final int important_error_topic = 2131689536;

  public static final int kefu = 2131689537;

  public static final int key = 2131689538;

  public static final int loading_bg = 2131689539;

  public static final int login_agree_select = 2131689540;

  public static final int login_agree_unselect = 2131689541;

  public static final int login_bg = 2131689542;

  public static final int login_cloud_small = 2131689543;

  public static final int login_logo = 2131689544;

  public static final int login_student_logo = 2131689545;

  public static final int login_teacher_logo = 2131689546;

  public static final int look_more = 2131689547;

  /**
   * Ordered by name, not by the word: five 2131689548, four 2131689549, one 2131689550, select
   * 2131689551, six 2131689552, three 2131689553, two 2131689554. No offset from a base id picks a
   * given type.
   */
  public static final int main_practice_type_five = 2131689548;

  public static final int main_practice_type_four = 2131689549;

  public static final int main_practice_type_one = 2131689550;

  public static final int main_practice_type_select = 2131689551;

  public static final int main_practice_type_six = 2131689552;

  public static final int main_practice_type_three = 2131689553;

  public static final int main_practice_type_two = 2131689554;

  public static final int me_bg = 2131689555;

  public static final int me_bg_pad = 2131689556;

  public static final int me_icon_curriculum = 2131689557;

  public static final int me_personal_icon = 2131689558;

  public static final int message = 2131689559;

  public static final int more_error_topic_blue = 2131689560;

  public static final int more_error_topic_pink = 2131689561;

  public static final int multiple_choice = 2131689562;

  public static final int parsing = 2131689563;

  public static final int pay_success = 2131689564;

  public static final int permission_commit = 2131689565;

  public static final int practice_question_select_icon = 2131689566;

  public static final int practice_question_unselect_icon = 2131689567;

  public static final int qr_code = 2131689568;

  public static final int result_code = 2131689569;

  public static final int result_head = 2131689570;

  public static final int search = 2131689571;

  public static final int share_logo = 2131689572;

  public static final int single_choice = 2131689573;

  public static final int source = 2131689574;

  public static final int step_view_select = 2131689575;

  public static final int sub_item = 2131689576;

  /**
   * Each tab pair keeps select one below unselect, e.g. tab_check_select 2131689577 and
   * tab_check_unselect 2131689578. This holds only because of name order.
   */
  public static final int tab_check_select = 2131689577;

  public static final int tab_check_unselect = 2131689578;

  public static final int tab_course_select = 2131689579;

  public static final int tab_course_unselect = 2131689580;

  public static final int tab_mine_select = 2131689581;

  public static final int tab_mine_unselect = 2131689582;

  public static final int tab_practice_select = 2131689583;

  public static final int tab_practice_unselect = 2131689584;

  public static final int tab_question_select = 2131689585;

  public static final int tab_question_unselect = 2131689586;

  public static final int tab_service_select = 2131689587;

  public static final int tab_service_unselect = 2131689588;

  public static final int test_logo = 2131689589;

  public static final int warn = 2131689590;

  public static final int white_share = 2131689591;

  public static final int wx_logo = 2131689592;

  public static final int wx_session_share = 2131689593;

  public static final int wx_timeline_share = 2131689594;

  /**
   * Private constructor: constants only.
   */
  private R$mipmap() {}
}
