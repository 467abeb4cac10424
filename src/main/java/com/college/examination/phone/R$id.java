package com.college.examination.phone;

/**
 * View ids. findViewById with an id that no view in the searched hierarchy declares returns null,
 * so each constant is useful only while a layout still uses the same name. Values are compile-time
 * constants inlined into callers, so callers must be recompiled to see a change.
 */
public final class R$id {
  public static final int answerRecycleView = 2131361887;

  public static final int appBarLayout = 2131361888;

  /**
   * A name declared in several layouts maps to this one value; the id is unique only within the
   * hierarchy being searched.
   */
  public static final int back = 2131361896;

  public static final int back_tiny = 2131361897;

  public static final int banner = 2131361898;

  public static final int battery_level = 2131361903;

  public static final int battery_time_layout = 2131361904;

  public static final int bottom_progress = 2131361909;

  public static final int bottom_seek_progress = 2131361910;

  public static final int center = 2131361920;

  public static final int chaseRecycleView = 2131361925;

  public static final int cl_city = 2131361935;

  public static final int cl_download = 2131361936;

  public static final int cl_input = 2131361937;

  public static final int cl_isEmpty = 2131361938;

  public static final int cl_middle = 2131361939;

  public static final int cl_top = 2131361940;

  public static final int cl_user_info = 2131361941;

  public static final int clarity = 2131361942;

  public static final int constraintLayout = 2131361950;

  public static final int current = 2131361959;

  public static final int day = 2131361964;

  public static final int down = 2131361983;

  public static final int et_answer = 2131362003;

  public static final int et_code = 2131362004;

  public static final int et_content = 2131362005;

  public static final int et_psd = 2131362006;

  public static final int et_search = 2131362007;

  public static final int et_tel = 2131362008;

  public static final int et_title_content = 2131362009;

  public static final int et_user_name = 2131362010;

  public static final int five = 2131362071;

  public static final int fixed_length = 2131362074;

  public static final int four = 2131362081;

  public static final int frameLayout = 2131362083;

  public static final int fullscreen = 2131362084;

  public static final int hour = 2131362101;

  public static final int il_bottom = 2131362107;

  public static final int il_title = 2131362108;

  public static final int il_top = 2131362109;

  public static final int imageView = 2131362111;

  public static final int img_card_close = 2131362113;

  public static final int include_course_detail = 2131362115;

  public static final int include_course_detail_head = 2131362116;

  public static final int include_course_title = 2131362117;

  public static final int include_currency_topping = 2131362118;

  public static final int include_error_topic = 2131362119;

  public static final int include_head = 2131362120;

  public static final int include_login_a_key = 2131362121;

  public static final int include_parsing = 2131362122;

  public static final int include_practice_title = 2131362123;

  public static final int include_question_detail = 2131362124;

  public static final int include_question_head = 2131362125;

  public static final int include_question_layout = 2131362126;

  public static final int include_result_head = 2131362127;

  public static final int include_user = 2131362128;

  public static final int input_name = 2131362130;

  public static final int input_opinion = 2131362131;

  public static final int input_phone = 2131362132;

  /**
   * iv (2131362141), ivRecycleView (2131362142) and iv_add (2131362143) show the ordering rule:
   * 'R' sorts before '_'.
   */
  public static final int iv = 2131362141;

  public static final int ivRecycleView = 2131362142;

  public static final int iv_add = 2131362143;

  public static final int iv_agree = 2131362144;

  public static final int iv_ali_pay = 2131362145;

  public static final int iv_back = 2131362146;

  public static final int iv_bg = 2131362147;

  public static final int iv_child = 2131362148;

  public static final int iv_circle = 2131362149;

  public static final int iv_city_back = 2131362150;

  public static final int iv_click = 2131362151;

  public static final int iv_close = 2131362152;

  public static final int iv_close_dialog = 2131362153;

  public static final int iv_commit = 2131362154;

  public static final int iv_course_introduce = 2131362155;

  public static final int iv_data_img = 2131362156;

  public static final int iv_delete = 2131362157;

  public static final int iv_download = 2131362158;

  public static final int iv_horn = 2131362159;

