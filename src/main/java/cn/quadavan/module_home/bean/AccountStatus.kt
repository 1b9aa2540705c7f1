package cn.quadavan.module_home.bean

import java.io.Serializable

/**
 * @Description: 账户状态类
 */
class AccountStatus(val applyCloseAccountId: String = "",
                    val applyAccountCompleteTime: String = "",
                    val applyAccountTime: String = ""): Serializable
