/*
 * Fills a SheetActivity's fields from the extras of the Intent that started it, reading each one
 * under the name given in that activity's @Autowired annotations.
 */
package com.college.examination.phone.student.question.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class SheetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SheetActivity substitute = (SheetActivity)target;
    // The field's current value is the default, so a missing is_show_submit extra leaves
    // showSubmit as it was; the two lists become null when their extras are absent.
    substitute.showSubmit = substitute.getIntent().getBooleanExtra("is_show_submit", substitute.showSubmit);
    substitute.answerList = (ArrayList) substitute.getIntent().getSerializableExtra("answer_list");
    substitute.questList = (ArrayList) substitute.getIntent().getSerializableExtra("quest_list");
  }
}
