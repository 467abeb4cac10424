package com.college.examination.phone;

/**
 * Layout ids for setContentView and LayoutInflater.inflate. A constant from another R class
 * compiles here, since all are ints, and fails only when resolved at runtime.
 */
public final class R$layout {
  public static final int activity_arguement = 2131558428;

  public static final int activity_cancellation = 2131558429;

  public static final int activity_course_detail = 2131558430;

  public static final int activity_feed_back = 2131558431;

  public static final int activity_login = 2131558432;

  public static final int activity_message_center = 2131558433;

  public static final int activity_message_detail = 2131558434;

  public static final int activity_mine_course = 2131558435;

  public static final int activity_notice = 2131558436;

  public static final int activity_order = 2131558437;

  public static final int activity_pay_detail = 2131558438;

  public static final int activity_pay_result = 2131558439;

  public static final int activity_person_info = 2131558440;

  /**
   * activity_person_info (2131558440) and activity_personal_info (2131558441) are two different
   * layouts one id apart.
   */
  public static final int activity_personal_info = 2131558441;

  public static final int activity_question = 2131558442;

  public static final int activity_question_detail = 2131558443;

  public static final int activity_result = 2131558444;

  public static final int activity_screening = 2131558445;

  public static final int activity_screening_detail = 2131558446;

  public static final int activity_setting = 2131558447;

  public static final int activity_sheet = 2131558448;

  public static final int activity_splash = 2131558449;

  public static final int activity_student_main = 2131558450;

  public static final int activity_teacher_main = 2131558451;

  public static final int activity_theory_correction = 2131558452;

  public static final int activity_title_layout = 2131558453;

  public static final int activity_update_nick_name = 2131558454;

  public static final int activity_update_phone = 2131558455;

  public static final int activity_web = 2131558456;

  public static final int adapter_chase_question_layout = 2131558457;

  public static final int adapter_choose_son = 2131558458;

  public static final int adapter_choose_son_second = 2131558459;

  public static final int adapter_choose_son_title = 2131558460;

  public static final int adapter_correction = 2131558461;

  public static final int adapter_currency_select_img = 2131558462;

  public static final int adapter_file_data = 2131558463;

  public static final int adapter_message_center = 2131558464;

  public static final int adapter_mine_course = 2131558465;

  public static final int adapter_mine_layout = 2131558466;

  public static final int adapter_mine_pad_layout = 2131558467;

  public static final int adapter_question_layout = 2131558468;

  public static final int adapter_service_notice = 2131558469;

  public static final int adapter_theory_correction = 2131558470;

  public static final int common_question_layout = 2131558471;

  /**
   * The run jumps from common_question_layout (2131558471) to 2131558488, so layout ids are not
   * contiguous.
   */
  public static final int dialog_agreement = 2131558488;

  public static final int dialog_answer_type = 2131558489;

  public static final int dialog_buy_layout = 2131558490;

  public static final int dialog_choose_date = 2131558491;

  public static final int dialog_choose_job = 2131558492;

  public static final int dialog_city = 2131558493;

  public static final int dialog_commit = 2131558494;

  public static final int dialog_correction = 2131558495;

  public static final int dialog_currency_adapter_layout = 2131558496;

  public static final int dialog_currency_list = 2131558497;

  public static final int dialog_data = 2131558498;

  public static final int dialog_essay_write_answer = 2131558499;

  public static final int dialog_loading = 2131558500;

  public static final int dialog_qr_code = 2131558501;

  public static final int dialog_service = 2131558502;

  public static final int dialog_sheet = 2131558503;

  public static final int dialog_teacher_detail = 2131558504;

  public static final int dialog_write_answer = 2131558505;

  public static final int fragment_answer_question = 2131558517;

  public static final int fragment_answer_record = 2131558518;

  public static final int fragment_cancellation = 2131558519;

  public static final int fragment_check = 2131558520;

  public static final int fragment_choose = 2131558521;

  public static final int fragment_choose_son = 2131558522;

  public static final int fragment_correction = 2131558523;

  public static final int fragment_course = 2131558524;

  public static final int fragment_course_directory = 2131558525;

  public static final int fragment_course_introduce = 2131558526;

  public static final int fragment_course_question = 2131558527;

  public static final int fragment_course_type = 2131558528;