  public static final int iv_icon = 2131362160;

  public static final int iv_is_agree = 2131362161;

  public static final int iv_kefu = 2131362162;

  public static final int iv_login_logo = 2131362163;

  public static final int iv_name_back = 2131362164;

  public static final int iv_oval = 2131362165;

  public static final int iv_pay_result_icon = 2131362166;

  public static final int iv_photo = 2131362167;

  public static final int iv_photo_back = 2131362168;

  public static final int iv_post = 2131362169;

  public static final int iv_qr_code = 2131362170;

  public static final int iv_question_type = 2131362171;

  public static final int iv_red_point = 2131362172;

  public static final int iv_result_code = 2131362173;

  public static final int iv_right_icon = 2131362174;

  public static final int iv_sex_back = 2131362175;

  public static final int iv_share = 2131362176;

  public static final int iv_sheet_icon = 2131362177;

  public static final int iv_show_image = 2131362178;

  public static final int iv_tab_icon = 2131362179;

  public static final int iv_teacher_photo = 2131362180;

  public static final int iv_top = 2131362181;

  public static final int iv_topping = 2131362182;

  public static final int iv_upload = 2131362183;

  public static final int iv_user_photo = 2131362184;

  public static final int iv_user_select = 2131362185;

  public static final int iv_wx_pay = 2131362186;

  public static final int layout_bottom = 2131362191;

  public static final int layout_top = 2131362192;

  public static final int left = 2131362193;

  public static final int line_student_view = 2131362197;

  public static final int line_view = 2131362198;

  public static final int ll_1 = 2131362202;

  public static final int ll_2 = 2131362203;

  public static final int ll_answer_info = 2131362204;

  public static final int ll_answer_question = 2131362205;

  public static final int ll_pay_type = 2131362206;

  public static final int ll_test = 2131362208;

  public static final int ll_user_info = 2131362209;

  public static final int ll_wx_session = 2131362210;

  public static final int ll_wx_timeline = 2131362211;

  public static final int loading = 2131362215;

  public static final int min = 2131362242;

  public static final int month = 2131362244;

  public static final int nestScrollView = 2131362283;

  /**
   * one, two, three, four, five and six are separate ids ordered by name, not by count. five is
   * 2131362071, four 2131362081, one 2131362293, six 2131362409, three 2131362492 and two
   * 2131362694.
   */
  public static final int one = 2131362293;

  public static final int options1 = 2131362294;

  public static final int options2 = 2131362295;

  public static final int options3 = 2131362296;

  public static final int optionspicker = 2131362297;

  public static final int player = 2131362313;

  public static final int poster = 2131362316;

  public static final int progressBar = 2131362317;

  public static final int question_require = 2131362321;

  public static final int question_stem = 2131362322;

  public static final int question_title = 2131362323;

  public static final int quetion_choice_group = 2131362324;

  /**
   * recycleView, recycleView_middle and recycleView_top are three ids (2131362328 to 2131362330);
   * a lookup with the wrong one finds a different view or null.
   */
  public static final int recycleView = 2131362328;

  public static final int recycleView_middle = 2131362329;

  public static final int recycleView_top = 2131362330;

  public static final int replay_text = 2131362331;

  public static final int retry_btn = 2131362332;

  public static final int retry_layout = 2131362333;

  public static final int right = 2131362335;

  public static final int rl = 2131362339;

  public static final int rl_ali_pay = 2131362340;

  public static final int rl_all_error_topic = 2131362341;

  public static final int rl_answer = 2131362342;

  public static final int rl_bg = 2131362343;

  public static final int rl_bottom_btn = 2131362344;

  public static final int rl_btn = 2131362345;

  public static final int rl_card_submit = 2131362346;

  public static final int rl_cheng_ji = 2131362347;

  public static final int rl_confirm_btn = 2131362348;

  public static final int rl_course_detail_head = 2131362349;

  public static final int rl_exam_result = 2131362350;

  public static final int rl_key_error_topic = 2131362351;

  public static final int rl_message = 2131362352;

  public static final int rl_parse = 2131362353;

  public static final int rl_person_data = 2131362354;

  public static final int rl_question = 2131362355;

