package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 *
 * 旅行计划
 */
class OrderTripPlanBean(val date: String, val time: String, val title: String, val description: String) : Serializable
