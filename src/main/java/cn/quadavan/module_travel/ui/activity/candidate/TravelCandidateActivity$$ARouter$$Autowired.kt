/*
 * Copies the launching intent's extras onto TravelCandidateActivity's fields. The serializable and
 * string extras are assigned only when present, so a missing one keeps the field's current value.
 * The two Int extras use the field's current value as their default, with the same effect.
 * candidateParks is cast without a type check to an ArrayList of CandidateParkInfo.
 */
package cn.quadavan.module_travel.ui.activity.candidate

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_travel.bean.CandidateParkInfo
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `TravelCandidateActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    @Suppress("UNCHECKED_CAST")
    public override fun inject(target: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val substitute = target as TravelCandidateActivity
        (substitute.intent.getSerializableExtra("startArea") as AreaBean?)?.let { substitute.startArea = it }
        (substitute.intent.getSerializableExtra("endArea") as AreaBean?)?.let { substitute.endArea = it }
        // A null extras bundle or a missing "dayDate" key leaves dayDate unchanged.
        substitute.intent.extras?.getString("dayDate")?.let { substitute.dayDate = it }
        // If "runTime" is absent and runTime already holds 3, the default passed is 3, so the
        // field stays 3.
        substitute.runTime = substitute.intent.getIntExtra("runTime", substitute.runTime)
        substitute.alternateType = substitute.intent.getIntExtra("alternateType", substitute.alternateType)
        (substitute.intent.getSerializableExtra("candidateParks") as java.util.ArrayList<CandidateParkInfo>?)?.let { substitute.candidateParks = it }

    }
}
