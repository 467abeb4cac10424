/*
 * Copies the launch intent's extras into the autowired fields of QuestionDetailActivity: the long
 * "id" goes into questionId and the boolean "fromMessageCenter" into fromMessageCenter. Each field
 * keeps its current value when its extra is absent.
 */
package com.college.examination.phone.teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionDetailActivity substitute = (QuestionDetailActivity)target;
    substitute.questionId = substitute.getIntent().getLongExtra("id", substitute.questionId);
    substitute.fromMessageCenter = substitute.getIntent().getBooleanExtra("fromMessageCenter", substitute.fromMessageCenter);
  }
}
