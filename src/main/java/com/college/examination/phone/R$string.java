package com.college.examination.phone;

/**
 * String ids for getString and setText. An id of another resource type has the same int type, so
 * it compiles and fails only when resolved. Values are inlined into callers at compile time.
 */
public final class R$string {
  public static final int address = 2131820571;

  public static final int agaom_pratice = 2131820572;

  public static final int age_required = 2131820573;

  public static final int agree_content = 2131820574;

  public static final int agree_no = 2131820575;

  public static final int agree_title = 2131820576;

  public static final int agree_yes = 2131820577;

  public static final int ali_pay = 2131820578;

  public static final int all = 2131820579;

  public static final int all_error_topic = 2131820580;

  public static final int all_parsing = 2131820581;

  /**
   * answer_analysis is 2131820583; 2131820582 is skipped after all_parsing.
   */
  public static final int answer_analysis = 2131820583;

  public static final int answer_error = 2131820584;

  public static final int answer_question = 2131820585;

  public static final int answer_question_type = 2131820586;

  public static final int answer_right = 2131820587;

  public static final int answered = 2131820588;

  /**
   * Only the id is kept here. The text is read through getString, so it can differ per resource
   * configuration.
   */
  public static final int app_base_url = 2131820589;

  public static final int app_name = 2131820590;

  public static final int call_phone = 2131820596;

  public static final int cancelltion_accont = 2131820597;

  public static final int cancle_commit = 2131820598;

  public static final int census_register = 2131820599;

  public static final int choose_census_register = 2131820604;

  public static final int choose_classify = 2131820605;

  public static final int choose_education = 2131820606;

  public static final int choose_essay_questin_type = 2131820607;

  public static final int choose_exam_type = 2131820608;

  public static final int choose_fresh = 2131820609;

  public static final int choose_identity_requirements = 2131820610;

  public static final int choose_national = 2131820611;

  public static final int choose_politics_status = 2131820612;

  public static final int choose_post_attribute = 2131820613;

  public static final int choose_post_categories = 2131820614;

  public static final int choose_sex = 2131820615;

  public static final int choose_topic_num = 2131820616;

  public static final int click_write = 2131820619;

  public static final int commit = 2131820620;

  public static final int commit_answer = 2131820621;

  public static final int commit_prompt = 2131820622;

  public static final int continue_play = 2131820623;

  public static final int continue_pratice = 2131820624;

  public static final int correct = 2131820625;

  public static final int download_complete = 2131820626;

  public static final int download_note = 2131820627;

  public static final int downloading = 2131820628;

  public static final int education = 2131820629;

  public static final int education_required = 2131820630;

  public static final int error_topic_parsing = 2131820632;

  public static final int exam_condition = 2131820633;

  public static final int exam_num = 2131820634;

  public static final int exam_type = 2131820635;

  public static final int exam_type_two = 2131820636;

  public static final int exit_app = 2131820637;

  public static final int exit_play = 2131820638;

  public static final int fitness_type = 2131820695;

  public static final int get_code = 2131820696;

  public static final int go_buy = 2131820697;

  public static final int go_home = 2131820698;

  public static final int go_pay = 2131820699;

  public static final int go_study = 2131820700;

  public static final int grassroots_work_min_year = 2131820701;

  public static final int identity_requirements = 2131820704;

  public static final int important_error_topic = 2131820705;

  public static final int input_account = 2131820708;

  public static final int input_answer = 2131820709;

  public static final int input_code = 2131820710;

  public static final int input_password = 2131820711;

  public static final int input_phone = 2131820712;

  public static final int input_professional = 2131820713;

  public static final int input_question_content = 2131820714;

  public static final int input_right_phone = 2131820715;

  public static final int like_answer = 2131820717;

  public static final int login = 2131820721;

  public static final int login_a_key = 2131820722;

  public static final int login_a_key_prompt = 2131820723;

  public static final int login_agreement_prompt = 2131820724;

  public static final int login_choose_identity = 2131820725;

  public static final int login_click_agree = 2131820726;

  public static final int login_student = 2131820727;

  public static final int login_teacher = 2131820728;

  public static final int logout = 2131820729;

  public static final int look = 2131820730;

  public static final int look_teacher_detail = 2131820731;

  public static final int major_required = 2131820757;

  public static final int me_agreement = 2131820778;

  public static final int me_end = 2131820779;

  public static final int me_info = 2131820780;

  public static final int me_my_privacy = 2131820781;

  public static final int me_privacy = 2131820782;

  public static final int me_questions = 2131820783;

  public static final int me_resume = 2131820784;

  public static final int me_screen = 2131820785;

  public static final int me_see = 2131820786;

  public static final int me_services = 2131820787;

  public static final int me_services_correction = 2131820788;

  public static final int me_services_notice = 2131820789;

  public static final int me_services_system_message = 2131820790;

