/*
 * Fills NoticeActivity's noticeId from the launching intent's "id" long extra when ARouter injects
 * the target; if the extra is absent, the field keeps its current value.
 */
package com.college.examination.phone.student.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeActivity substitute = (NoticeActivity)target;
    substitute.noticeId = substitute.getIntent().getLongExtra("id", substitute.noticeId);
  }
}
