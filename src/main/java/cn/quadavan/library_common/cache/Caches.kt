package cn.quadavan.library_common.cache

import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.bean.LoginBean
import cn.quadavan.library_common.bean.UserBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/*
 * The app's stored state, all in MMKV's default store (set up by the common module's init): the
 * signed-in user and their tokens, the user's companies, the chosen city, order tab, section areas,
 * the last offered update and which features the server offers.
 */

private val gson = Gson()

private fun store(): MMKV = MMKV.defaultMMKV()

object UserCache {
    val mmkv: MMKV get() = store()

    fun saveUser(user: UserBean?) {
        mmkv.encode("user_data", if (user == null) "" else gson.toJson(user))
    }

    fun save(user: UserBean?) = saveUser(user)

    fun getUser(): UserBean? {
        val json = mmkv.decodeString("user_data", "")
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, UserBean::class.java)
    }

    fun getUserInfo(): UserBean? = getUser()

    fun getLoginInfo(): UserBean? = getUser()

    fun getUserType(): Int = getUser()?.userType ?: 0

    /** The user's points (credit1); 0 when nobody is signed in. */
    fun getIntegral(): Int = getUser()?.credit1 ?: 0

    fun getUserIntegral(): Int = getIntegral()

    fun integral(): Int = getIntegral()

    fun totalIntegral(): Int = getIntegral()

    /** How the platform offers of a schedule are weighed for the user: 0 (the default) cash offers only, else points offers too. */
    fun getActivityMode(): Int = store().decodeInt("activity_mode", 0)
}

object LoginCache {
    val mmkv: MMKV get() = store()

    fun saveLogin(login: LoginBean) {
        mmkv.encode("login_data", gson.toJson(login))
    }

    fun saveLoginBean(login: LoginBean) = saveLogin(login)

    fun getLogin(): LoginBean? {
        val json = mmkv.decodeString("login_data", "")
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, LoginBean::class.java)
    }

    fun clear() {
        mmkv.removeValueForKey("login_data")
    }
}

object CompanyCache {
    val mmkv: MMKV get() = store()

    /** The companies (departments) the user pays through, as the company info lists them. */
    fun saveDepartments(companies: List<CompanyVo>?) {
        mmkv.encode("company_list", gson.toJson(companies ?: emptyList<CompanyVo>()))
    }

    fun saveCompanies(companies: List<CompanyVo>?) = saveDepartments(companies)

    fun getCompanyList(): List<CompanyVo> {
        val json = mmkv.decodeString("company_list", "")
        if (json.isNullOrEmpty()) return emptyList()
        return gson.fromJson(json, object : TypeToken<List<CompanyVo>>() {}.type)
    }

    fun getCompanies(): List<CompanyVo> = getCompanyList()

    fun getAll(): List<CompanyVo> = getCompanyList()

    fun get(): List<CompanyVo> = getCompanyList()

    val all: List<CompanyVo>
        @JvmName("allCompanies") get() = getCompanyList()

    val companyList: List<CompanyVo>
        @JvmName("companies") get() = getCompanyList()
}

object SectionAreaCache {
    val mmkv: MMKV get() = store()

    fun save(json: String) {
        mmkv.encode("section_area", json)
    }

    fun saveSectionArea(json: String) = save(json)

    fun getSectionAreaJson(): String = mmkv.decodeString("section_area", "").orEmpty()

    fun cachedJson(): String = getSectionAreaJson()
}

object OrderTypeCache {
    val mmkv: MMKV get() = store()
}

object CityCache {
    val mmkv: MMKV get() = store()
}

object VersionCache {
    val mmkv: MMKV get() = store()
}

object FeatureCache {
    val mmkv: MMKV get() = store()
}
