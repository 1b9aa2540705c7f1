/*
 * Copies the route's extras into a GoodsInfoActivity: orderNo from the extras bundle and goodsInfo
 * as a serializable extra. Each is assigned only when present, so an absent value leaves its
 * lateinit field unset.
 */
package cn.quadavan.module_express.ui.activity.express

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_express.bean.GoodsInfoBean

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `GoodsInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {

        serializationService = ServiceLocator.get(SerializationService::class.java)

        // The cast throws for any target that is not a GoodsInfoActivity.
        val t = target as GoodsInfoActivity

        val arguments : Bundle? = t.intent.extras

        // a missing extra keeps the current value
        if (arguments != null) {
            arguments.getString("orderNo")?.let { t.orderNo = it }
        }

        (t.intent.getSerializableExtra("goodsInfo") as GoodsInfoBean?)?.let { t.goodsInfo = it }
    }
}
