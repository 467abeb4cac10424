/*
 * Copies the long intent extra "id" into ScreeningDetailActivity.postId when ARouter injects into
 * that activity, and keeps postId's current value if the extra is absent. It also fetches a
 * SerializationService from ARouter.
 */
package com.college.examination.phone.student.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScreeningDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScreeningDetailActivity substitute = (ScreeningDetailActivity)target;
    substitute.postId = substitute.getIntent().getLongExtra("id", substitute.postId);
  }
}
