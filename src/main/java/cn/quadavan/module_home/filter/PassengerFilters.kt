package cn.quadavan.module_home.filter

import cn.quadavan.module_api.bean.home.PassengerBean

/**
 * The passengers a tab of the passenger screen shows: tab 0 all, 1 adults (userType 1), 2 children;
 * when a contact is picked (form types 2, 4, 6) only adults, since a child can't be the contact.
 */
fun List<PassengerBean>.filterType(tabPosition: Int, formType: Int, arrangeType: Int): MutableList<PassengerBean> =
    filter { passenger ->
        val tab = when (tabPosition) {
            1 -> passenger.userType == 1
            2 -> passenger.userType != 1
            else -> true
        }
        tab && (formType !in listOf(2, 4, 6) || passenger.userType == 1)
    }.toMutableList()
