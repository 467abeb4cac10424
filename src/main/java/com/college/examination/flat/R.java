package com.college.examination.flat;

/**
 * The app's resource ids, as aapt gave them; each nested class is one resource type.
 */
public final class R {
    private R() {}

    /**
     * Animation ids; dialog_out_anim is dialog_in_anim plus one (2130771997).
     */
    public static final class anim {
      public static final int dialog_in_anim = 2130771996;

      public static final int dialog_out_anim = 2130771997;

      private anim() {}
    }

    /**
     * Custom attribute ids that the R$styleable arrays repeat by value, so a value changed here must
     * change there too. For example, count 2130968876 is StepView[0].
     */
    public static final class attr {
      public static final int count = 2130968876;

      public static final int dividerColor = 2130968911;

      public static final int dividerHeight = 2130968912;

      public static final int dividerWidth = 2130968919;

      public static final int drawableBottomHeight = 2130968925;

      public static final int drawableBottomWidth = 2130968926;

      public static final int drawableLeftHeight = 2130968929;

      public static final int drawableLeftWidth = 2130968930;

      public static final int drawableRightHeight = 2130968932;

      public static final int drawableRightWidth = 2130968933;

      public static final int drawableTopHeight = 2130968939;

      public static final int drawableTopWidth = 2130968940;

      /**
       * Spelled as R$styleable spells it: TextViewDrawable_isAliganCenter pairs with this id,
       * 2130969093.
       */
      public static final int isAliganCenter = 2130969093;

      public static final int isLoop = 2130969095;

      public static final int is_view_clickable = 2130969098;

      public static final int itemHeight = 2130969102;

      public static final int itemVisibleNum = 2130969129;

      public static final int lineColor = 2130969210;

      public static final int lineSpaceingDimens = 2130969212;

      public static final int line_length = 2130969214;

      public static final int line_stroke_width = 2130969215;

      public static final int line_to_top_margin = 2130969216;

      public static final int margin = 2130969235;

      public static final int max_dot_count = 2130969283;

      public static final int normal_line_color = 2130969336;

      public static final int passed_line_color = 2130969359;

      public static final int progressColor = 2130969391;

      public static final int selectTextColor = 2130969425;

      public static final int selectTextSize = 2130969426;

      public static final int solidColor = 2130969465;

      public static final int step = 2130969547;

      public static final int textColorCenter = 2130969641;

      public static final int textColorOuter = 2130969642;

      public static final int textSizeCenter = 2130969654;

      public static final int textSizeOuter = 2130969655;

      public static final int text_color = 2130969657;

      public static final int text_location = 2130969658;

      public static final int text_size = 2130969659;

      public static final int text_to_bottom_margin = 2130969660;

      public static final int text_to_line_margin = 2130969661;

      public static final int unselectTextColor = 2130969766;

      public static final int unselectTextSize = 2130969767;

      public static final int wheelGravity = 2130969784;

      public static final int wheelOffset = 2130969785;

      /**
       * Private constructor: the class only holds constants.
       */
      private attr() {}
    }

    /**
     * Color resource ids, looked up by value at runtime, so each must match the packaged resource
     * table. Fields are static final ints, so Java inlines them into callers at compile time. A value
     * changed here reaches a caller only after that caller is recompiled.
     */
    public static final class color {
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
      private color() {}
    }

    /**
     * Drawable ids. They rise with the byte order of the names but skip values, so treat each as an
     * opaque key rather than an offset from another.
     */
    public static final class drawable {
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
      private drawable() {}
    }

    /**
     * View ids. findViewById with an id that no view in the searched hierarchy declares returns null,
     * so each constant is useful only while a layout still uses the same name. Values are compile-time
     * constants inlined into callers, so callers must be recompiled to see a change.
     */
    public static final class id {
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
      private id() {}
    }

    /**
     * Layout ids for setContentView and LayoutInflater.inflate. A constant from another R class
     * compiles here, since all are ints, and fails only when resolved at runtime.
     */
    public static final class layout {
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

      public static final int screen_dialog_item_layout = 2131558671;

      public static final int screen_dialog_item_two = 2131558672;

      public static final int screen_dialog_one = 2131558673;

      public static final int screen_dialog_two = 2131558674;

      public static final int service_currency_dialog = 2131558678;

      /**
       * Private constructor: constants only.
       */
      private layout() {}
    }

    /**
     * Mipmap ids. Same-named entries in other classes are different resources: answer_error here is
     * 2131689474, while R$string.answer_error is 2131820584.
     */
    public static final class mipmap {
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
      private mipmap() {}
    }

    /**
     * String ids for getString and setText. An id of another resource type has the same int type, so
     * it compiles and fails only when resolved. Values are inlined into callers at compile time.
     */
    public static final class string {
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
      private string() {}
    }

    /**
     * Three style ids; the private constructor keeps the class constants-only.
     */
    public static final class style {
      public static final int ActionSheetDialogAnimation = 2131886080;

