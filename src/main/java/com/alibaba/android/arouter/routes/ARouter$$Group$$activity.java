/*
 * Registers the routes of the "activity" group with the router by filling a caller-supplied map,
 * keyed by path, with one RouteMeta per screen. Each RouteMeta names the Activity class to start,
 * its group, the typed extras it declares, a priority and an extra value. Lookups go by key, so
 * each key must equal the path string passed to RouteMeta.build. The class keeps no state;
 * everything lives in the map the caller owns.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.college.examination.phone.login.LoginActivity;
import com.college.examination.phone.student.activity.CancellationActivity;
import com.college.examination.phone.student.activity.CourseDetailActivity;
import com.college.examination.phone.student.activity.FeedBackActivity;
import com.college.examination.phone.student.activity.MineCourseActivity;
import com.college.examination.phone.student.activity.NoticeActivity;
import com.college.examination.phone.student.activity.OrderActivity;
import com.college.examination.phone.student.activity.PayDetailActivity;
import com.college.examination.phone.student.activity.PersonInfoActivity;
import com.college.examination.phone.student.activity.PersonalInfoActivity;
import com.college.examination.phone.student.activity.ResultActivity;
import com.college.examination.phone.student.activity.ScreeningActivity;
import com.college.examination.phone.student.activity.ScreeningDetailActivity;
import com.college.examination.phone.student.activity.SettingActivity;
import com.college.examination.phone.student.activity.StudentMainActivity;
import com.college.examination.phone.student.activity.TheoryCorrectionActivity;
import com.college.examination.phone.student.activity.UpdateNickNameActivity;
import com.college.examination.phone.student.activity.UpdatePhoneActivity;
import com.college.examination.phone.student.activity.WebActivity;
import com.college.examination.phone.student.question.activity.QuestionActivity;
import com.college.examination.phone.student.question.activity.SheetActivity;
import com.college.examination.phone.teacher.activity.ArguementDetailActivity;
import com.college.examination.phone.teacher.activity.MessageCenterActivity;
import com.college.examination.phone.teacher.activity.MessageDetailActivity;
import com.college.examination.phone.teacher.activity.QuestionDetailActivity;
import com.college.examination.phone.teacher.activity.TeacherMainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, so the router can fill its table for this group through loadInto without
 * referring to the Activity classes itself.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * Puts 26 entries into atlas and returns nothing. It never clears the map, so entries under
   * other keys stay, and a repeated path key would replace the earlier value. Every path here
   * starts with "/activity/", matching the group argument "activity".
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map uses double-brace initialization, an anonymous HashMap subclass whose
    // instance initializer calls put, so each such map adds one anonymous class. Each key names an
    // extra, and its Integer is the library's type code for it. The trailing -1 is the priority
    // and -2147483648 (Integer.MIN_VALUE) the extra value, the same pair on every route here.
    atlas.put("/activity/arguement_detail", RouteMeta.build(RouteType.ACTIVITY, ArguementDetailActivity.class, "/activity/arguement_detail", "activity", new java.util.HashMap<String, Integer>(){{put("id", 4); }}, -1, -2147483648));
    // A null parameter map means this route declares no extras.
    atlas.put("/activity/cancellation", RouteMeta.build(RouteType.ACTIVITY, CancellationActivity.class, "/activity/cancellation", "activity", null, -1, -2147483648));
    atlas.put("/activity/detail", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/activity/detail", "activity", new java.util.HashMap<String, Integer>(){{put("courseId", 4); }}, -1, -2147483648));
    // "path" here is the name of an extra, unrelated to the route path in the first argument.
    atlas.put("/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/login", "activity", new java.util.HashMap<String, Integer>(){{put("path", 8); }}, -1, -2147483648));
    atlas.put("/activity/message_center", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/activity/message_center", "activity", null, -1, -2147483648));
    atlas.put("/activity/message_detail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/activity/message_detail", "activity", null, -1, -2147483648));
    atlas.put("/activity/mine_course", RouteMeta.build(RouteType.ACTIVITY, MineCourseActivity.class, "/activity/mine_course", "activity", null, -1, -2147483648));
    atlas.put("/activity/mine_feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/activity/mine_feedback", "activity", null, -1, -2147483648));
    atlas.put("/activity/mine_personal", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/activity/mine_personal", "activity", null, -1, -2147483648));
    atlas.put("/activity/mine_setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/activity/mine_setting", "activity", null, -1, -2147483648));
    // Within one map the keys are distinct names. Here three share code 8 while courseId has 4, so
    // courseId is declared with a different type from the other three.
    atlas.put("/activity/order", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/activity/order", "activity", new java.util.HashMap<String, Integer>(){{put("courseName", 8); put("coursePrice", 8); put("examType", 8); put("courseId", 4); }}, -1, -2147483648));
    atlas.put("/activity/pay_detail", RouteMeta.build(RouteType.ACTIVITY, PayDetailActivity.class, "/activity/pay_detail", "activity", new java.util.HashMap<String, Integer>(){{put("payType", 3); put("payMoney", 8); }}, -1, -2147483648));
    atlas.put("/activity/person_info", RouteMeta.build(RouteType.ACTIVITY, PersonInfoActivity.class, "/activity/person_info", "activity", null, -1, -2147483648));
    // The path name and the target class name differ, so callers must use the path string
    // "/activity/post_detail" to reach this screen.
    atlas.put("/activity/post_detail", RouteMeta.build(RouteType.ACTIVITY, ScreeningDetailActivity.class, "/activity/post_detail", "activity", new java.util.HashMap<String, Integer>(){{put("id", 4); }}, -1, -2147483648));
    // This is the largest parameter set: eleven extras spread over codes 0, 3 and 4. A key left
    // out here is not among this route's declared parameters.
    atlas.put("/activity/question", RouteMeta.build(RouteType.ACTIVITY, QuestionActivity.class, "/activity/question", "activity", new java.util.HashMap<String, Integer>(){{put("isError", 0); put("isShowAllParse", 0); put("questionId", 4); put("exerciseId", 4); put("questionCateId", 4); put("chapterId", 3); put("errorType", 3); put("isRecord", 0); put("isShowErrorParse", 0); put("type", 3); put("mistakesType", 3); }}, -1, -2147483648));
    atlas.put("/activity/question_detail", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/activity/question_detail", "activity", new java.util.HashMap<String, Integer>(){{put("fromMessageCenter", 0); put("id", 4); }}, -1, -2147483648));
    atlas.put("/activity/result", RouteMeta.build(RouteType.ACTIVITY, ResultActivity.class, "/activity/result", "activity", new java.util.HashMap<String, Integer>(){{put("exerciseId", 4); }}, -1, -2147483648));
    atlas.put("/activity/service_notice", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/activity/service_notice", "activity", new java.util.HashMap<String, Integer>(){{put("id", 4); }}, -1, -2147483648));
    // The single extra "bundle" uses code 10, which no other key in this group uses.
    atlas.put("/activity/service_screening", RouteMeta.build(RouteType.ACTIVITY, ScreeningActivity.class, "/activity/service_screening", "activity", new java.util.HashMap<String, Integer>(){{put("bundle", 10); }}, -1, -2147483648));
    atlas.put("/activity/service_theory", RouteMeta.build(RouteType.ACTIVITY, TheoryCorrectionActivity.class, "/activity/service_theory", "activity", new java.util.HashMap<String, Integer>(){{put("id", 4); }}, -1, -2147483648));
    // The two list extras share code 9, while is_show_submit shares code 0 with the flag-style
    // keys of the question route.
    atlas.put("/activity/sheet", RouteMeta.build(RouteType.ACTIVITY, SheetActivity.class, "/activity/sheet", "activity", new java.util.HashMap<String, Integer>(){{put("is_show_submit", 0); put("answer_list", 9); put("quest_list", 9); }}, -1, -2147483648));
    atlas.put("/activity/student_main", RouteMeta.build(RouteType.ACTIVITY, StudentMainActivity.class, "/activity/student_main", "activity", null, -1, -2147483648));
    atlas.put("/activity/teacher_main", RouteMeta.build(RouteType.ACTIVITY, TeacherMainActivity.class, "/activity/teacher_main", "activity", null, -1, -2147483648));
    atlas.put("/activity/update_nickname", RouteMeta.build(RouteType.ACTIVITY, UpdateNickNameActivity.class, "/activity/update_nickname", "activity", null, -1, -2147483648));
    atlas.put("/activity/update_phone", RouteMeta.build(RouteType.ACTIVITY, UpdatePhoneActivity.class, "/activity/update_phone", "activity", null, -1, -2147483648));
    // "type" has code 3 here, as in the question route, and "id" has 4 in every route that
    // declares it. Keeping one code per extra name keeps routes that pass the same extra
    // consistent.
    atlas.put("/activity/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/activity/web", "activity", new java.util.HashMap<String, Integer>(){{put("type", 3); put("title", 8); }}, -1, -2147483648));
  }
}
