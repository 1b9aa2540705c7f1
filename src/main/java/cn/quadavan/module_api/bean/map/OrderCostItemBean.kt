/*
 * One billing line of an order, with an optional ItemOtherInfo that is serialized along with it.
 */
package cn.quadavan.module_api.bean.map

import java.io.Serializable

/**
 * Only itemTitle is var, so it is the one field that can change after construction.
 */
class OrderCostItemBean(
    //计费单元
    val itemGroup: String,
    //计费类型
    val itemType: String,
    val itemTypeTxt: String,
    var itemTitle: String,
    val itemAmount: String,
    val amountCalculateBizNo: String,
    val amountCalculateDesc: String,
    val itemOtherInfo: ItemOtherInfo?,
    val arrangeSectionNo: String,
    val arrangeNo: String,


    //计费 描述
    val customCostItemDesc: String
): Serializable {




}
