package cn.quadavan.module_api.bean.home

import cn.quadavan.library_common.bean.LoginBean
import java.io.Serializable

/**
 * description：apple 登录后，如果没有绑定手机号后，根据code获取 手机号的bean
 */
class BindMobileBean(
    val tokenData: LoginBean? = null
) : Serializable