  public static final int rl_question_info = 2131362356;

  public static final int rl_result = 2131362357;

  public static final int rl_result_code = 2131362358;

  public static final int rl_setting = 2131362359;

  public static final int rl_sheet_icon = 2131362360;

  public static final int rl_teacher_info = 2131362361;

  public static final int rl_teacher_name = 2131362362;

  public static final int rl_update_nickname = 2131362363;

  public static final int rl_update_phone = 2131362364;

  public static final int rl_update_photo = 2131362365;

  public static final int rl_write_address = 2131362366;

  public static final int rl_wx_pay = 2131362367;

  public static final int rv_course_label = 2131362372;

  public static final int rv_course_teacher = 2131362373;

  public static final int rv_mine_course_label = 2131362374;

  public static final int scrollView = 2131362384;

  public static final int second = 2131362396;

  public static final int segmentTabLayout = 2131362397;

  public static final int semicircleView = 2131362401;

  public static final int six = 2131362409;

  public static final int smartRefreshLayout = 2131362412;

  /**
   * Same name as R$string.start (2131820938) but an unrelated value. Passing the other class's
   * constant compiles, since both are ints, and only goes wrong at runtime.
   */
  public static final int start = 2131362435;

  public static final int start_layout = 2131362439;

  public static final int statusbarutil_fake_status_bar_view = 2131362444;

  public static final int statusbarutil_translucent_view = 2131362445;

  public static final int stepView = 2131362446;

  public static final int surface_container = 2131362451;

  public static final int sv_scrollview = 2131362453;

  /**
   * tabLayout (2131362454) and tablayout (2131362457) differ only in case and are two separate
   * ids.
   */
  public static final int tabLayout = 2131362454;

  public static final int tab_recycleView = 2131362456;

  public static final int tablayout = 2131362457;

  public static final int three = 2131362492;

  public static final int timepicker = 2131362494;

  public static final int title = 2131362495;

  public static final int top_view = 2131362501;

  public static final int topicRecycleView = 2131362502;

  public static final int total = 2131362503;

  public static final int tv_account = 2131362514;

  public static final int tv_account_content = 2131362515;

  public static final int tv_address = 2131362516;

  public static final int tv_age = 2131362517;

  public static final int tv_agree = 2131362518;

  public static final int tv_agree_content = 2131362519;

  public static final int tv_agreement = 2131362520;

  public static final int tv_album = 2131362521;

  public static final int tv_all_error_topic_num = 2131362522;

  public static final int tv_all_parsing = 2131362523;

  public static final int tv_already_answer = 2131362524;

  public static final int tv_answer = 2131362525;

  public static final int tv_answer_content = 2131362526;

  public static final int tv_answer_error = 2131362527;

  public static final int tv_answer_question = 2131362528;

  public static final int tv_answer_right = 2131362529;

  public static final int tv_answer_time = 2131362530;

  public static final int tv_answer_title = 2131362531;

  public static final int tv_answer_type = 2131362532;

  public static final int tv_app_name = 2131362533;

  public static final int tv_apply_number = 2131362534;

  public static final int tv_ask_content = 2131362535;

  /**
   * 2131362537 is skipped between tv_baokao (2131362536) and tv_buy (2131362538).
   */
  public static final int tv_baokao = 2131362536;

  public static final int tv_buy = 2131362538;

  public static final int tv_buy_num = 2131362539;

  public static final int tv_buy_people = 2131362540;

  public static final int tv_call_phone = 2131362541;

  public static final int tv_camera = 2131362542;

  public static final int tv_cancle = 2131362543;

  public static final int tv_card_submit = 2131362544;

  public static final int tv_change_identity = 2131362545;

  public static final int tv_chase = 2131362546;

  public static final int tv_child_continue_practice = 2131362547;

  public static final int tv_child_practice_type = 2131362548;

  public static final int tv_child_progress = 2131362549;

  public static final int tv_choose_address = 2131362550;

  public static final int tv_choose_topic_num = 2131362551;

  public static final int tv_commit = 2131362552;

  public static final int tv_commit_answer = 2131362553;

  public static final int tv_commit_time = 2131362554;

