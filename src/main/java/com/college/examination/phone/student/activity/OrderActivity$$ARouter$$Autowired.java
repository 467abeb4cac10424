/*
 * Copies the extras of the Intent that opened OrderActivity into its routed fields: the course
 * name, price and exam type strings and the long course id. Each field keeps its current value
 * when its key is absent.
 */
package com.college.examination.phone.student.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderActivity substitute = (OrderActivity)target;
    // Strings are read through getExtras() behind a null check, because an Intent with no extras
    // has no Bundle. The long uses getLongExtra, which already falls back to the field's value.
    substitute.courseName = substitute.getIntent().getExtras() == null ? substitute.courseName : substitute.getIntent().getExtras().getString("courseName", substitute.courseName);
    substitute.coursePrice = substitute.getIntent().getExtras() == null ? substitute.coursePrice : substitute.getIntent().getExtras().getString("coursePrice", substitute.coursePrice);
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    substitute.examType = substitute.getIntent().getExtras() == null ? substitute.examType : substitute.getIntent().getExtras().getString("examType", substitute.examType);
  }
}
