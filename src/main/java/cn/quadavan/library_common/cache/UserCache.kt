package cn.quadavan.library_common.cache

import cn.quadavan.library_common.bean.UserBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The signed-in user's details (the UserBean of the member info, as JSON) in the default MMKV store. */
object UserCache {
    private const val KEY_USER = "user_bean"

    val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun saveUser(bean: UserBean) {
        mmkv.encode(KEY_USER, Gson().toJson(bean))
    }

    fun getUser(): UserBean? =
        mmkv.decodeString(KEY_USER, null)?.let { Gson().fromJson(it, UserBean::class.java) }
}