  public static final int tv_content = 2131362555;

  public static final int tv_continue_practice = 2131362556;

  public static final int tv_correct = 2131362557;

  public static final int tv_correction = 2131362558;

  public static final int tv_correction_content = 2131362559;

  public static final int tv_correction_icon = 2131362560;

  public static final int tv_courde_introduce = 2131362561;

  public static final int tv_course_name = 2131362562;

  public static final int tv_course_price = 2131362563;

  public static final int tv_course_time = 2131362564;

  public static final int tv_course_title = 2131362565;

  /**
   * tv_current_num is 2131362567; 2131362566 is skipped after tv_course_title.
   */
  public static final int tv_current_num = 2131362567;

  public static final int tv_download_note = 2131362568;

  public static final int tv_education = 2131362570;

  public static final int tv_end = 2131362571;

  public static final int tv_error = 2131362572;

  public static final int tv_error_num = 2131362573;

  public static final int tv_error_topic_parsing = 2131362574;

  public static final int tv_exam_address = 2131362575;

  public static final int tv_exam_condition = 2131362576;

  public static final int tv_exam_name = 2131362577;

  public static final int tv_exam_num = 2131362578;

  public static final int tv_exam_num_title = 2131362579;

  public static final int tv_exam_type = 2131362580;

  public static final int tv_get_code = 2131362581;

  public static final int tv_give = 2131362582;

  public static final int tv_give_content = 2131362583;

  public static final int tv_go_buy = 2131362584;

  public static final int tv_go_home = 2131362585;

  public static final int tv_go_pay = 2131362586;

  public static final int tv_go_play = 2131362587;

  public static final int tv_go_study = 2131362588;

  public static final int tv_have_already_bougth = 2131362589;

  public static final int tv_horn = 2131362590;

  public static final int tv_important_error_topic_num = 2131362591;

  /**
   * tv_info at 2131362593 follows 2131362591, another gap.
   */
  public static final int tv_info = 2131362593;

  public static final int tv_label = 2131362594;

  public static final int tv_login = 2131362595;

  public static final int tv_login_choose_identity = 2131362596;

  public static final int tv_look_detail = 2131362597;

  public static final int tv_major = 2131362598;

  public static final int tv_mask = 2131362599;

  public static final int tv_meta_num = 2131362600;

  public static final int tv_name = 2131362601;

  public static final int tv_next_topic = 2131362602;

  public static final int tv_nick = 2131362603;

  public static final int tv_no_agree = 2131362604;

  public static final int tv_no_answer = 2131362605;

  public static final int tv_no_pres = 2131362606;

  public static final int tv_notice_title = 2131362607;

  public static final int tv_num = 2131362608;

  public static final int tv_opinion = 2131362609;

  public static final int tv_option_oen = 2131362610;

  public static final int tv_option_two = 2131362611;

  public static final int tv_parsing = 2131362612;

  public static final int tv_pay = 2131362613;

  public static final int tv_pay_money = 2131362614;

  public static final int tv_pay_result_confirm = 2131362615;

  public static final int tv_pay_type = 2131362616;

  public static final int tv_people = 2131362617;

  public static final int tv_phone = 2131362618;

  public static final int tv_phone_number = 2131362619;

  public static final int tv_phone_sex = 2131362620;

  public static final int tv_photo = 2131362621;

  public static final int tv_post_code = 2131362622;

  public static final int tv_post_name = 2131362623;

  public static final int tv_practice_question = 2131362624;

  public static final int tv_practice_type = 2131362625;

  public static final int tv_pre_topic = 2131362626;

  public static final int tv_privacy = 2131362627;

  public static final int tv_privacy_content = 2131362628;

  public static final int tv_progress = 2131362629;

  /**
   * tv_prompt_content at 2131362631 skips 2131362630 after tv_progress.
   */
  public static final int tv_prompt_content = 2131362631;

  public static final int tv_province_name = 2131362632;

  public static final int tv_question_title = 2131362633;

  public static final int tv_remark = 2131362634;

  public static final int tv_reset = 2131362635;

  public static final int tv_right = 2131362636;

  public static final int tv_right_anwer = 2131362637;

