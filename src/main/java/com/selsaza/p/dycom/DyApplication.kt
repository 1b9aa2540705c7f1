/*
 * Application base that keeps app-wide state in the sysConf preferences: the policy-agreement
 * flag, a cached server config and a stored token. On create it starts SDKs only once that flag is
 * set, installs a remote log hook, and restores or fetches the config. getReqParams feeds
 * getTransParams, which builds the JSON body that DyHpTask sends for both log records and the
 * config request.
 */
package com.selsaza.p.dycom

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import com.selsaza.p.core.Constants
import com.selsaza.p.core.CoreApplication
import com.selsaza.p.core.http.HpTask
import com.selsaza.p.core.log.RLogger
import com.selsaza.p.core.util.GsonHelper
import cn.quadavan.customer.common.SystemHelper
import com.selsaza.p.dycom.http.DyHpTask
import com.selsaza.p.dycom.http.PARAM_DO
import com.selsaza.p.dycom.http.PARAM_OP
import com.selsaza.p.dycom.http.TRANS_PARAM_IS_DEBUG
import com.selsaza.p.dycom.third.wx.IPayProc
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer

open class DyApplication : CoreApplication() {
    var config = JsonObject()
        private set
    var payProc: IPayProc? = null
        private set

    /** 隐私保护政策是否已同意 */
    val isPolicyProtocolAgreed: Boolean get() = sysConf.getBoolean(prePolicyProtocol, false)

    val intercity2Token: String get() = sysConf.getString(preIntercity2Token, "") ?: ""

    override fun onCreate() {
        super.onCreate()
        HpTask.PRO_STATUS = "error_code"
        // Until agreePolicyProtocol has stored the flag, no SDK is initialised here.
        if (isPolicyProtocolAgreed) {
            initSDKs()
        }
        initLogRecordImp()
        restoreConfig()
    }

    private fun restoreConfig() {
        val cfgJson = sysConf.getString(preConfig, "")
        // An empty cache, as on first launch, triggers a server fetch, and config stays an empty
        // JsonObject until that fetch's consumer runs.
        if (TextUtils.isEmpty(cfgJson)) {
            refreshConfig()
        } else {
            config = GsonHelper.fromObject(cfgJson)
        }
    }

    private fun initLogRecordImp() {
        RLogger.recordImp = { rlp ->
            if (!TextUtils.isEmpty(RLogger.logCollection)) {
                val ps = getTransParams("recordLog")
                ps.addProperty("collection", RLogger.logCollection)
                ps.add("data", GsonHelper.fromObject(rlp))
                DyHpTask(false).launchTrans(null, ps)
            }
        }
    }

    fun agreePolicyProtocol() {
        // commit writes synchronously, so the flag is stored before this returns.
        sysConf.edit().putBoolean(prePolicyProtocol, true).commit()
    }

    open fun toWxPay(act: Activity?, proc: IPayProc?, dataJson: String) {
        payProc = proc
    }


    open fun getReqParams(): MutableMap<String, String> {
        val ret = mutableMapOf<String, String>()
        ret["user_type"] = Constants.USER_TYPE
        return ret
    }

    /**
     * Each key is added only for a non-empty value, e.g. ("order", "") yields user_type plus the
     * do key only.
     */
    open fun getReqParams(
        _do: String, _op: String
    ): MutableMap<String, String> {
        val ret = getReqParams()
        if (!TextUtils.isEmpty(_do)) {
            ret[HpTask.PARAM_DO] = _do
        }
        if (!TextUtils.isEmpty(_op)) {
            ret[HpTask.PARAM_OP] = _op
        }
        return ret
    }

    /**
     * Every request body carries the base params, a debug flag of "1" or "0", device and app
     * versions, an IP tagged WIFI- or GPRS- by network type, and the saved token, which is empty
     * if none was saved.
     */
    open fun getTransParams(inf: String): JsonObject {
        val ret = GsonHelper.fromObject(getReqParams())
        if (!TextUtils.isEmpty(inf)) {
            ret.addProperty("methodName", inf)
        }
        ret.addProperty(HpTask.TRANS_PARAM_IS_DEBUG, if (Constants.IS_DEBUG) "1" else "0")
        ret.addProperty("androidBuildModel", Build.MODEL)
        ret.addProperty("androidBuildVersion", Build.VERSION.RELEASE)
        ret.addProperty("androidBuildBrand", Build.BRAND)
        ret.addProperty("appVersionCode", SystemHelper.getAppVersionCode(this))
        ret.addProperty("appVersionName", SystemHelper.getAppVersionName(this))
        val isWifi = SystemHelper.getNetworkType(this) == ConnectivityManager.TYPE_WIFI
        val ip =
            if (isWifi) "WIFI-${SystemHelper.getWifiIp(this)}" else "GPRS-${SystemHelper.getLocalIpAddress()}"
        ret.addProperty("ipForLog", "$ip")
        ret.addProperty("intercity2Token", intercity2Token)
        return ret
    }

    /**
     * One-argument calls, including the one below, resolve to the open overload, so subclass
     * overrides still apply.
     */
    fun getTransParams(inf: String, extraData: JsonObject? = null): JsonObject {
        val ret = getTransParams(inf)
        if (extraData != null) {
            ret.add("extraData", extraData)
        }
        return ret
    }

    open fun initSDKs() {
    }

    fun refreshConfig() {
        val ps = getTransParams("config")
        // The response's data object replaces config and is cached as a string, which
        // restoreConfig reads on the next launch.
        DyHpTask(false).launchTrans(null, ps, consumer = Consumer {
            config = it.getAsJsonObject("data")
            sysConf.edit().putString(preConfig, config.toString()).apply()
        })
    }

    fun saveIntercity2Token(token: String) {
        sysConf.edit().putString(preIntercity2Token, token).apply()
    }

    fun initUMeng() {
        sysConf.getBoolean(DyPref.POLICY_PROTOCOL, false)
    }

    /**
     * Same key string as DyPref.POLICY_PROTOCOL, so both names read one preference.
     */
    private val prePolicyProtocol = "policyProtocolFlag"
    private val preConfig = "dyComConfig"
    private val preIntercity2Token = "intercity2Token"
}
