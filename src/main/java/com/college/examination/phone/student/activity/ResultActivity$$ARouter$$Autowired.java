/*
 * Copies the "exerciseId" long extra from the launching intent into ResultActivity.exerciseId,
 * keeping the field's current value when the extra is absent, after looking up ARouter's
 * SerializationService and storing it in a field.
 */
package com.college.examination.phone.student.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResultActivity substitute = (ResultActivity)target;
    substitute.exerciseId = substitute.getIntent().getLongExtra("exerciseId", substitute.exerciseId);
  }
}