  public static final int tv_right_content = 2131362638;

  public static final int tv_save = 2131362639;

  public static final int tv_screen = 2131362640;

  public static final int tv_see = 2131362641;

  public static final int tv_select_one = 2131362642;

  public static final int tv_select_two = 2131362643;

  public static final int tv_service_phone = 2131362644;

  public static final int tv_service_type_title = 2131362645;

  public static final int tv_sheet = 2131362646;

  public static final int tv_sheet_prompt = 2131362647;

  public static final int tv_solve = 2131362648;

  public static final int tv_source = 2131362649;

  public static final int tv_speed = 2131362650;

  public static final int tv_spot = 2131362651;

  public static final int tv_start = 2131362652;

  public static final int tv_start_time = 2131362653;

  public static final int tv_stop_time = 2131362654;

  public static final int tv_student_login = 2131362655;

  public static final int tv_study_current_progress = 2131362656;

  public static final int tv_study_progress = 2131362657;

  public static final int tv_style = 2131362658;

  public static final int tv_sure = 2131362659;

  public static final int tv_tab = 2131362660;

  public static final int tv_tab_title = 2131362661;

  public static final int tv_teacher_info = 2131362662;

  public static final int tv_teacher_login = 2131362663;

  public static final int tv_teacher_name = 2131362664;

  public static final int tv_teacher_type = 2131362665;

  public static final int tv_text = 2131362666;

  public static final int tv_their_papers = 2131362667;

  public static final int tv_time = 2131362668;

  public static final int tv_timer = 2131362669;

  public static final int tv_title = 2131362670;

  public static final int tv_topic_name = 2131362671;

  public static final int tv_topic_type = 2131362672;

  public static final int tv_total_num = 2131362673;

  public static final int tv_total_time = 2131362674;

  public static final int tv_total_topic = 2131362675;

  public static final int tv_type = 2131362676;

  public static final int tv_update = 2131362677;

  public static final int tv_upload = 2131362678;

  public static final int tv_user_address = 2131362679;

  public static final int tv_user_city = 2131362680;

  public static final int tv_user_city_title = 2131362681;

  public static final int tv_user_continue_learning = 2131362682;

  public static final int tv_user_name = 2131362683;

  public static final int tv_user_name_title = 2131362684;

  public static final int tv_user_phone_title = 2131362685;

  public static final int tv_user_progress = 2131362686;

  public static final int tv_user_sex = 2131362687;

  public static final int tv_user_sex_title = 2131362688;

  public static final int tv_video_num = 2131362689;

  /**
   * tv_wait_answer (2131362691) follows tv_video_num (2131362689) with one value skipped.
   */
  public static final int tv_wait_answer = 2131362691;

  public static final int tv_work = 2131362692;

  public static final int tv_write_address = 2131362693;

  public static final int two = 2131362694;

  public static final int up = 2131362698;

  public static final int variable_length = 2131362704;

  public static final int video_current_time = 2131362706;

  public static final int view = 2131362710;

  public static final int viewPager = 2131362711;

  public static final int view_bottom = 2131362712;

  public static final int view_child_progress = 2131362713;

  public static final int view_fore = 2131362714;

  public static final int view_hind = 2131362715;

  public static final int view_line = 2131362716;

  public static final int view_middle = 2131362717;

  /**
   * view_oen (2131362718) and one (2131362293) are unrelated ids.
   */
  public static final int view_oen = 2131362718;

  public static final int view_progress = 2131362720;

  public static final int view_progress_bar = 2131362721;

  public static final int view_state_one = 2131362722;

  public static final int view_state_two = 2131362723;

  public static final int view_three = 2131362724;

  /**
   * view_two jumps to 2131362728 after view_three at 2131362724; three values are skipped.
   */
  public static final int view_two = 2131362728;

  public static final int webView = 2131362733;

  public static final int wheelRecycleView = 2131362734;

  public static final int wheelView = 2131362735;

  /**
   * year, month, day, hour, min and second are six independent ids; none can be derived from
   * another.
   */
  public static final int year = 2131362741;

  /**
   * Private constructor: constants only.
   */
  private R$id() {}
}
