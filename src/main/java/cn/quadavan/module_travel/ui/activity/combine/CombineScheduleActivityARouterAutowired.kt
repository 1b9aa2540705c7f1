/*
 * Copies the lineIds, startArea and endArea extras from the activity's intent into its fields,
 * reading each as a Serializable and assigning it only when present.
 */
package cn.quadavan.module_travel.ui.activity.combine

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.module_api.bean.travel.AreaBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 从Intent中注入路由参数
 */
class `CombineScheduleActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null


    /**
     * Casting target to CombineScheduleActivity throws ClassCastException for any other object;
     * the suppression covers the unchecked ArrayList<String> cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as CombineScheduleActivity

        //参数缺失时保持未初始化
        val lineIds = substitute.intent.getSerializableExtra("lineIds") as ArrayList<String>?
        if (lineIds != null) substitute.lineIds = lineIds

        val startArea = substitute.intent.getSerializableExtra("startArea") as AreaBean?
        if (startArea != null) substitute.startArea = startArea

        val endArea = substitute.intent.getSerializableExtra("endArea") as AreaBean?
        if (endArea != null) substitute.endArea = endArea
    }
}
