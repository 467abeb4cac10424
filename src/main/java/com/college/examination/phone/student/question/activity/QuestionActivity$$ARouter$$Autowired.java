/*
 * Copies launch extras from a QuestionActivity's intent into its fields, each under a key equal to
 * the field's name.
 */
package com.college.examination.phone.student.question.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * Every read passes the field's current value as its default, so a missing extra leaves that
   * field as it was.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a QuestionActivity; any other object throws
    // ClassCastException before any field is set.
    QuestionActivity substitute = (QuestionActivity)target;
    // The typed getters return the default when an extra was stored under another type, so a
    // mismatched extra also keeps the field's prior value.
    substitute.exerciseId = substitute.getIntent().getLongExtra("exerciseId", substitute.exerciseId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.questionCateId = substitute.getIntent().getLongExtra("questionCateId", substitute.questionCateId);
    substitute.mistakesType = substitute.getIntent().getIntExtra("mistakesType", substitute.mistakesType);
    substitute.isError = substitute.getIntent().getBooleanExtra("isError", substitute.isError);
    substitute.isShowErrorParse = substitute.getIntent().getBooleanExtra("isShowErrorParse", substitute.isShowErrorParse);
    substitute.isShowAllParse = substitute.getIntent().getBooleanExtra("isShowAllParse", substitute.isShowAllParse);
    substitute.chapterId = substitute.getIntent().getIntExtra("chapterId", substitute.chapterId);
    substitute.errorType = substitute.getIntent().getIntExtra("errorType", substitute.errorType);
    substitute.questionId = substitute.getIntent().getLongExtra("questionId", substitute.questionId);
    substitute.isRecord = substitute.getIntent().getBooleanExtra("isRecord", substitute.isRecord);
  }
}
