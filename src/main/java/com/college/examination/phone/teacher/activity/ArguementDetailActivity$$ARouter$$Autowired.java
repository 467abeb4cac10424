/*
 * Copies the long Intent extra "id" into ArguementDetailActivity.arguementId when inject is called
 * with that activity.
 */
package com.college.examination.phone.teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ArguementDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is any other type.
    ArguementDetailActivity substitute = (ArguementDetailActivity)target;
    // The field's current value is the default, so it stays unchanged when the extra is missing.
    substitute.arguementId = substitute.getIntent().getLongExtra("id", substitute.arguementId);
  }
}
