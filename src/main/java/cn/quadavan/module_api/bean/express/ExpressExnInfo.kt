/*
 * Extra order options: pet box specs, the accompanying person count (zero by default) and goods
 * subtypes, plus cash-on-delivery and corporate discount values that stay null when unset.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressExnInfo (
    //宠物箱尺寸
    val packageInfos: MutableList<OrderPetBoxSpec>,
    //达宠师跟车
    val accompanyingPersons: Int = 0,
    val goodsSubTypes: MutableList<String>,
    val isCod: Boolean? = null,
    val codAmount: Double? = null,
    val corporateDiscountAmount: Double? = null,
    val departmentId: String? = null,
    val corporateDiscount: Double? = null,
    val corporateId: String? = null
):Serializable