      public static final int DialogTheme = 2131886358;

      public static final int Theme_Study = 2131886695;

      private style() {}
    }

    /**
     * Each int[] lists attribute ids in ascending order, as obtainStyledAttributes expects, and each
     * Name_attr constant is an index into that array. Reordering an array without renumbering its
     * indices makes TypedArray reads return the wrong attribute.
     */
    public static final class styleable {
      /**
       * The three android_ attributes have the smallest ids, so they lead.
       * RadiusProgressView_progressColor = 3 selects 2130969391, the value of R$attr.progressColor.
       */
      public static final int[] RadiusProgressView = { 16843062, 16843063, 16843176, 2130969391,
          2130969465 };

      public static final int RadiusProgressView_android_max = 0;

      public static final int RadiusProgressView_android_progress = 1;

      public static final int RadiusProgressView_android_radius = 2;

      public static final int RadiusProgressView_progressColor = 3;

      public static final int RadiusProgressView_solidColor = 4;

      /**
       * StepView[0] = 2130968876 is R$attr.count, matching StepView_count = 0. The last slot, 14, is
       * 2130969661, R$attr.text_to_line_margin.
       */
      public static final int[] StepView = { 2130968876, 2130969098, 2130969214, 2130969215,
          2130969216, 2130969235, 2130969283, 2130969336, 2130969359, 2130969547, 2130969657, 2130969658,
          2130969659, 2130969660, 2130969661 };

      public static final int StepView_count = 0;

      public static final int StepView_is_view_clickable = 1;

      public static final int StepView_line_length = 2;

      public static final int StepView_line_stroke_width = 3;

      public static final int StepView_line_to_top_margin = 4;

      public static final int StepView_margin = 5;

      public static final int StepView_max_dot_count = 6;

      public static final int StepView_normal_line_color = 7;

      public static final int StepView_passed_line_color = 8;

      public static final int StepView_step = 9;

      public static final int StepView_text_color = 10;

      public static final int StepView_text_location = 11;

      public static final int StepView_text_size = 12;

      public static final int StepView_text_to_bottom_margin = 13;

      public static final int StepView_text_to_line_margin = 14;

      public static final int[] TextViewDrawable = { 2130968925, 2130968926, 2130968929, 2130968930,
          2130968932, 2130968933, 2130968939, 2130968940, 2130969093 };

      public static final int TextViewDrawable_drawableBottomHeight = 0;

      public static final int TextViewDrawable_drawableBottomWidth = 1;

      public static final int TextViewDrawable_drawableLeftHeight = 2;

      public static final int TextViewDrawable_drawableLeftWidth = 3;

      public static final int TextViewDrawable_drawableRightHeight = 4;

      public static final int TextViewDrawable_drawableRightWidth = 5;

      public static final int TextViewDrawable_drawableTopHeight = 6;

      public static final int TextViewDrawable_drawableTopWidth = 7;

      public static final int TextViewDrawable_isAliganCenter = 8;

      public static final int[] WheelRecyclerView = { 2130968911, 2130968912, 2130968919, 2130969102,
          2130969425, 2130969426, 2130969766, 2130969767, 2130969785 };

      public static final int WheelRecyclerView_dividerColor = 0;

      public static final int WheelRecyclerView_dividerHeight = 1;

      public static final int WheelRecyclerView_dividerWidth = 2;

      public static final int WheelRecyclerView_itemHeight = 3;

      public static final int WheelRecyclerView_selectTextColor = 4;

      public static final int WheelRecyclerView_selectTextSize = 5;

      public static final int WheelRecyclerView_unselectTextColor = 6;

      public static final int WheelRecyclerView_unselectTextSize = 7;

      public static final int WheelRecyclerView_wheelOffset = 8;

      /**
       * WheelView_wheelGravity = 8 picks 2130969784 (R$attr.wheelGravity). That is one below
       * WheelRecyclerView's wheelOffset, 2130969785, which sits at its own index 8.
       */
      public static final int[] WheelView = { 2130969095, 2130969129, 2130969210, 2130969212,
          2130969641, 2130969642, 2130969654, 2130969655, 2130969784 };

      public static final int WheelView_isLoop = 0;

      public static final int WheelView_itemVisibleNum = 1;

      public static final int WheelView_lineColor = 2;

      public static final int WheelView_lineSpaceingDimens = 3;

      public static final int WheelView_textColorCenter = 4;

      public static final int WheelView_textColorOuter = 5;

      public static final int WheelView_textSizeCenter = 6;

      public static final int WheelView_textSizeOuter = 7;

      public static final int WheelView_wheelGravity = 8;

      private styleable() {}
    }

    /**
     * One xml resource id; the private constructor keeps the class constants-only.
     */
    public static final class xml {
      public static final int network_security_config = 2132017153;

      private xml() {}
    }
}
