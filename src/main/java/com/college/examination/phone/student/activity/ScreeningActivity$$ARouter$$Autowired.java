/*
 * Looks up ARouter's SerializationService into a field, then reads the "bundle" Parcelable extra
 * of the ScreeningActivity intent into a local variable; no field of the activity is set.
 */
package com.college.examination.phone.student.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScreeningActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScreeningActivity substitute = (ScreeningActivity)target;
    Bundle bundle = substitute.getIntent().getParcelableExtra("bundle");
  }
}
