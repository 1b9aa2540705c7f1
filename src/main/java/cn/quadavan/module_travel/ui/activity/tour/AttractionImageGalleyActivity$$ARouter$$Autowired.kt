/*
 * Copies the serializable "imageList" extra of the launching intent into
 * AttractionImageGalleyActivity.imageList, and leaves that lateinit field unset when the extra is
 * absent. inject must therefore run, with a value supplied, before the activity's initView reads
 * the list.
 */
package cn.quadavan.module_travel.ui.activity.tour

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `AttractionImageGalleyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as AttractionImageGalleyActivity
        (substitute.intent.getSerializableExtra("imageList") as ArrayList<String>?)?.let { substitute.imageList = it }
    }
}
