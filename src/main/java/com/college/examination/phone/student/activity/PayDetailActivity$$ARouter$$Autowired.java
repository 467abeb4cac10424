/*
 * Copies the Intent extras that opened PayDetailActivity into its routed fields. Each field keeps
 * its current value when its key is absent.
 */
package com.college.examination.phone.student.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PayDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayDetailActivity substitute = (PayDetailActivity)target;
    // getIntExtra falls back to the field itself. A missing key therefore leaves payType at 0,
    // which matches neither payment label.
    substitute.payType = substitute.getIntent().getIntExtra("payType", substitute.payType);
    substitute.payMoney = substitute.getIntent().getExtras() == null ? substitute.payMoney : substitute.getIntent().getExtras().getString("payMoney", substitute.payMoney);
  }
}
