/*
 * Fills CourseDetailActivity's routed fields from the Intent that launched it, when ARouter
 * injection is run on that activity.
 */
package com.college.examination.phone.student.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter injector. It copies the "courseId" extra into CourseDetailActivity.courseId and keeps
 * the current value when there is no such extra.
 */
public class CourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseDetailActivity substitute = (CourseDetailActivity)target;
    // The field's current value is passed as the default, so without the extra courseId stays 0.
    // Injection has to run before initData, which sends courseId to loadCourse.
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
  }
}
