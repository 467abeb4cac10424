/*
 * Copies the long intent extra "id" into TheoryCorrectionActivity.correctionId when ARouter
 * injects into that activity, and keeps its current value if the extra is absent. It also fetches
 * a SerializationService from ARouter.
 */
package com.college.examination.phone.student.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TheoryCorrectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TheoryCorrectionActivity substitute = (TheoryCorrectionActivity)target;
    substitute.correctionId = substitute.getIntent().getLongExtra("id", substitute.correctionId);
  }
}