  public static final int fragment_error_topic = 2131558529;

  public static final int fragment_essay = 2131558530;

  public static final int fragment_exam = 2131558531;

  public static final int fragment_mine = 2131558532;

  public static final int fragment_practice = 2131558533;

  public static final int fragment_practice_record = 2131558534;

  public static final int fragment_service = 2131558535;

  public static final int fragment_service_notice = 2131558536;

  public static final int fragment_setting = 2131558537;

  public static final int fragment_teacher_introduce = 2131558538;

  public static final int fragment_teacher_mine = 2131558539;

  public static final int fragment_teacher_question = 2131558540;

  /**
   * 2131558541 is skipped; item0 and item1 are adjacent ids, 2131558542 and 2131558543.
   */
  public static final int item0 = 2131558542;

  public static final int item1 = 2131558543;

  public static final int item_answer_question = 2131558544;

  public static final int item_answer_record = 2131558545;

  public static final int item_check = 2131558546;

  public static final int item_check_image = 2131558547;

  public static final int item_child_answer_question = 2131558548;

  public static final int item_child_essay_layout = 2131558549;

  public static final int item_course_directory = 2131558550;

  public static final int item_course_label = 2131558551;

  public static final int item_course_layout = 2131558552;

  public static final int item_course_teacher = 2131558553;

  public static final int item_course_type = 2131558554;

  public static final int item_error_topic_layout = 2131558555;

  public static final int item_essay_layout = 2131558556;

  public static final int item_exam_classify = 2131558557;

  public static final int item_exam_condition = 2131558558;

  public static final int item_exam_layout = 2131558559;

  public static final int item_exam_type = 2131558560;

  /**
   * The four item_homework_question_* layouts run from 2131558561 to 2131558564 in name order, so
   * _fill_analysis sits between _fill and _mutil_checkbox.
   */
  public static final int item_homework_question_checkbox = 2131558561;

  public static final int item_homework_question_fill = 2131558562;

  public static final int item_homework_question_fill_analysis = 2131558563;

  public static final int item_homework_question_mutil_checkbox = 2131558564;

  public static final int item_image = 2131558565;

  public static final int item_load_more_finish_prompt = 2131558566;

  public static final int item_pager_homework_question_choice = 2131558567;

  public static final int item_pager_homework_question_essay = 2131558568;

  public static final int item_pager_homework_question_singlechoice = 2131558569;

  public static final int item_province = 2131558570;

  public static final int item_question_card_gridview = 2131558571;

  public static final int item_question_detail_type_one = 2131558572;

  public static final int item_question_detail_type_two = 2131558573;

  public static final int item_question_result_gridview = 2131558574;

  public static final int item_service_type = 2131558575;

  public static final int item_show_image = 2131558576;

  public static final int item_teacher_introduce = 2131558577;

  public static final int item_upload_image = 2131558578;

  public static final int item_wheel = 2131558579;

  /**
   * jz_video_layout at 2131558586 follows item_wheel at 2131558579; six values are skipped.
   */
  public static final int jz_video_layout = 2131558586;

  public static final int layout_answer_question_second = 2131558587;

  public static final int layout_choose_image = 2131558589;

  public static final int layout_course_detail_head = 2131558590;

  public static final int layout_currency_topping = 2131558591;

  public static final int layout_option_currentcy = 2131558592;

  public static final int layout_question_detail = 2131558593;

  public static final int layout_question_head = 2131558594;

  public static final int layout_question_parsing = 2131558595;

  public static final int layout_share = 2131558596;

  public static final int layout_tab = 2131558597;

  public static final int layout_tab_recycle = 2131558600;

  public static final int login_a_key = 2131558604;

  public static final int login_choose_identity = 2131558605;

  public static final int main_practice_error_topic_head = 2131558609;

  /**
   * Another jump: main_practice_error_topic_head is 2131558609 and this is 2131558671.
   */
  public static final int screen_dialog_item_layout = 2131558671;

  public static final int screen_dialog_item_two = 2131558672;

  public static final int screen_dialog_one = 2131558673;

  public static final int screen_dialog_two = 2131558674;

  public static final int service_currency_dialog = 2131558678;

  /**
   * Private constructor: constants only.
   */
  private R$layout() {}
}
