/*
 * Robolectric checks of how BaseRepository turns failed replies into ErrorBean values on a
 * HomeViewModel's error LiveData. LocalApi holds canned replies keyed by path; each test sets one
 * reply, calls one ViewModel method and awaits that method's error LiveData. The cases are an
 * unparsable code, code 401 with the expired-login event, code 408 with its data as the message,
 * and a closed server.
 */
package cn.quadavan.library_http

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.LocalApi
import cn.quadavan.module_api.await
import cn.quadavan.module_api.mvvm.home.HomeViewModel
import cn.quadavan.module_api.mvvm.home.HomeRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BaseRepository's failure branches, as a ViewModel's error LiveData sees them. */
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {
    private val api = LocalApi()
    private val home = HomeViewModel(HomeRepository(ApiClient.create()))

    @After fun stop() = api.close()

    @Test fun unparsableReplyIsParseError() {
        api.replies["home/member-black"] = 200 to """{"code":"none","data":null}"""
        home.checkMemberBlack()
        assertEquals(ErrorBean(1001, "解析错误"), home.memberBlackError.await())
    }

    @Test fun code401CarriesMessageAndSignalsExpiredLogin() {
        var expired: Boolean? = null
        // observeForever needs no lifecycle owner, so the flag is set whenever the event is
        // posted.
        LiveEventBus.get("login_token_past", Boolean::class.javaObjectType).observeForever { expired = it }
        api.replies["home/charging-token"] = 200 to """{"code":401,"data":null,"msg":"登录已过期"}"""
        home.getChargingToken()
        assertEquals(ErrorBean(401, "登录已过期"), home.chargingTokenError.await())
        assertEquals(true, expired)
    }

    @Test fun code408CarriesDataAsMessage() {
        api.replies["home/risk-enabled"] = 200 to """{"code":408,"data":{"seat":"A1"},"msg":"busy"}"""
        home.checkEnableRisk()
        assertEquals(ErrorBean(408, """{"seat":"A1"}"""), home.checkRiskError.await())
    }

    @Test fun unreachableServerIsConnectionError() {
        // Closing the local API before the call leaves nothing to answer, which leads to the
        // connection-error branch.
        api.close()
        home.checkEnableDigitalPay()
        assertEquals(ErrorBean(408, "网络连接错误，请重试"), home.checkDigitalPayError.await())
    }
}
