/*
 * Pairs the modifyStatus flag with its msgTips text in one serializable object.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class OrderModifyBean(val modifyStatus: Boolean,
                      val msgTips: String
): Serializable
