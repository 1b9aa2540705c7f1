/*
 * Backs the promotion screens: real-name checks, account finance, income and promotion records,
 * rules, WeChat binding and withdrawal. Every method launches a coroutine in viewModelScope and
 * passes the repository a success lambda and a failure lambda. Each lambda sets a MutableLiveData,
 * so observers receive only the latest value. Some pairs are shared. checkRealName and
 * uploadRealName both write the real-name pair. getPromotedAllData and popularizeWithdrawal both
 * write popularizeSuccessBean, but they report errors separately.
 */
package cn.quadavan.module_api.mvvm.popularize

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.PopularizeFinanceBean
import cn.quadavan.module_api.bean.home.PopularizeIncomeBean
import cn.quadavan.module_api.bean.home.PopularizeIncomeRecordBean
import cn.quadavan.module_api.bean.home.PopularizeRealNameBean
import cn.quadavan.module_api.bean.home.PopularizeRecordBean
import cn.quadavan.module_api.bean.home.PopularizeRuleBean
import cn.quadavan.module_api.bean.home.PopularizeSuccessBean

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * The repository comes in through the constructor, so a factory or DI container must provide it.
 */
class PopularizeViewModel(val popularizeRepository: PopularizeRepository) : ViewModel(){

    /**
     * Written by both checkRealName and uploadRealName. A value here may therefore come from
     * either a query or an upload.
     */
    val popularizeRealNameBean = MutableLiveData<PopularizeRealNameBean>()
    val popularizeRealNameError = MutableLiveData<ErrorBean>()

    val popularizeFinanceBean = MutableLiveData<PopularizeFinanceBean>()
    val popularizeFinanceError = MutableLiveData<ErrorBean>()

    val popularizeRecordBean = MutableLiveData<PopularizeRecordBean>()
    val popularizeRecordError = MutableLiveData<ErrorBean>()

    val popularizeIncomeBean = MutableLiveData<PopularizeIncomeBean>()
    val popularizeIncomeError = MutableLiveData<ErrorBean>()

    val popularizeIncomeRecordBean = MutableLiveData<PopularizeIncomeRecordBean>()
    val popularizeIncomeRecordError = MutableLiveData<ErrorBean>()

    /**
     * Holds a list, unlike the other fields, because getRuleDataByType returns several rules for
     * one type.
     */
    val popularizeRuleBean = MutableLiveData<List<PopularizeRuleBean>>()
    val popularizeRuleError = MutableLiveData<ErrorBean>()

    /**
     * Shared by getPromotedAllData and popularizeWithdrawal. A successful withdrawal overwrites
     * the totals shown from the earlier query, but its failure goes to popularizeWithdrawalError
     * rather than popularizeSuccessError.
     */
    val popularizeSuccessBean = MutableLiveData<PopularizeSuccessBean>()
    val popularizeSuccessError = MutableLiveData<ErrorBean>()

    /**
     * createPopularizeShareCode has no success field, so this error is the only thing it
     * publishes.
     */
    val popularizeShareCodeError = MutableLiveData<ErrorBean>()

    val isBindWechatBean = MutableLiveData<Boolean>()
    val isBindWechatError = MutableLiveData<ErrorBean>()

    /**
     * Set to true on success. The repository's result value is not kept.
     */
    val bindWechatAppBean = MutableLiveData<Boolean>()
    val bindWechatAppError = MutableLiveData<ErrorBean>()

    /**
     * Error-only counterpart for popularizeWithdrawal, whose success result goes to
     * popularizeSuccessBean.
     */
    val popularizeWithdrawalError = MutableLiveData<ErrorBean>()

    /**
     * 绑定APP微信授权
     */
    fun bindWechatApp(wxCode: String){
        // Because LiveData.value is assigned, the repository must call these lambdas on the main
        // thread. viewModelScope's main dispatcher provides that if the repository does not switch
        // threads.
        viewModelScope.launch {
            popularizeRepository.bindWechatApp(wxCode,
                { bindWechatAppBean.value = true },
                { bindWechatAppError.value = it })
        }
    }
    /**
     * 个人实名验证接口
     */
    fun checkRealName(){
        viewModelScope.launch {
            popularizeRepository.checkRealName(
                { popularizeRealNameBean.value = it },
                { popularizeRealNameError.value = it })
        }
    }

    /**
     * 推广码(奖励金提现)
     */
    fun createPopularizeShareCode(){
        viewModelScope.launch {
            // The success lambda is empty. A successful call changes no LiveData, so observers see
            // nothing unless it fails.
            popularizeRepository.createPopularizeShareCode(
                { },
                { popularizeShareCodeError.value = it })
        }
    }

    /**
     * 查询当前用户的推广金账号信息(首页)
     */
    fun getMeFinance() {
        viewModelScope.launch {
            popularizeRepository.getMeFinance(
                { popularizeFinanceBean.value = it },
                { popularizeFinanceError.value = it })
        }
    }

    /**
     * 查询推广总数据
     */
    fun getPromotedAllData() {
        viewModelScope.launch {
            popularizeRepository.getPromotedAllData(
                { popularizeSuccessBean.value = it },
                { popularizeSuccessError.value = it })
        }

    }

    /**
     * 根据具体日期查询推广收益金额
     */
    fun getPromotedMeIncomeData(date:String) {
        viewModelScope.launch {
            popularizeRepository.getPromotedMeIncomeData(date,
                { popularizeIncomeBean.value = it },
                { popularizeIncomeError.value = it })
        }
    }

    /**
     *  查询推广收益金额详情列表
     */
    fun queryPromotedIncomeDataRecord(current: Int, date: String) {
        viewModelScope.launch {
            // current and date are passed through unchanged. Each response replaces the previous
            // value rather than being appended, so any accumulation across calls must happen in
            // the observer.
            popularizeRepository.queryPromotedIncomeDataRecord(current, date,
                { popularizeIncomeRecordBean.value = it },
                { popularizeIncomeRecordError.value = it })
        }
    }

    /**
     * 查询推广金推广记录列表
     */
    fun queryPopularizeRecord(current: Int, date: String) {
        viewModelScope.launch {
            popularizeRepository.queryPopularizeRecord(current, date,
                { popularizeRecordBean.value = it },
                { popularizeRecordError.value = it })
        }
    }

    /**
     * 查询推广规则
     */
    fun getRuleDataByType(type: String) {
        viewModelScope.launch {
            // Each call replaces the whole rule list, even if a different type was requested
            // earlier.
            popularizeRepository.getRuleDataByType(type,
                { popularizeRuleBean.value = it },
                { popularizeRuleError.value = it })
        }
    }

    /**
     * 上传实名信息
     */
    fun uploadRealName(body: RequestBody) {
        viewModelScope.launch {
            popularizeRepository.uploadRealName(body,
                { popularizeRealNameBean.value = it },
                { popularizeRealNameError.value = it })
        }

    }

    /**
     * 查询用户是否绑定好微信
     */
    fun isBindWechat(){
        viewModelScope.launch {
            popularizeRepository.isBindWechat(
                { isBindWechatBean.value = it },
                { isBindWechatError.value = it })
        }
    }

    fun popularizeWithdrawal(body: RequestBody){
        viewModelScope.launch {
            // Publishes into the same field as getPromotedAllData, so observers of
            // popularizeSuccessBean react to both calls.
            popularizeRepository.popularizeWithdrawal(body,
                { popularizeSuccessBean.value = it },
                { popularizeWithdrawalError.value = it })
        }
    }

}
