/*
 * Serializable holder of one required integer, promotedSuccess, with no default.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class PopularizeSuccessBean(
    val promotedSuccess: Int
): Serializable
