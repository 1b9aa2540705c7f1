package cn.quadavan.library_common.cache

import cn.quadavan.library_common.bean.LoginBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * The signed-in user's tokens (the LoginBean a login returns, as JSON) and the login flags, in the
 * app's default MMKV store.
 */
object LoginCache {
    private const val KEY_LOGIN = "login_bean"

    val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun saveLogin(bean: LoginBean) {
        mmkv.encode(KEY_LOGIN, Gson().toJson(bean))
    }

    fun saveLoginBean(bean: LoginBean) = saveLogin(bean)

    fun getLogin(): LoginBean? =
        mmkv.decodeString(KEY_LOGIN, null)?.let { Gson().fromJson(it, LoginBean::class.java) }

    fun clear() {
        mmkv.removeValueForKey(KEY_LOGIN)
    }
}