  public static final int me_submit = 2131820791;

  public static final int me_time = 2131820792;

  public static final int me_user_back_login = 2131820793;

  public static final int me_user_city = 2131820794;

  public static final int me_user_coach = 2131820795;

  public static final int me_user_curriculum = 2131820796;

  public static final int me_user_hot = 2131820797;

  public static final int me_user_name = 2131820798;

  public static final int me_user_not_curriculum = 2131820799;

  public static final int me_user_personal_data = 2131820800;

  public static final int me_user_personal_input_count = 2131820801;

  public static final int me_user_personal_input_name = 2131820802;

  public static final int me_user_personal_input_opinion = 2131820803;

  public static final int me_user_personal_input_phone = 2131820804;

  public static final int me_user_personal_name = 2131820805;

  public static final int me_user_personal_opinion = 2131820806;

  public static final int me_user_personal_phone = 2131820807;

  public static final int me_user_personal_upload = 2131820808;

  public static final int me_user_phone = 2131820809;

  public static final int me_user_photo = 2131820810;

  public static final int me_user_sex = 2131820811;

  public static final int me_user_study = 2131820812;

  public static final int me_user_whole = 2131820813;

  public static final int message = 2131820814;

  public static final int mine = 2131820815;

  public static final int mode_selection = 2131820816;

  public static final int my_answer = 2131820853;

  public static final int national = 2131820854;

  public static final int need_pay = 2131820855;

  public static final int next = 2131820856;

  public static final int no_answer = 2131820857;

  public static final int no_buy_course = 2131820858;

  public static final int no_data = 2131820859;

  public static final int no_update = 2131820860;

  public static final int order_sure = 2131820862;

  public static final int pay_detail = 2131820868;

  public static final int pay_success = 2131820869;

  public static final int pay_type = 2131820870;

  public static final int play = 2131820879;

  public static final int play_again = 2131820880;

  public static final int play_end = 2131820881;

  public static final int playing = 2131820882;

  public static final int please_choose = 2131820883;

  public static final int please_input_code = 2131820884;

  public static final int politics_status = 2131820885;

  public static final int post_attribute = 2131820886;

  public static final int post_categories = 2131820887;

  public static final int post_choose = 2131820888;

  public static final int post_code = 2131820889;

  public static final int post_detail = 2131820890;

  public static final int practice_topic = 2131820891;

  public static final int previous = 2131820892;

  public static final int privacy_bar_box = 2131820893;

  public static final int question_detail_title = 2131820894;

  /**
   * The four question_status_* ids are consecutive, 2131820895 to 2131820898, in name order:
   * answer, chase, solve, wait.
   */
  public static final int question_status_answer = 2131820895;

  public static final int question_status_chase = 2131820896;

  public static final int question_status_solve = 2131820897;

  public static final int question_status_wait = 2131820898;

  public static final int remark = 2131820899;

  public static final int reset = 2131820901;

  public static final int result_app_name = 2131820902;

  public static final int result_commit_download = 2131820903;

  public static final int right = 2131820904;

  public static final int save = 2131820905;

  public static final int school_publick_exam = 2131820906;

  public static final int search = 2131820907;

  public static final int send_code = 2131820909;

  public static final int service_commit = 2131820910;

  public static final int service_phone = 2131820911;

  public static final int service_post = 2131820912;

  public static final int serving_grassroots = 2131820913;

  public static final int set = 2131820914;

  public static final int share_content = 2131820915;

  public static final int sheet = 2131820916;

  public static final int show_all_teacher = 2131820917;

  /**
   * Name order puts three before two: sign_up_one 2131820918, sign_up_three 2131820919,
   * sign_up_two 2131820920. The ids do not follow step order.
   */
  public static final int sign_up_one = 2131820918;

  public static final int sign_up_three = 2131820919;

  public static final int sign_up_two = 2131820920;

  /**
   * Same name as R$id.start (2131362435), but an unrelated value.
   */
  public static final int start = 2131820938;

  public static final int start_play = 2131820939;

  public static final int start_pratice = 2131820940;

  public static final int start_time = 2131820941;

  public static final int stop_time = 2131820943;

  public static final int sure_buy = 2131820944;

  public static final int sure_commit = 2131820945;

  public static final int teacher_detail = 2131820946;

  public static final int their_papers = 2131820947;

  public static final int total = 2131820956;

  public static final int total_time = 2131820957;

  public static final int total_topic_num = 2131820958;

  public static final int unanswered = 2131820959;

  public static final int update = 2131820960;

  public static final int user_agreement = 2131820961;

  public static final int view_analysis = 2131820963;

  public static final int work = 2131820964;

  public static final int write_answer = 2131820965;

  public static final int write_topic = 2131820966;

  public static final int wx_pay = 2131820967;

  /**
   * Private constructor: constants only.
   */
  private R$string() {}
}
