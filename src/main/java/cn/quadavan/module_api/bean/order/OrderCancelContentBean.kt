/*
 * Groups cancel-reason configs under a label and sort value; isOpen is mutable and starts false.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class OrderCancelContentBean(

        val cancelLabel: String,
        val sort: Int,
        val configs: MutableList<CancelReasonConfig>,
        var isOpen: Boolean = false
) : Serializable {
}
