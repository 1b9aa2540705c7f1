/*
 * Wraps the promotion-area ApiService calls with the callback form of request: WeChat binding,
 * real-name check and upload, share code, finance, income and records, rules and withdrawal. Each
 * method passes a lambda that makes the call, then a success function and an error function the
 * caller supplies. Two methods wrap success so that it also calls error with code 0. Bodies with
 * scalar values are built here with jsonBody; the others come from the caller or need none.
 */
package cn.quadavan.module_api.mvvm.popularize

import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.jsonBody
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.PopularizeFinanceBean
import cn.quadavan.module_api.bean.home.PopularizeIncomeBean
import cn.quadavan.module_api.bean.home.PopularizeIncomeRecordBean
import cn.quadavan.module_api.bean.home.PopularizeRealNameBean
import cn.quadavan.module_api.bean.home.PopularizeRecordBean
import cn.quadavan.module_api.bean.home.PopularizeRuleBean
import cn.quadavan.module_api.bean.home.PopularizeSuccessBean
import okhttp3.RequestBody

/**
 * The requests PopularizeViewModel makes, each posting its outcome where the ViewModel asks.
 */
class PopularizeRepository(private val apiService: ApiService) : BaseRepository() {

    /**
     * success takes Any?, so this method gives the result no particular type; wxCode goes under
     * the key wxCode.
     */
    suspend fun bindWechatApp(wxCode: String, success: (Any?) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.bindWechatApp(jsonBody("wxCode" to wxCode)) }, success, error)
    }

    suspend fun checkRealName(success: (PopularizeRealNameBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.checkRealName() }, success, error)
    }

    /**
     * Its screen reads the outcome on the error callback, so success is reported there too, as
     * errorCode 0 with the data.
     */
    suspend fun createPopularizeShareCode(success: (String) -> Unit, error: (ErrorBean) -> Unit) {
        // success runs first and error second, so a caller handling both sees the data before the
        // code-0 report. Real failures also reach error, because it is passed as the third
        // argument, so handlers must tell the two apart by the code.
        request({ apiService.createPopularizeShareCode(jsonBody()) }, {
            success(it)
            error(ErrorBean(0, it))
        }, error)
    }

    suspend fun getMeFinance(success: (PopularizeFinanceBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.getMeFinance() }, success, error)
    }

    suspend fun getPromotedAllData(success: (PopularizeSuccessBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.getPromotedAllData() }, success, error)
    }

    suspend fun getPromotedMeIncomeData(date: String, success: (PopularizeIncomeBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.getPromotedMeIncomeData(date) }, success, error)
    }

    /**
     * current and date go as separate arguments in that order; queryPopularizeRecord takes the
     * same pair for a different record type.
     */
    suspend fun queryPromotedIncomeDataRecord(current: Int, date: String, success: (PopularizeIncomeRecordBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.queryPromotedIncomeDataRecord(current, date) }, success, error)
    }

    suspend fun queryPopularizeRecord(current: Int, date: String, success: (PopularizeRecordBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.queryPopularizeRecord(current, date) }, success, error)
    }

    suspend fun getRuleDataByType(type: String, success: (List<PopularizeRuleBean>) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.getRuleDataByType(type) }, success, error)
    }

    suspend fun uploadRealName(body: RequestBody, success: (PopularizeRealNameBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.uploadRealName(body) }, success, error)
    }

    suspend fun isBindWechat(success: (Boolean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.isBindWechat() }, success, error)
    }

    /**
     * Its screen reads the outcome on the error callback, so success is reported there too, as
     * errorCode 0.
     */
    suspend fun popularizeWithdrawal(body: RequestBody, success: (PopularizeSuccessBean) -> Unit, error: (ErrorBean) -> Unit) {
        // Unlike createPopularizeShareCode, the code-0 report carries an empty string rather than
        // the result, so data must be read from success.
        request({ apiService.popularizeWithdrawal(body) }, {
            success(it)
            error(ErrorBean(0, ""))
        }, error)
    }
}
