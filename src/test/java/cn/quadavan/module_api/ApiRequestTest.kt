/*
 * Gets the start screens' ViewModels from Koin for a plain activity and fires their requests at a
 * LocalApi on a free local port. It waits on their LiveData by running the main looper. Each test
 * sets canned replies by path first. It then reads both the values posted and the query or body
 * LocalApi kept for that path.
 */
package cn.quadavan.module_api

import androidx.activity.ComponentActivity
import cn.quadavan.library_http.base.jsonBody
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.di.KoinModuleList
import cn.quadavan.module_api.mvvm.ad.AdViewModel
import cn.quadavan.module_api.mvvm.home.HomeViewModel
import cn.quadavan.module_api.mvvm.login.LoginViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ViewModels the start screens use, from Koin, each doing its request against a server. */
@RunWith(RobolectricTestRunner::class)
class ApiRequestTest {
    /**
     * Constructing LocalApi sets the server address property at once, before start() brings Koin
     * up.
     */
    private val api = LocalApi()
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    /**
     * Stopping first clears any Koin an earlier test left running, since startKoin refuses to
     * start a second global instance.
     */
    @Before fun start() { stopKoin(); startKoin { modules(KoinModuleList.modules) } }
    @After fun stop() { stopKoin(); api.close() }

    @Test fun homeLoadsConfigAndVersion() {
        api.replies["home/config-data"] = 200 to """{"code":0,"data":"c2VjcmV0","msg":"ok"}"""
        api.replies["home/app-version"] = 200 to """{"code":0,"data":{"appVersion":12,"appVersionName":"1.2"}}"""
        val home = activity.getViewModel<HomeViewModel>()
        home.queryConfigData(jsonBody("randomStr" to "abc"))
        home.updateAppVersion(11)
        // A call with only an error LiveData reports success there, as code 0 with the data.
        assertEquals(ErrorBean(0, "c2VjcmV0"), home.configDataError.await())
        assertEquals("1.2", home.appVersionBean.await()!!.appVersionName)
        // This request arrived with a query, which LocalApi keeps in place of a body, so the
        // version argument shows up as code=11.
        assertEquals("code=11", api.requests["home/app-version"])
        assertTrue(api.requests["home/config-data"]!!.contains("\"randomStr\":\"abc\""))
    }

    @Test fun loginSendsCodeAndGetsToken() {
        api.replies["login/code-login"] = 200 to """{"code":0,"data":{"access_token":"t1","uid":"u1"}}"""
        val login = activity.getViewModel<LoginViewModel>()
        login.codeLogin("13800000000", "1234", "r1")
        assertEquals("t1", login.loginBean.await()!!.access_token)
        assertTrue(api.requests["login/code-login"]!!.contains("\"code\":\"1234\""))
    }

    @Test fun adAndMemberInfoArrive() {
        api.replies["ad/advertisements"] = 200 to """{"code":0,"data":[{"id":"a1","items":[]}]}"""
        // A 500 with an empty body is sent with no content length; the ViewModel reports it on its
        // error LiveData with the status as the code.
        api.replies["mine/member-info"] = 500 to ""
        val ad = activity.getViewModel<AdViewModel>()
        val mine = activity.getViewModel<MineViewModel>()
        ad.getAdvertisement()
        mine.getMemberInfo()
        assertEquals("a1", ad.advertisementBean.await()!![0].id)
        assertEquals(ErrorBean(500, "服务器错误"), mine.userError.await())
    }
}
