/*
 * Copies routing extras from the launching Intent into an OrderComplainActivity's fields when
 * inject is given that activity. The int extra uses getIntExtra with the field's current value as
 * its default. Each string extra is read only when the extras Bundle exists; otherwise the field
 * keeps its current value.
 */
package cn.quadavan.module_travel.ui.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import cn.quadavan.library_common.service.ServiceLocator;

public class OrderComplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getService(SerializationService.class);
    cn.quadavan.module_travel.ui.activity.order.OrderComplainActivity substitute = (cn.quadavan.module_travel.ui.activity.order.OrderComplainActivity)target;
    // getIntExtra falls back to the default by itself when no extras exist, so this line needs no
    // Bundle null check.
    substitute.formType = substitute.getIntent().getIntExtra("formType", substitute.formType);
    substitute.orderNo = substitute.getIntent().getExtras() == null ? substitute.orderNo : substitute.getIntent().getExtras().getString("orderNo", substitute.orderNo);
    substitute.orderBusinessType = substitute.getIntent().getExtras() == null ? substitute.orderBusinessType : substitute.getIntent().getExtras().getString("orderBusinessType", substitute.orderBusinessType);
    substitute.orderTime = substitute.getIntent().getExtras() == null ? substitute.orderTime : substitute.getIntent().getExtras().getString("orderTime", substitute.orderTime);
    substitute.orderTitle = substitute.getIntent().getExtras() == null ? substitute.orderTitle : substitute.getIntent().getExtras().getString("orderTitle", substitute.orderTitle);
  }
}
