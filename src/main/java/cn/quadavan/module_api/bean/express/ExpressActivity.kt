/*
 * A Serializable discount activity, with its code, its title and the amount it deducts.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressActivity (
    val activityCode: String,  //优惠类型代码
    val activityTitle: String, //活动标题
    val activityAmount: Double  //减免费用
): Serializable
