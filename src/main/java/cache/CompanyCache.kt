package cache

import cn.quadavan.library_common.bean.CompanyVo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/** The store of the companies the signed-in user belongs to ("company_list", JSON). */
object CompanyCache {
    val mmkv: MMKV by lazy { MMKV.mmkvWithID("company_cache") }

    fun getCompanyList(): List<CompanyVo> {
        val json = mmkv.decodeString("company_list", null) ?: return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<CompanyVo>>() {}.type)
    }

    fun saveCompanies(companies: List<CompanyVo>) {
        mmkv.encode("company_list", Gson().toJson(companies))
    }
}
